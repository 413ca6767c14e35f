// Stand-in for Alibaba's real-person verification SDK (com.alibaba.security.rp), which no
// registry serves: face and ID checks need the device camera and Alibaba's service, so start()
// reports the check not passed (AUDIT_FAIL) to the listener on the main thread; the app then asks
// its server for the recorded result.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {

    /** Code passed with AUDIT_FAIL: no verification could take place. */
    private static final String CODE_NOT_VERIFIED = "-1";

    public enum AUDIT {
        AUDIT_PASS,
        AUDIT_FAIL,
        AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    public static void start(String verifyToken, Context context, final RPCompletedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onAuditResult(AUDIT.AUDIT_FAIL, CODE_NOT_VERIFIED);
            }
        });
    }
}
