/*
 * io_main is the one real transformer. Each typed variant just returns it with T fixed, for
 * callers whose compose call needs a concrete type.
 */
package com.normero.mvp.lib.base.rx;

import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Calls run on the io scheduler and report on the main thread, a server error carrying its message.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> io_main() {
        // The error mapping sits before observeOn, so Api.toMessage reads an HTTP error body off
        // the main thread, and only the converted error hops to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .onErrorResumeNext((Throwable e) -> Observable.error(Api.toMessage(e)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static ObservableTransformer<TicketBean, TicketBean> io_main_TicketBean() {
        return io_main();
    }

    public static ObservableTransformer<BaseResponseModel, BaseResponseModel> io_main_BaseResponseModel() {
        return io_main();
    }

    public static ObservableTransformer<HashMap, HashMap> io_main_HashMap() {
        return io_main();
    }

    public static ObservableTransformer<AccountIsBindModel, AccountIsBindModel> io_main_AccountIsBindModel() {
        return io_main();
    }
}
