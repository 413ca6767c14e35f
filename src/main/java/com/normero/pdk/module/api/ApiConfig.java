package com.normero.pdk.module.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.pdk.PTApplication;
import com.normero.pdk.module.home.main.InvitorInfo;
import com.normero.pdk.module.home.main.RunnerBean;
import com.normero.pdk.module.login.LoginActivity;
import com.normero.pdk.module.mine.info.UserInfos;
import com.normero.pdk.module.model.UserInfo;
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
     * A call with the stored ticket was refused as not logged in (a later login of the same
     * phone dropped the ticket): the stored account records are cleared as logging out does, and
     * login opens with the kicked-off dialog showing the server's message. This runs on the main
     * thread, once for a ticket, however many calls were refused.
     */
    @Override
    public void onNotLoggedIn(Map<String, String> headers, String message) {
        String sent = headers.get(TICKET_HEADER);
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = PTApplication.getAppContext();
            TicketBean ticket = TicketBean.getInstance(context);
            if (sent == null || ticket == null || !sent.equals(ticket.ticket)) {
                return;
            }
            TicketBean.updateTicketBean(context, null);
            RunnerBean.updateRunnerBean(context, null);
            UserInfo.updateUserBean(context, null);
            UserInfos.updateUserBean(context, null);
            InvitorInfo.updateInvitorInfo(context, null);
            LoginActivity.launch(context, true, message);
        });
    }

    /**
     * A visitor is one who has not logged in: no ticket is stored.
     */
    public boolean getIsVisitors(Context context) {
        TicketBean ticket = TicketBean.getInstance(context);
        return ticket == null || ticket.ticket == null;
    }

    /**
     * Qiniu's uploader, sending to the host of the base URL instead of Qiniu's own upload hosts
     * (the upload token's domin then serves the files back); Qiniu's usage log is not sent.
     */
    public static UploadManager uploadManager() {
        com.qiniu.android.collect.Config.isUpload = false;
        String host = URI.create(new ApiConfig().getBaseUrl()).getAuthority();
        return new UploadManager(new Configuration.Builder().zone(new FixedZone(new String[]{host})).build());
    }
}
