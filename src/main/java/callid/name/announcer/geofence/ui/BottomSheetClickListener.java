/*
 * Click listener that toggles a BottomSheetBehavior through
 * SilentLocationsActivity.toggleBottomSheet. The mode picks a switch branch, but every mode ends
 * in that same call.
 */
package callid.name.announcer.geofence.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetClickListener
implements View.OnClickListener {
    public final int mode;
    public final BottomSheetBehavior behavior;

    public BottomSheetClickListener(BottomSheetBehavior bottomSheetBehavior, int mode) {
        this.mode = mode;
        this.behavior = bottomSheetBehavior;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 leaves the switch through its empty case and reaches the call below it, while any
        // other mode makes the identical call in the default branch.
        switch (this.mode) {
            default: {
                SilentLocationsActivity.toggleBottomSheet(this.behavior);
                return;
            }
            case 0: 
        }
        SilentLocationsActivity.toggleBottomSheet(this.behavior);
    }
}
