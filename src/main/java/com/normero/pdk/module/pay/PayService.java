/*
 * Retrofit interface with one GET call that fetches payment parameters, with the data id, data
 * type and payment channel filled into the URL path.
 */
package com.normero.pdk.module.pay;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PayService {
    //    GET /common/payment/pay/{dataId}/dataType/{dataType}/payTask/{pay} 支付   用户调用该接口获取支付信息    wechat/alipay
    @GET("common/payment/pay/{dataId}/dataType/{dataType}/payTask/{pay}")
    Observable<PayModel> payCharge(@Path("dataId") String dataId, @Path("dataType") String dataType, @Path("pay") String pay);
}
