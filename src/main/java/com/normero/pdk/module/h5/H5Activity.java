package com.normero.pdk.module.h5;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.webkit.WebViewClient;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pdk.R;
import com.normero.pdk.databinding.H5ActivityBinding;
import com.normero.pdk.module.base.BasePTActivity;

/**
 * Shows a web page (agreements, user guide) under a title bar.
 */
@ActivityFragmentInject(contentViewId = R.layout.h5_activity)
public final class H5Activity extends BasePTActivity {

    /**
     * The "title" and "url" extra keys must match the ones read in initView.
     */
    public static void launch(@NonNull Context context, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, H5Activity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    private H5ActivityBinding mViewBinding;

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding binding) {
        mViewBinding = (H5ActivityBinding) binding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((view) -> {
            finish();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText(getIntent().getStringExtra("title"));
        // Links on the page open here rather than in a browser.
        mViewBinding.mWebView.setWebViewClient(new WebViewClient());
        mViewBinding.mWebView.loadUrl(getIntent().getStringExtra("url"));
    }
}
