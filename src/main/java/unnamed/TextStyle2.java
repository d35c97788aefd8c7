/*
 * Mutable text style settings. The constructor fills the defaults: empty text, fixed color ints,
 * -1 gravity, a plain rectangle background, no bold, and a sans-serif-light normal typeface, which
 * is the only field that cannot change afterwards.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.drawable.shapes.RectShape;

public final class TextStyle2 {
    public int backgroundColor;
    public int borderColor;
    public int textColor;
    public int iconColor;
    public int gravity;
    public String text;
    public boolean bold;
    public RectShape background;
    public final Typeface typeface;

    public TextStyle2() {
        this.text = "";

        this.textColor = -7829368;

        this.borderColor = -1;

        this.backgroundColor = -1;
        this.iconColor = -1;
        this.background = new RectShape();
        Typeface lightTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);

        this.typeface = lightTypeface;
        gravity = -1;

        bold = false;
    }


}
