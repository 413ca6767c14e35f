/*
 * List item for one order area as returned by lisForPage, with every field kept as a string.
 * getPageAt builds the same location body the presenter sends, but without a page number, and
 * posts it through a new OrderAreaModule.
 */
package com.normero.pdk.module.home.order;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.pdk.PTApplication;
import com.normero.pdk.module.task.LocationInfo;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class OrderAreaInfo implements IListBean {
    public String area_lng;     //商圈坐标-经度
    public String area_lat;     //商圈坐标-纬度
    public String id;
    public String area_name;    //商圈名称
    public String area_num;
    public String remark;       //备注
    public String remarks;
    public String area_qq_name;
    public String create_time;  //创建时间
    public String update_time;  //更新时间

    @Override
    public <D extends Serializable> Observable getPageAt(int position, D s, IApiConfig config) {
        HashMap map = new HashMap();
        LocationInfo info = LocationInfo.getInstance(PTApplication.getAppContext());
        // Location is optional: when getInstance returns null the map is sent empty.
        if(info != null) {
            map.put("lat", info.lat);
            map.put("lon", info.lng);
        }
        return new OrderAreaModule().lisForPage(map);
    }
}
