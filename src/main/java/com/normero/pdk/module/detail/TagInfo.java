/*
 * Holds one order tag as a name and a price, both kept as strings, filled from the tag list the
 * detail service fetches.
 */
package com.normero.pdk.module.detail;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class TagInfo implements IListBean {
    public String name;
    public String price;

    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        return null;
    }
}
