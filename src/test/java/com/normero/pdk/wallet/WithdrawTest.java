/*
 * Robolectric tests of the wallet's withdraw flow. They drive the withdraw screen through its
 * amount field and button, then check the toasts and dialogs, the withdrawal list and the balance
 * the test server keeps for the user. withdrawElsewhere sends the same request as the screen but
 * outside any activity. This lets a test add withdrawals, or lower the server balance behind a
 * screen that has already shown it.
 */
package com.normero.pdk.wallet;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.normero.mvp.lib.api.Api;
import com.normero.pdk.R;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.earning.EarningActivity;
import com.normero.pdk.module.earning.EarningModel;
import com.normero.pdk.module.home.withdraw.WithDrawActivity;
import com.normero.pdk.module.home.withdraw.WithDrawService;
import com.normero.pdk.module.mine.setting.SettingActivity;
import com.normero.pdk.module.withdrawalflow.WithdrawalFlowActivity;
import com.normero.pdk.module.withdrawalflow.WithdrawalFlowService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WithdrawTest extends WalletAppTest {

    private static void withdraw(WithDrawActivity screen, String money) {
        // Clears toasts from earlier attempts so a following toast check can only match the toast
        // this attempt raises.
        ShadowToast.reset();
        ((EditText) screen.findViewById(R.id.mWithdrawMoneyET)).setText(money);
        screen.findViewById(R.id.mWithdrawBtn).performClick();
    }

    /** A withdrawal sent as the withdraw screen sends it, e.g. from the runner's other phone. */
    private static void withdrawElsewhere(String money) {
        HashMap<String, String> body = new HashMap<>();
        body.put("money", money);
        // blockingFirst waits for the first emission, so the withdrawal has reached the server
        // when this returns; an error from the call is rethrown here.
        new Api<>(WithDrawService.class, new ApiConfig()).getApiService().withdraw(body).blockingFirst();
    }

    private static WithDrawActivity withdrawScreen(String phone, String balance) {
        EarningActivity wallet = open(home(phone), R.id.mEarningsTodayLayout);
        // Opens the withdraw screen only once the wallet shows the expected balance text, e.g.
        // "10.00" after a delivery of 10.
        waitFor("balance", () -> balance.equals(text(wallet, R.id.mMoneyTV)));
        return open(wallet, R.id.mWithdrawBtn);
    }

    @Test
    public void withdrawalLowersTheBalanceAndIsListedWithItsState() {
        String phone = newPhone();
        loginCertified(phone);
        deliver("20");
        bindWeChat(phone);
        EarningActivity wallet = open(home(phone), R.id.mEarningsTodayLayout);
        waitFor("balance", () -> "20.00".equals(text(wallet, R.id.mMoneyTV)));
        WithDrawActivity screen = open(wallet, R.id.mWithdrawBtn);
        // The hint offers the whole balance as the most that can be withdrawn: a delivery of 20
        // shows as 20.00.
        assertEquals("本次最多能提现20.00", ((EditText) screen.findViewById(R.id.mWithdrawMoneyET)).getHint().toString());
        withdraw(screen, "5");
        waitForToast("提现申请成功");
        // 20 delivered minus 5 withdrawn leaves 15; 1e-9 is the tolerance for comparing doubles.
        assertEquals(15, server.findUser(phone).balance, 1e-9);

        // The platform pays one withdrawal out and refuses another (its money comes back).
        withdrawElsewhere("3");
        withdrawElsewhere("2");
        HashMap<String, String> page = new HashMap<>();
        page.put("page", "1");
        // Page 1 of the withdrawals, newest first as the rows below show: index 0 is the 2 and
        // index 1 is the 3.
        List<EarningModel> sent = new Api<>(WithdrawalFlowService.class, new ApiConfig()).getApiService().lisForPage(page).blockingFirst();
        server.finishWithdrawal(sent.get(1).id, true);
        server.finishWithdrawal(sent.get(0).id, false);
        // After 5, 3 and 2 the balance is 10; the refused 2 comes back, giving 12, while the paid
        // 3 stays out.
        assertEquals(12, server.findUser(phone).balance, 1e-9);

        WithdrawalFlowActivity flow = open(wallet, R.id.mWithdrawFlowBtn);
        // Waits until all three withdrawals are listed before reading rows.
        waitFor("withdrawals", () -> rows(flow, R.id.mRecyclerView) == 3);
        // Rows are newest first: the refused 2, the paid 3, then the first 5, still under review.
        assertEquals(Arrays.asList("收益提现", "2.00", "提现失败"), row(flow, R.id.mRecyclerView, 0));
        assertEquals(Arrays.asList("收益提现", "3.00", "提现成功"), row(flow, R.id.mRecyclerView, 1));
        assertEquals(Arrays.asList("收益提现", "5.00", "审核中"), row(flow, R.id.mRecyclerView, 2));
    }

    @Test
    public void aRecreatedWithdrawScreenKeepsTheAvailableAmount() {
        String phone = newPhone();
        loginCertified(phone);
        deliver("10");
        bindWeChat(phone);
        // Starts a new screen from the intent of the one opened from the wallet. recreate()
        // destroys and rebuilds it as a configuration change does, and the hint must still show
        // 10.00.
        WithDrawActivity rotated = Robolectric.buildActivity(WithDrawActivity.class,
                withdrawScreen(phone, "10.00").getIntent()).setup().recreate().get();
        assertEquals("本次最多能提现10.00", ((EditText) rotated.findViewById(R.id.mWithdrawMoneyET)).getHint().toString());
        withdraw(rotated, "5");
        waitForToast("提现申请成功");
    }

    @Test
    public void withdrawChecksTheAmountWeChatAndTheServerBalance() {
        String phone = newPhone();
        loginCertified(phone);
        deliver("10");
        WithDrawActivity screen = withdrawScreen(phone, "10.00");
        // Empty, zero and a lone point all get the same prompt to enter an amount.
        withdraw(screen, "");
        waitForToast("请输入提现金额");
        withdraw(screen, "0");
        waitForToast("请输入提现金额");
        withdraw(screen, ".");
        waitForToast("请输入提现金额");
        withdraw(screen, "10.01");
        // One cent above the 10.00 balance is refused as more than the whole withdrawable amount.
        waitForToast("提现金额不能够大于全部可提现金额");

        // WeChat not bound: the dialog leads to the settings.
        withdraw(screen, "5");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提现前请先绑定微信", shadowOf(dialog).getMessage().toString());
        forgetStarted(screen);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the click", () -> !dialog.isShowing());
        // The dialog's positive button starts SettingActivity; nothing was sent, so the balance
        // stays 10.
        assertEquals(SettingActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(10, server.findUser(phone).balance, 1e-9);

        // Bound now; the balance drops elsewhere after the screen showed it, and the server refuses.
        bindWeChat(phone);
        WithDrawActivity again = withdrawScreen(phone, "10.00");
        // The server balance drops from 10 to 2 while the screen still shows 10.00. The screen's
        // own limit check therefore passes 5, and the server refuses it.
        withdrawElsewhere("8");
        withdraw(again, "5");
        waitForToast("提现申请失败，请稍候重试！");
        // 10 minus 8 withdrawn elsewhere; the refused 5 is not taken.
        assertEquals(2, server.findUser(phone).balance, 1e-9);
        // The screen stays on the withdraw form after the refusal.
        assertTrue(again.findViewById(R.id.mWithdrawBtn).isShown());
    }
}
