/*
 * Lists installed apps and lets the user mark each one as whitelisted, storing the whitelist as a
 * plain-text .conf file in the app's files directory. `reloadConfig` reads the file's package
 * lines into `confLines`. `getAppList` then builds the list on a worker thread, putting
 * whitelisted apps first and marking them with bit 1 of `AppItem.flags`. Tapping an app runs
 * `toggleItem`, which rewrites the file, reloads it and moves the item within the adapter's list.
 * The action-mode options rebuild the whole file at once. The file and bit 1 are two separate
 * copies of the whitelist, and each edit path updates both itself.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.JsonWriter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.style.IOSStyle;
import com.talmerel.android.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

import app.adapter.AppListAdapter;
import app.model.AppItem;
import app.style.DialogStyle;

/**
 * Both copies of the whitelist must be updated by every edit: the header `a=`, a line `HMD="`, one
 * `#label` line plus one package line per entry, and a closing quote line.
 */
public class TombstoneListFragment extends Fragment {
    private AppListAdapter adapter;
    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView recyclerView;
    // Quoted package names read from the config file, used to build a JSON array
    private final List<String> confLines = new ArrayList<>();
    /**
     * Compared with `flags & FLAG_SYSTEM`, so 0 selects apps without the system flag and 1 selects
     * system apps; 1 also disables bulk selection.
     */
    private int appType = 0;
    /**
     * Holds the key "SearchApp" only while the search action view is expanded.
     */
    Map<String, Object> QueryCondition = new LinkedHashMap<>();
    /**
     * Written after `a=` as the first line whenever the file is rebuilt.
     */
    private int active = 0;

    /**
     * Must run before `init`, which uses both views straight away.
     */
    private void initView(View view) {
        recyclerView = view.findViewById(R.id.listView);
        swipeRefreshLayout = view.findViewById(R.id.fragmenthomeSwipeRefreshLayout1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        init(view);
    }

    /**
     * Called from the worker thread in `reloadApps` and from the UI thread when search collapses;
     * it reads `confLines`, so that list must already be loaded.
     */
    private List<AppItem> getAppList() {
        JSONArray array = null;
        try {
            // `confLines` holds already-quoted names, so its `toString` gives text such as
            // `["com.a", "com.b"]`, which parses as a JSON array of strings; if parsing fails the
            // array stays null and no app is marked.
            array = new JSONArray(confLines.toString());
        } catch (JSONException e) {
        }
        final List<PackageInfo> installedPackages = recyclerView.getContext().getPackageManager().getInstalledPackages(0);
        final List<AppItem> highPriority = new ArrayList<>();

        final List<AppItem> lowPriority = new ArrayList<>();

        for (final PackageInfo info : installedPackages) {
            // Skips this app's own package so it can never whitelist itself.
            if ((info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == appType && !info.applicationInfo.packageName.equals("com.talmerel.android")) {

                final long lastUpdateTime = info.lastUpdateTime;
                final AppItem appListItem = new AppItem();

                appListItem.setInfo(info);

                appListItem.setUpdateTime(lastUpdateTime);
                // Stays -1 unless the package matches a config entry; the index itself only serves
                // as a found/not-found test.
                int flag = -1;
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        try {

                            if (info.packageName.equals(array.getString(i))) {
                                flag = i;
                                // Bit 1 marks an app as whitelisted
                                appListItem.flags |= 1;
                                break;
                            }
                        } catch (JSONException ignored) {

                        }
                    }
                }

                // Whitelisted apps keep the order `getInstalledPackages` returned; only the others
                // are sorted.
                if (-1 == flag) {
                    lowPriority.add(appListItem);
                } else {
                    highPriority.add(appListItem);
                }

            }
        }

        // Example: non-whitelisted times 100, 300, 200 become 300, 200, 100, and then the
        // whitelisted group is inserted in front at index 0.
        sortApps(lowPriority);
        lowPriority.addAll(0, highPriority);
        return lowPriority;
    }

    /**
     * `to` is the item's index in the resulting list. Example: [A,B,C,D] from 0 to 2 removes A to
     * give [B,C,D], then inserts it at 2 to give [B,C,A,D].
     */
    private static <E> void moveItem(List<E> list, final int from, final int to) {
        if (from == to) return;
        final E e = list.get(from);
        list.remove(from);
        list.add(to, e);
    }

