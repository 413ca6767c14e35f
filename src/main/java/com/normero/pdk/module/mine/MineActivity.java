/*
 * Hosts the mine screen. launch starts this activity with a userState extra. onCreateActivity
 * reads that extra back, passes it through HomeStateTypeUtil.getValue and puts a new MineFragment
 * in fl_container. The presenter is given this activity and the model but no view, because
 * MineFragment sets itself as the view on its own presenter.
 */
package com.normero.pdk.module.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.home.main.HomeStateTypes;
import com.normero.pdk.module.utils.ProcessUtil;

@ActivityFragmentInject(contentViewId = R.layout.mine_activity)
public final class MineActivity extends BasePTActivity<MinePresenter, MineModule> {

    /**
     * While ProcessUtil.isProcessing() reports true this returns without starting anything;
     * otherwise userState travels as the "userState" extra that onCreateActivity reads.
     */
    public static void launch(@NonNull Context context, int userState){
        if (ProcessUtil.isProcessing()) {//点击测事件控制
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, MineActivity.class);
        intent.putExtra("userState", userState);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {
        setSwipeBackEnable(false);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Runs only on a first creation; after recreation the system restores the existing
        // MineFragment, and loading another would stack a second root.
        if (savedInstanceState == null) {
            // A missing extra reads as 0 before it is mapped.
            MineFragment mineFragment = MineFragment.getInstance(HomeStateTypes.HomeStateTypeUtil.getValue(getIntent().getIntExtra("userState", 0)));
            loadRootFragment(R.id.fl_container, mineFragment);
        }
    }
}
