/*
 * Draws a faint divider along the bottom edge of each visible list item. The divider drawable is
 * tinted with the app's text colour and mostly transparent. It is drawn across the list's width,
 * inside the padding when the list clips to it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.R;
import com.calldorado.util.ViewUtil;

public final class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public final Drawable divider;
    public final Rect bounds = new Rect();

    public DividerItemDecoration(Context context) {
        divider = context.getDrawable(R.drawable.cdo_divider);
        ViewUtil.tintDrawable(CalldoradoApplication.getInstance(context).getColorCustomization().getTextColor(), this.divider);
        // Alpha 30 of 255 makes the divider about 12% opaque.
        this.divider.setAlpha(30);
    }

    @Override
    public final void onDraw(Canvas c, RecyclerView parent) {
        c.save();
        int right;
        int left;
        // When the list clips to its padding, the dividers span only the padded width. The canvas
        // is also clipped so they cannot draw into the top or bottom padding.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,  parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            // The single bounds Rect is reused for every child, so no object is allocated per
            // frame.
            parent.getDecoratedBoundsWithMargins(child, this.bounds);
            // The translation is added so dividers follow items that are moving. For a bottom of
            // 200 and a translationY of 10.4, the divider ends at 210 and starts one intrinsic
            // height above it.
            int bottom = this.bounds.bottom + Math.round(child.getTranslationY());
            divider.setBounds(left, bottom - this.divider.getIntrinsicHeight(), right, bottom);
            divider.draw(c);
        }
        // Pairs with save(), so the clip does not leak into later drawing.
        c.restore();
    }
}
