package com.normero.pdk.module.api;

import android.content.Context;

import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.pdk.PTApplication;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

import java.net.URI;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's server: its address is the setting pdk.baseUrl (a system property), this machine by
 * default; the stored ticket goes with every call in the "ticket" header.
 */
public class ApiConfig implements IApiConfig {

    public static final String BASE_URL_SETTING = "pdk.baseUrl";
    public static final String TICKET_HEADER = "ticket";

    @Override
    public String getBaseUrl() {
        return System.getProperty(BASE_URL_SETTING, "http://127.0.0.1:8700/");
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        TicketBean ticket = TicketBean.getInstance(PTApplication.getAppContext());
        if (ticket != null) headers.put(TICKET_HEADER, ticket.ticket);
        return headers;
    }

    /**
     * A visitor is one who has not logged in: no ticket is stored.
     */
    public boolean getIsVisitors(Context context) {
        TicketBean ticket = TicketBean.getInstance(context);
        return ticket == null || ticket.ticket == null;
    }

    /**
     * Qiniu's UploadManager aimed at the host of getBaseUrl(), where the server takes the form
     * uploads, instead of Qiniu's own hosts.
     */
    public static UploadManager uploadManager() {
        String base = new ApiConfig().getBaseUrl();
        return new UploadManager(new Configuration.Builder().useHttps(base.startsWith("https"))
                .zone(new FixedZone(new String[]{URI.create(base).getAuthority()})).build());
    }
}
