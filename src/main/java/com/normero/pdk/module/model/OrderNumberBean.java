package com.normero.pdk.module.model;

import com.normero.mvp.lib.base.BaseResponseModel;

import java.io.Serializable;

/**
 * Reply of HomeService.orderNumber (检查订单数量); no field of it is read.
 */
public class OrderNumberBean extends BaseResponseModel implements Serializable {
}
