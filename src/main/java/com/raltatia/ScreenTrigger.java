/*
 * Enumerates the screen-on and screen-off triggers. Each is tied to the AudioResult constant of
 * the same name, which getTriggerType returns. $ENTRIES holds the constants as Kotlin EnumEntries.
 */
package com.raltatia;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScreenTrigger {
    SCREEN_ON(AudioResult.SCREEN_ON),
    SCREEN_OFF(AudioResult.SCREEN_OFF);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final AudioResult triggerType;

    ScreenTrigger(AudioResult triggerType) {
        this.triggerType = triggerType;
    }

    @NotNull
    public final AudioResult getTriggerType() {
        return triggerType;
    }
}
