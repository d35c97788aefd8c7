package callid.name.announcer.fragments;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

// Shared callback; which of the fields' meanings applies depends on the interface it is used through.
public final class DelayedUploadTask implements BlockDialog.BlockingStateListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {
   public final Object subject;
   public final Object data;
   public final long time;

   /**
    * The constructor takes time before data, unlike the field order.
    */
   public DelayedUploadTask(final Object subject, final long time, final Object data) {
      this.subject = subject;
      this.data = data;
      this.time = time;
   }

   @Override
   public Object execute() {
      // As a critical section it wrote the Uploader's next call time through private fields of
      // datatransport that Java can't reach; that case stays out.
      throw new UnsupportedOperationException();
   }

   @Override
   public void invoke(final Object listener) {
      AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime)this.subject;
      // Used as a listener event, subject is the event time, and data is passed through as the
      // rendered output.
      long renderTime = this.time;
      ((AnalyticsListener)listener).onRenderedFirstFrame(eventTime, this.data, renderTime);
   }
}
