/*
 * A provider-installer callback that ignores both outcomes. A failed install's error code and
 * recovery intent are dropped, and success triggers nothing.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page;

import android.content.Intent;

import com.google.android.gms.security.ProviderInstaller;

public final class NoOpProviderInstallListener implements ProviderInstaller.ProviderInstallListener {
    @Override
    public final void onProviderInstallFailed(int errorCode, Intent recoveryIntent) {
        // Do nothing.
    }
    @Override
    public final void onProviderInstalled() {
    }
}
