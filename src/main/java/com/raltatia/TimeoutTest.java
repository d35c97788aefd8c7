package com.raltatia;

import android.os.CountDownTimer;

/**
 * A test under an overall timeout, a phase timeout and a stall timeout; finish ends it with its end
 * state.
 */
public abstract class TimeoutTest extends BaseTest {
    public volatile long remainingTimeMs;
    public CountDownTimer globalTimer;
    public CountDownTimer phaseTimer;
    public CountDownTimer stallTimer;
    public int endState;

    public abstract void finish(int state);
}
