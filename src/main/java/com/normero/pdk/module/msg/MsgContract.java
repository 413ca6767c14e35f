/*
 * Defines the message screen's three roles. The Model combines the base model with MsgService's
 * calls, the View receives toasts and page results, and the Presenter exposes a single request and
 * paged loading to the fragment.
 */
package com.normero.pdk.module.msg;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

public interface MsgContract {

    interface Model extends BaseModelCreate,MsgService{

    }

    interface View extends BaseView{

        void showMsg(String msg);

        void loadPageSuccess(ArrayList<NoticeModel> data);

        void loadPageFaild();
    }

    abstract class Presenter extends BasePresenter<Model,View>{

        public abstract void request(String id);

        public abstract void loadPage(int page);
    }
}
