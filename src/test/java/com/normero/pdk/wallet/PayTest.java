/*
 * Calls PayUtil from a logged-in home screen and checks the toasts it leads to. In both tests the
 * stored recharge flag stays false.
 */
package com.normero.pdk.wallet;

import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.pay.ChargerSP;
import com.normero.pdk.module.pay.PayUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;

public class PayTest extends WalletAppTest {

    @Test
    public void topUpGetsItsPayDataButAlipayCannotPayHere() {
        HomeActivity home = loginAs(newPhone());
        // Alipay receives its pay data but cannot run here, so the payment ends as cancelled and
        // no success toast is shown.
        PayUtil.newInstance(home).pay(home, "10", "3", PayUtil.TYPE_ALIPAY);
        waitForToast("取消支付");
        assertFalse(ShadowToast.showedToast("充值成功"));
        assertFalse(ChargerSP.getRecharge(home));
    }

    @Test
    public void payForAnUnknownItemShowsTheServersMessage() {
        HomeActivity home = loginAs(newPhone());
        // The server rejects the unknown item, and its message is shown as the toast.
        PayUtil.newInstance(home).pay(home, "no-such-item", "3", PayUtil.TYPE_WECHAT);
        waitForToast("支付项目不存在");
        assertFalse(ChargerSP.getRecharge(home));
    }
}
