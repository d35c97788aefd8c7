package androidx.compose.foundation.text.contextmenu.internal;

import com.calldorado.ui.aftercall.AftercallState;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.ui.views.custom.CdoSearchTouchListener;
import com.calldorado.ui.views.custom.SearchTextWatcher;

/**
 * Posted steps: 17 closes the aftercall screen after the home key, 21 drops the search field's
 * clear icon once the text is empty, 22 clears the text after a tap on that icon.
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
            case 17:
                CallerIdActivity activity = ((AftercallState) this.b).activity;
                activity.runOnUiThread(activity::finish);
                return;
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
