package androidx.work;

import com.calldorado.receivers.ServiceInfo;
import com.calldorado.search.contact.ContactCallback;
import com.calldorado.search.data_models.Contact;

/**
 * Contact lookup callbacks, one per kind. Kind 6: the lookup of the number read from the call
 * log shows the overlay with the contact's name, else with the number.
 */
public final class f implements ContactCallback {

    public final int kind;
    public final Object target;
    public final String number;

    public f(int kind, Object target, String number) {
        this.kind = kind;
        this.target = target;
        this.number = number;
    }

    @Override
    public void onContactFound(Contact contact) {
        ServiceInfo info = (ServiceInfo) this.target;
        if (info.a.controller != null) {
            info.a.controller.show(contact != null && contact.name != null ? contact.name : this.number);
        }
    }
}
