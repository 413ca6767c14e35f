/*
 * Runs the mine screen's network calls and forwards their results to the view.
 */
package com.normero.pdk.module.mine;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.model.AccountInfoBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MinePresenter extends MineContract.Presenter {

    @Override
    public void request(String id) {
        // Success is ignored and errors are only printed, so nothing reaches the view.
        mRxManage.add(mModel.request(id).subscribe((BaseResponseModel res) -> {
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }

    @Override
    public void getAccountInfo() {
        // Chains two requests. Account info comes first, and only after it succeeds is it shown
        // and the registration request started. The progress indicator appears on subscribe and
        // hides on the final success or on an error in either step. If account info fails,
        // loadRegisterState is never called.
        mRxManage.add(mModel.getAccountInfo()
                .flatMap(new Function<AccountInfoBean, ObservableSource<HomeRegisterStateModel>>() {
                    @Override
                    public ObservableSource<HomeRegisterStateModel> apply(AccountInfoBean accountInfoBean) throws Exception {
                        mView.loadAccountInfo(accountInfoBean);
                        return mModel.getRegisterInfo();
                    }
                }).doOnSubscribe(disposable -> mView.showWaitProgress())
                .subscribe(registerStateModel -> {
                    mView.loadRegisterState(registerStateModel);
                    mView.hideWaitProgress();
                }, e -> {
                    mView.hideWaitProgress();
                    e.printStackTrace();
                })
        );
    }
}
