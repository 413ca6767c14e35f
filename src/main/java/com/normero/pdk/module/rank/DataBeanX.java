/*
 * Page of ranking entries, with page size, total, last and current page numbers.
 */
package com.normero.pdk.module.rank;

import java.io.Serializable;
import java.util.ArrayList;

public class DataBeanX implements Serializable {

    public int per_page;
    public int total;
    public int last_page;
    public int current_page;
    public ArrayList<DataBean> data;
}
