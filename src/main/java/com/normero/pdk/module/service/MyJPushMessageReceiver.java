/*
 * Receives JPush alias operation results. After the base class handles each one, it logs the error
 * code and sequence number at error level through KLog.
 */
package com.normero.pdk.module.service;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.socks.library.KLog;

public class MyJPushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        KLog.e("push绑定状态："+jPushMessage.getErrorCode()+" ----Sequence:" + jPushMessage.getSequence());
    }
}
