/*
 * Starts the app the way the launcher would, by resolving the package's launch intent from the
 * manifest and building that activity. It prints the screen's visible texts and hints, then checks
 * that the launcher activity is the login screen with its phone and password fields showing.
 */
package com.normero.pdk;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The README's start: the launcher activity of the manifest, as the phone would start it; prints
 * what its screen shows.
 */
public class StartAppTest extends AppTest {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherShowsTheLoginScreen() throws Exception {
        // Resolves to null if the manifest declares no launcher activity, and the next line then
        // fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // visible() attaches the window, which isShown() needs before it can return true.
        Activity activity = Robolectric.buildActivity(type, launch).setup().visible().get();
        waitFor("the login screen", () -> activity.findViewById(R.id.loginMobileId) != null);

        List<String> screen = texts(activity.getWindow().getDecorView());
        System.out.println("Screen of " + type.getSimpleName() + " (server " + server.baseUrl() + "):");
        for (String line : screen) System.out.println("  " + line);

        // Checks that the launcher is the login screen itself and not an activity that forwards to
        // it.
        assertEquals("LoginActivity", type.getSimpleName());
        assertTrue(activity.findViewById(R.id.loginMobileId).isShown());
        assertTrue(activity.findViewById(R.id.loginPasswordId).isShown());
    }
}
