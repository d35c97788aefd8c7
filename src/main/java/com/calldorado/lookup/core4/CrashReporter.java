/*
 * A NetworkListener that turns each ErrorReport into a CrashEntry and passes it to the callback.
 * The device id is computed lazily, once, on the first report. Class, method and line number come
 * from the throwable's top stack frame.
 */
package com.calldorado.lookup.core4;

import android.os.Build;

import com.calldorado.lookup.contact.ReportContact;
import com.calldorado.lookup.data.crash.db.entity.CrashEntry;
import com.calldorado.lookup.dao.ErrorReport;
import com.calldorado.lookup.core2.NetworkListener;
import com.calldorado.lookup.model.MessageHasher;
import com.calldorado.lookup.util.StackTraces;
import com.calldorado.lookup.util.ThrowableDescriber;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public final class CrashReporter implements NetworkListener {

    public final ReportContact appInfo;

    public final Function1 callback;

    public final Lazy deviceId;

    public CrashReporter(ReportContact contact, CrashEntrySink sink) {
        this.appInfo = contact;
        this.callback = sink;
        // EmptyErrorHandler supplies the device id the first time it is read, and every later
        // report reuses that value.
        deviceId = LazyKt.lazy(EmptyErrorHandler.INSTANCE);
    }

    @Override
    public final void setListener(ErrorReport report) {
        Function1 function1 = this.callback;
        ReportContact info = this.appInfo;
        String deviceIdValue = (String) this.deviceId.getValue();
        String message = ThrowableDescriber.describe(report.throwable);
        String appVersion = info.appVersion;
        String osVersion = Build.VERSION.RELEASE;
        Throwable th = report.throwable;
        Lazy lazyRoot = StackTraces.root;
        StackTraceElement stackTraceElement = ArraysKt.firstOrNull(th.getStackTrace());
        String className;
        // A throwable with an empty stack trace gives "" for class and method here and -1 for the
        // line below.
        if (stackTraceElement == null || (className = stackTraceElement.getClassName()) == null) {
            className = "";
        }
        StackTraceElement stackTraceElement2 = ArraysKt.firstOrNull(report.throwable.getStackTrace());
        String methodName;
        if (stackTraceElement2 == null || (methodName = stackTraceElement2.getMethodName()) == null) {
            methodName = "";
        }
        String stackTrace = StackTraces.stackTraceOf(report.throwable);
        StackTraceElement stackTraceElement3 = ArraysKt.firstOrNull(report.throwable.getStackTrace());
        int lineNumber = stackTraceElement3 != null ? stackTraceElement3.getLineNumber() : -1;
        boolean fatal = report.fatal;
        boolean handled = report.handled;
        // The timestamp records when the report is processed, not when the throwable was created.
        long currentTimeMillis = System.currentTimeMillis();
        String messageHash = MessageHasher.hash(message);
        // The first two CrashEntry fields always receive 0L and an empty string; the remaining
        // values follow the order gathered above.
        function1.invoke(new CrashEntry(0L, "", deviceIdValue, appVersion, osVersion, className, methodName, stackTrace,
                lineNumber, message, fatal, handled, currentTimeMillis, messageHash));
    }

    @Override
    public final void start() {
    }
}
