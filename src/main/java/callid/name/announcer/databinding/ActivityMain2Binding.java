/*
 * Inflates the activity_main2 layout and holds its LinearLayout root together with the location
 * button found inside it.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

/**
 * ViewBinding type for the activity_main2 layout.
 */
public final class ActivityMain2Binding implements ViewBinding {
   public final LinearLayout rootView;

   public final Button locationButton;

   private ActivityMain2Binding(LinearLayout rootView, Button locationButton) {
      this.rootView = rootView;
      this.locationButton = locationButton;
   }

   @Override
   public LinearLayout getRoot() {
      return rootView;
   }

   public static ActivityMain2Binding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.activity_main2, null, false);
      // A root that is not a LinearLayout throws ClassCastException; locationButton holds whatever
      // findViewById returns, which is null when the layout has no location_button id.
      return new ActivityMain2Binding((LinearLayout) root, root.findViewById(R.id.location_button));
   }
}
