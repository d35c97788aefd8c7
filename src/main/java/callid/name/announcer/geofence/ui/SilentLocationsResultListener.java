/*
 * Passes a SearchView close and a successful location task back into SilentLocationsActivity.
 * onClose ignores kind and returns whatever onSearchEditorAction returns; under SearchView's
 * contract, true means the listener handled the close, so the default clearing of the query is
 * skipped. onSuccess casts the task result to Location and dispatches on kind.
 */
package callid.name.announcer.geofence.ui;

import android.location.Location;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.tasks.OnSuccessListener;

public final class SilentLocationsResultListener implements SearchView.OnCloseListener, OnSuccessListener {
    public final int kind;
    public final SilentLocationsActivity activity;

    public SilentLocationsResultListener(SilentLocationsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        return this.activity.onSearchEditorAction();
    }

    @Override
    public void onSuccess(Object result) {
        // A null result goes on to the marker handlers and skips the range check. A result that
        // is not a Location throws ClassCastException.
        Location location = (Location) result;
        switch (this.kind) {
            // Kinds 1, 4, 5 and any unlisted kind behave alike: they block the current location
            // only when one was returned, so a null result does nothing.
            case 1:
                if (location != null) this.activity.blockCurrentLocationIfAdded(location);
                break;
            case 2:
                this.activity.onCurrentLocationMarked(location);
                break;
            case 3:
                this.activity.moveToCurrentLocation(location);
                break;
            case 4:
                if (location != null) this.activity.blockCurrentLocationIfAdded(location);
                break;
            case 5:
                if (location != null) this.activity.blockCurrentLocationIfAdded(location);
                break;
            default:
                if (location != null) this.activity.blockCurrentLocationIfAdded(location);
                break;
        }
    }
}
