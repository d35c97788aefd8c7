package com.raltatia;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TaskNameCollector implements Function1<Cursor, Unit> {
    private final TaskRecord taskRecord;
    private final ArrayList names;

    TaskNameCollector(TaskRecord taskRecord, ArrayList names) {
        this.taskRecord = taskRecord;
        this.names = names;
    }

    @Override
    public Unit invoke(Cursor cursor) {
        String name = taskRecord.extractNames(cursor);
        if (name != null) {
            names.add(name);
        }
        return Unit.INSTANCE;
    }
}
