/*
 * One click listener that carries an owner, a view and an input and picks its action by kind. Kind
 * 0 treats the owner as SilentLocationsActivity and asks it to delete a time-window row, passing
 * the LinearLayout view and the TimeWindow input. Every other kind reads the EditText input and,
 * only when its text is non-empty, dismisses the Dialog view, sends the text through the card
 * page's sendUpdateContact and shows a short localized thank-you toast.
 */
package callid.name.announcer.geofence.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import callid.name.announcer.geofence.receiver.GeoFenceHelper;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardActionHandler;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.HelpUsDialogListener;

import unnamed.LocaleStrings;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final KeyEvent.Callback view;
    public final Object input;

    /**
     * Nothing checks that the objects match the kind; a mismatch shows up as ClassCastException
     * when the view is clicked.
     */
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
            default:
                // Any kind other than 0 expects a HelpUsDialogListener owner, a Dialog view and an
                // EditText input.
                HelpUsDialogListener listener = (HelpUsDialogListener) this.owner;
                Dialog dialog = (Dialog) this.view;
                String obj = ((EditText) this.input).getText().toString();
                CardActionHandler handler = listener.handler;
                // Empty text leaves the dialog open and sends nothing, while text of only spaces
                // counts as non-empty and is sent.
                if (!TextUtils.isEmpty(obj)) {
                    dialog.dismiss();
                    CardsViewPage cardsViewPage = handler.page;
                    cardsViewPage.sendUpdateContact(obj);
                    // The 0 passed as duration is Toast.LENGTH_SHORT.
                    Toast.makeText(cardsViewPage.context, LocaleStrings.getLocalizedStrings(cardsViewPage.context).thanksForHelp, 0).show();
                }
                return;
        }
    }
}
