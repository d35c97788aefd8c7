package callid.name.announcer.geofence.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import callid.name.announcer.R
import callid.name.announcer.databinding.DialogRationalInfoBinding

/**
 * Dialog explaining why a location permission is needed, with a button that opens the app settings
 * or requests the background location permission.
 *
 * @property[activity] To invoke methods, and to launch intent.
 * @property[title] The top description of the dialog fragment
 * @property[message] The message shown in the dialog.
 */
class RationalDialog(
    private val activity: Activity,
    private val title: String,
    private val message: String
) : DialogFragment() {
    /**
     * Set only between onCreateView and onDestroyView; reading binding outside that span throws.
     */
    private var _binding: DialogRationalInfoBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ProgressDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogRationalInfoBinding.inflate(inflater, container, false)
        // Only the two buttons close the dialog; back presses and outside touches do not.
        this.isCancelable = false

        binding.rationalTvTitle.text = title
        binding.rationalTvMessage.text = message
        binding.rationalTvCancel.setOnClickListener(RationalDialogClickListener(this, 0))
        binding.rationalTvOpenSettings.setOnClickListener(RationalDialogClickListener(this, 1))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun onCancelClick(dialog: RationalDialog, view: View) {
            dialog.dismiss()
        }

        @JvmStatic
        fun onOpenSettingsClick(dialog: RationalDialog, view: View) {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                val uri: Uri = Uri.fromParts("package", dialog.activity.packageName, null)
                data = uri
                // The order matters: the fine location rationale is checked first, and background
                // is requested only once fine location is granted, because background needs a
                // foreground grant.
                when {
                    // Fine location was denied before, so open the app settings.
                    dialog.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                        dialog.activity.startActivity(this)

                    }
                    // With fine location granted, background location can still be requested.
                    dialog.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            && ContextCompat.checkSelfPermission(dialog.activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> {
                        // Requested through the fragment, so the result goes to this fragment's
                        // onRequestPermissionsResult with code 1002.
                        dialog.requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            1002
                        )
                    }
                    // Otherwise the permission can only be granted in the app settings.
                    else -> {
                        dialog.activity.startActivity(this)
                    }
                }
            }
            // Runs after every branch, once the settings screen or the request has been started.
            dialog.dismiss()
        }
    }
}
