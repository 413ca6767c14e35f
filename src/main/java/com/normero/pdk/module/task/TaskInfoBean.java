/*
 * Models one order as sent by the server, with every scalar kept as a string, and turns those
 * strings into flags and list requests. The boolean getters read is_send, is_service, is_comment
 * and apply_delete and combine into the stages TaskInfoVH shows: not sent, sent but not serviced,
 * awaiting comment, and finished. The two location getters parse JSON fields into LocationInfo.
 * getPageAt builds the paging request; the first filter element chooses between a location-based
 * list, a list along an order's route, and the plain list with status filters.
 */
package com.normero.pdk.module.task;

import android.text.TextUtils;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.pdk.module.detail.TagInfo;
import com.normero.pdk.module.model.UserInfo;
import com.google.gson.Gson;
import com.socks.library.KLog;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskInfoBean implements IListBean {

    public String id;
    public String rid;
    public String uid;
    public String store_id;
    public String order_no;
    public String order_type;
    public String name;
    public String goods;
    public String weight;
    public String coupon_id;
    public String coupon_price;
    public String discount;
    public String discount_price;
    public String secure_price;
    public String total_price;
    public String pay_time;
    public String prepay_id;
    public String pay_price;
    public String pay_type;

    public String start_adds;
    public String start_adds_location;
    public String target_adds;
    public String target_adds_location;

    public String take_name;
    public String take_phone;
    public String phone;

    public String is_send;
    public String is_comment;
    public String is_service;

    public String create_time;
    public String send_time;

    public String pic;
    public String pics;
    public String voice;
    public String voice_time;
    public String service_time;
    public String store_phone;

    public String is_pay;
    public String is_dun;

    public String confirm_code;
    public String is_confirm;
    public String confirm_time;

    public String integral_price;
    public String integral;
    public String give_integral;

    public String class_id;
    public String expect_time;

    public String remark;
    public String remarks;
    public String reject_message;
    public String apply_delete = "0";//申请撤销状态（0未申请，1订单已撤销，2申请撤销中，3已退单，4拒绝撤销）
    public String apply_message;
    public String apply_time;

    public String total_subsidy;
    public String runner_profit;
    public String over_money;
    public String platform_profit;
    public String reward_price;

    public String old_order_no;
    public String time_group;
    public String suishoupai;

    public String bargaining;
    public String apart;
    public String prevalue;

    public UserInfo send;
    public ReciviceInfo recivice;

    public ArrayList<TagInfo> tag_list;
    /**
     * Holds comma-separated tag names; TaskInfoVH splits it on commas into tag views. The empty
     * default lets the row treat a missing value as no tags.
     */
    public String tag_name = "";

    /**
     * Parses start_adds_location as JSON whose lat and lng keys fill LocationInfo; null or empty
     * gives null, and malformed JSON makes Gson throw.
     */
    public LocationInfo getStartAddsLocation(){
        if (!TextUtils.isEmpty(start_adds_location)){
            KLog.e("LocationInfo","start_adds_location:"+start_adds_location);
            return new Gson().fromJson(start_adds_location,LocationInfo.class);
        }
        return null;
    }

    /**
     * Works like getStartAddsLocation, but reads target_adds_location.
     */
    public LocationInfo getTargetAddsLocation(){
        if (!TextUtils.isEmpty(target_adds_location)){
            KLog.e("LocationInfo","target_adds_location:"+target_adds_location);
            return new Gson().fromJson(target_adds_location,LocationInfo.class);
        }
        return null;
    }

    public List<String> getPics(){
        if (!TextUtils.isEmpty(pics)){

        }
        return null;
    }

    /**
     * Only "true" or "1" count as set; null, empty, "0", "false" and any other text give false.
     * The next two getters use the same rule.
     */
    public boolean getIsSend() {
        return !TextUtils.isEmpty(is_send) && (is_send.equals("true") || is_send.equals("1"));
    }

    public boolean getIsComment() {
        return !TextUtils.isEmpty(is_comment) && (is_comment.equals("true") || is_comment.equals("1"));
    }

    public boolean getIsService() {
        return !TextUtils.isEmpty(is_service) && (is_service.equals("true") || is_service.equals("1"));
    }

    /**
     * Sent but not yet serviced. TaskInfoVH tests it only after ruling out not-sent beans, so it
     * marks the in-progress stage.
     */
    public boolean getPTStatus() {
        return getIsSend() && !getIsService();
    }
    //（0未申请，1订单已撤销，2申请撤销中，3已退单，4拒绝撤销）

    public boolean getRevokeStatus() {
        // Only code 2 counts. Because the field starts as "0" and Gson keeps that default when the
        // key is absent, a response without apply_delete reads as not revoking.
        return !TextUtils.isEmpty(apply_delete) && (apply_delete.equals("2"));
    }

    public boolean getRevokeReturnStatus() {
        return !TextUtils.isEmpty(apply_delete) && (apply_delete.equals("3"));
    }

    public boolean getRevokeRejectStatus() {
        return !TextUtils.isEmpty(apply_delete) && (apply_delete.equals("4"));
    }

    /**
     * Serviced but not commented; together with getFinishStatus it splits every serviced order
     * into exactly one of the two stages.
     */
    public boolean getCommentStatus() {
        return getIsService() && !getIsComment();
    }

    public boolean getFinishStatus() {
        return getIsService() && getIsComment();
    }


    /**
     * When filter is not null it is cast to ArrayList<String>; element 0 picks the mode and the
     * following elements are that mode's arguments. Page i is sent unchanged and the page size is
     * fixed at 30.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int i, D filter, IApiConfig config) {
        HashMap querys = new HashMap<>();
        querys.put("page", String.valueOf(i));
        querys.put("size", "30");//每页显示的数据量
        if (filter != null) {
            ArrayList<String> filters = (ArrayList<String>) filter;
            if (filters.size() > 0) {
                // Mode "0" reads element 1 as longitude and element 2 as latitude, parsing both as
                // doubles, where non-numeric text throws NumberFormatException. For example
                // ["0","113.3","23.1"] on page 2 sends page 2, size 30, lon 113.3, lat 23.1 to
                // listByOrder.
                if (filters.get(0).equals("0")) {
                    querys.put("lon", Double.valueOf(filters.get(1)));
                    querys.put("lat", Double.valueOf(filters.get(2)));
                    return new TaskListModule().listByOrder(querys);
                } else if (filters.get(0).equals("1")) {
                    querys.put("is_send", filters.get(1));
                    querys.put("is_service", filters.get(2));//1为已服务
                    querys.put("apply_delete", "0,2,3,4");//0未申请，1订单已撤销，2申请撤销中，3已退单，4拒绝撤销
                } else if (filters.get(0).equals("2")) {
                    querys.put("is_service", filters.get(1));
                    querys.put("is_comment", filters.get(2));//1为已评价
                    querys.put("apply_delete", "0,2,3,4");//0未申请，1订单已撤销，2申请撤销中，3已退单，4拒绝撤销
                } else if (filters.get(0).equals("3")) {
                    querys.put("is_service", filters.get(1));
                    querys.put("is_comment", filters.get(2));//1为已评价
                    querys.put("apply_delete", "0,2,3,4");//0未申请，1订单已撤销，2申请撤销中，3已退单，4拒绝撤销
                } else if (filters.get(0).equals("4")) {
                    querys.put("lon", Double.valueOf(filters.get(1)));
                    querys.put("lat", Double.valueOf(filters.get(2)));
                    querys.put("id", filters.get(3));
                    return new TaskListModule().listSmoothlyByOrder(querys);
                }
            }
        }
        // A null filter, an empty list or an unknown mode reaches this point. Modes 1 to 3 also
        // end here, with their filters added.
        return new TaskListModule().lisForPage(querys);
    }
}
