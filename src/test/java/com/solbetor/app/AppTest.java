/*
 * Robolectric tests that the app's launch activity starts with FLAG_SECURE on its window. They
 * also check that page calls to the "Proctor" plugin, "unsecure" then "secure", clear and then set
 * the flag. The flag is read each time a call resolves.
 */
package com.solbetor.app;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  static boolean secure(Activity activity) {
    // FLAG_SECURE is one bit in the window's flags, so masking it tells whether screenshots are
    // blocked, whatever other flags are set.
    return (activity.getWindow().getAttributes().flags & FLAG_SECURE) != 0;
  }

  @Test
  public void launch() throws Exception {
    var intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.solbetor.app");
    // The launch intent's component names the activity class, so the test follows the manifest
    // rather than naming a class.
    var type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    assertTrue(secure(Robolectric.buildActivity(type, intent).setup().get()));
  }

  @Test
  public void pageCalls() throws Exception {
    var activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    var secureAtResolve = new ArrayList<Boolean>();
    // Calls are made off the main thread, as from the page; get() waits for them and rethrows
    // their failures.
    Executors.newSingleThreadExecutor().submit(() -> {
      activity.call("Proctor", "unsecure", () -> secureAtResolve.add(secure(activity)));
      activity.call("Proctor", "secure", () -> secureAtResolve.add(secure(activity)));
      return null;
    }).get();
    // This runs any work queued on the main thread before the results are checked.
    ShadowLooper.idleMainLooper();
    // The order matters: false after unsecure, then true after secure.
    assertEquals(List.of(false, true), secureAtResolve);
  }
}
