/*
 * Shows the library licence screen and, after the base setup, switches the status bar to dark
 * icons for a light background.
 */
package callid.name.announcer.presentation.licenses.ui

import android.os.Bundle
import androidx.core.view.WindowInsetsControllerCompat
import com.mikepenz.aboutlibraries.ui.LibsActivity

class LicensesActivity : LibsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        val root = window.decorView
        WindowInsetsControllerCompat(window, root).isAppearanceLightStatusBars = true
    }
}
