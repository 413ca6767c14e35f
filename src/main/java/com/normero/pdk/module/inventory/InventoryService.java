package com.normero.pdk.module.inventory;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Retrofit endpoints of the runner's stock, relative to the base URL from ApiConfig.
 */
public interface InventoryService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * Paged log; the body holds page, size and battery_good_id ("" for every good).
     */
    @POST("common/inventory/getInventoryLog")
    Observable<ArrayList<InventoryLogModel>> getInventoryLog(@Body HashMap params);

    /**
     * The runner's current stock, one entry per good.
     */
    @GET("common/inventory/getInventoryInfo")
    Observable<ArrayList<InventoryModel>> getInventoryInfo();

    /**
     * Moves goods in from ("1") or out to ("2") an operation point; the body holds type, org_code
     * and goods (a list of InventoryModel).
     */
    @POST("common/inventory/onAllocate")
    Observable<BaseResponseModel> onAllocate(@Body HashMap params);
}
