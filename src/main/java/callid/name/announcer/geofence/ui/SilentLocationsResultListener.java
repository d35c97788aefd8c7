package callid.name.announcer.geofence.ui;

import android.location.Location;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Serves as both a SearchView close listener and a task success listener; onClose ignores kind.
 */
public final class SilentLocationsResultListener implements SearchView.OnCloseListener, OnSuccessListener {
    public final int kind;
    public final SilentLocationsActivity activity;

    public SilentLocationsResultListener(SilentLocationsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public boolean onClose() {
        return SilentLocationsActivity.onSearchEditorAction(this.activity);
    }

    @Override
    public void onSuccess(Object result) {
        // A null result is passed on as null. A result that is not a Location throws
        // ClassCastException.
        Location location = (Location) result;
        // Kinds 1 to 5 map to fixed handlers; 0 and any other value take the default handler.
        switch (this.kind) {
            case 1:
                SilentLocationsActivity.onSaveLocationResult(this.activity, location);
                break;
            case 2:
                SilentLocationsActivity.onCurrentLocationMarked(this.activity, location);
                break;
            case 3:
                SilentLocationsActivity.moveToCurrentLocation(this.activity, location);
                break;
            case 4:
                SilentLocationsActivity.onRemoveChipLocation(this.activity, location);
                break;
            case 5:
                SilentLocationsActivity.onSilentLocationReceived(this.activity, location);
                break;
            default:
                SilentLocationsActivity.onSilentLocationReceivedFromPermission(this.activity, location);
                break;
        }
    }
}
