package com.normero.lib.account.model;

import java.io.Serializable;

/**
 * Body of the password change (common/user/password): the account and its new password.
 */
public class AccountChangePWDModel implements Serializable {
    public String user_name;
    public String password;
}
