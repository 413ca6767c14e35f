/*
 * Tests the stock log and allocation screens of a logged-in runner. Allocations go through the UI
 * (open the log, open its menu, fill in code and amounts, submit) or straight through
 * InventoryService, one unit per request. Totals, log rows and the runner's stock on the server
 * are then compared. Good "1" is counted as power banks and good "2" as cables, as the totals
 * checks show.
 */
package com.normero.pdk.wallet;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.normero.mvp.lib.api.Api;
import com.normero.pdk.R;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.inventory.InventoryActivity;
import com.normero.pdk.module.inventory.InventoryModel;
import com.normero.pdk.module.inventory.InventoryService;
import com.normero.pdk.module.inventory.allocate.InventoryAllocateActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import server.Server;

import static org.junit.Assert.assertEquals;

public class StockTest extends WalletAppTest {

    /**
     * Logs the phone in and opens the stock log from My page.
     */
    private static InventoryActivity stockLog(String phone) {
        return open(mine(loginAs(phone)), R.id.mInventoryLogBtn);
    }

    /** The allocation screen from the log's 调拨 menu, with the point's number and amounts sent. */
    private static InventoryAllocateActivity allocate(InventoryActivity stock, int menuButton, String code, String babies, String lines) {
        // The action bar button opens the allocation menu, and menuButton chooses in or out from
        // it.
        stock.findViewById(R.id.actionbarSure).performClick();
        InventoryAllocateActivity screen = open(stock, menuButton);
        send(screen, code, babies, lines);
        return screen;
    }

    private static void send(InventoryAllocateActivity screen, String code, String babies, String lines) {
        // Clearing earlier toasts lets waitForToast match only the reply to this submit.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.mOrgCodeET)).setText(code);
        ((EditText) screen.findViewById(R.id.mChargerBabyNumET)).setText(babies);
        ((EditText) screen.findViewById(R.id.mChargerLineNumET)).setText(lines);
        screen.findViewById(R.id.mSubmitBtn).performClick();
    }

    /** An allocation in, sent as the allocation screen sends it. */
    private static void allocateIn(String code, String good, int times) {
        // Each call sends battery_num "1", so `times` calls add `times` separate entries to the
        // log.
        InventoryService service = new Api<>(InventoryService.class, new ApiConfig()).getApiService();
        for (int i = 0; i < times; i++) {
            InventoryModel item = new InventoryModel();
            item.battery_good_id = good;
            item.battery_num = "1";
            HashMap<String, Object> body = new HashMap<>();
            // Type "1" marks an allocation in, the same value the allocation screen sends.
            body.put("type", "1");
            body.put("org_code", code);
            body.put("goods", new ArrayList<>(Arrays.asList(item)));
            service.onAllocate(body).blockingFirst();
        }
    }

    @Test
    public void allocationInAndOutChangesTheStockAndItsLog() {
        String phone = newPhone();
        Server.Point point = server.addOperationPoint("运营点", "一号路", 24.49, 118.18);
        InventoryActivity stock = stockLog(phone);

        // In: 3 power banks and 2 cables, which the success page lists on two lines.
        InventoryAllocateActivity in = allocate(stock, R.id.mBusInventoryInBtn, point.id, "3", "2");
        waitFor("success page", () -> in.findViewById(R.id.mSucTipTV) != null);
        assertEquals(Arrays.asList("库存调入", "调入成功", "充电宝 × 3\n充电线 × 2"),
                Arrays.asList(text(in, R.id.actionbarTitle), text(in, R.id.mSucTipTV), text(in, R.id.mSucDetailTV)));
        waitFor("stock after in", () -> "3".equals(text(stock, R.id.mChargerBabyNumTV)) && "2".equals(text(stock, R.id.mChargerLineTV)));

        // Out: 1 power bank with the cable field left empty, so the detail names only the power
        // banks.
        InventoryAllocateActivity out = allocate(stock, R.id.mBusInventoryOutBtn, point.id, "1", "");
        waitFor("success page", () -> out.findViewById(R.id.mSucTipTV) != null);
        assertEquals(Arrays.asList("调出成功", "充电宝 × 1"), Arrays.asList(text(out, R.id.mSucTipTV), text(out, R.id.mSucDetailTV)));
        waitFor("stock after out", () -> "2".equals(text(stock, R.id.mChargerBabyNumTV)));
        // Three log rows: power banks in, cables in and power banks out. The newest, the out row
        // with -1, comes first.
        waitFor("log", () -> rows(stock, R.id.tRecyclerView) == 3);
        assertEquals(Arrays.asList("充电宝", "调出", "-1"), row(stock, R.id.tRecyclerView, 0));
        // The server's stock for good "1" is 3 in minus 1 out, which is 2.
        assertEquals(2, (int) server.findUser(phone).stock.get("1"));
    }

