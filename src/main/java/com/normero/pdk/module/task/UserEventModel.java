/*
 * Event carrying only an integer type, passed straight to BaseEventModel.
 */
package com.normero.pdk.module.task;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * 用户相关事件
 */
public class UserEventModel extends BaseEventModel {

    public UserEventModel(int eventType) {
        super(eventType);
    }

}
