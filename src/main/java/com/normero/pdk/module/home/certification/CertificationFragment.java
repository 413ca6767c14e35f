/*
 * Real-name verification screen: the user fills in a name, an ID number and a referrer, and adds
 * front and back ID-card images. initView renders the RunnerBean it was given, or asks the
 * presenter for it, and updateView locks or unlocks the form by registration state. Tapping a card
 * side records it in isFaceImg and opens a single-image picker. The compressed image is uploaded
 * with a token fetched once and cached, and the returned URL is stored as a tag on that side's
 * image view. Submitting reads those tags with the text fields and sends them through the
 * presenter, which answers in onUpdateState.
 */
package com.normero.pdk.module.home.certification;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.HomeCertificationFragmentBinding;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.home.main.HomeStateTypes;
import com.normero.pdk.module.home.main.InvitorInfo;
import com.normero.pdk.module.home.main.RunnerBean;
import com.normero.pdk.module.utils.PermissionListener;
import com.normero.pdk.module.utils.ProcessUtil;
import com.normero.pdk.module.utils.TedPermission;
import com.normero.pdk.module.utils.glide.GlideProxy;
import com.google.common.base.Strings;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

/**
 * The layout comes from home_certification_fragment through the annotation. mPresenter, mModel,
 * mContext, pop and the wait-progress helpers used below are inherited from BasePTFragment.
 */
@ActivityFragmentInject(
        contentViewId = R.layout.home_certification_fragment
)
public final class CertificationFragment extends BasePTFragment<CertificationPresenter, CertificationModule> implements CertificationContract.View {

    /**
     * Sets the listener and data before the fragment is shown so initView can read them. A null
     * runnerBean makes initView fetch the state from the server. A non-null invitorInfo locks the
     * referrer field and is sent as the referrer on submit.
     */
    public static CertificationFragment getInstance(OnCertificationListener listener, RunnerBean runnerBean, InvitorInfo invitorInfo) {
        CertificationFragment fragment = new CertificationFragment();
        fragment.setOnCertificationListener(listener);
        fragment.setmRunnerBean(runnerBean);
        fragment.setmInvitorInfo(invitorInfo);
        return fragment;
    }

