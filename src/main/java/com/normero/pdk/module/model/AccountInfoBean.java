package com.normero.pdk.module.model;

import java.io.Serializable;

/**
 * Reply of the "my page" account call: the user, the total income and the evaluation figures.
 * Numbers arrive as strings and are shown as they are.
 */
public class AccountInfoBean implements Serializable {

    public UserInfo user;
    public String total_income;
    public UserEvaluate user_evaluate;

    public static class UserEvaluate implements Serializable {
        //成交单数
        public String total_num;
        //评分
        public String score;
    }
}
