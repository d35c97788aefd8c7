/*
 * Observer that feeds LiveData emissions into one of two fragments, chosen by type. For a
 * BlockFragment (type 0) it rebuilds the blockedNumbers list from the emitted BlockingModel rows.
 * Once the call-log adapter exists, it also starts a CallLogLoader over those rows and keeps it on
 * the fragment. For a WeatherFragment (any other type) it loads a native ad when a non-empty list
 * arrives while no ad is held, logs two fill events for the ad unit, and then places the ad view
 * in the page's ad slot or hides that slot.
 */
package callid.name.announcer.fragments;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import callid.name.announcer.R;
import callid.name.announcer.adapters.EndlessCallLogAdapter;
import callid.name.announcer.asynctasks.CallLogLoader;
import callid.name.announcer.db.BlockingModel;

import com.pelririx.adssdk.ads.model.ads.AdModel;
import com.pelririx.adssdk.ads.model.ads.NoAdAvailable;
import com.pelririx.android.stats.CalldoradoStats;
import com.calldorado.ui.aftercall.weather.WeatherFragment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import unnamed.AdUtils;
import unnamed.ErrorThrower;
import unnamed.InvestigationUtil;
import unnamed.UrlJoiner;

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
      case 0: {
         BlockFragment blockFragment = (BlockFragment)fragment;
         List models = (List)value;
         int index = 0;

         for(int size = models.size(); index < size; ++index) {
            blockFragment.blockedNumbers.add(((BlockingModel)models.get(index)).phoneNumber);
         }

         // The list is cleared and refilled from the emitted rows, so after this block it holds
         // exactly their phone numbers in row order, whatever it held before.
         ArrayList numbers = blockFragment.blockedNumbers;
         if (numbers != null) {
            numbers.clear();
         }

         numbers = blockFragment.blockedNumbers;
         if (numbers != null) {
            Iterable iterable = (Iterable)models;
            // collectionSizeOrDefault returns the list's own size here, because a List is a
            // Collection, so the buffer is sized to the row count.
            Collection phoneNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
               BlockingModel model = (BlockingModel)iterator.next();
               phoneNumbers.add(model.phoneNumber);
            }

            numbers.addAll(phoneNumbers);
         }

         EndlessCallLogAdapter adapter = blockFragment.callLogAdapter;
         // With no adapter yet, no loader is built and callLogLoader keeps its previous value.
         if (adapter != null) {
            // The two times passed are now and now minus 86,340,000 ms; the same emitted rows go
            // to the loader, which runs in the view lifecycle's coroutine scope.
            CallLogLoader loader = new CallLogLoader(System.currentTimeMillis(), System.currentTimeMillis() - 86340000L, blockFragment.requireContext(), adapter, models, LifecycleOwnerKt.getLifecycleScope(blockFragment.getViewLifecycleOwner()));
            loader.load();
            blockFragment.callLogLoader = loader;
         }
         break;
      }
      default: {
         WeatherFragment weatherFragment = (WeatherFragment)fragment;
         List items = (List)value;
         AdModel currentAd = weatherFragment.nativeAd;
         // The condition reduces to nativeAd being null: a NoAdAvailable fails the first test and
         // any other ad fails the second, so the block runs only when no ad object is held and the
         // list is non-empty.
         if (!(currentAd instanceof NoAdAvailable) && (currentAd == null || currentAd instanceof NoAdAvailable) && !items.isEmpty()) {
            // nativeAd is assigned first, so later emissions skip this block while it stays set.
            String adUnit = (weatherFragment.nativeAd = weatherFragment.calldoradoApplication.getAvAds().getNativeAd(Collections.EMPTY_LIST)).getAdUnit();
            Context context = weatherFragment.context;
            Boolean flag = Boolean.TRUE;
            Map.Entry[] entries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit)};
            HashMap params = new HashMap<>(1);
            Map.Entry entry = entries[0];
            Object key = entry.getKey();
            // A null ad unit throws NullPointerException here, before either fill event is
            // dispatched.
            Objects.requireNonNull(key);
            Object entryValue = entry.getValue();
            Objects.requireNonNull(entryValue);
            if (params.put(key, entryValue) == null) {
               CalldoradoStats.dispatchCDOEvent(context, "ActivityFillOld", flag, Collections.unmodifiableMap(params));
               Context fillContext = weatherFragment.context;
               Map.Entry[] fillEntries = {new AbstractMap.SimpleEntry<>("adunitid", adUnit)};
               HashMap fillParams = new HashMap<>(1);
               Map.Entry fillEntry = fillEntries[0];
               Object fillKey = fillEntry.getKey();
               Objects.requireNonNull(fillKey);
               Object fillValue = fillEntry.getValue();
               Objects.requireNonNull(fillValue);
               if (fillParams.put(fillKey, fillValue) == null) {
                  CalldoradoStats.dispatchCDOEvent(fillContext, "ActivityFill", flag, Collections.unmodifiableMap(fillParams));
                  AdUtils.AdViewResult result = AdUtils.createAdView(weatherFragment.context, weatherFragment.calldoradoApplication.getAvAds(), weatherFragment.nativeAd);
                  View adView;
                  // A non-null result whose view is null still triggers markAdLoaded, and the slot
                  // below is then hidden.
                  if (result != null) {
                     adView = result.view;
                     InvestigationUtil.markAdLoaded(weatherFragment.calldoradoApplication.configs.getAdConfig());
                  } else {
                     adView = null;
                  }

                  LinearLayout adSlot = (LinearLayout)weatherFragment.rootView.findViewById(R.id.weatherPageAdSlot);
                  if (adView != null) {
                     // 0 is View.VISIBLE; existing children are removed first, so the slot holds
                     // only the new ad view.
                     adSlot.setVisibility(0);
                     adSlot.removeAllViews();
                     adSlot.addView(adView);
                     weatherFragment.delayedAction.start(1000L);
                  } else {
                     // 8 is View.GONE, so the empty slot takes no space in the layout.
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
