/*
 * Runs the profile editor's requests and reports back to the view. postUserInfo, getRegisterInfo
 * and getQiNiuToken show the wait indicator on subscribe and hide it on both outcomes, checking
 * mView for null first. request only shows messages.
 */
package com.normero.pdk.module.mine.info;

import android.text.TextUtils;

import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.home.main.HomeModule;

import java.util.HashMap;

public class PersonInfoPresenter extends PersonInfoContract.Presenter{
    @Override
    public void request(String id) {
        // Success shows "suc"; an error shows its message, or a fixed retry text when the message
        // is empty.
        mRxManage.add(mModel.request(id).subscribe((BaseResponseModel res) -> {
            mView.showMsg("suc");
        }, throwable -> {
            mView.showMsg(!TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "加载数据异常，请稍候重试！");
        }));
    }

    @Override
    public void postUserInfo(String user_name, String identity, String user_img,String user_id) {
        // Only user_img and user_id go into the body; user_name and identity are accepted but not
        // sent.
        HashMap<String, String> map = new HashMap<>();
        map.put("user_img", user_img);
        map.put("user_id", user_id);

        mRxManage.add(mModel.postUserInfo(map)
                .doOnSubscribe(disposable -> {
                    if(mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe((BaseResponseModel res) -> {
                    if(mView != null) {
                        mView.hideWaitProgress();
                        mView.showMsg("保存成功");
                        // saveSuc runs after the toast; in the fragment it notifies the listener
                        // and goes back.
                        mView.saveSuc();
                    }
                }, throwable -> {
                    if(mView != null){
                        mView.hideWaitProgress();
                        // Falls back to a fixed failure text when the throwable or its message is
                        // null or empty.
                        mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage())?throwable.getMessage():"保存失败");
                    }

                })
        );
    }

    @Override
    public void getRegisterInfo() {
        // Goes through a new HomeModule rather than mModel. An error only hides the indicator, so
        // the fields stay unfilled.
        mRxManage.add(new HomeModule().getRegisterInfo()
                .doOnSubscribe(disposable -> {
                    if(mView != null){
                        mView.showWaitProgress();
                    }
                })
                .subscribe(registerStateModel -> {
                    if(mView != null){
                        mView.loadRegisterState(registerStateModel);
                        mView.hideWaitProgress();
                    }
                }, e -> {
                    if(mView != null){
                        mView.hideWaitProgress();
                    }
                })
        );
    }


    @Override
    public void getQiNiuToken() {
        // The token reaches getQiNiuTokenSuccess before this indicator hides, and the fragment's
        // upload then shows its own. An error only hides the indicator, so the picked image is not
        // uploaded.
        mRxManage.add(new TokenModel().getToken(new ApiConfig()).doOnSubscribe(disposable -> {
            if(mView != null){
                mView.showWaitProgress();
            }
        }).subscribe(tokenModel -> {
            if(mView != null){
                mView.getQiNiuTokenSuccess(tokenModel);
                mView.hideWaitProgress();
            }
        }, throwable -> {
            if(mView != null){
                mView.hideWaitProgress();
            }
        }));
    }
}
