/*
 * Drives the app-list screen of MainActivity under Robolectric and checks the whitelist file it
 * keeps in step with the rows. Each test registers apps through Phone, then opens the list through
 * the bottom navigation. It then acts on rows, search, pull-to-refresh or the multiple-selection
 * action mode, and compares the file's text and the adapter's rows with what it expects. The file
 * holds a fixed header and then, inside the quoted HMD block, a '#label' line and a package line
 * for each whitelisted app, with the newest addition on top. Phone.await is used wherever the
 * screen updates asynchronously, so the assertion after it sees the settled state.
 */
package com.talmerel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.talmerel.android.activity.MainActivity;
import com.talmerel.android.view.ItemView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.adapter.AppListAdapter;
import app.model.AppItem;

@RunWith(RobolectricTestRunner.class)
public class TombstoneListFragmentTest {
    /**
     * The whole file when nothing is whitelisted: the header line and an empty quoted HMD block.
     */
    private static final String HEADER = "a=0\nHMD=\"\n\"";
    private final Phone phone = new Phone();
    private MainActivity activity;
    private File conf;

    @Before
    public void setUp() {
        phone.app("com.example.notes", "Notes", false);
        phone.app("com.example.maps", "Maps", false);
        phone.app("com.example.chat", "Chat", false);
        // The app registered with true is never a row: every test expects only the three others,
        // plus any apps it adds itself.
        phone.app("com.android.phone", "Phone", true);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The whitelist file in the activity's files dir; tests write it before openList so that
        // the list reads their content when it loads.
        conf = new File(activity.getFilesDir(), "墓碑名单.conf");
    }

    @After
    public void tearDown() throws Exception {
        phone.close();
    }

    private void openList() {
        ((BottomNavigationView) activity.findViewById(R.id.mainBottomNavigationView)).setSelectedItemId(R.id.navigationList);
        // Waits until the adapter exists and has rows, since the list loads after the fragment
        // switch.
        Phone.await(() -> adapter() != null && adapter().getItemCount() > 0);
    }

    //Waits for the list to lay out the rows of its last change
    private RecyclerView settled() {
        RecyclerView listView = activity.findViewById(R.id.listView);
        Phone.await(() -> !listView.hasPendingAdapterUpdates() && !listView.isLayoutRequested());
        return listView;
    }

    private AppListAdapter adapter() {
        RecyclerView listView = activity.findViewById(R.id.listView);
        // Null until the list fragment has inflated its view.
        return listView == null ? null : (AppListAdapter) listView.getAdapter();
    }

    private List<String> shown() {
        List<String> packages = new ArrayList<>();
        for (AppItem item : adapter().getItems()) {
            // Bit 1 of flags marks a whitelisted app; the ' +' suffix lets a test compare
            // membership and order in one string.
            packages.add(item.getInfo().packageName + ((item.flags & 1) != 0 ? " +" : ""));
        }
        return packages;
    }

    private String conf() throws Exception {
        return new String(Files.readAllBytes(conf.toPath()), StandardCharsets.UTF_8);
    }

