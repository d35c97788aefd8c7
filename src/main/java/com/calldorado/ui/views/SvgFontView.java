package com.calldorado.ui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.appcompat.widget.AppCompatTextView;

import com.calldorado.util.CustomizationUtil;

/**
 * One icon of the SDK's icon font, chosen by its resource id. The font is not part of this tree,
 * so every icon is drawn as a filled circle in the view's colour, size dp across.
 */
public final class SvgFontView extends AppCompatTextView {
    public final int icon;
    public int size;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SvgFontView(Context context, int icon) {
        super(context);
        this.icon = icon;
    }

    public final void setColor(int color) {
        setTextColor(color);
    }

    public final void setSize(int sizeDp) {
        this.size = CustomizationUtil.dpToPx(getContext(), sizeDp);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(size + getPaddingLeft() + getPaddingRight(), size + getPaddingTop() + getPaddingBottom());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(getCurrentTextColor());
        canvas.drawCircle(getPaddingLeft() + size / 2f, getPaddingTop() + size / 2f, size / 2f, paint);
    }
}
