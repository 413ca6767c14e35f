/*
 * Lets the user enter an amount to withdraw, up to the available amount passed in at creation. The
 * button checks the input against that limit and against the two openid fields of UserInfo. It
 * then hands the raw input string to the presenter, whose result comes back through
 * withDrawStatus. A text watcher makes the input bold and larger while it holds text, and showMsg
 * drops messages once the view is gone.
 */
package com.normero.pdk.module.home.withdraw;

import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ActivityWithDrawFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.mine.setting.SettingActivity;
import com.normero.pdk.module.model.UserInfo;
import com.normero.pdk.module.widget.dialog.CustomAlertDialogUtils;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_with_draw_fragment)
public final class WithDrawFragment extends BasePTFragment<WithDrawPresenter,WithDrawModule> implements WithDrawContract.View {

    /**
     * Set in initView before any listener is attached; every listener reads it, textWatcher
     * included.
     */
    private ActivityWithDrawFragmentBinding mViewBinding;

    /**
     * The available amount is kept in the fragment arguments too, so a recreated fragment has it.
     */
    public static WithDrawFragment getInstance(String money) {
        WithDrawFragment fragment = new WithDrawFragment();
        fragment.setMoney(money);
        return fragment;
    }

    /**
     * Stores the amount both in the field and in the arguments bundle; initView prefers the bundle
     * copy.
     */
    private void setMoney(String money) {
        this.money = money;
        Bundle bundle = new Bundle();
        bundle.putString("money", money);
        setArguments(bundle);
        Log.e("money:", money);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    /**
     * Available amount as a string; empty or null shows as 0.00 in the hint and counts as 0 when
     * the input is checked.
     */
    public  String money;
    @Override
    protected void initView(ViewDataBinding binding) {

        mViewBinding = (ActivityWithDrawFragmentBinding) binding;
        // Arguments win over the field, which is used only when there are no arguments.
        money = getArguments() != null ? getArguments().getString("money") : money;

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((v) -> {
            this.closeKeyboard();
            this.pop();
        });

        mViewBinding.mHeadLayout.actionbarTitle.setText("提现");

        mViewBinding.mWithdrawMoneyET.setHint("本次最多能提现" + (TextUtils.isEmpty(money )? "0.00" :money ));

        // 15dip is the empty-field size; afterTextChanged switches between it and 33dip.
        mViewBinding.mWithdrawMoneyET.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

        //提现全部
        mViewBinding.mWithdrawAllMoneyTV.setOnClickListener((v) -> {
            // Fills in the full available amount; the text watcher then restyles the field.
            mViewBinding.mWithdrawMoneyET.setText(money);
        });

        mViewBinding.mWithdrawMoneyET.addTextChangedListener(textWatcher);

        mViewBinding.mWithdrawBtn.setOnClickListener((v) -> {

            String input = mViewBinding.mWithdrawMoneyET.getText().toString();
            // Empty input and an empty available amount both count as 0, and so does input that is
            // no number (e.g. ".").
            Double amount;
            try {
                amount = Double.valueOf(TextUtils.isEmpty(input) ? "0" : input);
            } catch (NumberFormatException e) {
                amount = 0d;
            }
            // Example: money "12.50" and input "20" give 20.0 > 12.5, so the over-limit message
            // shows and nothing is sent; input "0" or "." gives 0 and the enter-amount prompt.
            Double maxMoney = Double.valueOf(TextUtils.isEmpty(money) ? "0" : money);

            if(TextUtils.isEmpty(input) || amount <= 0)
            {
                showMsg("请输入提现金额");
                return;
            }else if(amount> maxMoney)
            {
                showMsg("提现金额不能够大于全部可提现金额");
                return;
            }

            UserInfo userInfo = UserInfo.getInstance(getActivity());
            // A withdrawal needs both wx_app_openid and wx_official_openid; if either is empty, or
            // there is no UserInfo, a dialog offers to open SettingActivity and no request is
            // sent.
            if(userInfo == null || TextUtils.isEmpty(userInfo.wx_app_openid) || TextUtils.isEmpty(userInfo.wx_official_openid))
            {
                CustomAlertDialogUtils.showCustomAlertDialog(getActivity(),"",  "提现前请先绑定微信", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, "绑定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SettingActivity.launch(getActivity());
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                },true);
                return ;
            }

            // Sends the text as typed, not the parsed amount, so "05" goes out as "05".
            mPresenter.withdraw(input);

        });
    }

    //粗体
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // The watcher is created with the fragment, before initView attaches it. With text the
        // input is bold at 33dip; when cleared it returns to normal 15dip so the hint fits.
        @Override
        public void afterTextChanged(Editable s) {
            if (!TextUtils.isEmpty(mViewBinding.mWithdrawMoneyET.getText().toString())) {
                mViewBinding.mWithdrawMoneyET.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mViewBinding.mWithdrawMoneyET.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 33);
            } else {
                mViewBinding.mWithdrawMoneyET.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mViewBinding.mWithdrawMoneyET.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);

            }

        }
    };


    @Override
    public void showMsg(String msg) {
        // Results can arrive after the fragment has popped; with no view the message is dropped.
        if(getView() == null)
        {
            return;
        }
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void withDrawStatus(boolean success) {
        // On success the screen closes; on failure it stays open with the typed amount so the user
        // can retry.
        if(success)
        {
            showMsg("提现申请成功");
            pop();
        }else
        {
            showMsg("提现申请失败，请稍候重试！");
        }

    }

}
