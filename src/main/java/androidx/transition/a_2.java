package androidx.transition;

import com.calldorado.receivers.WicForegroundService;
import com.calldorado.search.contact.ContactCallback;
import com.calldorado.search.data_models.Contact;

/**
 * Contact lookup callbacks, one per kind. Kind 8: the WIC service's lookup of the incoming
 * number shows the contact's name on the overlay when the number is in the phone book.
 */
public final class a_2 implements ContactCallback {

    public final Object target;
    public final String normalized;
    public final int kind;
    public final String number;

    public a_2(Object target, String normalized, int kind, String number) {
        this.target = target;
        this.normalized = normalized;
        this.kind = kind;
        this.number = number;
    }

    @Override
    public void onContactFound(Contact contact) {
        WicForegroundService service = (WicForegroundService) this.target;
        if (contact != null && contact.name != null && service.controller != null) {
            service.controller.show(contact.name);
        }
    }
}
