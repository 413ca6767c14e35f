// Stand-in for the Umeng social SDK (com.umeng.socialize), which no registry serves: its global
// switches. Kept only; no platform can be reached here.
package com.umeng.socialize;

public class Config {

    /** Whether getPlatformInfo authorizes again each time. */
    public static boolean isNeedAuth;
}
