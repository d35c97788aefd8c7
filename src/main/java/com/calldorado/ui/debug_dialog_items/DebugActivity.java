package com.calldorado.ui.debug_dialog_items;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import unnamed.MainPagerAdapter;

/**
 * Hosts the SDK's debug pages (unnamed.DebugFragment and its subclasses) in a pager with their
 * titles on tabs.
 */
public final class DebugActivity extends AppCompatActivity {
    public ViewPager pager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        ViewPager.LayoutParams tabs = new ViewPager.LayoutParams();
        tabs.gravity = Gravity.TOP;
        pager.addView(new PagerTabStrip(this), tabs);
        pager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        setContentView(pager);
    }
}
