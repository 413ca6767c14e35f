package com.normero.pdk.module.inventory.allocate;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.InventoryAllocateFragmentBinding;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.main.HomeEventTypes;
import com.normero.pdk.module.home.main.HomeFragment;
import com.normero.pdk.module.home.org_list.OrgListFragment;
import com.normero.pdk.module.inventory.InventoryContract;
import com.normero.pdk.module.inventory.InventoryFragment;
import com.normero.pdk.module.inventory.InventoryLogModel;
import com.normero.pdk.module.inventory.InventoryModel;
import com.normero.pdk.module.inventory.InventoryModule;
import com.normero.pdk.module.inventory.InventoryPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The runner enters the operation point's number and how many of each good move, in (type 1) or
 * out (type 2). On success the stock screens are told to reload and the success page replaces this
 * one.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.inventory_allocate_fragment)
public final class InventoryAllocateFragment extends BasePTFragment<InventoryPresenter, InventoryModule> implements InventoryContract.View {

    private static final String KEY_TYPE = "_key_type";

    private InventoryAllocateFragmentBinding mViewBinding;
    /**
     * 1 调入 (in from the point), 2 调出 (out to the point).
     */
    private int mType;
    /**
     * The goods of the request being sent, shown again on the success page.
     */
    private ArrayList<InventoryModel> mGoods;

    public static InventoryAllocateFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TYPE, type);
        InventoryAllocateFragment fragment = new InventoryAllocateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (InventoryAllocateFragmentBinding) binding;
        mType = getArguments().getInt(KEY_TYPE);
        boolean isIn = mType == 1;

        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((v) -> {
            this.pop();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText(isIn ? "库存调入" : "库存调出");
        mViewBinding.mTypeTipTV.setText(isIn ? "从运营点领取充电宝、充电线到您的库存" : "将您库存中的充电宝、充电线退还到运营点");
        mViewBinding.mSubmitBtn.setText(isIn ? "确认调入" : "确认调出");

        mViewBinding.mSubmitBtn.setOnClickListener((v) -> {
            String orgCode = mViewBinding.mOrgCodeET.getText().toString().trim();
            if (TextUtils.isEmpty(orgCode)) {
                showMsg("请输入运营点编号");
                return;
            }
            // Only goods with an amount above zero are sent: "1" 充电宝, "2" 充电线.
            mGoods = new ArrayList<>();
            addGoods("1", mViewBinding.mChargerBabyNumET);
            addGoods("2", mViewBinding.mChargerLineNumET);
            if (mGoods.isEmpty()) {
                showMsg("请输入调拨数量");
                return;
            }
            closeKeyboard();
            mPresenter.onAllocate(String.valueOf(mType), orgCode, mGoods, this::showMsg);
        });
    }

    /**
     * Adds the good when its field holds a number above zero (leading zeros dropped).
     */
    private void addGoods(String goodId, EditText numET) {
        String num = numET.getText().toString().trim().replaceFirst("^0+", "");
        if (!TextUtils.isEmpty(num)) {
            InventoryModel item = new InventoryModel();
            item.battery_good_id = goodId;
            item.battery_num = num;
            mGoods.add(item);
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    private void showMsg(String msg) {
        if (getView() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess() {
        // The inventory log, the home stock figures (or its register step) and the operation
        // point list all depend on the stock that just changed.
        InventoryFragment.onPostRefershData();
        HomeFragment.onPostRefershData(HomeEventTypes.REFRESH_DATA);
        OrgListFragment.onPopByEnventBus();
        startWithPop(InventoryAllocateSucFragment.getInstance(mType, mGoods));
    }

    @Override
    public void loadPageSuccess(ArrayList<InventoryLogModel> resultModles) {

    }

    @Override
    public void loadPageFaild() {

    }

    @Override
    public void onRefershInventoryInfo(List<InventoryModel> items) {

    }
}
