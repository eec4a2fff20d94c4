/*
 * Robolectric tests of the module download list and the donation dialog against Phone's local
 * server. setUp starts the server before building MainActivity so the app's requests find it. Each
 * test reaches the list through the home screen's second entry, and tearDown stops the server and
 * removes the recorded files.
 */
package com.talmerel.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talmerel.android.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ModuleDownloadTest {
    private final Phone phone = new Phone();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        phone.startServer();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        phone.close();
    }

    /**
     * The 2.0.0 entry appearing shows that the served module list has arrived and been bound.
     */
    private void openModuleList() {
        activity.findViewById(R.id.fragmenthomeLinearLayout2).performClick();
        Phone.await(() -> Phone.screen(activity).contains("墓碑-2.0.0.zip"));
    }

    private static View row(TextView text) {
        // In ItemView's layout, the text's grandparent is the clickable row.
        return (View) text.getParent().getParent();
    }

    @Test
    public void downloadsTheChosenModule() throws Exception {
        // With null content only the folders are made, but the path is recorded, so close removes
        // the downloaded file.
        File target = phone.file(Phone.DOWNLOAD + "墓碑-2.0.0.zip", null);
        openModuleList();
        // The 1.8.5s row's texts come back to back in screen's order: the name, then version and
        // status.
        assertTrue(Phone.screen(activity), Phone.screen(activity).contains("墓碑-1.8.5s.zip\n1.8.5s  未下载"));
        row(Phone.find(activity, "墓碑-2.0.0.zip")).performClick();
        Phone.await(() -> Phone.screen(activity).contains("下载成功!"));
        // The saved file must match the served stub byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/talmerel/modules/tombstone-2.0.0.zip").toPath()),
                Files.readAllBytes(target.toPath()));
    }

    @Test
    public void reportsAFailedDownload() throws Exception {
        phone.file(Phone.DOWNLOAD + "墓碑-2.0.0.zip", null);
        openModuleList();
        // Stopped after the list has loaded, so only the download itself fails.
        phone.stopServer();
        row(Phone.find(activity, "墓碑-2.0.0.zip")).performClick();
        Phone.await(() -> Phone.screen(activity).contains("下载错误!"));
    }

    @Test
    public void reportsAnUnreachableServer() {
        phone.stopServer();
        activity.findViewById(R.id.fragmenthomeLinearLayout2).performClick();
        Phone.await(() -> Phone.screen(activity).contains("发生异常"));
        // The error dialog shows 无法连接 followed by the exception's class name.
        assertTrue(Phone.screen(activity), Phone.screen(activity).contains("无法连接\njava.net.ConnectException"));
    }

    @Test
    public void loadsTheDonationImagesAndSavesOne() {
        // Mounted external storage lets the image be saved to DCIM.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(activity).clickMenuItem(R.id.item);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ImageView image1 = dialog.findViewById(R.id.donatedauthorImageView1);
        ImageView image2 = dialog.findViewById(R.id.donatedauthorImageView2);
        Phone.await(() -> image1.getDrawable() != null && image2.getDrawable() != null);
        dialog.findViewById(R.id.donatedauthorCardView1).performClick();
        Phone.await(() -> Phone.screen(activity).contains("保存成功"));
        File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM").listFiles();
        assertEquals(1, saved.length);
        // Exactly one .jpg lands in DCIM for the one image clicked.
        assertTrue(saved[0].getName().endsWith(".jpg"));
    }
}
