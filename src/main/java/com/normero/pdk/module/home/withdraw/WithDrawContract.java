/*
 * Ties the withdrawal MVP pieces together: the view shows messages and the result, the model gets
 * its calls from WithDrawService, and the presenter adds request and withdraw.
 */
package com.normero.pdk.module.home.withdraw;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface WithDrawContract {
    interface View extends BaseView
    {
        void showMsg(String msg);
        void withDrawStatus(boolean success);
    }
    interface Model extends BaseModelCreate, WithDrawService
    {

    }
    abstract class Presenter extends BasePresenter<Model, View>
    {
        public abstract void request(String id);
        public abstract void withdraw(String money);
    }
}
