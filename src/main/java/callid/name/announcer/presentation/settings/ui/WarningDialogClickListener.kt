/*
 * Handles the warning dialog for SettingsFragment: confirming flips the stream flags and
 * highlights the phone button, and dismissing falls back to media and refreshes volume, silent
 * state and style.
 */
package callid.name.announcer.presentation.settings.ui

import callid.name.announcer.dialog.WarningDialog

class WarningDialogClickListener(private val fragment: SettingsFragment) :
    WarningDialog.ClickListener {
    override fun onConfirm() {
        // Both flags are inverted, so with media chosen, confirming switches to the phone stream.
        fragment.mediaVolume = !fragment.mediaVolume
        fragment.phoneVolume = !fragment.phoneVolume
        fragment.setButtonActive(fragment.binding!!.includedLayout.phoneButton)
        fragment.setButtonInactive(fragment.binding!!.includedLayout.mediaButton)
    }

    override fun onDismiss() {
        if (fragment.phoneVolume) {
            fragment.phoneVolume = false
            fragment.setButtonInactive(fragment.binding!!.includedLayout.phoneButton)
        }
        fragment.mediaVolume = true
        fragment.setButtonActive(fragment.binding!!.includedLayout.mediaButton)
        fragment.updateVolumeProgress()
        fragment.updateSilentState()
        fragment.updateVolumeStyle()
    }
}
