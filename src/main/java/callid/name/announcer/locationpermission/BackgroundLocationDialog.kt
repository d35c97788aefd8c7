/*
 * Dialog fragment that hosts BackgroundLocationDialogView, passing it the feature name and wiring
 * its two buttons to a dismiss action. Cancel uses kind 0 and settings uses kind 1.
 * onDestroyCallback runs whenever the fragment is destroyed, whichever way it closed.
 */
package callid.name.announcer.locationpermission

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import callid.name.announcer.PermissionRequester
import callid.name.announcer.R

class BackgroundLocationDialog(
    private val featureName: String,
    @JvmField val onDestroyCallback: () -> Unit,
    @JvmField val dismissListener: PermissionRequester
) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the platform title bar, since the inflated layout supplies the whole dialog
        // content.
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.background_location_dialog_parent, container, false)
            .apply {
                // The !! throws at view creation if the parent layout lacks this id.
                findViewById<BackgroundLocationDialogView>(R.id.background_location_dialog)!!.apply {
                    this.featureName = this@BackgroundLocationDialog.featureName
                    // Cancel and settings each pass their own kind to the dismiss action, so this
                    // dialog distinguishes the two choices.
                    onCancelClicked = { BackgroundLocationDismissAction(this@BackgroundLocationDialog, 0).invoke() }
                    onSettingsClicked = { BackgroundLocationDismissAction(this@BackgroundLocationDialog, 1).invoke() }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after every destroy, including ones not caused by a button press, so it cannot
        // tell which choice was made.
        onDestroyCallback()
    }
}
