/*
 * Presenter for the order-detail screen. Most methods show the wait progress, subscribe to one
 * model call, and turn the result into view callbacks and showMsg texts. Every subscription is
 * added to mRxManage. Where progress is shown, both the success and the error paths hide it. The
 * grab-order and delivery-confirmation calls go through a new TaskListModule instead of mModel.
 */
package com.normero.pdk.module.detail;

import android.text.TextUtils;

import com.normero.pdk.module.task.TaskListModule;

import java.util.HashMap;

public class TaskDetailPresenter extends TaskDetailContract.Presenter{

    @Override
    public void request(String userId) {
        // Runs without the wait progress; success shows the literal "suc", and an error shows its
        // message or a fallback text.
        mRxManage.add(mModel.request(userId).subscribe(model -> {
            mView.showMsg("suc");
        },e->{
            mView.showMsg(!TextUtils.isEmpty(e.getMessage())?e.getMessage():"加载数据异常，请稍候重试！");
        }));
    }

    @Override
    public void getOrderDetail(String orderId) {
        mView.showWaitProgress();
        mRxManage.add(mModel.getOrderDetail(orderId).subscribe(taskInfoBean -> {
            mView.hideWaitProgress();
            if(taskInfoBean != null){//防止出现data的值为null的情况
                mView.loadTaskDetail(taskInfoBean);//加载订单详情
            }
        },e-> {
            mView.hideWaitProgress();
            mView.showMsg("加载数据异常，请稍候重试！");
            // On failure the view still gets a call with null, so it can handle the missing
            // detail; a null bean on success passes nothing.
            mView.loadTaskDetail(null);
        }));
    }

    @Override
    public void updateOrderStatus(String orderId) {
        mView.showWaitProgress();
        // Success needs a non-null response whose http_code is exactly "200"; any other code takes
        // the failure branch and reports false.
        mRxManage.add(new TaskListModule().updateOrderStatus(orderId).subscribe(response -> {
            mView.hideWaitProgress();
            if(response != null && response.http_code.equals("200")){//防止出现data的值为null的情况
                mView.showMsg("抢单成功");
                mView.loadOrderStatus(true);
            }else{
                mView.showMsg("抢单失败");
                mView.loadOrderStatus(false);
            }
        },e->{
            mView.hideWaitProgress();
            mView.showMsg(!TextUtils.isEmpty(e.getMessage())?e.getMessage():"抢单失败");
            mView.loadOrderStatus(false);
        }));
    }

    @Override
    public void updateOrderCompete(String orderId, String confirmCode) {
        mView.showWaitProgress();
        // Same flow as updateOrderStatus, with the confirmation code added and its own success and
        // failure messages.
        mRxManage.add(new TaskListModule().updateOrderCompete(orderId,confirmCode).subscribe(response -> {
            mView.hideWaitProgress();
            if(response != null && response.http_code.equals("200")){//防止出现data的值为null的情况
                mView.showMsg("确认送达成功");
                mView.loadOrderStatus(true);
            }else{
                mView.showMsg("确认送达失败");
                mView.loadOrderStatus(false);
            }
        },e->{
            mView.hideWaitProgress();
            mView.showMsg(!TextUtils.isEmpty(e.getMessage())?e.getMessage():"确认送达失败");
            mView.loadOrderStatus(false);
        }));
    }

    @Override
    public void getCommentDetail(String orderId) {
        mView.showWaitProgress();
        mRxManage.add(mModel.getCommentDetail(orderId).subscribe(commentInfo -> {
            mView.hideWaitProgress();
            // Errors only hide the progress, so the view gets no loadCommentInfo call then.
            mView.loadCommentInfo(commentInfo);
        },e-> {
            mView.hideWaitProgress();
        }));
    }

    @Override
    public void updateSuiShouPai(String orderId,String score) {
        mView.showWaitProgress();
        HashMap hashMap = new HashMap();
        hashMap.put("id",orderId);
        hashMap.put("suishoupai",score);
        mRxManage.add(mModel.updateSuiShouPai(hashMap).subscribe(commentInfo -> {
            mView.hideWaitProgress();
            // The view gets the score that was sent, not anything from the response, once the call
            // succeeds.
            mView.updateImgView(score);
        },e-> {
            mView.hideWaitProgress();
        }));
    }

    @Override
    public void agreeOrderReturn(String orderId) {
        mView.showWaitProgress();
        mRxManage.add(mModel.agreeOrderReturn(orderId).subscribe(response -> {
            mView.hideWaitProgress();
             mView.showMsg("同意退单成功");
            mView.loadReturnStatus(true);
        },e->{
            // Errors show a message and hide the progress but call no loadReturnStatus, so the
            // view hears only about success.
            mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage())?e.getMessage():"同意退单失败,请稍候重试！");
            mView.hideWaitProgress();
        }));
    }

    @Override
    public void rejectOrderReturn(String orderId,String message) {
        mView.showWaitProgress();
        HashMap hashMap = new HashMap();
        hashMap.put("id",orderId);
        hashMap.put("message",message);
        mRxManage.add(mModel.rejectOrderReturn(hashMap).subscribe(response -> {
            mView.hideWaitProgress();
            mView.showMsg("拒绝退单成功");
            // A successful rejection also reports true: the flag means the request went through,
            // not which decision was made.
            mView.loadReturnStatus(true);
        },e->{
            mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage())?e.getMessage():"拒绝退单失败,请稍候重试！");
            mView.hideWaitProgress();
        }));
    }

    @Override
    public void getOrderTagInfo(String orderId) {
        mView.showWaitProgress();
        mRxManage.add(mModel.getOrderTagInfo(orderId).subscribe(tagInfos -> {
            mView.hideWaitProgress();
            mView.loadTagInfos(tagInfos);
        },e-> {
            // A failed tag load calls no loadTagInfos, so the view keeps whatever list it had.
            mView.hideWaitProgress();
        }));
    }
}
