/*
 * Drives HomeActivity end to end against the test server, across login, receiving orders, taking
 * and delivering them, and dialogs. order() places an order on the server, home() logs a new
 * runner in and waits until the screen has loaded, and row() finds an order's list row by its
 * address. Each address embeds the runner's phone number, and newPhone() makes that unique, so
 * tests sharing the one server never match each other's rows. Looper time is advanced with idle(),
 * which is how the 10 s position reports are triggered without real waiting.
 */
package com.normero.pdk.home;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import com.normero.lib.thirdutils.permission.TedPermissionActivity;
import com.normero.mvp.lib.api.Api;
import com.normero.pdk.AppTest;
import com.normero.pdk.R;
import com.normero.pdk.module.earning.EarningActivity;
import com.normero.pdk.module.home.certification.CertificationActivity;
import com.normero.pdk.module.home.execute.ExecuteActivity;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.home.main.HomeEventTypes;
import com.normero.pdk.module.home.main.HomeFragment;
import com.normero.pdk.module.login.AccountBindThirdAppModel;
import com.normero.pdk.module.login.LoginService;
import com.normero.pdk.module.mine.setting.SettingActivity;
import com.normero.pdk.module.msg.MsgActivity;
import com.normero.pdk.module.task.LocationInfo;
import com.normero.pdk.module.task.TaskListActivity;
import com.normero.pdk.module.api.ApiConfig;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's jobs, from login on, against the stand-in server. */
public class HomeTest extends AppTest {

    /**
     * Shorthand for the Robolectric application used for permissions and LocationInfo.
     */
    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Home of a new runner, certified or not, once its state has loaded. */
    private static HomeActivity home(String phone, boolean certified) {
        // Turns GPS on with a fix at 31.23/121.47, next to the coordinates the tests give their
        // orders.
        gps(true, 31.23, 121.47);
        if (certified) loginCertified(phone); // logging in again then shows the approved runner
        // The returned home belongs to this login, so a certified runner's screen is built after
        // approval.
        HomeActivity home = loginAs(phone);
        // The figure starts as "0" and shows "0.00" once the state has loaded, so a value other
        // than "0" means the reply has arrived; a certified home also waits for the receive switch
        // to show.
        waitFor("the register state", () -> !"0".equals(text(home, R.id.todayMoneyId))
                && (!certified || home.findViewById(R.id.mTaskStatusBtn).getVisibility() == View.VISIBLE));
        return home;
    }

