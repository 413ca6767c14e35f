package com.normero.pdk.module.base;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.mvp.lib.utils.TUtil;
import com.normero.pdk.R;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * Base of the app's screens. The layout comes from the subclass's ActivityFragmentInject; T and E
 * are created from the subclass's type arguments. The presenter is wired (initPresenter) before
 * initView, because the initView bodies already call it.
 */
public abstract class BasePTFragment<T extends BasePresenter, E extends BaseModelCreate> extends SwipeBackFragment implements BaseView {

    protected T mPresenter;
    protected E mModel;
    /**
     * The host activity.
     */
    protected Context mContext;
    private Dialog mWaitDialog;
    /**
     * True between onStop and the next onStart, so that onStart can forward onRestart.
     */
    private boolean isStopped = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (!getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
            throw new RuntimeException("Class must add annotations of ActivityFragmentInject.class");
        }
        int contentViewId = getClass().getAnnotation(ActivityFragmentInject.class).contentViewId();
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, contentViewId, container, false);
        // A plain layout has no binding; initView then gets null.
        View rootView = binding != null ? binding.getRoot() : inflater.inflate(contentViewId, container, false);
        mContext = getActivity();
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        initPresenter();
        if (mPresenter != null) {
            mPresenter.onCreate(savedInstanceState);
        }
        initView(binding);
        return attachToSwipeBack(rootView);
    }

    /**
     * 初始化 view; runs after initPresenter.
     */
    protected abstract void initView(ViewDataBinding binding);

    /**
     * 初始化 presenter, normally mPresenter.setVM(mContext, this, mModel).
     */
    protected abstract void initPresenter();

    /**
     * Shows the non-cancelable wait dialog built from getDefaultWaitProgress().
     */
    @Override
    public void showWaitProgress() {
        if (mWaitDialog == null) {
            mWaitDialog = new Dialog(mContext);
            mWaitDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mWaitDialog.setContentView(getDefaultWaitProgress());
            mWaitDialog.setCancelable(false);
            if (mWaitDialog.getWindow() != null) {
                mWaitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        if (!mWaitDialog.isShowing()) {
            mWaitDialog.show();
        }
    }

    /**
     * Dismisses the wait dialog; does nothing when it is not shown.
     */
    @Override
    public void hideWaitProgress() {
        if (mWaitDialog != null && mWaitDialog.isShowing()) {
            mWaitDialog.dismiss();
        }
    }

    @LayoutRes
    @Override
    public int getDefaultWaitProgress() {
        return R.layout.common_wait_progress;
    }

    /**
     * Hides the soft keyboard shown for this screen.
     */
    public void closeKeyboard() {
        View focus = getActivity() != null ? getActivity().getCurrentFocus() : null;
        View view = focus != null ? focus : getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Pops this screen. The root fragment has nothing below it in the activity's stack, so popping
     * it closes the activity instead of leaving an empty container.
     */
    @Override
    public void pop() {
        if (_mActivity.getSupportFragmentManager().getBackStackEntryCount() <= 1) {
            _mActivity.finish();
        } else {
            super.pop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (mPresenter != null) {
            if (isStopped) {
                mPresenter.onRestart();
            }
            mPresenter.onStart();
        }
        isStopped = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    public void onDestroy() {
        hideWaitProgress();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
