/*
 * Reacts to focus changes on the search field: gaining focus posts the shared UiViewFactory.lock
 * runnable on the container, and losing it cancels that runnable and hides the soft keyboard. On
 * screens at most 480 pixels wide it also hides the result list while the field is focused and
 * resets the parent layout's margins.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.ui.aftercall.CallerIdActivity;
import com.calldorado.util.CustomizationUtil;

/**
 * Shows or hides the soft keyboard and adjusts the layout when the search field focus changes.
 */
public final class SearchFocusListener implements View.OnFocusChangeListener {

    public final FrameLayout container;
    public final CallerIdActivity activity;
    public final ListView listView;
    public final LinearLayout.LayoutParams layoutParams;
    public final LinearLayout parentLayout;

    /**
     * Instantiates a new Search focus listener.
     *
     * @param container    the container
     * @param activity     the activity
     * @param listView     the listView
     * @param params       the layout params
     * @param parentLayout the parent layout
     */
    public SearchFocusListener(FrameLayout container, CallerIdActivity activity, ListView listView, LinearLayout.LayoutParams params, LinearLayout parentLayout) {
        this.container = container;
        this.activity = activity;
        this.listView = listView;
        this.layoutParams = params;
        this.parentLayout = parentLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean focused) {
        ALog.INSTANCE.d("q23", "setImeVisibility    visible = " + focused);

        View container = this.container;
        Runnable lock = UiViewFactory.lock;
        if (focused) {
            container.post(lock);
        } else {
            // Removing the callback keeps a runnable posted on focus from running after focus is
            // already gone.
            container.removeCallbacks(lock);
            // The keyboard is closed against the container's window token; if no input method
            // service is returned, nothing is hidden.
            InputMethodManager inputManager = (InputMethodManager) UiViewFactory.context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != inputManager) {
                inputManager.hideSoftInputFromWindow(container.getWindowToken(), 0);
            }
        }

        AppCompatActivity callerIdActivity = activity;
        DisplayMetrics displayMetrics = callerIdActivity.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;

        // Width is in pixels, not dp: a 480-pixel-wide screen takes this branch, while a 720-pixel
        // one skips it and only the keyboard handling above applies.
        if (screenWidth <= 480) {
            View listView = this.listView;
            if (focused) {
                listView.setVisibility(View.GONE);
            } else {
                listView.setVisibility(View.VISIBLE);
            }

            int top = CustomizationUtil.dpToPx(callerIdActivity, 10);
            int bot = CustomizationUtil.dpToPx(callerIdActivity, 20);
            LinearLayout.LayoutParams layoutParams = this.layoutParams;
            // The same params object is changed and then set again so the parent lays out with 10
            // dp top and 20 dp bottom margins; these margins are applied on both focus gain and
            // loss.
            layoutParams.setMargins(0, top, 0, bot);
            this.parentLayout.setLayoutParams(layoutParams);
        }
    }
}
