package callid.name.announcer.fragments;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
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
      Uploader uploader = (Uploader)this.subject;
      TransportContext transportContext = (TransportContext)this.data;
      // Used as a critical section, subject must be an Uploader and data a TransportContext. Here
      // time is an offset added to g.a().
      uploader.c.S(uploader.g.a() + this.time, transportContext);
      return null;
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
