/*
 * Binds one system message into the msg_notice_item layout for the list framework's holder. It
 * fills title, formatted time and text, and it shows the detail link only when the message has an
 * oid. A tap opens certification, earnings or the task detail, depending on the message type. The
 * binding and routing match the adapter inside MsgFragment.
 */
package com.normero.pdk.module.msg;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pdk.R;
import com.normero.pdk.databinding.MsgNoticeItemBinding;
import com.normero.pdk.module.detail.TaskDetailActivity;
import com.normero.pdk.module.earning.EarningActivity;
import com.normero.pdk.module.home.certification.CertificationActivity;

import java.text.SimpleDateFormat;

public class NoticeVH extends BaseViewHolder<NoticeModel> {

    public NoticeVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, NoticeModel item) {
        // The framework supplies a generic binding; it is cast to the item's generated class, and
        // a null binding leaves the row untouched.
        MsgNoticeItemBinding bindings = (MsgNoticeItemBinding) binding;
        if (bindings != null){
            bindings.msgTitleId.setText(item.title);
            bindings.msgTimeId.setText(formatDate(item.create_time));
            bindings.msgContentId.setText(item.msg);
            // Without an oid, the detail link and separator are hidden and the row's click handler
            // is removed, so a recycled row opens nothing.
            if (TextUtils.isEmpty(item.oid)){
                bindings.msgDetailId.setVisibility(View.GONE);
                bindings.msgLineId.setVisibility(View.GONE);
                bindings.getRoot().setOnClickListener(null);
            }else{
                bindings.msgDetailId.setVisibility(View.VISIBLE);
                bindings.msgLineId.setVisibility(View.VISIBLE);
                // The listener captures this item, so every rebind installs a fresh one instead of
                // reusing the previous row's data.
                bindings.getRoot().setOnClickListener(view -> {
                    // Type "11" opens CertificationActivity and "10" opens EarningActivity, both
                    // without the oid; for example, type "10" with oid set still goes to earnings.
                    // Any other type passes the oid to TaskDetailActivity.
                    if(item.type.equals("11")){
                        CertificationActivity.launch(mContext);
                    }else if(item.type.equals("10")){
                        EarningActivity.launch(mContext);
                    }else {
                        TaskDetailActivity.launch(mContext,item.oid);
                    }
                });
            }
        }
    }

    /**
     * Converts seconds to milliseconds before formatting, so a create_time of 60 is formatted as
     * 60000 ms, using a new formatter with the default locale and time zone.
     */
    public String formatDate(long timestamp){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return sdf.format(timestamp*1000);
    }

    /**
     * The layout id doubles as the view type, so every notice shares one type and one layout.
     */
    @Override
    public int getViewType(NoticeModel object) {
        return R.layout.msg_notice_item;
    }
}
