/*
 * Hosts the app's two screens in one frame. The bottom navigation swaps in a new
 * TombstoneListFragment for the list item and a new HomeFragment for any other item. The home
 * screen is shown on a fresh start, and DialogX is initialised before the layout is set.
 */
package com.talmerel.android.activity;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;
import com.kongzue.dialogx.DialogX;
import com.talmerel.android.R;

import app.home.HomeFragment;
import app.home.TombstoneListFragment;

public class MainActivity extends AppCompatActivity {
    static {
        //ItemView 的原生初始化 a() 所在的库，启动时加载一次
        System.loadLibrary("itemview");
    }

    /**
     * NoANR（Xposed 模块）的激活自检：本身恒返回 false，模块激活时 Xposed 框架 hook 此方法，使其返回 true。
     */
    public static boolean isActivateNoANR() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogX.init(this);
        setContentView(R.layout.activity_main);
        BottomNavigationView navigationView = findViewById(R.id.mainBottomNavigationView);
        navigationView.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Each selection builds a fresh fragment, so a screen's state is not kept when
                // switching away and back.
                showFragment(item.getItemId() == R.id.navigationList
                        ? new TombstoneListFragment() : new HomeFragment());
                // Returning true lets the navigation bar mark the tapped item as selected.
                return true;
            }
        });
        // After a recreation the FragmentManager restores the fragment it already had, so adding
        // another here would stack a second one.
        if (savedInstanceState == null) {
            showFragment(new HomeFragment());
        }
    }

    private void showFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.mainFrameLayout, fragment).commit();
    }
}
