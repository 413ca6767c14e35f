/*
 * Shows one image, given by URL, in a zoomable photo view. launch puts the URL into the intent
 * extra imgUrl, and initView reads it back, wires the back arrow to finish, sets a fixed title and
 * has Glide load the image into the view.
 */
package com.normero.pdk.module.task;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.ActivityPhotoViewBinding;
import com.normero.pdk.module.base.BasePTActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

@ActivityFragmentInject(contentViewId = R.layout.activity_photo_view)
public final class PhotoViewActivity extends BasePTActivity {

    /**
     * The extra key imgUrl here must match the key that initView reads.
     */
    public static void launch(@NonNull Context context, String imgUrl) {
        Intent intent = new Intent();
        intent.setClass(context, PhotoViewActivity.class);
        intent.putExtra("imgUrl", imgUrl);
        context.startActivity(intent);
    }

    private ActivityPhotoViewBinding mViewBinding;
    public String imgUrl;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding binding) {
        // The cast holds because the annotation names activity_photo_view, whose data-binding
        // class is ActivityPhotoViewBinding.
        mViewBinding = (ActivityPhotoViewBinding) binding;
        imgUrl = getIntent().getStringExtra("imgUrl");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((view) -> {
            finish();
        });
        // The title is fixed text and does not depend on the image shown.
        mViewBinding.mHeadLayout.actionbarTitle.setText("跑得真快");
        mViewBinding.photoView.enable();
        // DiskCacheStrategy.RESOURCE keeps the decoded, resized image on disk rather than the
        // downloaded source, so reopening the same URL at the same view size reads from the cache.
        Glide.with(this)
                .load(imgUrl)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.RESOURCE))
                .into(mViewBinding.photoView);
    }

}
