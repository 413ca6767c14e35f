package com.normero.pdk.module.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.utils.TUtil;
import com.normero.pdk.module.utils.AppManager;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * Base of the app's activities. The layout comes from the subclass's ActivityFragmentInject; T and
 * E are created from the subclass's type arguments (both stay null for a raw subclass). onCreate
 * runs initPresenter, initView and then onCreateActivity, where subclasses load their root
 * fragment.
 */
public abstract class BasePTActivity<T extends BasePresenter, E extends BaseModelCreate> extends SwipeBackActivity {

    protected T mPresenter;
    protected E mModel;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        mContext = this;
        if (!getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
            throw new RuntimeException("Class must add annotations of ActivityFragmentInject.class");
        }
        int contentViewId = getClass().getAnnotation(ActivityFragmentInject.class).contentViewId();
        // Null for a plain (non binding) layout such as activity_fragment.
        ViewDataBinding binding = DataBindingUtil.setContentView(this, contentViewId);
        mPresenter = TUtil.getT(this, 0);
        mModel = TUtil.getT(this, 1);
        initPresenter();
        if (mPresenter != null) {
            mPresenter.onCreate(savedInstanceState);
        }
        initView(binding);
        onCreateActivity(savedInstanceState);
    }

    /**
     * 初始化 view; binding is null for a plain layout.
     */
    protected abstract void initView(ViewDataBinding binding);

    /**
     * 初始化 presenter; mPresenter and mModel already exist (or are null for a raw subclass).
     */
    protected abstract void initPresenter();

    /**
     * Runs last in onCreate; subclasses load their root fragment here. Holds no logic of its own.
     */
    public void onCreateActivity(Bundle savedInstanceState) {
    }

    /**
     * Hides the soft keyboard of the focused view, if any.
     */
    public void closeKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mPresenter != null) {
            mPresenter.onRestart();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onPause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mPresenter != null) {
            mPresenter.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
