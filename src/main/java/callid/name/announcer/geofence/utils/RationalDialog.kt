package callid.name.announcer.geofence.utils

import android.Manifest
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
 * or requests the background location permission. Title and message are kept in the arguments, so
 * the fragment manager can create the dialog again after a rotation or a process restart.
 */
class RationalDialog() : DialogFragment() {
    /**
     * @param[title] The top description of the dialog fragment
     * @param[message] The message shown in the dialog.
     */
    constructor(title: String, message: String) : this() {
        arguments = Bundle().apply {
            putString("title", title)
            putString("message", message)
        }
    }

    private val title get() = requireArguments().getString("title")
    private val message get() = requireArguments().getString("message")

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
                val uri: Uri = Uri.fromParts("package", dialog.requireActivity().packageName, null)
                data = uri
                // The order matters: the fine location rationale is checked first, and background
                // is requested only once fine location is granted, because background needs a
                // foreground grant.
                when {
                    // Fine location was denied before, so open the app settings.
                    dialog.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION) -> {
                        dialog.requireActivity().startActivity(this)

                    }
                    // With fine location granted, background location can still be requested.
                    dialog.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
                            && ContextCompat.checkSelfPermission(dialog.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED -> {
                        // Requested through the fragment, so the result goes to this fragment's
                        // onRequestPermissionsResult with code 1002.
                        dialog.requestPermissions(
                            arrayOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION),
                            1002
                        )
                    }
                    // Otherwise the permission can only be granted in the app settings.
                    else -> {
                        dialog.requireActivity().startActivity(this)
                    }
                }
            }
            // Runs after every branch, once the settings screen or the request has been started.
            dialog.dismiss()
        }
    }
}
