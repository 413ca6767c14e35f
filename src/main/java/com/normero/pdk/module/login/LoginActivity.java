/*
 * Hosts the login flow: launch starts it as the only activity in a fresh task, and onCreate
 * registers it with AppManager, loads LoginByPWDFragment as the root fragment and, when started
 * with the kicked flag, shows an alert with the passed message. A back press finishes every
 * activity tracked by AppManager instead of popping fragments, so leaving the login screen closes
 * the app.
 */
package com.normero.pdk.module.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.normero.pdk.R;
import com.normero.pdk.module.utils.AppManager;
import com.normero.pdk.module.utils.PermissionListener;
import com.normero.pdk.module.utils.TedPermission;
import com.normero.pdk.module.widget.dialog.CustomAlertDialogUtils;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

public class LoginActivity extends SupportActivity {
    /**
     * @param errorMsg 提示框内容
     * @param isMulti 是否显示被踢下线提示框
     */
    public static void launch(Context context, boolean isMulti,String errorMsg){
        // A null context makes the call a no-op, and no activity is started.
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK lets a non-activity context start this screen, and CLEAR_TASK removes every
        // activity already in the task, so login becomes the only screen left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // The extras are added only when isMulti is true; otherwise onCreate reads isKicked as its
        // default false and shows no alert.
        if(isMulti){
            intent.putExtra("isKicked", isMulti);
            intent.putExtra("errorMsg", errorMsg);
        }
        context.startActivity(intent);
    }

    /**
     * Behaves like the three-argument launch with isMulti false: a fresh task and no alert.
     */
    public static void launch(Context context) {
        if (context == null){
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering with AppManager lets quit finish this activity together with the rest.
        AppManager.getAppManager().addActivity(this);
        setContentView(R.layout.activity_fragment);
        // On recreation the fragment library restores its stack from the saved state, so the root
        // fragment is added only on a first start to avoid a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, LoginByPWDFragment.getInstance());
        }
        Intent intent =  getIntent();
        if(intent!=null){
            if(intent.getBooleanExtra("isKicked",false)){//开启多人登陆提示框
                // The confirm button's listener is empty, so the alert only shows the message;
                // errorMsg can be null if the caller passed none.
                CustomAlertDialogUtils.showCustomAlertDialog(this, "提示", intent.getStringExtra("errorMsg"),
                        "确定", (dialog, which) -> {   }
                        , null,false);
            }
        }
    }

    private void requestPermissions() {
        // Runtime requests apply only from API 23; below that level, manifest permissions are
        // granted at install. Both listener callbacks are empty, so the outcome changes nothing
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//android 6.0以上
            //进行哪些权限的请求
            new TedPermission(this)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {//通过了所有需要请求的权限
                        }
                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            //未通过了需要请求的权限

                        }
                    })
                    .setDeniedMessage("请设置使用权限")//拒绝权限后的提示语
                    .setPermissions(
                            Manifest.permission.ACCESS_NETWORK_STATE,
                            Manifest.permission.ACCESS_WIFI_STATE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,//允许程序读写外部存储,如SD卡上写文件
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.CALL_PHONE)//数组方式配置多个权限
                    .check();
        }
    }


    /**
     * 功能描述：处理返回事件
     * @see android.app.Activity#onActivityResult(int, int, android.content.Intent)
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 功能描述： 关闭程序
     */
    public void quit() {
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed here and closes every tracked activity, so it never returns to an
        // earlier fragment or screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            quit();
            return true;
        }
        // Other keys, such as volume, get the default Activity key handling.
        return super.onKeyDown(keyCode, event);
    }




}
