/*
 * Compose content lambda for the ads debug screen, dispatched on contentKind. Kind 0 remembers
 * callbacks bound to the AdsSdkFragment, builds two ViewModels from the fragment's sdkHelper and
 * consentHelper through the current ViewModelStoreOwner, and renders DebugTabsScreen.DebugScreen
 * with them. Any other kind wraps a kind-0 instance in MaterialThemeKt.b, so the outer lambda
 * supplies the theme and the inner one the screen. Both kinds skip their body through composer.E
 * when composer.p returns false, and both otherwise return Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KFunction;

public final class DebugSettingsContent implements Function2 {
    public final int contentKind;
    public final AdsSdkFragment debugActions;

    /**
     * contentKind selects the branch in invoke; the fragment supplies the helpers and the methods
     * the callbacks call.
     */
    public DebugSettingsContent(AdsSdkFragment fragment, int contentKind) {
        this.contentKind = contentKind;
        this.debugActions = fragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.contentKind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The changed bitmask from Compose decides whether the body runs: the low bit and
                // whether bits 0-1 differ from 2 are passed to composer.p, and when it returns
                // false the group is skipped with composer.E.
                if (composer.p(intValue & 1, (intValue & 3) != 2)) {
                    AdsSdkFragment adsSdkFragment = this.debugActions;
                    AdDebugSettingsImpl adDebugSettingsImpl = adsSdkFragment.sdkHelper;
                    DebugAdSettings debugAdSettings = null;
                    if (adDebugSettingsImpl == null) {
                        adDebugSettingsImpl = null;
                    }
                    // Composer.Companion.a is the empty-slot marker; each remember block below
                    // compares against it to detect first composition.
                    Object emptyValue = Composer.Companion.a;

                    // Each of the six blocks reads the next remembered slot with composer.x and
                    // stores a new function reference with composer.q when the fragment changed or
                    // the slot is empty, so the blocks must run in the same order every
                    // composition or slots would be mismatched.
                    boolean debuggerChanged = composer.z(adsSdkFragment);
                    Object debuggerAction = composer.x();
                    if (debuggerChanged || debuggerAction == emptyValue) {
                        debuggerAction = new AdsSdkFragment.MediationDebuggerAlt(0, adsSdkFragment, AdsSdkFragment.class, "onOpenApplovinDebugActivity", "onOpenApplovinDebugActivity()V", 0);
                        composer.q(debuggerAction);
                    }
                    Function0 openDebugger = (Function0) ((KFunction) debuggerAction);

                    boolean creativeChanged = composer.z(adsSdkFragment);
                    Object creativeAction = composer.x();
                    if (creativeChanged || creativeAction == emptyValue) {
                        creativeAction = new AdsSdkFragment.CreativeDebuggerAlt(0, adsSdkFragment, AdsSdkFragment.class, "onOpenApplovinCreativeDebugActivity", "onOpenApplovinCreativeDebugActivity()V", 0);
                        composer.q(creativeAction);
                    }
                    Function0 openCreativeDebugger = (Function0) ((KFunction) creativeAction);

                    boolean shareChanged = composer.z(adsSdkFragment);
                    Object shareAction = composer.x();
                    if (shareChanged || shareAction == emptyValue) {
                        // onShareLogs takes one String, so this reference has arity 1 and is cast
                        // to Function1 rather than Function0.
                        shareAction = new AdsSdkFragment.ShareTextFunction(1, adsSdkFragment, AdsSdkFragment.class, "onShareLogs", "onShareLogs(Ljava/lang/String;)V", 0);
                        composer.q(shareAction);
                    }
                    Function1 shareLogs = (Function1) ((KFunction) shareAction);

                    // HomeViewModel gets sdkHelper, which may be null, plus the three callbacks
                    // through CallInfoViewModelFactory.
                    CallInfoViewModelFactory homeFactory = new CallInfoViewModelFactory(adDebugSettingsImpl, openDebugger, openCreativeDebugger, shareLogs);
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.a(composer);
                    // Without a ViewModelStoreOwner in the composition, Errors.illegalState is
                    // called and the lambda returns null instead of Unit.INSTANCE.
                    if (owner == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    // Owners with a default factory contribute their creation extras; others use
                    // CreationExtras.Empty.b.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.b;
                    // ViewModelKt.a gets the HomeViewModel for this owner using the factory and
                    // extras above.
                    HomeViewModel homeViewModel = (HomeViewModel) ViewModelKt.a(Reflection.getOrCreateKotlinClass(HomeViewModel.class), owner, homeFactory, extras, composer);

                    // consentHelper is copied only when non-null; otherwise the preferences
                    // factory gets null.
                    DebugAdSettings consentHelper = adsSdkFragment.consentHelper;
                    if (consentHelper != null) {
                        debugAdSettings = consentHelper;
                    }

                    // A second set of three callbacks, built from different fragment wrapper
                    // classes, is remembered in its own slots for the PreferencesViewModel.
                    boolean debuggerChanged2 = composer.z(adsSdkFragment);
                    Object debuggerAction2 = composer.x();
                    if (debuggerChanged2 || debuggerAction2 == emptyValue) {
                        debuggerAction2 = new AdsSdkFragment.MediationDebuggerFunction(0, adsSdkFragment, AdsSdkFragment.class, "onOpenApplovinDebugActivity", "onOpenApplovinDebugActivity()V", 0);
                        composer.q(debuggerAction2);
                    }
                    Function0 openDebugger2 = (Function0) ((KFunction) debuggerAction2);

                    boolean creativeChanged2 = composer.z(adsSdkFragment);
                    Object creativeAction2 = composer.x();
                    if (creativeChanged2 || creativeAction2 == emptyValue) {
                        creativeAction2 = new AdsSdkFragment.CreativeDebuggerFunction(0, adsSdkFragment, AdsSdkFragment.class, "onOpenApplovinCreativeDebugActivity", "onOpenApplovinCreativeDebugActivity()V", 0);
                        composer.q(creativeAction2);
                    }
                    Function0 openCreativeDebugger2 = (Function0) ((KFunction) creativeAction2);

                    boolean shareChanged2 = composer.z(adsSdkFragment);
                    Object shareAction2 = composer.x();
                    if (shareChanged2 || shareAction2 == emptyValue) {
                        shareAction2 = new AdsSdkFragment.ShareTextAlt(1, adsSdkFragment, AdsSdkFragment.class, "onShareLogs", "onShareLogs(Ljava/lang/String;)V", 0);
                        composer.q(shareAction2);
                    }
                    Function1 shareLogs2 = (Function1) ((KFunction) shareAction2);

                    ScopedViewModelFactory preferencesFactory = new ScopedViewModelFactory(debugAdSettings, openDebugger2, openCreativeDebugger2, shareLogs2);
                    ViewModelStoreOwner owner2 = LocalViewModelStoreOwner.a(composer);
                    if (owner2 == null) {
                        Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return null;
                    }
                    CreationExtras extras2 = owner2 instanceof HasDefaultViewModelProviderFactory
                            ? ((HasDefaultViewModelProviderFactory) owner2).getDefaultViewModelCreationExtras()
                            : CreationExtras.Empty.b;
                    // The PreferencesViewModel is resolved inline with the second owner and
                    // extras, then passed with HomeViewModel to DebugScreen.
                    DebugTabsScreen.DebugScreen(homeViewModel, (PreferencesViewModel) ViewModelKt.a(Reflection.getOrCreateKotlinClass(PreferencesViewModel.class), owner2, preferencesFactory, extras2, composer), composer, 0);
                } else {
                    composer.E();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                if (composer2.p(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The default kind builds a new kind-0 DebugSettingsContent as composable
                    // content under key -484641627 and hands it to MaterialThemeKt.b with null for
                    // the first three arguments and flags 3072.
                    MaterialThemeKt.b(null, null, null, ComposableLambdaKt.c(-484641627, new DebugSettingsContent(this.debugActions, 0), composer2), composer2, 3072);
                } else {
                    composer2.E();
                }
                return Unit.INSTANCE;
        }
    }
}
