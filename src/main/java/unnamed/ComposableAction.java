/*
 * Wraps one of two composable dialog calls as a Function2 that takes a Composer and an Integer.
 * The constructor that runs fixes the mode: the two-string constructor sets 0 and keeps its second
 * string in payload, and the Function0 constructor sets 1 and keeps that function in payload.
 * invoke switches on the mode, casts payload to match, and forwards the stored text, flag and both
 * callbacks to the matching dialog.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    /**
     * 0 from the two-string constructor, 1 from the Function0 constructor; invoke treats every
     * value other than 0 like 1.
     */
    public final int mode;
    public final String text;
    /**
     * Holds a String in mode 0 and a Function0 in mode 1, so the cast in invoke must match the
     * mode.
     */
    public final Object payload;
    public final boolean flag;
    public final Function1 onValueChange;
    public final Function1 onDismiss;

    public ComposableAction(String str, String str2, boolean z, Function1 function1, Function1 function12, int i) {
        this.mode = 0;
        this.text = str;
        this.payload = str2;
        this.flag = z;
        this.onValueChange = function1;
        this.onDismiss = function12;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = this.text;
                String str2 = (String) this.payload;
                int changed = RecomposeScopeImplKt.updateChangedFlags(7);
                DialogComposables.showCheckboxField(str, str2, this.flag, this.onValueChange, this.onDismiss, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str3 = this.text;
                boolean z = this.flag;
                Function1 function1 = this.onValueChange;
                Function1 function12 = this.onDismiss;
                // Casting payload back to Function0 relies on the mode-1 constructor having stored
                // one.
                Function0 function0 = (Function0) this.payload;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(24577);
                AdsDebugDialogs.ToggleDialog(str3, z, function1, function12, function0, composer2, changed2);
                return Unit.INSTANCE;
        }
    }

    public ComposableAction(String str, boolean z, Function1 function1, Function1 function12, Function0 function0, int i) {
        this.mode = 1;
        this.text = str;
        this.flag = z;
        this.onValueChange = function1;
        this.onDismiss = function12;
        this.payload = function0;
    }
}
