/*
 * Runs a WarningDialog's listener callback for one of its buttons and then dismisses that dialog.
 */
package callid.name.announcer.dialog;

import android.view.View;

// Shared click listener for the two buttons of a WarningDialog; type selects the button.
public final class DialogButtonListener implements View.OnClickListener {
   public final int type;
   public final WarningDialog dialog;

   public DialogButtonListener(final WarningDialog dialog, final int type) {
      this.type = type;
      this.dialog = dialog;
   }

   @Override
   public final void onClick(final View view) {
      switch(this.type) {
      // Type 0 confirms; any other value, not only 1, is treated as dismiss, and in both branches
      // the callback runs before the dialog closes.
      case 0: {
         final WarningDialog dialog = this.dialog;
         dialog.clickListener.onConfirm();
         dialog.dismiss();
         break;
      }
      default: {
         final WarningDialog dialog = this.dialog;
         dialog.clickListener.onDismiss();
         dialog.dismiss();
      }
      }
   }
}
