/*
 * Robolectric tests for the identity certification form reached from home. They fill in the
 * fields, upload both ID photos through a simulated gallery pick and submit, then follow the
 * review states the server sets: under review, rejected and approved. Each photo's upload is
 * detected by a view tag holding the URL the server returned, and the file is downloaded from that
 * URL to compare its bytes. The static helpers are package-visible so other tests in this package
 * can use them.
 */
package com.normero.pdk.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.google.common.io.ByteStreams;
import com.normero.pdk.AppTest;
import com.normero.pdk.R;
import com.normero.pdk.module.home.main.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

import server.Server;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CertificationTest extends AppTest {

    /** Taps a view whose handler ignores taps within a second of the last one (ProcessUtil). */
    static void tap(View view) {
        try {
            // The wait is 1.1 seconds, which is longer than the one-second window, so every tap is
            // handled; each tap costs that much test time.
            Thread.sleep(1100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        view.performClick();
    }

    /** Taps the picker view and answers the gallery with a file holding these bytes. */
    static void pick(Activity activity, View picker, byte[] picture) throws IOException {
        // Camera permission is granted first so the picker tap goes straight to the gallery
        // request instead of stopping for a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        tap(picker);
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // The bytes are written to a temp file in the cache directory, and that file's URI is
        // returned as the gallery's choice.
        File file = File.createTempFile("pick", ".jpg", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(picture);
        }
        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The file the server serves at the URL. */
    static byte[] download(String url) throws IOException {
        // The test reads every byte served at the URL so it can compare them with what was picked.
        try (InputStream in = new URL(url).openStream()) {
            return ByteStreams.toByteArray(in);
        }
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Home's certification button once home shows the state with this text. */
    static View applyButton(HomeActivity home, String text) {
        // The test waits for both the label and a click listener, because the label can change
        // before the button becomes clickable.
        waitFor("home's button " + text, () -> text.equals(text(home, R.id.applyId)) && home.findViewById(R.id.applyId).hasOnClickListeners());
        return home.findViewById(R.id.applyId);
    }

    @Test
    public void submitsFromHomeWithUploadedPhotosAndTheStaffDecides() throws IOException {
        String phone = newPhone();
        HomeActivity home = loginAs(phone);
        applyButton(home, "立即认证身份").performClick();
        waitFor("the form", () -> home.findViewById(R.id.mNameTV) != null);
        assertEquals("请填写真实信息并上传身份证照片", text(home, R.id.mCertTipId));
        type(home, R.id.mNameTV, "李四");
        type(home, R.id.mCodeTV, "11010119900101123X");
        type(home, R.id.mSendCode, "王五");
        // The picked "photos" are plain text bytes; the test only checks that the server returns
        // the same bytes.
        byte[] front = "front side".getBytes(), back = "back side".getBytes();
        pick(home, home.findViewById(R.id.mIdFaceRL), front);
        View frontIV = home.findViewById(R.id.mIdFaceIV), backIV = home.findViewById(R.id.mIdConIV);
        // The upload is done once the image view carries the returned URL as a tag, keyed by the
        // view's own id.
        waitFor("the front uploaded", () -> frontIV.getTag(R.id.mIdFaceIV) != null);
        pick(home, home.findViewById(R.id.mIdConRL), back);
        waitFor("the back uploaded", () -> backIV.getTag(R.id.mIdConIV) != null);
        String frontUrl = (String) frontIV.getTag(R.id.mIdFaceIV), backUrl = (String) backIV.getTag(R.id.mIdConIV);
        assertTrue(frontUrl, frontUrl.startsWith(server.baseUrl()));
        assertArrayEquals(front, download(frontUrl));
        assertArrayEquals(back, download(backUrl));

        tap(home.findViewById(R.id.mUpdateBtn));
        waitForToast("提交成功，请等待审核!");
        Server.Runner runner = server.findUser(phone).runner;
        // After a submission the server holds register_state 2; before it, the state is 0, as the
        // second test checks.
        assertEquals(2, runner.register_state);
        assertEquals(Arrays.asList("李四", "11010119900101123X", "王五", frontUrl, backUrl),
                Arrays.asList(runner.name, runner.identity, runner.recommend_name, runner.card_front, runner.card_back));

        // Under review: read only, no submit.
        applyButton(home, "资料审核中").performClick();
        waitFor("the review screen", () -> "审核中...".equals(text(home, R.id.mCertStatusTipId)));
        assertEquals(View.GONE, home.findViewById(R.id.mUpdateBtn).getVisibility());
        assertFalse(home.findViewById(R.id.mNameTV).isEnabled());
        assertEquals("李四", text(home, R.id.mNameTV));
        home.findViewById(R.id.actionbarBack).performClick();

        // Rejected: the form again, filled, resent with the stored photos.
        server.approveCertification(phone, false);
        HomeActivity again = loginAs(phone);
        applyButton(again, "立即认证身份").performClick();
        waitFor("the rejected screen", () -> again.findViewById(R.id.mCertStatusTipId) != null
                && "请重新上传".equals(text(again, R.id.mCertStatusTipId)));
        assertEquals("审核未通过，请修改后重新提交", text(again, R.id.mCertTipId));
        assertEquals("11010119900101123X", text(again, R.id.mCodeTV));
        type(again, R.id.mNameTV, "李四四");
        tap(again.findViewById(R.id.mUpdateBtn));
        // The test polls the Runner fetched earlier until the resubmission sets the state back to
        // 2.
        waitFor("the form sent again", () -> runner.register_state == 2);
        assertEquals("李四四", runner.name);
        // The front photo URL is unchanged, because the stored photo was sent again without a new
        // pick.
        assertEquals(frontUrl, runner.card_front);

        // Passed: read only.
        server.approveCertification(phone, true);
        HomeActivity passed = loginAs(phone);
        // Once approved, home shows a different label on the same button.
        applyButton(passed, "开始抢单");
    }

    @Test
    public void checksEachFieldAndShowsTheServersRefusal() throws IOException {
        String phone = newPhone();
        HomeActivity home = loginAs(phone);
        applyButton(home, "立即认证身份").performClick();
        waitFor("the form", () -> home.findViewById(R.id.mNameTV) != null);
        View submit = home.findViewById(R.id.mUpdateBtn);
        tap(submit);
        // Validation happens on the tap itself, so the latest toast is read straight away with no
        // waiting.
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        type(home, R.id.mNameTV, "赵六");
        tap(submit);
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        // The ID number has 17 characters, which is rejected. The 15-digit number below passes on
        // to the photo checks.
        type(home, R.id.mCodeTV, "11010119900101123");
        tap(submit);
        assertEquals("请输入正确身份证号", ShadowToast.getTextOfLatestToast());
        type(home, R.id.mCodeTV, "110101900101123");
        tap(submit);
        assertEquals("请提交身份证正面", ShadowToast.getTextOfLatestToast());
        pick(home, home.findViewById(R.id.mIdFaceRL), "front".getBytes());
        waitFor("the front uploaded", () -> home.findViewById(R.id.mIdFaceIV).getTag(R.id.mIdFaceIV) != null);
        tap(submit);
        assertEquals("请提交身份证背面", ShadowToast.getTextOfLatestToast());
        pick(home, home.findViewById(R.id.mIdConRL), "back".getBytes());
        waitFor("the back uploaded", () -> home.findViewById(R.id.mIdConIV).getTag(R.id.mIdConIV) != null);
        // Uploading the photos alone does not submit the form, so the state is still 0.
        assertEquals(0, server.findUser(phone).runner.register_state);

        // Sent meanwhile from elsewhere: the server refuses, and its message is shown as it is.
        loginCertified(phone);
        tap(submit);
        waitForToast("认证资料已提交，请勿重复提交");
        assertNotNull(home.findViewById(R.id.mNameTV));
    }
}
