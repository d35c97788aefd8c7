package com.calldorado.lookup.core4;

import com.calldorado.lookup.data.crash.db.entity.CrashEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Where CrashReporter hands each crash report.
 */
public interface CrashEntrySink extends Function1<CrashEntry, Unit> {
}
