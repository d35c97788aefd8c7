package app.network;

import android.os.HandlerThread;

public final class HandlerThreads {
   public final HandlerThread priorityHandlerThread;
   public final HandlerThread lowerPriorityThread;
   public final HandlerThread lowestPriorityThread;

   public HandlerThreads() {
      // In Android thread priority, -1 and -2 are more favourable than 0. Each thread is kept in
      // a field.
      this.priorityHandlerThread = new HandlerThread("PriorityHandlerThread", 0);
      this.lowerPriorityThread = new HandlerThread("PriorityHandlerThread-1", -1);
      this.lowestPriorityThread = new HandlerThread("PriorityHandlerThread-2", -2);

      this.priorityHandlerThread.start();
      this.lowerPriorityThread.start();
      this.lowestPriorityThread.start();
   }
}
