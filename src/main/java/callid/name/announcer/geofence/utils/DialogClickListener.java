package callid.name.announcer.geofence.utils;

import android.content.Context;
import android.content.DialogInterface;

import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.vungle.ads.internal.presenter.NativeAdPresenter;

public final class DialogClickListener
implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode decides the target's type: 0 Context, 1 DeviceAuthDialog, 2 LoginManager, any other
        // NativeAdPresenter. A target that does not match its mode fails the cast with
        // ClassCastException.
        switch (this.mode) {
            default: {
                NativeAdPresenter.a((NativeAdPresenter)this.target, dialogInterface, which);
                return;
            }
            case 2: {
                LoginButton.LoginClickListener.a((LoginManager)this.target, dialogInterface, which);
                return;
            }
            case 1: {
                DeviceAuthDialog.o((DeviceAuthDialog)this.target, dialogInterface, which);
                return;
            }
            // The empty case 0 falls through to the location-settings call after the switch.
            case 0: 
        }
        GpsHelper.openLocationSettings((Context)this.target, dialogInterface, which);
    }
}
