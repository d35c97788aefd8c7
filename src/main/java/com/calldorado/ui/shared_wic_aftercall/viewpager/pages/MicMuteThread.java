/*
 * Background thread that keeps polling the page's call data and, while the phone state is not 0,
 * sets the audio manager's mode and posts a CallbackRunnable holding that audio manager to the
 * main looper.
 */
package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import unnamed.CallbackRunnable;

public final class MicMuteThread extends Thread {
    public final MuteMicViewPage page;

    public MicMuteThread(MuteMicViewPage muteMicViewPage) {
        this.page = muteMicViewPage;
    }

    @Override
    public final void run() {
        MuteMicViewPage muteMicViewPage = this.page;
        try {
            // Re-applies the in-call audio mode every second for as long as the call lasts
            while (muteMicViewPage.getCallData(MuteMicViewPage.getPageContext(muteMicViewPage)).getPhoneState() != 0) {
                // Because the sleep comes first, the first mode change happens one second after
                // start; an interrupt during the sleep is caught below and ends the loop.
                Thread.sleep(1000);
                AudioManager audioManager = (AudioManager) MuteMicViewPage.getPageContext(muteMicViewPage).getSystemService("audio");
                audioManager.setMode(2);
                new Handler(Looper.getMainLooper()).post(new CallbackRunnable(27, this, audioManager));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
