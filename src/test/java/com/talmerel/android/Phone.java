/*
 * Each test makes one Phone. Its constructor points the app's server setting at SERVER, so it must
 * exist before the activity is built. file records the outermost folder or file it creates, and
 * close deletes each recorded tree, so files the app writes inside those paths go too. app and
 * launcher register packages with Robolectric's package manager, the launcher with a home intent
 * filter. await, screen and find are static helpers that drive the main looper and read the texts
 * of the activity and its dialogs.
 */
package com.talmerel.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

/**
 * The phone that the start and the tests run the app on: the device's files made on this machine (and
 * removed by close), apps installed in Robolectric's package manager, and the module server's stand-in,
 * the files of stubs/server served on loopback, with the app's `server` setting pointing at it.
 */
public class Phone implements AutoCloseable {
    /**
     * The port must agree with the 18930 that startServer binds.
     */
    public static final String SERVER = "http://127.0.0.1:18930";
    public static final String MODULE = "/data/adb/modules/talmerel/";
    public static final String LOG = "/storage/emulated/0/Android/墓碑日志.log";
    public static final String DOWNLOAD = "/sdcard/Download/";
    /**
     * Robolectric's application, the same one whose package manager and preferences the activity
     * uses.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<File> made = new ArrayList<>();
    private HttpServer server;

    //The app reaches the module server only through its setting, here on this machine
    public Phone() {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("server", SERVER).commit();
    }

    //A device file with its missing folders; close() removes the outermost of what it made
    public File file(String path, String content) throws IOException {
        File file = new File(path);
        File outer = file;
        // Climbs to the outermost missing ancestor. For /sdcard/Download/a.zip with no /sdcard,
        // outer becomes /sdcard; if the parent folder already exists, outer is the file itself.
        while (!outer.getParentFile().exists()) {
            outer = outer.getParentFile();
        }
        // Recorded before anything is made, and even for null content, so close also deletes a
        // file the app writes later at this path.
        made.add(outer);
        file.getParentFile().mkdirs();
        if (content != null) {
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        }
        return file;
    }

    public void module(String version, String versionCode) throws IOException {
        file(MODULE + "module.prop", "id=talmerel\nname=墓碑\nversion=" + version + "\nversionCode=" + versionCode + "\n");
        // mb is not recorded on its own, so close removes it only as part of a recorded folder,
        // which it is when the module folder did not exist before.
        new File(MODULE + "mb").mkdirs();
    }

    public PackageInfo app(String packageName, String label, boolean system) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // loadLabel returns nonLocalizedLabel, so the label appears without a string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        // FLAG_SYSTEM marks a system app; a user app gets no flags at all.
        info.applicationInfo.flags = system ? ApplicationInfo.FLAG_SYSTEM : 0;
        shadowOf(context.getPackageManager()).installPackage(info);
        return info;
    }

    public void launcher(String packageName, String label) {
        app(packageName, label, false);
        // The activity gets MAIN with the HOME and DEFAULT categories, so a query for home
        // activities finds it.
        ComponentName home = new ComponentName(packageName, packageName + ".Launcher");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(home);
        IntentFilter filter = new IntentFilter("android.intent.action.MAIN");
        filter.addCategory("android.intent.category.HOME");
        filter.addCategory("android.intent.category.DEFAULT");
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(home, filter);
    }

    public void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 18930), 0);
        server.createContext("/", exchange -> {
            // The request path is appended to stubs/server: /talmerel/modules/tombstone-2.0.0.zip
            // is read from stubs/server/talmerel/modules/tombstone-2.0.0.zip.
            File file = new File("stubs/server" + exchange.getRequestURI().getPath());
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            // A length of -1 sends no body. An existing but empty file gets 200 with no body, and
            // a missing one gets 404.
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    public void stopServer() {
        if (server != null) {
            // A delay of 0 closes at once. Nulling the field makes a second stop, as close does
            // after a test's stopServer, do nothing.
            server.stop(0);
            server = null;
        }
    }

    @Override
    public void close() throws IOException {
        stopServer();
        for (File outer : made) {
            if (outer.exists()) {
                try (Stream<File> files = Files.walk(outer.toPath()).map(java.nio.file.Path::toFile)) {
                    // Reverse path order puts each entry before its parent folder, so every folder
                    // is empty when it is deleted.
                    files.sorted(Comparator.reverseOrder()).forEach(File::delete);
                }
            }
        }
    }

    //Runs the main thread, its clock moving, until the condition holds
    public static void await(BooleanSupplier condition) {
        // A 10-second wall-clock limit. Each round advances the looper's clock by 50 ms and sleeps
        // 20 ms, so work on other threads can finish.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    //The windows on the screen: the activity's, then each dialog shown
    private static List<View> windows(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Only dialogs still showing count, so a dismissed dialog's texts are not read.
            if (dialog.isShowing()) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        return roots;
    }

    //The texts on the screen
    public static String screen(Activity activity) {
        StringBuilder text = new StringBuilder();
        for (View root : windows(activity)) {
            // Depth-first with parents before children, so a row's texts come out in layout order,
            // each followed by a newline.
            texts(root, text);
        }
        return text.toString();
    }

    //The view on the screen that shows exactly this text
    public static TextView find(Activity activity, String text) {
        for (View root : windows(activity)) {
            TextView found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        // The message names the missing text in the test report.
        throw new AssertionError("not on the screen: " + text);
    }

    private static TextView find(View view, String text) {
        // An exact match, unlike the substring checks made on screen; unlike texts, this search
        // does not skip invisible views.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void texts(View view, StringBuilder text) {
        // A hidden view hides its whole subtree as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so blank views add no newlines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
