/*
 * Shows order areas in a paged RecyclerView with pull-to-refresh and load-more. initView wires the
 * adapter and listeners and asks for the first page, and the presenter answers through
 * loadPageSuccess or loadPageFaild. mPage is the shared cursor: it resets to 1 on refresh or
 * retry, advances only when a page returns items, and decides whether a result replaces or extends
 * mList.
 */
package com.normero.pdk.module.home.order;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseLinearLayoutManager;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ActivityOrderAreaFragmentBinding;
import com.normero.pdk.databinding.OrderAreaItemBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.utils.recyclerview.CommonAdapter;
import com.normero.pdk.module.utils.recyclerview.base.ViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_order_area_fragment
)
public final class OrderAreaFragment extends BasePTFragment<OrderAreaPresenter,OrderAreaModule> implements OrderAreaContract.View{

    public static OrderAreaFragment getInstance(){
        return new OrderAreaFragment();
    }

    /**
     * The adapter was built with this same instance, and every update mutates it in place and then
     * calls notifyDataSetChanged.
     */
    List<OrderAreaInfo> mList;
    private CommonAdapter<OrderAreaInfo> mAdapter;
    private ActivityOrderAreaFragmentBinding mViewBinding;

    /**
     * Next page to request, counted from 1, so the first load clears the list.
     */
    private int mPage = 1;


    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as its view, which is how loadPage's callbacks reach
        // loadPageSuccess and loadPageFaild.
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        mViewBinding = (ActivityOrderAreaFragmentBinding)viewDataBinding;

        mViewBinding.mTopTitleLayout.actionbarTitle.setText("待接订单聚集");
        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener(v -> pop());
        // Retry starts again from page 1, so a successful retry replaces whatever the list held.
        mViewBinding.mFailLayout.failLayout.setOnClickListener(v -> {
            mPage = 1;
            mPresenter.loadPage(mPage);
        });

        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<OrderAreaInfo>(mContext, R.layout.order_area_item, mList) {

            @Override
            protected void convert(ViewHolder holder, OrderAreaInfo info, int position) {
                OrderAreaItemBinding mItemBind = (OrderAreaItemBinding)holder.getConvertView();
                mItemBind.mAreaNameTV.setText(info.area_name);
                mItemBind.mAreaNumTV.setText(info.area_num);
            }
        };

        //加载
        mViewBinding.mRecyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        mViewBinding.mRecyclerView.setHasFixedSize(true);
        mViewBinding.mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mViewBinding.mRecyclerView.setAdapter(mAdapter);

        //添加刷新监听器
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener()  {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // No reset here: mPage already points one past the last page that returned items.
                mPresenter.loadPage(mPage);
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.loadPage(mPage);
            }
        });

        mPresenter.loadPage(mPage);
    }

    @Override
    public void showMsg(String s) {
        if(getView() != null){
            Snackbar.make(getView(),s, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadPageSuccess(ArrayList<OrderAreaInfo> o) {
        mViewBinding.refreshLayout.finishLoadMore();
        mViewBinding.refreshLayout.finishRefresh();

        // Page 1 means a first load or a refresh, so the result replaces the list, while later
        // pages append. Example: a refresh sets mPage to 1, a 10-item reply clears the list, adds
        // 10 and leaves mPage at 2.
        if(mPage == 1){
            mList.clear();
        }
        // A null or empty page leaves mPage unchanged, so the next load-more asks for the same
        // page again.
        if(o != null && o.size() > 0){
            mPage++;
            mList.addAll(o);
        }
        mAdapter.notifyDataSetChanged();
        // Visibility follows the whole list, not this page: an empty later page keeps the earlier
        // items shown and the empty view hidden.
        if(mList.size() > 0){
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        }else{
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.VISIBLE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadPageFaild() {
        mViewBinding.refreshLayout.finishLoadMore();
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
        mViewBinding.mFailLayout.failLayout.setVisibility(View.VISIBLE);
    }
}
