/*
 * Holds one comment record as plain public string fields, including star, speed_star and
 * service_star, and can sit in the list framework as an IListBean, though its getPageAt builds no
 * request and returns null for every page and filter.
 */
package com.normero.pdk.module.task;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class CommentInfo implements IListBean {

    public String id;
    public String rid;
    public String store_id;
    public String oid;
    public String uid;
    public String remarks;
    public String star;
    public String speed_star;
    public String service_star;
    public String create_time;
    public String is_delete;
    public String msg;

    @Override
    public <D extends Serializable> Observable getPageAt(int i, D filter, IApiConfig config) {
        return null;
    }
}
