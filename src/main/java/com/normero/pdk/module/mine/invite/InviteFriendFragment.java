/*
 * Shows the invite screen. initView wires the header and asks the presenter for the QR code. The
 * presenter then calls loadUserInfo and loadDimensionUrl, which fill mUserInfo and url. The share
 * button reads both fields, so it does nothing until user info has arrived, and it shares an empty
 * link until the invite URL has been set.
 */
package com.normero.pdk.module.mine.invite;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.InviteFriendFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.model.UserInfo;
import com.normero.pdk.module.share.ShareDialog;
import com.normero.pdk.module.utils.glide.GlideProxy;
import com.socks.library.KLog;

@ActivityFragmentInject(
        contentViewId = R.layout.invite_friend_fragment
)
public final class InviteFriendFragment extends BasePTFragment<InviteFriendPresenter, InviteFriendModule> implements InviteFriendContract.View {
    private InviteFriendFragmentBinding mViewBinding;
    private UserInfo mUserInfo;

    public static InviteFriendFragment getInstance() {
        return new InviteFriendFragment();
    }

    /**
     * Holds the invite link that the header action shares; it stays empty until loadDimensionUrl
     * stores the link built by the presenter.
     */
    private String url = "";

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        mViewBinding = (InviteFriendFragmentBinding) viewDataBinding;

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> {
            pop();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("邀请好友");
        mViewBinding.mHeadLayout.actionbarSure.setText("分享");
        mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.VISIBLE);
        mViewBinding.mHeadLayout.actionbarSure.setOnClickListener(view -> {
            KLog.v("devtag", "分享的地址：" + url);
            // Share is ignored until loadUserInfo has supplied a user, because the share message
            // embeds the user name.
            if (mUserInfo != null) {
                ShareDialog.launch(view.getContext().getString(R.string.app_name), url, "您的好友" + (mUserInfo == null ? ""  : mUserInfo.user_name) + "邀请您使用" +  getActivity().getResources().getString(R.string.app_name) + "APP,海量网点,让您手机永不停电。", "", view.getContext());
            }

        });
        // Called last, after the listeners exist, because the callbacks it triggers fill the
        // fields those listeners read.
        mPresenter.getDimensionUrl();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void showMsg(String msg) {
        // getView() is null once the fragment's view is gone, so a late callback produces no
        // toast.
        if (getView() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadUserInfo(UserInfo model) {
        mUserInfo = model;
    }

    @Override
    public void loadDimensionUrl(String inviteUrl, String qrImageUrl) {
        this.url = inviteUrl;
        // A null or empty image address keeps the current image instead of loading a new one; the
        // link is stored either way.
        if (!TextUtils.isEmpty(qrImageUrl)) {
            GlideProxy.getInstance().loadNetImage(getActivity(), qrImageUrl,
                    R.drawable.logo, R.drawable.logo, mViewBinding.mineInviteImg);
        }
    }

}
