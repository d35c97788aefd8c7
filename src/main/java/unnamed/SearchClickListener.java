package unnamed;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CPI;
import com.calldorado.search.manual_search.CDOPhoneNumber;

/**
 * Click handler that stores the typed text under a key built from keyIndex, then passes it to
 * CPI.search.
 */
public final class SearchClickListener implements View.OnClickListener {
    public final OverviewFragment fragment;
    public final AppCompatEditText searchInput;
    public final SharedPreferences prefs;
    public final int keyIndex;

    public SearchClickListener(OverviewFragment f, AppCompatEditText et, SharedPreferences p, int k) {
        this.fragment = f;
        this.searchInput = et;
        this.prefs = p;
        this.keyIndex = k;
    }

    @Override
    public final void onClick(View it) {
        AppCompatEditText input = searchInput;
        CharSequence charSequence = input.getText();
        // Null or empty text returns without saving anything or calling CPI.search.
        if (charSequence != null && !"".equals(input.getText().toString())) {
            // Saved before the call, so the text is kept even if the call throws.
            prefs.edit().putString(UrlJoiner.concatIntAndString(keyIndex, "searchNumber"), ((Object) input.getText()) + "").apply();
            FragmentActivity activity = fragment.getActivity();
            CDOPhoneNumber phoneNumber = new CDOPhoneNumber("" + ((Object) input.getText()) + "");
            // Throws NullPointerException when the fragment has no activity, before CPI.search runs.
            activity.getClass();
            try {
                // Runtime exceptions are logged and swallowed, never rethrown to the click.
                CPI.search(activity, phoneNumber, null, false);
            } catch (RuntimeException exc) {
                String message = exc.getMessage();
                if (message != null) {
                    ALog.INSTANCE.e("Calldorado", message);
                }
                exc.printStackTrace();
            }
        }
    }
}
