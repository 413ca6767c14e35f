package com.normero.pdk.module.home.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

/**
 * The person who invited the logged-in user, if any. Cached in one static instance and persisted
 * as JSON in private prefs, like TicketBean.
 */
public class InvitorInfo implements Serializable {

    //推荐人id
    public String recommend_id;
    //推荐人名字
    public String recommend_name;

    private final static String TAG = "InvitorInfo";
    private static InvitorInfo mInstance;

    /**
     * Reads prefs only while nothing is cached; returns null when nothing is stored.
     */
    public static InvitorInfo getInstance(@NonNull Context context) {
        if (mInstance == null) {
            String bean = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
                    .getString(TAG, "");
            if (!TextUtils.isEmpty(bean)) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                mInstance = gson.fromJson(bean, InvitorInfo.class);
            }
        }
        return mInstance;
    }

    /**
     * A null bean clears the stored invitor.
     */
    public static void updateInvitorInfo(@NonNull Context context, InvitorInfo bean) {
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
