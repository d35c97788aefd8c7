/*
 * Supplies one fixed value per instance from a large integer switch: log message strings about
 * referrer setup, HTTP, and config or stats parsing, an elapsed-time message for an API call,
 * Compose objects, and window area or window layout backends chosen from the SDK level and the
 * extension level. A constructor sets the selector once and invoke reads it on every call, so an
 * instance always takes the same branch, though several branches build a new object on each call.
 * Some branches return null and some throw instead of returning, so callers must know which
 * selector they hold.
 */
package app.install;

import app.network.CommandBuilder;

import android.os.Build;
import android.util.Log;

import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.i;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.foundation.text.BasicText_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProviderKt;
import androidx.compose.foundation.text.handwriting.HandwritingDetectorNode;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.retain.ForgetfulRetainedValuesStore;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import callid.name.announcer.locationpermission.BackgroundLocationDialogView;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.UrlJoiner;

/**
 * Implements Function0 so an instance can be handed to code that takes a no-argument Kotlin
 * function and is evaluated only when that code calls invoke.
 */
public final class FeatureLookup implements Function0 {
    /**
     * Branch chosen in invoke: 0 through 28 each have a case, and any other value, negative ones
     * included, falls to the default that returns Unit.INSTANCE.
     */
    public final int selector;

