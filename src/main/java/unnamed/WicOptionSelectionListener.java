/*
 * Handles a choice in the WIC options list. When the option text is not null, it is sent to the
 * hosting CallerIdActivity as the chosen SMS and the SMS dialog is dismissed. Positions 0, 1 and 2
 * each store a different value in UiViewFactory.favouriteTimestampCache.
 */
package unnamed;

import android.app.Dialog;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardActionHandler;
import com.calldorado.ui.wic.WICAdapter;

public final class WicOptionSelectionListener implements WICAdapter.WicOptionListener {
    public final CardActionHandler host;

    public WicOptionSelectionListener(CardActionHandler host) {
        this.host = host;
    }

    @Override
    public final void onOptionSelected(int position, String text) {
        ALog log = ALog.INSTANCE;
        log.d("q23", "setWicOptionListener    pos = " + position + ",     item = " + text);
        log.d("q23", "send button pressed 1");

        if (text != null) {
            // The host page's context must be a CallerIdActivity; this cast sits outside the try
            // block, so a different context throws to the caller.
            CallerIdActivity activity = (CallerIdActivity) this.host.page.context;

            log.d("AftercallActivity", "onSMSChosen()    message = " + text);
            // Exceptions from onSmsChosen or from dismissing the dialog are printed, and the
            // position switch below still runs.
            try {
                activity.onSmsChosen(text);
                Dialog dialog = activity.smsDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs even when the text is null. Any position other than 0, 1 or 2 leaves the cached
        // value unchanged.
        switch (position) {
            case 0:
                UiViewFactory.favouriteTimestampCache = 300000L;
                break;
            case 1:
                UiViewFactory.favouriteTimestampCache = 1800000L;
                break;
            case 2:
                UiViewFactory.favouriteTimestampCache = 3600000L;
                break;
        }
    }
}
