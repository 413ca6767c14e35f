/*
 * Retrofit declaration of the order-detail endpoints. The GET calls put the id into the path,
 * while the two POST calls send a map as the request body. Each method returns an RxJava
 * Observable decoded from the response.
 */
package com.normero.pdk.module.detail;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pdk.module.task.CommentInfo;
import com.normero.pdk.module.task.TaskInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TaskDetailService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String userId);

    @GET("common/sd135kOrder/{id} ")
    Observable<TaskInfoBean> getOrderDetail(@Path("id") String orderId);

    @GET("common/sd135kOrder/getComment/{id} ")
    Observable<CommentInfo> getCommentDetail(@Path("id") String orderId);

    @GET("common/sd135kOrder/tag/{id}")
    Observable<ArrayList<TagInfo>> getOrderTagInfo(@Path("id") String orderId);

    @POST("common/sd135kOrder/suishoupai")
    Observable<CommentInfo> updateSuiShouPai(@Body HashMap params);

    /**
     * Agreeing needs only the id in the path, while rejecting posts a body that also carries a
     * message.
     */
    @GET("common/sd135kOrder/agreeOrder/{id}")
    Observable<BaseResponseModel> agreeOrderReturn(@Path("id")String orderId);

    @POST("common/sd135kOrder/rejectOrder")
    Observable<BaseResponseModel> rejectOrderReturn(@Body HashMap params);
}
