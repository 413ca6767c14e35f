package com.normero.lib.thirdutils.upload_file;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import retrofit2.http.GET;

/**
 * Qiniu upload token. Uploaded files are then reachable at "http://" + domin + "/" + key.
 */
public class TokenModel {
    public String token;
    /**
     * Host of the bucket the token uploads to (the field name is the server's).
     */
    public String domin;

    /**
     * Asks the server for a fresh token; the reply arrives on the main thread.
     */
    public Observable<TokenModel> getToken(IApiConfig config) {
        return new Api<>(TokenService.class, config).getApiService().getToken()
                .compose(RxSchedulers.io_main());
    }

    interface TokenService {
        @GET("common/upload/token")
        Observable<TokenModel> getToken();
    }
}
