/*
 * Recompose callback that redraws one of two debug dialogs in AdsDebugDialogs with the same stored
 * title, subtitle, flags and five callbacks. kind 0 redraws ConfirmTextDialog, and any other kind
 * redraws TextFieldDialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RecomposeLambda implements Function2 {
    // Selects which dialog is recomposed
    public final int kind;
    public final Function1 onFirst;
    public final Function1 onThird;
    public final Function0 onConfirm;
    public final Function1 onDismiss;
    public final Function1 onSecond;
    public final String subtitle;
    public final String title;
    public final boolean selected;
    public final boolean showIcon;

    /**
     * The last int becomes kind, and the four Function1 arguments map in order to onFirst,
     * onSecond, onThird and onDismiss.
     */
    public RecomposeLambda(String str, String str2, boolean z, boolean z2, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.subtitle = str2;
        this.showIcon = z;
        this.selected = z2;
        this.onFirst = function1;
        this.onSecond = function12;
        this.onThird = function13;
        this.onDismiss = function14;
        this.onConfirm = function0;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2;
        switch (this.kind) {
            case 0:
                composer2 = (Composer) composer;
                ((Integer) obj).getClass();
                // The change flags passed on come from RecomposeScopeImplKt.a applied to a fixed
                // constant, not from the incoming int.
                AdsDebugDialogs.ConfirmTextDialog(this.title, this.subtitle, this.showIcon, this.selected, this.onFirst, this.onSecond, this.onThird, this.onDismiss, this.onConfirm, composer2, RecomposeScopeImplKt.a(100663297));
                return Unit.INSTANCE;
            default:
                composer2 = (Composer) composer;
                ((Integer) obj).getClass();
                AdsDebugDialogs.TextFieldDialog(this.title, this.subtitle, this.showIcon, this.selected, this.onFirst, this.onSecond, this.onThird, this.onDismiss, this.onConfirm, composer2, RecomposeScopeImplKt.a(100663297));
                return Unit.INSTANCE;
        }
    }
}