    private void writeConf(String text) throws Exception {
        Files.write(conf.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    private ItemView row(String packageName) {
        settled();
        // The found view is a text inside ItemView's vertical text column, so its grandparent is
        // the row, which is what takes the click.
        return (ItemView) Phone.find(activity, packageName).getParent().getParent();
    }

    @Test
    public void listsTheUserAppsWhitelistedFirstAndReloadsOnPull() throws Exception {
        writeConf("a=0\nHMD=\"\n#Chat\ncom.example.chat\n\"");
        openList();
        // Whitelisted apps come first, and only three of the four registered apps are listed.
        assertEquals("com.example.chat +", shown().get(0));
        assertEquals(3, shown().size());
        assertTrue(shown().containsAll(List.of("com.example.notes", "com.example.maps")));

        writeConf("a=0\nHMD=\"\n#Maps\ncom.example.maps\n\"");
        // Calls the refresh listener directly, as a pull gesture would, by reading
        // SwipeRefreshLayout's private field.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.fragmenthomeSwipeRefreshLayout1))).onRefresh();
        Phone.await(() -> shown().get(0).equals("com.example.maps +"));
    }

    @Test
    public void listsTheAppsNewestFirstWhenManyShareAnUpdateTime() {
        // 29 apps with only three distinct update times, so the order must hold across many ties.
        long[] times = {1, 1, 2, 2, 0, 0, 1, 2, 2, 2, 2, 0, 2, 0, 2, 1, 2, 0, 2, 2, 1, 1, 0, 1, 0, 1, 0, 1, 2};
        for (int i = 0; i < times.length; i++) {
            phone.app(String.format("com.example.t%02d", i), "T" + i, false).lastUpdateTime = times[i];
        }
        openList();
        // The 29 added apps plus the three listed apps from setUp.
        assertEquals(32, adapter().getItemCount());
        // Checks that each neighbouring pair is non-increasing; apps with equal times may come in
        // any order.
        for (int i = 1; i < 32; i++) {
            assertTrue(adapter().getItem(i - 1).getUpdateTime() >= adapter().getItem(i).getUpdateTime());
        }
    }

    @Test
    public void leavingWhileTheListLoadsKeepsTheAppRunning() {
        BottomNavigationView navigation = activity.findViewById(R.id.mainBottomNavigationView);
        navigation.setSelectedItemId(R.id.navigationList);
        activity.getSupportFragmentManager().executePendingTransactions();
        RecyclerView listView = activity.findViewById(R.id.listView);
        navigation.setSelectedItemId(R.id.navigationHome);
        activity.getSupportFragmentManager().executePendingTransactions();
        // Passes if the list, which left the screen mid-load, still gets its adapter without the
        // activity failing.
        Phone.await(() -> listView.getAdapter() != null);
    }

    @Test
    public void createsAMissingWhitelistWithItsHeader() throws Exception {
        // With no file present, opening the list must create one that holds just the header.
        conf.delete();
        openList();
        assertEquals(HEADER, conf());
    }

    @Test
    public void tapAddsAndRemovesAnApp() throws Exception {
        openList();
        row("com.example.notes").performClick();
        // The file is read right after the click, without waiting, and the new app sits at the top
        // of the block.
        assertEquals("a=0\nHMD=\"\n#Notes\ncom.example.notes\n\"", conf());
        Phone.await(() -> Phone.screen(activity).contains("已添加到白名单(不墓碑)"));
        assertEquals("com.example.notes +", shown().get(0));
        // Blue marks a whitelisted row's title and black an unlisted one.
        Phone.await(() -> row("com.example.notes").primaryText.getCurrentTextColor() == Color.BLUE);

        row("com.example.maps").performClick();
        // Maps, added later, goes above Notes.
        assertEquals("a=0\nHMD=\"\n#Maps\ncom.example.maps\n#Notes\ncom.example.notes\n\"", conf());
        row("com.example.notes").performClick();
        assertEquals("a=0\nHMD=\"\n#Maps\ncom.example.maps\n\"", conf());
        Phone.await(() -> Phone.screen(activity).contains("已取消白名单(该APP会进入墓碑)"));
        // With Notes removed, Maps is the only marked app and stays first.
        assertEquals(List.of("com.example.maps +", "com.example.notes", "com.example.chat"), shown());
        Phone.await(() -> row("com.example.notes").primaryText.getCurrentTextColor() == Color.BLACK);
    }

    @Test
    public void tapAddsAnAppWhoseNameIsPartOfAWhitelistedOne() throws Exception {
        // Its package name starts with com.example.notes, so a substring match would count Notes
        // as already listed.
        phone.app("com.example.notes.pro", "Notes Pro", false);
        writeConf("a=0\nHMD=\"\n#Notes Pro\ncom.example.notes.pro\n\"");
        openList();
        row("com.example.notes").performClick();
        assertEquals("a=0\nHMD=\"\n#Notes\ncom.example.notes\n#Notes Pro\ncom.example.notes.pro\n\"", conf());
        Phone.await(() -> Phone.screen(activity).contains("已添加到白名单(不墓碑)"));
    }

    @Test
    public void searchNarrowsTheListAndCollapsingRestoresIt() {
        openList();
        MenuItem search = shadowOf(activity).getOptionsMenu().findItem(R.id.appsearch);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("Map", true);
        assertEquals(List.of("com.example.maps"), shown());
        search.collapseActionView();
        assertEquals(3, shown().size());
    }

    @Test
    public void searchKeepsTheHiddenWhitelistedAppsInTheFile() throws Exception {
        writeConf("a=0\nHMD=\"\n#Chat\ncom.example.chat\n\"");
        openList();
        MenuItem search = shadowOf(activity).getOptionsMenu().findItem(R.id.appsearch);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("notes", true);
        // Only Notes is shown, yet Chat, hidden by the filter, must stay in the file below the new
        // entry.
        row("com.example.notes").performClick();
        assertEquals("a=0\nHMD=\"\n#Notes\ncom.example.notes\n#Chat\ncom.example.chat\n\"", conf());
    }

    private void selectAll(String action, String done) throws Exception {
        shadowOf(activity).clickMenuItem(R.id.multipleselection);
        // The AppCompat delegate holds the action mode privately, so reflection reaches its menu
        // to press an item by its title.
        Field field = activity.getDelegate().getClass().getDeclaredField("mActionMode");
        field.setAccessible(true);
        Menu menu = ((ActionMode) field.get(activity.getDelegate())).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(action)) {
                ((MenuBuilder) menu).performItemAction(menu.getItem(i), 0);
            }
        }
        // Each action reports with a message, used here as the sign that it has finished.
        Phone.await(() -> Phone.screen(activity).contains(done));
    }

    @Test
    public void selectsEveryApp() throws Exception {
        openList();
        List<String> before = shown();
        selectAll("全选", "全选成功(添加到白名单)");
        StringBuilder expected = new StringBuilder("a=0\nHMD=\"");
        // Expects the rows, in their order before the selection, written in reverse, each with its
        // AppItem's label: for rows A, B, C the block reads C, B, A.
        for (int i = before.size() - 1; i >= 0; i--) {
            AppItem item = adapter().getItem(i);
            expected.append("\n#").append(item.getInfo().applicationInfo.nonLocalizedLabel).append('\n').append(before.get(i));
        }
        assertEquals(expected + "\n\"", conf());
        for (String shown : shown()) {
            assertTrue(shown, shown.endsWith(" +"));
        }
    }

    @Test
    public void invertsTheSelectionThenClearsIt() throws Exception {
        writeConf("a=0\nHMD=\"\n#Chat\ncom.example.chat\n\"");
        openList();
        selectAll("反选", "反选成功");
        // Inverting flips each app: Chat leaves the file, and Notes and Maps enter it in an order
        // the test leaves open.
        assertTrue(conf().startsWith("a=0\nHMD=\"\n#"));
        assertTrue(conf().contains("#Notes\ncom.example.notes\n") && conf().contains("#Maps\ncom.example.maps\n"));
        assertFalse(conf().contains("chat"));
        assertEquals(Set.of("com.example.chat", "com.example.notes +", "com.example.maps +"), new HashSet<>(shown()));

        selectAll("全不选", "全不选成功(APP全部会进入墓碑)");
        // Clearing the selection leaves only the header.
        assertEquals(HEADER, conf());
        for (String shown : shown()) {
            assertFalse(shown, shown.endsWith(" +"));
        }
    }
}
