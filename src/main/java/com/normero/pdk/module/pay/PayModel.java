/*
 * Serializable holder for the payment parameters that the payment endpoint returns, with fields
 * named after the JSON keys.
 */
package com.normero.pdk.module.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayModel implements Serializable{
    public String sign;
    public String noncestr;
    public String order_no;
    public String partnerid;
    public String prepayid;
    public String timestamp;
    public String appid;
    public String product_name;
    public String callback_url;
    public String amount;
    /**
     * The JSON key is a Java keyword, so it is mapped to this field by annotation.
     */
    @SerializedName("package")
    public String package_value;
}
