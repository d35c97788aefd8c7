/*
 * Item decoration that pads every item whose view type is not 1 with the same spacing above and
 * below, leaving the sides untouched.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Throws NullPointerException if the RecyclerView has no layout manager.
        parent.getLayoutManager().getClass();

        int itemViewType = parent.getChildViewHolder(view).getItemViewType();
        int spacing = this.spacing;
        // Neighbouring padded items end up 2 × spacing apart.
        if (itemViewType != 1) {
            outRect.bottom = spacing;
            outRect.top = spacing;
        }
    }
}
