/*
 * Injects MainActivity through its Hilt activity component as soon as the activity's context
 * becomes available.
 */
package callid.name.announcer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

class MainActivityContextListener implements OnContextAvailableListener {
    public final MainActivity activity;

    public MainActivityContextListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
    // The injected flag makes any later context callback skip injection.
    if (!activity.injected) {
      activity.injected = true;
      ((MainActivity_GeneratedInjector) activity.generatedComponent()).inject(activity);
    }
    }
}
