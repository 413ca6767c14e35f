package com.normero.pdk;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pdk.module.api.ApiConfig;
import com.normero.pdk.module.home.certification.CertificationService;
import com.normero.pdk.module.home.main.HomeActivity;
import com.normero.pdk.module.login.LoginActivity;
import com.normero.pdk.module.utils.ProcessUtil;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.Server;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app on Robolectric against the stand-in server, started once on a free port of this
 * machine and reached through the app's pdk.baseUrl setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static Server server;
    private static int phones;

    @Before
    public void pointAtServer() throws IOException, ReflectiveOperationException {
        if (server == null) server = Server.start(0);
        System.setProperty(ApiConfig.BASE_URL_SETTING, server.baseUrl());
        TicketBean.updateTicketBean(RuntimeEnvironment.getApplication(), null);
        // Screens of earlier tests are never destroyed here; as in a fresh process, none of them
        // hears this test's events, and no tap of theirs holds back this test's first one.
        Object registry = field(com.google.common.eventbus.EventBus.class, "subscribers").get(EventBus.getInstance());
        ((Map<?, ?>) field(registry.getClass(), "subscribers").get(registry)).clear();
        field(ProcessUtil.class, "mLastTime").setLong(null, 0);
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Location permission granted and a GPS fix at lat/lng, or GPS off. */
    protected static void gps(boolean on, double lat, double lng) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** A phone number no other test uses. */
    protected static String newPhone() {
        return "139" + String.format("%08d", (System.nanoTime() / 1000 + ++phones) % 100000000);
    }

    /** Runs the main looper until the condition holds, letting server calls come back. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast with this text. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** The next activity the app started, created and shown. */
    @SuppressWarnings("unchecked")
    protected static <A extends Activity> A nextActivity(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) fail("no activity was started");
        try {
            Class<A> type = (Class<A>) Class.forName(intent.getComponent().getClassName());
            A activity = Robolectric.buildActivity(type, intent).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The text of a TextView on the screen. */
    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts and hints of the visible views, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) out.add(text.getText().toString());
            else if (text.getHint() != null) out.add("[" + text.getHint() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /**
     * Logs in, sends a certification through the app's own service as the certification screen
     * does, and has the server's staff approve it; returns the home screen.
     */
    protected static HomeActivity loginCertified(String phone) {
        HomeActivity home = loginAs(phone);
        HashMap<String, String> params = new HashMap<>();
        params.put("identity", "110101199001011234");
        params.put("name", "张三");
        params.put("card_front", server.baseUrl() + "front");
        params.put("card_back", server.baseUrl() + "back");
        new Api<>(CertificationService.class, new ApiConfig()).getApiService().onUpdateRegisterStepFrist(params).blockingFirst();
        server.approveCertification(phone, true);
        return home;
    }

    /** Logs in on the login screen with the SMS code the server sent; returns the home screen. */
    protected static HomeActivity loginAs(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        waitFor("the login screen", () -> login.findViewById(R.id.loginMobileId) != null);
        ((EditText) login.findViewById(R.id.loginMobileId)).setText(phone);
        login.findViewById(R.id.getSmsCodeId).performClick();
        waitFor("the SMS code", () -> server.smsCode(phone) != null);
        ((EditText) login.findViewById(R.id.loginPasswordId)).setText(server.smsCode(phone));
        ((CheckBox) login.findViewById(R.id.cbCheck)).setChecked(true);
        login.findViewById(R.id.loginLoginId).performClick();
        waitFor("login", login::isFinishing);
        return nextActivity(login);
    }
}
