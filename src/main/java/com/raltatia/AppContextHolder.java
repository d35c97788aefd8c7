/*
 * Holds a single mutable static Context, null until something assigns it.
 */
package com.raltatia;

import android.content.Context;

public final class AppContextHolder {

    public static Context appContext;
}
