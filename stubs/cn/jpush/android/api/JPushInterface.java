// Stand-in for the JPush client (cn.jpush.android), a push service that cannot run here: the
// alias is only kept (set, or removed) and nothing reports back.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    /** The alias this device is known by; null when none is set. */
    private static String sAlias;

    public static void setAlias(Context context, int sequence, String alias) {
        sAlias = alias;
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
    }
}
