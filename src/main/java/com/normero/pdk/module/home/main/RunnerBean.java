package com.normero.pdk.module.home.main;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

/**
 * The runner record of the logged-in user: real-name data and its review state. The current runner
 * is cached in one static instance and persisted as JSON in private prefs, like TicketBean.
 */
public class RunnerBean implements Serializable {

    //骑手id, also the push alias
    public String id;
    //真实姓名
    public String name;
    //身份证号
    public String identity;
    //推荐人名字
    public String recommend_name;
    //身份证正面图片地址
    public String card_front;
    //身份证背面图片地址
    public String card_back;
    /**
     * Review state: 0 not submitted, 1 rejected, 2 under review, 3 passed.
     */
    public int register_state;
    /**
     * Number of open audits; 0 lets the token login go home.
     */
    public int audit_num;

    public int getRegisterState() {
        return register_state;
    }

    private final static String TAG = "RunnerBean";
    private static RunnerBean mInstance;

    /**
     * Reads prefs only while nothing is cached; returns null when nothing is stored.
     */
    public static RunnerBean getInstance(@NonNull Context context) {
        if (mInstance == null) {
            String bean = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
                    .getString(TAG, "");
            if (!TextUtils.isEmpty(bean)) {
                Gson gson = new GsonBuilder().serializeNulls().create();
                mInstance = gson.fromJson(bean, RunnerBean.class);
            }
        }
        return mInstance;
    }

    /**
     * A null bean clears the stored runner.
     */
    public static void updateRunnerBean(@NonNull Context context, RunnerBean bean) {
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
