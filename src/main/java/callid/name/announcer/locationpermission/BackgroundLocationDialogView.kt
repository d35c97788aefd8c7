/*
 * Custom view for the background location explanation that inflates its layout, keeps the
 * description and both buttons, and adapts to the Android version. Setting featureName rewrites
 * the description from a string resource, and assigning either callback property attaches it to
 * its button. On API 31 and up the step guide stays visible. On API 30 the summary card, image and
 * step texts are hidden, and below 30 the summary parent is hidden too.
 */
package callid.name.announcer.locationpermission

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat

import callid.name.announcer.R

class BackgroundLocationDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val descriptionView: TextView
    private val settingsButton: TextView
    private val cancelButton: TextView

    /**
     * The {} initializer writes the backing field without running the setter, so the button has no
     * listener until a value is assigned. Assigning null removes the listener.
     */
    var onSettingsClicked: (() -> Unit)? = {}
        set(value) {
            settingsButton.setOnClickListener(value.asClickListener())
            field = value
        }

    var onCancelClicked: (() -> Unit)? = {}
        set(value) {
            cancelButton.setOnClickListener(value.asClickListener())
            field = value
        }

    /**
     * The default is only stored, and the setter runs only on later assignments, so init first
     * renders the description with an empty name.
     */
    var featureName: String = ""
        set(value) {
            updateDescription(value)
            field = value
        }

    private fun updateDescription(featureName: String) {
        // API 31 and up use their own string. API 30 and below use one shared string, so the two
        // lower branches produce the same text.
        if (Build.VERSION.SDK_INT >= 31) {
            descriptionView.text = HtmlCompat.fromHtml(
                context.getString(R.string.background_location_dialog_description_api31, featureName),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else if (Build.VERSION.SDK_INT >= 30) {
            descriptionView.text = HtmlCompat.fromHtml(
                context.getString(R.string.background_location_dialog_description, featureName),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } else {
            descriptionView.text = HtmlCompat.fromHtml(
                context.getString(R.string.background_location_dialog_description, featureName),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }
    }

    init {
        inflate(context, R.layout.background_location_dialog, this)
        // Every lookup uses !!, so a layout missing any of these ids throws while the view is
        // being constructed.
        val descriptionStepSummaryParent = findViewById<LinearLayout>(R.id.description_step_summary_parent)!!
        val descriptionStepSummary = findViewById<CardView>(R.id.description_step_summary)!!
        descriptionView = findViewById<TextView>(R.id.description)!!
        settingsButton = findViewById<TextView>(R.id.permission_settings_button)!!
        cancelButton = findViewById<TextView>(R.id.permission_cancel_button)!!
        val stepSummaryView = findViewById<ImageView>(R.id.step_summary_image_view)!!
        val stepOne = findViewById<TextView>(R.id.step_one_content)!!
        val stepTwo = findViewById<TextView>(R.id.step_two_content)!!

        updateDescription(featureName)
        if (Build.VERSION.SDK_INT >= 31) {
            // No need to configure anything in settings screen
        } else if (Build.VERSION.SDK_INT >= 30) {
            descriptionStepSummary.visibility = GONE
            stepSummaryView.visibility = GONE
            stepOne.visibility = GONE
            stepTwo.visibility = GONE
        } else {
            descriptionStepSummary.visibility = GONE
            descriptionStepSummaryParent.visibility = GONE
            stepSummaryView.visibility = GONE
            stepOne.visibility = GONE
            stepTwo.visibility = GONE
        }
    }
}
