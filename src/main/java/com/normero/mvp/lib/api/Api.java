package com.normero.mvp.lib.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit service for one config. The server replies with the declared type as the
 * body; an error is a non-2xx reply whose JSON "message" becomes the Throwable's message.
 */
public class Api<S> {

    private final S mApiService;

    public Api(Class<S> service, IApiConfig config) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            for (Map.Entry<String, String> header : config.getHeaders().entrySet()) {
                if (header.getValue() != null) request.header(header.getKey(), header.getValue());
            }
            return chain.proceed(request.build());
        }).build();
        mApiService = new Retrofit.Builder()
                .baseUrl(config.getBaseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(service);
    }

    public S getApiService() {
        return mApiService;
    }

    /**
     * Turns a non-2xx reply into an error carrying the server's message.
     */
    public static Throwable toMessage(Throwable e) {
        if (!(e instanceof HttpException)) return e;
        String message = e.getMessage();
        try {
            JsonObject body = new Gson().fromJson(((HttpException) e).response().errorBody().string(), JsonObject.class);
            if (body != null && body.has("message")) message = body.get("message").getAsString();
        } catch (IOException | RuntimeException ignored) {
        }
        return new Exception(message, e);
    }

}
