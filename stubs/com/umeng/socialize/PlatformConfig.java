// Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: the keys of
// the share/login platforms. No platform can be reached here, so they are not needed.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setWXFileProvider(String authority) {
    }

    public static void setQQZone(String id, String key) {
    }

    public static void setQQFileProvider(String authority) {
    }
}
