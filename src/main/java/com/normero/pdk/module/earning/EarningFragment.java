/*
 * Shows the wallet screen: a header with balance and total income, buttons for withdrawal and
 * withdrawal flow, and a pull-to-refresh, load-more list of payment-log entries. Every fetch goes
 * through the presenter, which calls back into the View methods here. mPage is the shared paging
 * cursor: refresh resets it, and it advances only when a page returns rows. Header values are
 * fetched on every resume and whenever EVENT_REFRESH_BALANCE is posted.
 */
package com.normero.pdk.module.earning;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseLinearLayoutManager;
import com.normero.pdk.R;
import com.normero.pdk.databinding.EarningFragmentBinding;
import com.normero.pdk.databinding.EarningListItemBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.withdraw.WithDrawActivity;
import com.normero.pdk.module.utils.recyclerview.CommonAdapter;
import com.normero.pdk.module.utils.recyclerview.base.ViewHolder;
import com.normero.pdk.module.withdrawalflow.WithdrawalFlowActivity;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ActivityFragmentInject(contentViewId = R.layout.earning_fragment)
public final class EarningFragment extends BasePTFragment<EarningPresenter, EarningModule> implements EarningContract.View {
    /**
     * Event key listened for in initView; posting it reloads total income and balance.
     */
    public static final String EVENT_REFRESH_BALANCE = "_EVENT_REFRESH_BALANCE";

    private EarningFragmentBinding mViewBinding;

    private CommonAdapter<EarningModel> mAdapter;
    /**
     * Next page to request, starting at 1; for example, after page 1 returns rows it becomes 2, so
     * the next load-more asks for page 2.
     */
    private int mPage = 1;
    /**
     * Backing list shared with mAdapter; rows are cleared and appended in place, then the adapter
     * is notified.
     */
    List<EarningModel> mList;

    public static EarningFragment getInstance() {
        return new EarningFragment();
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (EarningFragmentBinding) binding;

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("我的钱包");

        // Hands the balance text currently shown in the header to the withdrawal screen, so it
        // carries the last loaded value.
        mViewBinding.mBusEarningHeadLayout.mWithdrawBtn.setOnClickListener(v -> WithDrawActivity.launch(getActivity(), mViewBinding.mBusEarningHeadLayout.mMoneyTV.getText().toString()));
        mViewBinding.mWithdrawFlowBtn.setOnClickListener(v -> WithdrawalFlowActivity.launch(getActivity()));

        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<EarningModel>(mContext,R.layout.earning_list_item,mList){
            @Override
            protected void convert(ViewHolder holder, EarningModel data, int position) {
                EarningListItemBinding mBinding = (EarningListItemBinding) holder.getConvertView();
                // A null item renders all three fields blank; otherwise the time, the amount
                // prefixed with a plus sign, and remarks:id are shown, with missing strings as
                // empty.
                mBinding.mHappenTimeTV.setText(data == null ? "" :Strings.nullToEmpty(formatDate(data.create_time)));
                mBinding.mMoneyTV.setText(data == null ? "" : "+" +Strings.nullToEmpty(data.money));
                mBinding.mOrderInfoTV.setText(data == null ? "" : Strings.nullToEmpty(data.remarks) + ":" +  Strings.nullToEmpty(data.id));
            }
        };
        mViewBinding.tRecyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        mViewBinding.tRecyclerView.setHasFixedSize(true);
        mViewBinding.tRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mViewBinding.tRecyclerView.setAdapter(mAdapter);

        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so loadPageSuccess clears the old rows before adding
                // new ones.
                mPage = 1;
                mPresenter.loadPage(mPage);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the page after the last non-empty one; if that page came back empty,
                // the same page is asked for again.
                mPresenter.loadPage(mPage);
            }
        });

        mPresenter.loadPage(mPage);

        // Also reloads the header when EVENT_REFRESH_BALANCE is posted; the presenter drops the
        // subscription when the screen is destroyed.
        mPresenter.mRxManage.on(EVENT_REFRESH_BALANCE, (o) -> {
            mPresenter.getTotalIncome();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Header values reload on each resume; getTotalIncome fills both total income and balance.
        mPresenter.getTotalIncome();
    }

    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onLoadDepositValue(String depositValue) {

    }

    @Override
    public void onLoadBalance(String balance) {
        // An empty or null balance shows as 0.
        mViewBinding.mBusEarningHeadLayout.mMoneyTV.setText(TextUtils.isEmpty(balance)?"0":balance);
    }

    @Override
    public void onLoadTotalIncome(String totalIncome) {
        mViewBinding.mBusEarningHeadLayout.todayMoneyId.setText(TextUtils.isEmpty(totalIncome)?"0":totalIncome);
    }

    @Override
    public void loadPageSuccess(ArrayList<EarningModel> data) {
        // Both indicators are finished because the same callback answers both a refresh and a
        // load-more.
        mViewBinding.refreshLayout.finishLoadMore();
        mViewBinding.refreshLayout.finishRefresh();

        // mPage still holds the requested page here, since it is only incremented below.
        if(mPage == 1){
            mList.clear();
        }

        // A null or empty page adds nothing and leaves mPage unchanged.
        if(data != null && data.size() > 0){
            mPage++;
            mList.addAll(data);
        }

        mAdapter.notifyDataSetChanged();

        // The empty placeholder shows only when no rows remain in total, not merely when this page
        // was empty.
        if(mList.size() > 0){
            mViewBinding.emptyLayout.setVisibility(View.GONE);
        }else{
            mViewBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadPageFaild() {
        // Stops both indicators and shows the empty layout; mPage and the list stay as they were.
        mViewBinding.refreshLayout.finishLoadMore();
        mViewBinding.refreshLayout.finishRefresh();
        mViewBinding.emptyLayout.setVisibility(View.VISIBLE);
    }

    private HashMap getParam(String type){
        // Builds a request map with fixed payment_type and type values and the given biz_type.
        HashMap parameters = Maps.newHashMap();
        parameters.put("payment_type", "benefit");
        parameters.put("biz_type", type);
        parameters.put("type", "customer");
        return parameters;
    }

    /**
     * create_time is in seconds; multiplying by 1000 in long arithmetic gives milliseconds for
     * SimpleDateFormat, e.g. 60 becomes 60000, and the result is shown in the device's default
     * time zone.
     */
    public String formatDate(long timestamp){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(timestamp*1000);
    }
}
