/*
 * An event whose only data is the int type passed to BaseEventModel.
 */
package com.normero.pdk.module.login;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * <p>描述：登陆状态事件</p>
 */
public class LoginStatusEvent extends BaseEventModel {

    public LoginStatusEvent(int type){
        super(type);
    }
}
