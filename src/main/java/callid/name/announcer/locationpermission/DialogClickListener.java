/*
 * Click listener that runs a stored callback, where one class serves several dialog buttons that
 * are told apart by kind.
 */
package callid.name.announcer.locationpermission;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements View.OnClickListener {
   public final int kind;

   public final Function0 callback;

   public DialogClickListener(Function0 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final void onClick(View view) {
      // kinds 0 and 1 come from BackgroundLocationDialogView, the others from LocationDialogView
      switch(this.kind) {
      // All four branches behave alike: a null callback makes the click do nothing, and otherwise
      // the callback runs once per click, so kind does not change the outcome.
      case 0:
         if (this.callback != null) {
            this.callback.invoke();
         }
         return;
      case 1:
         if (this.callback != null) {
            this.callback.invoke();
         }
         return;
      case 2:
         if (this.callback != null) {
            this.callback.invoke();
         }
         return;
      default:
         if (this.callback != null) {
            this.callback.invoke();
         }
         return;
      }
   }
}
