/*
 * Extends ChargerInfo as the row type of the organisation list. getPageAt fetches one page of 30
 * through OrgListModule, and adds lat and lon only when params is a String array with at least two
 * entries, the first taken as latitude and the second as longitude.
 */
package com.normero.pdk.module.home.org_list;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.pdk.module.model.ChargerInfo;
import com.google.common.base.Strings;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class OrgListModel extends ChargerInfo {

    @Override
    public <D extends Serializable> Observable getPageAt(int index, D params, IApiConfig config) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(index));
        map.put("size", "30");
        // Any other params type, or a shorter array, sends only page and size.
        if(params != null && params instanceof String[]) {
            String[] s = (String[])params;
            if(s.length > 1) {
                map.put("lat", Strings.nullToEmpty(s[0]));
                map.put("lon", Strings.nullToEmpty(s[1]));
            }
        }
        return new OrgListModule().getOrgList(map);
    }
}
