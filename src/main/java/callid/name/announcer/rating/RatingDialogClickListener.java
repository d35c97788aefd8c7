/*
 * Handles the two rating-dialog buttons, selected by type. Type 0 acts on the chosen star count.
 * For 1 to 3 stars it logs an event and, through the rating callback, shows an improve dialog. For
 * 4 or 5 stars it logs an event, records in default shared preferences that the user already
 * contributed, and opens the store listing. Any other type only logs an event. Both paths dismiss
 * the dialog at the end.
 */
package callid.name.announcer.rating;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.preference.PreferenceManager;

import callid.name.announcer.MainActivity$maybeShowRatingDialog$1;

public final class RatingDialogClickListener implements View.OnClickListener {
    public final int type;
    public final RatingDialog dialog;

    public RatingDialogClickListener(RatingDialog ratingDialog, int i) {
        this.type = i;
        this.dialog = ratingDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                RatingDialog ratingDialog = this.dialog;
                int i = ratingDialog.rating;
                // Ratings 1 to 3 land here, e.g. 3 passes 1 <= 3 < 4. A rating of 0 or above 5
                // matches neither branch, so nothing is logged.
                if (1 <= i && i < 4) {
                    ratingDialog.trackEvent("click_rate_1_2_3_star");
                    // The callback is cast to the main activity's callback type. When none was
                    // set, no improve dialog is shown.
                    MainActivity$maybeShowRatingDialog$1 mainActivity$maybeShowRatingDialog$1 = (MainActivity$maybeShowRatingDialog$1) ratingDialog.ratingCallback;
                    if (mainActivity$maybeShowRatingDialog$1 != null) {
                        FragmentManager supportFragmentManager = mainActivity$maybeShowRatingDialog$1.activity.getSupportFragmentManager();
                        new ImproveDialog().show(supportFragmentManager, "ImproveDialog");
                    }
                } else if (4 <= i && i < 6) {
                    ratingDialog.trackEvent("click_rate_4_5_star");
                    // The contributed flag is written before the store is opened, so it is
                    // recorded even if opening the store fails.
                    SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(ratingDialog.requireContext()).edit();
                    edit.putBoolean("alreadyContributed", true);
                    edit.apply();
                    Context context2 = ratingDialog.getContext();
                    if (context2 != null) {
                        String packageName2 = context2.getPackageName();
                        if (packageName2 != null) {
                            Uri parse = Uri.parse("market://details?id=" + packageName2);
                            Uri parse2 = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName2);
                            // Fall back to the web store page when no market app is installed
                            try {
                                ratingDialog.startActivity(new Intent("android.intent.action.VIEW", parse));
                            } catch (ActivityNotFoundException unused) {
                                ratingDialog.startActivity(new Intent("android.intent.action.VIEW", parse2));
                            }
                        }
                    }
                }
                // Reached on every type-0 path, including ratings outside 1 to 5 and a missing
                // context.
                ratingDialog.dismiss();
                return;
            default:
                RatingDialog ratingDialog2 = this.dialog;
                // Here the split is only at 4, so a rating of 0 is logged as a 1-to-3-star click,
                // unlike the type-0 branch, which logs nothing for it.
                ratingDialog2.trackEvent(ratingDialog2.rating >= 4 ? "click_rate_4_5_star" : "click_rate_1_2_3_star");
                ratingDialog2.dismiss();
                return;
        }
    }
}
