/*
 * Response of the total-income endpoint; the presenter shows price as total income and money as
 * the balance.
 */
package com.normero.pdk.module.earning;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class EarningInfoModel implements IListBean{
    public String money;
    public String price;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig iApiConfig) {
        return null;
    }
}
