/*
 * Fills a news screen's native ad slot once, in reaction to an observed list change. The type
 * fixed at construction picks which fragment class the stored Fragment is cast to, and both
 * branches run the same steps on that fragment's own fields. An ad is fetched only while the
 * fragment's nativeAd is still null and the delivered list is non-empty. After fetching, it
 * reports two fill events and builds the ad view, reports a loaded event when a result came back,
 * and then either shows the view or hides the ad area.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable;
import com.pelririx.android.stats.CalldoradoStats;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AdLoadObserver implements Observer {
    /**
     * Set once in the constructor: 0 selects the bottom-sheet branch and any other value selects
     * the news-item branch. The Fragment passed in must be of the matching class, or the cast in
     * onChanged throws ClassCastException.
     */
    public final int type;
    public final Fragment fragment;

    public AdLoadObserver(Fragment fragment, int i) {
        this.type = i;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.type;
        Fragment fragment = this.fragment;
        switch (i) {
            case 0: {
                NewsBottomSheetFragment newsBottomSheetFragment = (NewsBottomSheetFragment) fragment;
                // The items are never read. Only whether the list is empty affects what happens.
                List list = (List) obj;
                AdModel adModel = newsBottomSheetFragment.nativeAd;
                // When nativeAd holds the NoAdAvailable marker, the method returns without
                // touching the layout, however often the list changes.
                if (!(adModel instanceof NoAdAvailable)) {
                    // A non-null nativeAd means an earlier change already filled the slot, so
                    // repeated updates do not fetch again. An empty list leaves nativeAd null, so
                    // a later non-empty update can still fill it.
                    if ((adModel == null) && !list.isEmpty()) {
                        // The fetched ad is stored on the fragment first, so createAdView and the
                        // loaded event below read this same ad.
                        newsBottomSheetFragment.nativeAd = newsBottomSheetFragment.calldoradoApplication.getAvAds().getNativeAd(Collections.EMPTY_LIST);
                        AdModel loadedAd = newsBottomSheetFragment.nativeAd;
                        String adUnit = loadedAd.getAdUnit();
                        Context context = newsBottomSheetFragment.context;
                        Boolean bool = Boolean.TRUE;
                        // Single-entry parameter map; a duplicate key is reported as an error
                        Map.Entry[] oldFillEntries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit)};
                        HashMap oldFillMap = new HashMap<>(1);
                        Map.Entry oldFillEntry = oldFillEntries[0];
                        Object oldFillKey = oldFillEntry.getKey();
                        // A null ad unit id throws NullPointerException here, before any event is
                        // dispatched.
                        Objects.requireNonNull(oldFillKey);
                        Object oldFillValue = oldFillEntry.getValue();
                        Objects.requireNonNull(oldFillValue);
                        if (oldFillMap.put(oldFillKey, oldFillValue) != null) {
                            ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(oldFillKey, "duplicate key: "));
                            return;
                        }
                        // Both fill events carry the same adunitid map and are sent in order:
                        // ActivityFillOld, then ActivityFill.
                        CalldoradoStats.dispatchCDOEvent(context, "ActivityFillOld", bool, Collections.unmodifiableMap(oldFillMap));
                        Context context2 = newsBottomSheetFragment.context;
                        Map.Entry[] fillEntries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit)};
                        HashMap fillMap = new HashMap<>(1);
                        Map.Entry fillEntry = fillEntries[0];
                        Object fillKey = fillEntry.getKey();
                        Objects.requireNonNull(fillKey);
                        Object fillValue = fillEntry.getValue();
                        Objects.requireNonNull(fillValue);
                        if (fillMap.put(fillKey, fillValue) != null) {
                            ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(fillKey, "duplicate key: "));
                            return;
                        }
                        CalldoradoStats.dispatchCDOEvent(context2, "ActivityFill", bool, Collections.unmodifiableMap(fillMap));
                        // createAdView may return null. In that case no loaded event is sent and
                        // view stays null, which leads to the hide branch below.
                        AdUtils.AdViewResult adViewResult = AdUtils.createAdView(newsBottomSheetFragment.context, newsBottomSheetFragment.calldoradoApplication.getAvAds(), newsBottomSheetFragment.nativeAd);
                        View view = adViewResult != null ? adViewResult.view : null;
                        if (adViewResult != null) {
                            Context context3 = newsBottomSheetFragment.context;
                            // The event name ends with the result's ad type; for example, an
                            // adType of banner gives ad_loaded_banner.
                            String eventName = "ad_loaded_".concat(adViewResult.adType);
                            Boolean bool2 = Boolean.FALSE;
                            String adUnit2 = newsBottomSheetFragment.nativeAd.getAdUnit();
                            Map.Entry[] loadedEntries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit2)};
                            HashMap loadedMap = new HashMap<>(1);
                            Map.Entry loadedEntry = loadedEntries[0];
                            Object loadedKey = loadedEntry.getKey();
                            Objects.requireNonNull(loadedKey);
                            Object loadedValue = loadedEntry.getValue();
                            Objects.requireNonNull(loadedValue);
                            if (loadedMap.put(loadedKey, loadedValue) != null) {
                                ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(loadedKey, "duplicate key: "));
                                return;
                            }
                            // Unlike the two fill events, this one is sent with Boolean.FALSE as
                            // its third argument.
                            CalldoradoStats.dispatchCDOEvent(context3, eventName, bool2, Collections.unmodifiableMap(loadedMap));
                        }
                        if (view != null) {
                            // Removing existing children first keeps exactly one ad view in the
                            // container, even if this path somehow runs again.
                            newsBottomSheetFragment.adContainer.removeAllViews();
                            newsBottomSheetFragment.adContainer.addView(view);
                            // delayedAction is started with 1000 only after a view has actually
                            // been added.
                            newsBottomSheetFragment.delayedAction.start(1000L);
                            return;
                        }
                        // 8 is View.GONE, so the ad layout takes no space when no view could be
                        // built.
                        newsBottomSheetFragment.adLayout.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                // Mirrors the bottom-sheet branch step for step, using NewsItemFragment's app,
                // nativeAdContainer, visibilityHelper and adContainer fields.
                NewsItemFragment newsItemFragment = (NewsItemFragment) fragment;
                List list = (List) obj;
                AdModel adModel = newsItemFragment.nativeAd;
                if (!(adModel instanceof NoAdAvailable)) {
                    // Same gate as above: the fetch runs only with no ad yet, no NoAdAvailable
                    // marker and a non-empty list.
                    if ((adModel == null) && !list.isEmpty()) {
                        newsItemFragment.nativeAd = newsItemFragment.app.getAvAds().getNativeAd(Collections.EMPTY_LIST);
                        AdModel loadedAd = newsItemFragment.nativeAd;
                        String adUnit = loadedAd.getAdUnit();
                        Context context = newsItemFragment.context;
                        Boolean bool = Boolean.TRUE;
                        Map.Entry[] oldFillEntries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit)};
                        HashMap oldFillMap = new HashMap<>(1);
                        Map.Entry oldFillEntry = oldFillEntries[0];
                        Object oldFillKey = oldFillEntry.getKey();
                        Objects.requireNonNull(oldFillKey);
                        Object oldFillValue = oldFillEntry.getValue();
                        Objects.requireNonNull(oldFillValue);
                        if (oldFillMap.put(oldFillKey, oldFillValue) != null) {
                            ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(oldFillKey, "duplicate key: "));
                            return;
                        }
                        CalldoradoStats.dispatchCDOEvent(context, "ActivityFillOld", bool, Collections.unmodifiableMap(oldFillMap));
                        Context context2 = newsItemFragment.context;
                        Map.Entry[] fillEntries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit)};
                        HashMap fillMap = new HashMap<>(1);
                        Map.Entry fillEntry = fillEntries[0];
                        Object fillKey = fillEntry.getKey();
                        Objects.requireNonNull(fillKey);
                        Object fillValue = fillEntry.getValue();
                        Objects.requireNonNull(fillValue);
                        if (fillMap.put(fillKey, fillValue) != null) {
                            ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(fillKey, "duplicate key: "));
                            return;
                        }
                        CalldoradoStats.dispatchCDOEvent(context2, "ActivityFill", bool, Collections.unmodifiableMap(fillMap));
                        // The ad view is built from the ad just stored on
                        // newsItemFragment.nativeAd.
                        AdUtils.AdViewResult adViewResult = AdUtils.createAdView(newsItemFragment.context, newsItemFragment.app.getAvAds(), newsItemFragment.nativeAd);
                        View view = adViewResult != null ? adViewResult.view : null;
                        if (adViewResult != null) {
                            Context context3 = newsItemFragment.context;
                            String eventName = "ad_loaded_".concat(adViewResult.adType);
                            Boolean bool2 = Boolean.FALSE;
                            String adUnit2 = newsItemFragment.nativeAd.getAdUnit();
                            Map.Entry[] loadedEntries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit2)};
                            HashMap loadedMap = new HashMap<>(1);
                            Map.Entry loadedEntry = loadedEntries[0];
                            Object loadedKey = loadedEntry.getKey();
                            Objects.requireNonNull(loadedKey);
                            Object loadedValue = loadedEntry.getValue();
                            Objects.requireNonNull(loadedValue);
                            if (loadedMap.put(loadedKey, loadedValue) != null) {
                                ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(loadedKey, "duplicate key: "));
                                return;
                            }
                            CalldoradoStats.dispatchCDOEvent(context3, eventName, bool2, Collections.unmodifiableMap(loadedMap));
                        }
                        if (view != null) {
                            // The view goes into nativeAdContainer, but the fallback below hides
                            // the outer adContainer instead.
                            newsItemFragment.nativeAdContainer.removeAllViews();
                            newsItemFragment.nativeAdContainer.addView(view);
                            newsItemFragment.visibilityHelper.start(1000L);
                            return;
                        }
                        // View.GONE on adContainer hides the whole ad area for this item when
                        // createAdView gave no view.
                        newsItemFragment.adContainer.setVisibility(8);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
