package callid.name.announcer.fragments;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import callid.name.announcer.R;

import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable;
import com.pelririx.android.stats.CalldoradoStats;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;


import unnamed.AdUtils;
import unnamed.ErrorThrower;
import unnamed.InvestigationUtil;
import unnamed.UrlJoiner;

// The rest of FragmentDataObserver: the weather card's case, whose classes are not in the build yet.
// It moves into FragmentDataObserver.java as those classes come in.
// Shared observer for several fragments; type selects which fragment's update runs.
public final class FragmentDataObserver implements Observer {
   public final int type;
   public final Fragment fragment;

   public FragmentDataObserver(final Fragment fragment, final int type) {
      this.type = type;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      int type = this.type;
      Fragment fragment = this.fragment;
      switch(type) {
      default: {
         WeatherFragment weatherFragment = (WeatherFragment)fragment;
         List items = (List)value;
         AdModel currentAd = weatherFragment.s;
         // The first two tests together hold only when currentAd is null. A native ad is therefore
         // fetched only once, and only when the list has items.
         if (!(currentAd instanceof NoAdAvailable) && (currentAd == null || currentAd instanceof NoAdAvailable) && !items.isEmpty()) {
            String adUnit = (weatherFragment.s = weatherFragment.a.g().getNativeAd(Collections.EMPTY_LIST)).getAdUnit();
            Context context = weatherFragment.j;
            Boolean flag = Boolean.TRUE;
            Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit)};
            HashMap params = new HashMap<>(1);
            Map.Entry entry = entries[0];
            Object key = entry.getKey();
            // A null ad unit makes this throw before any event is sent.
            Objects.requireNonNull(key);
            Object entryValue = entry.getValue();
            Objects.requireNonNull(entryValue);
            if (params.put(key, entryValue) == null) {
               // ActivityFillOld is dispatched before ActivityFill, each carrying the ad unit
               // under the key adunitid.
               CalldoradoStats.dispatchCDOEvent(context, "ActivityFillOld", flag, Collections.unmodifiableMap(params));
               Context fillContext = weatherFragment.j;
               Map.Entry[] fillEntries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit)};
               HashMap fillParams = new HashMap<>(1);
               Map.Entry fillEntry = fillEntries[0];
               Object fillKey = fillEntry.getKey();
               Objects.requireNonNull(fillKey);
               Object fillValue = fillEntry.getValue();
               Objects.requireNonNull(fillValue);
               if (fillParams.put(fillKey, fillValue) == null) {
                  CalldoradoStats.dispatchCDOEvent(fillContext, "ActivityFill", flag, Collections.unmodifiableMap(fillParams));
                  AdUtils.AdViewResult result = AdUtils.buildAdView(weatherFragment.j, weatherFragment.a.g(), weatherFragment.s);
                  View adView;
                  if (result != null) {
                     adView = result.view;
                     // The ad is marked loaded only when a view was actually built.
                     InvestigationUtil.markAdLoaded(weatherFragment.a.c.f());
                  } else {
                     adView = null;
                  }

                  LinearLayout adSlot = (LinearLayout)weatherFragment.k.findViewById(R.id.weatherPageAdSlot);
                  if (adView != null) {
                     adSlot.setVisibility(0);
                     // Removing the old children first keeps at most one ad in the slot.
                     adSlot.removeAllViews();
                     adSlot.addView(adView);
                     weatherFragment.t.c(1000L);
                  } else {
                     // With no ad view the slot is hidden (GONE), so it takes no space.
                     adSlot.setVisibility(8);
                  }
               } else {
                  ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(fillKey, "duplicate key: "));
               }
            } else {
               ErrorThrower.throwIllegalArgument(UrlJoiner.concatObjectAndString(key, "duplicate key: "));
            }
         }
      }
      }

   }
}
