// Stand-in for the AppLovin-shaded okhttp (not served): a listener of a call's events, made per
// call by its factory.
package com.applovin.shadow.okhttp3;

public abstract class EventListener {

    public interface Factory {
        EventListener create(Call call);
    }
}
