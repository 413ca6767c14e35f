/*
 * MVP contract for the withdrawal list. Model adds the lisForPage service call to model creation,
 * View receives either a page of EarningModel rows or a failure, and Presenter exposes loadPage.
 */
package com.normero.pdk.module.withdrawalflow;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.earning.EarningModel;

import java.util.ArrayList;

public interface WithdrawalFlowContract {
    interface Model extends BaseModelCreate, WithdrawalFlowService {

    }

    interface View extends BaseView {
        void loadPageSuccess(ArrayList<EarningModel> listPay);

        void loadPageFaild();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * page is a page number starting at 1, sent as a string.
         */
        public abstract void loadPage(int page);
    }
}
