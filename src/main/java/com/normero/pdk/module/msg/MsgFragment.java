/*
 * Shows the system message list. initView builds a RecyclerView adapter over mList and asks the
 * presenter for page mPage. The presenter answers through loadPageSuccess, which fills the list,
 * or through loadPageFaild, which shows the failure layout. Tapping that layout retries the same
 * page. A row with an oid opens a screen chosen by the message type.
 */
package com.normero.pdk.module.msg;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseLinearLayoutManager;
import com.normero.pdk.R;
import com.normero.pdk.databinding.MsgFragmentBinding;
import com.normero.pdk.databinding.MsgNoticeItemBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.detail.TaskDetailActivity;
import com.normero.pdk.module.earning.EarningActivity;
import com.normero.pdk.module.home.certification.CertificationActivity;
import com.normero.pdk.module.utils.recyclerview.CommonAdapter;
import com.normero.pdk.module.utils.recyclerview.base.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.msg_fragment
)
public final class MsgFragment extends BasePTFragment<MsgPresenter, MsgModule> implements MsgContract.View {

    private MsgFragmentBinding mViewBinding;
    private CommonAdapter<NoticeModel> mAdapter;
    /**
     * Backing list shared with mAdapter: rows are changed here and then announced with
     * notifyDataSetChanged, never replaced by a new list.
     */
    List<NoticeModel> mList;
    /**
     * Next page to request. It starts at 1 and rises only after a non-empty page arrives, so a
     * retry after a failure asks for the same page again.
     */
    private int mPage = 1;


    public static MsgFragment getInstance() {
        return new MsgFragment();
    }
    @Override
    protected void initView(ViewDataBinding v) {
        mViewBinding = (MsgFragmentBinding) v;

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("消息中心");

        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<NoticeModel>(mContext, R.layout.msg_notice_item, mList) {
            @Override
            protected void convert(ViewHolder holder, final NoticeModel item, int position) {
                // Rows come from the item binding handed over by the holder; when it is null the
                // row is left unfilled.
                MsgNoticeItemBinding binding = (MsgNoticeItemBinding) holder.getConvertView();
                if (binding != null){
                    binding.msgTitleId.setText(item.title);
                    binding.msgTimeId.setText(formatDate(item.create_time));
                    binding.msgContentId.setText(item.msg);
                    // Without an oid, the detail link and separator are hidden and the click
                    // handler is cleared, so a recycled row does not keep an earlier item's
                    // handler.
                    if (TextUtils.isEmpty(item.oid)){
                        binding.msgDetailId.setVisibility(View.GONE);
                        binding.msgLineId.setVisibility(View.GONE);
                        binding.getRoot().setOnClickListener(null);
                    }else{
                        binding.msgDetailId.setVisibility(View.VISIBLE);
                        binding.msgLineId.setVisibility(View.VISIBLE);
                        binding.getRoot().setOnClickListener(v -> {
                            // Type "11" opens certification and "10" opens earnings, neither
                            // taking the oid; any other type opens the task detail for that oid.
                            if(item.type.equals("11")){
                                CertificationActivity.launch(mContext);
                            }else if(item.type.equals("10")){
                                EarningActivity.launch(mContext);
                            }else{
                                TaskDetailActivity.launch(mContext,item.oid);
                            }
                        });
                    }
                }
            }
        };
        mViewBinding.mRecyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        mViewBinding.mRecyclerView.setHasFixedSize(true);
        mViewBinding.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mViewBinding.mRecyclerView.setAdapter(mAdapter);

        mViewBinding.mFailLayout.failLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry reuses mPage, which is unchanged after a failure.
                mPresenter.loadPage(mPage);
            }
        });
        // Loading starts only after the adapter is attached, so the first result has a list to
        // land in.
        mPresenter.loadPage(mPage);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void showMsg(String msg) {
        // Skips the toast once the fragment's view is gone, since a late network reply can arrive
        // after that.
        if (getView() == null) {
            return;
        }
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * create_time is in seconds, so it is multiplied by 1000 to get milliseconds; a value of 60
     * becomes 60000 ms. The formatter is created on each call and uses the default locale and time
     * zone.
     */
    public String formatDate(long timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdf.format(timestamp*1000);
    }

    @Override
    public void loadPageSuccess(ArrayList<NoticeModel> data) {
        // On page 1 the old rows are dropped, so a first-page result replaces the list instead of
        // appending to it.
        if (mPage == 1){
            mList.clear();
        }

        // Only a non-empty page advances mPage. Example: 30 items on page 1 leave 30 rows and
        // mPage at 2, while null or empty data leaves mPage unchanged.
        if (data != null && data.size() > 0){
            mPage ++;
            mList.addAll(data);
        }
        mAdapter.notifyDataSetChanged();
        // With no rows at all the empty layout is shown; the failure layout is hidden in both
        // branches.
        if (mList.size() > 0){
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.VISIBLE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadPageFaild() {
        // The failure layout replaces the empty layout and is clickable to retry.
        mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
        mViewBinding.mFailLayout.failLayout.setVisibility(View.VISIBLE);
    }
}
