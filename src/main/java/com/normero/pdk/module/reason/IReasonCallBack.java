/*
 * Callback that receives the reason text chosen on the reason page.
 */
package com.normero.pdk.module.reason;

public interface IReasonCallBack {
    void callBack(String reason);
}
