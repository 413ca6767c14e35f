/*
 * Defines the inventory MVP contract: the view receives a page of log entries, a load failure, or
 * the per-good stock totals. The presenter loads a log page for a page number and good id, and
 * fetches those totals.
 */
package com.normero.pdk.module.inventory;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface InventoryContract {
    interface View extends BaseView
    {
        void onSuccess();
        void loadPageSuccess(ArrayList<InventoryLogModel> resultModles);
        void loadPageFaild();
        void onRefershInventoryInfo(List<InventoryModel> items);
    }
    interface Model extends BaseModelCreate, InventoryService
    {

    }
    abstract class Presenter extends BasePresenter<Model, View>
    {
        public abstract void request(String id);

        public abstract void loadPage(int page,String id);

        public abstract void getInventoryInfo();
    }
}
