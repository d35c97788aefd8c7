/*
 * Serves as one callback object for three unrelated events, reading its stored target and integer
 * differently in each: a side sheet and the state to set on it, a news card and the index of the
 * item to show, or a weather card and a value handed on to WeatherResponseListener. Each method
 * casts target without checking, so only the one matching the target's real type may be called.
 */
package unnamed;

import android.location.Address;
import android.location.Location;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.calldorado.ui.news.NewsCardLayout;
import com.calldorado.ui.news.data.NewsItemKotlin;
import com.calldorado.ui.news.db.NewsRepositoryKotlin;
import com.calldorado.ui.views.WeatherCardLayout;
import com.calldorado.ui.views.WeatherResponseListener;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class NewsWeatherCallback implements NewsRepositoryKotlin.OnGetTopicWithNewsComplete, AddressResolveListener, AccessibilityViewCommand {

    public final Object target;
    public final int position;

    public NewsWeatherCallback(Object target, int i) {
        this.target = target;
        this.position = i;
    }

    @Override
    public boolean perform(View view, CommandArguments arguments) {
        ((SideSheetBehavior) target).setState(position);
        return true;
    }

    @Override
    public void onTopicWithNewsComplete(List list) {
        NewsCardLayout target = (NewsCardLayout) this.target;
        int i = this.position;
        AppContextHolder holder = AppContextHolder.instance;
        // A null list shows nothing at all, while any exception below, such as an empty list, a
        // null config or item, or a position past the item count, ends in showNews("", null).
        try {
            ItemHolder requested = null;
            if (list != null) {
                requested = (ItemHolder) list.get(0);
            }
            if (requested != null) {
                List items = requested.items;
                try {
                    // A failed sort is ignored and leaves the original order; the position is
                    // looked up after sorting, so index 0 is whatever the comparator puts first.
                    Collections.sort(items, new NewsDateComparator());
                } catch (Exception e) {
                }
                KeyValueEntity config = requested.config;
                Objects.requireNonNull(config);
                String value = config.value;
                NewsItemKotlin item = (NewsItemKotlin) requested.items.get(i);
                Objects.requireNonNull(item);
                target.showNews(value, item);
            }
        } catch (Exception e) {
            target.showNews("", null);
        }
    }

    @Override
    public void onAddressResolved(Address address, Location location) {
        WeatherCardLayout target = (WeatherCardLayout) this.target;
        int shouldShowTransparentLockscreenBackground = this.position;
        int i = WeatherCardLayout.instanceCount;
        try {
            // Coordinates become strings for the URL, which fetchWeather fills longitude first;
            // any exception, such as one from a null address, is swallowed and no request is made.
            String longitude = "" + address.getLongitude();
            String latitude = "" + address.getLatitude();
            WeatherResponseListener listenerResponse = new WeatherResponseListener(target, address, shouldShowTransparentLockscreenBackground);
            WeatherRequests.fetchWeather(target.context, longitude, latitude, listenerResponse);
        } catch (Exception ignored) {
        }
    }
}