    /**
     * May be null; when set, it is told the outcome of every submission.
     */
    private OnCertificationListener onCertificationListener;
    private HomeCertificationFragmentBinding mViewBinding;
    /**
     * Registration record that drives updateView; loadRegisterState replaces it when the state is
     * fetched.
     */
    private RunnerBean mRunnerBean;
    /**
     * Referrer given by the caller; when present it replaces whatever the user types as the
     * referrer.
     */
    private InvitorInfo mInvitorInfo;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        mViewBinding = (HomeCertificationFragmentBinding) viewDataBinding;
        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener(v -> {
            closeKeyboard();
            pop();
        });
        mViewBinding.mTopTitleLayout.actionbarTitle.setText("实名认证");
        // With data already supplied the form is laid out at once; otherwise updateView runs
        // later, from loadRegisterState, once getRegisterInfo answers.
        if (mRunnerBean != null) {
            updateView();
        } else {
            mPresenter.getRegisterInfo();
        }
        mViewBinding.mUpdateBtn.setOnClickListener(v -> {
            onUpdateBtn();
        });
    }

    /**
     * Lays out the form for the register state. CHECKING and PASS show the stored card images
     * read-only with no submit button. FAIL shows them editable and preloads their URLs as tags.
     * Any other state, or no record at all, shows an empty editable form with camera hints.
     * Card-side click listeners are set only in the editable cases.
     */
    private void updateView() {
        if (mRunnerBean != null) {
            if (mRunnerBean.getRegisterState() == HomeStateTypes.CHECKING) {
                mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_ing_tip_str));
                mViewBinding.mCertStatusTipId.setText("审核中...");
                mViewBinding.mUpdateBtn.setVisibility(View.GONE);
                mViewBinding.mSendCode.setEnabled(false);
                mViewBinding.mNameTV.setEnabled(false);
                mViewBinding.mCodeTV.setEnabled(false);
                mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_front, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_back, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);
            } else if (mRunnerBean.getRegisterState() == HomeStateTypes.FAIL) {
                mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_fail_tip_str));
                mViewBinding.mCertStatusTipId.setText("请重新上传");
                mViewBinding.mUpdateBtn.setVisibility(View.VISIBLE);
                mViewBinding.mSendCode.setEnabled(true);
                mViewBinding.mNameTV.setEnabled(true);
                mViewBinding.mCodeTV.setEnabled(true);
                mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);
                // Tagging the view with the stored URL makes the old image count as already
                // uploaded in onUpdateBtn, so an unchanged resubmit passes validation; a new
                // upload overwrites the tag.
                mViewBinding.mIdFaceIV.setTag(mViewBinding.mIdFaceIV.getId(), mRunnerBean.card_front);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_front, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                mViewBinding.mIdConIV.setTag(mViewBinding.mIdConIV.getId(), mRunnerBean.card_back);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_back, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);
                mViewBinding.mIdFaceRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isFaceImg = true;
                        startPicture();
                    }
                });
                mViewBinding.mIdConRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isFaceImg = false;
                        startPicture();
                    }
                });
            } else if (mRunnerBean.getRegisterState() == HomeStateTypes.PASS) {
                mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_finish_tip_str));
                mViewBinding.mCertStatusTipId.setText("");
                mViewBinding.mUpdateBtn.setVisibility(View.GONE);
                mViewBinding.mNameTV.setEnabled(false);
                mViewBinding.mCodeTV.setEnabled(false);
                mViewBinding.mSendCode.setEnabled(false);
                mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_front, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                GlideProxy.getInstance().loadNetImage(getContext(), mRunnerBean.card_back, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);
            } else {
                mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_tip_str));
                mViewBinding.mCertStatusTipId.setText("");
                mViewBinding.mUpdateBtn.setVisibility(View.VISIBLE);
                mViewBinding.mNameTV.setEnabled(true);
                mViewBinding.mCodeTV.setEnabled(true);
                mViewBinding.mSendCode.setEnabled(true);
                mViewBinding.mIdFaceCarmerIV.setVisibility(View.VISIBLE);
                mViewBinding.mIdConCarmerIV.setVisibility(View.VISIBLE);
                mViewBinding.mIdFaceRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isFaceImg = true;
                        startPicture();
                    }
                });
                mViewBinding.mIdConRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isFaceImg = false;
                        startPicture();
                    }
                });

            }
            // These fields are filled for every state, so the FAIL form starts from the previous
            // values.
            mViewBinding.mNameTV.setText(mRunnerBean.name);
            mViewBinding.mCodeTV.setText(mRunnerBean.identity);
            mViewBinding.mSendCode.setText(mRunnerBean.recommend_name);
            // This runs after the state branch, so a given inviter disables the referrer field
            // even in the FAIL and default states.
            if (mInvitorInfo != null) {
                mViewBinding.mSendCode.setEnabled(false);
            }
        } else {
            // No record: same as the default state, but nothing is prefilled.
            mViewBinding.mCertTipId.setText(getResources().getString(R.string.cert_tip_str));
            mViewBinding.mCertStatusTipId.setText("");
            mViewBinding.mUpdateBtn.setVisibility(View.VISIBLE);
            mViewBinding.mNameTV.setEnabled(true);
            mViewBinding.mCodeTV.setEnabled(true);
            mViewBinding.mSendCode.setEnabled(true);
            mViewBinding.mIdFaceCarmerIV.setVisibility(View.VISIBLE);
            mViewBinding.mIdConCarmerIV.setVisibility(View.VISIBLE);
            mViewBinding.mIdFaceRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFaceImg = true;
                    startPicture();
                }
            });
            mViewBinding.mIdConRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isFaceImg = false;
                    startPicture();
                }
            });
        }
    }

    @Override
    public void initPresenter() {
        // Gives the presenter the context, this view and the model; the presenter's mView
        // callbacks depend on this call.
        mPresenter.setVM(mContext, this, mModel);
    }

    private void setOnCertificationListener(OnCertificationListener onCertificationListener) {
        this.onCertificationListener = onCertificationListener;
    }

    public void setmRunnerBean(RunnerBean mRunnerBean) {
        this.mRunnerBean = mRunnerBean;
    }

    public void setmInvitorInfo(InvitorInfo mInvitorInfo) {
        this.mInvitorInfo = mInvitorInfo;
    }

    /**
     * Short toast used for validation, upload and submission messages.
     */
    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Opens the gallery for one image, with compression. Request code 188 must match the case in
     * onActivityResult. On Android M and later, TedPermission first checks the camera permission
     * and the picker opens only once it is granted; on denial nothing happens.
     */
    private void startPicture() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new TedPermission(mContext).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    PictureSelector.create(CertificationFragment.this)
                            .openGallery(PictureMimeType.ofImage())
                            .selectionMode(PictureConfig.SINGLE)
                            .compress(true)
                            .forResult(188);
                }

                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                }

            }).setDeniedMessage("请设置使用权限")
                    .setPermissions(Manifest.permission.CAMERA)
                    .check();
        } else {
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .compress(true)
                    .forResult(188);
        }
    }

    /**
     * Compressed local path of the last picked image, read by OnUploadEveryFile; it waits here
     * while a token is being fetched.
     */
    private String mPath;

    /**
     * Checks, in order, the name, whether an ID number is present, an ID length of 15 or 18
     * characters, then the front and back image tags, and shows only the first failing message. A
     * 16-character ID stops at the length check. When all pass, it sends the keys listed in
     * CertificationService, and the card values are remote URLs, not local files.
     */
    private void onUpdateBtn() {
        if (ProcessUtil.isProcessing()) return;
        String name = mViewBinding.mNameTV.getText().toString().trim();
        String code = mViewBinding.mCodeTV.getText().toString().trim();
        String sendCode = mViewBinding.mSendCode.getText().toString().trim();
        // Tags are keyed by each view's own id. They hold the uploaded or previously stored image
        // URL and are null until one exists.
        Object idFaceTag = mViewBinding.mIdFaceIV.getTag(mViewBinding.mIdFaceIV.getId());
        Object idConTag = mViewBinding.mIdConIV.getTag(mViewBinding.mIdConIV.getId());
        if (TextUtils.isEmpty(name)) {
            showMsg("请输入真实姓名");
        } else if (TextUtils.isEmpty(code)) {
            showMsg("请输入身份证号");
        } else if (code.trim().length() != 15 && code.trim().length() != 18) {
            showMsg("请输入正确身份证号");
        } else if (idFaceTag == null || TextUtils.isEmpty(idFaceTag.toString())) {
            showMsg("请提交身份证正面");
        } else if (idConTag == null || TextUtils.isEmpty(idConTag.toString())) {
            showMsg("请提交身份证背面");
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("identity", code);
            params.put("name", name);
            // An inviter passed in supplies both referrer id and name, and the typed field is
            // ignored; otherwise only the typed name is sent, even when empty.
            if (mInvitorInfo != null) {
                params.put("recommend_id", mInvitorInfo.recommend_id);
                params.put("recommend_name", mInvitorInfo.recommend_name);
            } else {
                params.put("recommend_name", sendCode);
            }
            params.put("card_front", idFaceTag.toString());
            params.put("card_back", idConTag.toString());
            mPresenter.onUpdateRegisterStepFrist(params);
        }
    }

    /**
     * Shows the server error or a success toast and tells the listener in both cases. The screen
     * closes only on success, so a failed submission stays open for editing. A null error gives an
     * empty toast.
     */
    @Override
    public void onUpdateState(boolean isSuccess, String error) {
        if (!isSuccess) {
            showMsg(Strings.nullToEmpty(error));
        } else {
            showMsg("提交成功，请等待审核!");
        }
        if (onCertificationListener != null) {
            onCertificationListener.OnCertificationCallBack(isSuccess);
        }
        if (isSuccess) {
            pop();
        }
    }

    /**
     * A null model leaves mRunnerBean unchanged, which is null when called after the fetch from
     * initView, so updateView falls back to the empty editable form.
     */
    @Override
    public void loadRegisterState(HomeRegisterStateModel registerStateModel) {
        if (registerStateModel != null) {
            mRunnerBean = registerStateModel.getRunner();
        }
        updateView();
    }

    /**
     * Caches the token for later uploads in this fragment, then uploads the image waiting in
     * mPath.
     */
    @Override
    public void getQiNiuTokenSuccess(TokenModel tokenModel) {
        mTokenModel = tokenModel;
        OnUploadEveryFile();
    }

    /**
     * Null until the first token arrives; after that it is reused and not refreshed here.
     */
    private TokenModel mTokenModel;

    /**
     * Only OK results for request 188 are handled, so a cancelled pick changes nothing. Only the
     * first item is used, matching single selection. The upload starts only for a compressed item:
     * at once if a token is cached, otherwise after getQiNiuToken returns and calls
     * getQiNiuTokenSuccess.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia localMedia = selectList.get(0);
                        mPath = localMedia.getCompressPath();
                        Log.e("TAG", "图片大小：" + (mPath == null ? 0 : new File(mPath).length()));
                        // 只有 isCompressed() 为 true 时才上传压缩后的图片
                        if (localMedia.isCompressed()) {
                            if (mTokenModel != null) {
                                OnUploadEveryFile();
                            } else {
                                mPresenter.getQiNiuToken();
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Card side the picker was opened for; the click listeners set it and the upload completion
     * reads it.
     */
    private boolean isFaceImg;

    /**
     * 逐张上传文件
     */
    public void OnUploadEveryFile() {
        // Needs mPath and mTokenModel to be set, as onActivityResult and getQiNiuTokenSuccess
        // ensure before calling.
        UploadManager uploadManager = ApiConfig.uploadManager();
        File file = new File(mPath);
        //资源标识符
        String key = UUID.randomUUID().toString();
        // The completion handler hides this progress on both success and failure.
        showWaitProgress();
        // The object key is a random UUID plus a fixed suffix, so each upload gets a fresh name.
        uploadManager.put(file, key + "_geolo_", mTokenModel.token, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo info, JSONObject jsonObject) {
                if (info.isOK()) {
                    Log.e("TAG", "KEY：" + s);
                    Log.e("TAG", "ResponseInfo：" + info);
                    Log.e("TAG", "JSONObject：" + jsonObject);
                    // The remote URL of the upload; the field mPath keeps the local file path.
                    String url;
                    if (TextUtils.isEmpty(mTokenModel.domin)) {
                        url = "http://uploads.example/" + s;
                    } else {
                        url = "http://" + mTokenModel.domin + File.separator + s;
                    }
                    Log.e("TAG", "图片地址1：" + url);
                    // isFaceImg is read at completion, not at start, so the image goes to the side
                    // tapped most recently; the tag set here is what onUpdateBtn submits.
                    if (isFaceImg) {
                        mViewBinding.mIdFaceCarmerIV.setVisibility(View.GONE);
                        mViewBinding.mIdFaceIV.setTag(mViewBinding.mIdFaceIV.getId(), url);
                        GlideProxy.getInstance().loadNetImage(mContext, url, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdFaceIV);
                    } else {
                        mViewBinding.mIdConCarmerIV.setVisibility(View.GONE);
                        mViewBinding.mIdConIV.setTag(mViewBinding.mIdConIV.getId(), url);
                        GlideProxy.getInstance().loadNetImage(mContext, url, R.drawable.img_null, R.drawable.img_null, mViewBinding.mIdConIV);
                    }
                } else {
                    // On failure the tag is left alone, so an earlier image for this side still
                    // counts.
                    showMsg("图片上传失败：" + info.error);
                }
                hideWaitProgress();
            }
        }, null);
    }

    /**
     * Lets the opening screen learn the result: true after a successful submission, false after a
     * failed one.
     */
    public interface OnCertificationListener {
        void OnCertificationCallBack(boolean isSuccess);
    }
}
