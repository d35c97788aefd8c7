package com.obrazo.sdk.speedtestvideo

import android.os.Build

internal object AndroidVersion {
    val sdkInt: Int get() = Build.VERSION.SDK_INT
}
