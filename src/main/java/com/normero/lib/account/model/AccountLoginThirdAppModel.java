package com.normero.lib.account.model;

import java.io.Serializable;

/**
 * Body of the third-party login (common/user/login). Serializable, because the login screen hands
 * it to BindSelfFragment in a Bundle when the account is not bound yet.
 */
public class AccountLoginThirdAppModel implements Serializable {
    public String access_token;
    public String app_id;
    public String open_id;
    /**
     * Platform name, e.g. "WX".
     */
    public String third_party;
}
