/*
 * Renders a fixed string as a Compose text element. The three variants run identical code, so
 * variant does not change the output. When the skip check in the flag word fails, composer.E()
 * runs instead and no text is emitted.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final int variant;
    public final String text;

    public LabelContent(String str, int i) {
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                // The second argument is false only when the low two bits of the flag word equal
                // 2. For example, 2 gives false, and 0 or 3 give true.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                int intValue = (Integer) p1;
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    TextKt.b(this.text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
