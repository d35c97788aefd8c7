/*
 * Click listener that dismisses the Dialog it was built with each time the view is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view1) {
        this.dialog.dismiss();
    }
}
