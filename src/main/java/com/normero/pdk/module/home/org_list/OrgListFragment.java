/*
 * Shows operating points as a paged list. The first page loads when a location callback brings
 * positive coordinates, or when the 10-second timer fires, and each load-more asks the presenter
 * for the next page. The presenter answers through loadPageSuccess or loadPageFaild, which append
 * rows, advance mPage and toggle the empty view. These callbacks share mPage, mList and
 * bdLocation: setting mPage to 1 before a load makes the next success replace the list instead of
 * adding to it. Posting EVENT_POP finishes the host activity.
 */
package com.normero.pdk.module.home.org_list;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.listview.BaseLinearLayoutManager;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.pdk.R;
import com.normero.pdk.databinding.OrgListFragmentBinding;
import com.normero.pdk.databinding.OrgListItemBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.inventory.allocate.InventoryAllocateActivity;
import com.normero.pdk.module.utils.recyclerview.CommonAdapter;
import com.normero.pdk.module.utils.recyclerview.base.ViewHolder;
import com.baidu.location.BDLocation;
import com.google.common.base.Strings;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@ActivityFragmentInject(
        contentViewId = R.layout.org_list_fragment)
public final class OrgListFragment extends BasePTFragment<OrgListPresenter, OrgListModule> implements OrgListContract.View {

    private OrgListFragmentBinding mViewBinding;
    /**
     * Index of the next page to request; it is reset to 1 before every first-page load.
     */
    private int mPage = 1;
    List<OrgListModel> mList;
    private CommonAdapter<OrgListModel> mAdapter;
    /**
     * Holds the last location from onReceiveLocationCallback, which may be null or lack
     * coordinates; loadPage sends coordinates only when both are positive.
     */
    private BDLocation bdLocation;

    public static OrgListFragment getInstance(boolean isGetBaby) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGetBaby", isGetBaby);
        OrgListFragment fragment = new OrgListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        onRegisterEventBus();
        mViewBinding = (OrgListFragmentBinding) viewBinding;
        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mTopTitleLayout.actionbarTitle.setText("领取充电宝");

        // The isGetBaby argument set by getInstance picks which pair of tip texts the header
        // shows.
        if (getArguments().getBoolean("isGetBaby")) {
            mViewBinding.mTipLeftTV.setText("您可到以下运营点");
            mViewBinding.mTipRightTV.setText("领取3个充电宝");
        } else {
            mViewBinding.mTipLeftTV.setText("");
            mViewBinding.mTipRightTV.setText("无库存时可到以下运营点领取充电宝");
        }

        mList = new ArrayList<>();
        // The adapter works on mList itself, so changes to mList appear after
        // notifyDataSetChanged; a null item or field shows as empty text.
        mAdapter = new CommonAdapter<OrgListModel>(mContext, R.layout.org_list_item, mList) {
            @Override
            protected void convert(ViewHolder holder, OrgListModel item, int position) {
                OrgListItemBinding binding = (OrgListItemBinding) holder.getConvertView();
                binding.mReceiveChargerTV.setText(item == null ? "" : Strings.nullToEmpty(item.org_name));
                binding.mReceiveAdressTV.setText(item == null ? "" : Strings.nullToEmpty(item.org_adress));
            }
        };

        mViewBinding.mOrgListRV.setLayoutManager(new BaseLinearLayoutManager(getContext()));
        mViewBinding.mOrgListRV.setHasFixedSize(true);
        mViewBinding.mOrgListRV.setItemAnimator(new DefaultItemAnimator());
        mViewBinding.mOrgListRV.setAdapter(mAdapter);

        // Pull-to-refresh is off, so page 1 is reloaded only by the timer or a location fix, and
        // later pages only by load-more.
        mViewBinding.refreshLayout.setEnableRefresh(false);
        mViewBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the current mPage and the latest bdLocation, so a fix that arrives late
                // changes the coordinates sent for later pages.
                mPresenter.loadPage(mPage, bdLocation);
            }
        });

        mViewBinding.mInventoryBtn.setOnClickListener(view -> InventoryAllocateActivity.launch(view.getContext(), 1));

        // Load the first page after 10 seconds even if no location has arrived yet
        mTimeOutDisposable = Observable.timer(10 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dis -> showWaitProgress())
                .subscribe(s -> {
                    // Resetting to page 1 makes loadPageSuccess clear mList before adding the
                    // result.
                    mPage = 1;
                    mPresenter.loadPage(mPage, bdLocation);
                });
    }

    @Override
    public void onDestroy() {
        // Disposing a pending timer keeps it from calling the presenter after the fragment is
        // gone.
        if (mTimeOutDisposable != null && !mTimeOutDisposable.isDisposed()) {
            mTimeOutDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    private Disposable mTimeOutDisposable;

    private static final String EVENT_POP = "_OrgListFragment_EVENT_POP";
    private void onRegisterEventBus() {
        // When EVENT_POP is posted, this finishes the host activity unless there is none or it is
        // already finishing.
        mPresenter.mRxManage.on(EVENT_POP, msg -> {
            if(_mActivity != null && _mActivity.isFinishing() == false) {
                _mActivity.finish();
            }
        });
    }

    public static void onPopByEnventBus() {
        new RxManage().post(EVENT_POP, null);
    }

    @Override
    public void onReceiveLocationCallback(boolean isTimeOut, BDLocation bdLocation) {
        this.bdLocation = bdLocation;

        // A fix counts only when latitude and longitude are both above zero, the same test
        // loadPage uses; a null location or 0,0 loads nothing here.
        boolean hasFix = bdLocation != null && bdLocation.getLatitude() > 0 && bdLocation.getLongitude() > 0;
        if (hasFix) {
            mPage = 1;
            mPresenter.loadPage(mPage, bdLocation);
        }

        // On the first fix the fallback timer is cancelled; page 1 is loaded at once without
        // coordinates if the fix had none (loading it twice would list it twice).
        if(isTimeOut && mTimeOutDisposable != null) {
            mTimeOutDisposable.dispose();
            mTimeOutDisposable = null;
            if (!hasFix) {
                mPage = 1;
                mPresenter.loadPage(mPage, bdLocation);
            }
        }
    }

    @Override
    public void loadPageSuccess(ArrayList<OrgListModel> posts) {
        mViewBinding.refreshLayout.finishLoadMore();
        // Page 1 replaces the list; any other page appends to it.
        if (mPage == 1) {
            mList.clear();
        }

        // A null or empty page leaves mPage unchanged, so the next load-more asks for the same
        // page again.
        if (posts != null && posts.size() > 0) {
            mPage += 1;
            mList.addAll(posts);
        }
        mAdapter.notifyDataSetChanged();

        // The empty view depends on the whole list, so an empty later page keeps the earlier rows
        // visible.
        if (mList.size() > 0) {
            mViewBinding.emptyLayout.setVisibility(View.GONE);
        } else {
            mViewBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void loadPageFaild() {
        mViewBinding.refreshLayout.finishLoadMore();
        // On failure the empty view is shown even when rows are already listed, and mPage stays
        // unchanged so load-more retries the same page.
        mViewBinding.emptyLayout.setVisibility(View.VISIBLE);
    }
}
