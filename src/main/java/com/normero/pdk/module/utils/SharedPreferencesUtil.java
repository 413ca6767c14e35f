package com.normero.pdk.module.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags kept in one private preferences file.
 */
public class SharedPreferencesUtil {

    private static final String NAME = "SharedPreferencesUtil";
    private final SharedPreferences preferences;

    private SharedPreferencesUtil(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    /**
     * A light wrapper; the platform caches the preferences file itself, so nothing is kept here.
     */
    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }
}
