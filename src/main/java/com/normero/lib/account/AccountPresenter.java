/*
 * Runs account operations (password, code and third-party logins, account binding, password change
 * and verification codes) by subscribing to model observables and reporting each outcome to the
 * view as an AccountEventType callback. Each action is registered with mRxManage, shows the wait
 * progress on subscribe and hides it on both success and error, and every view call is guarded by
 * a null check. Successful logins persist the TicketBean through TicketBean.updateTicketBean,
 * which also replaces the cached instance. Code-based logins also store the mobile number in
 * shared preferences and register it with AccountManager, where getLoginAccount and
 * getLoginPassword read it back. The query methods only return the model's observable for the
 * caller to subscribe to.
 */
package com.normero.lib.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.R;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.secret.NormeroSecret2Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class AccountPresenter extends AccountContract.IPresenter {
	
	/**
	 * Also used as the shared preferences file name that holds the last login account.
	 */
	private static final String TAG = "AccountPresenter";
	
	@Override
	public void login(@NonNull IApiConfig config, @NonNull String account, @NonNull String password) {
		// All four public password logins funnel into the private login below; here it uses the
		// plain password and the non-org endpoint.
		this.login(config, account, password, false, false, false);
	}
	
	@Override
	public void loginWithEncrypt(@NonNull IApiConfig config, @NonNull String account, @NonNull String password) {
		this.login(config, account, password, false, false, true);
	}
	
	@Override
	public void onOrgLoginWithEncrypt(@NonNull IApiConfig config, String account, String password, boolean isCreate) {
		this.login(config, account, password, true, isCreate, true);
	}
	
	@Override
	public void onOrgLogin(@NonNull IApiConfig config, String account, String password, boolean isCreate) {
		this.login(config, account, password, true, isCreate, false);
	}
	
	/**
	 * Shared by the four password logins. isOrg selects the org endpoints, which also take
	 * isCreate. isEncrypt sends the password through encryptRSA instead of as typed.
	 */
	private void login(@NonNull IApiConfig config, String account, String password,
					   boolean isOrg, boolean isCreate, boolean isEncrypt) {
		// The nested ternary picks exactly one model call, and encryptRSA runs only in the branch
		// it is needed. For example, isOrg=true and isEncrypt=false calls onOrgLogin with the
		// password as typed.
		mRxManage.add(
				(isOrg ? (isEncrypt ? mModel.onOrgLoginWithEncrypt(config, account, NormeroSecret2Utils.encryptRSA(password), isCreate) :
						mModel.onOrgLogin(config, account, password, isCreate)) :
						(isEncrypt ? mModel.loginWithEncrypt(config, account, NormeroSecret2Utils.encryptRSA(password)) :
								mModel.login(config, account, password)))
						.doOnSubscribe(new Consumer<Disposable>() {
							@Override
							public void accept(Disposable disposable) throws Exception {
								if (mView != null) {
									mView.showWaitProgress();
								}
							}
						})
						.subscribe(new Consumer<TicketBean>() {
							@Override
							public void accept(TicketBean user) throws Exception {
								// A success emission without a ticket still counts as a failed
								// login, and nothing is persisted.
								if (user == null || TextUtils.isEmpty(user.ticket)) {
									if (mView != null){
										mView.hideWaitProgress();
										mView.onCallback(AccountEventType.LOGINFAIL);
									}
								} else {
									// The ticket is stored before the view is notified, so a view
									// that reads TicketBean.getInstance in its callback already
									// sees the new ticket.
									TicketBean.updateTicketBean(context, user);
									if (mView != null){
										mView.hideWaitProgress();
										mView.onCallback(AccountEventType.LOGINSUCCESS);
									}
								}
							}
						}, new Consumer<Throwable>() {
							@Override
							public void accept(Throwable throwable) throws Exception {
								if (mView != null){
									mView.hideWaitProgress();
									// The error's own message is passed on when it has one;
									// otherwise a fixed fallback text is used.
									mView.onCallback(AccountEventType.LOGINFAIL,throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "登录失败!!!");
								}
							}
						})
		);
	}
	
	@Override
	public void loginByCode(@NonNull IApiConfig config, final String mobile, String validCode) {
		mRxManage.add(mModel.loginByCode(config, mobile, validCode)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						if (mView != null) mView.showWaitProgress();
					}
				})
				.subscribe(new Consumer<TicketBean>() {
					@Override
					public void accept(TicketBean ticketBean) throws Exception {
						// Unlike the password login, there is no empty-ticket check here, so
						// whatever bean arrives is stored; a null bean is saved as an empty
						// string.
						TicketBean.updateTicketBean(context, ticketBean);
						// Records the mobile number and registers it with AccountManager under an
						// empty password; the boolean result is ignored.
						setLoginInfo(context, mobile, "");
						if (mView != null) {
							mView.hideWaitProgress();
							mView.onCallback(AccountEventType.LOGINSUCCESS);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (mView != null) {
							mView.hideWaitProgress();
							mView.onCallback(AccountEventType.LOGINFAIL);
							// Here the error text goes through showMsg, while the LOGINFAIL
							// callback itself carries no message.
							mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "登录失败");
						}
					}
				})
		);
	}
	
	@Override
	public void loginByThirdApp(@NonNull IApiConfig config, final AccountLoginThirdAppModel loginThirdAppModel) {
		mRxManage.add(mModel.loginByThirdApp(config, loginThirdAppModel)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						if (mView != null) mView.showWaitProgress();
					}
				})
				.subscribe(new Consumer<TicketBean>() {
					@Override
					public void accept(TicketBean bean) throws Exception {
						// The progress is hidden before branching, so all three outcomes below
						// leave it hidden.
						if (mView != null) mView.hideWaitProgress();
						// There are three outcomes. No token (getAccess_token also falls back to
						// access_code) is a failure. A token without a ticket means the
						// third-party account is not yet bound. Both present means the bean is
						// stored and the login succeeds. The request model is passed back so the
						// view can continue with it, for example to bind.
						if (bean == null || TextUtils.isEmpty(bean.getAccess_token())) { //第三方登录失败
							if (mView != null) mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, loginThirdAppModel);
						} else if (TextUtils.isEmpty(bean.ticket)) { //未绑定
							if (mView != null) mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD, loginThirdAppModel);
						} else{//已绑定
							TicketBean.updateTicketBean(context, bean);
							if (mView != null) mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, loginThirdAppModel);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (mView != null){
							mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, loginThirdAppModel);
							mView.hideWaitProgress();
						}

					}
				})
		);
	}
	
	@Override
	public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config, String openId) {
		// The caller gets the observable directly; it is not added to mRxManage here, so the
		// subscription is the caller's to dispose.
		return mModel.getBindInfoByThirdType(config, openId);
	}

	@Override
	public void onBindByThirdApp(@NonNull IApiConfig config, final AccountBindThirdAppModel bindThirdAppModel) {
		mRxManage.add(mModel.onBindByThirdApp(config, bindThirdAppModel)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						if (mView != null) mView.showWaitProgress();
					}
				})
				.subscribe(new Consumer<TicketBean>() {
					@Override
					public void accept(TicketBean bean) throws Exception {
						// The bean is stored only when both the token and the ticket are present,
						// which is the same condition as the success branch below.
						if (bean != null && !TextUtils.isEmpty(bean.getAccess_token()) && !TextUtils.isEmpty(bean.ticket)) {
							TicketBean.updateTicketBean(context, bean);
						}
						if (mView != null) {
							mView.hideWaitProgress();
							// A missing token and a missing ticket both report LOGINFAILBYTHIRD
							// for a bind attempt.
							if (bean == null || TextUtils.isEmpty(bean.getAccess_token())) { //第三方登录失败
								mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, bindThirdAppModel);
							} else if (TextUtils.isEmpty(bean.ticket)) { //未绑定
								mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, bindThirdAppModel);
							} else{//已绑定
								TicketBean.updateTicketBean(context, bean);
								mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, bindThirdAppModel);
							}
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (mView != null){
							// A request error reports LOGINNOBINDBYTHIRD together with the bind
							// model.
							mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD, bindThirdAppModel);
							mView.hideWaitProgress();
						}
					}
				})
		);
	}
	
	@Override
	public void onBindByOurApp(@NonNull IApiConfig config, final AccountBindOurAppModel bindSelfRequestModel) {
		mRxManage.add(mModel.onBindByOurApp(config, bindSelfRequestModel)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						if (mView != null) mView.showWaitProgress();
					}
				})
				.subscribe(new Consumer<BaseResponseModel>() {
					@Override
					public void accept(BaseResponseModel baseResponseModel) throws Exception {
						if (mView != null) {
							mView.hideWaitProgress();
							// The response body is not inspected, so any emission counts as a
							// successful bind.
							mView.onCallback(AccountEventType.BINDTHIRDSUCCESS,bindSelfRequestModel);
						}

					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (mView != null){
							mView.onCallback(AccountEventType.BINDTHIRDFAIL, bindSelfRequestModel);
							mView.hideWaitProgress();
						}
					}
				})
		);
	}
	
	/**
	 * Returns false when there is no context or any step throws; otherwise it returns
	 * addAccountExplicitly's result, which is false if that account already exists.
	 */
	private boolean setLoginInfo(Context context, final String mobile, String password) {
		if (context == null) return false;
		try {
			// The mobile number is saved before the AccountManager step, so it is kept even if
			// adding the account fails; apply writes asynchronously.
			context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
					.edit()
					.putString(KEY_ACCOUNT, mobile)
					.apply();
			Account account = new Account(mobile, context.getResources().getString(R.string.lib_login_account_type));
			AccountManager accountManager = AccountManager.get(context);
			return accountManager.addAccountExplicitly(account, password, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Key for the last login account inside the TAG preferences file.
	 */
	private static final String KEY_ACCOUNT = "_loginAccount";
	private static final String KEY_PASSWORD = "_loginPassword";
	
	@Override
	public String getLoginAccount() {
		// Without a context there is nothing to read, so an empty string is returned.
		if (context == null) return "";
		return context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
				.getString(KEY_ACCOUNT, "");
	}
	
	@Override
	public String getLoginPassword() {
		// The password is looked up under the same account name and type that setLoginInfo
		// registers; with no stored account it returns an empty string without touching
		// AccountManager.
		if (context == null || TextUtils.isEmpty(getLoginAccount())) return "";
		try {
			Account account = new Account(getLoginAccount(), context.getResources().getString(R.string.lib_login_account_type));
			AccountManager accountManager = AccountManager.get(context);
			return accountManager.getPassword(account);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	@Override
	public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config, String openId) {
		// Passthrough to the model; the caller subscribes and disposes.
		return mModel.isBindByThirdType(config, openId);
	}

	@Override
	public Observable<HashMap> getUserInfo(@NonNull IApiConfig config) {

		// Passthrough to the model's HTTP user-info request.
		return mModel.getUserInfoFromHttp(config);
	}

	@Override
	public void changePWD(@NonNull IApiConfig config, String account, String password) {
		mRxManage.add(mModel.changePWD(config, account, password)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						if (mView != null) mView.showWaitProgress();
					}
				})
				.subscribe(new Consumer<BaseResponseModel>() {
					@Override
					public void accept(BaseResponseModel baseResponseModel) throws Exception {
						if (mView != null){
							mView.hideWaitProgress();
							// A successful change carries an empty string as its payload.
							mView.onCallback(AccountEventType.CHANGEPWDSUCCESS, "");
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (mView != null) {
							// A failure carries the error message, or an empty string when there
							// is none.
							mView.onCallback(AccountEventType.CHANGEPWDFAIL, throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "");
							mView.hideWaitProgress();
						}
					}
				})
		);
	}

	@Override
	public void getVerificationCode(@NonNull IApiConfig config, String mobile, @NonNull AccountVerificationType type) {
		// The verification type is handed to the model as a string built from type.type.
		mRxManage.add(mModel.getVerificationCode(config, mobile,""+type.type)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						if (mView != null) mView.showWaitProgress();
					}
				})
				.subscribe(new Consumer<BaseResponseModel>() {
					@Override
					public void accept(BaseResponseModel baseResponseModel) throws Exception {
						if (mView != null) {
							mView.hideWaitProgress();
							// The success payload is fixed text; the failure below uses the error
							// message or fixed fallback text.
							mView.onCallback(AccountEventType.VERIFICATIONSUCCESS, "获取验证码成功");
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (mView != null) {
							mView.hideWaitProgress();
							mView.onCallback(AccountEventType.VERIFICATIONFAIL, !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "获取验证码失败");
						}
					}
				})
		);
	}

	/**
	 * Same flow as loginByCode, but against the org endpoint with isCreate.
	 */
	@Override
	public void onOrgLoginByCode(@NonNull IApiConfig config, final String mobile, String validCode, boolean isCreate) {
		mRxManage.add(mModel.onOrgLoginByCode(config, mobile, validCode, isCreate)
				.doOnSubscribe(new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) throws Exception {
						if (mView != null) mView.showWaitProgress();
					}
				})
				.subscribe(new Consumer<TicketBean>() {
					@Override
					public void accept(TicketBean ticketBean) throws Exception {
						// Same persistence as loginByCode: the bean is stored unchecked and the
						// mobile number is registered.
						TicketBean.updateTicketBean(context, ticketBean);
						setLoginInfo(context, mobile, "");
						if (mView != null) {
							mView.hideWaitProgress();
							mView.onCallback(AccountEventType.LOGINSUCCESS);
						}
					}
				}, new Consumer<Throwable>() {
					@Override
					public void accept(Throwable throwable) throws Exception {
						if (mView != null) {
							mView.hideWaitProgress();
							mView.onCallback(AccountEventType.LOGINFAIL,throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "登录失败");
						}
					}
				})
		);
	}
}
