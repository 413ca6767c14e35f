/*
 * MVP contract for the profile editor. The view receives messages, save success, an upload token
 * and the registration record. The presenter exposes a generic request, the avatar save, the token
 * fetch and the registration fetch, and the model joins the base model type with
 * PersonInfoService.
 */
package com.normero.pdk.module.mine.info;

import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;

public interface PersonInfoContract {

    interface View extends BaseView {
        void showMsg(String str);

        void saveSuc();

        void getQiNiuTokenSuccess(TokenModel tokenModel);

        void loadRegisterState(HomeRegisterStateModel registerStateModel);
    }

    interface Model extends BaseModelCreate, PersonInfoService {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);

        public abstract void postUserInfo(String user_name, String identity, String user_img, String user_id);

        public abstract void getQiNiuToken();

        public abstract void getRegisterInfo();
    }
}
