/*
 * Keeps one latitude/longitude pair as strings and stores it in the SP_ShareData preferences under
 * the key held in Tag. updateLocationBean writes it as Gson JSON through toString, and getInstance
 * reads that JSON back into a new object on each call.
 */
package com.normero.pdk.module.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class LocationInfo implements Serializable {

    /**
     * Also serves as the preference key, so changing it leaves locations saved under the old key
     * unread.
     */
    public static String Tag = "LocationInfo";

    public String lat;
    public String lng;

    /**
     * Returns null when nothing was saved or the saved string is empty;
     * updateLocationBean(context, null) stores an empty string, so afterwards this returns null.
     */
    public static synchronized LocationInfo getInstance(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE);
        String result = sharedPreferences.getString(Tag, null);
        if (!TextUtils.isEmpty(result)) {
            return new Gson().fromJson(result, LocationInfo.class);
        } else {
            return null;
        }
    }

    public static synchronized void updateLocationBean(Context context, LocationInfo bean) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("SP_ShareData", Context.MODE_MULTI_PROCESS);
        // apply() updates the in-memory preferences at once and writes to disk later, so a
        // getInstance right after this already sees the new value.
        sharedPreferences.edit().putString(Tag, bean == null ? "" : bean.toString()).apply();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
