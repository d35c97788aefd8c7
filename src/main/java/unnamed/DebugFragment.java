/*
 * Base for debug screens: subclasses give a layout id and a title, onCreateView inflates that
 * layout and hands it to bindView, and onViewCreated then calls setupViews on the resulting view.
 * A layout id of -1 means the subclass builds the whole view itself in bindView(null).
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.calldorado.ui.debug_dialog_items.DebugActivity;

public abstract class DebugFragment extends Fragment {

    public abstract View bindView(View view);

    public abstract int getLayoutId();

    public abstract String getTitle();

    public abstract void setupViews(View view);

    public final View createDivider() {
        // The host must be a DebugActivity; while detached from an activity this returns null.
        DebugActivity debugActivity = (DebugActivity) getActivity();
        if (debugActivity == null) {
            return null;
        }
        View view = new View((DebugActivity) getActivity());
        // Full width (-1 is MATCH_PARENT), 2 px tall, with 50 px above and below, in opaque black.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, 2);
        layoutParams.setMargins(0, 50, 0, 50);
        view.setLayoutParams(layoutParams);
        view.setBackgroundColor(-16777216);
        return view;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (getLayoutId() == -1) {
            return bindView(null);
        }
        View inflate = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        // bindView's return value is ignored here; the inflated view is what gets returned.
        bindView(inflate);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews(view);
    }
}
