/*
 * Connects the verification view to three network sources: this screen's model for submitting the
 * form, HomeModule for the registration state and TokenModel for an upload token. Each
 * subscription goes into mRxManage. The form submit and the two fetches show the wait progress on
 * subscribe and hide it on success or error. Every view callback checks mView for null first,
 * since a result can arrive when no view is set. Results reach the view through onUpdateState,
 * loadRegisterState and getQiNiuTokenSuccess.
 */
package com.normero.pdk.module.home.certification;

import android.text.TextUtils;
import android.webkit.URLUtil;

import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.home.main.HomeModule;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class CertificationPresenter extends CertificationContract.Presenter {


    @Override
    public void request(String url) {
        // Makes the generic GET and discards the response; errors are only printed.
        mRxManage.add(mModel.request(url).subscribe(new Consumer<BaseResponseModel>() {
            @Override
            public void accept(BaseResponseModel model) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        }));
    }

    @Override
    public void onUpdateRegisterStepFrist(HashMap<String, String> params) {
        // Success always reports true with an empty error, and failure reports the throwable's
        // message. The view is told the result before the progress is hidden.
        mRxManage.add(mModel.onUpdateRegisterStepFrist(params)
                .compose(RxSchedulers.<BaseResponseModel>io_main())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) {
                            mView.showWaitProgress();
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponseModel>() {

                    @Override
                    public void accept(BaseResponseModel model) throws Exception {
                        if (mView != null) {
                            mView.onUpdateState(true,"");
                            mView.hideWaitProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.onUpdateState(false,throwable.getMessage());
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    @Override
    public void getRegisterInfo() {
        // Calls HomeModule directly rather than this presenter's model. On error only the progress
        // is hidden, so loadRegisterState is not called and the fragment keeps its layout as
        // inflated.
        mRxManage.add(new HomeModule().getRegisterInfo()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) {
                            mView.showWaitProgress();
                        }
                    }
                })
                .subscribe(new Consumer<HomeRegisterStateModel>() {
                    @Override
                    public void accept(HomeRegisterStateModel model) throws Exception {
                        if (mView != null) {
                            mView.loadRegisterState(model);
                            mView.hideWaitProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    @Override
    public void getQiNiuToken() {
        // On error only the progress is hidden. getQiNiuTokenSuccess is not called, so the picked
        // image is not uploaded; the next pick, with no cached token, asks for a token again.
        mRxManage.add(new TokenModel().getToken(new ApiConfig())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) {
                            mView.showWaitProgress();
                        }
                    }
                })
                .subscribe(new Consumer<TokenModel>() {
                    @Override
                    public void accept(TokenModel data) throws Exception {
                        if (mView != null) {
                            mView.getQiNiuTokenSuccess(data);
                            mView.hideWaitProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * True only for a non-empty path that URLUtil recognises as an http or https URL.
     */
    private boolean isHttp(final String path) {
        return !TextUtils.isEmpty(path) && (URLUtil.isHttpUrl(path) || URLUtil.isHttpsUrl(path));
    }
}
