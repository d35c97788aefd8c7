/*
 * Supplies Compose content for a card: when invoked with a Composer and change flags, it either
 * builds a CardKt.a card with rounded shape 10 around an AdProviderColumn, or calls E on the
 * composer. The column is built from three groups, each made of a text, a flag and two handlers,
 * and the groups are passed on in order. The kind given at construction picks the branch. Both
 * branches build the same card and differ only in the lambda key and the trailing argument passed
 * to AdProviderColumn: 1 for kind 0, 0 for any other kind.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CardComposable implements Function2 {
    /**
     * Selects the branch in invoke: 0 takes the first case, and any other value takes the default.
     */
    public final int kind;
    /**
     * Each text, flag, primary and secondary handler group is forwarded unchanged and in the same
     * order into AdProviderColumn on every invocation.
     */
    public final String firstText;
    public final boolean firstFlag;
    public final Function1 firstPrimaryHandler;
    public final Function1 firstSecondaryHandler;
    public final String secondText;
    public final boolean secondFlag;
    public final Function1 secondPrimaryHandler;
    public final Function1 secondSecondaryHandler;
    public final String thirdText;
    public final boolean thirdFlag;
    public final Function1 thirdPrimaryHandler;
    public final Function1 thirdSecondaryHandler;

    /**
     * kind comes last in the parameter list but is stored first; the other parameters follow the
     * same order as the field groups.
     */
    public CardComposable(String firstText, boolean firstFlag, Function1 firstPrimaryHandler, Function1 firstSecondaryHandler, String secondText, boolean secondFlag, Function1 secondPrimaryHandler, Function1 secondSecondaryHandler, String thirdText, boolean thirdFlag, Function1 thirdPrimaryHandler, Function1 thirdSecondaryHandler, int kind) {
        this.kind = kind;
        this.firstText = firstText;
        this.firstFlag = firstFlag;
        this.firstPrimaryHandler = firstPrimaryHandler;
        this.firstSecondaryHandler = firstSecondaryHandler;
        this.secondText = secondText;
        this.secondFlag = secondFlag;
        this.secondPrimaryHandler = secondPrimaryHandler;
        this.secondSecondaryHandler = secondSecondaryHandler;
        this.thirdText = thirdText;
        this.thirdFlag = thirdFlag;
        this.thirdPrimaryHandler = thirdPrimaryHandler;
        this.thirdSecondaryHandler = thirdSecondaryHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the Composer and obj2 a boxed Integer of flags; other types fail the casts
        // with ClassCastException.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Only the low two bits of the flags feed composer.p, and its result decides
                // whether the card is built or E is called instead.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    // The column lambda is wrapped through ComposableLambdaKt.c with key
                    // 1487356561 and the same composer; the trailing 1 is what separates it from
                    // the default branch.
                    CardKt.a(SizeKt.a, RoundedCornerShapeKt.a(10), null, null, ComposableLambdaKt.c(1487356561, new AdProviderColumn(this.firstText, this.firstFlag, this.firstPrimaryHandler, this.firstSecondaryHandler, this.secondText, this.secondFlag, this.secondPrimaryHandler, this.secondSecondaryHandler, this.thirdText, this.thirdFlag, this.thirdPrimaryHandler, this.thirdSecondaryHandler, 1), composer), composer, 196614, 28);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (composer2.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // Same card as kind 0, but with a different lambda key and a trailing 0 passed
                    // to AdProviderColumn.
                    CardKt.a(SizeKt.a, RoundedCornerShapeKt.a(10), null, null, ComposableLambdaKt.c(-1525485315, new AdProviderColumn(this.firstText, this.firstFlag, this.firstPrimaryHandler, this.firstSecondaryHandler, this.secondText, this.secondFlag, this.secondPrimaryHandler, this.secondSecondaryHandler, this.thirdText, this.thirdFlag, this.thirdPrimaryHandler, this.thirdSecondaryHandler, 0), composer2), composer2, 196614, 28);
                } else {
                    composer2.E();
                }
                return Unit.INSTANCE;
        }
    }
}
