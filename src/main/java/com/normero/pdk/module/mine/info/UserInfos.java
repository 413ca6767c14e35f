package com.normero.pdk.module.mine.info;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

/**
 * The app account of the logged-in user (the "app" part of the registration info): id, avatar and
 * phone. Cached in one static instance and persisted as JSON in private prefs, like TicketBean.
 */
public class UserInfos implements Serializable {

    private String user_id;
    private String user_img;
    private String phone;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public String getPhone() {
        return phone;
    }

    private final static String TAG = "UserInfos";
    private static UserInfos mInstance;

    /**
     * Reads prefs only while nothing is cached; returns null when nothing is stored.
     */
    public static UserInfos getInstance(@NonNull Context context) {
        if (mInstance == null) {
            String bean = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
                    .getString(TAG, "");
            if (!TextUtils.isEmpty(bean)) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                mInstance = gson.fromJson(bean, UserInfos.class);
            }
        }
        return mInstance;
    }

    /**
     * A null bean clears the stored account.
     */
    public static void updateUserBean(@NonNull Context context, UserInfos bean) {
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
