/*
 * Edits the user's avatar and shows identity details. On start it asks for the registration
 * record; its callback fills the name, phone, ID number, card images and avatar, and stores
 * user_id. Tapping the avatar opens a single-image, compressed picker. The picker result stores
 * the compressed path and asks the presenter for an upload token, and that token starts a Qiniu
 * upload. A finished upload builds the image URL and posts it with user_id, and the save callback
 * notifies the listener and goes back. mPath, mTokenModel and user_id are shared by these steps
 * and must be set in that order.
 */
package com.normero.pdk.module.mine.info;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.normero.lib.thirdutils.upload_file.TokenModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.PersonInfoFragmentBinding;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.base.BasePTFragment;
import com.normero.pdk.module.home.main.HomeRegisterStateModel;
import com.normero.pdk.module.home.main.RunnerBean;
import com.normero.pdk.module.utils.ProcessUtil;
import com.normero.pdk.module.utils.glide.GlideProxy;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

@ActivityFragmentInject(contentViewId = R.layout.person_info_fragment)
public final class PersonInfoFragment extends BasePTFragment<PersonInfoPresenter, PersonInfoModule> implements PersonInfoContract.View{

    private PersonInfoFragmentBinding mViewBinding;
    /**
     * Holds the avatar URL last passed to onSetUserAvatarView.
     */
    private String headUrl="";
    /**
     * Empty until loadRegisterState fills it; postUserInfo sends whatever it holds when an upload
     * finishes.
     */
    private String user_id = "";
    /**
     * Compressed image path from the picker, read by OnUploadEveryFile to build the file.
     */
    private String mPath;
    private OnChangeListener mOnChangeListener;
    private TokenModel mTokenModel;

    /**
     * The listener is set on the instance, not through arguments, and it may be null, as
     * PersonInfoActivity passes.
     */
    public static PersonInfoFragment getInstance(OnChangeListener onChangeListener){
        PersonInfoFragment fragment = new PersonInfoFragment();
        fragment.setOnChangeListener(onChangeListener);
        return fragment;
    }

    private void setOnChangeListener(OnChangeListener onChangeListener){
        this.mOnChangeListener = onChangeListener;
    }

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        mViewBinding = (PersonInfoFragmentBinding) viewDataBinding;
        mViewBinding.mHeadLayout.actionbarTitle.setText("个人中心");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v->pop());
        mViewBinding.mUserImage.setOnClickListener(view -> {
            // While ProcessUtil reports processing, the tap does nothing.
            if (ProcessUtil.isProcessing()) {//点击测事件控制
                return;
            }
            // Request code 188 must match the check in onActivityResult, which ignores any other
            // code.
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .selectionMode(PictureConfig.SINGLE)
                    .compress(true)
                    .forResult(188);
        });
        // Runs after the binding is assigned, because loadRegisterState writes into it.
        mPresenter.getRegisterInfo();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    public void showMsg(String str) {
        // Skips the toast once the fragment has no view.
        if(getView() != null)  {
            Toast.makeText(getActivity(),str,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void saveSuc() {
        if(mOnChangeListener != null){
            mOnChangeListener.OnChange(true);
        }
        // Goes back as the back key does: to MineFragment when started from it, else out of the
        // host activity.
        _mActivity.onBackPressed();
    }

    @Override
    public void getQiNiuTokenSuccess(TokenModel tokenModel) {
        mTokenModel = tokenModel;
        // A null token means no upload starts, so the chosen image is not saved.
        if(mTokenModel != null){
            OnUploadEveryFile();
        }
    }

    @Override
    public void loadRegisterState(HomeRegisterStateModel registerStateModel) {
        // Fills the fields only when both the model and its runner are present; otherwise the
        // layout defaults remain.
        if (registerStateModel != null && registerStateModel.getRunner() != null) {
            RunnerBean runner = registerStateModel.getRunner();
            UserInfos app = registerStateModel.app;
            user_id = app.getUser_id();
            onSetUserAvatarView(app.getUser_img());
            mViewBinding.mUserName.setText(runner.name);
            mViewBinding.mUserPhone.setText(app.getPhone());
            mViewBinding.mUserCode.setText(runner.identity);
            GlideProxy.getInstance().loadNetImage(getActivity(), runner.card_front, R.drawable.card_face, R.drawable.card_face, mViewBinding.mUseFace);
            GlideProxy.getInstance().loadNetImage(getActivity(), runner.card_back, R.drawable.card_back, R.drawable.card_back, mViewBinding.mUseBack);
        }
    }

    public void onSetUserAvatarView(String user_img) {
        headUrl = user_img;
        // logo_big serves as both the placeholder and the error image.
        GlideProxy.getInstance().loadCircleImage(getActivity(),headUrl,R.drawable.logo_big,R.drawable.logo_big,mViewBinding.mUserImage);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and other request codes fall through untouched.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 188) {
                // 图片、视频、音频选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (selectList != null && selectList.size() > 0) {
                    LocalMedia media = selectList.get(0);
                    // Only a compressed file continues to the token request; an uncompressed
                    // selection stops here.
                    if (media.isCompressed()) {
                        mPath = media.getCompressPath();
                        mPresenter.getQiNiuToken();
                    }
                }
            }
        }
    }


    /**
     * 上传头像文件
     */
    public void OnUploadEveryFile() {
        UploadManager uploadManager = ApiConfig.uploadManager();
        //实例化圧缩后的文件
        File file = new File(mPath);
        String filename = UUID.randomUUID().toString();
        showWaitProgress();
        // The key is a random UUID followed by "_geolo_", so repeated uploads don't share a name.
        // The token comes from the field set by getQiNiuTokenSuccess.
        uploadManager.put(file, filename + "_geolo_", mTokenModel.token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // hideWaitProgress below runs after both outcomes.
                if (info.isOK()) {
                    Log.e("TAG", "KEY：" + key);
                    Log.e("TAG", "ResponseInfo：" + info);
                    Log.e("TAG", "JSONObject：" + res);
                    String imgUrl = "";
                    if(TextUtils.isEmpty(mTokenModel.domin) ){
                        imgUrl = "http://uploads.example/"+key;
                    } else{
                        imgUrl = "http://" + mTokenModel.domin + File.separator + key;
                    }
                    Log.e("TAG", "图片地址1：" + imgUrl);
                    // Name and identity are passed empty, and the presenter sends only user_img
                    // and user_id. The avatar shows the new image before the save confirms.
                    mPresenter.postUserInfo("","",imgUrl,user_id);
                    onSetUserAvatarView(imgUrl);
                } else {
                    showMsg("图片上传失败：" + info.error);
                }
                hideWaitProgress();
            }
        }, null);
    }

    /**
     * Callback for the screen that opened this one; saveSuc calls it with true.
     */
    public interface OnChangeListener{
        void OnChange(boolean isChange);
    }
}
