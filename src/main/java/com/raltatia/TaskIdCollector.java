package com.raltatia;

import android.database.Cursor;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class TaskIdCollector implements Function1<Cursor, Unit> {
    private final TaskRecord taskRecord;
    private final ArrayList ids;

    TaskIdCollector(TaskRecord taskRecord, ArrayList ids) {
        this.taskRecord = taskRecord;
        this.ids = ids;
    }

    @Override
    public Unit invoke(Cursor cursor) {
        ids.add(taskRecord.extractTaskId(cursor));
        return Unit.INSTANCE;
    }
}
