/*
 * Event-bus event carrying only an int type, passed to the base model.
 */
package com.normero.pdk.module.pay;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class PayStatusEvent extends BaseEventModel {
    public PayStatusEvent(int type) {
        super(type);
    }
}
