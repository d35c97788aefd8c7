/*
 * Two static helpers that pass composer-side values to Updater calls, using entries of
 * ComposeUiNode.Companion.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeHelper {

    /**
     * Applies one Updater call to each of the two composers and returns ComposeUiNode.Companion.d;
     * the companion argument is never read.
     */
    public static Function2 buildNodeSetter(ComposeUiNode.Companion companion, Composer composer, Integer number, Composer composer2) {
        Updater.a(composer, number, ComposeUiNode.Companion.i);
        Updater.c(composer2, ComposeUiNode.Companion.j);
        return ComposeUiNode.Companion.d;
    }

    public static void updateNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        // Throws NullPointerException when companion is null, before any update runs.
        companion.getClass();
        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
        Updater.d(composer2, compositionLocalMap, ComposeUiNode.Companion.f);
    }
}
