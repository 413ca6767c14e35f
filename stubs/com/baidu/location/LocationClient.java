// Stand-in for the Baidu location SDK (com.baidu.location), which no registry serves: reports
// the position Android's LocationManager knows (last known GPS fix, else the NETWORK one) to the
// registered listeners on the main thread, on start(), on requestLocation() and, while started,
// every scan span ms when the span is at least 1000. With no known position nothing is reported.
// Coordinates are never converted: there is one datum here.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    /** Reports a fix, then comes again after the scan span while the client is started. */
    private final Runnable scan = new Runnable() {
        @Override
        public void run() {
            report();
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    /**
     * Returns a copy of the fix; the coordinates stay as they are, since all positions here use
     * one datum.
     */
    public static BDLocation getBDLocationInCoorType(BDLocation location, String coorType) {
        BDLocation copy = new BDLocation();
        copy.setLatitude(location.getLatitude());
        copy.setLongitude(location.getLongitude());
        copy.radius = location.radius;
        return copy;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /** Starts reporting; starting a started client changes nothing. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        handler.post(scan);
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    /** Asks for one more fix; a stopped client reports nothing. */
    public void requestLocation() {
        if (!started) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                report();
            }
        });
    }

    private void report() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location known = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (known == null) {
            known = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (known == null) {
            return;
        }
        BDLocation location = new BDLocation();
        location.setLatitude(known.getLatitude());
        location.setLongitude(known.getLongitude());
        location.radius = known.getAccuracy();
        for (BDLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(location);
        }
    }
}
