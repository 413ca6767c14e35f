/*
 * Robolectric tests of the order detail screen in each order state: open, in delivery, awaiting
 * review, finished and return requested. Orders are placed on the test server with goods names
 * that carry the test's fresh phone, so rows found by text belong to that test. Detail screens are
 * reached either from a message or from a task list tab. detailFromTab and detailFromMessage both
 * go through detailFromRow, which clicks the row and waits until the detail shows the goods.
 * Grabs, deliveries, return requests and comments change server state, and a later tab is pulled
 * to refresh so it shows the new state.
 */
package com.normero.pdk.orders;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.normero.pdk.R;
import com.normero.pdk.module.detail.TaskDetailActivity;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.msg.MsgActivity;
import com.normero.pdk.module.task.PhotoViewActivity;
import com.normero.pdk.module.task.TaskListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import server.Server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskDetailTest extends OrdersAppTest {

    /** The detail screen opened from the row of the tab that shows the order, after a pull. */
    static Activity detailFromTab(TaskListActivity list, int tab, String goods) {
        // Tab indexes follow OrdersAppTest.tab: 0 open, 1 in delivery, 2 finished, 3 awaiting
        // review.
        RecyclerView rows = tab(list, tab);
        // Pulls the list's parent down by 300 px so the tab reloads after the order changed state
        // elsewhere.
        pull((View) rows.getParent(), 300);
        return detailFromRow(list, rows, goods);
    }

    @Test
    public void theDetailShowsTheOrderInEachOfItsStates() {
        String phone = newPhone();
        Server.Order o = new Server.Order();
        o.goods = "蛋糕" + phone;
        o.remark = "小心轻放";
        o.name = "李四";
        o.phone = "13800001111";
        o.take_name = "王五";
        o.take_phone = "13800002222";
        o.start_adds = "面包店";
        o.target_adds = "幸福小区";
        // Start, target and the runner's GPS fix are all the same point.
        o.start_lat = o.target_lat = 32.0;
        o.start_lng = o.target_lng = 122.0;
        o.fee = "8";
        o.reward_price = "3";
        o.prevalue = "50";
        o.tag_list.add(new Server.Tag("夜间补贴", "2"));
        server.placeOrder(o);
        HomeActivity home = home(phone, 32.0, 122.0);
        // An open order's detail opens from a message about it.
        server.addMessage(phone, "2", "新订单", "附近有新订单", o.id);
        home.findViewById(R.id.actionbarRight).performClick();
        MsgActivity msg = nextActivity(home);
        RecyclerView messages = msg.findViewById(R.id.mRecyclerView);
        // Two rows are the added message plus the certification message.
        waitFor("the message", () -> messages.getChildCount() == 2);
        messages.getChildAt(0).performClick();
        Activity open = nextActivity(msg);
        waitFor("the open order", () -> "抢单".equals(text(open, R.id.mOrderArrivedBtn)));
        assertEquals("跑得真快，抢单啦...", text(open, R.id.mCertTipId));
        open.findViewById(R.id.mOrderArrivedBtn).performClick();
        waitForToast("抢单成功");
        // A successful grab closes the detail screen.
        assertTrue(open.isFinishing());

        TaskListActivity list = openTaskList(home);
        Activity inDelivery = detailFromTab(list, 1, o.goods);
        List<String> screen = texts(inDelivery.getWindow().getDecorView());
        assertEquals("跑腿中", text(inDelivery, R.id.mCertStatusTipId));
        // Phones are masked as the first three digits, five stars and the last three, so
        // 13800002222 becomes 138*****222. The total ¥13.00 is fee 8 + tag 2 + reward 3. The
        // remark follows the goods in parentheses.
        assertTrue(screen.containsAll(java.util.Arrays.asList(o.goods + "(小心轻放)", "取件信息", "王五", "138*****222",
                "面包店", "李四", "138*****111", "幸福小区", "¥50.0", "¥8.00", "夜间补贴", "¥2.00", "¥3.0", "¥13.00", o.order_no)));
        inDelivery.findViewById(R.id.mOrderArrivedBtn).performClick();
        // An empty code is rejected, and the screen stays open for another try.
        confirmWithCode("");
        waitForToast("收货码错误");
        assertTrue(!inDelivery.isFinishing());
        inDelivery.findViewById(R.id.mOrderArrivedBtn).performClick();
        // The real code is the confirm_code the server generated for the order.
        confirmWithCode(o.confirm_code);
        waitForToast("确认送达成功");
        assertTrue(inDelivery.isFinishing());

        Activity awaiting = detailFromTab(list, 3, o.goods);
        assertEquals("待评价", text(awaiting, R.id.mCertStatusTipId));
        assertEquals("已确认送达，等待客户评价", text(awaiting, R.id.mCertTipId));
        // The comment section stays hidden until the customer comments.
        assertEquals(View.GONE, awaiting.findViewById(R.id.mCommentLL).getVisibility());

        server.comment(o.id, 4, "送得很快");
        Activity finished = detailFromTab(list, 2, o.goods);
        assertEquals("已完成", text(finished, R.id.mCertStatusTipId));
        waitFor("the comment", () -> "送得很快".equals(text(finished, R.id.mOrderCommentContentTV)));
        assertEquals("4分", text(finished, R.id.mOrderServiceStatusTV));
        // A 4-point comment shows as "4分" and as four children of the rating view.
        assertEquals(4, ((ViewGroup) finished.findViewById(R.id.rb_normal)).getChildCount());
    }

    @Test
    public void aReturnTheCustomerAskedForIsAgreedToOrRejectedWithAReason() {
        String phone = newPhone();
        Server.Order agreed = order("鲜花" + phone, 33.0, 123.0), rejected = order("水果" + phone, 33.0, 123.0);
        TaskListActivity list = openTaskList(phone, 33.0, 123.0);
        RecyclerView open = tab(list, 0);
        row(open, agreed.goods).findViewById(R.id.mGetTaskBtn).performClick();
        waitForToast("抢单成功");
        row(open, rejected.goods).findViewById(R.id.mGetTaskBtn).performClick();
        // The second grab is checked on the server, where rid is set, instead of by toast, because
        // its toast text is the same as the first grab's.
        waitFor("the second grab", () -> server.findOrder(rejected.id).rid != null);
        server.askReturn(agreed.id, "不想要了");
        server.askReturn(rejected.id, "买错了");

        Activity asked = detailFromTab(list, 1, agreed.goods);
        assertEquals("此订单，用户已提交撤销申请", text(asked, R.id.mCertTipId));
        asked.findViewById(R.id.mConsentToReturnBtn).performClick();
        waitForToast("同意退单成功");
        assertTrue(asked.isFinishing());
        // Agreeing to the return sets apply_delete to "3" on the server, and the finished tab
        // labels the row as cancelled.
        assertEquals("3", server.findOrder(agreed.id).apply_delete);
        RecyclerView finished = tab(list, 2);
        pull((View) finished.getParent(), 300);
        assertTrue(shows(row(finished, agreed.goods), "已完成(撤销)"));

        Activity other = detailFromTab(list, 1, rejected.goods);
        other.findViewById(R.id.mRejectToReturnBtn).performClick();
        waitFor("the reasons", () -> other.findViewById(R.id.mCommitReason) != null);
        ((RadioButton) other.findViewById(R.id.otherReason)).setChecked(true);
        other.findViewById(R.id.mCommitReason).performClick();
        // Choosing the "other" reason and committing asks for a special reason instead of
        // submitting.
        waitFor("the prompt", () -> shows(other.getWindow().getDecorView(), "输入您拒绝的特殊原因"));
        ((RadioButton) other.findViewById(R.id.sendReason)).setChecked(true);
        other.findViewById(R.id.mCommitReason).performClick();
        waitForToast("拒绝退单成功");
        // Read from the object placeOrder returned, which these assertions expect the server to
        // update in place. The delivery reason sets apply_delete "4", that reason text and
        // is_service "0".
        assertEquals("4", rejected.apply_delete);
        assertEquals("商品已在配送途中", rejected.reject_message);
        assertEquals("0", rejected.is_service);
    }

    /** The detail screen opened from the message that shows the goods, once the order is shown. */
    static Activity detailFromMessage(MsgActivity msg, String goods) {
        // Messages are searched by the goods text just as task list rows are.
        return detailFromRow(msg, msg.findViewById(R.id.mRecyclerView), goods);
    }

    /** The detail screen opened from the row of the list that shows the goods, once shown. */
    private static Activity detailFromRow(Activity screen, RecyclerView rows, String goods) {
        // Clicks the row found by text and waits until the detail's content starts with the goods,
        // which shows the order has loaded.
        row(rows, goods).performClick();
        Activity detail = nextActivity(screen);
        waitFor("the order", () -> text(detail, R.id.mOrderContentId).startsWith(goods));
        return detail;
    }

    @Test
    public void anOrderWithoutADeliveryTimeShowsItsDetailInDeliveryAndOnReturn() {
        String phone = newPhone();
        Server.Order o = order("雨衣" + phone, 37.0, 127.0);
        // The expected time is cleared on the server's order after placing, and the detail shows
        // "00:00前送达" both in delivery and once a return is requested.
        o.expect_time = null;
        HomeActivity home = home(phone, 37.0, 127.0);
        server.addMessage(phone, "2", "新订单", o.goods, o.id);
        home.findViewById(R.id.actionbarRight).performClick();
        MsgActivity msg = nextActivity(home);
        detailFromMessage(msg, o.goods).findViewById(R.id.mOrderArrivedBtn).performClick();
        waitForToast("抢单成功");
        assertEquals("00:00前送达", text(detailFromMessage(msg, o.goods), R.id.mOrderTimeTV));
        server.askReturn(o.id, "不想要了");
        Activity asked = detailFromMessage(msg, o.goods);
        assertEquals("此订单，用户已提交撤销申请", text(asked, R.id.mCertTipId));
        assertEquals("00:00前送达", text(asked, R.id.mOrderTimeTV));
    }

    @Test
    public void shortAndMissingPhonesShowAndTheReceiverIsCalledWithTheCallPermissionAlone() {
        String phone = newPhone();
        Server.Order store = order("茶叶" + phone, 38.0, 128.0), pickup = order("钥匙" + phone, 38.0, 128.0);
        // With class_id "1", the pick-up phone field shows store_phone instead of the receiver's
        // phone.
        store.class_id = "1";
        store.store_phone = "0571888866";
        store.phone = "88886666";
        pickup.take_phone = null;
        HomeActivity home = home(phone, 38.0, 128.0);
        server.addMessage(phone, "2", "新订单", store.goods, store.id);
        server.addMessage(phone, "2", "新订单", pickup.goods, pickup.id);
        home.findViewById(R.id.actionbarRight).performClick();
        MsgActivity msg = nextActivity(home);
        Activity pickupDetail = detailFromMessage(msg, pickup.goods);
        assertEquals("138*****111", text(pickupDetail, R.id.mOrderUserMobileTV));
        // A missing receiver phone shows as an empty string.
        assertEquals("", text(pickupDetail, R.id.mGetOrderUserMobileTV));
        Activity detail = detailFromMessage(msg, store.goods);
        // Masking keeps three leading digits and five stars: the 10-digit 0571888866 keeps its
        // last two ("057*****66"), and the 8-digit 88886666 keeps none ("888*****").
        assertEquals("057*****66", text(detail, R.id.mGetOrderUserMobileTV));
        assertEquals("888*****", text(detail, R.id.mOrderUserMobileTV));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE, Manifest.permission.READ_EXTERNAL_STORAGE);
        detail.findViewById(R.id.mUserInfoLL).performClick();
        Activity ask = nextActivity(detail);
        String[] asked = shadowOf(ask).getLastRequestedPermission().requestedPermissions;
        // Answers request code 10 by granting only CALL_PHONE (0) and denying the rest (-1); the
        // call still starts, and it dials the customer's phone.
        ask.onRequestPermissionsResult(10, asked, Arrays.stream(asked).mapToInt(p -> Manifest.permission.CALL_PHONE.equals(p) ? 0 : -1).toArray());
        Intent call = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:88886666", call.getDataString());
    }

    @Test
    public void aReasonPickedAfterTheScreenWasRecreatedRejectsTheReturn() {
        String phone = newPhone();
        Server.Order o = order("雨伞" + phone, 39.0, 129.0);
        TaskListActivity list = openTaskList(phone, 39.0, 129.0);
        row(tab(list, 0), o.goods).findViewById(R.id.mGetTaskBtn).performClick();
        waitForToast("抢单成功");
        server.askReturn(o.id, "不想要了");
        // A fresh controller built from the detail's intent lets the screen be recreated under
        // test control.
        ActivityController<TaskDetailActivity> detail = Robolectric.buildActivity(TaskDetailActivity.class, detailFromTab(list, 1, o.goods).getIntent()).setup();
        // The reject button's click listener is present only once the order has loaded.
        waitFor("the order", () -> detail.get().findViewById(R.id.mRejectToReturnBtn).hasOnClickListeners());
        detail.get().findViewById(R.id.mRejectToReturnBtn).performClick();
        waitFor("the reasons", () -> detail.get().findViewById(R.id.mCommitReason) != null);
        // Recreates the screen while the reason list is open; picking a reason afterward must
        // still reject the return.
        detail.recreate();
        waitFor("the reasons again", () -> detail.get().findViewById(R.id.mCommitReason) != null);
        ((RadioButton) detail.get().findViewById(R.id.waitReason)).setChecked(true);
        detail.get().findViewById(R.id.mCommitReason).performClick();
        waitForToast("拒绝退单成功");
        assertEquals("4", o.apply_delete);
    }

    @Test
    public void smoothOrdersAreTheOpenOnesOnTheWayOfTheCurrentOne() {
        String phone = newPhone();
        Server.Order current = order("书包" + phone, 34.0, 124.0);
        // This order is 0.002° from the current one, while the third order is 0.2° away and is
        // expected to be left out as not on the way.
        Server.Order onTheWay = order("文具" + phone, 34.002, 124.002);
        onTheWay.tag_name = "夜"; // a one-character tag
        order("球拍" + phone, 34.2, 124.2);
        TaskListActivity list = openTaskList(phone, 34.0, 124.0);
        assertTrue(shows(row(tab(list, 0), onTheWay.goods), "夜"));
        row(tab(list, 0), current.goods).findViewById(R.id.mGetTaskBtn).performClick();
        waitForToast("抢单成功");
        Activity detail = detailFromTab(list, 1, current.goods);
        assertEquals("顺路接单", text(detail, R.id.actionbarSure));
        detail.findViewById(R.id.actionbarSure).performClick();
        Activity smooth = nextActivity(detail);
        RecyclerView rows = smooth.findViewById(R.id.mRecyclerView);
        View way = row(rows, onTheWay.goods);
        assertTrue(shows(way, "夜"));
        // Only the nearby order is listed.
        assertEquals(1, rows.getAdapter().getItemCount());
        // Clears earlier toasts so waitForToast waits for this grab's toast, not the first grab's.
        ShadowToast.reset();
        way.findViewById(R.id.mGetTaskBtn).performClick();
        waitForToast("抢单成功");
        // Both orders end up with the same runner id.
        assertEquals(server.findOrder(current.id).rid, server.findOrder(onTheWay.id).rid);
        // After the grab the list reloads and is empty.
        waitFor("the reload", () -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void anOrdersPictureOpensInThePhotoView() {
        String phone = newPhone();
        Server.Order o = new Server.Order();
        o.goods = "画框" + phone;
        o.name = o.take_name = "李四";
        o.phone = o.take_phone = "13800001111";
        o.start_lat = o.target_lat = 35.0;
        o.start_lng = o.target_lng = 125.0;
        o.pic = server.baseUrl() + "frame.png";
        server.placeOrder(o);
        TaskListActivity list = openTaskList(phone, 35.0, 125.0);
        row(tab(list, 0), o.goods).findViewById(R.id.mPTIncomeImg).performClick();
        PhotoViewActivity photo = nextActivity(list);
        // Tapping a row's income image opens the photo viewer with the order's pic URL.
        assertEquals(o.pic, photo.imgUrl);
        assertEquals(View.VISIBLE, photo.findViewById(R.id.photoView).getVisibility());
    }

    @Test
    public void aPhotoTakenOnTheWayIsUploadedStoredAndShown() throws Exception {
        String phone = newPhone();
        Server.Order o = order("相机" + phone, 36.0, 126.0);
        TaskListActivity list = openTaskList(phone, 36.0, 126.0);
        row(tab(list, 0), o.goods).findViewById(R.id.mGetTaskBtn).performClick();
        waitForToast("抢单成功");
        Activity detail = detailFromTab(list, 1, o.goods);
        detail.findViewById(R.id.mOrderTakePhotoTV).performClick();
        // The photo button starts a content pick for a result; the test answers it with a
        // temporary file.
        Intent pick = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File file = File.createTempFile("photo", ".jpg");
        byte[] picture = "a picture of the parcel".getBytes("UTF-8");
        Files.write(file.toPath(), picture);
        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitFor("the stored photo", () -> detail.findViewById(R.id.mOrderPhotoIV).getVisibility() == View.VISIBLE);
        // The uploaded photo's URL is stored on the order and must serve back the same bytes.
        String url = server.findOrder(o.id).suishoupai;
        try (InputStream in = new URL(url).openStream()) {
            assertArrayEquals(picture, readAll(in));
        }
        // Once a photo is stored, the take-photo button and the comment section are hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.mOrderTakePhotoTV).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.mCommentLL).getVisibility());
        detail.findViewById(R.id.mOrderPhotoIV).performClick();
        assertEquals(url, ((PhotoViewActivity) nextActivity(detail)).imgUrl);
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Reads one byte at a time until read returns -1; the caller's try-with-resources closes
        // the stream.
        for (int b; (b = in.read()) >= 0; ) out.write(b);
        return out.toByteArray();
    }
}
