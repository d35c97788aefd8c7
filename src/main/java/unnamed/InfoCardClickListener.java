/*
 * Handles a click on one of a debug page's info-card option buttons. It resets the page's four
 * option TextViews to one color, highlights the clicked button in another, and saves the button's
 * displayValue as the aftercall infoCardDisplay setting.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.calldorado.CalldoradoApplication;

public final class InfoCardClickListener implements View.OnClickListener {
    public final DebugSettingsPage page;
    public final Button button;
    public final int displayValue;

    public InfoCardClickListener(DebugSettingsPage debugSettingsPage, Button button, int displayValue) {
        this.page = debugSettingsPage;
        this.button = button;
        this.displayValue = displayValue;
    }

    @Override
    public final void onClick(View view) {
        DebugSettingsPage debugSettingsPage = this.page;
        TextView textView = debugSettingsPage.ranButton;
        // Each of the page's four views may be null and is then skipped; the clicked button itself
        // is not null-checked.
        if (textView != null) {
            textView.setTextColor(-16777216);
        }
        TextView textView2 = debugSettingsPage.callsButton;
        if (textView2 != null) {
            textView2.setTextColor(-16777216);
        }
        TextView textView3 = debugSettingsPage.callTButton;
        if (textView3 != null) {
            textView3.setTextColor(-16777216);
        }
        TextView textView4 = debugSettingsPage.totalTButton;
        if (textView4 != null) {
            textView4.setTextColor(-16777216);
        }
        // The highlight is applied after the resets, so it wins when the clicked button is also
        // one of the four views.
        this.button.setTextColor(-16711936);
        AftercallPreferences preferences = CalldoradoApplication.getInstance(debugSettingsPage.context).configs.getAftercallPreferences();
        // Assigning inside the call keeps the in-memory infoCardDisplay field equal to the value
        // passed to saveSetting.
        preferences.saveSetting("infoCardDisplay", preferences.infoCardDisplay = this.displayValue, true, false);
    }
}
