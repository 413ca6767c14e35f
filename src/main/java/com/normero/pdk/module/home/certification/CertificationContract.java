package com.normero.pdk.module.home.certification;

import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * MVP contract of the real-name verification screen. The model declares its own calls instead of
 * extending CertificationService, whose raw HashMap parameter would clash with the typed one here.
 */
public interface CertificationContract {

    interface Model extends BaseModelCreate {
        Observable<BaseResponseModel> request(String url);

        //提交实名认证资料
        Observable<BaseResponseModel> onUpdateRegisterStepFrist(HashMap<String, String> params);
    }

    interface View extends BaseView {
        //提交结果, error holds the message on failure
        void onUpdateState(boolean isSuccess, String error);

        //加载注册信息
        void loadRegisterState(HomeRegisterStateModel registerStateModel);

        //七牛上传凭证获取成功
        void getQiNiuTokenSuccess(TokenModel tokenModel);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String url);

        public abstract void onUpdateRegisterStepFrist(HashMap<String, String> params);

        public abstract void getRegisterInfo();

        public abstract void getQiNiuToken();
    }
}
