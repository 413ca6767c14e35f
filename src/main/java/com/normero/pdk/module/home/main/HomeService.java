package com.normero.pdk.module.home.main;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pdk.module.model.ChargerInfo;
import com.normero.pdk.module.model.OrderNumberBean;
import com.normero.pdk.module.model.UserOrderModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit service of the home screen. Every path is "common/home/" plus the method name; String
 * arguments follow as extra path segments, map arguments are sent as the JSON body.
 */
public interface HomeService {

    //解除绑定
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String key);

    //今日数据、审核信息与库存
    @GET("common/home/getInventory")
    Observable<HomeModel> getInventory();

    //运营点列表
    @GET("common/home/getOrgList")
    Observable<ArrayList<ChargerInfo>> getOrgList();

    @GET("common/home/onUpdateRegisterStepFrist")
    Observable<BaseResponseModel> onUpdateRegisterStepFrist();

    @GET("common/home/onCreateRegisterOrder")
    Observable<BaseResponseModel> onCreateRegisterOrder();

    @GET("common/home/onUpdateRegisterStepThree")
    Observable<BaseResponseModel> onUpdateRegisterStepThree();

    //当前注册(审核)信息
    @GET("common/home/getRegisterInfo")
    Observable<HomeRegisterStateModel> getRegisterInfo();

    @GET("common/home/onUpdateRegisterState/{state}/{flag}")
    Observable<BaseResponseModel> onUpdateRegisterState(@Path("state") String state, @Path("flag") String flag);

    /**
     * 附近待接单任务, body {lat, lon}
     */
    @POST("common/home/getNearbyOrderList")
    Observable<ArrayList<HomeTaskModel>> getNearbyOrderList(@Body HashMap map);

    //已接单(执行中)任务
    @GET("common/home/getReceivedOrderList")
    Observable<ArrayList<HomeTaskModel>> getReceivedOrderList();

    /**
     * 接单, body {id, version}
     */
    @POST("common/home/onReceiveOrder")
    Observable<HashMap> onReceiveOrder(@Body HashMap map);

    //接单开关(闪电标)状态, {"status": "1"} when open
    @GET("common/home/getFlasherStatus")
    Observable<HashMap> getFlasherStatus();

    //开关接单, state "1" open, "0" closed
    @GET("common/home/updateTaskState/{state}")
    Observable<BaseResponseModel> updateTaskState(@Path("state") String state);

    //借货订单送达
    @GET("common/home/onTaskDeliveryBorrow/{taskId}")
    Observable<HomeTaskModel> onTaskDeliveryBorrow(@Path("taskId") String taskId);

    //退货订单取走
    @GET("common/home/onTaskDeliveryReturn/{taskId}")
    Observable<HomeTaskModel> onTaskDeliveryReturn(@Path("taskId") String taskId);

    /**
     * 上传位置, body {lat, lon}
     */
    @POST("common/home/onUpdateLocation")
    Observable<BaseResponseModel> onUpdateLocation(@Body HashMap map);

    //订单详情
    @GET("common/home/getOrderInfo/{orderId}")
    Observable<UserOrderModel> getOrderInfo(@Path("orderId") String orderId);

    //检查订单数量
    @GET("common/home/orderNumber")
    Observable<OrderNumberBean> orderNumber();
}
