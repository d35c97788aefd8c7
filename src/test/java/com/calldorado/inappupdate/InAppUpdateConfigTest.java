package com.calldorado.inappupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Test;

public class InAppUpdateConfigTest {
    private static JsonElement config(long immediateMax, long flexibleMin) {
        return JsonParser.parseString("{enableImmediate:true,immediateMinVersion:10,immediateMaxVersion:" + immediateMax
                + ",enableFlexible:true,flexibleMinVersion:" + flexibleMin + ",flexibleMaxVersion:30,flexibleDurationHours:24}");
    }

    @Test
    public void versionRangesDecideWhichPromptIsEligible() {
        InAppUpdateConfig shared = new InAppUpdateConfig(20, config(20, 20));
        assertTrue(shared.isImmediateEligible());
        assertTrue(shared.isFlexibleEligible());
        assertEquals(86_400_000L, shared.getFlexibleIntervalMillis());

        InAppUpdateConfig above = new InAppUpdateConfig(31, config(20, 20));
        assertFalse(above.isImmediateEligible());
        assertFalse(above.isFlexibleEligible());
    }

    @Test
    public void overlappingImmediateAndFlexibleRangesAreRejected() {
        assertThrows(Exception.class, () -> new InAppUpdateConfig(20, config(25, 20)));
    }
}
