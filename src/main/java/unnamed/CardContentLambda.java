/*
 * Composable content with three kinds that share one invoke. Kind 0 builds content from
 * InAppAdsSdkDebugState and kind 1 from CdoAdsSdkDebugState, each wrapping a ColumnContentLambda
 * passed to SelectionContainerKt.b; any other kind emits the text of an AdsDebugSection in a row
 * scope. The state is cast according to kind, so the pair given to the constructor must match, or
 * invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class CardContentLambda implements Function3 {

    public final int kind;
    /**
     * Holds whichever of the three state types kind expects; its type is checked only when invoke
     * casts it.
     */
    public final Object state;

    public CardContentLambda(Object state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.kind)
        {
            case 0:
            {
                InAppAdsSdkDebugState inAppState = (InAppAdsSdkDebugState) this.state;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                // getClass() makes a null scope throw NullPointerException before any composer
                // call.
                scope.getClass();
                // The second argument is false only when bit 0 of flags is clear and bit 4 is set:
                // flags 16 gives false, while 17 or 0 give true. The else branch calls
                // composer.E() and emits nothing.
                if (composer.p(flags & 1, (flags & 17) != 16)) {
                    SelectionContainerKt.b(null, ComposableLambdaKt.c(7578681, new ColumnContentLambda(inAppState, 1), composer), composer, 48);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            case 1:
            {
                CdoAdsSdkDebugState cdoState = (CdoAdsSdkDebugState) this.state;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.p(flags & 1, (flags & 17) != 16)) {
                    // Follows the kind 0 pattern, but with ColumnContentLambda kind 3 and a
                    // different lambda key.
                    SelectionContainerKt.b(null, ComposableLambdaKt.c(-328064239, new ColumnContentLambda(cdoState, 3), composer), composer, 48);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                AdsDebugSection section = (AdsDebugSection) this.state;
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = (Integer) flagsArg;
                scope.getClass();
                if (composer.p(flags & 1, (flags & 17) != 16)) {
                    TextKt.b(section.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
