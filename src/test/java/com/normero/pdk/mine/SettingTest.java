/*
 * Robolectric tests of the settings screen. openSettings reaches it through MineTest.openMine and
 * waits for the WeChat binding label before draining the intents started while loading. One test
 * checks the version label, the three agreement pages and logout, which clears the stored login
 * beans and opens login. The other posts WeChat replies on the EventBus as ThirdLoginStatusEvent
 * to check that a refusal is reported, that a stored phone other than the session's is turned
 * away, and that a matching reply binds on the server and locally.
 */
package com.normero.pdk.mine;

import android.content.Intent;

import com.google.gson.Gson;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.AppTest;
import com.normero.pdk.R;
import com.normero.pdk.module.h5.H5Activity;
import com.normero.pdk.module.home.main.RunnerBean;
import com.normero.pdk.module.login.LoginActivity;
import com.normero.pdk.module.login.ThirdLoginStatusEvent;
import com.normero.pdk.module.mine.MineActivity;
import com.normero.pdk.module.mine.info.UserInfos;
import com.normero.pdk.module.mine.setting.SettingActivity;
import com.normero.pdk.module.model.UserInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTest {

    /** Settings, opened from my page. */
    public static SettingActivity openSettings(String phone) {
        MineActivity mine = MineTest.openMine(loginAs(phone));
        mine.findViewById(R.id.mUserSetting).performClick();
        SettingActivity setting = nextActivity(mine);
        // A non-empty WeChat label is taken as the sign that settings has loaded the user.
        waitFor("the WeChat state", () -> !text(setting, R.id.onBindWXTV).isEmpty());
        while (shadowOf(setting).getNextStartedActivity() != null) ;
        return setting;
    }

    @Test
    public void showsAgreementsAndVersionAndLogsOut() {
        SettingActivity setting = openSettings(newPhone());
        assertEquals("1.0.1026.1437.release", text(setting, R.id.mVersionTV));
        setting.findViewById(R.id.mVersionTV).performClick();
        List<String> pages = new ArrayList<>();
        // Each agreement button must open H5Activity; its title and url extras are collected in
        // button order for one comparison.
        for (int id : new int[]{R.id.mUserAgreementBtn, R.id.mPPAgreementTV, R.id.mPPAgreement2TV}) {
            setting.findViewById(id).performClick();
            Intent page = shadowOf(setting).getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            pages.add(page.getStringExtra("title") + " " + page.getStringExtra("url"));
        }
        assertEquals(Arrays.asList("用户协议 https://www.app.example/agreement/agreement_three.html",
                "骑手协议 https://www.app.example/agreement/agreement_two.html",
                "隐私权政策 https://www.app.example/agreement/agreement_one.html"), pages);

        // Logging out finishes settings and clears TicketBean, RunnerBean and UserInfos, whose
        // getInstance then returns null, before the login screen starts.
        setting.findViewById(R.id.mExitLoginBtn).performClick();
        assertTrue(setting.isFinishing());
        assertNull(TicketBean.getInstance(RuntimeEnvironment.getApplication()));
        assertNull(RunnerBean.getInstance(RuntimeEnvironment.getApplication()));
        assertNull(UserInfos.getInstance(RuntimeEnvironment.getApplication()));
        LoginActivity login = nextActivity(setting);
        waitFor("the login screen", () -> login.findViewById(R.id.loginMobileId) != null);
    }

    @Test
    public void bindsWeChatWithItsReply() {
        String phone = newPhone();
        SettingActivity setting = openSettings(phone);
        assertEquals("未绑定", text(setting, R.id.onBindWXTV));
        setting.findViewById(R.id.mWXLayout).performClick();
        // No WeChat app is present under Robolectric, so tapping bind gives the install prompt.
        assertEquals("请安装微信之后继续使用", ShadowToast.getTextOfLatestToast());

        // WeChat's replies as WXEntryActivity hands them on: refused, then authorized.
        EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(1));
        // The refusal toast is checked right away without waitFor, so it must be shown while the
        // event is being posted.
        assertEquals("绑定微信失败", ShadowToast.getTextOfLatestToast());
        // A phone other than the logged-in user's is refused, and makes no user.
        UserInfos mine = UserInfos.getInstance(RuntimeEnvironment.getApplication());
        // A UserInfos holding only a fresh, unregistered phone is stored as the current user, so
        // it differs from the phone of the session.
        UserInfos other = new Gson().fromJson("{\"phone\":\"" + newPhone() + "\"}", UserInfos.class);
        UserInfos.updateUserBean(RuntimeEnvironment.getApplication(), other);
        EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(0, "wx-code", "wx-open-" + phone, false));
        waitForToast("只能为当前登录的手机号绑定微信");
        // The refused reply must neither create the other phone's user nor set the real user's
        // WeChat openid.
        assertNull(server.findUser(other.getPhone()));
        assertNull(server.findUser(phone).wx_app_openid);
        // With the real user restored, the same reply is accepted.
        UserInfos.updateUserBean(RuntimeEnvironment.getApplication(), mine);
        EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(0, "wx-code", "wx-open-" + phone, false));
        waitForToast("绑定成功");
        assertEquals("已绑定", text(setting, R.id.onBindWXTV));
        assertEquals("wx-open-" + phone, server.findUser(phone).wx_app_openid);
        // The locally stored UserInfo, a different class from UserInfos, gets the openid later, so
        // it is polled.
        waitFor("the stored user bound", () -> ("wx-open-" + phone).equals(UserInfo.getInstance(RuntimeEnvironment.getApplication()).wx_app_openid));

        setting.finish();
        // A fresh settings screen reads the binding back from the server.
        assertEquals("已绑定", text(openSettings(phone), R.id.onBindWXTV));
    }
}
