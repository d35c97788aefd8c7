/*
 * Defers a call to one of two AdsDebugDialogs composables: ProviderDetailsDialog for kind 0 and
 * ProviderEditDialog for any other kind. Three strings, three flags, six handlers and a dismiss
 * callback are captured at construction. When invoked as a Compose lambda with a Composer and an
 * Integer, it ignores the incoming flags and passes the value of RecomposeScopeImplKt.a(1)
 * instead. Each invocation therefore calls the dialog with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final int kind;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function1 fifthHandler;
    public final Function1 sixthHandler;
    public final Function0 onDismiss;

    /**
     * The int parameter i is not stored; kind, the last parameter, picks the dialog.
     */
    public ComposeAction(String str, String str2, String str3, boolean z, boolean z2, boolean z3, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function0 function0, int i, int kind) {
        this.kind = kind;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.firstHandler = function1;
        this.secondHandler = function12;
        this.thirdHandler = function13;
        this.fourthHandler = function14;
        this.fifthHandler = function15;
        this.sixthHandler = function16;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The incoming Integer is only cast and unboxed, never used; the dialog receives
                // the value computed here.
                int changedFlags = RecomposeScopeImplKt.a(1);
                // Arguments are passed in field order, so swapping two same-typed constructor
                // parameters would silently reorder texts, flags or handlers here.
                AdsDebugDialogs.ProviderDetailsDialog(this.firstText, this.secondText, this.thirdText, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.onDismiss, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.a(1);
                // Same argument list as kind 0; only the dialog that is called differs.
                AdsDebugDialogs.ProviderEditDialog(this.firstText, this.secondText, this.thirdText, this.firstFlag, this.secondFlag, this.thirdFlag, this.firstHandler, this.secondHandler, this.thirdHandler, this.fourthHandler, this.fifthHandler, this.sixthHandler, this.onDismiss, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
