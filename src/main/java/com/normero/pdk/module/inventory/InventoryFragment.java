/*
 * Shows per-good stock totals and a paged stock log that a radio group filters by good id. The
 * header action toggles an overlay with allocation and OrgListActivity buttons, and back closes
 * the overlay first. mPage and battery_good_id are shared by load-more, the filter and the bus
 * refresh: each reset path sets mPage to 1, and loadPageSuccess replaces the list then advances
 * the page. A REFERSH_DATA bus event reloads both totals and log.
 */
package com.normero.pdk.module.inventory;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.text.TextUtils;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseLinearLayoutManager;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.pdk.R;
import com.normero.pdk.databinding.InventoryFragmentBinding;
import com.normero.pdk.databinding.InventoryListItemBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.org_list.OrgListActivity;
import com.normero.pdk.module.inventory.allocate.InventoryAllocateActivity;
import com.normero.pdk.module.utils.recyclerview.CommonAdapter;
import com.normero.pdk.module.utils.recyclerview.base.ViewHolder;
import com.google.common.base.Strings;
import com.google.common.collect.Maps;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.inventory_fragment)
public final class InventoryFragment extends BasePTFragment<InventoryPresenter,InventoryModule> implements InventoryContract.View{

    private InventoryFragmentBinding mViewBinding;
    /**
     * Next page to request; it advances only when a page comes back non-empty.
     */
    private int mPage = 1;
    private CommonAdapter<InventoryLogModel> mAdapter;
    List<InventoryLogModel> mList;
    /**
     * Current log filter: "" for all, "1" or "2" for one good; load-more and the bus refresh reuse
     * it.
     */
    private String battery_good_id;

    public static InventoryFragment getInstance() {
        return new InventoryFragment();
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (InventoryFragmentBinding) binding;

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((v) -> {
            this.pop();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("库存日志");
        mViewBinding.mHeadLayout.actionbarSure.setText("调拨");
        mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.VISIBLE);
        mViewBinding.mHeadLayout.actionbarSure.setOnClickListener((v) -> {
            // Toggles the overlay; tapping the overlay, or the allocation or org-list buttons,
            // hides it again.
            mViewBinding.mBusInventoryTypeLayout.setVisibility(mViewBinding.mBusInventoryTypeLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        });

        mViewBinding.mBusInventoryTypeLayout.setOnClickListener((v) -> {
           mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
        });


        mList = new ArrayList<>();
        mAdapter = new CommonAdapter<InventoryLogModel>(mContext, R.layout.inventory_list_item, mList) {
            @Override
            protected void convert(ViewHolder holder, InventoryLogModel item, int position) {
                InventoryListItemBinding itemBinding = (InventoryListItemBinding) holder.getConvertView();
                // A null item shows empty text, and Strings.nullToEmpty turns null fields into
                // empty text.
                itemBinding.mObjectNameTV.setText(item == null ? "" : Strings.nullToEmpty(item.battery_name));
                itemBinding.mTypeTV.setText(item == null ? "" : Strings.nullToEmpty(item.getTypeStr() ));
                itemBinding.mDateTimeTV.setText(item == null ? "" : Strings.nullToEmpty(item.stock_time));
                itemBinding.mMoneyTV.setText(item == null ? "" : Strings.nullToEmpty(item.getBatteryNum()));
            }
        };

        mViewBinding.tRecyclerView.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        mViewBinding.tRecyclerView.setHasFixedSize(true);
        mViewBinding.tRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mViewBinding.tRecyclerView.setAdapter(mAdapter);

        // Pull-to-refresh is off, so the log grows through load-more, which requests mPage with
        // the current filter.
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadPage(mPage,battery_good_id);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPage = 1;
                mPresenter.loadPage(mPage,battery_good_id);
            }
        });

        // Checked before the listener is set, so this does not trigger a load; the first load is
        // made explicitly below.
        mViewBinding.mBusInventoryLayout.mRecordRadioGroup.check(R.id.m01RB);
        mViewBinding.mBusInventoryLayout.mRecordRadioGroup.setOnCheckedChangeListener((group , checkId) -> {

            // A new filter restarts at page 1; loadPageSuccess then clears the old list when the
            // response arrives.
            mPage = 1;
            switch (checkId)
            {
                case R.id.m01RB:
                    battery_good_id = "";
                    break;
                case R.id.m02RB:
                    battery_good_id = "1";
                    break;
                case R.id.m03RB:
                    battery_good_id = "2";
                    break;
            }
            mPresenter.loadPage(mPage,battery_good_id);
        });

