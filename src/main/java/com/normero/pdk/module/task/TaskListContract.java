/*
 * Declares the MVP contract for the task list. The View is the screen side, which the Presenter
 * drives with loaded pages, order-status results and messages. The Model gets its operations from
 * BaseModelCreate and TaskListService.
 */
package com.normero.pdk.module.task;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;

public interface TaskListContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String status);

        /**
         * Paging requests take a page number plus a list of status strings, while request() takes
         * a single status. Results come back through the View's loadPageSuccess or loadPageFaild.
         */
        public abstract void loadPage(int page, ArrayList<String> status);

        public abstract void goDetail(TaskInfoBean item);

        public abstract void updateOrderStatus(String id);

        public abstract void updateOrderCompete(String id, String confirmCode);

        public abstract String getDistance(LocationInfo startLocationInfo, LocationInfo endLocationInfo);
    }

    /**
     * Declares no members of its own, so every method comes from its two parent interfaces.
     */
    interface Model extends BaseModelCreate,TaskListService {

    }

    interface View extends BaseView {

        void loadPageSuccess(ArrayList<TaskInfoBean> taskInfoBeens);

        void loadPageFaild();

        /**
         * Receives only a success flag, which reports the outcome of an order-status update to the
         * screen.
         */
        void loadOrderStatus(boolean isSuccess);

        void goDetail(TaskInfoBean taskInfoBean);

        String getDistance(LocationInfo startLocationInfo, LocationInfo endLocationInfo);

        void showMsg(String str);

    }
}