    @SuppressLint({"ResourceAsColor", "NotifyDataSetChanged"})
    private void init(@NonNull View view) {
        // The adapter is attached to the RecyclerView later, on the UI thread, inside
        // `reloadApps`.
        adapter = new AppListAdapter(view.getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        swipeRefreshLayout.setColorSchemeResources(R.color.load_blue, R.color.load_red, R.color.load_purple, R.color.load_yellow);
        // Starts the first async load before the click listener is wired; clicks can only arrive
        // once the adapter is attached.
        reloadApps();
        adapter.setOnItemClickListener(new AppListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Order matters: `toggleItem` updates the file and bit 1 and moves the item,
                // `collectSelected` then reads the updated flags, and only after that is the list
                // redrawn.
                toggleItem(position);
                collectSelected();
                adapter.notifyDataSetChanged();
            }
        });

        // Pull-to-refresh rereads the file and rebuilds the whole list.
        swipeRefreshLayout.setOnRefreshListener(TombstoneListFragment.this::reloadApps);
    }

    /**
     * Gathers every item with bit 1 from both the adapter's pinned items and its regular items,
     * pinned first; any exception is shown as a toast with its text.
     */
    private void collectSelected() {
        try {

            List<AppItem> selectedItems = new ArrayList<>();
            for (final AppItem info : adapter.getPinnedItems()) {
                if ((info.flags & 1) != 0) {
                    selectedItems.add(info);
                }
            }
            for (AppItem info : adapter.getItems()) {
                if ((info.flags & 1) != 0) {
                    selectedItems.add(info);
                }
            }

            writeAppNames(selectedItems);
        } catch (Exception e) {
            Toast.makeText(requireActivity(), e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Writes package names as a JSON array into an in-memory writer and stops at the first item
     * without bit 1. `collectSelected` passes only items that have that bit, so it writes every
     * item it receives.
     */
    private void writeAppNames(List<AppItem> selectedItems) throws IOException {
        StringWriter out = new StringWriter();

        JsonWriter writer = new JsonWriter(out);


        writer.beginArray();
            for (int i = 0; i < selectedItems.size(); i++) {
                if ((selectedItems.get(i).flags & 1) != 0) {
                    final String packageName = selectedItems.get(i).getInfo().packageName;
                    writer.value(packageName);
                } else {
                    break;
                }
            }
            writer.endArray();
            try {
                writer.close();
            } catch (IOException ignored) {
            }

    }

    /**
     * Sorts newest update first; `Long.compare` with the arguments swapped gives descending order
     * without the overflow a subtraction could cause.
     */
    private void sortApps(List<AppItem> lowPriority) {
        Collections.sort(lowPriority, new Comparator<AppItem>() {
            @Override
            public int compare(final AppItem o1, final AppItem o2) {
                return Long.compare(o2.getUpdateTime(), o1.getUpdateTime());
            }

        });

    }

    @SuppressLint("NotifyDataSetChanged")
    public void reloadApps() {
        // Loads `confLines` first, because the worker's `getAppList` reads it.
        reloadConfig();
        swipeRefreshLayout.setRefreshing(true);
        // Captured once so the worker and its callback reuse the same Activity instead of calling
        // `requireActivity` off the UI thread.
        final Activity activity = requireActivity();
        new Thread(new Runnable() {
            @SuppressLint("NotifyDataSetChanged")
            public void run() {
                final List<AppItem> apps = getAppList();
                activity.runOnUiThread(new Runnable() {
                    public void run() {
                        adapter.setItems(apps);
                        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.list_anim);
                        LayoutAnimationController layoutAnimationController = new LayoutAnimationController(animation);
                        // Each child starts its animation 0.2 of the animation's duration after
                        // the previous one, giving a staggered entry.
                        layoutAnimationController.setDelay(0.2f);
                        layoutAnimationController.setOrder(LayoutAnimationController.ORDER_NORMAL);
                        recyclerView.setLayoutAnimation(layoutAnimationController);
                        // Setting the adapter again on every reload makes the layout animation
                        // replay for the new list.
                        recyclerView.setAdapter(adapter);
                        swipeRefreshLayout.setRefreshing(false);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }).start();
    }

    /**
     * Each line's filter is passed to `runOnUiThread`. On the UI thread it runs at once, so
     * `confLines` is complete on return; from a worker thread the checks are queued on the main
     * thread instead.
     */
    public void reloadConfig() {
        confLines.clear();
        // Example: the default file "a=0\nHMD=\"\n\"" splits into `a=0`, `HMD="` and `"`, all
        // filtered out, leaving `confLines` empty; an entry pair `#Label`, `com.x` contributes
        // only `"com.x"`.
        String[] lines = readFile(requireActivity().getFilesDir() + "/墓碑名单.conf").split("\n");
        if (lines != null) {
            for (String line : lines) {
                requireActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        // Skip comment lines (app labels) and the header entries
                        if (!line.startsWith("#") && !line.contains("HMD=\"") && !line.contains("\"") && !line.contains("a=")) {
                            confLines.add("\"" + line + "\"");
                        }
                    }

                });
            }
        }
    }

    /**
     * Returns the whole file as text, or "" on any error.
     */
    public String readFile(String fileName) {
        String res = "";
        try {

            FileInputStream fis = new FileInputStream(fileName);
            // Sizes the buffer from `available()` and fills it with a single `read` call.
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            res = new String(buffer);
            fis.close();
        } catch (Exception e) {
            // Only a missing file is handled: it is recreated with the default header, but this
            // call still returns "".
            if (e.toString().contains("No such file")) {
                writeFile(requireActivity().getFilesDir() + "/墓碑名单.conf", "a=" + active + "\nHMD=\"\n\"", false);
            }
        }
        return res;
    }

    /**
     * The file edit is chosen by whether the package is in the file, while the list move is chosen
     * by the item's bit 1.
     */
    public void toggleItem(int position) {
        List<AppItem> list = adapter.getItems();
        AppItem item = adapter.getItem(position);
        // Presence is an exact match against one line of the file, so labels and longer package
        // names don't count.
        boolean hasValue = Arrays.asList(readFile(requireActivity().getFilesDir() + "/墓碑名单.conf").split("\n")).contains(adapter.getItem(position).getInfo().applicationInfo.packageName);

        String title = "";
        if (!hasValue) {
            // Inserts the entry right after `HMD="`, so the newest entry is first. Example:
            // "a=0\nHMD=\"\n\"" becomes "a=0\nHMD=\"\n#Label\ncom.x\n\"".
            writeFile(requireActivity().getFilesDir() + "/墓碑名单.conf", readFile(requireActivity().getFilesDir() + "/墓碑名单.conf").replace("HMD=\"", "HMD=\"" + "\n" + "#" + adapter.getItem(position).getInfo().applicationInfo.loadLabel(requireActivity().getPackageManager()) + "\n" + adapter.getItem(position).getInfo().packageName  ), false);
            reloadConfig();
            DialogX.globalStyle = DialogStyle.getDefault();
            title = "已添加到白名单(不墓碑)";
        } else {
            // Removes the label line and package line together, so it matches only while the app's
            // label reads the same as when the entry was written.
            writeFile(requireActivity().getFilesDir() + "/墓碑名单.conf", readFile(requireActivity().getFilesDir() + "/墓碑名单.conf").replace("\n" + "#" + adapter.getItem(position).getInfo().applicationInfo.loadLabel(requireActivity().getPackageManager()) + "\n" + adapter.getItem(position).getInfo().packageName, ""), false);
            reloadConfig();
            DialogX.globalStyle = DialogStyle.getDefault();
            title = "已取消白名单(该APP会进入墓碑)";
        }
        // Shows the tip chosen by the branch above, using the style set just before it.
        PopTip.show(title).iconSuccess();


        // A whitelisted item is removed and moved to the end of the whitelisted block. Example:
        // [W0,W1,W2,U3] tapping W0 finds the first unflagged index 3, target 2, giving
        // [W1,W2,W0,U3]. If every item is flagged, the target stays 0.
        if ((item.flags & 1) != 0) {
            int target = 0;
            for (int i = 0; i < list.size(); i++) {
                if ((list.get(i).flags & 1) != 0) {
                    continue;
                }
                target = i == 0 ? 0 : i - 1;
                break;

            }
            // -2 has every bit set except bit 0, so bit 1 is cleared.
            item.flags = -2;

            moveItem(list, position, target);

        } else {
            // A newly whitelisted item moves to the first unflagged slot. Example:
            // [W0,W1,U2,U3,U4] tapping U4 gives target 2 and [W0,W1,U4,U2,U3]. The item itself is
            // unflagged, so the loop always finds a slot no later than `position`.
            if (position != 0) {
                int target = 0;
                for (int i = 0; i < list.size(); i++) {
                    if ((list.get(i).flags & 1) != 0) {
                        continue;
                    }
                    target = i;
                    break;
                }
                moveItem(list, position, target);

            }
            item.flags |= 1;

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance, and with it `confLines` and the adapter, across
        // configuration changes.
        setRetainInstance(true);
        // The existence check short-circuits, so `readFile` is only reached for an existing file.
        // A file without `HMD=` is overwritten, because entries are inserted after that marker.
        if (!new File(requireActivity().getFilesDir() + "/墓碑名单.conf").exists() || !readFile(requireActivity().getFilesDir() + "/墓碑名单.conf").contains("HMD=")) {
            writeFile(requireActivity().getFilesDir() + "/墓碑名单.conf", "a=" + active + "\nHMD=\"\n\"", false);
        }
        setHasOptionsMenu(true);

    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_setting, menu);
        MenuItem itembarSearch = menu.findItem(R.id.appsearch);
        SearchView searchView = (SearchView) itembarSearch.getActionView();
        itembarSearch.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                adapter.setSearchMode(false);
                QueryCondition.remove("SearchApp");
                // Rebuilds the list synchronously on the UI thread from the current `confLines`,
                // without rereading the file.
                adapter.setItems(getAppList());
                adapter.notifyDataSetChanged();
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                adapter.setSearchMode(true);
                // An anonymous object serves only as a presence marker under the key.
                QueryCondition.put("SearchApp", new Object() {
                });

                return true;
            }


        });
        searchView.setIconified(true);

        searchView.setQueryHint("搜索APP");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (adapter.isSearchMode()) {
                    adapter.filter(query);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false leaves typing to the default handling, so there is no live
                // filtering.
                return false;
            }
        });
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting, container, false);
        return view;
    }


    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.multipleselection:
                // Bulk selection is offered only when not listing system apps; otherwise a warning
                // dialog is shown.
                if (appType != 1) {
                    ((AppCompatActivity) requireActivity()).startSupportActionMode(new ActionMode.Callback() {
                        @Override
                        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                            return true;
                        }

                        @SuppressLint("NotifyDataSetChanged")
                        @Override
                        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                            // Whitelists every listed app. The file is rebuilt on a worker thread
                            // while a wait dialog shows, and the result is reported through the
                            // handler.
                            menu.add("全选").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                                private Handler handler;

                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    Thread td = new Thread(new Runnable() {
                                        public void run() {
                                            // The handler field is assigned below before
                                            // `td.start()`, so it is set by the time the thread
                                            // runs.
                                            handler.sendEmptyMessage(0);
                                            AppItem appItem;
                                            // Resets the file to the default header so entries are
                                            // not duplicated.
                                            new File(requireActivity().getFilesDir() + "/墓碑名单.conf").delete();
                                            writeFile(requireActivity().getFilesDir() + "/墓碑名单.conf", "a=" + active + "\nHMD=\"\n\"", false);

                                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                                appItem = adapter.getItem(i);
                                                if ((appItem.flags & 1) == 0) {
                                                    appItem.flags = appItem.flags | 1;
                                                }
                                                // Each entry goes right after `HMD="`, so the file
                                                // ends up in reverse adapter order: items A then B
                                                // are stored as B, A.
                                                writeFile(requireActivity().getFilesDir() + "/墓碑名单.conf", readFile(requireActivity().getFilesDir() + "/墓碑名单.conf").replace("HMD=\"", "HMD=\"" + "\n" + "#" + adapter.getItem(i).getInfo().applicationInfo.loadLabel(requireActivity().getPackageManager()) + "\n" + adapter.getItem(i).getInfo().packageName  ), false);

                                            }
                                            // From this worker thread, `reloadConfig` queues its
                                            // line checks on the main looper ahead of message 1,
                                            // so they run before the completion step.
                                            reloadConfig();
                                            handler.sendEmptyMessage(1);


                                        }
                                    });

                                    // `Looper.myLooper()` here is the looper of the thread
                                    // handling the click, the main thread, so dialogs and adapter
                                    // updates run on the UI thread.
                                    handler = new Handler(Looper.myLooper()) {
                                        public void dispatchMessage(Message msg) {
                                            super.dispatchMessage(msg);
                                            switch (msg.what) {
                                                case 0:


                                                    DialogX.globalStyle = IOSStyle.style();
                                                    WaitDialog.show("全选中...");
                                                    break;
                                                case 1:
                                                    collectSelected();
                                                    adapter.notifyDataSetChanged();
                                                    DialogX.globalStyle = IOSStyle.style();

                                                    TipDialog.show("全选成功(添加到白名单)", WaitDialog.TYPE.SUCCESS);

                                                    break;
                                            }
                                        }

                                    };
                                    td.start();
                                    // Returning false lets the click go on to
                                    // `onActionItemClicked`, which finishes the action mode.
                                    return false;
                                }

                            });
                            // Inverts the selection: the file is rebuilt with only the previously
                            // unflagged apps, and bits are flipped to match.
                            menu.add("反选").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                                private Handler handler;

                                @Override
                                public boolean onMenuItemClick(MenuItem item) {

                                    Thread td = new Thread(new Runnable() {
                                        public void run() {
                                            handler.sendEmptyMessage(0);
                                            AppItem appItem;
                                            new File(requireActivity().getFilesDir() + "/墓碑名单.conf").delete();
                                            writeFile(requireActivity().getFilesDir() + "/墓碑名单.conf", "a=" + active + "\nHMD=\"\n\"", false);
                                            for (int i = 0; i < adapter.getItemCount(); i++) {
                                                appItem = adapter.getItem(i);
                                                // Already flagged items are cleared and left out of
                                                // the file; unflagged ones are written and then
                                                // flagged.
                                                if ((appItem.flags & 1) == 1) {
                                                    appItem.flags = -2;
                                                } else {
                                                    writeFile(requireActivity().getFilesDir() + "/墓碑名单.conf", readFile(requireActivity().getFilesDir() + "/墓碑名单.conf").replace("HMD=\"", "HMD=\"" + "\n" + "#" + adapter.getItem(i).getInfo().applicationInfo.loadLabel(requireActivity().getPackageManager()) + "\n" + adapter.getItem(i).getInfo().packageName  ), false);
                                                    appItem.flags = appItem.flags | 1;
                                                }

                                            }
                                            reloadConfig();
                                            handler.sendEmptyMessage(1);


                                        }
                                    });
                                    handler = new Handler(Looper.myLooper()) {
                                        public void dispatchMessage(Message msg) {
                                            super.dispatchMessage(msg);
                                            switch (msg.what) {
                                                case 0:
                                                    DialogX.globalStyle = IOSStyle.style();
                                                    WaitDialog.show("反选中...");
                                                    break;
                                                case 1:
                                                    collectSelected();
                                                    adapter.notifyDataSetChanged();
                                                    DialogX.globalStyle = IOSStyle.style();
                                                    TipDialog.show("反选成功", WaitDialog.TYPE.SUCCESS);

                                                    break;
                                            }
                                        }

                                    };
                                    td.start();
                                    return false;
                                }

                            });
                            // Clears the whole whitelist synchronously on the UI thread: flags
                            // first, then the file is reset to the bare header.
                            menu.add("全不选").setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
                                @Override
                                public boolean onMenuItemClick(MenuItem item) {
                                    AppItem appItem;
                                    for (int i = 0; i < adapter.getItemCount(); i++) {
                                        appItem = adapter.getItem(i);
                                        if ((appItem.flags & 1) == 1) {
                                            appItem.flags = -2;
                                        }
                                    }
                                    new File(requireActivity().getFilesDir() + "/墓碑名单.conf").delete();
                                    writeFile(requireActivity().getFilesDir() + "/墓碑名单.conf", "a=" + active + "\nHMD=\"\n\"", false);
                                    collectSelected();
                                    adapter.notifyDataSetChanged();
                                    DialogX.globalStyle = IOSStyle.style();
                                    TipDialog.show("全不选成功(APP全部会进入墓碑)", WaitDialog.TYPE.SUCCESS);

                                    return false;
                                }
                            });
                            return true;
                        }

                        @Override
                        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {


                            // Every click on these items ends the action mode, since each item's
                            // own listener returns false.
                            mode.finish();
                            return true;
                        }

                        @Override
                        public void onDestroyActionMode(ActionMode mode) {

                        }
                    });

                } else {
                    // Blocking notice that bulk selection is unavailable for system apps.
                    new MaterialAlertDialogBuilder(requireActivity()).setTitle("提示").setMessage("系统APP不支持全选，系统APP加入墓碑可能会出现问题").setCancelable(false).setPositiveButton("知道了", null).create().show();

                }
                break;

        }
        // Always returns false, including after handling the bulk-selection item.
        return false;
    }

    /**
     * `is_continue` true appends and false truncates. Content is written as UTF-8, and failures
     * are only printed.
     */
    public void writeFile(String pathName, String content, boolean is_continue) {
        try {
            FileOutputStream fileOutputStream = new FileOutputStream(pathName, is_continue);
            byte[] bytes = content.getBytes(StandardCharsets.UTF_8);
            fileOutputStream.write(bytes);
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
