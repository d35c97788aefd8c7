package com.calldorado.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

public final class ViewUtil {

    private ViewUtil() {
    }

    /**
     * The drawable's own bitmap when it has one, else the drawable drawn at its size (1x1 when it
     * has none).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Paints the drawable in the given colour; a null drawable is left alone.
     */
    public static void tintDrawable(int color, Drawable drawable) {
        if (drawable != null) {
            drawable.mutate().setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        }
    }

    /**
     * The colour with its alpha scaled by the factor.
     */
    public static int adjustAlpha(float factor, int color) {
        int alpha = Math.round((color >>> 24) * factor);
        return (alpha << 24) | (color & 0x00FFFFFF);
    }

    /**
     * Gives a button the theme's touch feedback.
     */
    public static void setSelectableBackground(Context context, View view) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        view.setBackground(attributes.getDrawable(0));
        attributes.recycle();
    }

    /**
     * Gives a view touch feedback in the given colour; a borderless ripple may spread past its
     * bounds.
     */
    public static void setRippleBackground(int color, Context context, View view, boolean borderless) {
        view.setBackground(new RippleDrawable(ColorStateList.valueOf(color), null,
                borderless ? null : new ColorDrawable(0xFFFFFFFF)));
    }

    /**
     * The view drawn at its measured size into a drawable.
     */
    public static Drawable toDrawable(Context context, View view) {
        view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = Math.max(view.getMeasuredWidth(), 1);
        int height = Math.max(view.getMeasuredHeight(), 1);
        view.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
