package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class ComposeNodeHelper {

    /**
     * Stores measurePolicy through composer and compositionLocalMap through composer2 via
     * Updater.d; companion is only null-checked by getClass.
     */
    public static void updateNode(ComposeUiNode.Companion companion, Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap compositionLocalMap) {
        companion.getClass();
        Updater.d(composer, measurePolicy, ComposeUiNode.Companion.g);
        Updater.d(composer2, compositionLocalMap, ComposeUiNode.Companion.f);
    }
}
