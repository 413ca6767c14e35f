/*
 * Tests the wallet screen for a certified runner. Earnings come from orders delivered through the
 * shared deliver helper, and the balance, income and paged pay log are checked. A destroyed wallet
 * screen must no longer update when a refresh event is posted.
 */
package com.normero.pdk.wallet;

import android.view.View;
import android.widget.TextView;

import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.pdk.R;
import com.normero.pdk.module.earning.EarningActivity;
import com.normero.pdk.module.earning.EarningFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WalletTest extends WalletAppTest {

    @Test
    public void walletShowsBalanceIncomeAndThePagedPayLog() {
        String phone = newPhone();
        loginCertified(phone);
        deliver("12.50");
        // One order for 12.50 plus 30 orders for 1 make 42.50 over 31 log entries. The first page
        // of 30 holds only the 1.00 entries, newest first, and the 12.50 entry is the 31st.
        for (int i = 0; i < 30; i++) deliver("1");
        EarningActivity wallet = open(home(phone), R.id.mEarningsTodayLayout);
        waitFor("balance", () -> "42.50".equals(text(wallet, R.id.mMoneyTV)));
        assertEquals("42.50", text(wallet, R.id.todayMoneyId));
        waitFor("first page", () -> rows(wallet, R.id.tRecyclerView) == 30);
        assertEquals("+1.00", row(wallet, R.id.tRecyclerView, 0).get(1));
        loadMore(wallet, R.id.tRecyclerView);
        waitFor("second page", () -> rows(wallet, R.id.tRecyclerView) == 31);
        List<String> oldest = row(wallet, R.id.tRecyclerView, 30);
        assertEquals("+12.50", oldest.get(1));
        assertTrue(oldest.get(0).startsWith("跑腿收入:"));
        assertEquals(View.GONE, wallet.findViewById(R.id.emptyLayout).getVisibility());
    }

    @Test
    public void walletWithoutEarningsShowsTheEmptyState() {
        // A new runner with no deliveries must see the empty layout, a 0.00 balance and no rows.
        EarningActivity wallet = open(mine(loginAs(newPhone())), R.id.mEarningsLogBtn);
        waitFor("empty state", () -> wallet.findViewById(R.id.emptyLayout).getVisibility() == View.VISIBLE
                && "0.00".equals(text(wallet, R.id.mMoneyTV)));
        assertEquals(0, rows(wallet, R.id.tRecyclerView));
    }

    @Test
    public void aClosedWalletNoLongerReloadsItsHeader() {
        String phone = newPhone();
        loginCertified(phone);
        deliver("5");
        ActivityController<EarningActivity> closed = Robolectric.buildActivity(EarningActivity.class).setup();
        TextView balance = closed.get().findViewById(R.id.mMoneyTV);
        waitFor("balance", () -> "5.00".equals(balance.getText().toString()));
        // The screen goes through pause, resume and pause once more before it is stopped and
        // destroyed.
        closed.pause().resume().pause().stop().destroy();
        deliver("1");
        // The refresh event is posted after the new 1.00 delivery. The destroyed screen's balance
        // must stay at 5.00.
        new RxManage().post(EarningFragment.EVENT_REFRESH_BALANCE, null);
        settle();
        assertEquals("5.00", balance.getText().toString());
    }
}
