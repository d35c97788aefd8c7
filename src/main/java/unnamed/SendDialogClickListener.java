/*
 * Dismisses the given dialog on click only if UiViewFactory's shared timestamp holds a non-zero
 * value. Otherwise the click is only logged and the dialog stays open.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.pelririx.logging.sdk.ALog;

public final class SendDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public SendDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ALog aLog = ALog.INSTANCE;
        aLog.d("q23", "send button pressed 2");
        long millis = UiViewFactory.favouriteTimestampCache;
        if (millis != 0) {
            aLog.d("CardsViewPage", "millis " + millis);
            this.dialog.dismiss();
        }
    }
}
