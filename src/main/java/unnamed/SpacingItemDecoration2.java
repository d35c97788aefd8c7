/*
 * Gives every RecyclerView item the same left, right and bottom spacing. The top offset is set to
 * 0 only for the item at layout position 0; other items keep the top value the rect already has.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingItemDecoration2 extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingItemDecoration2(int i) {
        this.spacing = i;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        // Layout position 0 is the first item in the adapter's layout order, not the first visible
        // child.
        if (recyclerView.getChildLayoutPosition(view) == 0) {
            rect.top = 0;
        }
        rect.left = this.spacing;
        rect.right = this.spacing;
        rect.bottom = this.spacing;
    }
}
