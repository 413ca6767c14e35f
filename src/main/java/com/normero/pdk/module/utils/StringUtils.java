/*
 * String checks and number formatting helpers.
 */
package com.normero.pdk.module.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtils {
    /**
     * 判断字符串是否全部由数字组成（空串也返回true）
     */
    public static boolean isNumeric(String str) {
        // Only ASCII digits 0-9 match, so signs, decimal points and spaces make it false.
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher matcher = pattern.matcher(str);
        if (matcher.matches()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 格式化为2位小数
     */
    public static String fm2(String d){
        // Empty or null input returns "0", not "0.00"; otherwise "5" gives "5.00" and "0.5" gives
        // "0.50", while non-numeric text makes Double.valueOf throw.
        if(TextUtils.isEmpty(d)){
            return "0";
        }
        DecimalFormat formater = new DecimalFormat("######0.00");
        return formater.format(Double.valueOf(d));
    }
}
