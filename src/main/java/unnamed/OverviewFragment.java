package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The debug dialog's first page: a number field whose search button sends a manual search for it.
 */
public class OverviewFragment extends DebugFragment {
    public AppCompatEditText searchInput;
    public Button searchButton;

    @Override
    public final int getLayoutId() {
        return -1;
    }

    @Override
    public final String getTitle() {
        return "Overview";
    }

    @Override
    public final void setupViews(View v) {
    }

    @Override
    public final View bindView(View v) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        LinearLayout main = new LinearLayout(getContext());
        main.setOrientation(LinearLayout.VERTICAL);
        searchInput = new AppCompatEditText(getContext());
        searchInput.setText(prefs.getString(UrlJoiner.concatIntAndString(0, "searchNumber"), ""));
        searchButton = new Button(getContext());
        searchButton.setText("Search");
        searchButton.setOnClickListener(new SearchClickListener(this, searchInput, prefs, 0));
        main.addView(searchInput);
        main.addView(searchButton);
        return main;
    }
}
