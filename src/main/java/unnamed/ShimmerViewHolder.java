/*
 * Holds a RecyclerView row and looks up its shimmer layout once, in the constructor, so binding
 * code reuses it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public final ShimmerFrameLayout shimmerView;

    public ShimmerViewHolder(View view) {
        super(view);
        shimmerView = (ShimmerFrameLayout) view.findViewById(2131362158);
    }
}
