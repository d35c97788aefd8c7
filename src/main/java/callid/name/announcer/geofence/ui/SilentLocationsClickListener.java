package callid.name.announcer.geofence.ui;

import android.view.View;

/**
 * Routes clicks to activity handlers by kind. Kinds 0 to 3 map one-to-one, and any other value
 * acts as the back button.
 */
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
                SilentLocationsActivity.onSearchChipLimitClick(this.activity, view);
                return;
            case 1:
                SilentLocationsActivity.onBlockedSwitchClick(this.activity, view);
                return;
            case 2:
                SilentLocationsActivity.onLocationButtonClick(this.activity, view);
                return;
            case 3:
                SilentLocationsActivity.onSilentSwitchClick(this.activity, view);
                return;
            default:
                SilentLocationsActivity.onBackClick(this.activity, view);
                return;
        }
    }
}