    @Test
    public void logFiltersByGoodAndPages() {
        String phone = newPhone();
        loginAs(phone);
        Server.Point point = server.addOperationPoint("运营点", "二号路", 24.49, 118.18);
        // 11 cable entries and 20 power-bank entries make 31 log rows in all: a full page of 30
        // and then 1 more.
        allocateIn(point.id, "2", 11);
        allocateIn(point.id, "1", 20);
        InventoryActivity stock = stockLog(phone);
        waitFor("totals", () -> "20".equals(text(stock, R.id.mChargerBabyNumTV)) && "11".equals(text(stock, R.id.mChargerLineTV)));
        waitFor("first page", () -> rows(stock, R.id.tRecyclerView) == 30);
        loadMore(stock, R.id.tRecyclerView);
        waitFor("second page", () -> rows(stock, R.id.tRecyclerView) == 31);

        ((RadioButton) stock.findViewById(R.id.m03RB)).setChecked(true);
        // Filtering to cables leaves all 11 on one page; the last row is one of them, an in of +1.
        waitFor("cables", () -> rows(stock, R.id.tRecyclerView) == 11);
        assertEquals(Arrays.asList("充电线", "调入", "+1"), row(stock, R.id.tRecyclerView, 10));

        // "All" again: page 1 once, not twice.
        ((RadioButton) stock.findViewById(R.id.m01RB)).setChecked(true);
        waitFor("all", () -> rows(stock, R.id.tRecyclerView) == 30);
        // After settling, the count must still be 30, not 60.
        settle();
        assertEquals(30, rows(stock, R.id.tRecyclerView));
    }

    @Test
    public void allocationChecksItsInputAndTheStock() {
        String phone = newPhone();
        Server.Point point = server.addOperationPoint("运营点", "三号路", 24.49, 118.18);
        InventoryActivity stock = stockLog(phone);
        // Inputs are checked in turn: an empty point code, a zero amount, an unknown code (the id
        // with a prefix), and finally a valid code for a runner who holds no stock.
        InventoryAllocateActivity out = allocate(stock, R.id.mBusInventoryOutBtn, "", "1", "");
        waitForToast("请输入运营点编号");
        send(out, point.id, "0", "");
        waitForToast("请输入调拨数量");
        send(out, "no" + point.id, "1", "");
        waitForToast("运营点编号不存在");
        send(out, point.id, "1", "");
        waitForToast("库存不足");
        // No request reached the success page, and the runner's stock on the server is still
        // empty.
        assertEquals(null, out.findViewById(R.id.mSucTipTV));
        assertEquals(0, server.findUser(phone).stock.size());
    }

    @Test
    public void aClosedStockLogNoLongerReloads() {
        Server.Point point = server.addOperationPoint("运营点", "四号路", 24.49, 118.18);
        InventoryActivity stock = stockLog(newPhone());
        // A second stock log is built and then destroyed, leaving its RecyclerView behind for the
        // check at the end.
        ActivityController<InventoryActivity> closed = Robolectric.buildActivity(InventoryActivity.class).setup();
        RecyclerView log = closed.get().findViewById(R.id.tRecyclerView);
        closed.pause().stop().destroy();
        allocate(stock, R.id.mBusInventoryInBtn, point.id, "1", "");
        // The live log reloads and shows the new allocation, while the destroyed one's list stays
        // at 0 rows.
        waitFor("log", () -> rows(stock, R.id.tRecyclerView) == 1);
        settle();
        assertEquals(0, log.getAdapter().getItemCount());
    }
}
