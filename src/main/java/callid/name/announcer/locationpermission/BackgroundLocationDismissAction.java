/*
 * Callback for a BackgroundLocationDialog, where kind selects which of the dialog's listeners runs
 * before the dialog is dismissed.
 */
package callid.name.announcer.locationpermission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BackgroundLocationDismissAction implements Function0 {
   public final int kind;

   public final BackgroundLocationDialog dialog;

   public BackgroundLocationDismissAction(BackgroundLocationDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      // Kind 0 runs onDestroyCallback and any other kind runs dismissListener. In both cases the
      // dialog is dismissed after the callback, and neither callback is null-checked.
      switch(this.kind) {
      case 0:
         (this.dialog).onDestroyCallback.invoke();
         (this.dialog).dismiss();
         return Unit.INSTANCE;
      default:
         (this.dialog).dismissListener.invoke();
         (this.dialog).dismiss();
         return Unit.INSTANCE;
      }
   }
}
