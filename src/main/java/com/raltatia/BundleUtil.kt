package com.raltatia

import android.os.Bundle

object BundleUtil {
    const val KEY_SDK_ACTION = "SDK_ACTION"

    @JvmStatic
    fun put(bundle: Bundle, action: SdkAction) {
        bundle.putString(KEY_SDK_ACTION, action.name)
    }

    @JvmStatic
    fun get(bundle: Bundle?): SdkAction? =
        bundle?.getString(KEY_SDK_ACTION)?.let { name -> SdkAction.entries.firstOrNull { it.name == name } }
}
