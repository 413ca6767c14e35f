/*
 * Throttles clicks using one static timestamp shared by every caller.
 */
package com.normero.pdk.module.utils;

import com.socks.library.KLog;

/**
 * 实现防止重复点击的效果
 */
public class ProcessUtil {
    private static long mLastTime = System.currentTimeMillis() - 5000;

    // 每次点击按钮的时候更新mLastTime，默认间隔为1秒
    public static synchronized boolean isProcessing() {
        return isProcessing(1000);
    }

    /**
     * @param interval ms 点按钮间隔
     */
    public static synchronized boolean isProcessing(long interval) {
        long now = System.currentTimeMillis();
        long delta = now - mLastTime;
        KLog.e("geolo", "click time:" + delta);
        // Only accepted calls move mLastTime: with interval 1000, calls at t, t+400 and t+1100
        // give false, true, false. A zero or negative delta also counts as accepted.
        if (delta < interval && delta > 0) {
            return true;
        } else {
            mLastTime = now;
            return false;
        }
    }
}
