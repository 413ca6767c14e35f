/*
 * Holds the WeChat and QQ app credentials and registers them, with the app's file provider
 * authority, in the social share library's PlatformConfig when initAccount is called.
 */
package com.normero.pdk.module.utils;

import com.umeng.socialize.PlatformConfig;

/**
 * 预留社交 QQ 微信appId账户设置
 */
public class ShareAccountSetting {
    //预留的QQ AppID
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";


    //预留的微信AppID
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";

    /**
     *  初始化账户
     */
    public static void initAccount(){
        PlatformConfig.setWeixin(WX_APP_ID, WX_APP_SECRET);
        // The authority must match a FileProvider declared for the app so shared files can be
        // exposed to the other app.
        PlatformConfig.setWXFileProvider("com.normero.pdk.fileprovider");
        PlatformConfig.setQQZone("QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("com.normero.pdk.fileprovider");
    }
}
