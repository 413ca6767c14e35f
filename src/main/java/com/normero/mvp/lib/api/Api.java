package com.normero.mvp.lib.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds a Retrofit service for one config. The server replies with the declared type as the
 * body; an error is a non-2xx reply whose JSON "message" becomes the Throwable's message. A 401
 * reply is handed to the config as well.
 */
public class Api<S> {

    private final S mApiService;

    public Api(Class<S> service, IApiConfig config) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Map<String, String> headers = config.getHeaders();
            Request.Builder request = chain.request().newBuilder();
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getValue() != null) request.header(header.getKey(), header.getValue());
            }
            Response response = chain.proceed(request.build());
            if (response.code() == 401) {
                config.onNotLoggedIn(headers, message(response.peekBody(4096).string(), response.message()));
            }
            return response;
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
            message = message(((HttpException) e).response().errorBody().string(), message);
        } catch (IOException | RuntimeException ignored) {
        }
        return new Exception(message, e);
    }

    /**
     * The JSON "message" of a reply body, or the fallback when it has none.
     */
    private static String message(String body, String fallback) {
        try {
            JsonObject json = new Gson().fromJson(body, JsonObject.class);
            if (json != null && json.has("message")) return json.get("message").getAsString();
        } catch (RuntimeException ignored) {
        }
        return fallback;
    }

}
