/*
 * A Robolectric test of the message list for a certified runner. Three messages are added on the
 * test server with type codes and optional order ids, and the list is expected to show them newest
 * first, followed by the certification message. Each row's click depends on its kind: a plain
 * notice has no click handler, a return request opens that order's detail, an earnings notice
 * opens earnings, and certification opens the completed, read-only certification screen.
 */
package com.normero.pdk.mine;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.normero.pdk.AppTest;
import com.normero.pdk.R;
import com.normero.pdk.module.detail.TaskDetailActivity;
import com.normero.pdk.module.earning.EarningActivity;
import com.normero.pdk.module.home.certification.CertificationActivity;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.msg.MsgActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.normero.pdk.mine.CertificationTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class MsgTest extends AppTest {

    @Test
    @Config(qualifiers = "h1280dp")
    public void listsTheRunnersMessagesNewestFirstAndOpensWhatTheyTell() {
        String phone = newPhone();
        HomeActivity home = loginCertified(phone);
        server.addMessage(phone, "10", "收益到账", "收益5.00元已到账", "41");
        server.addMessage(phone, "12", "退单申请", "用户申请撤销", "42");
        server.addMessage(phone, "1", "系统通知", "欢迎使用", null);
        tap(home.findViewById(R.id.actionbarRight));
        MsgActivity msg = nextActivity(home);
        RecyclerView list = msg.findViewById(R.id.mRecyclerView);
        // Four rows means the three added messages plus the certification message the test expects
        // for a certified runner.
        waitFor("the messages", () -> list.getChildCount() == 4);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 4; i++) titles.add(text(list.getChildAt(i), R.id.msgTitleId));
        assertEquals(Arrays.asList("系统通知", "退单申请", "收益到账", "实名认证"), titles);
        // The system notice, which was added with a null order id, hides its detail view and has
        // no click listener.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.msgDetailId).getVisibility());
        assertFalse(list.getChildAt(0).hasOnClickListeners());

        list.getChildAt(1).performClick();
        Intent order = shadowOf(msg).getNextStartedActivity();
        assertEquals(TaskDetailActivity.class.getName(), order.getComponent().getClassName());
        // The order id comes from the last argument of addMessage, "42" for the return request.
        assertEquals("42", order.getStringExtra("orderId"));
        tap(list.getChildAt(2));
        assertEquals(EarningActivity.class.getName(), shadowOf(msg).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(3).performClick();
        CertificationActivity cert = nextActivity(msg);
        // The tip view may not exist until the screen has loaded, so it is null-checked before its
        // text is compared.
        waitFor("the passed certification", () -> cert.findViewById(R.id.mCertTipId) != null
                && "实名认证已完成".equals(text(cert, R.id.mCertTipId)));
        // Once certification has passed, the update button is hidden and the name field is
        // disabled, showing the certified name.
        assertEquals(View.GONE, cert.findViewById(R.id.mUpdateBtn).getVisibility());
        assertFalse(cert.findViewById(R.id.mNameTV).isEnabled());
        assertEquals("张三", text(cert, R.id.mNameTV));
    }
}
