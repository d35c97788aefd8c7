/*
 * Routes clicks to one of SilentLocationsActivity's handlers by a kind fixed at construction: 0
 * search chip limit, 1 blocked switch, 2 location button, 3 silent switch.
 */
package callid.name.announcer.geofence.ui;

import android.view.View;

public final class SilentLocationsClickListener implements View.OnClickListener {
    public final int kind;
    public final SilentLocationsActivity activity;

    public SilentLocationsClickListener(SilentLocationsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.onSearchChipLimitClick();
                return;
            case 1:
                this.activity.onBlockedSwitchClick();
                return;
            case 2:
                this.activity.onLocationButtonClick();
                return;
            case 3:
                this.activity.onSilentSwitchClick();
                return;
            // Every other kind, negative values included, closes the activity with finish.
            default:
                this.activity.finish();
                return;
        }
    }
}
