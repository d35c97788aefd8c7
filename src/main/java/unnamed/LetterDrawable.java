/*
 * Shape drawable that paints its shape and then centers a string of text on it. The constructor
 * copies sizes, text, colors and typeface from a TextStyle2. Where a stored size is negative, draw
 * works out that size again on each call from the current bounds. Alpha and color filter go to the
 * text paint, not to the shape's paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;

public final class LetterDrawable extends ShapeDrawable {
    public final int intrinsicHeight;
    public final int intrinsicWidth;
    public final String text;
    public final int textSize;
    public final Paint paint;
    public static final int DEFAULT_VALUE = 0;

    public LetterDrawable(final TextStyle2 textStyle) {
        super(textStyle.background);

        intrinsicWidth = textStyle.backgroundColor;
        intrinsicHeight = textStyle.iconColor;
        String text = textStyle.text;


        // With bold set, the text is upper-cased rather than drawn with a bold face; fake bold
        // stays off.
        if (textStyle.bold) {
            this.text = text.toUpperCase();
        } else {
            this.text = text;
        }

        final int textColor = textStyle.textColor;
        textSize = textStyle.gravity;

        paint = new Paint();
        paint.setColor(textStyle.borderColor);
        paint.setAntiAlias(true);
        paint.setFakeBoldText(false);
        paint.setStyle(Paint.Style.FILL);
        paint.setTypeface(textStyle.typeface);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(DEFAULT_VALUE);

        final Paint borderPaint = new Paint();
        int darkerColor = Color.rgb((int) (Color.red(textColor) * 0.9f), (int) (Color.green(textColor) * 0.9f), (int) (Color.blue(textColor) * 0.9f));

        borderPaint.setColor(darkerColor);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(0);


        // The shape is filled with textStyle.textColor, while the text uses borderColor.
        getPaint().setColor(textColor);
    }

    public final void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();

        int saveCount = canvas.save();
        canvas.translate((float) bounds.left, (float) bounds.top);

        // A negative stored width or height falls back to the bounds.
        int width = intrinsicWidth < 0 ? bounds.width() : intrinsicWidth;
        int height = intrinsicHeight < 0 ? bounds.height() : intrinsicHeight;

        // Example: bounds of 100 by 80 with all stored sizes negative give text size 40 and x 50.
        // The baseline is 40 minus the mean of descent and ascent, which centers the glyphs
        // vertically because ascent is negative.
        int textSize = this.textSize < 0 ? Math.min(width, height) / 2 : this.textSize;
        paint.setTextSize(textSize);

        canvas.drawText(text, width / 2, (height / 2) - ((paint.descent() + paint.ascent()) / 2), paint);
        canvas.restoreToCount(saveCount);
    }

    public final int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    public final int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    public final void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    public final void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
