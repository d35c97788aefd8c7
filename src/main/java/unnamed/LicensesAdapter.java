/*
 * Binds a list of license entries to rows that show each entry's title. Each row is inflated from
 * one layout and wrapped in a clickable holder that shares one listener. The row also gets a
 * ripple background in the accent color.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import callid.name.announcer.geofence.receiver.MultiCallbackAdapter;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.settings.LicensesActivity;
import com.calldorado.util.ViewUtil;

import java.util.List;

public final class LicensesAdapter extends RecyclerView.Adapter {
    public final List items;
    public final MultiCallbackAdapter listener;
    public final LicensesActivity activity;
    public final CalldoradoApplication app;

    public LicensesAdapter(LicensesActivity activity, List items, MultiCallbackAdapter listener) {
        this.activity = activity;
        // The list is kept as passed in, so the caller's later changes to it show up in the count
        // and the bindings.
        this.items = items;
        this.listener = listener;
        this.app = CalldoradoApplication.getInstance(activity);
    }

    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder sholder, int position) {
        ClickableViewHolder holder = (ClickableViewHolder) sholder;
        // Each item must be a LicenseInfo; only its title is bound.
        holder.titleView.setText(((LicenseInfo) this.items.get(position)).title);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(2131558460, parent, false);
        RecyclerView.ViewHolder viewHolder = new ClickableViewHolder(view, this.listener);
        ViewUtil.setRippleBackground(this.app.getColorCustomization().getAccentColor(this.activity), this.activity, viewHolder.itemView, false);
        return viewHolder;
    }
}
