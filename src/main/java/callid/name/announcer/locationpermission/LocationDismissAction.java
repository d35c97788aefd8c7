package callid.name.announcer.locationpermission;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationDismissAction implements Function0 {
   public final int kind;

   public final LocationDialog dialog;

   public LocationDismissAction(LocationDialog dialog, int kind) {
      this.kind = kind;
      this.dialog = dialog;
   }

   @Override
   public final Object invoke() {
      // Kind 0 runs onCancelClicked and any other kind runs onOkClicked. Either may be null.
      // The dialog is dismissed in both cases, after the callback.
      switch(this.kind) {
      case 0:
         // Read into a local so the null check and the call use the same value.
         Function0 dismissCallback = (this.dialog).onCancelClicked;
         if (dismissCallback != null) {
            dismissCallback.invoke();
         }

         (this.dialog).dismiss();
         return Unit.INSTANCE;
      default:
         Function0 closeCallback = (this.dialog).onOkClicked;
         if (closeCallback != null) {
            closeCallback.invoke();
         }

         (this.dialog).dismiss();
         return Unit.INSTANCE;
      }
   }
}
