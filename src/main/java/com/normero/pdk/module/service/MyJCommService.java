/*
 * Subclass of the JPush common service that adds no behavior of its own.
 */
package com.normero.pdk.module.service;

import cn.jpush.android.service.JCommonService;

public class MyJCommService extends JCommonService {
}
