/*
 * Smoke test with no module and one user app. The home screen shows its 墓碑日志 entry, and switching
 * the bottom navigation to the list brings up that app's package name.
 */
package com.talmerel.android;

import static org.junit.Assert.assertTrue;


import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talmerel.android.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Phone phone = new Phone();

    @After
    public void tearDown() throws Exception {
        phone.close();
    }

    @Test
    public void opensTheHomeScreenAndReachesTheWhitelistScreen() {
        phone.app("com.example.notes", "Notes", false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(Phone.screen(activity), Phone.screen(activity).contains("墓碑日志"));
        ((BottomNavigationView) activity.findViewById(R.id.mainBottomNavigationView)).setSelectedItemId(R.id.navigationList);
        // Waits with Phone.await, which runs the main looper, instead of checking straight after
        // the switch.
        Phone.await(() -> Phone.screen(activity).contains("com.example.notes"));
    }
}
