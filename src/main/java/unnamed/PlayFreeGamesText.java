/*
 * Composable body, run with a ColumnScope receiver, a Composer and change flags, that emits the
 * fixed string "Play Free Games" using textColor, with 3, 1, 3, 1 passed to PaddingKt.i and 14 to
 * TextUnitKt.c.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PlayFreeGamesText implements Function3 {
    /**
     * Color int handed to ColorKt.b each time the text is emitted.
     */
    public final int textColor;

    public PlayFreeGamesText(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composer2 = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        // A null scope throws NullPointerException here.
        columnScope.getClass();
        // The test is false only for flags with bit 16 set and bit 1 clear; when composer2.p
        // reports false, composer2.E() runs and no text is emitted.
        if (composer2.p(changed & 1, (changed & 17) != 16)) {
            Modifier modifier = PaddingKt.i(Modifier.Companion.a,
                    3, 1, 3, 1);
            long color = ColorKt.b(this.textColor);
            FontWeight fontWeight = FontWeight.h;
            TextKt.b("Play Free Games",
                    modifier,
                    color,
                    TextUnitKt.c(14),
                    fontWeight,
                    0,
                    null,
                    0,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer2, 1597446, 0, 262056);
        } else {
            composer2.E();
        }
        return Unit.INSTANCE;
    }
}
