package com.talmerel.android;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talmerel.android.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test (the test run leaves it out): opens MainActivity under Robolectric on a phone
 * with the module installed, a log, a launcher, a few user apps and a system app, and the module
 * server's stand-in on loopback, then prints what the home screen shows, confirms the launcher it
 * detected, and prints what the whitelist screen shows.
 * Run it with: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        try (Phone phone = new Phone()) {
            phone.startServer();
            phone.module("1.8.5s", "220607");
            phone.file(Phone.LOG, "冻结 com.example.notes\n");
            phone.launcher("com.example.launcher", "Launcher");
            phone.app("com.example.notes", "Notes", false);
            phone.app("com.example.maps", "Maps", false);
            phone.app("com.example.chat", "Chat", false);
            phone.app("com.android.phone", "Phone", true);
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Phone.await(() -> Phone.screen(activity).contains("检测到您当前的默认桌面"));
            System.out.println("== 首页 (home screen)\n" + Phone.screen(activity));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ((BottomNavigationView) activity.findViewById(R.id.mainBottomNavigationView))
                    .setSelectedItemId(R.id.navigationList);
            Phone.await(() -> Phone.screen(activity).contains("com.example.notes"));
            System.out.println("== 墓碑名单 (whitelist screen)\n" + Phone.screen(activity));
        }
    }
}
