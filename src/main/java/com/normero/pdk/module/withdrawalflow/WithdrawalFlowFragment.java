/*
 * Shows the paged withdrawal history. initView binds the header, builds a RecyclerView adapter
 * over mList and requests the first page. Pull-to-refresh and a tap on the failure layout reset
 * mPage to 1, while load-more requests the current mPage. The presenter answers through
 * loadPageSuccess or loadPageFaild. loadPageSuccess clears the list for page 1, appends rows and
 * advances mPage. loadPageFaild shows the failure layout.
 */
package com.normero.pdk.module.withdrawalflow;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseLinearLayoutManager;
import com.normero.pdk.R;
import com.normero.pdk.databinding.EarningListItemBinding;
import com.normero.pdk.databinding.WithdrawalflowFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.earning.EarningModel;
import com.normero.pdk.module.utils.recyclerview.CommonAdapter;
import com.normero.pdk.module.utils.recyclerview.base.ViewHolder;
import com.google.common.base.Strings;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(contentViewId = R.layout.withdrawalflow_fragment)
public final class WithdrawalFlowFragment extends BasePTFragment<WithdrawalFlowPresenter, WithdrawalFlowModule> implements WithdrawalFlowContract.View {
    public static WithdrawalFlowFragment getInstance() {
        return new WithdrawalFlowFragment();
    }
    private WithdrawalflowFragmentBinding mViewBinding;
    @Override
    protected void initView(final ViewDataBinding binding) {
        mViewBinding = (WithdrawalflowFragmentBinding) binding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("提现流水");

        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<EarningModel>(mContext, R.layout.earning_list_item, mList) {
            @Override
            protected void convert(ViewHolder holder, final EarningModel item, int position) {
                // This cast only works if the holder's convert view is an EarningListItemBinding.
                EarningListItemBinding itemBinding = (EarningListItemBinding) holder.getConvertView();
                // create_time is read as seconds; formatDate scales it to milliseconds before
                // formatting.
                itemBinding.mHappenTimeTV.setText(item == null ? "" : Strings.nullToEmpty(formatDate(item.create_time)));
                itemBinding.mMoneyTV.setText(item == null ? "" : Strings.nullToEmpty(item.money));
                itemBinding.mOrderInfoTV.setText("收益提现");
                // A status other than "0", "1" or "2", or none, leaves mCashState as the recycled
                // holder last set it.
                switch (item == null ? "" : Strings.nullToEmpty(item.status)) {
                    case "0":
                        itemBinding.mCashState.setText("审核中");
                        itemBinding.mCashState.setTextColor(ContextCompat.getColor(mContext, R.color.color_f2a000));
                        break;
                    case "1":
                        itemBinding.mCashState.setText("提现成功");
                        itemBinding.mCashState.setTextColor(ContextCompat.getColor(mContext, R.color.color_3eb21b));
                        break;
                    case "2":
                        itemBinding.mCashState.setText("提现失败");
                        itemBinding.mCashState.setTextColor(ContextCompat.getColor(mContext, R.color.color_d6214b));
                        break;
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
                // Retrying restarts at page 1, so loadPageSuccess drops any stale rows before
                // adding new ones.
                mPage = 1;
                mPresenter.loadPage(mPage);
            }
        });
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // mPage already names the next unfetched page, because loadPageSuccess increments
                // it after each non-empty result.
                mPresenter.loadPage(mPage);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.loadPage(mPage);
            }
        });
        // First request; mPage starts at 1 from its field initializer.
        mPresenter.loadPage(mPage);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Next page to request; only loadPageSuccess advances it, and refresh or retry set it back to
     * 1.
     */
    private int mPage = 1;
    private CommonAdapter<EarningModel> mAdapter;

    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    /**
     * Rows shown by mAdapter; only loadPageSuccess changes them after initView creates the list.
     */
    List<EarningModel> mList;

    @Override
    public void loadPageSuccess(ArrayList<EarningModel> listPay) {
        // Both finish calls run whatever gesture started the request, so neither the refresh nor
        // the load-more indicator stays active.
        mViewBinding.refreshLayout.finishLoadMore();
        mViewBinding.refreshLayout.finishRefresh();
        // A page-1 result replaces the rows and later pages append. For example, after refresh
        // sets mPage to 1 and 30 rows arrive, the list is cleared, filled with 30 rows, and mPage
        // becomes 2.
        if (mPage == 1) {
            mList.clear();
        }
        // A null or empty page leaves mPage unchanged, so the next load-more asks for the same
        // page again.
        if (listPay != null && listPay.size() > 0) {
            mPage++;
            mList.addAll(listPay);
        }
        mAdapter.notifyDataSetChanged();
        // The empty layout shows only when no rows remain after this response; the failure layout
        // is hidden in both branches.
        if (mList.size() > 0) {
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.VISIBLE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadPageFaild() {
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.refreshLayout.finishLoadMore();
        // Rows already in mList are kept on failure; only the overlay visibility changes.
        mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
        mViewBinding.mFailLayout.failLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 时间戳转date
     *
     * @param time seconds
     */
    public String formatDate(long time) {
        // A new formatter is built on each call; it uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Converts seconds to milliseconds, e.g. 1500 becomes 1500000; format(Object) then accepts
        // the boxed Long.
        time = time * 1000;
        return sdf.format(time);
    }
}
