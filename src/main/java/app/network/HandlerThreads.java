package app.network;

import android.os.HandlerThread;

public final class HandlerThreads {
   public final HandlerThread priorityHandlerThread;

   public HandlerThreads() {
      // In Android thread priority, -1 and -2 are more favourable than 0. Only this first thread
      // is kept in a field.
      this.priorityHandlerThread = new HandlerThread("PriorityHandlerThread", 0);
      HandlerThread lowerPriorityThread = new HandlerThread("PriorityHandlerThread-1", -1);
      HandlerThread lowestPriorityThread = new HandlerThread("PriorityHandlerThread-2", -2);

      this.priorityHandlerThread.start();
      lowerPriorityThread.start();
      lowestPriorityThread.start();
   }
}
