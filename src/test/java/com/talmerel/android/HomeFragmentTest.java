/*
 * Robolectric tests of the home screen's module status, version line, launcher dialogs and log
 * dialog. Each test lays down device files through Phone, sets the "defaulthome" preference, then
 * builds MainActivity with open; tearDown has Phone remove the files it made. Module version
 * 1.8.5s with code 220607 is shown as compatible, and 1.8.4 with 220606 as incompatible. With
 * "defaulthome" false, the launcher prompt appears on opening.
 */
package com.talmerel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.talmerel.android.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * The file that the chosen launcher's package name is written to, under the mb folder that
     * Phone.module creates.
     */
    private static final String CONF = Phone.MODULE + "mb/默认桌面.conf";
    private final Phone phone = new Phone();
    private MainActivity activity;

    @After
    public void tearDown() throws Exception {
        phone.close();
    }

    private MainActivity open(boolean defaultHomeSet) {
        // commit rather than apply, so the value is stored before the activity reads it. True
        // keeps the launcher prompt away, as the first test's empty dialog list shows.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .edit().putBoolean("defaulthome", defaultHomeSet).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        return activity;
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    private int background(int id) {
        // Returns the drawable resource the background was created from, so a status colour is
        // checked by resource id rather than by pixels.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted, such as writing the launcher
        // file, before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void showsTheStatusOfAnInstalledModule() throws Exception {
        phone.module("1.8.5s", "220607");
        open(true);
        assertEquals("已获取", text(R.id.fragmentsettingTextView2).getText().toString());
        assertEquals(Color.BLUE, text(R.id.fragmentsettingTextView2).getCurrentTextColor());
        assertEquals("已安装  Magisk - 墓碑", text(R.id.fragmentsettingTextView1).getText().toString());
        assertEquals(R.drawable.bg_green_solid, background(R.id.fragmentsettingLinearLayout1));
        assertEquals("1.8.5s", text(R.id.mainTextViewVersion).getText().toString());
        assertEquals(Color.BLUE, text(R.id.mainTextViewVersion).getCurrentTextColor());
        assertEquals("未激活", text(R.id.noanr).getText().toString());
        assertEquals(Color.RED, text(R.id.noanr).getCurrentTextColor());
        assertEquals(R.drawable.ic_noanr_failure_white, background(R.id.noanrImageView1));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void showsAMissingModuleWithAnUnknownVersion() {
        open(false);
        assertEquals("未安装  Magisk - 墓碑", text(R.id.fragmentsettingTextView1).getText().toString());
        assertEquals(R.drawable.bg_red_solid, background(R.id.fragmentsettingLinearLayout1));
        assertEquals("未知版本", text(R.id.mainTextViewVersion).getText().toString());
        assertEquals(Color.RED, text(R.id.mainTextViewVersion).getCurrentTextColor());
    }

    @Test
    public void showsAnUpdatedModuleAsWaitingForAReboot() throws Exception {
        phone.module("1.8.5s", "220607");
        // A module.prop under modules_update makes the status row ask for a reboot instead of
        // showing the installed module.
        phone.file("/data/adb/modules_update/talmerel/module.prop", "version=2.0.0\n");
        open(false);
        assertEquals("Magisk模块已更新请重启手机", text(R.id.fragmentsettingTextView1).getText().toString());
        assertEquals(R.drawable.bg_yellow_solid, background(R.id.fragmentsettingLinearLayout1));
    }

    @Test
    public void warnsOfAnIncompatibleVersion() throws Exception {
        phone.module("1.8.4", "220606");
        open(true);
        assertEquals("版本不兼容提示", ((TextView) latestDialog().findViewById(R.id.alertTitle)).getText().toString());
        assertEquals("当前不兼容Magisk - 墓碑版本", text(R.id.fragmentsettingTextView1).getText().toString());
        assertEquals(R.drawable.bg_red_solid, background(R.id.fragmentsettingLinearLayout1));
        assertEquals("不兼容版本 1.8.4", text(R.id.mainTextViewVersion).getText().toString());
    }

    @Test
    public void writesTheDetectedOrTheChosenLauncher() throws Exception {
        phone.module("1.8.5s", "220607");
        phone.launcher("com.example.launcher", "Launcher");
        phone.launcher("com.example.other", "Other");
        open(false);
        AlertDialog dialog = latestDialog();
        // The message is passed as the assertion text, so a failure shows what the dialog said.
        assertTrue(message(dialog), message(dialog).contains("Launcher (com.example.launcher)"));
        click(dialog, DialogInterface.BUTTON_POSITIVE);
        // Accepting the detected launcher writes its package name with a trailing newline and sets
        // "defaulthome" to true.
        assertEquals("com.example.launcher\n", new String(Files.readAllBytes(new File(CONF).toPath()), StandardCharsets.UTF_8));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("defaulthome", false));

        shadowOf(activity).clickMenuItem(R.id.home);
        // Declining the detected launcher opens a list of every installed home app, here the two
        // added above.
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        AlertDialog list = latestDialog();
        ListView listView = list.getListView();
        assertEquals(2, listView.getCount());
        // Picks the second entry, Other; the list dialog's negative button then writes that
        // choice.
        shadowOf(listView).performItemClick(1);
        click(list, DialogInterface.BUTTON_NEGATIVE);
        assertEquals("com.example.other\n", new String(Files.readAllBytes(new File(CONF).toPath()), StandardCharsets.UTF_8));
        Phone.await(() -> Phone.screen(activity).contains("com.example.other 设置成功"));
    }

    @Test
    public void writesNoLauncherWhenTheSystemChooserIsTheDefault() throws Exception {
        phone.module("1.8.5s", "220607");
        // With only the package "android" registered as home, nothing is written and the
        // preference stays false.
        phone.launcher("android", "Android");
        open(false);
        click(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        Phone.await(() -> Phone.screen(activity).contains("设置失败"));
        assertFalse(new File(CONF).exists());
        assertFalse(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("defaulthome", false));
    }

    @Test
    public void refusesTheLauncherSettingWithoutTheModule() {
        open(false);
        shadowOf(activity).clickMenuItem(R.id.home);
        // Without the module's folder, the launcher menu item only reports that the module is
        // missing.
        Phone.await(() -> Phone.screen(activity).contains("Magisk - 墓碑未安装"));
    }

    @Test
    public void showsAndClearsTheLog() throws Exception {
        File log = phone.file(Phone.LOG, "冻结 com.example.notes\n解冻 com.example.notes\n");
        open(true);
        activity.findViewById(R.id.fragmenthomeLinearLayout1).performClick();
        // The log's trailing newline is dropped in the dialog.
        assertEquals("冻结 com.example.notes\n解冻 com.example.notes", message(latestDialog()));
        // The negative button deletes the log file, after which the dialog reports 暂无日志.
        click(latestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(log.exists());

        activity.findViewById(R.id.fragmenthomeLinearLayout1).performClick();
        assertEquals("暂无日志", message(latestDialog()));
    }
}
