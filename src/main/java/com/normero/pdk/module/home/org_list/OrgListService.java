/*
 * Retrofit endpoints: request fills {id} of url/{id} from its argument, and getOrgList posts the
 * page map as the body and reads back a list of OrgListModel.
 */
package com.normero.pdk.module.home.org_list;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrgListService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(
            @Path("id") String id
    );

    @POST("share/institutionBdd/listByOperation")
    Observable<ArrayList<OrgListModel>> getOrgList(@Body HashMap params);
}
