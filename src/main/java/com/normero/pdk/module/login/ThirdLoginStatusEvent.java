/*
 * Event carrying a third-party login outcome: the status goes to BaseEventModel, and the success
 * constructor also fills the access token, the open id and the ticket flag.
 */
package com.normero.pdk.module.login;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class ThirdLoginStatusEvent extends BaseEventModel {

    public String access_token;

    public String openID;

    public boolean isWithOutTicket = false;

    public ThirdLoginStatusEvent(int status){
        super(status);
    }

    public ThirdLoginStatusEvent(int status, String access_token, String openID, boolean isWithoutTicket){
        super(status);
        this.access_token = access_token;
        this.openID = openID;
        this.isWithOutTicket = isWithoutTicket;
    }
}
