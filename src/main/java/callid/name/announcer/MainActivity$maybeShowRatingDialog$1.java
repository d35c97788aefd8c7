package callid.name.announcer;

import callid.name.announcer.rating.RatingDialog;

/**
 * The rating dialog's callback: a low rating opens the improve dialog on this activity.
 */
public final class MainActivity$maybeShowRatingDialog$1 implements RatingDialog.DialogCallbacks {
   public final MainActivity activity;

   public MainActivity$maybeShowRatingDialog$1(MainActivity activity) {
      this.activity = activity;
   }
}
