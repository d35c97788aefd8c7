/*
 * Click listener that dismisses its dialog; both switch branches call dismiss, so type has no
 * effect.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
  public final int type;
  public final Dialog dialog;

  /**
   * dialog must be non-null, since onClick calls dismiss on it without a check.
   */
  public DialogDismissListener(final Dialog dialog, final int type) {
    this.type = type;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(final View view) {
    final int type = this.type;
    final Dialog dialog = this.dialog;
    switch (type) {
      case 0: {
        dialog.dismiss();
        return;
      }
      default: {
        dialog.dismiss();
        return;
      }
    }
  }
}
