// Stand-in for the JPush core (cn.jpush.android), a push service that cannot run here: the
// service the app subclasses for JCore. It does nothing and cannot be bound.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
