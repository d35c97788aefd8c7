package com.raltatia;

import android.content.IntentFilter;

/**
 * A receiver registered at run time names the actions it hears.
 */
public interface IntentFilterProvider {
    IntentFilter getIntentFilter();
}
