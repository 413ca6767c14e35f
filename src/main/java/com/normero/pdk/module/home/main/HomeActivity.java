/*
 * Runs the home screen. launch initialises the map SDK and starts the activity. onCreateActivity
 * attaches HomeFragment into R.id.fl_container, initView starts an update check, and onKeyDown
 * turns the back key into a fragment pop or a two-press exit. exitTime is the only state shared
 * between quit and repeated back presses.
 */
package com.normero.pdk.module.home.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.module.base.BasePTActivity;
import com.normero.pdk.module.utils.AppManager;
import com.baidu.mapapi.SDKInitializer;
import com.socks.library.KLog;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

@ActivityFragmentInject(
        contentViewId = R.layout.home_activity
)
public final class HomeActivity extends BasePTActivity {
    public boolean hasUpdateShow = false;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast.
     */
    private long exitTime = 0;

    /**
     * 初始化
     *
     * @param mContext 上下文
     */
    public static void launch(@NonNull Context mContext) {
        // Uses the application context, not the caller, when initialising the map SDK.
        SDKInitializer.initialize(mContext.getApplicationContext());
        Intent intent = new Intent();
        intent.setClass(mContext, HomeActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding binding) {

        // 自动更新服务
        onCheckUpdate();
    }

    @Override
    public void initPresenter() {
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Skipped when restoring from saved state, so a recreated activity does not load a second
        // root fragment over the restored one.
        if(savedInstanceState==null){
            loadRootFragment(R.id.fl_container, HomeFragment.getInstance());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void quit() {
        // Example: press at 10000 ms with exitTime 0, so the gap is over 2000, the toast shows and
        // exitTime becomes 10000. A press at 11500 (gap 1500) finishes all activities, while a
        // press at 12500 (gap 2500) shows the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(mContext,"再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
            return;
        }
        AppManager.getAppManager().finishAllActivity();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // With more than one back-stack entry, back pops a fragment. At the root it goes
            // through quit, and returning true stops the default back handling from closing the
            // activity.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                pop();
            } else {
                quit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 检查更新
     */
    private void onCheckUpdate() {
        // The strategy always shows the update dialog (after logging the latest version) and the
        // download dialog, and installs automatically once downloaded. check() starts the lookup.
        UpdateBuilder.create().strategy(new UpdateStrategy() {
            @Override
            public boolean isShowUpdateDialog(Update latest) {
                KLog.e("HomeActivity", "开始要更新了:" + latest.toString());
                return true;
            }

            @Override
            public boolean isAutoInstall() {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }
        }).check();
    }

    /**
     * Returns false for a null context or when there is no active network. Otherwise it reports
     * whether the active network is available.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }
}
