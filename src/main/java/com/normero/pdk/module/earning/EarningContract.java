/*
 * Declares the earnings screen's three roles. The View receives display values and page results,
 * the Model joins the model-creation base with the EarningService endpoints, and the Presenter
 * exposes the requests a view may trigger and relays their results back.
 */
package com.normero.pdk.module.earning;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

public interface EarningContract {
    /**
     * view
     */
    interface View extends BaseView {

        void onSuccess();
        void onLoadBalance(String balance);
        void onLoadDepositValue(String depositValue);
        void onLoadTotalIncome(String totalIncome);
        /**
         * Gets the rows of one payment-log page; loadPageFaild is called instead when the request
         * errors.
         */
        void loadPageSuccess(ArrayList<EarningModel> data);
        void loadPageFaild();
    }

    /**
     * @ps 业务层(Interactor),异步业务
     */
    interface Model extends BaseModelCreate, EarningService {

    }

    /**
     * @ps 控制器,主要做View和Model交互的中间量
     */
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void request(String code);
        public abstract void getTotalIncome();
        public abstract void loadPage(int page);
        public abstract void getBalance();
        public abstract void getDepositValue();
    }
}
