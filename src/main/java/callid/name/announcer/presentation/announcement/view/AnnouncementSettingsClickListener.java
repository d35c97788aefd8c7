/*
 * Handles a dialog button press by cancelling the dialog and opening the system app-details screen
 * for the package of the fragment's hosting activity.
 */
package callid.name.announcer.presentation.announcement.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class AnnouncementSettingsClickListener implements DialogInterface.OnClickListener {
    public final AnnouncementFragment fragment;

    public AnnouncementSettingsClickListener(AnnouncementFragment announcementFragment) {
        this.fragment = announcementFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        // Open this app's system settings page
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        Fragment fragment = this.fragment;
        Context activity = fragment.getActivity();
        // When the fragment has no activity, null is passed as the package part of the URI.
        intent.setData(Uri.fromParts("package", activity != null ? activity.getPackageName() : null, null));
        fragment.startActivity(intent);
    }
}
