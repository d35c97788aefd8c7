/*
 * Click listener tied to one Chip of a SilentLocationsActivity. Mode 0 asks the activity to remove
 * that chip, and every other mode passes the chip to onChipClick.
 */
package callid.name.announcer.geofence.ui;

import android.view.View;

import com.google.android.material.chip.Chip;

public final class SilentLocationsChipClickListener implements View.OnClickListener {
    public final int mode;
    public final SilentLocationsActivity activity;
    public final Chip chip;

    public SilentLocationsChipClickListener(SilentLocationsActivity silentLocationsActivity, Chip chip, int mode) {
        this.mode = mode;
        this.activity = silentLocationsActivity;
        this.chip = chip;
    }

    @Override
    public final void onClick(View view) {
        // Branch order does not matter here, because the switch jumps by value, so default catches
        // every mode except 0, including negative ones.
        switch (this.mode) {
            default: {
                this.activity.onChipClick(this.chip);
                return;
            }
            case 0: {
                this.activity.removeChip(this.chip);
            }
        }
    }
}
