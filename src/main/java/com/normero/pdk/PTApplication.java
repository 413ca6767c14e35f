package com.normero.pdk;

import android.app.Application;
import android.content.Context;

import com.normero.pdk.module.utils.ShareAccountSetting;

/**
 * Keeps the application context for the code that has none at hand, and sets up the share SDK,
 * which nothing else starts.
 */
public class PTApplication extends Application {

    private static Context sAppContext;

    public static Context getAppContext() {
        return sAppContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        ShareAccountSetting.initAccount();
    }
}
