package com.obrazo.sdk.workers;

import com.obrazo.sdk.speedtestvideo.VideoTestEngineListener;
import com.obrazo.sdk.speedtestvideo.VideoTestEngineListenerEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands the combined result of a finished video test to a callback; updates are ignored.
 */
public class EngineListener implements VideoTestEngineListener {

    private final Function1<Object, Unit> onResult;

    public EngineListener(Function1<Object, Unit> onResult) {
        this.onResult = onResult;
    }

    @Override
    public void onEvent(VideoTestEngineListenerEvent event) {
        if (event instanceof VideoTestEngineListenerEvent.EndOfTest) {
            onResult.invoke(((VideoTestEngineListenerEvent.EndOfTest) event).getCombinedResult());
        }
    }
}
