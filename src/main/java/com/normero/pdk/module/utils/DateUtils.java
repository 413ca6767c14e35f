/*
 * Static date helpers built on SimpleDateFormat in the device's default time zone. formatDate
 * takes milliseconds, whereas formatDateTime(long), formatTime and formatDateDay take seconds and
 * multiply by 1000, so passing the wrong unit shifts results by a factor of 1000.
 */
package com.normero.pdk.module.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期工具类
 */
public class DateUtils {
    public static String formatDate(long millis){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(millis);
    }

    // 当前时间转换成字符串日期（全部）  格式：yyyyMMddHHmmss
    public static String formatDateTime(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date());
    }

    // 时间戳（秒）转换成字符串日期  格式：yyyy-MM-dd HH:mm
    public static String formatDateTime(long timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(timestamp*1000);
    }

    // 时间戳（秒）转换成字符串日期  格式：HH:mm
    public static String formatTime(long timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        return sdf.format(timestamp*1000);
    }

    // 时间戳（秒）转换成字符串日期  格式：MM-dd HH:mm
    public static String formatDateDay(long timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        return sdf.format(timestamp*1000);
    }

    // 计算时间戳（秒）与今天相差的天数
    public static long getDaysFromToday(long timestamp){
        // Each time is shifted by the zone's offset at that time, daylight saving included.
        TimeZone timeZone = Calendar.getInstance().getTimeZone();
        long now = System.currentTimeMillis();

        // Adding the zone offset before dividing by 86400000 counts local calendar days; for
        // example at UTC+8 a timestamp of 57600 s gives (57600000 + 28800000) / 86400000 = 1, one
        // day past the day 0 it would land on without the offset.
        long today = (now + timeZone.getOffset(now)) / (1000 * 3600 * 24);
        long day = (timestamp*1000+timeZone.getOffset(timestamp*1000))/(1000 * 3600 * 24);

        return day-today;
    }
}
