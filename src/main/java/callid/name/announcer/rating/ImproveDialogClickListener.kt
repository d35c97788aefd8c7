/*
 * Handles the two buttons of ImproveDialog. Action 0 records the submission, then opens an email
 * chooser with the user's text followed by app and device details. Any other action just dismisses
 * the dialog.
 */
package callid.name.announcer.rating

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.calldorado.Calldorado
import java.util.Locale

class ImproveDialogClickListener(private val dialog: ImproveDialog, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                Calldorado.sendStat(dialog.requireContext(), "low_rating_submit_message")
                // The flag is saved before the email is sent, so it stays true even if no email
                // client opens or the user backs out.
                PreferenceManager.getDefaultSharedPreferences(dialog.requireContext()).edit()
                    .putBoolean("alreadyContributed", true).apply()
                val message: String =
                    dialog.binding?.improveEtElaborate?.text.toString()

                val subject = "Report Issue"
                // This is appended after two blank lines so the report sits below the user's own
                // text. The Android version is the numeric SDK level, such as 34.
                val extras = "\n" + "\n" +
                        "App Name (package Name): " + dialog.requireContext().packageName + "\n" +
                        "App Version:  2.15.0.1454 " + "\n" +
                        "Phone Model:  " + Build.MODEL + " " + "\n" +
                        "Phone Manufacture: " + Build.MANUFACTURER + "  " + "\n" +
                        "Country/Language: " + Locale.getDefault().displayCountry + " / " + Locale.getDefault().displayName + " " + "\n" +
                        "Android Version: " + Build.VERSION.SDK_INT + "  " + "\n"

                val body = message + extras

                // The body is URI-encoded because it holds newlines and free text that are not
                // valid as-is inside a mailto URI.
                val mailto = String.format(
                    "mailto:%s?subject=%s&body=%s",
                    "feedback@mail.example",
                    subject,
                    Uri.encode(body)
                )

                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse(mailto)

                // A failure to start the chooser is shown as a toast with the exception message
                // instead of propagating.
                try {
                    dialog.startActivity(
                        Intent.createChooser(
                            emailIntent,
                            "Choose Email Client..."
                        )
                    )
                } catch (e: Exception) {
                    Toast.makeText(dialog.context, e.message, Toast.LENGTH_LONG).show()
                }
            }

            else -> {
                dialog.dismiss()
            }
        }
    }

}
