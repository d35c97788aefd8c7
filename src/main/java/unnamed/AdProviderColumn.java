/*
 * Draws a scrollable, padded column from invoke: a heading text and then three checkbox-field
 * rows. Each row shows a string value and an enabled flag and carries two change handlers, all
 * held in the fields. The kind field picks the content: 0 gives the "Interstitial" heading with
 * three provider rows, and any other value gives a second heading with the "Native", "Adaptive"
 * and "Banner (Splash)" rows. Each handler is wrapped in a ComposeCallback before it reaches
 * DialogComposables.showCheckboxField. The object returned by composer.x is reused unless the
 * handler changed or x returns the empty sentinel. Rows are always emitted in first, second, third
 * order.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Instances are immutable, since every field is final and set once in the constructor, so showing
 * changed values needs a new instance.
 */
public final class AdProviderColumn implements Function3 {
    /**
     * Picks the layout in invoke: 0 selects the interstitial set, and every other value, negative
     * ones included, falls to the default set; no value is rejected.
     */
    public final int kind;
    /**
     * The first, second and third groups feed the first, second and third rows in that order,
     * whichever kind is active.
     */
    public final String firstValue;
    public final boolean firstEnabled;
    /**
     * The handlers are never called directly in this class; invoke only passes each one into a
     * ComposeCallback and hands that wrapper to the row.
     */
    public final Function1 firstOnValueChange;
    public final Function1 firstOnEnabledChange;
    public final String secondValue;
    public final boolean secondEnabled;
    public final Function1 secondOnValueChange;
    public final Function1 secondOnEnabledChange;
    public final String thirdValue;
    public final boolean thirdEnabled;
    public final Function1 thirdOnValueChange;
    public final Function1 thirdOnEnabledChange;

