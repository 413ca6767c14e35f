/*
 * One system message as parsed from the server, serializable so it can be passed around. It also
 * acts as a list bean that fetches its own pages through MsgModule.
 */
package com.normero.pdk.module.msg;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class NoticeModel implements Serializable, IListBean {
    public String id;
    public String uid;
    public String store_id;
    public String type;
    public String oid;
    public String title;
    public String msg;
    public String remarks;
    /**
     * Seconds since the epoch; both formatDate methods multiply it by 1000.
     */
    public long create_time;


    @Override
    public <D extends Serializable> Observable getPageAt(int page, D obj, IApiConfig config) {
        HashMap params = new HashMap();
        params.put("page",String.valueOf(page));
        params.put("size","30");
        return new MsgModule().getSystemMsgList(params);
    }
}
