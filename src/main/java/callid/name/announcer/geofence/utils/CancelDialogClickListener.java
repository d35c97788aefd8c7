package callid.name.announcer.geofence.utils;

import android.content.DialogInterface;

public final class CancelDialogClickListener
implements DialogInterface.OnClickListener {
    public final int mode;

    public CancelDialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Mode 0 is the cancel button of GpsHelper's dialog. Every mode cancels the dialog.
        switch (this.mode) {
            default: {
                dialogInterface.cancel();
                return;
            }
            case 0: 
        }
        dialogInterface.cancel();
    }
}
