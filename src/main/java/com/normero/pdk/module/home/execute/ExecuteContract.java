package com.normero.pdk.module.home.execute;

import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.home.main.HomeContract;
import com.normero.pdk.module.model.UserOrderModel;

/**
 * MVP contract of the execute screen. Its model is the home one (HomeModule), whose order calls it
 * reuses.
 */
public interface ExecuteContract {

    interface View extends BaseView {
        //提示信息
        void showMsg(String msg);

        //加载订单详情
        void loadOrderInfo(UserOrderModel model);

        //订单配送结束(送达、取走或已被取消)
        void onTaskDeliveryCallback();
    }

    abstract class Presenter extends BasePresenter<HomeContract.Model, View> {
        //获取订单详情
        public abstract void getOrderInfo(String orderId);

        //送达(借货)或取走(退货)
        public abstract void onTaskDelivery(String orderId, String orderType);
    }
}