    @Override
    public final Object invoke() {
        int index = this.selector;
        switch (index) {
            case 0:
                return "onInstallReferrerSetupFinished: FEATURE_NOT_SUPPORTED";
            case 1:
                return "onInstallReferrerSetupFinished: SERVICE_UNAVAILABLE";
            case 2:
                return "Http : Method : POST";
            case 3:
                return "parseStatsResponse: stat response parsing failed with no response code";
            case 4:
                return "parseConfigResponse: no user segmentation object present";
            case 5:
                return "parseConfigResponse: no config params";
            case 6:
                return "parseConfigResponse: not a valid config response";
            case 7:
                // Subtracts the shared CommandBuilder.timestamp from the current clock and passes
                // the difference first and the label second; for example, a timestamp of 1000 read
                // at 1250 passes 250.
                return UrlJoiner.concatLongAndString(System.currentTimeMillis() - CommandBuilder.timestamp, "TIME TAKEN FOR API CALL(MILLIS) : ");
            case 8:
                i transitionSpec = TransitionKt.a;
                // Builds a new observer on every invoke and calls f() on it before returning it,
                // so each caller receives its own instance after that call.
                SnapshotStateObserver observer = new SnapshotStateObserver(new i(2));
                observer.f();
                return observer;
            case 9:
                return null;
            case 10:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal = AutofillHighlightKt.a;
                // Creates a new SolidColor from a fixed packed int on each call, so every result
                // holds the same color value.
                return new SolidColor(ColorKt.b(1308617531));
            case 11:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = BasicText_androidKt.a;
                return null;
            case 12:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal2 = TextContextMenuProviderKt.a;
                return null;
            case 13:
                throw null;
            case 14:
                int i2 = ExposedDropdownMenuPopup_androidKt.a;
                return "DEFAULT_TEST_TAG";
            case 15:
                throw null;
            case 16:
                throw null;
            case 17:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal2 = LocalRetainedValuesStoreKt.a;
                return ForgetfulRetainedValuesStore.a;
            case 18:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal3 = CompositionErrorContextKt.a;
                return null;
            case 19:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal4 = InspectionTablesKt.a;
                return null;
            case 20:
                ProvidableCompositionLocal providableCompositionLocal = LocalLifecycleOwnerKt.a;
                // Always throws with a message naming the missing composition local, so no caller
                // ever gets a value from this selector; selector 26 does the same for the
                // saved-state registry owner.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 21:
                DynamicProvidableCompositionLocal dynamicProvidableCompositionLocal3 = LocalViewModelStoreOwner.a;
                return null;
            case 22:
                // Selectors 22 through 25 each forward to a different static method of
                // TriggerBasedInvalidationTracker and return its result unchanged.
                return TriggerBasedInvalidationTracker.a();
            case 23:
                return TriggerBasedInvalidationTracker.f();
            case 24:
                return TriggerBasedInvalidationTracker.e();
            case 25:
                return TriggerBasedInvalidationTracker.b();
            case 26:
                ProvidableCompositionLocal providableCompositionLocal2 = LocalSavedStateRegistryOwnerKt.a;
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 27:
                String logTag = WindowAreaController.a;
                // Stays null unless the class loader is available and the provider hands back a
                // component; any Throwable while loading also leaves it null.
                Object areaComponent = null;
                try {
                    ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader();
                    if (classLoader != null) {
                        areaComponent = new SafeWindowAreaComponentProvider(classLoader).a();
                    }
                } catch (Throwable th) {
                    // The failure is swallowed and logged only when BuildConfig.a equals
                    // VerificationMode.LOG; execution then continues to the fallback check below.
                    if (BuildConfig.a == VerificationMode.LOG) {
                        Log.d(WindowAreaController.a, "Failed to load WindowExtensions");
                    }
                }
                // Falls back to the empty controller when any one condition holds: SDK 29 or
                // lower, no component, or an extension level under 3. For example, SDK 30 with a
                // component and level 3 gets the full implementation, while SDK 29 always gets the
                // empty one.
                if (Build.VERSION.SDK_INT <= 29 || areaComponent == null || ExtensionsUtil.a() < 3) {
                    return new EmptyWindowAreaControllerImpl();
                }
                WindowAreaControllerImpl controller = new WindowAreaControllerImpl();
                new HashMap<>();
                return controller;
            case 28:
                WindowInfoTracker.Companion trackerCompanion = WindowInfoTracker.Companion.a;
                try {
                    ClassLoader classLoader2 = WindowInfoTracker.class.getClassLoader();
                    // A null class loader skips the provider entirely, which leads to the null
                    // return just below.
                    SafeWindowLayoutComponentProvider safeWindowLayoutComponentProvider = classLoader2 == null ? null : new SafeWindowLayoutComponentProvider(classLoader2, new ConsumerAdapter(classLoader2));
                    WindowLayoutComponent layoutComponent = safeWindowLayoutComponentProvider != null ? safeWindowLayoutComponentProvider.a() : null;
                    // Without a layout component no backend is built, so callers of this selector
                    // must handle null.
                    if (layoutComponent == null) {
                        return null;
                    }
                    // The backend gets its own ConsumerAdapter built on the same class loader,
                    // separate from the one given to the provider.
                    ConsumerAdapter consumerAdapter = new ConsumerAdapter(classLoader2);
                    // Thresholds are tested from the highest down and the first match wins: level
                    // 9 or more uses Api9, 6 to 8 uses Api6, 2 to 5 uses Api2, exactly 1 uses
                    // Api1, and 0 or below uses Api0, which takes no arguments. A level of 7, for
                    // example, yields Api6.
                    int extensionLevel = ExtensionsUtil.a();
                    if (extensionLevel >= 9) {
                        return new ExtensionWindowBackendApi9(layoutComponent, consumerAdapter);
                    }
                    if (extensionLevel >= 6) {
                        return new ExtensionWindowBackendApi6(layoutComponent, consumerAdapter);
                    }
                    if (extensionLevel >= 2) {
                        return new ExtensionWindowBackendApi2(layoutComponent, consumerAdapter);
                    }
                    if (extensionLevel == 1) {
                        return new ExtensionWindowBackendApi1(layoutComponent, consumerAdapter);
                    }
                    return new ExtensionWindowBackendApi0();
                } catch (Throwable THROWABLE) {
                    return null;
                }
            default:
                // Any unlisted selector returns Unit.INSTANCE, so an out-of-range value yields a
                // non-null result instead of an error.
                int dialogDefault = BackgroundLocationDialogView.defaultValue;
                return Unit.INSTANCE;
        }
    }

    /**
     * No range check is done here; the value is interpreted only in invoke.
     */
    public FeatureLookup(int selector) {
        this.selector = selector;
    }

    /**
     * The node is not stored; every instance built this way is fixed to selector 13.
     */
    public FeatureLookup(HandwritingDetectorNode node) {
        this.selector = 13;
    }
}
