/*
 * Names the outcomes of login, third-party binding, password change and verification-code
 * requests.
 */
package com.normero.lib.account;

/**
 * 用户模块事件类型
 */

public enum AccountEventType {
    LOGINSUCCESS,LOGINSUCCESSBYTHIRD,LOGINFAIL,LOGINFAILBYTHIRD,BINDTHIRDFAIL,
    CHANGEPWDSUCCESS,CHANGEPWDFAIL,VERIFICATIONSUCCESS,VERIFICATIONFAIL,LOGINNOBINDBYTHIRD,BINDTHIRDSUCCESS
}
