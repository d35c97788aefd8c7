package unnamed;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import android.os.Bundle;
import android.telephony.CellSignalStrengthWcdma;
import android.view.View;

import androidx.collection.MutableScatterSet;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.NextFrameEndCallbackQueue;
import androidx.compose.runtime.Recomposer;
import androidx.compose.runtime.RememberObserverHolder;
import androidx.compose.runtime.SlotReader;
import androidx.compose.runtime.SlotTable;
import androidx.compose.runtime.SlotTableKt;
import androidx.compose.runtime.tooling.ComposeStackTrace;
import androidx.compose.runtime.tooling.ComposeStackTraceBuilderKt;
import androidx.compose.runtime.tooling.CompositionErrorContextImpl;
import androidx.compose.runtime.tooling.ObjectLocation;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.layout.WindowInfoTrackerImpl;
import androidx.window.reflection.ReflectionUtils;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.utils.CancelWorkRunnable;
import androidx.work.impl.utils.StatusRunnable;

import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallSettingsActivity;
import callid.name.announcer.presentation.settings.ui.SettingsFragment;

import com.pelririx.android.stats.PelririxStats;
import com.pelririx.android.stats.StatsUtils;
import com.calldorado.util.workmanagers.CalldoradoCommunicationCoroutineWorker;
import com.elnezo.cuebiqsdk.EnvironmentKt;
import com.elnezo.cuebiqsdk.api.generic.HttpAction;
import com.elnezo.cuebiqsdk.api.generic.RequestConfiguration;
import com.elnezo.cuebiqsdk.parsing.JacksonParser;
import com.elnezo.cuebiqsdk.service.FlushService;
import com.elnezo.cuebiqsdk.storage.SharedPreferenceAccessorKt;
import com.elnezo.cuebiqsdk.storage.SharedPreferenceKey;
import com.elnezo.cuebiqsdk.usecase.collection.CollectionUseCase;
import com.elnezo.cuebiqsdk.usecase.init.migration.DirtyMigration;
import com.pelmelix.m2sdk.business.models.MNSI;

import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;

/**
 * Runs one of several unrelated actions chosen by kind. first and second are cast to the types
 * that kind expects, so a mismatched pair fails with ClassCastException only when invoke runs, not
 * at construction.
 */
