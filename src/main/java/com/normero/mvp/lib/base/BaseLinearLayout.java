/*
 * LinearLayout base for MVP-style custom views: every constructor runs init, which first inflates
 * the layout named by the required ActivityFragmentInject annotation into this view through data
 * binding. It then fills mPresenter and mModel from TUtil.getT with indices 0 and 1, calls
 * initPresenter and starts the presenter with onCreate(null). Detaching from the window calls the
 * presenter's onDestroy.
 */
package com.normero.mvp.lib.base;

import android.annotation.TargetApi;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.utils.TUtil;

public abstract class BaseLinearLayout<T extends BasePresenter, E extends BaseModelCreate> extends LinearLayout implements BaseView {
    protected T mPresenter;
    protected E mModel;
    protected View mRootView;
    protected int mContentViewId;

    public BaseLinearLayout(Context context) {
        super(context);
        init();
    }

    public BaseLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @TargetApi(11)
    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs from the superclass constructor, so subclass field initializers have not run yet when
     * initView and initPresenter are called; the presenter is still null during
     * initView(ViewDataBinding).
     */
    private void init() {
        initView();
        initData();
    }

    private void initData() {

        this.mPresenter = TUtil.getT(this, 0);
        this.mModel = TUtil.getT(this, 1);
        initPresenter();
        if (mPresenter != null) {
            mPresenter.onCreate(null);
        }
    }

    private void initView() {

        if (mRootView == null) {

            // A subclass without the annotation fails at construction with a RuntimeException.
            if (!this.getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
                throw new RuntimeException("Class must add annotations of ActivityFragmentInject.class");
            }

            ActivityFragmentInject annotation = this.getClass().getAnnotation(ActivityFragmentInject.class);
            mContentViewId = annotation.contentViewId();
            // Passing true attaches the inflated layout as a child of this LinearLayout.
            ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), mContentViewId, this, true);
            initView(viewDataBinding);
        }

    }

    /**
     * 初始化 view
     */
    protected abstract void initView(ViewDataBinding viewDataBinding);

    /**
     * 初始化 presenter
     */
    protected abstract void initPresenter();


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
