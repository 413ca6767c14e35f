/*
 * Groups two UserInfo records, user and runner, into the one serializable value that TaskInfoBean
 * keeps in recivice.
 */
package com.normero.pdk.module.task;

import com.normero.pdk.module.model.UserInfo;

import java.io.Serializable;

public class ReciviceInfo implements Serializable {

    public UserInfo user;
    public UserInfo runner;

}
