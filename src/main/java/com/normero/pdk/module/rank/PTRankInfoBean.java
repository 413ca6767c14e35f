/*
 * Top-level ranking response holding a status code, a message and the paged data.
 */
package com.normero.pdk.module.rank;

import java.io.Serializable;

public class PTRankInfoBean implements Serializable {

    /**
     * code 为 "1" 表示获取成功
     */

    public DataBeanX data;
    public String msg;
    public String code;
}