        // Matches the m01RB selection, so the first load and later load-more use the all-goods
        // filter.
        battery_good_id = "";
        mPresenter.loadPage(mPage,"");

        //调拨
        mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
        // Each overlay button launches its screen and hides the overlay, so it is not still open
        // on return.
        mViewBinding.mBusInventoryInBtn.setOnClickListener((v) -> {
            InventoryAllocateActivity.launch(mContext, 1);
            mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
        });
        mViewBinding.mBusInventoryOutBtn.setOnClickListener((v) -> {
            InventoryAllocateActivity.launch(mContext, 2);
            mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
        });

        mViewBinding.mOrgListBtn.setOnClickListener((v) -> {
            OrgListActivity.launch(v.getContext(),false);
            mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
        });

        onRegisterBus();
        // Totals are fetched apart from the log and arrive in onRefershInventoryInfo.
        mPresenter.getInventoryInfo();
    }
    /**
     * Builds a filter map with the given battery_good_id and an empty type.
     */
    private HashMap getParam(String battery_good_id) {
        HashMap map = Maps.newHashMap();
        map.put("battery_good_id", battery_good_id);
        map.put("type", "");
        return map;
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes back, so the first press only hides the overlay and the next one
        // leaves the screen.
        if(mViewBinding.mBusInventoryTypeLayout.getVisibility() == View.VISIBLE)
        {
            mViewBinding.mBusInventoryTypeLayout.setVisibility(View.GONE);
            return true;
        }else {
            return super.onBackPressedSupport();
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onRefershInventoryInfo(List<InventoryModel> items) {
        // With no data both totals show 0.
        if(items == null || items.isEmpty())
        {
            mViewBinding.mBusInventoryLayout.mChargerBabyNumTV.setText("0");
            mViewBinding.mBusInventoryLayout.mChargerLineTV.setText("0");
            return;
        }
        // Good id "1" feeds mChargerBabyNumTV and "2" feeds mChargerLineTV, and an empty
        // battery_num shows 0. If an id repeats, the last item wins; an absent id leaves its old
        // text. Example: [{"1", "5"}] sets the first total to 5 and leaves the second as it was.
        for (InventoryModel item : items)
        {
            if(item != null && !TextUtils.isEmpty(item.battery_good_id) && "1".equals(item.battery_good_id))
            {
                mViewBinding.mBusInventoryLayout.mChargerBabyNumTV.setText( TextUtils.isEmpty(item.battery_num) ? "0" :item.battery_num);
            }
            if(item != null && !TextUtils.isEmpty(item.battery_good_id) && "2".equals(item.battery_good_id))
            {
                mViewBinding.mBusInventoryLayout.mChargerLineTV.setText( TextUtils.isEmpty(item.battery_num) ? "0" :item.battery_num);
            }
        }

    }

    @Override
    public void loadPageSuccess(ArrayList<InventoryLogModel> resultModles) {

        mViewBinding.refreshLayout.finishLoadMore();
        mViewBinding.refreshLayout.finishRefresh();

        // Example: at mPage 1 a response of 20 entries replaces the list and sets mPage to 2; a
        // later empty page leaves the list and mPage 2 unchanged, so load-more asks for page 2
        // again.
        if (mPage == 1) {
            mList.clear();
        }
        if (resultModles != null && resultModles.size() > 0) {
            mPage++;
            mList.addAll(resultModles);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadPageFaild() {

        // Both indicators stop whichever gesture started the load; mPage is untouched, so the next
        // load-more retries the same page.
        mViewBinding.refreshLayout.finishLoadMore();
        mViewBinding.refreshLayout.finishRefresh();

    }

    //  =============================RxBus 数据刷新
    private static final String REFERSH_DATA = "_INVENTORYFRAGMENT_REFERSH_DATA";

    private void onRegisterBus() {
        // The presenter's RxManage, so the subscription ends when the screen is destroyed.
        // The bus event reloads the totals and restarts the log at page 1 with the current filter.
        mPresenter.mRxManage.on(REFERSH_DATA, (t) -> {
            this.mPresenter.getInventoryInfo();
            mPage = 1;
            mPresenter.loadPage(mPage,battery_good_id);
        });
    }

    /**
     * Static so it can be called without a fragment instance; it posts REFERSH_DATA with no
     * payload, which the handler in onRegisterBus does not read.
     */
    public static void onPostRefershData() {
        new RxManage().post(REFERSH_DATA, null);
    }

}
