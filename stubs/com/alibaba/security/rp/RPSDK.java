// Stand-in for Alibaba's real-person verification SDK (com.alibaba.security.rp), which no
// registry serves: face and ID checks need the device camera and Alibaba's service, so start()
// reports "not verified" (AUDIT_NOT) to the listener on the main thread.
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RPSDK {

    /** Code passed with AUDIT_NOT: no verification took place. */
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
                listener.onAuditResult(AUDIT.AUDIT_NOT, CODE_NOT_VERIFIED);
            }
        });
    }
}
