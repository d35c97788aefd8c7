/*
 * One click listener whose action code picks the behaviour. 0 does nothing, and 1 and 2 pass the
 * view to other classes. 3 focuses the shared custom message field. Any other code logs that
 * field's text and sends it through the stored caller id activity.
 */
package unnamed;

import android.view.View;

import callid.name.announcer.geofence.ui.SilentLocationsActivity;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.aftercall.AftercallActivityHolder;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.mikepenz.aboutlibraries.ui.item.HeaderItem;

public final class ViewClickAction implements View.OnClickListener {
    public final int action;
    /**
     * Set only by the two-argument constructor. The default branch of onClick reads it.
     */
    public CallerIdActivity callerIdActivity;

    public ViewClickAction(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                return;
            case 1:
                SilentLocationsActivity.noOpClick(v);
                return;
            case 2:
                HeaderItem.f(v);
                return;
            case 3:
                // messageInput is a static field of CustomMessageForm, so all listeners act on the
                // same input field.
                CustomMessageForm.messageInput.requestFocus();
                return;
            default:
                ALog.INSTANCE.d("q23", "sending custom message: " + CustomMessageForm.messageInput.getText().toString());
                callerIdActivity.onSmsChosen(CustomMessageForm.messageInput.getText().toString());
                return;
        }
    }

    private final void ignoreClick(View view) {
    }

    /**
     * Only the activity is kept. An instance built this way always takes the default branch, which
     * sends the custom message through that activity.
     */
    public ViewClickAction(CallerIdActivity callerIdActivity, AftercallActivityHolder holder) {
        this.action = 4;
        this.callerIdActivity = callerIdActivity;
    }
}
