/*
 * Turns view actions on the task list into model calls and routes each result back to the view.
 * The grab, delivery and page requests show the wait progress first and hide it on both the
 * success and the error path, and every subscription is handed to mRxManage. Order grabbing and
 * delivery confirmation report through showMsg and loadOrderStatus, while loadPage picks an
 * endpoint from a list of string arguments and reports through loadPageSuccess or loadPageFaild.
 */
package com.normero.pdk.module.task;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskListPresenter extends TaskListContract.Presenter {

    @Override
    public void request(String value) {
        // Any emitted response counts as success here, whatever its http_code; errors are only
        // printed.
        mRxManage.add(mModel.request(value).subscribe(baseResponseModel -> mView.showMsg("suc"), throwable -> throwable.printStackTrace()));
    }

    @Override
    public void updateOrderStatus(String id) {
        mView.showWaitProgress();
        mRxManage.add(mModel.updateOrderStatus(id).subscribe(baseResponseModel -> {
            mView.hideWaitProgress();
            // Success needs a non-null body whose http_code is the string "200"; any other code,
            // or a null body, shows the grab-failure message and reports false.
            if(baseResponseModel!=null && baseResponseModel.http_code.equals("200")){
                mView.showMsg("抢单成功");
                mView.loadOrderStatus(true);
            }else{
                mView.showMsg("抢单失败");
                mView.loadOrderStatus(false);
            }
        }, throwable -> {mView.hideWaitProgress();mView.showMsg(!TextUtils.isEmpty(throwable.getMessage())?throwable.getMessage():"抢单失败");mView.loadOrderStatus(false);}));
    }

    @Override
    public void updateOrderCompete(String id, String confirmCode) {
        mView.showWaitProgress();
        mRxManage.add(mModel.updateOrderCompete(id,confirmCode).subscribe(baseResponseModel -> {
            mView.hideWaitProgress();
            if(baseResponseModel!=null && baseResponseModel.http_code.equals("200")){
                mView.showMsg("送达成功");
                mView.loadOrderStatus(true);
            }else{
                mView.showMsg("送达失败");
                mView.loadOrderStatus(false);
            }
        }, throwable -> {mView.hideWaitProgress();mView.showMsg(!TextUtils.isEmpty(throwable.getMessage())?throwable.getMessage():"送达失败");mView.loadOrderStatus(false); }));
    }

    @SuppressLint("CheckResult")
    @Override
    public void loadPage(int page, ArrayList<String> otherValues) {
        mView.showWaitProgress();
        Observable<ArrayList<TaskInfoBean>> inData = null;
        // Example: page 2 with ["1","1","0"] builds {page:"2", size:"30", is_send:"1",
        // is_service:"0", apply_delete:"0,2,3,4"} and calls lisForPage; page and size are strings,
        // but lon and lat below are put as Double values.
        HashMap map = new HashMap();
        map.put("page",String.valueOf(page));
        map.put("size","30");

        // 第一个值决定列表类型及请求参数
        if(otherValues.get(0).equals("0")){
            // Location is optional for type "0": it is read only when more than one value was
            // passed, and then index 1 and index 2 must both parse as numbers or Double.valueOf
            // throws before any request is made.
            if(otherValues.size()>1) {
                map.put("lon",Double.valueOf(otherValues.get(1)));
                map.put("lat",Double.valueOf(otherValues.get(2)));
            }
            inData = new TaskListModule().listByOrder(map);
        }else if(otherValues.get(0).equals("1")){
            map.put("is_send",otherValues.get(1));
            map.put("is_service",otherValues.get(2));
            map.put("apply_delete","0,2,3,4");
            inData = new TaskListModule().lisForPage(map);
        }else if(otherValues.get(0).equals("2")){
            map.put("is_service",otherValues.get(1));
            map.put("is_comment",otherValues.get(2));
            map.put("apply_delete","0,2,3,4");
            inData = new TaskListModule().lisForPage(map);
        }else if(otherValues.get(0).equals("3")){
            map.put("is_service",otherValues.get(1));
            map.put("is_comment",otherValues.get(2));
            map.put("apply_delete","0,2,3,4");
            inData = new TaskListModule().lisForPage(map);
        }else if(otherValues.get(0).equals("4")) {
            // Type "4" reads index 3 for the id in every case, so the list needs four entries even
            // when index 1 is null to skip the location.
            if(otherValues.get(1) != null) {
                map.put("lon",Double.valueOf(otherValues.get(1)));
                map.put("lat",Double.valueOf(otherValues.get(2)));
            }
            map.put("id",otherValues.get(3));
            inData = new TaskListModule().listSmoothlyByOrder(map);
        }
        mRxManage.add(inData.subscribe(new Consumer<ArrayList<TaskInfoBean>>() {
                    @Override
                    public void accept(ArrayList<TaskInfoBean> taskInfoBeans) throws Exception {
                        mView.hideWaitProgress();
                        mView.loadPageSuccess(taskInfoBeans);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideWaitProgress();
                        mView.loadPageFaild();
                    }
                }));
    }
    @Override
    public String getDistance(LocationInfo startLocationInfo, LocationInfo endLocationInfo) {
        return mView.getDistance(startLocationInfo,endLocationInfo);
    }

    @Override
    public void goDetail(TaskInfoBean item) {
        mView.goDetail(item);
    }
}
