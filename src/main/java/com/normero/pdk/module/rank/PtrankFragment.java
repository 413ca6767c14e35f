/*
 * Shows the ranking screen. During view setup it hides the three top slots and asks the presenter
 * for the list. loadDataBeanList then fills the first three entries into fixed slots and inflates
 * one row into a container for each further entry. getName masks names before they are shown, and
 * presenter messages appear as a Snackbar while the fragment has a view.
 */
package com.normero.pdk.module.rank;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ActivityPtrankFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.utils.glide.GlideProxy;

import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.activity_ptrank_fragment)
public final class PtrankFragment extends BasePTFragment<PtrankPresenter, PtrankModule> implements PtrankContract.View {

    private ActivityPtrankFragmentBinding mViewBinding;

    public static PtrankFragment getInstance(){
        return new PtrankFragment();
    }

    @Override
    public void initPresenter() {
        // Gives the presenter the context, this view and the model that paiHangBang calls.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding dataBinding) {

        mViewBinding = (ActivityPtrankFragmentBinding) dataBinding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("排行榜");
        // The top slots stay hidden until loadDataBeanList has an entry for each; INVISIBLE keeps
        // their space in the layout.
        mViewBinding.mOneFL.setVisibility(View.INVISIBLE);
        mViewBinding.mTwoFL.setVisibility(View.INVISIBLE);
        mViewBinding.mThreeFL.setVisibility(View.INVISIBLE);
        mPresenter.paiHangBang();
    }

    @Override
    public void showMsg(String msg) {
        // A message that arrives after the view is gone is dropped.
        if(getView()!=null){
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadDataBeanList(ArrayList<DataBean> list) {
        // A null or empty list leaves all three slots hidden and adds no rows.
        if(list == null || list.size() <=0){
            return;
        }
        // Entries 0 to 2 fill the slots in order, so a list of two shows only the first two slots.
        if (list.size() >= 1) {
            mViewBinding.mOneFL.setVisibility(View.VISIBLE);
            mViewBinding.mOneRankNameTV.setText(getName(list.get(0).name));
            mViewBinding.mOneRankOrderTV.setText(list.get(0).count_num);
            GlideProxy.getInstance().loadCircleImage(getActivity(), list.get(0).avatar_url, R.drawable.img_photo, R.drawable.img_photo, mViewBinding.mOneRankIV);
        }
        if (list.size() >= 2) {
            mViewBinding.mTwoFL.setVisibility(View.VISIBLE);
            mViewBinding.mTwoRankNameTV.setText(getName(list.get(1).name));
            mViewBinding.mTwoRankOrderTV.setText(list.get(1).count_num);
            GlideProxy.getInstance().loadCircleImage(getActivity(), list.get(1).avatar_url, R.drawable.img_photo, R.drawable.img_photo, mViewBinding.mTwoRankIV);
        }
        if (list.size() >= 3) {
            mViewBinding.mThreeFL.setVisibility(View.VISIBLE);
            mViewBinding.mThreeRankNameTV.setText(getName(list.get(2).name));
            mViewBinding.mThreeRankOrderTV.setText(list.get(2).count_num);
            GlideProxy.getInstance().loadCircleImage(getActivity(), list.get(2).avatar_url, R.drawable.img_photo, R.drawable.img_photo, mViewBinding.mThreeRankIV);
        }
        if (list.size() >= 4) {
            // Rows start at index 3 and show i + 1 as the rank, so the fourth entry is labelled 4.
            for (int i = 3; i < list.size(); i++) {
                // Inflated without a parent; the row joins the container only at the addView call
                // below.
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.rank_item, null);
                TextView mRankNumTV = view.findViewById(R.id.mRankNumTV);
                mRankNumTV.setText("" + (i + 1));
                TextView mRankNameTV = view.findViewById(R.id.mRankNameTV);
                mRankNameTV.setText(getName(list.get(i).name));
                ImageView mRankIV = view.findViewById(R.id.mRankIV);
                TextView mRankOrderNumTV = view.findViewById(R.id.mRankOrderNumTV);
                mRankOrderNumTV.setText(list.get(i).count_num);
                GlideProxy.getInstance().loadCircleImage(getActivity(), list.get(i).avatar_url, R.drawable.img_photo, R.drawable.img_photo, mRankIV);
                mViewBinding.mRankLY.addView(view);
            }
        }
    }

    /**
     * Masks the second character: "abcd" becomes "a*cd" and "ab" becomes "a*"; a name that is
     * null, empty or one character long is returned unchanged.
     */
    public String getName(String name){
        if(!TextUtils.isEmpty(name) && name.length() > 2){
            name = name.substring(0,1) + "*" + name.substring(2);
        } else if (!TextUtils.isEmpty(name) && name.length() == 2){
            name = name.substring(0,1) + "*";
        }
        return name;
    }
}
