/*
 * Maps each TestType constant's ordinal to a fixed case number from 1 to 27, so branching can use
 * these numbers instead of the ordinals. The table is filled once by the static initializer when
 * the class first loads. Each assignment has its own try block: if a named constant cannot be
 * resolved at run time, NoSuchFieldError is swallowed, that slot keeps the default 0, which
 * matches no case number, and the other slots still fill.
 */
package com.raltatia;

public final class TestTypeSwitchMap {
    /**
     * Sized to the number of TestType constants when the class loads; for example, if MICRO_TEST
     * had ordinal 4, slot 4 would hold 1.
     */
    public static final int[] $SwitchMap$com$raltatia$TestType = new int[TestType.values().length];

    static {
        try {
            // Case numbers follow the order of these statements, not the ordinals, so reordering
            // the enum only changes which slot holds each number.
            $SwitchMap$com$raltatia$TestType[TestType.MICRO_TEST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.SMALL_TEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MEDIUM_TEST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MEDIUM_LARGE_TEST.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.THREE_ONE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.LARGE_TEST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.HUGE_TEST.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.CONTINUOUS_TEST.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // Numbers 9 to 16 go to the eight MASSIVE_TEST constants in the order listed here, which
        // does not follow the digits in their names.
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MASSIVE_TEST2010.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MASSIVE_TEST3015.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MASSIVE_TEST5025.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MASSIVE_TEST205.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MASSIVE_TEST305.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MASSIVE_TEST505.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MASSIVE_TEST3010.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.MASSIVE_TEST5010.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.NR_NSA_TEST_10_1.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.NR_NSA_TEST_20_1.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.NR_NSA_TEST_30_1.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.NR_NSA_TEST_50_1.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.CONTINUOUS_TEST_100_50.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.CONTINUOUS_TEST_1000_50.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.TWO_TWO.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.FIVE_TWO.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.TEN_TWO.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$raltatia$TestType[TestType.FIVE_FIVE.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            // TEN_TEN takes the highest number, 27, and any TestType constant not assigned here
            // maps to 0.
            $SwitchMap$com$raltatia$TestType[TestType.TEN_TEN.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
    }
}
