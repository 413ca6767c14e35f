// Stand-in for the JPush client (cn.jpush.android), a push service that cannot run here: the
// receiver of JPush results, which receives nothing here.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** Result of setAlias/deleteAlias. */
    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }
}
