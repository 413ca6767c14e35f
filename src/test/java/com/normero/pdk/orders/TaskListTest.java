/*
 * Drives the task list screen under Robolectric against the test server. Orders are placed on the
 * server, the screen is opened for a phone at given coordinates, and rows are found by their goods
 * text before their buttons are clicked. Results are checked on screen (toasts, tabs refreshed by
 * a pull) and on the server or through the app's own API services. Tabs are used by index: 0 shows
 * open orders, 1 orders in delivery and 3 orders awaiting a rating. Goods names carry the phone
 * number, and each test uses its own coordinates, so the rows a test looks for stay apart from
 * other tests' orders.
 */
package com.normero.pdk.orders;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.normero.mvp.lib.api.Api;
import com.normero.pdk.R;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.earning.EarningModel;
import com.normero.pdk.module.earning.EarningService;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.rank.PTRankActivity;
import com.normero.pdk.module.task.TaskListActivity;
import com.normero.pdk.module.task.TaskListService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;

import server.Server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskListTest extends OrdersAppTest {

    @Test
    public void grabsAnOpenOrderAndDeliversItWithTheCustomersCode() {
        String phone = newPhone();
        Server.Order o = order("果篮" + phone, 30.10, 120.10);
        TaskListActivity list = openTaskList(phone, 30.10, 120.10);
        View open = row(tab(list, 0), o.goods);
        assertEquals("0.00m", text(open, R.id.mGetDistantTV));
        assertEquals("1.47km", text(open, R.id.mArrivedDistantTV));

        // The same button id grabs an order in the open tab and confirms delivery in the
        // in-delivery tab.
        open.findViewById(R.id.mGetTaskBtn).performClick();
        waitForToast("抢单成功");
        RecyclerView inDelivery = tab(list, 1);
        // A 300-pixel pull on the list's parent refresh layout reloads the tab, so the order just
        // grabbed is loaded into it.
        pull((View) inDelivery.getParent(), 300);
        View r = row(inDelivery, o.goods);
        assertTrue(shows(r, "确认送达"));

        r.findViewById(R.id.mGetTaskBtn).performClick();
        confirmWithCode(o.confirm_code);
        waitForToast("送达成功");
        // The wallet is read directly through the earning API service. After this one delivery it
        // must show a total of 8.00 and one pay-log entry whose pid is this order.
        EarningService wallet = new Api<>(EarningService.class, new ApiConfig()).getApiService();
        assertEquals("8.00", wallet.getTotalIncome().blockingFirst().money);
        ArrayList<EarningModel> log = wallet.getPaymentLog(new HashMap<>()).blockingFirst();
        assertEquals(1, log.size());
        assertEquals(o.id, log.get(0).pid);
        RecyclerView awaiting = tab(list, 3);
        pull((View) awaiting.getParent(), 300);
        assertTrue(shows(row(awaiting, o.goods), "待评价"));
    }

    @Test
    public void anOrderTakenMeanwhileAndAWrongCodeAreRefused() {
        String other = runnerTicket();
        String phone = newPhone();
        Server.Order taken = order("雨伞" + phone, 30.20, 120.20);
        Server.Order mine = order("雨衣" + phone, 30.20, 120.20);
        TaskListActivity list = openTaskList(phone, 30.20, 120.20);
        RecyclerView open = tab(list, 0);
        View stale = row(open, taken.goods);
        // Another runner grabs the order after its row was drawn, so the row clicked next is out
        // of date.
        otherPhone(other).updateOrderStatus(taken.id).blockingFirst();
        stale.findViewById(R.id.mGetTaskBtn).performClick();
        waitForToast("订单已被抢");
        // The server must still record a runner other than this phone's user on the order.
        assertEquals(server.findUser(phone).user_id.equals(server.findOrder(taken.id).rid), false);

        row(open, mine.goods).findViewById(R.id.mGetTaskBtn).performClick();
        waitForToast("抢单成功");
        RecyclerView inDelivery = tab(list, 1);
        pull((View) inDelivery.getParent(), 300);
        row(inDelivery, mine.goods).findViewById(R.id.mGetTaskBtn).performClick();
        // Appending a digit makes the code differ from the real one. The order then stays at
        // is_service "0" and the balance stays at 0.
        confirmWithCode(mine.confirm_code + "9");
        waitForToast("收货码错误");
        assertEquals("0", server.findOrder(mine.id).is_service);
        assertEquals(0, server.findUser(phone).balance, 0);
    }

    @Test
    public void aPhoneWithoutAFixYetListsTheOpenAndTheOnTheWayOrders() {
        String phone = newPhone();
        Server.Order o = order("台灯" + phone, 37.0, 127.0), onTheWay = order("灯泡" + phone, 37.002, 127.002);
        loginCertified(phone);
        // Location allowed and GPS on, but no fix has come yet, so no position is stored.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Waits until home shows its ready text before the task list is opened from it.
        waitFor("开始抢单", () -> "开始抢单".contentEquals(((TextView) home.findViewById(R.id.applyId)).getText()));
        TaskListActivity list = openTaskList(home);
        View open = row(tab(list, 0), o.goods);
        // A distance is still shown for the order even though no GPS fix was ever delivered.
        assertEquals("1.42km", text(open, R.id.mArrivedDistantTV));
        open.findViewById(R.id.mGetTaskBtn).performClick();
        waitForToast("抢单成功");
        Activity detail = TaskDetailTest.detailFromTab(list, 1, o.goods);
        // The detail's action bar button opens a screen whose list must contain the second order,
        // which was never grabbed.
        detail.findViewById(R.id.actionbarSure).performClick();
        row(nextActivity(detail).findViewById(R.id.mRecyclerView), onTheWay.goods);
    }

    @Test
    public void openOrdersComeNearestFirstPageAtTheEndAndReloadEvery10s() {
        // 31 orders, each 0.001° further north than the one before, starting at the phone's own
        // latitude of 31.0. 第0单 is therefore nearest, and 第30单 is the only one beyond a 30-row
        // page.
        for (int i = 0; i < 31; i++) order("第" + i + "单", 31.0 + i * 0.001, 121.0);
        TaskListActivity list = openTaskList(newPhone(), 31.0, 121.0);
        RecyclerView open = tab(list, 0);
        waitFor("page 1", () -> open.getAdapter().getItemCount() == 30);
        assertTrue(shows(open.getChildAt(0), "第0单"));
        // The in-delivery tab's empty layout is visible because this new phone has grabbed
        // nothing.
        View empty = ((View) tab(list, 1).getParent().getParent()).findViewById(R.id.mEmptyLayout);
        assertEquals(View.VISIBLE, empty.getVisibility());

        tab(list, 0);
        // Scrolling far past the end loads page 2, so the count rises above 30.
        open.scrollBy(0, 100000);
        waitFor("page 2", () -> open.getAdapter().getItemCount() > 30);
        open.scrollToPosition(30);
        row(open, "第30单");

        Server.Order fresh = order("新单", 31.0, 121.0);
        // Advancing the main looper by 10 s fires the timed reload, which goes back to a single
        // 30-row page. The new order sits at the phone's position, so it is on that page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        waitFor("the reload", () -> open.getAdapter().getItemCount() == 30);
        open.scrollToPosition(0);
        row(open, fresh.goods);

        View failed = ((View) open.getParent().getParent()).findViewById(R.id.mFailLayout);
        // Nothing accepts connections on port 1 of localhost, so the pull fails and the fail
        // layout appears. The real base URL is set back before the fail view is clicked to retry.
        System.setProperty(ApiConfig.BASE_URL_SETTING, "http://127.0.0.1:1/");
        pull((View) open.getParent(), 300);
        waitFor("the fail view", () -> failed.getVisibility() == View.VISIBLE);
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl());
        failed.performClick();
        waitFor("the list again", () -> failed.getVisibility() == View.GONE);
        row(open, "第0单");
    }

    @Test
    public void theRankingPutsTheRunnersWithTheMostDeliveriesOnThePodium() {
        // Three other runners with 7, 6 and 5 deliveries. Each order is grabbed with
        // updateOrderStatus and then finished with updateOrderCompete and its confirm code.
        for (int n = 7; n >= 5; n--) {
            TaskListService phone = otherPhone(runnerTicket());
            for (int i = 0; i < n; i++) {
                Server.Order o = order("排行" + n + "-" + i, 40.0, 100.0);
                phone.updateOrderStatus(o.id).blockingFirst();
                phone.updateOrderCompete(o.id, o.confirm_code).blockingFirst();
            }
        }
        TaskListActivity list = openTaskList(newPhone(), 40.0, 100.0);
        // The action bar button must be visible on the task list; it opens the ranking.
        assertTrue(list.findViewById(R.id.actionbarSure).isShown());
        list.findViewById(R.id.actionbarSure).performClick();
        PTRankActivity rank = nextActivity(list);
        waitFor("the podium", () -> rank.findViewById(R.id.mThreeFL).getVisibility() == View.VISIBLE);
        // The podium shows delivery counts from highest to lowest: 7, 6, then 5.
        assertEquals("7", ((TextView) rank.findViewById(R.id.mOneRankOrderTV)).getText().toString());
        assertEquals("6", ((TextView) rank.findViewById(R.id.mTwoRankOrderTV)).getText().toString());
        assertEquals("5", ((TextView) rank.findViewById(R.id.mThreeRankOrderTV)).getText().toString());
        assertEquals("张*", ((TextView) rank.findViewById(R.id.mOneRankNameTV)).getText().toString());
    }
}
