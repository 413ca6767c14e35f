/*
 * Retrofit declaration used by SmoothOrderModule: a single GET call whose response model arrives
 * through an RxJava Observable.
 */
package com.normero.pdk.module.smooth;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SmoothOrderService {

    /**
     * The id fills the path.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

}
