// Stand-in for KLog (com.socks.library), which no registry serves: the logging calls this app
// makes, written straight onto android.util.Log.
package com.socks.library;

import android.util.Log;

public final class KLog {

    /** Tag of the calls that give none. */
    private static final String DEFAULT_TAG = "KLog";

    private KLog() {
    }

    public static void v(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(DEFAULT_TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
