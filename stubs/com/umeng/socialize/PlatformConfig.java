// Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: the keys of
// the share/login platforms. They are only kept; no platform can be reached here.
package com.umeng.socialize;

public class PlatformConfig {

    private static String sWeixinId;
    private static String sWeixinSecret;
    private static String sWXFileProvider;
    private static String sQQId;
    private static String sQQKey;
    private static String sQQFileProvider;

    public static void setWeixin(String id, String secret) {
        sWeixinId = id;
        sWeixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        sWXFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        sQQId = id;
        sQQKey = key;
    }

    public static void setQQFileProvider(String authority) {
        sQQFileProvider = authority;
    }
}
