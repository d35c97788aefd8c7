/*
 * Composable body that wraps a section in a Material3 card, filling the size given by SizeKt.a and
 * rounding its corners by 10. The nine stored values are handed unchanged to a
 * ComposableSectionLambda, which draws the content. kind picks both the remembered lambda key and
 * which section variant is built.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardLambda implements Function2 {
    // Selects which section variant is placed inside the card
    public final int kind;
    public final Function1 onFirst;
    public final Function1 onConfirm;
    public final Function1 onDismiss;
    public final Function1 onSecond;
    public final String subtitle;
    public final String title;
    public final boolean selected;
    public final boolean showIcon;

    /**
     * Arguments arrive in a different order from the fields: str is title, z is showIcon, the
     * first two functions are onFirst and onSecond, str2 is subtitle, z2 is selected, then
     * onDismiss and onConfirm, and the final int becomes kind.
     */
    public CardLambda(String str, boolean z, Function1 function1, Function1 function12, String str2, boolean z2, Function1 function13, Function1 function14, int i) {
        this.kind = i;
        this.title = str;
        this.showIcon = z;
        this.onFirst = function1;
        this.onSecond = function12;
        this.subtitle = str2;
        this.selected = z2;
        this.onDismiss = function13;
        this.onConfirm = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int intValue;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                intValue = (Integer) obj2;
                // The card is built only when the composer's p check on the change bits passes;
                // otherwise E() is called in its place.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // kind 0 builds section variant 1 under key 669421255, while every other kind
                    // builds variant 0 under key 1383607289, so the two numberings are inverted.
                    CardKt.a(SizeKt.a, RoundedCornerShapeKt.a(10), null, null, ComposableLambdaKt.c(669421255, new ComposableSectionLambda(this.title, this.showIcon, this.onFirst, this.onSecond, this.subtitle, this.selected, this.onDismiss, this.onConfirm, 1), composer), composer, 196614, 28);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                intValue = (Integer) obj2;
                if (!composer.p(intValue & 1, (intValue & 3) != 2)) {
                    composer.E();
                } else {
                    CardKt.a(SizeKt.a, RoundedCornerShapeKt.a(10), null, null, ComposableLambdaKt.c(1383607289, new ComposableSectionLambda(this.title, this.showIcon, this.onFirst, this.onSecond, this.subtitle, this.selected, this.onDismiss, this.onConfirm, 0), composer), composer, 196614, 28);
                }
                return Unit.INSTANCE;
        }
    }
}
