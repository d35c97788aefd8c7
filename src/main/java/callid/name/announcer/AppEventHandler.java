/*
 * Two-argument callback whose branch is chosen by kind. Kind 0 forwards an analytics event name
 * and Bundle for the CNAApplication target. Any other kind performs one step of folding an
 * emission's coroutine context against the SafeCollector target's collectContext: it takes the
 * running Integer count and one context element, and returns the updated count or throws.
 */
package callid.name.announcer;

import android.content.Context;
import android.os.Bundle;

import callid.name.announcer.db.BlockingRoomDatabase;
import callid.name.announcer.utils.AnalyticsDispatcher;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.internal.ScopeCoroutine;

public final class AppEventHandler implements Function2 {
   public final Object target;

   /**
    * Decides how target and both invoke arguments are cast, so a target or argument of the wrong
    * type raises ClassCastException.
    */
   public final int kind;

   public AppEventHandler(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final Object invoke(Object p1, Object p2) {
      switch(this.kind) {
      case 0: {
         Context context = (CNAApplication)this.target;
         String event = (String)p1;
         Bundle params = (Bundle)p2;
         BlockingRoomDatabase database = CNAApplication.database;
         AnalyticsDispatcher.dispatchIfAttached(context.getApplicationContext(), event, params);
         return Unit.INSTANCE;
      }
      default: {
         SafeCollector collector = (SafeCollector)this.target;
         int count = (Integer)p1;
         CoroutineContext.Element element = (CoroutineContext.Element)p2;
         CoroutineContext.Key key = element.getKey();
         CoroutineContext.Element collectElement = collector.collectContext.get(key);
         // The Job is compared by ancestry rather than identity, because the emitting job may be a
         // scope coroutine nested under the collector's job.
         if (key == Job.Key) {
            Job collectJob = (Job)collectElement;
            Job emissionParent = (Job)element;
            // Walk up through scope coroutines until the collector's job or a foreign job is reached
            while(true) {
               Job parent = null;
               if (emissionParent == null) {
                  emissionParent = null;
                  break;
               }

               if (emissionParent == collectJob || !(emissionParent instanceof ScopeCoroutine)) {
                  break;
               }

               // A scope coroutine with no parent handle leaves parent null, which ends the walk
               // on the next pass.
               ScopeCoroutine coroutine = (ScopeCoroutine)emissionParent;
               ChildHandle handle = coroutine.getParentHandle$kotlinx_coroutines_core();
               if (handle != null) {
                  parent = handle.getParent();
               }

               emissionParent = parent;
            }

            // A non-null collector job must be reached exactly; a null collector job matches only
            // when the walk ends on null.
            if (emissionParent != collectJob) {
               StringBuilder message = new StringBuilder("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of ");
               message.append(emissionParent);
               message.append(", expected child of ");
               message.append(collectJob);
               message.append(".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'");
               throw new IllegalStateException(message.toString());
            }

            // Two null jobs count as agreement but add nothing to the count.
            if (collectJob != null) {
               count = count + 1;
            }
         } else if (element != collectElement) {
            // Example: a collect context of a Job and a dispatcher, folded against an identical
            // emission context, goes from 0 to 2; a different dispatcher sets Integer.MIN_VALUE,
            // and a later +1 still leaves it negative.
            count = Integer.MIN_VALUE;
         } else {
            count += 1;
         }

         return count;
      }
      }
   }
}
