package com.normero.pdk.module.reason;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ActivityReasonFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;

/**
 * 退单原因
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_reason_fragment
)
public final class ReasonFragment extends BasePTFragment<ReasonPresenter,ReasonModule> implements ReasonContract.View {

    private ActivityReasonFragmentBinding mViewBinding;

    IReasonCallBack iReasonCallBack;

    public void setiReasonCallBack(IReasonCallBack iReasonCallBack) {
        this.iReasonCallBack = iReasonCallBack;
        if (iReasonCallBack instanceof Fragment) setTargetFragment((Fragment) iReasonCallBack, 0);
    }

    /**
     * Sets the callback before the fragment is shown. The submit button calls it. A fragment
     * callback is kept as the target fragment too, which is what a restored fragment gets back.
     */
    public static ReasonFragment getInstance(IReasonCallBack iReasonCallBack)
    {
        ReasonFragment fragment = new ReasonFragment();
        fragment.setiReasonCallBack(iReasonCallBack);
        return fragment;
    }


    @Override
    protected void initView(ViewDataBinding viewBinding) {
        mViewBinding = (ActivityReasonFragmentBinding) viewBinding;
        if (iReasonCallBack == null) iReasonCallBack = (IReasonCallBack) getTargetFragment();

        mViewBinding.mHeadLayout.actionbarTitle.setText("拒绝退单");

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());

        // Options are checked in a fixed order and the first checked one wins. "Other" takes the
        // typed text rather than its label.
        mViewBinding.mCommitReason.setOnClickListener(v -> {
            String reason = "";
            if (mViewBinding.alreadyBuy.isChecked()){
                reason = mViewBinding.alreadyBuy.getText().toString();
            }else if (mViewBinding.sendReason.isChecked()){
                reason = mViewBinding.sendReason.getText().toString();
            }else if (mViewBinding.waitReason.isChecked()){
                reason = mViewBinding.waitReason.getText().toString();
            }else if (mViewBinding.otherReason.isChecked()){
                reason = mViewBinding.mEditReason.getText().toString();
            }
            // An empty reason (nothing checked, or blank "other" text) keeps the page open and
            // shows a prompt. Otherwise the callback, if any, runs before pop() closes the page.
            if (!TextUtils.isEmpty(reason)){
                if (iReasonCallBack != null) iReasonCallBack.callBack(reason);
                pop();
            }else {
                showMsg("输入您拒绝的特殊原因");
            }
        });

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }


    @Override
    public void showMsg(String msg) {
        // Snackbar needs a view to attach to, so messages are dropped once the view is gone.
        if (getView() != null)Snackbar.make(getView(),msg,Snackbar.LENGTH_SHORT).show();
    }

}
