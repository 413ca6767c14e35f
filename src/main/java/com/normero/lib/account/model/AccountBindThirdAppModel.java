package com.normero.lib.account.model;

import java.io.Serializable;

/**
 * Body of the third-party bind (common/user/bindUser); the app's
 * pdk.module.login.AccountBindThirdAppModel has these fields and a code.
 */
public class AccountBindThirdAppModel implements Serializable {
    public String access_token;
    public String app_id;
    public String open_id;
    public String third_party;
    public String phone;
    /**
     * "0" binds without checking an SMS code.
     */
    public String is_verify_code;
}
