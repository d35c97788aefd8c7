/*
 * Serves as a composable body whose invoke runs one of three layouts chosen by kind. Kinds 0 and 1
 * take a ColumnScope receiver and emit a column node (ColumnMeasurePolicy) holding a heading
 * followed by two DialogComposables.showCheckboxField rows labelled "Native" and "Adaptive". Each
 * row is fed two ComposeCallback wrappers kept through the composer. Any other kind takes an inner
 * text-field function as receiver and forwards the stored settings to TextFieldDefaults.b. The
 * fields are declared loosely because the two constructors put different types in the same field,
 * and invoke casts them back according to kind.
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.OutlinedTextFieldKt;
import androidx.compose.material.TextFieldColors;
import androidx.compose.material.TextFieldDefaults;
import androidx.compose.material.c0;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.input.VisualTransformation;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableSectionLambda implements Function3 {
    /**
     * Values 0 and 1 select the two section layouts; the first constructor fixes it at 2, which
     * reaches the default text-field branch.
     */
    public final int kind;
    public final String label;
    public final boolean enabled;
    /**
     * Passed as readOnly to the text field; in kinds 0 and 1 it is the boolean handed to the
     * "Adaptive" row, while enabled goes to the "Native" row.
     */
    public final boolean readOnly;
    /**
     * Holds a VisualTransformation for the text-field branch, or the "Adaptive" row's label String
     * for kinds 0 and 1.
     */
    public final Object transformation;
    /**
     * MutableInteractionSource for the text-field branch; for kinds 0 and 1, the first callback
     * given to the "Native" row.
     */
    public final Object options;
    /**
     * Function2 forwarded to TextFieldDefaults.b in the text-field branch; the second "Native"
     * callback for kinds 0 and 1.
     */
    public final Function onChange;
    /**
     * Shape for the text-field branch; the first "Adaptive" callback for kinds 0 and 1.
     */
    public final Object shape;
    /**
     * TextFieldColors for the text-field branch; the second "Adaptive" callback for kinds 0 and 1.
     */
    public final Object colors;

    /**
     * Builds the text-field variant; kind is fixed at 2 so invoke takes the default branch, whose
     * casts match the types stored here.
     */
    public ComposableSectionLambda(String label, boolean enabled, boolean readOnly, VisualTransformation transformation, MutableInteractionSource options, Function2 onChange, Shape shape, TextFieldColors colors) {
        this.kind = 2;
        this.label = label;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.transformation = transformation;
        this.options = options;
        this.onChange = onChange;
        this.shape = shape;
        this.colors = colors;
    }

    /**
     * Builds a section variant, where parameter names do not follow the fields they fill: options
     * and onChange take the Native callbacks, transformation the Adaptive label, shape and colors
     * the Adaptive callbacks. With kind 0 or 1, invoke casts these fields back to the types stored
     * here.
     */
    public ComposableSectionLambda(String label, boolean enabled, Function1 options, Function1 onChange, String transformation, boolean readOnly, Function1 shape, Function1 colors, int kind) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.options = options;
        this.onChange = onChange;
        this.transformation = transformation;
        this.readOnly = readOnly;
        this.shape = shape;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object flagsArg) {
        // Arguments arrive as receiver, Composer and an Integer of change flags; the receiver is a
        // ColumnScope for kinds 0 and 1 and a Function2 for every other kind. Each branch returns
        // Unit.INSTANCE.
        switch (kind) {
            case 0: {
                Function1 nativeFirstChange = (Function1) options;
                Function1 nativeSecondChange = (Function1) onChange;
                String adaptiveLabel = (String) transformation;
                Function1 adaptiveFirstChange = (Function1) shape;
                Function1 adaptiveSecondChange = (Function1) colors;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                // Dereferences the receiver so a null scope throws NullPointerException before
                // anything is emitted.
                columnScope.getClass();
                // (changed & 17) != 16 is false only when bit 16 is set and bit 1 is clear
                // (changed = 16 or 18, for example); that result and bit 1 go to composer.p, whose
                // answer picks between emitting the column and the composer.E() path below.
                if (composer.p(changed & 1, (changed & 17) != 16)) {
                    Modifier scrollModifier = ScrollKt.b(Modifier.Companion.a,
                            ScrollKt.a(composer),
                            true).c1(SizeKt.a);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c,
                            Alignment.Companion.m,
                            composer,
                            0);
                    // The composer's long key is folded to an int with Long.hashCode and later
                    // handed to buildNodeSetter.
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    // The scroll modifier and the values 10, 15, 10, 15 go through PaddingKt.i
                    // before being passed with the composer to ComposedModifierKt.c.
                    Modifier composed = ComposedModifierKt.c(composer,
                            PaddingKt.i(scrollModifier, 10, 15, 10, 15));
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.X8;
                    nodeCompanion.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    // When composer.j() is null, ComposablesKt.a() is called and, should it
                    // return, throw null raises NullPointerException, so nothing below runs.
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    // factory is handed to composer.D only when composer.f() reports true;
                    // otherwise composer.o() runs instead.
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    // Runs after the D/o choice above with the measure policy and local map
                    // captured earlier, and before Updater.d applies the modifier and key.
                    ComposeNodeSetter.setupNode(nodeCompanion, composer, columnMeasurePolicy, composer, localMap);
                    Updater.d(composer, composed, ComposeNodeHelper.buildNodeSetter(nodeCompanion, composer, hashCode, composer));
                    // Heading string for this section; case 1 differs from case 0 only in this
                    // string and in the ComposeCallback tags.
                    TextKt.b("Gam",
                            PaddingKt.f(Modifier.Companion.a, 10),
                            0,
                            0,
                            FontWeight.h,
                            0,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1572918,
                            0,
                            262076);
                    // Each callback wrapper follows one pattern: a new ComposeCallback with its
                    // tag is built and passed to composer.q only when composer.K reports true for
                    // the captured function or composer.x() returns Composer.Companion.a;
                    // otherwise the object returned by composer.x() is used as is.
                    boolean firstChanged = composer.K(nativeFirstChange);
                    Object cached = composer.x();
                    if (firstChanged || cached == Composer.Companion.a) {
                        // Tag 17 wraps the first Native callback; tags 18, 19 and 20 follow for
                        // the other three in call order.
                        cached = new ComposeCallback(17, nativeFirstChange);
                        composer.q(cached);
                    }
                    Function1 onNativeFirst = (Function1) cached;
                    boolean secondChanged = composer.K(nativeSecondChange);
                    Object cached2 = composer.x();
                    if (secondChanged || cached2 == Composer.Companion.a) {
                        cached2 = new ComposeCallback(18, nativeSecondChange);
                        composer.q(cached2);
                    }
                    Function1 onNativeSecond = (Function1) cached2;
                    // label and enabled feed the Native row, unlike the Adaptive row below, which
                    // reads adaptiveLabel and readOnly.
                    DialogComposables.showCheckboxField("Native",
                            this.label,
                            this.enabled,
                            onNativeFirst,
                            onNativeSecond,
                            composer,
                            6);
                    boolean thirdChanged = composer.K(adaptiveFirstChange);
                    Object cached3 = composer.x();
                    if (thirdChanged || cached3 == Composer.Companion.a) {
                        cached3 = new ComposeCallback(19, adaptiveFirstChange);
                        composer.q(cached3);
                    }
                    Function1 onAdaptiveFirst = (Function1) cached3;
                    boolean fourthChanged = composer.K(adaptiveSecondChange);
                    Object cached4 = composer.x();
                    if (fourthChanged || cached4 == Composer.Companion.a) {
                        cached4 = new ComposeCallback(20, adaptiveSecondChange);
                        composer.q(cached4);
                    }
                    Function1 onAdaptiveSecond = (Function1) cached4;
                    DialogComposables.showCheckboxField("Adaptive", adaptiveLabel, this.readOnly, onAdaptiveFirst, onAdaptiveSecond, composer, 6);
                    composer.r();
                } else {
                    // Taken when composer.p reports false; no heading, rows or callback wrappers
                    // are produced.
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            // Same layout and wrapper pattern as case 0, with a different heading and
            // ComposeCallback tags 23, 24, 25 and 27.
            case 1: {
                Function1 nativeFirstChange = (Function1) options;
                Function1 nativeSecondChange = (Function1) onChange;
                String adaptiveLabel = (String) transformation;
                Function1 adaptiveFirstChange = (Function1) shape;
                Function1 adaptiveSecondChange = (Function1) colors;
                ColumnScope columnScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                columnScope.getClass();
                if (composer.p(changed & 1, (changed & 17) != 16)) {
                    Modifier scrollModifier = ScrollKt.b(Modifier.Companion.a,
                            ScrollKt.a(composer),
                            true).c1(SizeKt.a);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier composed = ComposedModifierKt.c(composer,
                            PaddingKt.i(scrollModifier, 10, 15, 10, 15));
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.X8;
                    nodeCompanion.getClass();
                    Function0 factory = ComposeUiNode.Companion.b;
                    if (composer.j() == null) {
                        ComposablesKt.a();
                        throw null;
                    }
                    composer.C();
                    if (composer.f()) {
                        composer.D(factory);
                    } else {
                        composer.o();
                    }
                    ComposeNodeSetter.setupNode(nodeCompanion, composer, columnMeasurePolicy, composer, localMap);
                    Updater.d(composer, composed, ComposeNodeHelper.buildNodeSetter(nodeCompanion, composer, hashCode, composer));
                    TextKt.b("Applovin",
                            PaddingKt.f(Modifier.Companion.a, 10),
                            0,
                            0,
                            FontWeight.h,
                            0,
                            null,
                            0,
                            0,
                            false,
                            0,
                            0,
                            null,
                            composer,
                            1572918,
                            0,
                            262076);
                    boolean firstChanged = composer.K(nativeFirstChange);
                    Object cached = composer.x();
                    if (firstChanged || cached == Composer.Companion.a) {
                        cached = new ComposeCallback(23, nativeFirstChange);
                        composer.q(cached);
                    }
                    Function1 onNativeFirst = (Function1) cached;
                    boolean secondChanged = composer.K(nativeSecondChange);
                    Object cached2 = composer.x();
                    if (secondChanged || cached2 == Composer.Companion.a) {
                        cached2 = new ComposeCallback(24, nativeSecondChange);
                        composer.q(cached2);
                    }
                    Function1 onNativeSecond = (Function1) cached2;
                    DialogComposables.showCheckboxField("Native",
                            this.label,
                            this.enabled,
                            onNativeFirst,
                            onNativeSecond,
                            composer,
                            6);
                    boolean thirdChanged = composer.K(adaptiveFirstChange);
                    Object cached3 = composer.x();
                    if (thirdChanged || cached3 == Composer.Companion.a) {
                        cached3 = new ComposeCallback(25, adaptiveFirstChange);
                        composer.q(cached3);
                    }
                    Function1 onAdaptiveFirst = (Function1) cached3;
                    boolean fourthChanged = composer.K(adaptiveSecondChange);
                    Object cached4 = composer.x();
                    if (fourthChanged || cached4 == Composer.Companion.a) {
                        // Tag 27, not 26, wraps the second Adaptive callback here.
                        cached4 = new ComposeCallback(27, adaptiveSecondChange);
                        composer.q(cached4);
                    }
                    Function1 onAdaptiveSecond = (Function1) cached4;
                    DialogComposables.showCheckboxField("Adaptive", adaptiveLabel, this.readOnly, onAdaptiveFirst, onAdaptiveSecond, composer, 6);
                    composer.r();
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            }
            // Reached by kind 2 from the first constructor and by any kind other than 0 or 1.
            default: {
                VisualTransformation visualTransformation = (VisualTransformation) transformation;
                MutableInteractionSource mutableInteractionSource = (MutableInteractionSource) options;
                Function2 function22 = (Function2) onChange;
                Shape fieldShape = (Shape) shape;
                TextFieldColors textFieldColors2 = (TextFieldColors) colors;
                Function2 innerTextField = (Function2) receiver;
                Composer composer4 = (Composer) composerArg;
                int changed = (Integer) flagsArg;
                float outlinedDefault = OutlinedTextFieldKt.a;
                // Only when changed has neither bit 2 nor bit 4 set does it get one from
                // composer4.z(innerTextField): 4 when true, 2 when false; changed 0 becomes 4 or
                // 2, while changed 6 is kept as is.
                if ((changed & 6) == 0) {
                    changed |= composer4.z(innerTextField) ? 4 : 2;
                }
                // Mask 19 adds bits 2 and 16 to bit 1, so the test is false only when those bits
                // read exactly 18 (bits 2 and 16 set, bit 1 clear).
                if (composer4.p(changed & 1, (changed & 19) != 18)) {
                    TextFieldDefaults textFieldDefaults = TextFieldDefaults.a;
                    // c0 receives enabled, the interaction source, colors and shape;
                    // ComposableLambdaKt.c wraps it under a fixed key, and the result is passed
                    // after the null argument below.
                    c0 container = new c0(this.enabled, mutableInteractionSource, textFieldColors2, fieldShape);
                    ComposableLambdaImpl composableLambdaImpl = ComposableLambdaKt.c(-1118701585,
                            container,
                            composer4);
                    // Forwards the label, the receiver and every stored setting; the final flag
                    // value shifts bits 2, 4 and 8 of changed up three places into mask 112, so
                    // changed = 4 yields 32 and changed = 18 yields 16.
                    textFieldDefaults.b(this.label,
                            innerTextField,
                            this.enabled,
                            this.readOnly,
                            visualTransformation,
                            mutableInteractionSource,
                            function22,
                            fieldShape,
                            textFieldColors2,
                            null,
                            composableLambdaImpl,
                            composer4,
                            changed << 3 & 112);
                } else {
                    // Taken when composer4.p reports false; TextFieldDefaults.b is not called.
                    composer4.E();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
