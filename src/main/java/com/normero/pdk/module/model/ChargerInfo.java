package com.normero.pdk.module.model;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.pdk.module.home.main.HomeModule;

import io.reactivex.Observable;

import java.io.Serializable;

/**
 * An operation point (运营点) where power banks can be collected. The field spelling org_adress is
 * the server's.
 */
public class ChargerInfo implements IListBean {

    public String org_name;
    public String org_adress;

    /**
     * The plain operation-point list is not paged, so every page asks for the whole list.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig config) {
        return new HomeModule().getOrgList();
    }
}
