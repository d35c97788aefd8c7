package com.calldorado.ui.debug_dialog_items;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Hosts the SDK's debug pages (unnamed.DebugFragment and its subclasses). Its pager,
 * unnamed.MainPagerAdapter, is not in the build yet.
 */
public final class DebugActivity extends AppCompatActivity {
}