    private static void idle(long ms) {
        // Advances the paused main looper's clock, running posts due within ms without sleeping in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Every order costs total_price 12 with runner_profit 5, which is why rows show "12.00" and a
     * taken order adds 12.00 and 5.00 to the home figures.
     */
    private static Server.HomeOrder order(String type, String addr, double lat, double lng) {
        Server.HomeOrder o = new Server.HomeOrder();
        o.order_type = type;
        o.addr = addr;
        o.lat = lat;
        o.lng = lng;
        o.total_price = "12";
        o.runner_profit = "5";
        // The returned order carries the server-assigned id that the tests use to look it up.
        return server.placeHomeOrder(o);
    }

    private static RecyclerView list(HomeActivity home) {
        // Nothing draws under Robolectric, so without this measure and layout the RecyclerView has
        // no child rows.
        RecyclerView rv = home.findViewById(R.id.mTaskListRV);
        rv.measure(0, 0);
        // Only rows that fit in the 1000x2000 box become children, so row() can see at most that
        // many.
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /** The row of the home list showing this address, or null. */
    private static View row(HomeActivity home, String addr) {
        RecyclerView list = list(home);
        for (int i = 0; i < list.getChildCount(); i++) {
            // texts() skips views that are not visible and compares whole strings, so the address
            // must match exactly.
            if (texts(list.getChildAt(i)).contains(addr)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void homeShowsTheRegisterStateFiguresDrawerAndMessages() {
        String phone = newPhone();
        HomeActivity home = home(phone, false);
        // An uncertified runner sees the prompt to certify and zero figures.
        assertEquals("立即认证身份", text(home, R.id.applyId));
        assertEquals(home.getString(R.string.home_certing_str), text(home, R.id.ptTipId));
        assertEquals(Arrays.asList("0.00", "0.00", "0.00", "0"), Arrays.asList(text(home, R.id.todayMoneyId),
                text(home, R.id.mEarningsTodayTV), text(home, R.id.mChargerBabyNumTV), text(home, R.id.mChargerLineTV)));
        home.findViewById(R.id.actionbarBack).performClick();
        DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
        // 30 steps of 20 ms give the drawer 600 ms of looper time to finish its slide.
        for (int i = 0; i < 30; i++) {
            idle(20);
            drawer.computeScroll(); // what drawing does: the drawer slides on
        }
        assertTrue(drawer.isDrawerOpen(Gravity.LEFT));
        home.findViewById(R.id.actionbarRight).performClick();
        // getNextStartedActivity removes the intent it returns, so later checks see only newer
        // starts.
        assertEquals(MsgActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Same phone, now approved; home() logs in again and returns a fresh HomeActivity.
        HomeActivity passed = home(phone, true);
        waitFor("certified", () -> "开始抢单".equals(text(passed, R.id.applyId)));
        assertEquals(passed.getString(R.string.home_cert_str), text(passed, R.id.ptTipId));
        passed.findViewById(R.id.applyId).performClick();
        assertEquals(TaskListActivity.class.getName(), shadowOf(passed).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void receivingSendsThePositionEvery10sAndAsksForGps() {
        String phone = newPhone();
        HomeActivity home = home(phone, true);
        // Placed at the current fix, so it should appear once receiving begins.
        Server.HomeOrder listed = order("1", "旧单" + phone, 31.23, 121.47);
        assertEquals("开始接单", text(home, R.id.mTaskStatusBtn));
        home.findViewById(R.id.mTaskStatusBtn).performClick();
        waitFor("receiving", () -> "结束接单".equals(text(home, R.id.mTaskStatusBtn)));
        Server.User me = server.findUser(phone);
        assertTrue(me.receiving);
        // Exact double comparison works because the fix and the reported position use the same
        // literal value.
        waitFor("the position sent and the lists loaded", () -> me.lat == 31.23 && row(home, listed.addr) != null);
        assertEquals("31.23", LocationInfo.getInstance(app()).lat);
        gps(true, 31.3, 121.5);
        Server.HomeOrder placed = order("1", "新单" + phone, 31.3, 121.5);
        // 9 s of looper time is short of the report period, so the old position stays and the new
        // order is not yet listed.
        idle(9000);
        assertEquals(31.23, me.lat, 0);
        assertNull(row(home, placed.addr));
        // The extra second reaches 10 s, which triggers the next report and a reload of the list.
        idle(1000);
        waitFor("the position sent and the lists loaded after 10 s", () -> me.lat == 31.3 && me.lon == 121.5 && row(home, placed.addr) != null);
        assertEquals("121.5", LocationInfo.getInstance(app()).lng);

        home.findViewById(R.id.mTaskStatusBtn).performClick();
        waitFor("not receiving", () -> "开始接单".equals(text(home, R.id.mTaskStatusBtn)));
        assertFalse(me.receiving);
        // With GPS off, tapping the switch shows the GPS dialog and does not start receiving.
        gps(false, 31.3, 121.5);
        home.findViewById(R.id.mTaskStatusBtn).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("无法提供精确的定位服务，请开启GPS以及位置权限！", shadowOf(dialog).getMessage().toString());
        assertFalse(me.receiving);
    }

    @Test
    public void acceptsANearbyOrderAtItsVersionAndExecuteShowsIt() {
        String phone = newPhone();
        // Orders placed before login are already in place when receiving starts and the nearby
        // list loads.
        Server.HomeOrder near = order("1", "人民广场" + phone, 31.2301, 121.4701);
        // Set on the returned order, and the row is later expected to show it as "3.00".
        near.markup_price = "3";
        Server.HomeOrder gone = order("2", "南京东路" + phone, 31.2302, 121.4702);
        HomeActivity home = home(phone, true);
        home.findViewById(R.id.mTaskStatusBtn).performClick();
        waitFor("the nearby orders", () -> row(home, near.addr) != null && row(home, gone.addr) != null);
        // Row texts in order: the type label for type "1", the price, the address, the markup and
        // the accept button.
        assertEquals(Arrays.asList("借货", "12.00", "元", near.addr, "加价：", "3.00", "元", "接单"), texts(row(home, near.addr)));

        server.cancelHomeOrder(gone.id); // cancelled: no longer open (status 0), so taking it is refused
        row(home, gone.addr).findViewById(R.id.mTaskBtn).performClick();
        waitForToast("订单已被接走");
        // The refused order still has no runner assigned.
        assertEquals(null, server.findHomeOrder(gone.id).rid);

        row(home, near.addr).findViewById(R.id.mTaskBtn).performClick();
        waitForToast("接单成功");
        // rid becomes the runner's user_id once the order is accepted.
        assertEquals(server.findUser(phone).user_id, server.findHomeOrder(near.id).rid);
        // Accepting starts ExecuteActivity, which is built here from that intent.
        ExecuteActivity execute = nextActivity(home);
        waitFor("the order", () -> texts(execute.getWindow().getDecorView()).contains(near.addr));
        assertTrue(texts(execute.getWindow().getDecorView()).containsAll(Arrays.asList("借货", near.id, "12.00", "3.00", "送达")));
        // After acceptance the home list shows the order with its delivery action instead of the
        // accept button.
        waitFor("the received list", () -> row(home, near.addr) != null && texts(row(home, near.addr)).contains("送达"));
        row(home, near.addr).performClick();
        // Tapping a received row opens its details with the order id passed as "orderId".
        assertEquals(near.id, shadowOf(home).getNextStartedActivity().getStringExtra("orderId"));
    }

    @Test
    public void carriesOutOrdersUntilTheyLeaveTheList() {
        String phone = newPhone();
        // Type "2" is taken from the address and type "1" is delivered there; the order in which
        // they are placed decides which one the runner handles first.
        Server.HomeOrder take = order("2", "退货" + phone, 31.2301, 121.4701);
        Server.HomeOrder bring = order("1", "借货" + phone, 31.2302, 121.4702);
        HomeActivity home = home(phone, true);
        home.findViewById(R.id.mTaskStatusBtn).performClick();
        waitFor("the nearby orders", () -> row(home, take.addr) != null);

        // take (退货) from the home list
        row(home, take.addr).findViewById(R.id.mTaskBtn).performClick();
        waitFor("the received order", () -> row(home, take.addr) != null && texts(row(home, take.addr)).contains("取走"));
        // Accepting also opens the execute screen; only its intent is checked and consumed here.
        assertEquals(ExecuteActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        row(home, take.addr).findViewById(R.id.mTaskBtn).performClick();
        // Status "2" on the server means the take action succeeded.
        waitFor("the order taken", () -> "2".equals(server.findHomeOrder(take.id).status));
        waitFor("the next orders", () -> row(home, bring.addr) != null && row(home, take.addr) == null);
        // Taking a type "2" order adds one unit to the runner's type "1" stock, and that unit is
        // what the later delivery uses up.
        assertEquals(Integer.valueOf(1), server.findUser(phone).stock.get("1"));
        // One finished order: count 1, total 12.00 and profit 5.00, from the fixed prices in
        // order().
        assertEquals("1", text(home, R.id.mChargerLineTV));
        assertEquals("12.00", text(home, R.id.todayMoneyId));
        assertEquals("5.00", text(home, R.id.mChargerBabyNumTV));

        // deliver (借货) on the execute screen: the status poll sees it completed
        row(home, bring.addr).findViewById(R.id.mTaskBtn).performClick();
        // peek leaves the intent in place so nextActivity can still build it.
        waitFor("accepted", () -> shadowOf(home).peekNextStartedActivity() != null);
        ExecuteActivity execute = nextActivity(home);
        waitFor("the action", () -> texts(execute.getWindow().getDecorView()).contains("送达"));
        // Placed while executing, so it shows up when the list reloads after the delivery.
        Server.HomeOrder cancelled = order("1", "取消" + phone, 31.2303, 121.4703);
        execute.findViewById(R.id.mTaskBtn).performClick();
        waitForToast("订单已完成!!!");
        assertTrue(execute.isFinishing());
        // The delivery used up the stock unit gained from the take.
        assertEquals(Integer.valueOf(0), server.findUser(phone).stock.get("1"));
        waitFor("the order gone", () -> row(home, bring.addr) == null && row(home, cancelled.addr) != null);
        assertEquals("2", text(home, R.id.mChargerLineTV));

        // the customer cancels an order in execution
        row(home, cancelled.addr).findViewById(R.id.mTaskBtn).performClick();
        waitFor("the received order", () -> row(home, cancelled.addr) != null && texts(row(home, cancelled.addr)).contains("送达"));
        // Cancelled on the server while the runner holds the order; the app must notice this on
        // its own and drop the row.
        server.cancelHomeOrder(cancelled.id);
        waitForToast("订单被用户取消!!!");
        waitFor("the order gone", () -> row(home, cancelled.addr) == null);
    }

    @Test
    public void aClosedHomeNoLongerReloadsItsList() {
        String phone = newPhone();
        gps(true, 31.23, 121.47);
        loginCertified(phone);
        // Built directly, with no second login, and the controller is kept so the screen can be
        // destroyed later.
        ActivityController<HomeActivity> screen = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = screen.get();
        waitFor("the switch", () -> home.findViewById(R.id.mTaskStatusBtn).isShown());
        home.findViewById(R.id.mTaskStatusBtn).performClick();
        waitFor("receiving", () -> "结束接单".equals(text(home, R.id.mTaskStatusBtn)));
        // Laid out while alive; the adapter reference stays readable after destroy.
        RecyclerView list = list(home);
        screen.pause().stop().destroy();
        int shown = list.getAdapter().getItemCount();
        order("1", "关闭后" + phone, 31.23, 121.47);
        // Covers a full 10 s report period, during which a live home would have reloaded and
        // listed the new order.
        idle(10000);
        long closed = System.currentTimeMillis();
        // Real time passes while the looper idles, so any late server reply can arrive before the
        // count is checked.
        waitFor("the replies", () -> System.currentTimeMillis() > closed + 500);
        assertEquals(shown, list.getAdapter().getItemCount());
        // Posts the refresh that a finished delivery sends; the destroyed home must ignore it as
        // well.
        HomeFragment.onPostRefershData(HomeEventTypes.DELIVERY_FINISH);
        waitFor("the replies", () -> System.currentTimeMillis() > closed + 1000);
        assertEquals(shown, list.getAdapter().getItemCount());
    }

    @Test
    public void earningsOpenOnlyForACertifiedRunner() {
        HomeActivity home = home(newPhone(), false);
        home.findViewById(R.id.mEarningsTodayLayout).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请先认证通过后重试！", shadowOf(dialog).getMessage().toString());
        // The dialog's positive button leads to certification; idle(0) runs the work the click
        // posted.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(CertificationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // A certified runner goes straight to earnings, here through the money figure instead of
        // its layout.
        HomeActivity cert = home(newPhone(), true);
        cert.findViewById(R.id.todayMoneyId).performClick();
        assertEquals(EarningActivity.class.getName(), shadowOf(cert).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatNotBoundLeadsToSettings() {
        String phone = newPhone();
        HomeActivity home = home(phone, false);
        // An account without WeChat bound shows this overlay once its state loads.
        waitFor("the overlay", () -> home.findViewById(R.id.mNoBindWX).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btnNegative).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        AccountBindThirdAppModel bind = new AccountBindThirdAppModel();
        bind.access_token = "token";
        bind.open_id = "wx" + phone;
        bind.third_party = "WX";
        bind.phone = phone;
        bind.is_verify_code = "0";
        // Binds WeChat straight through the login API; blockingFirst waits for the server's reply.
        new Api<>(LoginService.class, new ApiConfig()).getApiService().onBindByThirdApp(bind).blockingFirst();
        HomeActivity bound = loginAs(phone);
        long shown = System.currentTimeMillis();
        // Waits 500 ms beyond loading so a late reply would have had time to show the overlay
        // before it is checked as GONE.
        waitFor("the replies", () -> !"0".equals(text(bound, R.id.todayMoneyId)) && System.currentTimeMillis() > shown + 500);
        assertEquals(View.GONE, bound.findViewById(R.id.mNoBindWX).getVisibility());
    }

    @Test
    public void pushAliasIsTheRunnerAndBackTwiceQuits() throws Exception {
        String phone = newPhone();
        HomeActivity home = home(phone, false);
        // Reads JPush's static alias by reflection; it must equal the runner id the server holds
        // for this phone.
        Field alias = JPushInterface.class.getDeclaredField("sAlias");
        alias.setAccessible(true);
        assertEquals(server.findUser(phone).runner.id, alias.get(null));

        // Keys other than back are left to the phone (e.g. the volume).
        assertFalse(home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back only shows the toast; the second one finishes the activity.
        home.dispatchKeyEvent(back);
        assertTrue(ShadowToast.showedToast("再按一次退出程序"));
        assertFalse(home.isFinishing());
        home.dispatchKeyEvent(back);
        assertTrue(home.isFinishing());
    }

    @Test
    public void locationIsAskedForAndGpsPromptedWhileReceiving() {
        String phone = newPhone();
        gps(true, 31.23, 121.47);
        // Revokes what gps() granted, so the home screen has to ask for location.
        shadowOf(app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        loginCertified(phone);
        HomeActivity home = loginAs(phone);
        waitFor("the switch", () -> home.findViewById(R.id.mTaskStatusBtn).getVisibility() == View.VISIBLE);
        // Home asked for location by starting TedPermissionActivity.
        Intent ask = shadowOf(home).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
        TedPermissionActivity permission = Robolectric.buildActivity(TedPermissionActivity.class, ask).setup().get();
        String[] asked = shadowOf(permission).getLastRequestedPermission().requestedPermissions;
        shadowOf(app()).grantPermissions(asked);
        // Answers the request it made by reporting each of the two asked permissions as granted.
        permission.onRequestPermissionsResult(10, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(0);

        home.findViewById(R.id.mTaskStatusBtn).performClick();
        Server.User me = server.findUser(phone);
        waitFor("the position sent", () -> me.receiving && me.lat == 31.23);
        // GPS goes off while receiving, so the next periodic check should raise the prompt.
        gps(false, 31.23, 121.47);
        idle(10000);
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("无法提供精确的定位服务，请开启GPS以及位置权限！", shadowOf(prompt).getMessage().toString());
        assertTrue(prompt.isShowing());
        // With GPS back, the next 10 s tick closes the prompt and reports the new position.
        gps(true, 31.24, 121.47);
        idle(10000);
        assertFalse(prompt.isShowing());
        waitFor("the position sent", () -> me.lat == 31.24);

        gps(false, 31.24, 121.47);
        home.findViewById(R.id.applyId).performClick(); // 开始抢单 needs GPS too
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        // Drains every started intent to check that none of them opened the task list.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(started.getComponent()).contains("TaskListActivity"));
        }
    }

    @Test
    public void aDeliveryWithoutStockIsRefused() {
        String phone = newPhone();
        // A type "1" delivery, while a new runner holds no stock.
        Server.HomeOrder bring = order("1", "无货" + phone, 31.2301, 121.4701);
        HomeActivity home = home(phone, true);
        home.findViewById(R.id.mTaskStatusBtn).performClick();
        waitFor("the nearby order", () -> row(home, bring.addr) != null);
        row(home, bring.addr).findViewById(R.id.mTaskBtn).performClick();
        waitFor("the received order", () -> row(home, bring.addr) != null && texts(row(home, bring.addr)).contains("送达"));
        row(home, bring.addr).findViewById(R.id.mTaskBtn).performClick();
        waitForToast("库存不足");
        // The refused delivery leaves the order at status "1", and its row keeps the delivery
        // action.
        assertEquals("1", server.findHomeOrder(bring.id).status);
        assertTrue(texts(row(home, bring.addr)).contains("送达"));
    }
}
