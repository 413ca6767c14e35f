/*
 * Ties the order-detail screen's three MVP roles together. The presenter takes order ids and user
 * input, calls the model, and reports back through the view's callbacks. Each callback answers one
 * action: order detail, status change, comment, return decision, tag list or image refresh.
 */
package com.normero.pdk.module.detail;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.task.CommentInfo;
import com.normero.pdk.module.task.TaskInfoBean;

import java.util.ArrayList;

public interface TaskDetailContract {

    interface View extends BaseView {

        void loadTaskDetail(TaskInfoBean taskInfoBean);//加载订单详情成功

        void showMsg(String msg);

        void loadOrderStatus(boolean isSuc);

        void loadCommentInfo(CommentInfo commentInfo);

        void loadReturnStatus(boolean isSuccess);

        void loadTagInfos(ArrayList<TagInfo> list);

        void updateImgView(String url);
    }

    /**
     * The model declares the same methods as the Retrofit service interface, so an implementation
     * can return the service calls directly.
     */
    interface Model extends BaseModelCreate,TaskDetailService {
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        abstract public void request(String id);

        abstract public void getOrderDetail(String orderId);

        abstract public void updateOrderStatus(String orderId);

        abstract public void updateOrderCompete(String orderId,String confirmCode);

        abstract public void getCommentDetail(String orderId);

        abstract public void updateSuiShouPai(String orderId,String score);

        abstract public void agreeOrderReturn(String orderId);

        abstract public void rejectOrderReturn(String orderId,String message);

        abstract public void getOrderTagInfo(String orderId);
    }
}
