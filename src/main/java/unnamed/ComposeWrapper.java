/*
 * Wraps one of four composable calls as a Kotlin Function2 that takes a Composer and an Integer
 * flags value. The constructors store four arguments in untyped slots, and invoke casts them back
 * according to mode. Mode 0 shows the ads debug content, mode 2 applies the material theme, and
 * any other mode shows the text field card. Mode 1 emits a layout node that carries a
 * global-positioning modifier, runs the content lambda inside it, and then hands a function to the
 * context-menu provider. A slot type that does not match the mode only fails when invoke runs.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeWrapper implements Function2 {

    // Selects which composable call invoke() performs with the four slots.
    public final int mode;
    /**
     * The first argument of the selected call. Its type is checked only by the cast in invoke, so
     * a mismatch with mode throws ClassCastException there.
     */
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;

    public ComposeWrapper(
            Object onClick,
            Object modifier,
            Object label,
            Function content,
            int selectedIndex,
            int i
    ) {
        // Mode comes from the last argument. The order of the first three arguments and the
        // function fixes which casts invoke applies to the slots.
        this.mode = i;
        this.slot1 = onClick;
        this.slot2 = modifier;
        this.slot3 = label;
        this.slot4 = content;
    }

    /**
     * Fixes mode to 1, so these typed parameters match the casts in that branch.
     */
    public ComposeWrapper(
            Modifier p1,
            MutableState p2,
            ComposableLambdaImpl p3,
            BasicTextContextMenuProvider p4
    ) {
        this.mode = 1;
        this.slot1 = p1;
        this.slot2 = p2;
        this.slot3 = p3;
        this.slot4 = p4;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                AdsSdkDebugState p1 = (AdsSdkDebugState) slot1;
                List p2 = (List) slot2;
                List p3 = (List) slot3;
                Function1 p4 = (Function1) slot4;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                AdsDebugScreenKt.AdsDebugContent(p1, p2, p3, p4, composer, RecomposeScopeImplKt.a(1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier p1 = (Modifier) slot1;
                MutableState p2 = (MutableState) slot2;
                ComposableLambdaImpl p3 = (ComposableLambdaImpl) slot3;
                BasicTextContextMenuProvider p4 = (BasicTextContextMenuProvider) slot4;
                Composer composer = (Composer) o1;
                int changed = (Integer) o2;
                // When composer.p returns false, composer.E() is called and the rest of the branch
                // is skipped. The inputs come from bit 0 of changed and from whether its low two
                // bits equal 2. For example, changed = 2 gives 0 and false.
                if (!composer.p(changed & 1, (changed & 3) != 2)) {
                    composer.E();
                    return Unit.INSTANCE;
                }
                Object next = composer.x();
                Composer.Companion companion = Composer.Companion;
                if (next == companion.a) {
                    // This object and next2 below are both built from the same state p2. A new one
                    // is created and passed to composer.q only when composer.x() returns the
                    // Companion's a value.
                    next = new androidx.compose.foundation.text.contextmenu.internal.k(p2, 2);
                    composer.q(next);
                }
                Modifier modifier = OnGloballyPositionedModifierKt.a(p1, (Function1) next);
                Alignment alignment = Alignment.Companion.a;
                MeasurePolicy measurePolicy = BoxKt.d(alignment, true);
                // Long.hashCode folds the long from composer.l() into an int by XOR-ing its upper
                // and lower halves.
                int id = Long.hashCode(composer.l());
                PersistentCompositionLocalMap localMap = composer.n();
                Modifier composed = ComposedModifierKt.c(composer, modifier);
                ComposeUiNode.X8.getClass();
                Function0 ctor = ComposeUiNode.Companion.b;
                // If composer.j() is null, ComposablesKt.a() is called. If that call returns
                // normally, throw null raises a NullPointerException.
                if (composer.j() == null) {
                    ComposablesKt.a();
                    throw null;
                }
                // Every path past this call ends with composer.r() at the end of the branch.
                // Returning early between the two would leave them unpaired.
                composer.C();
                if (composer.f()) {
                    composer.D(ctor);
                } else {
                    composer.o();
                }
                // The measure policy, locals map, id and composed modifier are each applied with
                // their matching ComposeUiNode.Companion key before the content p3 is invoked.
                Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
                Updater.d(composer, localMap, ComposeUiNode.Companion.f);
                Updater.a(composer, id, ComposeUiNode.Companion.i);
                Updater.c(composer, ComposeUiNode.Companion.j);
                Updater.d(composer, composed, ComposeUiNode.Companion.d);
                p3.invoke(composer, 0);
                Object next2 = composer.x();
                if (next2 == companion.a) {
                    next2 = new androidx.compose.foundation.text.contextmenu.internal.i(p2, 2);
                    composer.q(next2);
                }
                p4.b((Function0) next2, composer, 6);
                composer.r();
                return Unit.INSTANCE;
            }
            case 2: {
                ColorScheme p1 = (ColorScheme) slot1;
                Shapes p2 = (Shapes) slot2;
                Typography p3 = (Typography) slot3;
                ComposableLambdaImpl p4 = (ComposableLambdaImpl) slot4;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                MaterialThemeKt.b(p1, p2, p3, p4, composer, RecomposeScopeImplKt.a(3073));
                return Unit.INSTANCE;
            }
            // Any mode other than 0, 1 or 2 lands here. An unexpected mode is therefore treated as
            // the text field card call and throws at the String casts if the slots hold other
            // types.
            default: {
                String p1 = (String) slot1;
                String p2 = (String) slot2;
                ArrayList p3 = (ArrayList) slot3;
                Function1 p4 = (Function1) slot4;
                Composer composer = (Composer) o1;
                ((Integer) o2).getClass();
                DialogComposables.showTextFieldCard(p1, p2, p3, p4, composer, RecomposeScopeImplKt.a(7));
                return Unit.INSTANCE;
            }
        }
    }
}
