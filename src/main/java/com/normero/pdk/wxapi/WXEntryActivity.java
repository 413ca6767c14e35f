package com.normero.pdk.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.module.login.ThirdLoginStatusEvent;
import com.normero.pdk.module.utils.ShareAccountSetting;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Started by WeChat with its reply. The reply is handed on through EventBus and the activity
 * closes at once: the login and settings screens listen for ThirdLoginStatusEvent (0 = authorized,
 * carrying the auth code as the token; 1 = failed).
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, ShareAccountSetting.WX_APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(0, ((SendAuth.Resp) resp).code, resp.openId, false));
            } else {
                // Denied, cancelled or any other error.
                EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(1));
            }
        }
        finish();
    }
}
