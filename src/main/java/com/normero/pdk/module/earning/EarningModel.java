/*
 * One payment-log entry as returned by the paging endpoint, with every field public and
 * string-typed except create_time. getPageAt lets the list framework fetch a page through
 * EarningModule.
 */
package com.normero.pdk.module.earning;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class EarningModel implements IListBean{
    public String id;
    public String rid;
    public String type;
    public String pid;
    public String uid;
    public String name;
    public String bcard_num;
    public String bank;
    public String money;
    public String after_money;
    public String status;
    public String apply_time;
    public String remarks;
    public String payment;
    public String channel;
    public String record;
    public String alipay;
    public String store_id;
    /**
     * Seconds since the epoch; both formatDate methods multiply it by 1000.
     */
    public long create_time;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig iApiConfig) {
        // Same body as EarningPresenter.loadPage: the page as text and a fixed size of 30.
        HashMap parameters = new HashMap();
        parameters.put("page", page + "");
        parameters.put("size", "30");
        return new EarningModule().getPaymentLog(parameters);
    }
}
