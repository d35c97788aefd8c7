/*
 * Seven task states in declaration order; ENTRIES wraps values() for Kotlin's enum entries, and
 * the Companion instance holds no members.
 */
package com.raltatia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TaskState {
    WAITING_FOR_TRIGGERS,
    READY,
    STARTED,
    COMPLETED,
    STOPPED,
    UNSCHEDULED,
    ERROR;

    private static final EnumEntries<TaskState> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final @NotNull TaskState.Companion Companion = new TaskState.Companion();

    public static final class Companion {
    }
}
