/*
 * Footer binder showing a progress bar and loading text while footer data exists and items come
 * before it.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.mvp.lib.R;
import com.normero.mvp.lib.databinding.ListFooterViewBinding;

public class CommFooterVH extends BaseViewHolder<FooterEntity> {
    public CommFooterVH(Context mContext) {
        super(mContext);
    }
    @Override
    public int getViewType(FooterEntity footerEntity) {
        return R.layout.list_footer_view;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int i, FooterEntity footerEntity) {
        // i is the footer position minus the header slot, so it equals the item count: with 5
        // items it is 5 and both show, with no items it is 0 and both hide, as they do when the
        // footer data is null.
        boolean isExitsOfFooterBean = footerEntity != null;
        ListFooterViewBinding binding = (ListFooterViewBinding) viewDataBinding;
        if (binding.progressbar != null) {
            binding.progressbar.setVisibility(isExitsOfFooterBean && i > 0 ? View.VISIBLE : View.GONE);
        }
        if (binding.tvState != null) {
            binding.tvState.setText(isExitsOfFooterBean && i != 0 && i != -1 ? "正在加载..." : "");
        }
    }
}
