/*
 * Row holder for a RecyclerView list. The whole row view is clickable, and each click reports the
 * row's adapter position to the MultiCallbackAdapter given at construction through its
 * DataCallback onItemClicked method. It also keeps the title TextView looked up by resource ID.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callid.name.announcer.geofence.receiver.MultiCallbackAdapter;

public final class ClickableViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final DataCallback listener;
    public final TextView titleView;

    public ClickableViewHolder(View view, MultiCallbackAdapter multiCallbackAdapter) {
        super(view);
        view.setOnClickListener(this);
        this.listener = multiCallbackAdapter;
        View findViewById = view.findViewById(2131362680);
        this.titleView = (TextView) findViewById;
    }

    @Override
    public final void onClick(View view) {
        // getAdapterPosition can be RecyclerView.NO_POSITION, which is -1, when the holder is not
        // bound to a row.
        this.listener.onItemClicked(getAdapterPosition());
    }
}
