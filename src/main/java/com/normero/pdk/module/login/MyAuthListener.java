/*
 * Turns Umeng third-party authorization callbacks into ThirdLoginStatusEvent posts on the app
 * EventBus. Success posts status 0 with the access token, the uid and the ticket flag given at
 * construction. Error and cancel both post status 1 with no data, and the start callback does
 * nothing.
 */
package com.normero.pdk.module.login;

import com.normero.lib.account.AccountContract;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public class MyAuthListener implements UMAuthListener {
    private AccountContract.IView statusCallBack;
    private String mThirdParty;
    private String mAppID;
    private boolean isWithoutTicket = false;
    public MyAuthListener(String mThirdParty,String mAppID, boolean isWithoutTicket)
    {
        this.mThirdParty=mThirdParty;
        this.mAppID=mAppID;
        this.isWithoutTicket =isWithoutTicket;
    }

    @Override
    public void onStart(SHARE_MEDIA share_media) { //授权开始的回调

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String,String> map) {//授权成功回调

        // Either value is null if the platform's map lacks that key, and it is forwarded as is;
        // the uid travels in the event's openID field.
        String perAccessToken=map.get("access_token");
        String perUid=map.get("uid");



        for(Map.Entry<String, String> entry : map.entrySet()) {

            System.out.println("key=" + entry.getKey());

        }
        EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(0,perAccessToken,perUid, isWithoutTicket));

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {//授权发生错误的回调
        // Status 1 goes to the same subscribers as the result: they show the failure and hide
        // their progress.
        EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(1));
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
        // Cancel is reported exactly like an error, so subscribers cannot tell the two apart.
        EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(1));
    }
}
