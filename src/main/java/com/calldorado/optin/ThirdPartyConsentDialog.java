/*
 * Builds and shows a dialog asking the user to accept updated third-party consent terms, then
 * returns it to the caller. createConsentDialog inflates consent_dialog_update and sets the title
 * and icon to the app's own name and launcher icon. The body becomes linkified text with
 * privacy-policy and EULA links, whose addresses come from PreferencesManager with built-in
 * defaults. Before showing, it records a first-show flag in "optin_prefs" and flow_key in the
 * default preferences. Button and key presses go to separate listener classes, each given the same
 * ThirdPartyUpdateListener and dialog.
 */
package com.calldorado.optin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.preference.PreferenceManager;

import com.calldorado.optin.model.LinkifyModel;

public class ThirdPartyConsentDialog {


    /**
     * The dialog is already showing when it is returned, so the caller gets a live dialog it can
     * dismiss.
     */
    public static Dialog createConsentDialog(final Activity activity, @NonNull final ThirdPartyUpdateListener thirdPartyUpdateListener) {

        final Dialog consentDialog = new Dialog(activity);
        consentDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogBody = inflater.inflate(R.layout.consent_dialog_update, null);
        consentDialog.setContentView(dialogBody);
        // Touches outside the dialog are ignored, so closing goes through the button or the key
        // listener set below.
        consentDialog.setCanceledOnTouchOutside(false);
        if (consentDialog.getWindow() != null) {
            consentDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            consentDialog.getWindow().setGravity(Gravity.CENTER);
        }

        final Button button = consentDialog.findViewById(R.id.button);
        final TextView title = consentDialog.findViewById(R.id.tv_title);
        final PreferencesManager preferencesManager = PreferencesManager.getInstance(activity);

        // Each LinkifyModel pairs a phrase from resources with a URL and an event tag. The second
        // and third share the stored "eula_url" and the same tag, and both URLs fall back to fixed
        // defaults when nothing is stored.
        LinkifyModel model1 = new LinkifyModel(activity.getString(R.string.space_privacy_link_txt_optin), preferencesManager.getPrivacyPolicyUrl(), "optin_more_info_privacy");
        LinkifyModel model2 = new LinkifyModel(activity.getString(R.string.CALLDORADO_READ_END_USER_LICENSE_ADGREEMENT_txt), preferencesManager.preferences.getString("eula_url", "https://legal.vendor.example/end-user-license-agreement/"), "optin_more_info_eula");
        LinkifyModel model3 = new LinkifyModel(activity.getString(R.string.CALLDORADO_END_USER_LICENSE_ADGREEMENT_AND_PRIVACY_POLICY_PRIVACY_txt), preferencesManager.preferences.getString("eula_url", "https://legal.vendor.example/end-user-license-agreement/"), "optin_more_info_eula");
        // The body text and all three models go to Utils.linkifyText. The movement method set
        // below makes the resulting clickable spans respond to taps.
        SpannableStringBuilder spannableString = Utils.linkifyText(activity, null, activity.getString(R.string.third_party_consent_dialog_text), true, model1, model2, model3);

        TextView text = consentDialog.findViewById(R.id.tv_text);
        text.setText(spannableString);
        text.setMovementMethod(LinkMovementMethod.getInstance());

        ImageView imageView = consentDialog.findViewById(R.id.iconPartner);

        // The lookup uses the app's own package, so the catch only logs the error and the view
        // keeps its layout image.
        try {
            imageView.setImageDrawable(activity.getPackageManager().getApplicationIcon(activity.getPackageName()));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        title.setText(Utils.getAppName(activity));
        Log.d("ThirdPartyConsentDialog", "showDialog: ");
        // The first-show flag defaults to true and is cleared the first time the dialog is built.
        // The check only avoids rewriting a value that is already false.
        if (preferencesManager.preferences.getBoolean("optin_consent_dialog_update_shown_first", true)) {
            preferencesManager.preferences.edit().putBoolean("optin_consent_dialog_update_shown_first", false).apply();
        }

        // flow_key is written to the default preferences file, not to "optin_prefs".
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);

        // flow_key is set to 1 every time the dialog is built, before the user has made any
        // choice.
        preferences.edit().putInt("flow_key", 1).apply();


        button.setOnClickListener(new ThirdPartyConsentAcceptListener(preferencesManager,activity,preferences,thirdPartyUpdateListener, consentDialog));


        consentDialog.setOnKeyListener(new ThirdPartyConsentBackKeyListener(activity,thirdPartyUpdateListener,consentDialog));

        consentDialog.show();

        return consentDialog;
    }

    /**
     * Callbacks for the dialog's outcome; the same instance is handed to both the accept listener
     * and the key listener.
     */
    public interface ThirdPartyUpdateListener {
        void onConsent();
        void onDismiss();
    }
}
