/*
 * Shows the user's profile summary and a menu of links to other screens. initView starts the
 * presenter's account request and binds the click handlers. The presenter then calls
 * loadAccountInfo with the account data and loadRegisterState with the verification state, which
 * fill the avatar, name, income, order count, score and verification label. Opening the profile
 * editor passes a listener that re-runs the account request when the editor reports a change, so
 * the summary refreshes on return.
 */
package com.normero.pdk.module.mine;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ActivityMineFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.earning.EarningActivity;
import com.normero.pdk.module.h5.H5Activity;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.home.main.HomeStateTypes;
import com.normero.pdk.module.inventory.InventoryActivity;
import com.normero.pdk.module.mine.info.PersonInfoFragment;
import com.normero.pdk.module.mine.setting.SettingActivity;
import com.normero.pdk.module.model.AccountInfoBean;
import com.normero.pdk.module.mine.invite.InviteFriendActivity;
import com.normero.pdk.module.utils.glide.GlideProxy;
import com.google.common.base.Strings;

@ActivityFragmentInject(contentViewId = R.layout.activity_mine_fragment)
public final class MineFragment extends BasePTFragment<MinePresenter, MineModule> implements MineContract.View {
    private ActivityMineFragmentBinding mViewBinding;

    /**
     * userState is kept in the arguments so it survives fragment recreation; initView reads it
     * back with 0 as the default.
     */
    public static MineFragment getInstance(int userState) {
        Bundle args = new Bundle();
        args.putInt("userState", userState);
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        setSwipeBackEnable(false);
        // The request is asynchronous, and its results arrive later through loadAccountInfo and
        // loadRegisterState.
        mPresenter.getAccountInfo();
        // The binding is kept in a field because both presenter callbacks write into it. The
        // avatar handler below passes a listener that ignores its boolean and always re-runs
        // getAccountInfo.
        mViewBinding = (ActivityMineFragmentBinding) viewDataBinding;
        // The label stays hidden until loadRegisterState makes it visible.
        mViewBinding.mUserPointTV.setVisibility(View.GONE);
        //返回
        mViewBinding.actionbarBack.setOnClickListener(view -> pop());
        //资料信息
        mViewBinding.mUserImage.setOnClickListener(view -> start(PersonInfoFragment.getInstance(changed -> mPresenter.getAccountInfo())));
        //库存日志
        mViewBinding.mInventoryLogBtn.setOnClickListener(view -> gotoInventoryPage(view.getContext()));
        //我的收入
        mViewBinding.mEarningsLogBtn.setOnClickListener(view -> gotoEarningsPage(view.getContext()));
        //分享好友
        mViewBinding.mSendFriend.setOnClickListener(view -> InviteFriendActivity.launch(getActivity()));
        //使用指南
        mViewBinding.mUserGuide.setOnClickListener(view -> H5Activity.launch(getActivity(), "用户指南", getString(R.string.user_client_url_str)));
        //系统设置
        mViewBinding.mUserSetting.setOnClickListener(view -> SettingActivity.launch(getActivity()));

        // Only PASS (3) gives the verified text. Any other value, including the default 0, reads as
        // unverified.
        int userState = getArguments().getInt("userState", 0);
        // The label is still GONE here, and loadRegisterState overwrites this text in every
        // branch.
        mViewBinding.mUserPointTV.setText(userState == HomeStateTypes.PASS ? "实名认证" : "未认证");
    }

    @Override
    public void initPresenter() {
        // Registers this fragment as the presenter's view, so both callbacks land here.
        mPresenter.setVM(mContext, this, mModel);
    }

    /**
     * 我的收入
     */
    private void gotoEarningsPage(Context context) {
        EarningActivity.launch(context);
    }

    /**
     * 库存日志
     */
    private void gotoInventoryPage(Context context) {
        InventoryActivity.launch(context);
    }

    @Override
    public void loadAccountInfo(AccountInfoBean accountInfoBean) {
        // A null bean or null user gives an empty image URL and an empty name; img_photo is the
        // avatar's placeholder and error image.
        GlideProxy.getInstance().loadCircleImage(mContext, accountInfoBean != null && accountInfoBean.user != null ? accountInfoBean.user.user_img : "", R.drawable.img_photo, R.drawable.img_photo, mViewBinding.mUserImage);
        mViewBinding.mUserName.setText(accountInfoBean != null && accountInfoBean.user != null ? accountInfoBean.user.user_name : "");
        //总收入
        mViewBinding.mTotalIncomeTV.setText(accountInfoBean != null && !TextUtils.isEmpty(accountInfoBean.total_income) ? Strings.nullToEmpty(accountInfoBean.total_income) : "0");
        //成交单数
        mViewBinding.mTotalNumTV.setText(accountInfoBean != null && accountInfoBean.user_evaluate != null && !TextUtils.isEmpty(accountInfoBean.user_evaluate.total_num) ? Strings.nullToEmpty(accountInfoBean.user_evaluate.total_num) : "0");
        // Income, order count and score show "0" when the bean, its user_evaluate or the value is
        // null or empty. For example, total_income "" shows "0", while "12.5" shows as is.
        mViewBinding.mEvaluateTV.setText(accountInfoBean != null && accountInfoBean.user_evaluate != null && !TextUtils.isEmpty(accountInfoBean.user_evaluate.score) ? Strings.nullToEmpty(accountInfoBean.user_evaluate.score) : "0");
    }

    /**
     * Makes the label visible. Only registerState PASS (3) counts as verified; a null model or any
     * other state shows unverified.
     */
    @Override
    public void loadRegisterState(HomeRegisterStateModel registerStateModel) {
        mViewBinding.mUserPointTV.setVisibility(View.VISIBLE);
        if (registerStateModel == null) {
            mViewBinding.mUserPointTV.setText("未认证");
        } else {
            int registerState = registerStateModel.getRegisterState();
            if (registerState == HomeStateTypes.PASS) {
                mViewBinding.mUserPointTV.setText("已认证");
            } else {
                mViewBinding.mUserPointTV.setText("未认证");
            }
        }
    }
}
