package com.normero.pdk.module.login;

import java.io.Serializable;

/**
 * Body of the third-party bind (common/user/bindUser): the WeChat token and ids plus the phone to
 * bind them to.
 */
public class AccountBindThirdAppModel implements Serializable {
    public String access_token;
    public String app_id;
    public String open_id;
    /**
     * Platform name, e.g. "WX".
     */
    public String third_party;
    public String phone;
    /**
     * "0" binds without an SMS code (settings, for the logged-in user's phone); "1" makes the
     * server check code against the one sent to phone.
     */
    public String is_verify_code;
    /**
     * SMS code for phone, sent with is_verify_code "1".
     */
    public String code;
}
