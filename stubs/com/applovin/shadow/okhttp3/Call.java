// Stand-in for the okhttp copy that the AppLovin ads SDK shades under its own package (no served
// applovin-sdk ships it): a request call, which only the event-listener factory below names.
package com.applovin.shadow.okhttp3;

public interface Call {
}
