/*
 * Shows the home screen of a root tool that manages a Magisk module stored under
 * /data/adb/modules/talmerel. When its view is created, it runs root shell commands to show root
 * access, whether the module is installed, awaiting a reboot or too old, and its version. It may
 * also open the default-launcher dialog on its own. The status and version TextViews filled there
 * are shared state: showDesktopDialog reads the status text and the download sheet shows the
 * version text, so both depend on onViewCreated running first. The options menu opens the launcher
 * dialog or a donation dialog whose images are saved to the gallery on a worker thread. A tile
 * fetches a JSON module list from the configured server and downloads the chosen file with
 * progress dialogs.
 */
package app.home;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.GsonBuilder;
import com.kongzue.dialogx.DialogX;
import com.kongzue.dialogx.dialogs.BottomDialog;
import com.kongzue.dialogx.dialogs.PopTip;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBackPressedListener;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialogx.style.IOSStyle;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.talmerel.android.R;
import com.talmerel.android.activity.MainActivity;

import adapter.ModuleAdapter;
import app.style.DialogStyle;
import bean.ModuleItem;
import model.ModuleList;
import util.ShellUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {
    /**
     * Assigned in onViewCreated. statusText is later read by showDesktopDialog as the installed
     * check, versionText is shown in the download sheet subtitle, and noAnrText is only ever
     * written.
     */
    private TextView versionText, statusText, noAnrText;
    /**
     * Replaced with a new adapter each time the download sheet binds its view, wrapping the item
     * list of that fetch.
     */
    private ModuleAdapter moduleAdapter;
    /**
     * Index into the launcher name array of the change dialog. It is reset to 0 before the list
     * opens because 0 is also the preselected row, so confirming without tapping picks the first
     * entry.
     */
    private int selectedIndex;

    //获取默认桌面包名
    private String launcherPackageName() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // With flags 0 this returns the single best match for what pressing Home would start.
        ResolveInfo resolveInfo = requireActivity().getPackageManager().resolveActivity(intent, 0);
        //未解析到桌面，或解析结果为系统选择器（android）时返回 null
        if (resolveInfo.activityInfo == null) return null;
        if (resolveInfo.activityInfo.packageName.equals("android")) {
            return null;
        } else {
            return resolveInfo.activityInfo.packageName;
        }
    }

    //获取默认桌面应用名
    private String launcherLabel() {
        // Uses the same home-intent resolution as launcherPackageName but returns the app's
        // display label from its applicationInfo. The dialog message calls both to print "label
        // (package)".
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        ResolveInfo resolveInfo = requireActivity().getPackageManager().resolveActivity(intent, 0);
        //未解析到桌面，或解析结果为系统选择器（android）时返回 null
        if (resolveInfo.activityInfo == null) return null;
        if (resolveInfo.activityInfo.packageName.equals("android")) {
            return null;
        } else {
            return resolveInfo.activityInfo.applicationInfo
                    .loadLabel(requireContext().getPackageManager()).toString();
        }
    }

    //以单引号包裹参数，供 shell 命令使用
    private static String shellQuote(String value) {
        // Each embedded quote ends the quoted run, adds an escaped quote and reopens the run, so
        // it's becomes 'it'\''s' and the value reaches the command as one argument. A null input
        // becomes the text null through String.valueOf.
        return "'" + String.valueOf(value).replace("'", "'\\''") + "'";
    }

    //获取手机已安装桌面
    private List<String> installedLauncherList() {
        List<String> resultList = new ArrayList<>();
        PackageManager packageManager = requireActivity().getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        // Collects every activity answering the home intent, limited to MATCH_DEFAULT_ONLY
        // matches.
        List<ResolveInfo> infoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : infoList) {
            if (info.activityInfo.packageName.equals("com.android.settings")) continue;
            // Each entry has the shape "Label (package)". The change dialog recovers the package
            // by parsing exactly this shape, so the two must stay in step.
            resultList.add(info.activityInfo.applicationInfo.loadLabel(
                    requireContext().getPackageManager()) + " (" + info.activityInfo.packageName + ")");
        }
        return resultList;
    }

    //显示默认桌面对话框
    private void showDesktopDialog() {
        // Proceeds only when the status text from onViewCreated contains 已安装. The not-installed,
        // update-pending and incompatible texts do not contain it, so those states get the error
        // tip instead.
        if (statusText.getText().toString().contains("已安装")) {
            AlertDialog dialog;
            // The empty message makes the dialog build a message view, which is filled with HTML
            // after show(). Because the dialog is not cancelable, the user must press one of the
            // two buttons.
            dialog = new MaterialAlertDialogBuilder(requireActivity()).setTitle("桌面设置").setMessage("").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    //未识别到默认桌面时不写入，提示失败
                    if (launcherPackageName() == null) {
                        DialogX.globalStyle = DialogStyle.getDefault();
                        PopTip.show("设置失败").iconError();
                        return;
                    }
                    // commit() stores the flag synchronously before the root command runs. Once
                    // defaulthome is true, onViewCreated no longer opens this dialog by itself.
                    PreferenceManager.getDefaultSharedPreferences(requireActivity())
                            .edit().putBoolean("defaulthome", true).commit();
                    // Overwrites the config file in the module directory with the quoted package
                    // name through a root shell; the > redirect replaces any earlier content.
                    ShellUtils.execRoot("echo " + shellQuote(launcherPackageName())
                            + " > /data/adb/modules/talmerel/mb/默认桌面.conf");
                    // globalStyle is one static setting shared by all DialogX dialogs, and the
                    // download flow switches it to IOSStyle. Each tip therefore sets the default
                    // style again before showing.
                    DialogX.globalStyle = DialogStyle.getDefault();
                    PopTip.show("设置成功").iconSuccess();
                }
            }).setNegativeButton("不对，我要更改", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(@NonNull DialogInterface dialogInterface, int i) {
                    selectedIndex = 0;
                    // Snapshot of the installed launchers taken when the list opens; the confirm
                    // handler indexes this same array.
                    String[] launcherNames = installedLauncherList().toArray(new String[0]);
                    new MaterialAlertDialogBuilder(requireActivity()).setCancelable(false).setTitle("手机上已安装的桌面")
                            .setSingleChoiceItems(launcherNames, 0, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(@NonNull DialogInterface dialogInterface, int i) {
                                    selectedIndex = i;
                                }
                            })
                            .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(@NonNull DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    String launcher = launcherNames[selectedIndex];
                                    // Recovers the package from "Label (package)". lastIndexOf
                                    // finds the final " (", so a label containing parentheses
                                    // still works. For "My Home (a.b.home)", start is 7 and
                                    // substring(9, 17) yields a.b.home. A row not in this shape is
                                    // skipped silently.
                                    int start = launcher.lastIndexOf(" (");
                                    if (start >= 0 && launcher.endsWith(")")) {
                                        String packageName = launcher.substring(start + 2, launcher.length() - 1);
                                        PreferenceManager.getDefaultSharedPreferences(requireActivity())
                                                .edit().putBoolean("defaulthome", true).commit();
                                        DialogX.globalStyle = DialogStyle.getDefault();
                                        ShellUtils.execRoot("echo " + shellQuote(packageName)
                                                + " > /data/adb/modules/talmerel/mb/默认桌面.conf");
                                        PopTip.show(packageName + " 设置成功").iconSuccess();
                                    }
                                }
                            }).create().show();
                }
            }).create();
            // The message view is only set up when the dialog is first shown, so the reflection
            // below has to run after show().
            dialog.show();
            try {
                // Reaches the message TextView through the private mAlert controller and its
                // mMessageView field, then sets HTML with the detected launcher in red. Any
                // reflection failure, such as a renamed field, lands in the catch and is shown as
                // a toast, leaving the dialog with its empty message.
                Field mAlert = AlertDialog.class.getDeclaredField("mAlert");
                mAlert.setAccessible(true);
                Object mAlertController = mAlert.get(dialog);
                Field mMessageView = mAlertController.getClass().getDeclaredField("mMessageView");
                mMessageView.setAccessible(true);
                TextView messageView = (TextView) mMessageView.get(mAlertController);
                messageView.setText(Html.fromHtml("墓碑需要识别到您的默认桌面才能正常使用" +
                        "<br></br><br>检测到您当前的默认桌面为：<br></br>" +
                        "<font color='#FF5252'>" + launcherLabel() + " (" + launcherPackageName() + ")" +
                        "</font></br>"));

            } catch (Exception e) {
                Toast.makeText(getActivity(), "" + e, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        } else {
            // Reached whenever the status text lacks the installed marker; only an error tip is
            // shown.
            PopTip.show("Magisk - 墓碑未安装").iconError();
        }
    }

    //模块服务器地址，设置项 server
    private String server() {
        // The server base URL comes from the server preference, with a built-in default. Both the
        // module list and the donation images are requested relative to it.
        return PreferenceManager.getDefaultSharedPreferences(requireActivity()).getString("server", "http://203.0.113.10");
    }

    //获取模块列表
    private void fetchModuleList() {
        // Tagged with the host activity so that OkGo requests can be cancelled together by that
        // tag.
        OkGo.<String>get(server() + "/talmerel/modules.json").tag(getActivity())
                .execute(new StringCallback() {
                    @Override
                    public void onError(Response<String> response) {
                        // A connection or HTTP failure shows its exception in a dialog, and no
                        // list appears.
                        new MaterialAlertDialogBuilder(requireActivity()).setTitle("发生异常")
                                .setMessage("无法连接\n" + response.getException())
                                .setNegativeButton("知道了", null).show();
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            ArrayList<ModuleItem> items = new ArrayList<>();
                            String jsonData = response.body();
                            // Lenient Gson tolerates slightly malformed JSON, and each module
                            // becomes a ModuleItem. Any exception here, including a parse error or
                            // a null module list in the for-each, goes to the catch below and is
                            // shown as a dialog.
                            ModuleList modulesJson = new GsonBuilder().setLenient().create()
                                    .fromJson(jsonData, ModuleList.class);
                            for (ModuleList.Module moduleJson : modulesJson.getModules()) {
                                ModuleItem item = new ModuleItem();
                                item.setName(moduleJson.getName());
                                item.setUrl(moduleJson.getUrl());
                                item.initState();
                                item.setVersion(moduleJson.getVersion());
                                items.add(item);
                            }
                            DialogX.globalStyle = DialogStyle.getDefault();
                            // The subtitle echoes versionText as onViewCreated left it, so an
                            // incompatible install shows its 不兼容版本 prefix here too.
                            BottomDialog dialog = BottomDialog.show("墓碑下载",
                                    "您当前的模块版本："+ versionText.getText().toString(),
                                    new OnBindView<BottomDialog>(R.layout.modules_main) {
                                        @Override
                                        public void onBind(BottomDialog bottomDialog, View view) {
                                            // The root view of the modules_main layout must be a
                                            // RecyclerView, since the bound view is cast directly.
                                            RecyclerView recyclerView = (RecyclerView) view;
                                            recyclerView.setLayoutManager(new LinearLayoutManager(
                                                    getActivity(), RecyclerView.VERTICAL, false));
                                            moduleAdapter = new ModuleAdapter(items);
                                            recyclerView.setAdapter(moduleAdapter);
                                            moduleAdapter.setOnItemClickListener(new ModuleAdapter.OnItemClickListener() {
                                                @SuppressLint("SdCardPath")
                                                @Override
                                                public void onItemClick(View view, int position) {
                                                    // Dismissing the sheet first also fires the
                                                    // onDismiss callback below, which sets IOSStyle
                                                    // globally.
                                                    bottomDialog.dismiss();
                                                    // Downloads the item's URL into /sdcard/Download/,
                                                    // using the module name as the file name. Picking
                                                    // the same module again targets the same file name.
                                                    OkGo.<File>get(items.get(position).getUrl())
                                                            .execute(new FileCallback(
                                                                    "/sdcard/Download/",
                                                                    items.get(position)
                                                                            .getName()) {
                                                                @Override
                                                                public void onError(Response<File> response) {
                                                                    // An error replaces the wait dialog with an error
                                                                    // tip that carries the exception message.
                                                                    TipDialog.show("下载错误!\n"
                                                                                    + "发生异常 "
                                                                                    + response.getException().getMessage()
                                                                                    + "\n",
                                                                            WaitDialog.TYPE.ERROR);

                                                                }

                                                                @Override
                                                                public void onSuccess(Response<File> response) {
                                                                    // Success shows the saved file's path in a success
                                                                    // tip.
                                                                    TipDialog.show("下载成功!\n"
                                                                                    + "已保存到 "
                                                                                    + response.body().toPath() + "\n" + "\n",
                                                                            WaitDialog.TYPE.SUCCESS);
                                                                }

                                                                @Override
                                                                public void downloadProgress(Progress progress) {
                                                                    super.downloadProgress(progress);
                                                                    // Shows the rounded percentage and passes fraction
                                                                    // plus 0.1 as the dialog's progress. At fraction
                                                                    // 0.456, the text reads 46% and the progress value
                                                                    // is 0.556.
                                                                    WaitDialog.show("下载中..."
                                                                            + Math.round(progress.fraction * 100)
                                                                            + "%", progress.fraction + 0.1f);
                                                                }

                                                                @Override
                                                                public void onStart(Request<File, ?
                                                                        extends Request> request) {
                                                                    // Sets the shared global style to IOSStyle for this
                                                                    // download's wait and tip dialogs. Tips elsewhere
                                                                    // set the default style back before their own
                                                                    // display.
                                                                    DialogX.globalStyle = new IOSStyle();
                                                                    // The back-press listener returns false for every
                                                                    // press; how the wait dialog treats that value is up
                                                                    // to DialogX.
                                                                    WaitDialog.show("准备下载...").setOnBackPressedListener(new OnBackPressedListener<WaitDialog>() {
                                                                        @Override
                                                                        public boolean onBackPressed(WaitDialog dialog) {
                                                                            return false;
                                                                        }
                                                                    });
                                                                }
                                                            });
                                                }
                                            });
                                        }
                                    });
                            // onDismiss sets IOSStyle globally whenever the sheet closes, whether
                            // by a pick or by cancel.
                            dialog.setDialogLifecycleCallback(new DialogLifecycleCallback<BottomDialog>() {
                                @Override
                                public void onShow(BottomDialog dialog) {
                                }

                                @Override
                                public void onDismiss(BottomDialog dialog) {
                                    DialogX.globalStyle = new IOSStyle();
                                }
                            });
                            // Adds the cancel button; its handler only returns false and leaves
                            // closing to DialogX.
                            dialog.setCancelButton("取消", new OnDialogButtonClickListener<BottomDialog>() {
                                @Override
                                public boolean onClick(BottomDialog dialog, View v) {
                                    return false;
                                }
                            });

                        } catch (Exception e) {
                            new MaterialAlertDialogBuilder(requireActivity()).setTitle("发生异常").setMessage(e.toString())
                                    .setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                        }
                    }
                });
    }

    private void loadImage(String url, ImageView imageView) {
        // Loads without animation, center-cropped, with disk caching off. Nothing is written to
        // Glide's disk cache, so once memory is evicted the image is fetched from the server
        // again.
        Glide.with(getContext()).load(url).dontAnimate().centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
    }

    //获取相册目录，存储不可用或无法创建时返回空串
    public String dcimDirectory() {
        String filePath;
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return "";
        }
        // An existing lowercase dcim folder wins. Only when it is absent is the uppercase DCIM
        // path checked and, if missing, created with mkdir, which makes just that last level.
        filePath = Environment.getExternalStorageDirectory().getPath() + "/dcim";
        File file = new File(filePath);
        if (file.exists()) {
            return filePath;
        } else {
            filePath = Environment.getExternalStorageDirectory().getPath() + "/DCIM";
            file = new File(filePath);
            if (!file.exists()) {
                boolean mkdir = file.mkdir();
                if (!mkdir) {
                    return "";
                }
            }
            return filePath;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setRetainInstance keeps this fragment instance across configuration changes while its
        // views are rebuilt. setHasOptionsMenu is required for the two menu callbacks below to be
        // called at all.
        setRetainInstance(true);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Inflates menu_home; its home and item entries are handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_home, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Returns the inflated view without wiring; all lookups and listeners are set in
        // onViewCreated.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        return view;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // On every menu selection, the donation view is inflated, its two server images requested
        // and its save handlers set, before the item id is checked. Only the item entry actually
        // shows it.
        View donatedauthorView = LayoutInflater.from(getActivity()).inflate(R.layout.donated_author, null);
        ImageView donatedauthorImageView1 = donatedauthorView.findViewById(R.id.donatedauthorImageView1);
        ImageView donatedauthorImageView2 = donatedauthorView.findViewById(R.id.donatedauthorImageView2);
        TextView donatedauthorTextView1 = donatedauthorView.findViewById(R.id.donatedauthorTextView1);
        donatedauthorTextView1.requestFocus();

        loadImage(server() + "/talmerel/image_1.png", donatedauthorImageView1);
        loadImage(server() + "/talmerel/image_2.png", donatedauthorImageView2);
        CardView donatedauthorCardView1 = donatedauthorView.findViewById(R.id.donatedauthorCardView1);
        CardView donatedauthorCardView2 = donatedauthorView.findViewById(R.id.donatedauthorCardView2);
        donatedauthorCardView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The card saves a bundled mipmap, not the image loaded from the server. Decoding
                // happens on the main thread; the JPEG write runs on a new thread.
                Bitmap bitmap = BitmapFactory.decodeResource(requireActivity().getResources(), R.mipmap.image_1);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        // saveBitmap does file I/O off the main thread. Its result is posted back
                        // with runOnUiThread because the tip has to be shown on the UI thread.
                        if (saveBitmap(bitmap, requireActivity())) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogX.globalStyle = DialogStyle.getDefault();
                                    PopTip.show("保存成功").iconSuccess();
                                }
                            });
                        } else {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogX.globalStyle = DialogStyle.getDefault();
                                    PopTip.show("保存失败").iconError();
                                }
                            });
                        }
                    }
                }).start();
            }
        });
        donatedauthorCardView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flow as the first card, using the second bundled image.
                Bitmap bitmap = BitmapFactory.decodeResource(requireActivity().getResources(), R.mipmap.image_2);
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if (saveBitmap(bitmap, requireActivity())) {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogX.globalStyle = DialogStyle.getDefault();
                                    PopTip.show("保存成功").iconSuccess();
                                }
                            });
                        } else {
                            requireActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    DialogX.globalStyle = DialogStyle.getDefault();
                                    PopTip.show("保存失败").iconError();
                                }
                            });
                        }
                    }
                }).start();
            }
        });
        TextView donatedauthorTextView2 = donatedauthorView.findViewById(R.id.donatedauthorTextView2);
        donatedauthorTextView2.requestFocus();
        // The home entry opens the launcher dialog and the item entry opens the donation dialog.
        // The superclass result is returned for every id, including these two.
        switch (item.getItemId()) {
            case R.id.home:
                showDesktopDialog();
                break;
            case R.id.item:
                new MaterialAlertDialogBuilder(requireActivity()).setTitle("捐赠作者").setView(donatedauthorView)
                        .setPositiveButton("关闭", null).show();
                break;

            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Looks up the views and stores the three shared TextViews before any status logic runs,
        // because showDesktopDialog, which may be called below, reads statusText.
        TextView rootretStatusTextView = view.findViewById(R.id.fragmentsettingTextView2);
        versionText = view.findViewById(R.id.mainTextViewVersion);
        statusText = view.findViewById(R.id.fragmentsettingTextView1);
        ImageView retStatusImageView = view.findViewById(R.id.fragmentsettingImageView1);
        LinearLayout retStatusLinearLayout = view.findViewById(R.id.fragmentsettingLinearLayout1);
        noAnrText = view.findViewById(R.id.noanr);
        ImageView noAnrImageView = view.findViewById(R.id.noanrImageView1);
        LinearLayout noAnrLinearLayout = view.findViewById(R.id.noanrLinearLayout1);
        LinearLayout fragmenthomeLinearLayout1 = view.findViewById(R.id.fragmenthomeLinearLayout1);
        LinearLayout fragmenthomeLinearLayout2 = view.findViewById(R.id.fragmenthomeLinearLayout2);
        fragmenthomeLinearLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String logStr;
                // Reads the log from shared storage with a non-root shell. If the output is
                // non-empty, cat runs a second time and that output is shown; otherwise a
                // placeholder text is shown.
                if (!"".equals(ShellUtils.exec("cat /storage/emulated/0/Android/墓碑日志.log"))) {
                    logStr = ShellUtils.exec("cat /storage/emulated/0/Android/" +
                            "墓碑日志.log");
                } else {
                    logStr = "暂无日志";
                }
                final AlertDialog alertDialog = new MaterialAlertDialogBuilder(getActivity())
                        .setTitle("墓碑日志")
                        .setMessage(logStr)
                        .setCancelable(false)
                        .setPositiveButton("关闭", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("清空日志", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Clearing deletes the log file directly; the dialog closes as it
                                // does for any button.
                                File file = new File("/storage/emulated/0/Android/墓碑日志.log");
                                file.delete();
                            }
                        }).create();
                alertDialog.show();
                // Looks up a NestedScrollView with id scrollView inside the shown dialog. The
                // scroll is posted to the looper so it runs after the dialog has laid out its
                // text, letting fullScroll(FOCUS_DOWN) reach the end of the log.
                NestedScrollView mNestedScrollView = alertDialog
                        .findViewById(R.id.scrollView);
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mNestedScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }

        });
        fragmenthomeLinearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new network request for the module list.
                fetchModuleList();

            }
        });
        // Root access only chooses this label and color; the root commands below run either way.
        if (ShellUtils.hasRoot()) {
            rootretStatusTextView.setText("已获取");
            rootretStatusTextView.setTextColor(Color.BLUE);
        } else {
            rootretStatusTextView.setText("未获取");
            rootretStatusTextView.setTextColor(Color.RED);
        }
        //检查mubei的状态
        if (ShellUtils.execRoot("ls /data/adb/modules_update/talmerel").isEmpty()) {
            if (ShellUtils.execRoot("ls /data/adb/modules/talmerel")
                    .contains("module.prop"))
            {
                retStatusLinearLayout.setBackgroundResource(R.drawable.bg_green_solid);
                retStatusImageView.setBackgroundResource(R.drawable.ic_success_white);
                statusText.setText("已安装  Magisk - 墓碑");
                // With the module installed and defaulthome still false, the launcher dialog opens
                // automatically. statusText has just been set, so its installed check passes.
                if (!PreferenceManager.getDefaultSharedPreferences(getActivity())
                        .getBoolean("defaulthome", false)) {
                    showDesktopDialog();
                }
            } else {
                retStatusLinearLayout.setBackgroundResource(R.drawable.bg_red_solid);
                retStatusImageView.setBackgroundResource(R.drawable.ic_failure_white);
                statusText.setText("未安装  Magisk - 墓碑");
            }
        } else {
            retStatusLinearLayout.setBackgroundResource(R.drawable.bg_yellow_solid);
            retStatusImageView.setBackgroundResource(R.drawable.ic_check_circle);
            statusText.setText("Magisk模块已更新请重启手机");
        }
        //版本号逻辑
        if (ShellUtils.execRoot("sed -n 3p /data/adb/modules/talmerel/module.prop").isEmpty()) {
            versionText.setText("未知版本");
            versionText.setTextColor(Color.RED);
        } else {
            versionText.setText(ShellUtils.execRoot("sed -n 3p /data/adb/modules/talmerel/module.prop")
                    .replace("version=", ""));
            versionText.setTextColor(Color.BLUE);
        }
        //版本兼容性验证逻辑
        String vs = ShellUtils.execRoot("sed -n 4p /data/adb/modules/talmerel/module.prop").replace("versionCode=", "");
        if (!vs.isEmpty()) {
            if (Long.parseLong(vs) < 220607) {
                new MaterialAlertDialogBuilder(requireActivity()).setTitle("版本不兼容提示")
                        .setMessage("你现在安装的Magisk墓碑版本不兼容APP，请到 <Magisk - 墓碑下载> 安装1.8.5s以上的Magisk墓碑版本")
                        .setPositiveButton("知道了", null).show();
                retStatusLinearLayout.setBackgroundResource(R.drawable.bg_red_solid);
                retStatusImageView.setBackgroundResource(R.drawable.ic_failure_white);
                statusText.setText("当前不兼容Magisk - 墓碑版本");
                versionText.setText("不兼容版本 " + ShellUtils.execRoot("sed -n 3p /data/adb/modules/talmerel" +
                        "/module.prop").replace("version=", ""));
                versionText.setTextColor(Color.RED);
            }
        }
        //检查NoANR激活状态
        if (MainActivity.isActivateNoANR()) {
            noAnrImageView.setBackgroundResource(R.drawable.ic_noanr_success_white);
            noAnrText.setText("已激活");
            noAnrText.setTextColor(Color.BLUE);
        } else {
            noAnrImageView.setBackgroundResource(R.drawable.ic_noanr_failure_white);
            noAnrText.setText("未激活");
            noAnrText.setTextColor(Color.RED);
        }
    }

    public boolean saveBitmap(Bitmap bitmap, Activity activity) {
        //保存图片
        File file1 = new File(dcimDirectory());
        if (!file1.exists()) {
            file1.mkdir();
        }
        String imageFileName = System.currentTimeMillis() + ".jpg";
        File file = new File(file1, imageFileName);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(file);
            // Writes JPEG at quality 100, and the return value of compress becomes the method's
            // result. An IOException from opening, flushing or closing the stream returns false
            // instead.
            boolean success = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();

            Uri uri = Uri.fromFile(file);
            // The media-scan broadcast with the file URI asks the system to index the new image so
            // it appears in the gallery.
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return success;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }
}