    /**
     * kind comes last in the parameter list but is stored first; the other arguments follow row
     * order, four per row: value, enabled flag, value handler, enabled handler.
     */
    public AdProviderColumn(String str, boolean z, Function1 function1, Function1 function12, String str2, boolean z2, Function1 function13, Function1 function14, String str3, boolean z3, Function1 function15, Function1 function16, int i) {
        this.kind = i;
        this.firstValue = str;
        this.firstEnabled = z;
        this.firstOnValueChange = function1;
        this.firstOnEnabledChange = function12;
        this.secondValue = str2;
        this.secondEnabled = z2;
        this.secondOnValueChange = function13;
        this.secondOnEnabledChange = function14;
        this.thirdValue = str3;
        this.thirdEnabled = z3;
        this.thirdOnValueChange = function15;
        this.thirdOnEnabledChange = function16;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // The body runs only when composer.p returns true for these flags. The second
                // argument is false only when bit 16 is set and bit 1 is clear: 16 gives false,
                // while 0, 1 and 17 give true. When p returns false, composer.E is called and
                // nothing else is emitted.
                if (composer.p(intValue & 1, (intValue & 17) != 16)) {
                    ScrollState scrollState = ScrollKt.a(composer);
                    Modifier.Companion baseModifier = Modifier.Companion.a;
                    Modifier scrollModifier = ScrollKt.b(baseModifier, scrollState, true).c1(SizeKt.a);
                    float vertical = 15;
                    float horizontal = 10;
                    // Padding wraps the scroll-and-size modifier, with 10 in both horizontal slots
                    // and 15 in both vertical slots; the same 10 also pads the heading text.
                    Modifier paddedModifier = PaddingKt.i(scrollModifier, horizontal, vertical, horizontal, vertical);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    // Long.hashCode folds the 64-bit value into an int by XOR of its two halves,
                    // so 0x100000002 gives 1 ^ 2 = 3; this keyHash is later given to
                    // CompositeKeySetup.
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap locals = composer.n();
                    Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.X8;
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // When j returns null, ComposablesKt.a is called and, if it returns, throw
                    // null raises NullPointerException, so no node setup happens.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // f decides between handing nodeFactory to D and calling o; both branches are
                    // followed by the same policy, locals, modifier and keyHash setup.
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    // The composer is passed twice to each setup helper; CompositeKeySetup's
                    // result goes to Updater.d together with the materialized modifier.
                    ColumnNodeSetup.apply(nodeCompanion, composer, policy, composer, locals);
                    Updater.d(composer, materialized, CompositeKeySetup.apply(nodeCompanion, composer, keyHash, composer));
                    // The trailing integer arguments are passed through as literals and are the
                    // same in both cases.
                    TextKt.b("Interstitial", PaddingKt.f(baseModifier, horizontal), 0L, 0L, FontWeight.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
                    Function1 onFirstValue = this.firstOnValueChange;
                    boolean firstValueChanged = composer.K(onFirstValue);
                    Object firstValueCallback = composer.x();
                    Object empty = Composer.Companion.a;
                    // A new wrapper is built only if K reports the handler as changed or x returns
                    // the empty sentinel, and that new object is then given to q; otherwise the
                    // object from x is reused. Each of the six blocks repeats this with its own
                    // ComposeCallback kind number.
                    if (firstValueChanged || firstValueCallback == empty) {
                        firstValueCallback = new ComposeCallback(4, onFirstValue);
                        composer.q(firstValueCallback);
                    }
                    Function1 onFirstEnabled = this.firstOnEnabledChange;
                    boolean firstEnabledChanged = composer.K(onFirstEnabled);
                    Object firstEnabledCallback = composer.x();
                    if (firstEnabledChanged || firstEnabledCallback == empty) {
                        firstEnabledCallback = new ComposeCallback(6, onFirstEnabled);
                        composer.q(firstEnabledCallback);
                    }
                    // The stored objects are cast back to Function1 here, so whatever x returned
                    // must be a ComposeCallback or the cast fails.
                    DialogComposables.showCheckboxField("Applovin", this.firstValue, this.firstEnabled, (Function1) firstValueCallback, (Function1) firstEnabledCallback, composer, 6);
                    Function1 onSecondValue = this.secondOnValueChange;
                    boolean secondValueChanged = composer.K(onSecondValue);
                    Object secondValueCallback = composer.x();
                    if (secondValueChanged || secondValueCallback == empty) {
                        secondValueCallback = new ComposeCallback(7, onSecondValue);
                        composer.q(secondValueCallback);
                    }
                    Function1 onSecondEnabled = this.secondOnEnabledChange;
                    boolean secondEnabledChanged = composer.K(onSecondEnabled);
                    Object secondEnabledCallback = composer.x();
                    if (secondEnabledChanged || secondEnabledCallback == empty) {
                        secondEnabledCallback = new ComposeCallback(8, onSecondEnabled);
                        composer.q(secondEnabledCallback);
                    }
                    DialogComposables.showCheckboxField("Gam", this.secondValue, this.secondEnabled, (Function1) secondValueCallback, (Function1) secondEnabledCallback, composer, 6);
                    Function1 onThirdValue = this.thirdOnValueChange;
                    boolean thirdValueChanged = composer.K(onThirdValue);
                    Object thirdValueCallback = composer.x();
                    if (thirdValueChanged || thirdValueCallback == empty) {
                        thirdValueCallback = new ComposeCallback(9, onThirdValue);
                        composer.q(thirdValueCallback);
                    }
                    Function1 onThirdEnabled = this.thirdOnEnabledChange;
                    boolean thirdEnabledChanged = composer.K(onThirdEnabled);
                    Object thirdEnabledCallback = composer.x();
                    if (thirdEnabledChanged || thirdEnabledCallback == empty) {
                        thirdEnabledCallback = new ComposeCallback(10, onThirdEnabled);
                        composer.q(thirdEnabledCallback);
                    }
                    DialogComposables.showCheckboxField("Admob", this.thirdValue, this.thirdEnabled, (Function1) thirdValueCallback, (Function1) thirdEnabledCallback, composer, 6);
                    // r comes once, after all three rows, and only in the branch that also called
                    // C before the node setup.
                    composer.r();
                } else {
                    composer.E();
                }
                // Unit is returned on both branches; invoke has no other result.
                return Unit.INSTANCE;
            }
            // Any kind other than 0 ends up here. The steps match case 0 exactly, and only the
            // heading, the three row labels and the ComposeCallback kinds differ, so a change to
            // the shared steps must be made in both cases.
            default: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                if (composer.p(intValue & 1, (intValue & 17) != 16)) {
                    ScrollState scrollState = ScrollKt.a(composer);
                    Modifier.Companion baseModifier = Modifier.Companion.a;
                    Modifier scrollModifier = ScrollKt.b(baseModifier, scrollState, true).c1(SizeKt.a);
                    float vertical = 15;
                    float horizontal = 10;
                    Modifier paddedModifier = PaddingKt.i(scrollModifier, horizontal, vertical, horizontal, vertical);
                    ColumnMeasurePolicy policy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int keyHash = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap locals = composer.n();
                    Modifier materialized = ComposedModifierKt.c(composer, paddedModifier);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.X8;
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(nodeFactory);
                    } else {
                        composer.o();
                    }
                    ColumnNodeSetup.apply(nodeCompanion, composer, policy, composer, locals);
                    Updater.d(composer, materialized, CompositeKeySetup.apply(nodeCompanion, composer, keyHash, composer));
                    TextKt.b("AdMob", PaddingKt.f(baseModifier, horizontal), 0L, 0L, FontWeight.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
                    Function1 onFirstValue = this.firstOnValueChange;
                    boolean firstValueChanged = composer.K(onFirstValue);
                    Object firstValueCallback = composer.x();
                    Object empty = Composer.Companion.a;
                    if (firstValueChanged || firstValueCallback == empty) {
                        // This case uses kinds 11 to 16, one per handler slot, where case 0 uses 4
                        // and 6 to 10.
                        firstValueCallback = new ComposeCallback(11, onFirstValue);
                        composer.q(firstValueCallback);
                    }
                    Function1 onFirstEnabled = this.firstOnEnabledChange;
                    boolean firstEnabledChanged = composer.K(onFirstEnabled);
                    Object firstEnabledCallback = composer.x();
                    if (firstEnabledChanged || firstEnabledCallback == empty) {
                        firstEnabledCallback = new ComposeCallback(12, onFirstEnabled);
                        composer.q(firstEnabledCallback);
                    }
                    DialogComposables.showCheckboxField("Native", this.firstValue, this.firstEnabled, (Function1) firstValueCallback, (Function1) firstEnabledCallback, composer, 6);
                    Function1 onSecondValue = this.secondOnValueChange;
                    boolean secondValueChanged = composer.K(onSecondValue);
                    Object secondValueCallback = composer.x();
                    if (secondValueChanged || secondValueCallback == empty) {
                        secondValueCallback = new ComposeCallback(13, onSecondValue);
                        composer.q(secondValueCallback);
                    }
                    Function1 onSecondEnabled = this.secondOnEnabledChange;
                    boolean secondEnabledChanged = composer.K(onSecondEnabled);
                    Object secondEnabledCallback = composer.x();
                    if (secondEnabledChanged || secondEnabledCallback == empty) {
                        secondEnabledCallback = new ComposeCallback(14, onSecondEnabled);
                        composer.q(secondEnabledCallback);
                    }
                    DialogComposables.showCheckboxField("Adaptive", this.secondValue, this.secondEnabled, (Function1) secondValueCallback, (Function1) secondEnabledCallback, composer, 6);
                    Function1 onThirdValue = this.thirdOnValueChange;
                    boolean thirdValueChanged = composer.K(onThirdValue);
                    Object thirdValueCallback = composer.x();
                    if (thirdValueChanged || thirdValueCallback == empty) {
                        thirdValueCallback = new ComposeCallback(15, onThirdValue);
                        composer.q(thirdValueCallback);
                    }
                    Function1 onThirdEnabled = this.thirdOnEnabledChange;
                    boolean thirdEnabledChanged = composer.K(onThirdEnabled);
                    Object thirdEnabledCallback = composer.x();
                    if (thirdEnabledChanged || thirdEnabledCallback == empty) {
                        thirdEnabledCallback = new ComposeCallback(16, onThirdEnabled);
                        composer.q(thirdEnabledCallback);
                    }
                    // The third row is the last one; it reads thirdValue and thirdEnabled, as the
                    // third row of case 0 does.
                    DialogComposables.showCheckboxField("Banner (Splash)", this.thirdValue, this.thirdEnabled, (Function1) thirdValueCallback, (Function1) thirdEnabledCallback, composer, 6);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
