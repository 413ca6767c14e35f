/*
 * Stores and reads one boolean recharge flag in shared preferences under a single fixed key.
 */
package com.normero.pdk.module.pay;

import android.content.Context;

import com.normero.pdk.module.utils.SharedPreferencesUtil;

public class ChargerSP {

    static String HAS_RECHARGE = "has_recharge";
    public static void putRecharge( Context context,boolean recharge){
        SharedPreferencesUtil.getInstance(context).putBoolean(HAS_RECHARGE,recharge);
    }

    public static boolean getRecharge(Context context){
        // Returns false until putRecharge has stored a value.
        return SharedPreferencesUtil.getInstance(context).getBoolean(HAS_RECHARGE,false);
    }

}
