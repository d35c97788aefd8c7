/*
 * Custom view with a title, a description and two optional buttons, where each property pushes its
 * value straight into the matching TextView when assigned. Button text also controls visibility.
 * Click handlers are set separately and turned into listeners by asClickListener.
 */
package callid.name.announcer.locationpermission

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes

import callid.name.announcer.R

class LocationDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val titleView: TextView
    private val descriptionView: TextView
    private val positiveButton: TextView
    private val negativeButton: TextView

    var title: CharSequence = ""
        set(value) {
            titleView.text = value
            field = value
        }

    var description: CharSequence = ""
        set(value) {
            descriptionView.text = value
            field = value
        }

    /**
     * Null hides the button with GONE, and a non-null value sets the text and shows it again, so
     * the button can be toggled repeatedly. The default null never runs through the setter, so the
     * starting visibility is whatever the layout defines.
     */
    var negativeButtonText: CharSequence? = null
        set(value) {
            if (value != null) {
                negativeButton.text = value
                negativeButton.visibility = VISIBLE
            } else {
                negativeButton.visibility = GONE
            }
            field = value
        }

    var onNegativeButtonClicked: (() -> Unit)? = null
        set(value) {
            negativeButton.setOnClickListener(value.asClickListener())
            field = value
        }

    var positiveButtonText: CharSequence? = null
        set(value) {
            if (value != null) {
                positiveButton.text = value
                positiveButton.visibility = VISIBLE
            } else {
                positiveButton.visibility = GONE
            }
            field = value
        }

    var onPositiveButtonClicked: (() -> Unit)? = null
        set(value) {
            positiveButton.setOnClickListener(value.asClickListener())
            field = value
        }


    init {
        inflate(context, R.layout.location_dialog, this)
        titleView = findViewById<TextView>(R.id.title)!!
        descriptionView = findViewById<TextView>(R.id.description)!!
        // The positive button is the view with id permission_settings_button, and the negative
        // button is permission_cancel_button.
        positiveButton = findViewById<TextView>(R.id.permission_settings_button)!!
        negativeButton = findViewById<TextView>(R.id.permission_cancel_button)!!
    }
}

/**
 * Wraps a nullable callback as a click listener. A null callback gives a null listener, which
 * clears any previous listener when passed to setOnClickListener.
 */
fun (() -> Unit)?.asClickListener(): View.OnClickListener? = this?.let { onClick -> View.OnClickListener { onClick() } }
