package com.normero.mvp.lib.base.listview;

import com.normero.mvp.lib.api.IApiConfig;

import java.io.Serializable;

import io.reactivex.Observable;

/**
 * A list row that can load a page of its own kind.
 */
public interface IListBean extends Serializable {
    <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig config);
}
