/*
 * Packs four unrelated three-argument callbacks into one Function3 and picks the behaviour by
 * kind, reading its inputs from the stored objects primary and secondary. Kind 0 lays out a column
 * headed "Ad Keys" with nine key rows taken from a debug-state object, and wires each row to the
 * onEvent function through cached ValueDispatcher handlers. Kind 1 fills a reused ContextMenuScope
 * from a content function and hands it the menu colors. Kind 2 measures using a Strategy supplier.
 * Every other kind turns a SpanStyle into a TypefaceSpan over a range of a Spannable. The type and
 * meaning of primary and secondary depend wholly on kind, and each branch casts them to match, so
 * a constructor and a kind that disagree fail with a ClassCastException inside invoke.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.carousel.CarouselItemDrawInfoImpl;
import androidx.compose.material3.carousel.Strategy;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.android.style.TypefaceSpan;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Constraints;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda implements Function3 {
    /**
     * Per kind: 0 holds the debug state, 1 the ContextMenuColors, 2 the Strategy supplier, and any
     * other kind the Spannable that receives spans.
     */
    public final Object primary;
    /**
     * Per kind: 0 holds the onEvent function, 1 the content function run on the menu scope, 2 the
     * Shape, and any other kind the typeface resolver that invoke calls with four arguments.
     */
    public final Object secondary;
    /**
     * Picks the branch in invoke: 0, 1 and 2 have their own cases, and any other value falls
     * through to the span branch.
     */
    public final int kind;

    /**
     * The caller chooses kind here, so this constructor is the only one shown that can produce
     * kind 0 or the span branch. value becomes primary and function becomes secondary.
     */
    public ComposeContentLambda(Object value, Function function, int kind) {
        this.kind = kind;
        this.primary = value;
        this.secondary = function;
    }

    /**
     * Fixes kind 2, storing the supplier as primary and the shape as secondary.
     */
    public ComposeContentLambda(Function0 function0, int i, CarouselItemDrawInfoImpl carouselItemDrawInfoImpl, Shape shape) {
        this.kind = 2;
        this.primary = function0;
        this.secondary = shape;
    }

    /**
     * Fixes kind 1. The order is the reverse of the generic constructor: the colors go to primary
     * and the content function to secondary.
     */
    public ComposeContentLambda(Function1 function1, ContextMenuColors contextMenuColors) {
        this.kind = 1;
        this.secondary = function1;
        this.primary = contextMenuColors;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        // Each handler lookup below is compared by identity against this value to decide whether a
        // handler has to be created and stored.
        Object emptyValue = Composer.Companion.a;
        Object secondary = this.secondary;
        // Font style handed to the resolver when the SpanStyle has none.
        int defaultStyle = 0;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                // Kind 0 receives the column scope, the composer and an int of flags, and reads
                // the ad keys and fill flags from primary.
                CdoAdsSdkDebugState cdoAdsSdkDebugState = (CdoAdsSdkDebugState) primary;
                Function1 onEvent = (Function1) secondary;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int intValue = (Integer) p3;
                // Reading columnScope here makes a null scope fail before anything is emitted.
                columnScope.getClass();
                // The second argument is true unless the flag bits 0 and 4 read exactly 16. For
                // example, 16 & 17 = 16 gives false, while 17 & 17 = 17 gives true. When the call
                // returns false, the else branch at the end runs and no rows are produced in this
                // pass.
                if (composer.p(intValue & 1, (intValue & 17) != 16)) {
                    ColumnMeasurePolicy measurePolicy = ColumnKt.a(Arrangement.c, Alignment.Companion.m, composer, 0);
                    int hashCode = Long.hashCode(composer.l());
                    PersistentCompositionLocalMap localMap = composer.n();
                    Modifier.Companion modifierCompanion = Modifier.Companion.a;
                    Modifier modifier = ComposedModifierKt.c(composer, modifierCompanion);
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.X8;
                    nodeCompanion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.b;
                    // The node steps and all nine rows run only when this check is non-null.
                    if (composer.j() != null) {
                        composer.C();
                        // One branch hands the node factory to the composer and the other does
                        // not. Both paths then apply the same measure policy, locals and modifier,
                        // so those steps must stay after this if.
                        if (composer.f()) {
                            composer.D(nodeFactory);
                        } else {
                            composer.o();
                        }
                        ComposeNodeInitializer.applyPolicyAndLocals(nodeCompanion, composer, measurePolicy, composer, localMap);
                        Updater.d(composer, modifier, ComposeNodeHelper.buildNodeSetter(nodeCompanion, composer, hashCode, composer));
                        // Heading shown above the nine rows. The column's children run in this
                        // order, top to bottom.
                        TextKt.b("Ad Keys", PaddingKt.f(modifierCompanion, 10), 0L, 0L, FontWeight.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572918, 0, 262076);
                        // Each of the nine rows repeats one pattern. It reads a key and its fill
                        // flag from the state and fetches two cached handlers. Each handler is
                        // rebuilt as a ValueDispatcher around onEvent when onEvent has changed or
                        // the lookup returns emptyValue. Both handlers then go to adKeyRow.
                        String applovinNativeKey = cdoAdsSdkDebugState.applovinNativeKey;
                        boolean shouldApplovinNativeFill = cdoAdsSdkDebugState.shouldApplovinNativeFill;
                        // The check on onEvent is repeated before every handler rather than done
                        // once. Compose matches remembered values by call order, so keep the
                        // fetch-and-store steps in the same order on every pass. A new or
                        // conditional row would shift which cached object each later fetch
                        // returns.
                        boolean applovinNativeKeyStale = composer.K(onEvent);
                        Object applovinNativeKeyHandler = composer.x();
                        if (applovinNativeKeyStale || applovinNativeKeyHandler == emptyValue) {
                            // The integer passed to ValueDispatcher is different for each of the
                            // 18 handlers, covering 1 to 19 except 10. It is the only thing that
                            // differs between a row's key handler and its fill handler.
                            applovinNativeKeyHandler = new ValueDispatcher(1, onEvent);
                            composer.q(applovinNativeKeyHandler);
                        }
                        Function1 onApplovinNativeKeyChange = (Function1) applovinNativeKeyHandler;
                        boolean applovinNativeFillStale = composer.K(onEvent);
                        Object applovinNativeFillHandler = composer.x();
                        if (applovinNativeFillStale || applovinNativeFillHandler == emptyValue) {
                            applovinNativeFillHandler = new ValueDispatcher(11, onEvent);
                            composer.q(applovinNativeFillHandler);
                        }
                        // The trailing 6 is the same flags value passed for all nine rows.
                        DialogComposables.adKeyRow("Applovin Native", applovinNativeKey, shouldApplovinNativeFill, onApplovinNativeKeyChange, (Function1) applovinNativeFillHandler, composer, 6);
                        String applovinMrecKey = cdoAdsSdkDebugState.applovinMrecKey;
                        boolean shouldApplovinMrecFill = cdoAdsSdkDebugState.shouldApplovinMrecFill;
                        boolean applovinMrecKeyStale = composer.K(onEvent);
                        Object applovinMrecKeyHandler = composer.x();
                        if (applovinMrecKeyStale || applovinMrecKeyHandler == emptyValue) {
                            applovinMrecKeyHandler = new ValueDispatcher(12, onEvent);
                            composer.q(applovinMrecKeyHandler);
                        }
                        Function1 onApplovinMrecKeyChange = (Function1) applovinMrecKeyHandler;
                        boolean applovinMrecFillStale = composer.K(onEvent);
                        Object applovinMrecFillHandler = composer.x();
                        if (applovinMrecFillStale || applovinMrecFillHandler == emptyValue) {
                            applovinMrecFillHandler = new ValueDispatcher(13, onEvent);
                            composer.q(applovinMrecFillHandler);
                        }
                        DialogComposables.adKeyRow("Applovin Mrec", applovinMrecKey, shouldApplovinMrecFill, onApplovinMrecKeyChange, (Function1) applovinMrecFillHandler, composer, 6);
                        String applovinAdaptiveKey = cdoAdsSdkDebugState.applovinAdaptiveKey;
                        boolean shouldApplovinAdaptiveFill = cdoAdsSdkDebugState.shouldApplovinAdaptiveFill;
                        boolean applovinAdaptiveKeyStale = composer.K(onEvent);
                        Object applovinAdaptiveKeyHandler = composer.x();
                        if (applovinAdaptiveKeyStale || applovinAdaptiveKeyHandler == emptyValue) {
                            applovinAdaptiveKeyHandler = new ValueDispatcher(14, onEvent);
                            composer.q(applovinAdaptiveKeyHandler);
                        }
                        Function1 onApplovinAdaptiveKeyChange = (Function1) applovinAdaptiveKeyHandler;
                        boolean applovinAdaptiveFillStale = composer.K(onEvent);
                        Object applovinAdaptiveFillHandler = composer.x();
                        if (applovinAdaptiveFillStale || applovinAdaptiveFillHandler == emptyValue) {
                            applovinAdaptiveFillHandler = new ValueDispatcher(15, onEvent);
                            composer.q(applovinAdaptiveFillHandler);
                        }
                        DialogComposables.adKeyRow("Applovin Adaptive", applovinAdaptiveKey, shouldApplovinAdaptiveFill, onApplovinAdaptiveKeyChange, (Function1) applovinAdaptiveFillHandler, composer, 6);
                        String gamNativeKey = cdoAdsSdkDebugState.gamNativeKey;
                        boolean shouldGamNativeFill = cdoAdsSdkDebugState.shouldGamNativeFill;
                        boolean gamNativeKeyStale = composer.K(onEvent);
                        Object gamNativeKeyHandler = composer.x();
                        if (gamNativeKeyStale || gamNativeKeyHandler == emptyValue) {
                            gamNativeKeyHandler = new ValueDispatcher(16, onEvent);
                            composer.q(gamNativeKeyHandler);
                        }
                        Function1 onGamNativeKeyChange = (Function1) gamNativeKeyHandler;
                        boolean gamNativeFillStale = composer.K(onEvent);
                        Object gamNativeFillHandler = composer.x();
                        if (gamNativeFillStale || gamNativeFillHandler == emptyValue) {
                            gamNativeFillHandler = new ValueDispatcher(17, onEvent);
                            composer.q(gamNativeFillHandler);
                        }
                        DialogComposables.adKeyRow("GAM Native", gamNativeKey, shouldGamNativeFill, onGamNativeKeyChange, (Function1) gamNativeFillHandler, composer, 6);
                        String gamMrecKey = cdoAdsSdkDebugState.gamMrecKey;
                        boolean shouldGamMrecFill = cdoAdsSdkDebugState.shouldGamMrecFill;
                        boolean gamMrecKeyStale = composer.K(onEvent);
                        Object gamMrecKeyHandler = composer.x();
                        if (gamMrecKeyStale || gamMrecKeyHandler == emptyValue) {
                            gamMrecKeyHandler = new ValueDispatcher(18, onEvent);
                            composer.q(gamMrecKeyHandler);
                        }
                        Function1 onGamMrecKeyChange = (Function1) gamMrecKeyHandler;
                        boolean gamMrecFillStale = composer.K(onEvent);
                        Object gamMrecFillHandler = composer.x();
                        if (gamMrecFillStale || gamMrecFillHandler == emptyValue) {
                            gamMrecFillHandler = new ValueDispatcher(19, onEvent);
                            composer.q(gamMrecFillHandler);
                        }
                        DialogComposables.adKeyRow("GAM Mrec", gamMrecKey, shouldGamMrecFill, onGamMrecKeyChange, (Function1) gamMrecFillHandler, composer, 6);
                        String gamAdaptiveKey = cdoAdsSdkDebugState.gamAdaptiveKey;
                        boolean shouldGamAdaptiveFill = cdoAdsSdkDebugState.shouldGamAdaptiveFill;
                        boolean gamAdaptiveKeyStale = composer.K(onEvent);
                        Object gamAdaptiveKeyHandler = composer.x();
                        if (gamAdaptiveKeyStale || gamAdaptiveKeyHandler == emptyValue) {
                            // The numbering restarts at 2 from this row on, after 11 to 19 were
                            // used by the previous rows. Each value is still used exactly once.
                            gamAdaptiveKeyHandler = new ValueDispatcher(2, onEvent);
                            composer.q(gamAdaptiveKeyHandler);
                        }
                        Function1 onGamAdaptiveKeyChange = (Function1) gamAdaptiveKeyHandler;
                        boolean gamAdaptiveFillStale = composer.K(onEvent);
                        Object gamAdaptiveFillHandler = composer.x();
                        if (gamAdaptiveFillStale || gamAdaptiveFillHandler == emptyValue) {
                            gamAdaptiveFillHandler = new ValueDispatcher(3, onEvent);
                            composer.q(gamAdaptiveFillHandler);
                        }
                        DialogComposables.adKeyRow("GAM Adaptive", gamAdaptiveKey, shouldGamAdaptiveFill, onGamAdaptiveKeyChange, (Function1) gamAdaptiveFillHandler, composer, 6);
                        String adMobNativeKey = cdoAdsSdkDebugState.adMobNativeKey;
                        boolean shouldAdMobNativeFill = cdoAdsSdkDebugState.shouldAdMobNativeFill;
                        boolean adMobNativeKeyStale = composer.K(onEvent);
                        Object adMobNativeKeyHandler = composer.x();
                        if (adMobNativeKeyStale || adMobNativeKeyHandler == emptyValue) {
                            adMobNativeKeyHandler = new ValueDispatcher(4, onEvent);
                            composer.q(adMobNativeKeyHandler);
                        }
                        Function1 onAdMobNativeKeyChange = (Function1) adMobNativeKeyHandler;
                        boolean adMobNativeFillStale = composer.K(onEvent);
                        Object adMobNativeFillHandler = composer.x();
                        if (adMobNativeFillStale || adMobNativeFillHandler == emptyValue) {
                            adMobNativeFillHandler = new ValueDispatcher(5, onEvent);
                            composer.q(adMobNativeFillHandler);
                        }
                        DialogComposables.adKeyRow("AdMob Native", adMobNativeKey, shouldAdMobNativeFill, onAdMobNativeKeyChange, (Function1) adMobNativeFillHandler, composer, 6);
                        String adMobAdaptiveKey = cdoAdsSdkDebugState.adMobAdaptiveKey;
                        boolean shouldAdMobAdaptiveFill = cdoAdsSdkDebugState.shouldAdMobAdaptiveFill;
                        boolean adMobAdaptiveKeyStale = composer.K(onEvent);
                        Object adMobAdaptiveKeyHandler = composer.x();
                        if (adMobAdaptiveKeyStale || adMobAdaptiveKeyHandler == emptyValue) {
                            adMobAdaptiveKeyHandler = new ValueDispatcher(6, onEvent);
                            composer.q(adMobAdaptiveKeyHandler);
                        }
                        Function1 onAdMobAdaptiveKeyChange = (Function1) adMobAdaptiveKeyHandler;
                        boolean adMobAdaptiveFillStale = composer.K(onEvent);
                        Object adMobAdaptiveFillHandler = composer.x();
                        if (adMobAdaptiveFillStale || adMobAdaptiveFillHandler == emptyValue) {
                            adMobAdaptiveFillHandler = new ValueDispatcher(7, onEvent);
                            composer.q(adMobAdaptiveFillHandler);
                        }
                        DialogComposables.adKeyRow("AdMob Adaptive", adMobAdaptiveKey, shouldAdMobAdaptiveFill, onAdMobAdaptiveKeyChange, (Function1) adMobAdaptiveFillHandler, composer, 6);
                        String adMobMrecKey = cdoAdsSdkDebugState.adMobMrecKey;
                        boolean shouldAdMobMrecFill = cdoAdsSdkDebugState.shouldAdMobMrecFill;
                        boolean adMobMrecKeyStale = composer.K(onEvent);
                        Object adMobMrecKeyHandler = composer.x();
                        if (adMobMrecKeyStale || adMobMrecKeyHandler == emptyValue) {
                            adMobMrecKeyHandler = new ValueDispatcher(8, onEvent);
                            composer.q(adMobMrecKeyHandler);
                        }
                        Function1 onAdMobMrecKeyChange = (Function1) adMobMrecKeyHandler;
                        boolean adMobMrecFillStale = composer.K(onEvent);
                        Object adMobMrecFillHandler = composer.x();
                        if (adMobMrecFillStale || adMobMrecFillHandler == emptyValue) {
                            adMobMrecFillHandler = new ValueDispatcher(9, onEvent);
                            composer.q(adMobMrecFillHandler);
                        }
                        DialogComposables.adKeyRow("AdMob Mrec", adMobMrecKey, shouldAdMobMrecFill, onAdMobMrecKeyChange, (Function1) adMobMrecFillHandler, composer, 6);
                        // Last composer step for the column, reached only after all nine rows have
                        // been emitted.
                        composer.r();
                    } else {
                        ComposablesKt.a();
                        throw null;
                    }
                } else {
                    // Skip path taken when the flag check at the top is false.
                    composer.E();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 takes the content function from secondary and the colors from primary.
                Function1 content = (Function1) secondary;
                ContextMenuColors contextMenuColors = (ContextMenuColors) primary;
                ColumnScope menuScope = (ColumnScope) p1;
                Composer menuComposer = (Composer) p2;
                int flags = (Integer) p3;
                ContextMenuColors defaultColors = ContextMenuUiKt.a;
                // Same flag check as kind 0: bits 0 and 4 reading exactly 16 means the pass does
                // nothing.
                if (menuComposer.p(flags & 1, (flags & 17) != 16)) {
                    // The scope is created only when the lookup yields emptyValue. Later passes
                    // reuse the same stored object.
                    Object remembered = menuComposer.x();
                    if (remembered == emptyValue) {
                        remembered = new ContextMenuScope();
                        menuComposer.q(remembered);
                    }
                    ContextMenuScope contextMenuScope = (ContextMenuScope) remembered;
                    // Emptied before content runs, so the scope holds nothing carried over from an
                    // earlier pass.
                    contextMenuScope.a.clear();
                    content.invoke(contextMenuScope);
                    // Called after content, so it sees everything content did in this pass. It
                    // gets the colors from primary and 0 as flags.
                    contextMenuScope.a(contextMenuColors, menuComposer, 0);
                } else {
                    menuComposer.E();
                }
                return Unit.INSTANCE;
            case 2:
                // Kind 2 receives a measure scope, a measurable and constraints, but only the
                // scope is used for the result.
                Function0 strategyProvider = (Function0) primary;
                MeasureScope measureScope = (MeasureScope) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                // The supplier is invoked on every measurement, so the strategy is read fresh each
                // time rather than cached in this object.
                if (((Strategy) strategyProvider.invoke()).h) {
                    throw null;
                }
                // Result built from the measure scope with 0, 0 and a fresh helper instance. The
                // measurable and the constraints play no part in it.
                return MeasureScope.L1(measureScope, 0, 0, new androidx.compose.foundation.layout.h(26));
            default:
                // Every other kind applies one SpanStyle to the characters from start to end of
                // the Spannable in primary.
                Spannable spannable = (Spannable) primary;
                androidx.compose.ui.text.platform.a_2 typefaceResolver = (androidx.compose.ui.text.platform.a_2) secondary;
                SpanStyle spanStyle = (SpanStyle) p1;
                int start = (Integer) p2;
                int end = (Integer) p3;
                FontFamily fontFamily = spanStyle.f;
                FontWeight fontWeight = spanStyle.c;
                // A missing weight falls back to a fixed library weight.
                if (fontWeight == null) {
                    fontWeight = FontWeight.f;
                }
                FontStyle fontStyle = spanStyle.d;
                int styleValue = fontStyle != null ? fontStyle.a : defaultStyle;
                FontSynthesis fontSynthesis = spanStyle.e;
                // Missing synthesis becomes 65535 and missing style becomes 0, so the resolver
                // always gets four non-null values.
                int synthesisValue = fontSynthesis != null ? fontSynthesis.a : 65535;
                // The resolver's result is cast to an Android Typeface, so any other return type
                // throws here. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at
                // either edge of the range is not covered. Example: a style with no weight, style
                // or synthesis over 3 to 7 resolves with the fallback weight, style 0 and
                // synthesis 65535, and styles characters 3 to 6.
                spannable.setSpan(new TypefaceSpan((Typeface) typefaceResolver.invoke(fontFamily, fontWeight, new FontStyle(styleValue), new FontSynthesis(synthesisValue))), start, end, 33);
                return Unit.INSTANCE;
        }
    }
}
