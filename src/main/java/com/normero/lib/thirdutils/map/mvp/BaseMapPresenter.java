/*
 * Connects a presenter to a Baidu map and a location client. onCreate first checks location
 * permissions, then starts an orientation listener. The client is created on API 23 and above once
 * permission is granted, and right away on older versions. Each location fix goes onto the map's
 * my-location layer, with the latest orientation reading as its direction, and is stored as the
 * current position. It is then handed to the subclass callback. The first fix is also saved to
 * shared preferences, where it later sets the initial camera position. The subclass supplies the
 * map through initBaiduMap, and while the map is null, map operations log an error or return empty
 * values.
 */
package com.normero.lib.thirdutils.map.mvp;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.OrientationListener;
import android.widget.Toast;

import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.mvp.lib.base.BasePresenter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseMapPresenter<E, View extends BaseMapView> extends BasePresenter<E, View> {

    /**
     * Used by moveToAppointLocation; initBaiduMap uses mDefaultZoomLevel instead.
     */
    private static final float MAP_ZOOM = 18.0f; //设置地图缩放级别
    /**
     * Fallback coordinates, used when there is no context or the stored string cannot be parsed.
     */
    private static final double DEFAULT_LAT = 24.493377; //默认LAT
    private static final double DEFAULT_LON = 118.186468; //默认LON

    /**
     * Stays null if location permission is denied, so each use checks for null first.
     */
    protected LocationClient mlocationClient;
    protected double mCurrentLatitude;
    protected double mCurrentLongitude;
    /**
     * Last value from the orientation listener, copied into every MyLocationData as its direction.
     */
    private float mCurrentOrientation;
    private OrientationListener mOrientationListener;
    private BaiduMap mBaiduMap;
    /**
     * True until the first non-null fix is handled; it picks moveToMyLocation's target and whether
     * a fix is saved.
     */
    private boolean isFirstLoc = true;
    /**
     * Changed only through setUserZoomLevel, and read only for the initial camera in initBaiduMap.
     */
    private float mDefaultZoomLevel = MAP_ZOOM;

    /**
     * Called for every non-null fix, after the map data and current coordinates are updated;
     * isFirstLoc is true only on the first call.
     */
    protected abstract void onReceiveLocationCallback(boolean isFirstLoc, BDLocation location);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On pre-M devices this creates and starts the location client synchronously, before the
        // orientation listener exists, so early fixes carry direction 0.
        checkLocationPermission();
        initOrientationListener();
    }

    @Override
    public void onRestart(){
        super.onRestart();
        // Restarts the client and asks for a fresh fix at once instead of waiting for the next
        // scan interval.
        if (mlocationClient != null) {
            mlocationClient.start();
            mlocationClient.requestLocation();
        }
        if (mOrientationListener != null) {
            mOrientationListener.enable();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mlocationClient != null) {
            mlocationClient.stop();
        }
        if (mBaiduMap != null) {
            mBaiduMap.setMyLocationEnabled(false);
        }
        if (mOrientationListener != null) {
            mOrientationListener.disable();
        }
    }

    /**
     * 清除地图所有覆盖物
     */
    protected void clearAllMarkers() {
        // Clears everything on the map, not only the markers this class adds.
        if (mBaiduMap != null) {
            mBaiduMap.clear();
            return;
        }
        Log.e("geolo", "请调用 initBaiduMap() 函数初始化地图对象");
    }

    protected BaiduMap getBaiduMap() {
        return mBaiduMap;
    }

    protected LatLng getDefaultLocation() {
        if (context == null) {
            return new LatLng(DEFAULT_LAT, DEFAULT_LON);
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("_BaiduMap_Geolo", Context.MODE_PRIVATE);
        // The value is stored as "lat,lon" by saveDefalutLocation; for example, "30.5,114.3"
        // splits into two parts and gives LatLng(30.5, 114.3).
        String latlon = sharedPreferences.getString("_defaultLocation", "24.27,118.06");
        String[] args = latlon.split(",");
        // A stored value with any number of parts other than two falls through to the constants,
        // and so does a non-numeric part, whose exception is caught.
        if (args != null && args.length == 2) {
            try {
                return new LatLng(Double.valueOf(args[0]), Double.valueOf(args[1]));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new LatLng(DEFAULT_LAT, DEFAULT_LON);
    }

    public double getDistance(double lat1, double lon1, double lat2, double lon2) {
        // Builds two LatLng points and returns the distance DistanceUtil computes between them.
        return DistanceUtil.getDistance(new LatLng(lat1, lon1), new LatLng(lat2, lon2));
    }

    /**
     * 查询定位当前定位点
     */
    protected void onRequestLocation() {
        if (mlocationClient != null) {
            mlocationClient.requestLocation();
        }
    }

    public float getMapZoomLevel() {
        MapStatus ms = mBaiduMap == null ? null : mBaiduMap.getMapStatus();
        if (ms == null) {
            // Returns zero when no map has been set or it has no status yet.
            return 0;
        }
        return ms.zoom;
    }

    /**
     * 获取地图中的覆盖物（marker）
     */
    public List<Marker> getMarkersOnScreen() {
        if (mBaiduMap == null) {
            return new ArrayList<>();
        }
        // Returns only the markers inside the visible bounds of the current map status.
        return mBaiduMap.getMarkersInBounds(mBaiduMap.getMapStatus().bound);
    }

    /**
     * 缩放级别
     */
    public float getUserZoomLevel() {
        return mDefaultZoomLevel;
    }

    private void initLocationClient() {
        // The client is built from the application context rather than the presenter's context.
        mlocationClient = new LocationClient(context.getApplicationContext());
        BDLocationListener myListener = new BDLocationListener() {

            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Null fixes are ignored and leave all state unchanged.
                if (bdLocation == null) {
                    return;
                }
                MyLocationData locData = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .direction(mCurrentOrientation)
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude()).build();

                if (mBaiduMap != null) {
                    mBaiduMap.setMyLocationData(locData);
                } else {
                    Log.e("geolo", "请调用 initBaiduMap() 函数初始化地图对象");
                }
                // These stay 0,0 until the first fix arrives; moveToMyLocation called earlier
                // moves the map to the default location instead.
                mCurrentLatitude = bdLocation.getLatitude();
                mCurrentLongitude = bdLocation.getLongitude();
                onReceiveLocationCallback(isFirstLoc, bdLocation);
                // Only the first fix is saved, so the next initBaiduMap call starts the camera
                // there.
                if (isFirstLoc) {
                    isFirstLoc = false;
                    saveDefalutLocation(mCurrentLatitude, mCurrentLongitude);
                }
                isFirstLoc = false;
            }
        };

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        // bd09ll is Baidu's latitude/longitude coordinate type, the one fixes are reported in and
        // the map is given.
        option.setCoorType("bd09ll");
        // 可选，设置发起定位请求的间隔，int类型，单位ms
        // 如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //  如果设置非0，需设置1000ms以上才有效

        option.setScanSpan(getFrequency());
        option.setIsNeedAddress(true);
        mlocationClient.setLocOption(option);
        mlocationClient.registerLocationListener(myListener);
        // Starts only after the options are set and the listener is registered, so the first fix
        // reaches the listener.
        mlocationClient.start();
    }

    /**
     * 保存默认位置
     */
    private void saveDefalutLocation(double lat, double lon) {
        if (context == null) {
            return;
        }
        SharedPreferences sharedPreferences = context.getSharedPreferences("_BaiduMap_Geolo", Context.MODE_PRIVATE);
        // apply writes in the background; two doubles such as 24.5 and 118.1 are stored as
        // "24.5,118.1".
        sharedPreferences.edit().putString("_defaultLocation", lat + "," + lon).apply();
    }

    /**
     * 移到用户当前位置
     */
    public void moveToMyLocation() {
        // Before the first fix the current coordinates are still 0,0, so the stored or constant
        // location is used.
        LatLng target = isFirstLoc ? getDefaultLocation() : new LatLng(mCurrentLatitude, mCurrentLongitude);
        moveToAppointLocation(target.latitude, target.longitude);
    }

    /**
     * 移动到指定位置
     */
    public void moveToAppointLocation(double latitude, double longitude) {
        if (mBaiduMap != null) {
            LatLng target = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            // Zooms to the fixed MAP_ZOOM level every time, whatever the user zoom level is.
            builder.target(target).zoom(MAP_ZOOM);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        } else {
            Log.e("geolo", "请调用 initBaiduMap() 函数初始化地图对象");
        }
    }

    protected void initBaiduMap(BaiduMap map) {
        // Stored even when null; later map calls then log an error or return empty results.
        mBaiduMap = map;
        if (map != null) {
            LatLng defaultLocation = getDefaultLocation();
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(defaultLocation).zoom(getUserZoomLevel());
            // The camera is set without animation, at the stored default location and the user
            // zoom level.
            map.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        }
    }

    /**
     * 设置用户缩放级别
     */
    protected void setUserZoomLevel(float userDefaultZoomLevel) {
        mDefaultZoomLevel = userDefaultZoomLevel;
    }

    /**
     * 获取frequency, in milliseconds.
     */
    protected int getFrequency() {
        // Used as the scan span in milliseconds; subclasses may override it, and values of 1000 or
        // less do not set up repeating fixes.
        return 2000;
    }

    private void initOrientationListener() {
        mOrientationListener = new OrientationListener(context) {
            @Override
            public void onOrientationChanged(int x) {
                // Only stores the reading, so the next location fix picks it up.
                mCurrentOrientation = x;
            }
        };
        mOrientationListener.enable();
    }

    private void checkLocationPermission() {
        // Location permissions must be requested at runtime from API 23 (M) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //动态添加权限
            PermissionListener permissionlistener = new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    initLocationClient();
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    // On denial the client is never created, so no fixes arrive and the lifecycle
                    // methods skip it.
                    Toast.makeText(context, "没有位置权限，无法获取位置信息 !", Toast.LENGTH_SHORT).show();
                }
            };
            // Asks for coarse and fine location, external storage and phone state together; the
            // granted callback creates the client.
            new TedPermission(context)
                    .setPermissionListener(permissionlistener)
                    .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE)
                    .check();
        } else {
            initLocationClient();
        }
    }
}