public final class TaskInvoker implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskInvoker(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Every case runs inside this try so that checked exceptions, such as
        // NoSuchMethodException from getMethod in kinds 9 and 11, pass through rethrow unchanged
        // and unwrapped.
        try {
            switch (this.kind) {
                case 0:
                    ((SharedPreferences) this.first).unregisterOnSharedPreferenceChangeListener((ConfigListener) this.second);
                    return Unit.INSTANCE;
                case 1:
                    Function1 onEvent = (Function1) this.first;
                    MutableState visibleState = (MutableState) this.second;
                    onEvent.invoke(new UiEvent.Empty());
                    visibleState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                case 2:
                    Function1 onTimeEvent = (Function1) this.first;
                    CdoAdsSdkDebugState cdoAdsSdkDebugState = (CdoAdsSdkDebugState) this.second;
                    onTimeEvent.invoke(new UiEvent.TimeValue(cdoAdsSdkDebugState.timeValue));
                    return Unit.INSTANCE;
                case 3:
                    TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) this.first;
                    TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = (TextFieldDecoratorModifierNode) this.second;
                    if (!textFieldSelectionState.a) {
                        FocusableNode focusableNode = textFieldDecoratorModifierNode.C;
                        if (focusableNode.n) {
                            focusableNode.v.x(7);
                        }
                    }
                    return Unit.INSTANCE;
                case 4:
                    ComposerImpl composerImpl = (ComposerImpl) this.first;
                    MovableContentStateReference movableContentStateReference = (MovableContentStateReference) this.second;
                    composerImpl.f0(movableContentStateReference.a, movableContentStateReference.g, movableContentStateReference.b);
                    return Unit.INSTANCE;
                case 5:
                    NextFrameEndCallbackQueue nextFrameEndCallbackQueue = (NextFrameEndCallbackQueue) this.first;
                    androidx.compose.runtime.l callback = (androidx.compose.runtime.l) this.second;
                    // The callback runs only while the counter reads zero; any other value drops
                    // this call without queuing it.
                    if (nextFrameEndCallbackQueue.a.get() == 0) {
                        callback.invoke();
                    }
                    return Unit.INSTANCE;
                case 6:
                    MutableScatterSet mutableScatterSet = (MutableScatterSet) this.first;
                    ControlledComposition controlledComposition = (ControlledComposition) this.second;
                    MutableStateFlow stateFlow = Recomposer.A;
                    Object[] elements = mutableScatterSet.b;
                    long[] metadata = mutableScatterSet.a;
                    // Metadata words 0 through length - 2 are scanned. With fewer than two words
                    // nothing is visited. For example, length 4 scans words 0, 1 and 2.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int i = 0;
                        while (true) {
                            long word = metadata[i];
                            // Skip metadata words whose slots are all empty or deleted
                            if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                                // This gives 8 for every word before lastIndex and 7 for the word
                                // at lastIndex. With lastIndex 2, i = 0 and 1 read 8 slots and i =
                                // 2 reads 7.
                                int slotCount = 8 - ((~(i - lastIndex)) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    // Only a byte below 128, with its high bit clear, counts as an
                                    // occupied slot. Only those elements are passed to x.
                                    if ((255 & word) < 128) {
                                        // Word i covers elements 8i through 8i + 7. For example, i
                                        // = 2 and slot 3 read element 19.
                                        Object element = elements[(i << 3) + slot];
                                        controlledComposition.x(element);
                                    }
                                    // The shift brings the next slot's byte into the low 8 bits
                                    // for the test above.
                                    word >>= 8;
                                }
                                // A count other than 8 only happens on the word at lastIndex, so
                                // the scan ends there.
                                if (slotCount != 8) {
                                    break;
                                }
                            }
                            if (i == lastIndex) {
                                break;
                            }
                            i++;
                        }
                    }
                    return Unit.INSTANCE;
                // Kind 7 builds a stack trace for the target object. The trace is empty when the
                // target is not found in the slot table.
                case 7: {
                    ComposerImpl errorComposer = ((CompositionErrorContextImpl) this.first).a;
                    Object target = this.second;
                    SlotTable slotTable = errorComposer.c;
                    SlotReader reader = slotTable.h();
                    ObjectLocation location = null;
                    try {
                        // Find the group (and slot, if any) that holds the target object
                        search:
                        for (int group = 0; group < slotTable.b; ) {
                            if (reader.l(group)) {
                                Object groupObject = reader.n(group);
                                RememberObserverHolder groupHolder = groupObject instanceof RememberObserverHolder ? (RememberObserverHolder) groupObject : null;
                                // A match is either the object itself or the value held inside a
                                // RememberObserverHolder. A group-level match records no slot
                                // index.
                                if (groupObject == target || (groupHolder != null ? groupHolder.a : null) == target) {
                                    location = new ObjectLocation(group, null);
                                    break;
                                }
                            }
                            int[] groups = reader.b;
                            int slotsStart = SlotTableKt.c(group, groups);
                            int nextGroup = group + 1;
                            // Groups are stored as 5 ints each. This group's slot count is the
                            // next group's value at offset 4 minus this group's start, or reader.e
                            // minus the start for the last group. For example, if group 3 starts
                            // at 40 and groups[24] is 46, it has 6 slots.
                            int slotCount = (nextGroup < reader.c ? groups[(nextGroup * 5) + 4] : reader.e) - slotsStart;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object slotObject = reader.h(group, slot);
                                RememberObserverHolder slotHolder = slotObject instanceof RememberObserverHolder ? (RememberObserverHolder) slotObject : null;
                                if (slotObject == target || (slotHolder != null ? slotHolder.a : null) == target) {
                                    location = new ObjectLocation(group, slot);
                                    break search;
                                }
                            }
                            group = nextGroup;
                        }
                    } finally {
                        // The reader is closed here whether the search matches, runs to the end or
                        // throws.
                        reader.c();
                    }
                    List frames;
                    if (location != null) {
                        int groupIndex = location.a;
                        Integer slotIndex = location.b;
                        SlotReader traceReader = slotTable.h();
                        ArrayList groupFrames;
                        try {
                            groupFrames = ComposeStackTraceBuilderKt.c(traceReader, groupIndex, slotIndex);
                        } finally {
                            traceReader.c();
                        }
                        // The frames for the found location come first, followed by the frames
                        // from errorComposer.h0().
                        frames = CollectionsKt.plus(groupFrames, (Iterable) errorComposer.h0());
                        if (frames == null) {
                            frames = CollectionsKt.emptyList();
                        }
                    } else {
                        frames = CollectionsKt.emptyList();
                    }
                    return new ComposeStackTrace(frames);
                }
                case 8:
                    MutableIntState mutableIntState = (MutableIntState) this.first;
                    Object[] items = (Object[]) this.second;
                    // The index wraps around. With 3 items, 0 becomes 1, then 2, then 0. An empty
                    // array makes the % throw ArithmeticException.
                    mutableIntState.setIntValue((mutableIntState.getIntValue() + 1) % items.length);
                    return Unit.INSTANCE;
                case 9:
                    Object extension = this.first;
                    SafeWindowAreaComponentProvider safeWindowAreaComponentProvider = (SafeWindowAreaComponentProvider) this.second;
                    Method method = extension.getClass().getMethod("getWindowAreaComponent", new Class[0]);
                    // Returns true only when ReflectionUtils.a accepts the method and its return
                    // type is the same class that loadClass returns for that name. A missing
                    // method or class throws instead of returning false.
                    return Boolean.valueOf(ReflectionUtils.a(method) && method.getReturnType().equals(safeWindowAreaComponentProvider.a.loadClass("androidx.window.extensions.area.WindowAreaComponent")));
                case 10:
                    WindowInfoTrackerImpl windowInfoTrackerImpl = (WindowInfoTrackerImpl) this.first;
                    androidx.window.layout.b_2 consumer = (androidx.window.layout.b_2) this.second;
                    windowInfoTrackerImpl.b.a(consumer);
                    return Unit.INSTANCE;
                case 11:
                    Class cls = (Class) this.first;
                    Method original = (Method) this.second;
                    // Looks up a public method on cls with the same name and parameter types as
                    // original. Arrays.copyOf passes a fresh copy of the type array.
                    Method candidate = cls.getMethod(original.getName(), (Class[]) Arrays.copyOf(original.getParameterTypes(), original.getParameterTypes().length));
                    // A method with the same signature still gives false when its return type
                    // differs from the one original declares.
                    return Boolean.valueOf(ReflectionUtils.a(candidate) && original.getReturnType().equals(candidate.getReturnType()));
                case 12:
                    return CancelWorkRunnable.c((WorkManagerImpl) this.first, (UUID) this.second);
                case 13:
                    return StatusRunnable.e((Function1) this.first, (WorkDatabase) this.second);
                case 14:
                    ((View) this.first).setEnabled(true);
                    ((AfterCallSettingsActivity) this.second).viewModel.refresh();
                    return Unit.INSTANCE;
                case 15:
                    ((View) this.first).setEnabled(true);
                    ((SettingsFragment) this.second).viewModel.refresh();
                    return Unit.INSTANCE;
                case 16:
                    return PelririxStats.b((Pair) this.first, (Bundle) this.second);
                case 17:
                    JSONArray jSONArray = (JSONArray) this.second;
                    return StatsUtils.o((JSONArray) this.first, jSONArray);
                case 18:
                    String str = (String) this.first;
                    Double d = (Double) this.second;
                    return StatsUtils.r(str, d);
                case 19:
                    Context context = (Context) this.first;
                    SdkConfig config = ((CalldoradoCommunicationCoroutineWorker) this.second).i.c.a();
                    // The logging interceptor is added only when this preference is true. When the
                    // key is absent, config.httpLoggingDefault decides. Otherwise a plain client
                    // is returned.
                    if (config.preferences.getBoolean("cfgQWCB", config.httpLoggingDefault)) {
                        return new OkHttpClient.Builder().addInterceptor(new HttpLogInterceptor(new NetLogWriter(context))).build();
                    }
                    return new OkHttpClient();
                case 20:
                    return EnvironmentKt.a((LocationManager) this.first, (String) this.second);
                case 21:
                    return HttpAction.b((HttpAction.Post) this.first, (URL) this.second);
                case 22:
                    return HttpAction.c((HttpAction.Patch) this.first, (URL) this.second);
                case 23:
                    Request.Builder requestBuilder = (Request.Builder) this.first;
                    return RequestConfiguration.a((RequestConfiguration) this.second, requestBuilder);
                case 24:
                    JacksonParser jacksonParser = (JacksonParser) this.first;
                    Object value = this.second;
                    return JacksonParser.d(jacksonParser, value);
                case 25:
                    return FlushService.a((FlushService) this.first, (JobParameters) this.second);
                case 26:
                    return SharedPreferenceAccessorKt.h((SharedPreferences) this.first, (SharedPreferenceKey) this.second);
                case 27:
                    return CollectionUseCase.a((CollectionUseCase) this.first, (String) this.second);
                case 28:
                    return DirtyMigration.b((SharedPreferences) this.first, (SharedPreferences) this.second);
                default:
                    // Every kind outside 0 to 28, including negative kinds, ends up here.
                    return com.pelmelix.m2sdk.u.a((CellSignalStrengthWcdma) this.first, (MNSI) this.second);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as it is. This method never
        // returns, and its RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
