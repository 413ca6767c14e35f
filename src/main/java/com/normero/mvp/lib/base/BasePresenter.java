/*
 * Base presenter holding the view, model and context given by setVM plus an API configuration. Its
 * lifecycle hooks do nothing by default, and onDestroy calls clear on mRxManage.
 */
package com.normero.mvp.lib.base;

import android.content.Context;
import android.os.Bundle;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.rx.RxManage;

public abstract class BasePresenter<E,T> {

    /**
     * 用于取消Rxjava,防止内存泄露
     */
    public RxManage mRxManage = new RxManage();
    public E mModel;
    public T mView;
    public Context context;

    public IApiConfig getApiConfig() {
        return mApiConfig;
    }

    public void setApiConfig(IApiConfig apiConfig) {
        this.mApiConfig = apiConfig;
    }

    protected IApiConfig mApiConfig;


    /**
     * Call before presenter code uses mView, mModel or context, which are null until then.
     */
    public void setVM(Context context, T v, E m) {
        this.context = context;
        this.mView = v;
        this.mModel = m;
    }


    public void onCreate(Bundle savedInstanceState){}
    public void onStart(){}
    public void onPause(){}
    public void onRestart(){}
    public void onResume(){}
    public void onStop(){}

    public void onDestroy() {
        if (mRxManage != null) {
            mRxManage.clear();
        }
    }
}
