/*
 * Holds a login response (ticket, third-party token, open id and new-user flag) and a process-wide
 * cached instance persisted as JSON in shared preferences. updateTicketBean writes the JSON and
 * replaces the cache; getInstance loads from preferences only while the cache is null.
 */
package com.normero.lib.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class TicketBean extends BaseResponseModel implements Serializable{
	public String ticket;
	private String access_code;
	private String access_token;
	public String open_id;
	public String third_party;
	public String is_new;

	public String getAccess_token(){
		// Falls back to access_code when access_token is empty; the presenter's third-party checks
		// rely on this.
		if (TextUtils.isEmpty(access_token)) return access_code;
		return access_token;
	}

	public boolean isNewUser(){
		// Only "true" or "1" count as new; any other value, including null, gives false.
		return !TextUtils.isEmpty(is_new) && (is_new.equals(String.valueOf(true)) || is_new.equals("1"));
	}

	public void setAccess_code(String access_code) {
		this.access_code = access_code;
	}

	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}

	private final static String TAG = "TicketBean";
	private static TicketBean mInstance;

	public static  TicketBean getInstance(@NonNull Context context) {
		// Returns null when nothing is stored or when an empty string was saved for a null bean.
		if (mInstance == null) {
			String json = context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
					.getString(TAG, "");
			if (!TextUtils.isEmpty(json)) {
				Gson gson = new GsonBuilder().serializeNulls().create();
				mInstance = gson.fromJson(json, TicketBean.class);
			}
		}
		return mInstance;
	}
	
	public static void updateTicketBean(@NonNull Context context, TicketBean bean) {
		context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
				.edit()
				.putString(TAG, bean == null ? "" : bean.toString())
				.apply();
		mInstance = bean;
	}
	
	
	@Override
	public String toString() {
		Gson gson = new GsonBuilder().serializeNulls().create();
		return gson.toJson(this);
	}
}
