/*
 * One serializable ranking entry; all four fields are strings.
 */
package com.normero.pdk.module.rank;

import java.io.Serializable;

public class DataBean implements Serializable {

    public String count_num;
    public String avatar_url;
    public String id;
    public String name;
}
