package com.normero.pdk.module.home.main;

import com.normero.pdk.module.mine.info.UserInfos;
import com.normero.pdk.module.model.UserInfo;

import java.io.Serializable;

/**
 * Registration info of the logged-in user: the runner record (with its review state), the app
 * account, the user and the invitor. runner and invitor are null when there is none.
 */
public class HomeRegisterStateModel implements Serializable {

    public RunnerBean runner;
    public UserInfos app;
    public UserInfo user;
    public InvitorInfo invitor;

    public RunnerBean getRunner() {
        return runner;
    }

    public UserInfo getUser() {
        return user;
    }

    /**
     * The runner's review state (see HomeStateTypes); 0 (not submitted) while there is no runner.
     */
    public int getRegisterState() {
        return runner == null ? HomeStateTypes.NONE : runner.getRegisterState();
    }
}
