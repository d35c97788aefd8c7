/*
 * Clears ObraZo user data through UserDataClearer's timeout variant, logging through
 * CallbackLogReference, and returns that call's Boolean.
 */
package com.pelririx.sdk.appextension.core

import android.content.Context
import com.pelririx.sdk.appextension.datapartners.obrazo.UserDataClearer

class ObraZoStarter(
    private val context: Context,
) {
    suspend operator fun invoke(): Boolean = UserDataClearer
        .clearUserDataWithTimeout(context, CallbackLogReference())
}
