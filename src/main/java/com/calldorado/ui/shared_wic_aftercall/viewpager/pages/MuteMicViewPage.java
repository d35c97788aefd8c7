package com.calldorado.ui.shared_wic_aftercall.viewpager.pages;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calldorado.R;

import unnamed.LocaleStrings;
import unnamed.PhoneStateData;

/**
 * The mute page of the call screen: a tap mutes or unmutes the microphone. While the call lasts,
 * MicMuteThread keeps the in-call audio mode and shows the microphone's state on the icon.
 */
public final class MuteMicViewPage {
    public final Context context;
    public final LinearLayout layout;
    public final ImageView icon;
    public final TextView label;
    public boolean muted;
    public MicMuteThread thread;

    public MuteMicViewPage(Context context) {
        this.context = context;
        layout = new LinearLayout(context);
        icon = new ImageView(context);
        icon.setImageResource(R.drawable.cdo_ic_sms_send);
        label = new TextView(context);
        layout.addView(icon);
        layout.addView(label);
        layout.setOnClickListener(v -> toggle());
    }

    public final View getView() {
        return layout;
    }

    public final CallData getCallData(Context context) {
        return new CallData(context);
    }

    /**
     * Mutes or unmutes the microphone and keeps the choice in the call's record.
     */
    public final void toggle() {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        boolean mute = !audioManager.isMicrophoneMute();
        audioManager.setMicrophoneMute(mute);
        new PhoneStateData(context).putPreference(mute, "isMutePressed");
        LocaleStrings.StringResources strings = LocaleStrings.getLocalizedStrings(context);
        label.setText(mute ? strings.microphoneMuted : strings.microphoneUnmuted);
        if (thread == null || !thread.isAlive()) {
            thread = new MicMuteThread(this);
            thread.start();
        }
    }

    public static Context getPageContext(MuteMicViewPage page) {
        return page.context;
    }

    public static void setMuted(MuteMicViewPage page, boolean muted) {
        page.muted = muted;
    }

    public static Drawable getMuteIcon(MuteMicViewPage page) {
        return page.icon.getDrawable();
    }
}
