package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

public final class DialogLocationBinding implements ViewBinding {
   public final View rootView;

   private DialogLocationBinding(View rootView) {
      this.rootView = rootView;
   }

   @Override
   public View getRoot() {
      return rootView;
   }

   public static DialogLocationBinding inflate(LayoutInflater inflater) {
      return new DialogLocationBinding(inflater.inflate(R.layout.dialog_location, null, false));
   }
}
