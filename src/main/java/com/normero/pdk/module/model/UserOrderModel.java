package com.normero.pdk.module.model;

import com.normero.pdk.module.home.main.HomeTaskModel;

import java.io.Serializable;

/**
 * Reply of HomeService.getOrderInfo: the order with its current status.
 */
public class UserOrderModel implements Serializable {

    public HomeTaskModel order;
}
