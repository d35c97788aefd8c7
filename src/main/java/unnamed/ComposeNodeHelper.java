package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function2;

public abstract class ComposeNodeHelper {

    /**
     * Applies two updates through the given composers and returns a third setter; the companion
     * argument is not read.
     */
    public static Function2 buildNodeSetter(ComposeUiNode.Companion companion, Composer composer, Integer number, Composer composer2) {
        Updater.a(composer, number, ComposeUiNode.Companion.i);
        Updater.c(composer2, ComposeUiNode.Companion.j);
        return ComposeUiNode.Companion.d;
    }
}
