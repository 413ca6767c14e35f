package com.normero.pdk.module.home.main;

import java.io.Serializable;

/**
 * One delivery order of the home lists. order_type "1" is a borrow (the runner delivers a power
 * bank, 送达) and "2" a return (the runner takes it away, 取走). status is "0" waiting for a
 * runner, "1" accepted and being executed, "2" completed, "3" cancelled by the user. version is
 * the order's revision, sent back when accepting so that an order changed meanwhile is refused.
 */
public class HomeTaskModel implements Serializable {

    public String id;
    public String version;
    public String order_type;
    public String status;
    public String addr;
    public String total_price;
    public String markup_price;

    /**
     * Label of order_type; any other type gives an empty label.
     */
    public String getOrderTypeName() {
        if ("1".equals(order_type)) {
            return "借货";
        } else if ("2".equals(order_type)) {
            return "退货";
        }
        return "";
    }

    //待接单
    public boolean isTaskIdle() {
        return "0".equals(status);
    }

    //执行中
    public boolean isTaskExecutioning() {
        return "1".equals(status);
    }

    //已完成
    public boolean isTaskComplete() {
        return "2".equals(status);
    }

    //已取消
    public boolean isTaskCancel() {
        return "3".equals(status);
    }
}
