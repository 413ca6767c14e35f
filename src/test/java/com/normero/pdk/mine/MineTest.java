/*
 * Robolectric tests of the runner's my page and the screens it leads to: a logged-in home screen
 * is driven into MineActivity, its figures are read, and each entry is tapped to check which
 * activity the next started intent names. The person info test saves an avatar through the test
 * server, and the invite test checks the QR image and the share link. openMine is also used by
 * SettingTest. It empties the queue of started intents, so each later getNextStartedActivity call
 * returns the intent from a tap the test made.
 */
package com.normero.pdk.mine;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.normero.pdk.AppTest;
import com.normero.pdk.R;
import com.normero.pdk.module.earning.EarningActivity;
import com.normero.pdk.module.h5.H5Activity;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.inventory.InventoryActivity;
import com.normero.pdk.module.mine.MineActivity;
import com.normero.pdk.module.mine.info.PersonInfoFragment;
import com.normero.pdk.module.mine.invite.InviteFriendActivity;
import com.normero.pdk.module.mine.setting.SettingActivity;
import com.normero.pdk.module.share.ShareDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.util.Arrays;

import static com.normero.pdk.mine.CertificationTest.download;
import static com.normero.pdk.mine.CertificationTest.pick;
import static com.normero.pdk.mine.CertificationTest.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTest {

    /** My page, opened from the home drawer. */
    static MineActivity openMine(HomeActivity home) {
        home.findViewById(R.id.actionbarBack).performClick();
        tap(home.findViewById(R.id.mineId));
        MineActivity mine = nextActivity(home);
        // Polls until the certification label is visible, which is the point at which the text
        // checks below are made.
        waitFor("my page", () -> mine.findViewById(R.id.mUserPointTV).getVisibility() == View.VISIBLE);
        while (shadowOf(mine).getNextStartedActivity() != null) ;
        return mine;
    }

    /**
     * Turns the intent's target component into a Class so it can be compared with activity
     * classes; a class that cannot be loaded fails the test as an AssertionError instead of a
     * checked exception.
     */
    private static Class<?> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void minePageShowsTheRunnerAndLeadsOn() {
        String phone = newPhone();
        MineActivity mine = openMine(loginCertified(phone));
        // The values are, in order: name, certification label, total income, total orders and
        // rating. A fresh certified runner shows its phone as the name and zero figures in three
        // formats: "0.00", "0" and "0.0".
        assertEquals(Arrays.asList(phone, "已认证", "0.00", "0", "0.0"), Arrays.asList(text(mine, R.id.mUserName),
                text(mine, R.id.mUserPointTV), text(mine, R.id.mTotalIncomeTV), text(mine, R.id.mTotalNumTV), text(mine, R.id.mEvaluateTV)));
        // Reading the next started intent consumes it, so each tap is checked right away, before
        // the next tap queues another intent.
        tap(mine.findViewById(R.id.mInventoryLogBtn));
        assertEquals(InventoryActivity.class, classOf(shadowOf(mine).getNextStartedActivity()));
        tap(mine.findViewById(R.id.mEarningsLogBtn));
        assertEquals(EarningActivity.class, classOf(shadowOf(mine).getNextStartedActivity()));
        tap(mine.findViewById(R.id.mSendFriend));
        assertEquals(InviteFriendActivity.class, classOf(shadowOf(mine).getNextStartedActivity()));
        mine.findViewById(R.id.mUserGuide).performClick();
        Intent guide = shadowOf(mine).getNextStartedActivity();
        assertEquals(H5Activity.class, classOf(guide));
        // The user guide is an H5Activity whose "url" extra must equal the client URL string
        // resource.
        assertEquals(mine.getString(R.string.user_client_url_str), guide.getStringExtra("url"));
        mine.findViewById(R.id.mUserSetting).performClick();
        assertEquals(SettingActivity.class, classOf(shadowOf(mine).getNextStartedActivity()));

        // A runner logged in with loginAs instead of loginCertified shows the uncertified label.
        MineActivity other = openMine(loginAs(newPhone()));
        assertEquals("未认证", text(other, R.id.mUserPointTV));
    }

    @Test
    public void personInfoShowsTheRunnerAndSavesANewAvatar() throws IOException {
        String phone = newPhone();
        MineActivity mine = openMine(loginCertified(phone));
        mine.findViewById(R.id.mUserImage).performClick();
        // The fragment is looked up again on every poll, so this waits until it is added and its
        // ID number field has loaded.
        waitFor("person info", () -> person(mine) != null && "110101199001011234".equals(text(person(mine), R.id.mUserCode)));
        View info = person(mine);
        assertEquals(Arrays.asList("张三", phone), Arrays.asList(text(info, R.id.mUserName), text(info, R.id.mUserPhone)));

        byte[] avatar = "new avatar".getBytes();
        // pick supplies these bytes as the image chosen for the avatar view inside the person info
        // fragment.
        pick(mine, info.findViewById(R.id.mUserImage), avatar);
        waitForToast("保存成功");
        String url = server.findUser(phone).user_img;
        // The stored avatar URL must point at the test server, and downloading it must return
        // exactly the picked bytes.
        assertTrue(url, url.startsWith(server.baseUrl()));
        assertArrayEquals(avatar, download(url));
        // After the save the fragment goes away, but my page itself stays open.
        waitFor("back on my page", () -> person(mine) == null);
        assertFalse(mine.isFinishing());
    }

    /**
     * Finds PersonInfoFragment by its class-name tag. It returns null while the fragment is absent
     * or not added, so pollers read null as not shown yet or closed.
     */
    private static View person(MineActivity mine) {
        Fragment f = mine.getSupportFragmentManager().findFragmentByTag(PersonInfoFragment.class.getName());
        return f == null || !f.isAdded() ? null : f.getView();
    }

    @Test
    public void invitesWithTheServersQrAndShares() {
        String phone = newPhone();
        HomeActivity home = loginAs(phone);
        tap(home.findViewById(R.id.inviteId));
        InviteFriendActivity invite = nextActivity(home);
        ImageView qr = invite.findViewById(R.id.mineInviteImg);
        // Waits until the image is a bitmap that was not created from R.drawable.logo, meaning it
        // came from the server's QR response.
        waitFor("the QR image from the server", () -> qr.getDrawable() instanceof BitmapDrawable
                && shadowOf(((BitmapDrawable) qr.getDrawable()).getBitmap()).getCreatedFromResId() != R.drawable.logo);
        invite.findViewById(R.id.actionbarSure).performClick();
        Intent share = shadowOf(invite).getNextStartedActivity();
        String link = share.getStringExtra("shareUrl");
        String inviter = server.findUser(phone).user_id;
        // The link is baseUrl + "register.html?invitor=" + user_id + "&name=" + phone. For
        // example, user id 7 and phone 13900000000 give
        // ...register.html?invitor=7&name=13900000000.
        assertEquals(server.baseUrl() + "register.html?invitor=" + inviter + "&name=" + phone, link);
        assertTrue(share.getStringExtra("shareContent").contains("您的好友" + phone + "邀请您使用"));
        // The share intent is handed to a real ShareDialog activity; the WeChat share button is
        // expected to end in the failure toast.
        ShareDialog dialog = Robolectric.buildActivity(ShareDialog.class, share).setup().get();
        dialog.findViewById(R.id.wechat_share).performClick();
        waitForToast("分享失败");
    }
}
