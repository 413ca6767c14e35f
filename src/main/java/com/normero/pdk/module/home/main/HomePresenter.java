package com.normero.pdk.module.home.main;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.normero.lib.thirdutils.permission.PermissionListener;
import com.normero.lib.thirdutils.permission.TedPermission;
import com.normero.pdk.module.mine.setting.SettingModule;
import com.normero.pdk.module.mine.setting.SettingPresenter;
import com.normero.pdk.module.model.UserOrderModel;
import com.normero.pdk.module.task.LocationInfo;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.google.common.base.Strings;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Drives the home screen: registration state, the receiving switch with its task lists, the
 * runner's position and the WeChat binding prompt. The callbacks check mView because the view may
 * be gone by the time a response arrives.
 */
public class HomePresenter extends HomeContract.Presenter {

    /**
     * Whether the receiving switch is on, as last reported by the server or set by the view.
     */
    public boolean isStartReceiveTask;

    /**
     * Location source; it exists only once the location permission is granted.
     */
    private LocationClient mLocationClient;
    /**
     * Last fix reported by mLocationClient, null until the first one.
     */
    private BDLocation mLocation;

    /**
     * Asks for the location permission (then starts the location source) and loads the
     * registration state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLocationPermission();
        getRegisterInfo();
    }

    /**
     * The WeChat binding is checked on every return to home, so binding it in the settings hides
     * the prompt.
     */
    @Override
    public void onResume() {
        super.onResume();
        getThirdBindStatusList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    public void setStartReceiveTask(boolean isStartReceiveTask) {
        this.isStartReceiveTask = isStartReceiveTask;
    }

    /**
     * True when a location permission is granted and the GPS provider is on.
     */
    public boolean hasLocationPermissionAndGps() {
        if (context == null) {
            return false;
        }
        boolean hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return hasPermission && locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void onUpdateRegisterStepFrist() {
        mRxManage.add(mModel.onUpdateRegisterStepFrist()
                .subscribe(model -> getRegisterInfo(), this::onError));
    }

    @Override
    public void onCreateRegisterOrder() {
        mRxManage.add(mModel.onCreateRegisterOrder()
                .subscribe(model -> getRegisterInfo(), this::onError));
    }

    @Override
    public void onUpdateRegisterStepThree() {
        mRxManage.add(mModel.onUpdateRegisterStepThree()
                .subscribe(model -> getRegisterInfo(), this::onError));
    }

    /**
     * Shows the registration state; a certified runner (state 3) then gets the receiving switch
     * and the task lists.
     */
    @Override
    public void getRegisterInfo() {
        mRxManage.add(mModel.getRegisterInfo()
                .subscribe(model -> {
                    if (mView != null) {
                        mView.loadRegisterState(model);
                        if (model != null && model.getRegisterState() == HomeStateTypes.PASS) {
                            getFlasherStatus(true);
                        }
                    }
                }, this::onError));
    }

    @Override
    public void onUpdateRegisterState(String id, String flag) {
        mRxManage.add(mModel.onUpdateRegisterState(id, flag)
                .subscribe(model -> getRegisterInfo(), this::onError));
    }

    /**
     * Reads the receiving switch ({"status": "1"} is on) and shows it. With hasNetWork the task
     * lists are loaded again as well; without it only the switch is refreshed.
     */
    @Override
    public void getFlasherStatus(boolean hasNetWork) {
        mRxManage.add(mModel.getFlasherStatus()
                .subscribe(map -> {
                    if (mView != null) {
                        boolean isOpen = map != null && "1".equals(String.valueOf(map.get("status")));
                        onTaskSwitchState(isOpen);
                        if (hasNetWork) {
                            getReceivedOrderList();
                        }
                    }
                }, e -> {
                    if (mView != null) {
                        onError(e);
                        if (hasNetWork) {
                            // Shows the button that asks again.
                            mView.loadReceivedTaskList(null);
                        }
                    }
                }));
    }

    /**
     * Shows the switch; while it is on the position is sent every 10 s.
     */
    private void onTaskSwitchState(boolean isOpen) {
        mView.updateTaskSwitchState(isOpen);
        if (isOpen) {
            if (!mView.hasStartTimeCounter()) {
                mView.startTimeCounter();
            }
        } else {
            mView.stopTimeCounter();
        }
    }

    @Override
    public void onGetInventoryData() {
        mRxManage.add(mModel.getInventory()
                .subscribe(model -> {
                    if (mView != null && model != null) {
                        mView.loadInventory(model);
                    }
                }, this::onError));
    }

    /**
     * Asks for the binding state of the third-party accounts (the settings call) and reports the
     * WeChat one.
     */
    @Override
    public void getThirdBindStatusList() {
        mRxManage.add(new SettingModule().getThirdBindStatusList(new HashMap())
                .subscribe(map -> {
                    if (mView != null) {
                        mView.loadThirdBind(SettingPresenter.isBindWX(map));
                    }
                }, Throwable::printStackTrace));
    }

    //解除绑定
    @Override
    public void request(String key) {
        mRxManage.add(mModel.request(key).subscribe(model -> {
        }, Throwable::printStackTrace));
    }

    /**
     * Waiting orders near lat/lng (sent as "lat" and "lon").
     */
    @Override
    public void getNearbyOrderList(String lat, String lng) {
        HashMap<String, String> map = new HashMap<>();
        map.put("lat", Strings.nullToEmpty(lat));
        map.put("lon", Strings.nullToEmpty(lng));
        mRxManage.add(mModel.getNearbyOrderList(map)
                .subscribe(list -> {
                    if (mView != null) {
                        mView.loadTaskList(list);
                    }
                }, e -> {
                    if (mView != null) {
                        onError(e);
                        mView.loadTaskList(null);
                    }
                }));
    }

    /**
     * Orders already accepted come first. When there are none, the waiting orders nearby are shown
     * while the switch is on.
     */
    @Override
    public void getReceivedOrderList() {
        mRxManage.add(mModel.getReceivedOrderList()
                .subscribe(list -> {
                    if (mView != null) {
                        if (list != null && !list.isEmpty()) {
                            mView.loadReceivedTaskList(list);
                        } else if (isStartReceiveTask) {
                            LocationInfo info = getCurrentLocation();
                            if (info == null) {
                                info = LocationInfo.getInstance(context);
                            }
                            getNearbyOrderList(info == null ? "" : info.lat, info == null ? "" : info.lng);
                        } else {
                            mView.loadTaskList(null);
                        }
                    }
                }, e -> {
                    if (mView != null) {
                        onError(e);
                        // Shows the button that asks again.
                        mView.loadReceivedTaskList(null);
                    }
                }));
    }

    //开始接单
    @Override
    public void onStateStartTask() {
        if (!hasLocationPermissionAndGps()) {
            if (mView != null) {
                mView.isOpenGPS(false);
            }
            return;
        }
        // The permission may have been allowed in the system settings after onCreate's check.
        initLocationClient();
        mRxManage.add(mModel.updateTaskState("1")
                .subscribe(model -> {
                    if (mView != null) {
                        onTaskSwitchState(true);
                        onUpdateLocation();
                    }
                }, this::onError));
    }

    //关闭接单
    @Override
    public void onStateCloseTask() {
        mRxManage.add(mModel.updateTaskState("0")
                .subscribe(model -> {
                    if (mView != null) {
                        onTaskSwitchState(false);
                        mView.loadTaskList(null);
                    }
                }, this::onError));
    }

    /**
     * Accepts the order at the given version; the server refuses it when the order was taken or
     * changed meanwhile. On success the received list is loaded again.
     */
    @Override
    public void onReceiveOrder(String orderId, String version) {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("version", version);
        mRxManage.add(mModel.onReceiveOrder(map)
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(result -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        Object message = result == null ? null : result.get("message");
                        mView.onReceiveTaskState(true, orderId, message == null ? "接单成功" : String.valueOf(message));
                        getReceivedOrderList();
                    }
                }, e -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.onReceiveTaskState(false, orderId, (e != null && !TextUtils.isEmpty(e.getMessage())) ? e.getMessage() : "接单失败");
                    }
                }));
    }

    //借货送达
    @Override
    public void onTaskDeliveryBorrow(String taskId) {
        onTaskDelivery(mModel.onTaskDeliveryBorrow(taskId));
    }

    private void onTaskDelivery(Observable<HomeTaskModel> delivery) {
        mRxManage.add(delivery
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(model -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.onTaskDeliveryCallback();
                    }
                }, e -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        onError(e);
                    }
                }));
    }

    //退货取走
    @Override
    public void onTaskDeliveryReturn(String taskId) {
        onTaskDelivery(mModel.onTaskDeliveryReturn(taskId));
    }

    /**
     * Sends the current position, if there is one, reports whether GPS is usable and loads the
     * task lists again.
     */
    @Override
    public void onUpdateLocation() {
        if (mView != null) {
            mView.isOpenGPS(hasLocationPermissionAndGps());
        }
        LocationInfo info = getCurrentLocation();
        if (info != null) {
            onUpdateLocation(info.lat, info.lng);
        }
        getReceivedOrderList();
    }

    /**
     * Sends the position as {lat, lon}; the location listener has stored it already.
     */
    @Override
    public void onUpdateLocation(String lat, String lon) {
        HashMap<String, String> map = new HashMap<>();
        map.put("lat", lat);
        map.put("lon", lon);
        mRxManage.add(mModel.onUpdateLocation(map).subscribe(model -> {
        }, Throwable::printStackTrace));
    }

    //检查订单数量
    @Override
    public void orderNumber() {
        mRxManage.add(mModel.orderNumber().subscribe(model -> {
        }, Throwable::printStackTrace));
    }

    /**
     * Polled every 2 s, so no progress is shown and errors are only printed.
     */
    @Override
    public void getOrderInfo(String orderId, Consumer<UserOrderModel> consumer) {
        mRxManage.add(mModel.getOrderInfo(orderId).subscribe(consumer, Throwable::printStackTrace));
    }

    /**
     * Same as getOrderInfo, with the wait progress while it runs.
     */
    public void getOrderInfoWithProgress(String orderId, Consumer<UserOrderModel> consumer) {
        mRxManage.add(mModel.getOrderInfo(orderId)
                .doOnSubscribe(disposable -> {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(model -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                    }
                    consumer.accept(model);
                }, e -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        onError(e);
                    }
                }));
    }

    private void onError(Throwable e) {
        if (mView != null && e != null && !TextUtils.isEmpty(e.getMessage())) {
            mView.showMsg(e.getMessage());
        }
    }

    /**
     * The last fix as lat/lng strings, or null before the first one.
     */
    private LocationInfo getCurrentLocation() {
        if (mLocation == null) {
            return null;
        }
        LocationInfo info = new LocationInfo();
        info.lat = String.valueOf(mLocation.getLatitude());
        info.lng = String.valueOf(mLocation.getLongitude());
        return info;
    }

    private void checkLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new TedPermission(context)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            initLocationClient();
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            // Without the permission there is no position; isOpenGPS(false)
                            // prompts for it.
                        }
                    })
                    .setPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .check();
        } else {
            initLocationClient();
        }
    }

    /**
     * GPS on, bd09ll coordinates like the map screens, a fix every 2 s kept in mLocation and
     * stored for the order screens (LocationInfo).
     */
    private void initLocationClient() {
        if (mLocationClient != null || context == null) {
            return;
        }
        mLocationClient = new LocationClient(context.getApplicationContext());
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(2000);
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                if (bdLocation != null) {
                    mLocation = bdLocation;
                    LocationInfo.updateLocationBean(context, getCurrentLocation());
                }
            }
        });
        mLocationClient.start();
    }
}
