/*
 * Rating-bar callback that only writes each reported rating to the debug log under "RatingBar".
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.views.CustomRatingBar;

public final class RatingLogger implements CustomRatingBar.IRatingBarCallbacks {
    @Override
    public final void a(float rating) {
        ALog.INSTANCE.d("RatingBar", "Rating: " + rating);
    }
}
