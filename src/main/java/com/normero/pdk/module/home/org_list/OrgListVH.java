/*
 * Binds one OrgListModel to an org_list_item row for the BaseViewHolder list framework, showing
 * empty text for the name and address when the item or a field is null. getViewType gives every
 * item the same layout. The binding matches the convert method of the fragment's own adapter.
 */
package com.normero.pdk.module.home.org_list;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pdk.R;
import com.normero.pdk.databinding.OrgListItemBinding;
import com.google.common.base.Strings;

public class OrgListVH extends BaseViewHolder<OrgListModel> {

    public OrgListVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewBinding, int position, OrgListModel datas) {
        if(viewBinding == null) {
            return;
        }
        OrgListItemBinding binding = (OrgListItemBinding) viewBinding;
        binding.mReceiveChargerTV.setText(datas == null ? "" : Strings.nullToEmpty(datas.org_name));
        binding.mReceiveAdressTV.setText(datas == null ? "" : Strings.nullToEmpty(datas.org_adress));
    }

    @Override
    public int getViewType(OrgListModel orgListModel) {
        return R.layout.org_list_item;
    }
}
