package com.normero.pdk.wallet;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.normero.mvp.lib.api.Api;
import com.normero.pdk.AppTest;
import com.normero.pdk.R;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.login.AccountBindThirdAppModel;
import com.normero.pdk.module.login.LoginService;
import com.normero.pdk.module.mine.MineActivity;
import com.normero.pdk.module.task.TaskListService;

import java.util.List;

import static org.robolectric.Shadows.shadowOf;

import server.Server;

/** Helpers of the wallet tests: money from delivered orders, a WeChat bind, screens, lists. */
abstract class WalletAppTest extends AppTest {

    /** A customer's errand order paying the runner `fee`, grabbed and delivered with its code. */
    static Server.Order deliver(String fee) {
        Server.Order o = new Server.Order();
        o.goods = "文件";
        o.name = "李四";
        o.phone = "13800000000";
        o.start_lat = o.target_lat = 24.49;
        o.start_lng = o.target_lng = 118.18;
        o.fee = fee;
        server.placeOrder(o);
        TaskListService tasks = new Api<>(TaskListService.class, new ApiConfig()).getApiService();
        tasks.updateOrderStatus(o.id).blockingFirst();
        tasks.updateOrderCompete(o.id, server.findOrder(o.id).confirm_code).blockingFirst();
        return o;
    }

    /** Binds WeChat to the logged-in user as the settings screen does. */
    static void bindWeChat(String phone) {
        AccountBindThirdAppModel wx = new AccountBindThirdAppModel();
        wx.access_token = "token" + phone;
        wx.app_id = "YOUR_WX_APP_ID";
        wx.open_id = "wx" + phone;
        wx.third_party = "WX";
        wx.phone = phone;
        wx.is_verify_code = "0";
        new Api<>(LoginService.class, new ApiConfig()).getApiService().onBindByThirdApp(wx).blockingFirst();
    }

    /** Logs in again; the home screen of an approved runner, its register state loaded. */
    static HomeActivity home(String phone) {
        HomeActivity home = loginAs(phone);
        waitFor("home", () -> "开始抢单".equals(text(home, R.id.applyId)));
        return home;
    }

    /** My page, from the home drawer. */
    static MineActivity mine(HomeActivity home) {
        return open(home, R.id.mineId);
    }

    static <A extends Activity> A open(Activity from, int viewId) {
        return started(from, () -> from.findViewById(viewId).performClick());
    }

    /** Starts past the app's one-second double-tap guard; returns the screen it opens. */
    static <A extends Activity> A started(Activity from, Runnable start) {
        try {
            Thread.sleep(1001);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        forgetStarted(from);
        start.run();
        return nextActivity(from);
    }

    /** Forgets the screens started so far (e.g. the home screen's permission request). */
    static void forgetStarted(Activity from) {
        while (shadowOf(from).getNextStartedActivity() != null) {
            // dropped
        }
    }

    /** Lets replies still on their way arrive. */
    static void settle() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        waitFor("the replies", () -> true);
    }

    static int rows(Activity a, int listId) {
        return ((RecyclerView) a.findViewById(listId)).getAdapter().getItemCount();
    }

    /** The texts of the list's row at the position, once it is laid out, but its time. */
    static List<String> row(Activity a, int listId, int position) {
        RecyclerView list = a.findViewById(listId);
        list.scrollToPosition(position);
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        List<String> texts = texts(list.findViewHolderForAdapterPosition(position).itemView);
        texts.removeIf(t -> t.matches("\\d{4}-\\d\\d-\\d\\d .*"));
        return texts;
    }

    /** Scrolls the list to its end, then pulls it up there (load more). */
    static void loadMore(Activity a, int listId) {
        RecyclerView list = a.findViewById(listId);
        list.scrollBy(0, 1000000);
        View refreshLayout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 600, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 300, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, 10, 0));
        refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 10, 10, 0));
    }
}
