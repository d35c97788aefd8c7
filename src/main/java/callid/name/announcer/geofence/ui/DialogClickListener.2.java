package callid.name.announcer.geofence.ui;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.CardsViewPage;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page._Ou;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.cards_page.vOo;

import unnamed.LocaleStrings;

/**
 * The rest of DialogClickListener: the kinds whose classes are not in the build yet. They move
 * into DialogClickListener.java as those classes come in.
 *
 * The fields are typed loosely and each kind casts them to its own types. A kind paired with the
 * wrong objects throws ClassCastException on click.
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
            default:
                // Any kind other than 0 expects an _Ou owner, a Dialog view and an EditText input.
                _Ou listener = (_Ou) this.owner;
                Dialog dialog = (Dialog) this.view;
                String obj = ((EditText) this.input).getText().toString();
                vOo handler = listener.a;
                // Empty text leaves the dialog open and sends nothing. Whitespace-only text is not
                // empty, so it is sent.
                if (!TextUtils.isEmpty(obj)) {
                    dialog.dismiss();
                    CardsViewPage cardsViewPage = handler.a;
                    cardsViewPage.sendUpdateContact(obj);
                    Toast.makeText(cardsViewPage.context, LocaleStrings.getLocalizedStrings(cardsViewPage.context).x1, 0).show();
                }
                return;
        }
    }
}
