/*
 * Dialog fragment that shows a title, a message and up to two buttons through LocationDialogView.
 * Both buttons dispatch LocationDismissAction with kind 1, so the two choices are not told apart
 * here. onCancelClicked, if given, runs from onDestroy after any kind of closing.
 */
package callid.name.announcer.locationpermission

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import callid.name.announcer.R

/**
 * onOkClicked is bound to both buttons. onCancelClicked is optional and runs on destroy.
 */
class LocationDialog(
    private val title: CharSequence,
    private val message: CharSequence,
    private val cancel: String?,
    private val ok: String?,
    @JvmField val onCancelClicked: (() -> Unit)? = null,
    @JvmField val onOkClicked: (() -> Unit)?
) : DialogFragment() {

    /**
     * Secondary constructor for a Spanned description. onCloseCallback becomes onOkClicked and
     * onCancelClicked stays null, so nothing runs on destroy.
     */
    constructor(
        title: String,
        description: Spanned,
        negativeButtonText: String?,
        positiveButtonText: String?,
        onCloseCallback: () -> Unit
    ) : this(title, description, negativeButtonText, positiveButtonText, null, onCloseCallback)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Drops the platform title bar, since the layout shows its own title.
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.location_dialog_parent, container, false)
            .apply {
                findViewById<LocationDialogView>(R.id.location_dialog)!!.apply {
                    title = this@LocationDialog.title
                    description = this@LocationDialog.message
                    negativeButtonText = this@LocationDialog.cancel
                    // Both buttons run the same onOkClicked and close the dialog. A null button text hides that
                    // button, but its listener is still set.
                    onNegativeButtonClicked = { LocationDismissAction(this@LocationDialog, 1).invoke() }
                    positiveButtonText = this@LocationDialog.ok
                    onPositiveButtonClicked = { LocationDismissAction(this@LocationDialog, 1).invoke() }
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after every destroy, not only on cancel, and onOkClicked is never invoked
        // directly in this class.
        onCancelClicked?.invoke()
    }
}
