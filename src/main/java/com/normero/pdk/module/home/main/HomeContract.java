/*
 * Declares the home screen's MVP contract. Model merges BaseModelCreate with the HomeService
 * calls, View receives results and state changes, and Presenter, bound to both through
 * BasePresenter, holds the actions the view can trigger. Presenter methods take plain strings or
 * flags, while several Model calls take a HashMap, so a presenter has to pack arguments before
 * calling the model.
 */
package com.normero.pdk.module.home.main;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.model.UserOrderModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface HomeContract {

    /**
     * Declares no methods of its own; every data call comes from HomeService, which HomeModule
     * implements.
     */
    interface Model extends BaseModelCreate, HomeService {

    }

    interface View extends BaseView {
        //库存信息
        void loadInventory(HomeModel model);

        //是否有计时器指示灯
        boolean hasStartTimeCounter();

        //停止计时
        void stopTimeCounter();

        //开启计时
        void startTimeCounter();

        void isOpenGPS(boolean isOpen);

        //3方是否绑定
        void loadThirdBind(Boolean isBind);

        //提示信息
        void showMsg(String msg);

        //接单开关状态更新
        void updateTaskSwitchState(boolean isOpen);

        //接单成功后回调
        void onReceiveTaskState(boolean success, String orderId, String msg);

        //加载待接单任务列表数据集合
        void loadTaskList(List<HomeTaskModel> list);

        //加载已接单任务列表数据集合
        void loadReceivedTaskList(List<HomeTaskModel> list);

        //加载注册信息
        void loadRegisterState(HomeRegisterStateModel registerStateModel);

        //配送回调
        void onTaskDeliveryCallback();
    }

    /**
     * Abstract and parameterised with this contract's Model and View, so a concrete presenter gets
     * typed access to both.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        //进行注册的第一步,成功后跳转去上传照片
        public abstract void onUpdateRegisterStepFrist();

        //创建注册
        public abstract void onCreateRegisterOrder();

        //进行注册的第三步,上传紧急联系人
        public abstract void onUpdateRegisterStepThree();

        //获取当前注册信息
        public abstract void getRegisterInfo();

        //修改注册状态
        public abstract void onUpdateRegisterState(String id, String flag);

        //获取闪电标状态
        public abstract void getFlasherStatus(boolean hasNetWork);

        //获取库存活动信息
        public abstract void onGetInventoryData();

        //获取第3方绑定状态
        public abstract void getThirdBindStatusList();

        //解除绑定
        public abstract void request(String key);

        //获取附近待接单任务
        public abstract void getNearbyOrderList(String lat, String lng);

        //获取已接单任务列表
        public abstract void getReceivedOrderList();

        //开始计时
        public abstract void onStateStartTask();

        //关闭接单
        public abstract void onStateCloseTask();

        //接单
        public abstract void onReceiveOrder(String orderId, String version);

        //借货
        public abstract void onTaskDeliveryBorrow(String taskId);

        //退货
        public abstract void onTaskDeliveryReturn(String taskId);

        //更新地址位置
        public abstract void onUpdateLocation();

        //更新地址位置
        public abstract void onUpdateLocation(String lat, String lon);

        //检查订单数量
        public abstract void orderNumber();

        //获取订单详情
        public abstract void getOrderInfo(String orderId, Consumer<UserOrderModel> consumer);
    }
}
