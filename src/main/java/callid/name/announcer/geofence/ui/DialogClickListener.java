package callid.name.announcer.geofence.ui;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import callid.name.announcer.geofence.receiver.GeoFenceHelper;

/**
 * The fields are typed loosely and each kind casts them to its own types. A kind paired with the
 * wrong objects throws ClassCastException on click. The kinds whose classes are not in the build
 * yet (the after-call contact card) stand in DialogClickListener.2.java.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final KeyEvent.Callback view;
    public final Object input;

    public DialogClickListener(Object owner, KeyEvent.Callback view, Object input, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.input = input;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ((SilentLocationsActivity) this.owner).deleteTimeWindowRow(
                        (LinearLayout) this.view, (GeoFenceHelper.TimeWindow) this.input);
                return;
        }
    }
}
