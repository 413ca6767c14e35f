package com.normero.pdk.module.task;

/**
 * Gson target of Baidu's IP location reply (location/ip). The task screens only keep the parsed
 * object and read none of its fields, so none are declared.
 */
public class BaiduBean {
}
