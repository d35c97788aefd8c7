package callid.name.announcer.geofence.utils;

import android.content.Context;
import android.content.DialogInterface;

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
        // Mode 0 expects a Context target.
        switch (this.mode) {
            default: {
                // The other modes were Facebook's and Vungle's dialog buttons, private members
                // Java can't call.
                throw new UnsupportedOperationException("DialogClickListener mode " + this.mode);
            }
            case 0: 
        }
        GpsHelper.openLocationSettings((Context)this.target, dialogInterface, which);
    }
}
