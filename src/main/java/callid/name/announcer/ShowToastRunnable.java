/*
 * Runnable that shows a toast with a fixed string resource, using the application context of the
 * CNAApplication it holds, with its gravity set and zero offsets.
 */
package callid.name.announcer;

import android.widget.Toast;

public final class ShowToastRunnable implements Runnable {
   public final CNAApplication activity;

   public ShowToastRunnable(CNAApplication activity) {
      this.activity = activity;
   }

   public final void run() {
      Toast toast = Toast.makeText(this.activity.getApplicationContext(), 2132017848, 1);
      toast.setGravity(17, 0, 0);
      toast.show();
   }
}
