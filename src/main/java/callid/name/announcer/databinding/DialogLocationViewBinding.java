package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

public final class DialogLocationViewBinding implements ViewBinding {
   public final View rootView;

   private DialogLocationViewBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static DialogLocationViewBinding inflate(LayoutInflater inflater) {
      return new DialogLocationViewBinding(inflater.inflate(R.layout.dialog_location_view, null, false));
   }
}
