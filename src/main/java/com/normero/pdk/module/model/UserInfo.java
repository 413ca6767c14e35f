package com.normero.pdk.module.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

/**
 * The logged-in user as the server sends it (also the user/runner parts of an order). The current
 * user is cached in one static instance and persisted as JSON in private prefs, like TicketBean.
 */
public class UserInfo implements Serializable {

    public String user_id;
    public String user_name;
    public String user_img;
    /**
     * Both WeChat ids must be set before a withdrawal is allowed.
     */
    public String wx_app_openid;
    public String wx_official_openid;

    private final static String TAG = "UserInfo";
    private static UserInfo mInstance;

    /**
     * Reads prefs only while nothing is cached; returns null when nothing is stored.
     */
    public static UserInfo getInstance(@NonNull Context context) {
        if (mInstance == null) {
            String bean = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
                    .getString(TAG, "");
            if (!TextUtils.isEmpty(bean)) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                mInstance = gson.fromJson(bean, UserInfo.class);
            }
        }
        return mInstance;
    }

    /**
     * A null bean clears the stored user.
     */
    public static void updateUserBean(@NonNull Context context, UserInfo bean) {
        context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
                .edit()
                .putString(TAG, bean == null ? "" : bean.toString())
                .apply();
        mInstance = bean;
    }

    @Override
    public String toString() {
        // This JSON is the stored format.
        Gson gson = new GsonBuilder().serializeNulls().create();
        return gson.toJson(this);
    }
}
