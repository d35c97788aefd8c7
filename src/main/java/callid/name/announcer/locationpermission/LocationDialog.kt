package callid.name.announcer.locationpermission

import android.os.Bundle
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import callid.name.announcer.R

/**
 * onCloseCallback is bound to both buttons. onDismissCallback is optional and runs on destroy.
 */
class LocationDialog(
    private val title: CharSequence,
    private val description: CharSequence,
    private val negativeButtonText: String?,
    private val positiveButtonText: String?,
    private val onDismissCallback: (() -> Unit)?,
    private val onCloseCallback: () -> Unit
) : DialogFragment() {

    /**
     * For callers with a String title and Spanned description. This overload passes no destroy
     * callback.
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
        setStyle(STYLE_NO_TITLE, R.style.TransparentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.location_dialog_parent, container, false)
            .apply {
                findViewById<LocationDialogView>(R.id.location_dialog).apply {
                    title = this@LocationDialog.title
                    description = this@LocationDialog.description
                    negativeButtonText = this@LocationDialog.negativeButtonText
                    // Both buttons run the same onCloseCallback. A null button text hides that
                    // button, but its listener is still set.
                    onNegativeButtonClicked = onCloseCallback
                    positiveButtonText = this@LocationDialog.positiveButtonText
                    onPositiveButtonClicked = onCloseCallback
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when the dialog was built through the secondary constructor.
        onDismissCallback?.invoke()
    }
}
