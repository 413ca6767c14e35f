package com.normero.pdk.module.login;

import java.io.Serializable;

/**
 * Reply of getHFDetectiveResult: the real-name check's status (1 passed, 2 failed, 3 in progress,
 * ...) and the text shown to the user.
 */
public class TokenResultBean implements Serializable {
    private int VerifyStatus;
    private String VerifyResult;

    public int getVerifyStatus() {
        return VerifyStatus;
    }

    public String getVerifyReslut() {
        return VerifyResult;
    }
}
