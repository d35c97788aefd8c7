package androidx.compose.foundation.text.contextmenu.internal;

import com.calldorado.ui.views.custom.CdoSearchTouchListener;
import com.calldorado.ui.views.custom.SearchTextWatcher;

/**
 * Posted steps of the search field: 21 drops the clear icon once the text is empty, 22 clears the
 * text after a tap on that icon. Kind 17 (home key on the aftercall screen) has no step of its own
 * beyond the stats event its caller sends.
 */
public final class g implements Runnable {
    public final int a;
    public final Object b;

    public g(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 21:
                ((SearchTextWatcher) this.b).cdoSearchView.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                return;
            case 22:
                ((CdoSearchTouchListener) this.b).cdoSearchView.searchInput.setText("");
                return;
            default:
                return;
        }
    }
}
