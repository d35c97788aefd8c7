package androidx.transition;

import com.calldorado.CalldoradoApplication;
import com.calldorado.receivers.WicForegroundService;
import com.calldorado.search.Search;
import com.calldorado.search.contact.ContactCallback;
import com.calldorado.search.data_models.Contact;

/**
 * Contact lookup callbacks, one per kind. Kind 8: the WIC service's lookup of the incoming
 * number shows the contact's name on the overlay when the number is in the phone book, else the
 * name the last search found for that number.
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
        Search search = CalldoradoApplication.getInstance(service).configs.getCommunicationConfig().getSearch2();
        String name = contact != null && contact.name != null ? contact.name
                : search != null && this.number.equals(search.getPhoneNumber()) ? search.getName() : null;
        if (name != null && service.controller.layout != null) {
            service.controller.layout.setName(name);
        }
    }
}
