/*
 * Binds one payment-log entry into the earning_list_item layout for the list framework, showing
 * the same three fields as the fragment's adapter.
 */
package com.normero.pdk.module.earning;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pdk.R;
import com.normero.pdk.databinding.EarningListItemBinding;
import com.google.common.base.Strings;

import java.text.SimpleDateFormat;

public class EarningVH extends BaseViewHolder<EarningModel>{
    public EarningVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, EarningModel data) {
        // A missing binding leaves the row unbound instead of failing on the cast.
        if(binding == null){
            return;
        }

        EarningListItemBinding mBinding = (EarningListItemBinding) binding;
        // A null entry blanks every field; otherwise the time, the plus-prefixed amount and
        // remarks:id are shown, with null strings as empty.
        mBinding.mHappenTimeTV.setText(data == null ? "" :Strings.nullToEmpty(formatDate(data.create_time)));
        mBinding.mMoneyTV.setText(data == null ? "" : "+" +Strings.nullToEmpty(data.money));
        mBinding.mOrderInfoTV.setText(data == null ? "" : Strings.nullToEmpty(data.remarks) + ":" +  Strings.nullToEmpty(data.id));
    }

    @Override
    public int getViewType(EarningModel earningModel) {
        return R.layout.earning_list_item;
    }

    public String formatDate(long timestamp){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds times 1000 gives the milliseconds SimpleDateFormat expects; the long product
        // avoids int overflow.
        return format.format(timestamp*1000);
    }
}
