/*
 * Holds one withdrawal record in public fields named after the response keys. getPageAt builds
 * page and size parameters and delegates the request to EarningModule.getPaymentLog; its data and
 * config arguments are not used.
 */
package com.normero.pdk.module.withdrawalflow;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.pdk.module.earning.EarningModule;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class WithdrawalFlowModel implements IListBean{
    public String id;
    public String rid;
    public String uid;
    public String type;
    public String money;
    public String after_money;
    public long create_time;
    public String remarks;
    public String pid;
    public String status;
    public String channel;
    public String record;
    public String payment;
    public String apply_time;
    public String store_id;
    public String alipay;
    public String bank;
    public String bcard_num;
    public String name;
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig config) {
        HashMap queryParams = new HashMap();
        queryParams.put("page", String.valueOf(page));
        // The page size is fixed at 30, the same value WithdrawalFlowPresenter sends.
        queryParams.put("size", "30");
        return new EarningModule().getPaymentLog(queryParams);
    }
}
