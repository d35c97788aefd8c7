/*
 * Sets a text view's colour on the settings screen to the text colour of the app-wide colour
 * customization, looked up through the activity.
 */
package unnamed;

import android.widget.TextView;

import com.calldorado.CalldoradoApplication;
import com.calldorado.ui.settings.SettingsActivity;

public abstract class SettingsTextColorer {
    public static void applyTextColor(SettingsActivity settingsActivity, TextView view) {
        view.setTextColor(CalldoradoApplication.getInstance(settingsActivity).getColorCustomization().getTextColor());
    }
}
