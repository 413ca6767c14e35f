package com.normero.pdk.module.inventory;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

/**
 * Header row type for the inventory list; getPageAt returns null, so it loads no data.
 */
public class InventoryHeadModel implements IListBean {

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig iApiConfig) {
        return null;
    }
}
