package com.normero.mvp.lib.base.listview;

import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import io.reactivex.Observable;

/**
 * The list footer's row; it has no pages.
 */
public class FooterEntity implements IListBean {
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig config) {
        return Observable.empty();
    }
}
