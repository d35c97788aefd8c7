package callid.name.announcer.fragments;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import callid.name.announcer.adapters.EndlessCallLogAdapter;
import callid.name.announcer.asynctasks.CallLogLoader;
import callid.name.announcer.db.BlockingModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Shared observer for several fragments; type selects which fragment's update runs. The weather
// card's case stands in FragmentDataObserver.2.java until its classes come in.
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
         // Expects value to be the list of BlockingModel rows and the fragment to be a
         // BlockFragment.
         BlockFragment blockFragment = (BlockFragment)fragment;
         List models = (List)value;
         int index = 0;

         for(int size = models.size(); index < size; ++index) {
            blockFragment.blockedNumbers.add(((BlockingModel)models.get(index)).phoneNumber);
         }

         // Clearing here discards the entries just added, so afterwards blockedNumbers holds
         // exactly the numbers from models, in their order.
         ArrayList numbers = blockFragment.blockedNumbers;
         if (numbers != null) {
            numbers.clear();
         }

         numbers = blockFragment.blockedNumbers;
         if (numbers != null) {
            Iterable iterable = (Iterable)models;
            Collection phoneNumbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator iterator = iterable.iterator();

            while(iterator.hasNext()) {
               BlockingModel model = (BlockingModel)iterator.next();
               phoneNumbers.add(model.phoneNumber);
            }

            numbers.addAll(phoneNumbers);
         }

         EndlessCallLogAdapter adapter = blockFragment.callLogAdapter;
         if (adapter != null) {
            // Loads call log entries from the last 86,340,000 ms (23 h 59 min) up to now. Nothing
            // loads while the adapter is null.
            CallLogLoader loader = new CallLogLoader(System.currentTimeMillis(), System.currentTimeMillis() - 86340000L, blockFragment.requireContext(), adapter, models, LifecycleOwnerKt.getLifecycleScope(blockFragment.getViewLifecycleOwner()));
            loader.load();
            blockFragment.callLogLoader = loader;
         }
         break;
      }
      }

   }
}
