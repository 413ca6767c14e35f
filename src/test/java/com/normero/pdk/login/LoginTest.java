package com.normero.pdk.login;

import com.normero.lib.account.TicketBean;
import com.normero.pdk.AppTest;
import com.normero.pdk.module.home.main.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertNotNull;

public class LoginTest extends AppTest {

    @Test
    public void logsInWithTheSmsCodeAndOpensHome() {
        String phone = newPhone();
        HomeActivity home = loginAs(phone);
        assertNotNull(home);
        TicketBean ticket = TicketBean.getInstance(RuntimeEnvironment.getApplication());
        assertNotNull(ticket.ticket);
        assertNotNull(server.findUser(phone));
    }
}
