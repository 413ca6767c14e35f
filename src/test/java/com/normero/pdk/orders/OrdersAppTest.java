package com.normero.pdk.orders;

import android.app.AlertDialog;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.pdk.AppTest;
import com.normero.pdk.R;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.task.LocationInfo;
import com.normero.pdk.module.task.TaskListActivity;
import com.normero.pdk.module.task.TaskListService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Collections;
import java.util.Map;

import server.Server;

/** Orders placed by customers, and the runner's way to them: login, home, the task list. */
public abstract class OrdersAppTest extends AppTest {

    /** A customer's pick-up order from (lat, lng) to a point about 1.5 km north-east. */
    static Server.Order order(String goods, double lat, double lng) {
        Server.Order o = new Server.Order();
        o.goods = goods;
        o.name = "李四";
        o.phone = "13800001111";
        o.take_name = "王五";
        o.take_phone = "13800002222";
        o.start_adds = "起点" + goods;
        o.target_adds = "终点" + goods;
        o.start_lat = lat;
        o.start_lng = lng;
        o.target_lat = lat + 0.01;
        o.target_lng = lng + 0.01;
        o.fee = "8";
        return server.placeOrder(o);
    }

    /** An approved runner whose phone has a fix at (lat, lng) taps 开始抢单 on home. */
    static TaskListActivity openTaskList(String phone, double lat, double lng) {
        return openTaskList(home(phone, lat, lng));
    }

    static TaskListActivity openTaskList(HomeActivity home) {
        home.findViewById(R.id.applyId).performClick();
        return nextActivity(home);
    }

    /** The home screen of an approved runner whose phone has a GPS fix at (lat, lng), once home has stored it. */
    static HomeActivity home(String phone, double lat, double lng) {
        loginCertified(phone);
        gps(true, lat, lng);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("开始抢单 and the position", () -> "开始抢单".contentEquals(((TextView) home.findViewById(R.id.applyId)).getText())
                && LocationInfo.getInstance(home) != null);
        return home;
    }

    /** Shows tab i (待接单, 跑腿中, 已完成, 待评价) and returns its list. */
    static RecyclerView tab(TaskListActivity list, int i) {
        RadioGroup tabs = list.findViewById(R.id.mTopRG);
        tabs.getChildAt(i).performClick();
        ViewPager pager = list.findViewById(R.id.mTaskVP);
        View page = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(i).getView();
        return page.findViewById(R.id.mRecyclerView);
    }

    /** The row of the list that shows the text, once it is there. */
    static View row(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor("a row with " + text, () -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                if (texts(list.getChildAt(i)).contains(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    static boolean shows(View view, String text) {
        return texts(view).contains(text);
    }

    /** A finger pulls the view down (dy > 0) or up. */
    static void pull(View view, int dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 200, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 200 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 200 + dy, 0));
    }

    /** Types the code into the 确认送达 dialog and confirms it. */
    static void confirmWithCode(String code) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.mInputContent)).setText(code);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    }

    /** The app's own order service as another runner, who is logged in on another phone. */
    static TaskListService otherPhone(String ticket) {
        return new Api<>(TaskListService.class, new IApiConfig() {
            @Override
            public String getBaseUrl() {
                return server.baseUrl();
            }

            @Override
            public Map<String, String> getHeaders() {
                return Collections.singletonMap("ticket", ticket);
            }
        }).getApiService();
    }

    /** Logs in an approved runner and returns the ticket of that login. */
    static String runnerTicket() {
        loginCertified(newPhone());
        return TicketBean.getInstance(RuntimeEnvironment.getApplication()).ticket;
    }
}
