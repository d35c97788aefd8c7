/*
 * Inflates the activity_splash layout, holding its FrameLayout root and the progress bar found in
 * it.
 */
package callid.name.announcer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;

import callid.name.announcer.R;

/**
 * ViewBinding type for the activity_splash layout.
 */
public final class ActivitySplashBinding implements ViewBinding {
   public final FrameLayout rootView;

   public final ProgressBar progressBar;

   private ActivitySplashBinding(FrameLayout rootView, ProgressBar progressBar) {
      this.rootView = rootView;
      this.progressBar = progressBar;
   }

   @Override
   public FrameLayout getRoot() {
      return rootView;
   }

   public static ActivitySplashBinding inflate(LayoutInflater inflater) {
      View root = inflater.inflate(R.layout.activity_splash, null, false);
      // A root that is not a FrameLayout throws ClassCastException; progressBar holds whatever
      // findViewById returns, which is null when the layout has no progress_bar id.
      return new ActivitySplashBinding((FrameLayout) root, root.findViewById(R.id.progress_bar));
   }
}
