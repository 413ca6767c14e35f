/*
 * Robolectric tests that drive the login module's screens the way a user would, by typing into
 * fields and clicking views, then check the toasts, the records of the `server` inherited from
 * AppTest and the stored TicketBean. Network replies and fragment changes arrive later than the
 * clicks, so every check that depends on them goes through `waitFor`, `waitForToast` or `screen`,
 * which poll until the condition holds. The tests share the server and the single TicketBean, so
 * several clear or restore the ticket to set the session state that the next step needs. Fragments
 * are found by a tag equal to their class name.
 */
package com.normero.pdk.login;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.normero.lib.account.TicketBean;
import com.normero.pdk.AppTest;
import com.normero.pdk.R;
import com.normero.pdk.mine.SettingTest;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.h5.H5Activity;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.home.main.RunnerBean;
import com.normero.pdk.module.login.BindSelfFragment;
import com.normero.pdk.module.login.CaptchaWaitFragment;
import com.normero.pdk.module.login.LoginActivity;
import com.normero.pdk.module.login.LoginByPWDFragment;
import com.normero.pdk.module.login.LoginTokenActivity;
import com.normero.pdk.module.login.RegisterStartFragment;
import com.normero.pdk.module.login.SettingPWDFragment;
import com.normero.pdk.module.mine.setting.SettingActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTest {


    @Test
    public void logsInWithTheSmsCodeAndOpensHome() {
        String phone = newPhone();
        // `loginAs` hands back the home screen that a successful login opens; the checks below
        // confirm that this login also stored a ticket and created the user on the server.
        HomeActivity home = loginAs(phone);
        assertNotNull(home);
        TicketBean ticket = TicketBean.getInstance(RuntimeEnvironment.getApplication());
        assertNotNull(ticket.ticket);
        assertNotNull(server.findUser(phone));
    }

    @Test
    public void loginChecksItsInputInOrderAndShowsTheServersRefusal() {
        LoginActivity login = openLogin();
        View screen = login.findViewById(R.id.loginLoginId);
        String phone = newPhone();
        // Each call re-enters the phone, the code and the agreement box, so one wrong field is
        // tried at a time: an empty phone, a 7-digit phone, an empty code, an unticked box, and
        // finally an unknown code that only the server can reject.
        loginWith(login, "", "", false, "请输入手机号码");
        loginWith(login, "1391234", "", false, "请输入正确11位手机号码");
        loginWith(login, phone, "", false, "请输入验证码");
        loginWith(login, phone, "123456", false, "请勾选隐私协议");
        // No code was sent to this phone: the server refuses, no user is made, no ticket stored.
        loginWith(login, phone, "123456", true, "验证码错误或已过期");
        // The login button is still enabled after the server refuses, so the user can retry on the
        // same screen.
        assertTrue(screen.isEnabled());
        assertNull(server.findUser(phone));
        assertNull(TicketBean.getInstance(app()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void smsCodeIsKeptByTheServerAndTheButtonCountsDown() {
        LoginActivity login = openLogin();
        TextView button = login.findViewById(R.id.getSmsCodeId);
        set(login, R.id.loginMobileId, "");
        button.performClick();
        waitForToast("请输入手机号码");
        set(login, R.id.loginMobileId, "1391234");
        button.performClick();
        waitForToast("请输入11位手机号码");
        // Numbers that fail the local check never reach the server, so it holds no code for them.
        assertNull(server.smsCode("1391234"));

        String phone = newPhone();
        set(login, R.id.loginMobileId, phone);
        button.performClick();
        waitForToast("获取验证码成功");
        assertNotNull(server.smsCode(phone));
        // While the countdown runs, the label ends with the seconds suffix and the button is
        // disabled.
        waitFor("the countdown", () -> button.getText().toString().endsWith("秒后重新获取"));
        assertFalse(button.isEnabled());
        // Advancing the main looper by 31 seconds runs every callback the countdown posted, so the
        // countdown must last no longer than that for the label and the enabled state to come
        // back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isEnabled());
    }

    @Test
    public void registersANewUserWhoSetsAPasswordAndGoesHome() {
        String phone = newPhone();
        LoginActivity login = openLogin();
        login.findViewById(R.id.loginRegisterId).performClick();
        View start = screen(login, RegisterStartFragment.class);
        assertEquals("请使用手机号码注册", text(start, R.id.send_sms_title_id));
        set(start, R.id.send_sms_mobile_id, "");
        start.findViewById(R.id.sms_login_next_id).performClick();
        waitForToast("请输入手机号码");
        set(start, R.id.send_sms_mobile_id, "139 1234");
        start.findViewById(R.id.sms_login_next_id).performClick();
        waitForToast("请输入正确的11位手机号码");
        set(start, R.id.send_sms_mobile_id, phone.substring(0, 3) + " " + phone.substring(3));
        start.findViewById(R.id.sms_login_next_id).performClick();
        // Clicking next on the captcha screen with the code field still empty gives the "enter the
        // code" toast.
        screen(login, CaptchaWaitFragment.class).findViewById(R.id.mNextBtn).performClick();
        waitForToast("请输入验证码");

        View captcha = enterCode(login, phone);
        View pwd = screen(login, SettingPWDFragment.class);
        assertFalse(captcha.isShown());
        // When the password screen is reached by registering, it has no right arrow and the button
        // reads as entering the app, unlike the change-password variant in the settings test
        // below.
        assertEquals(View.GONE, pwd.findViewById(R.id.titleRightArrow).getVisibility());
        assertEquals("进入APP", text(pwd, R.id.mNextBtn));
        setPassword(pwd, "abc123", "abc123", "注册成功！");
        // The server keeps the password exactly as typed.
        assertEquals("abc123", server.findUser(phone).password);
        waitFor("home", login::isFinishing);
        assertTrue(nextActivity(login) instanceof HomeActivity);
    }

    @Test
    public void codeLoginAndForgotPasswordTakeAKnownUserHome() {
        String phone = newPhone();
        loginAs(phone);
        // Clearing the ticket logs the known user out, so the login screen opens without a
        // session.
        TicketBean.updateTicketBean(app(), null);
        LoginActivity login = openLogin();
        login.findViewById(R.id.mLoginForgetBtn).performClick();
        View start = screen(login, RegisterStartFragment.class);
        assertEquals("使用验证码登录", text(start, R.id.send_sms_title_id));
        assertEquals(View.GONE, start.findViewById(R.id.m_protocol_layout).getVisibility());
        // The forgot-password screen comes prefilled with the phone that logged in last and hides
        // the agreement row.
        assertEquals(phone, text(start, R.id.send_sms_mobile_id));
        start.findViewById(R.id.title_left_arrow).performClick();
        waitFor("the login screen again", () -> login.findViewById(R.id.loginLoginId).isShown());

        login.findViewById(R.id.loginSmsLoginId).performClick();
        start = screen(login, RegisterStartFragment.class);
        assertEquals("使用验证码登录", text(start, R.id.send_sms_title_id));
        // Next is clicked without typing a number, so this step relies on the prefilled phone.
        start.findViewById(R.id.sms_login_next_id).performClick();
        enterCode(login, phone);
        waitFor("home", login::isFinishing);
        assertTrue(nextActivity(login) instanceof HomeActivity);
        assertNotNull(TicketBean.getInstance(app()).ticket);
    }

    @Test
    public void changingThePasswordChecksItStoresItAndLogsOut() {
        String phone = newPhone();
        SettingActivity host = SettingTest.openSettings(phone);
        host.findViewById(R.id.mChangePWDBtn).performClick();
        View pwd = screen(host, SettingPWDFragment.class);
        assertEquals(View.VISIBLE, pwd.findViewById(R.id.titleRightArrow).getVisibility());
        assertEquals("确认修改", text(pwd, R.id.mNextBtn));
        // The rules are checked in this order: an empty password, an empty confirmation, a length
        // outside 6 to 20 (5 and 21 characters are rejected below), and then whether the two
        // entries match.
        setPassword(pwd, "", "", "请输入密码");
        setPassword(pwd, "abc123", "", "请输入确认密码");
        setPassword(pwd, "abc12", "abc12", "请输入6~20位数字或字母组成密码");
        setPassword(pwd, "abcdefghij0123456789x", "abcdefghij0123456789x", "请输入6~20位数字或字母组成密码");
        setPassword(pwd, "abc123", "abc124", "两次输入的密码不一致，请重新输入");
        // Without a session the server refuses.
        TicketBean ticket = TicketBean.getInstance(app());
        // The ticket is saved and then cleared, so the request goes out without a session and the
        // server refuses it; the ticket is put back before the attempt that succeeds.
        TicketBean.updateTicketBean(app(), null);
        setPassword(pwd, "abc123", "abc123", "修改密码失败！");
        assertNull(server.findUser(phone).password);

        TicketBean.updateTicketBean(app(), ticket);
        // Exactly 20 characters is the upper bound that is still accepted.
        setPassword(pwd, "abcdefghij0123456789", "abcdefghij0123456789", "修改密码成功！");
        assertEquals("abcdefghij0123456789", server.findUser(phone).password);
        // A successful change logs the user out: the ticket is gone, settings finishes and the
        // login screen opens.
        assertNull(TicketBean.getInstance(app()));
        assertTrue(host.isFinishing());
        assertTrue(nextActivity(host) instanceof LoginActivity);
    }

    @Test
    public void realNameCheckTakesATokenAndTheResultFromTheServer() {
        // `checkRealName` returns right after submitting, so each caller decides what happens
        // while the result is still pending.
        LoginTokenActivity token = checkRealName(loginAs(newPhone()));
        // The stand-in SDK verifies nobody; the server still has the check in progress.
        waitForToast("认证中");
        waitFor("home", token::isFinishing);
        HomeActivity home = nextActivity(token);

        // The network is gone once the token is asked for: the failed result query is shown.
        LoginTokenActivity again = checkRealName(home);
        // The base URL is pointed at an address where nothing listens, after the token has already
        // been requested. The result query that follows then fails, and its error text, which
        // contains that address, is found among the window's texts.
        System.setProperty(ApiConfig.BASE_URL_SETTING, "http://127.0.0.1:1/");
        waitFor("the failure shown", () -> texts(again.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("127.0.0.1:1")));
        assertFalse(again.isFinishing());
    }

    @Test
    public void weChatLoginBindsAPhoneOnceThenLogsStraightIn() {
        LoginActivity login = openLogin();
        login.findViewById(R.id.wxLoginId).performClick();
        // The first tap reports that WeChat is not installed.
        waitForToast("请安装微信之后继续使用");
        // Umeng's sign-in reports WeChat missing as an error too.
        ((LoginByPWDFragment) login.getSupportFragmentManager().findFragmentByTag(LoginByPWDFragment.class.getName())).wxUMLogin();
        waitForToast("微信登陆失败");

        // The open id comes from the phone, so each run gets a fresh one; the phone 13912345678
        // gives "wx13912345678".
        String phone = newPhone(), openId = "wx" + phone;
        weChatReplies(login, openId);
        // The server does not know this open id yet, so the app asks for a phone to bind and opens
        // the bind screen.
        waitForToast("当前账号还没有绑定手机，需要绑定手机才能够正常使用哦!!!");
        View bind = screen(login, BindSelfFragment.class);
        set(bind, R.id.mPhoneET, phone);
        bind.findViewById(R.id.mGetCodeBtn).performClick();
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        set(bind, R.id.mCodeET, server.smsCode(phone));
        bind.findViewById(R.id.mBindBtn).performClick();
        waitFor("home", login::isFinishing);
        assertTrue(nextActivity(login) instanceof HomeActivity);
        // Binding stores the WeChat open id on the user, which is why the second reply below goes
        // straight home.
        assertEquals(openId, server.findUser(phone).wx_app_openid);

        TicketBean.updateTicketBean(app(), null);
        LoginActivity again = openLogin();
        // This time the same open id is already bound, so there is no bind screen: home opens and
        // a ticket is stored.
        weChatReplies(again, openId);
        waitFor("home", again::isFinishing);
        assertTrue(nextActivity(again) instanceof HomeActivity);
        assertNotNull(TicketBean.getInstance(app()).ticket);
    }

    @Test
    public void agreementsOpenInTheWebPage() {
        LoginActivity login = openLogin();
        TextView agreement = login.findViewById(R.id.tvCheckText1);
        Spanned text = (Spanned) agreement.getText();
        // The spans are taken in text order: the first opens the rider agreement and the second
        // the privacy policy.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        links[0].onClick(agreement);
        assertPage(login, "骑手协议", "https://www.agreements.example/agreement/agreement_two.html");
        links[1].onClick(agreement);
        assertPage(login, "隐私政策", "https://www.agreements.example/agreement/agreement_one.html");

        login.findViewById(R.id.loginRegisterId).performClick();
        // The protocol link on the register screen opens the service agreement, whose URL comes
        // from a string resource rather than being written in the code.
        screen(login, RegisterStartFragment.class).findViewById(R.id.sms_login_protocols_id).performClick();
        assertPage(login, "服务协议", login.getString(R.string.me_protocol_url_str));
    }

    @Test
    public void businessPhoneIsCalledOnlyWithThePermission() {
        LoginActivity login = openLogin();
        shadowOf(app()).denyPermissions(Manifest.permission.CALL_PHONE);
        login.findViewById(R.id.businessTip).performClick();
        // With the permission denied, the tap starts a permission-request activity instead of a
        // call.
        android.app.Activity ask = nextActivity(login);
        // The denial is fed back with request code 10 and -1, which is
        // PackageManager.PERMISSION_DENIED.
        ask.onRequestPermissionsResult(10, new String[]{Manifest.permission.CALL_PHONE}, new int[]{-1});
        waitForToast("没有电话权限，无法拨号!");

        shadowOf(app()).grantPermissions(Manifest.permission.CALL_PHONE);
        login.findViewById(R.id.businessTip).performClick();
        // Once the permission is granted, the tap dials directly with ACTION_CALL.
        Intent call = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:400-0000000", call.getDataString());
    }

    @Test
    public void aLaterLoginOfThePhoneSendsTheFirstToLoginWithTheKickedOffDialog() {
        String phone = newPhone();
        loginAs(phone);
        TicketBean first = TicketBean.getInstance(app());
        // A second login for the same phone gives that phone a newer ticket. Restoring the first
        // ticket then leaves the app holding a session that the server no longer accepts.
        loginAs(phone); // on another phone
        TicketBean.updateTicketBean(app(), first);
        gps(true, 31.23, 121.47); // home asks for no permission
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Home, started with the outdated ticket, clears both the ticket and RunnerBean, opens the
        // login screen and shows a dialog that cannot be dismissed.
        waitFor("the records cleared", () -> TicketBean.getInstance(app()) == null);
        assertNull(RunnerBean.getInstance(app()));
        assertTrue(nextActivity(home) instanceof LoginActivity);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ShadowAlertDialog shown = shadowOf(dialog);
        assertEquals("提示", shown.getTitle().toString());
        assertEquals("请先登录", shown.getMessage().toString());
        assertFalse(shown.isCancelable());
    }

    // ---------------------------------------------------------------- helpers

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The real-name check, started and sent with a name and ID number. */
    private static LoginTokenActivity checkRealName(HomeActivity home) {
        // The test launches the screen, waits for its submit button, checks the title, fills in
        // the name and ID number, and submits.
        LoginTokenActivity.launch(home);
        LoginTokenActivity token = nextActivity(home);
        waitFor("the real-name screen", () -> token.findViewById(R.id.tokenBtn) != null);
        assertEquals("实名认证", ((TextView) token.findViewById(R.id.actionbarTitle)).getText().toString());
        set(token, R.id.tokenName, "张三");
        set(token, R.id.tokenCard, "110101199001011234");
        token.findViewById(R.id.tokenBtn).performClick();
        return token;
    }

    private static LoginActivity openLogin() {
        // `setup()` takes the activity through create, start and resume; the wait then covers
        // views that appear only after that.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor("the login screen", () -> login.findViewById(R.id.loginMobileId) != null);
        return login;
    }

    private static void loginWith(LoginActivity login, String phone, String code, boolean agreed, String toast) {
        set(login, R.id.loginMobileId, phone);
        set(login, R.id.loginPasswordId, code);
        ((CheckBox) login.findViewById(R.id.cbCheck)).setChecked(agreed);
        login.findViewById(R.id.loginLoginId).performClick();
        waitForToast(toast);
    }

    /** On the captcha screen: the code was sent when it opened. */
    private static View enterCode(LoginActivity login, String phone) {
        View captcha = screen(login, CaptchaWaitFragment.class);
        // The captcha screen asks for the code when it opens, so the test polls the server until
        // it holds one and then types it in.
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        set(captcha, R.id.mCodeET, server.smsCode(phone));
        captcha.findViewById(R.id.mNextBtn).performClick();
        return captcha;
    }

    private static void setPassword(View pwd, String password, String confirm, String toast) {
        set(pwd, R.id.mPasswordET, password);
        set(pwd, R.id.mPasswordConfirmET, confirm);
        pwd.findViewById(R.id.mNextBtn).performClick();
        waitForToast(toast);
    }

    /** WeChat hands its authorization reply to the app's WXEntryActivity, as its SDK channel does. */
    private static void weChatReplies(LoginActivity login, String openId) {
        // The test builds a successful authorization reply whose code and open id both come from
        // `openId`, and packs it into a bundle.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "code-" + openId;
        resp.openId = openId;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.content = "weixin://sendresp?appid=YOUR_WX_APP_ID";
        args.bundle = bundle;
        args.launchMode = 1;
        // `MMessageActV2.send` starts the reply's entry activity in this app's package.
        // `nextActivity` then picks up that started activity so the reply gets handled.
        MMessageActV2.send(login, args);
        nextActivity(login);
    }

    private static void assertPage(LoginActivity login, String title, String url) {
        // Each agreement opens an H5Activity. The test checks its title and the URL its WebView
        // last loaded, then goes back so the next link starts from the login screen again.
        H5Activity page = nextActivity(login);
        assertEquals(title, ((TextView) page.findViewById(R.id.actionbarTitle)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.mWebView)).getLastLoadedUrl());
        page.findViewById(R.id.actionbarBack).performClick();
        assertTrue(page.isFinishing());
    }

    /** The view of the shown fragment of this type. */
    private static View screen(FragmentActivity activity, Class<? extends Fragment> type) {
        // The fragment counts as shown only when it is found by its class-name tag, has a view and
        // is visible; a fragment that is added but not yet laid out does not pass.
        waitFor(type.getSimpleName(), () -> {
            Fragment f = activity.getSupportFragmentManager().findFragmentByTag(type.getName());
            return f != null && f.getView() != null && f.isVisible();
        });
        return activity.getSupportFragmentManager().findFragmentByTag(type.getName()).getView();
    }

    private static void set(Object root, int id, String text) {
        // `root` may be a View or an Activity; any other type fails on the cast.
        View view = root instanceof View ? ((View) root).findViewById(id) : ((android.app.Activity) root).findViewById(id);
        ((EditText) view).setText(text);
    }
}
