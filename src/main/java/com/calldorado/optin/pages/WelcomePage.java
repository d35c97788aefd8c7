/*
 * Runs the first opt-in screen: it shows consent text with inline terms and privacy links,
 * optional US privacy-law notices and explanations for phone, call-log and contacts access, then
 * asks for those permissions one group at a time before moving to the next page. onCreate reads
 * the wanted OptinPermission list from the fragment arguments. setupLayout uses that list and
 * Utils.hasRequestedPermission to fill permissionRequests, and requestNextPermissions walks that
 * list through requestIndex. Each system answer arrives in onRequestPermissionsResult, which logs
 * and reports the outcome per permission and calls requestNextPermissions again, so the chain
 * moves one group per answer until the list runs out and activity.showNextPage runs. onNext keeps
 * the user on the page with a dialog while the terms are not accepted.
 */
package com.calldorado.optin.pages;

import android.Manifest;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import callid.name.announcer.geofence.ui.MultiActionClickListener;

import com.calldorado.optin.OptinActivity;
import com.calldorado.optin.OptinLogger;
import com.calldorado.optin.OptinPermission;
import com.calldorado.optin.PreferencesManager;
import com.calldorado.optin.R;
import com.calldorado.optin.Utils;
import com.calldorado.optin.databinding.PageWelcomeBinding;
import com.calldorado.optin.model.LinkifyModel;
import com.calldorado.optin.model.USLegislation;
import com.calldorado.optin.model.USLegislationMode;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Each instance keeps its own request list and index, so a new instance starts the permission
 * chain again from the first group.
 */
public class WelcomePage extends BasePage implements PagesCommunicator
{
	/**
	 * TAG is also returned by getPageName, and it prefixes the dismissal keys built in
	 * onRequestPermissionsResult, e.g. "WelcomePage_android.permission.READ_CONTACTS".
	 */
	private static final String TAG = "WelcomePage";
	/**
	 * Built-in JSON array parsed by loadLegislationList when the remote "us_legislation" value is
	 * missing, empty or unparseable. Each object maps to USLegislation through state, privacy_act
	 * and privacy_act_short; some entries carry meta_state_code and others leave it out, so that
	 * field must tolerate being absent.
	 */
	public final String legislationJson = "[\n  {\n    \"state\": \"California\","
			+ "\n    \"privacy_act\": \"California Consumer Privacy Act\",\n    "
			+
			"\"privacy_act_short\": \"CCPA\",\n    \"meta_state_code\": 1000\n  },\n "
			+
			" {\n    \"state\": \"Colorado\",\n    \"privacy_act\": \"Colorado Privacy Act\"," +
			"\n    \"privacy_act_short\": \"CPA\",\n    \"meta_state_code\": 1001\n  },\n  {" +
			"\n    \"state\": \"Connecticut\",\n    " +
			"\"privacy_act\": \"Connecticut Data Privacy Act\",\n    \"privacy_act_short\"" +
			": \"CTDPA\",\n    \"meta_state_code\": 1002\n  },\n  " +
			"{\n    \"state\": \"Virginia\",\n    \"privacy_act\": " +
			"\"Virginia Consumer Data Protection Act\",\n    \"privacy_act_short\": " +
			"\"VCDPA\"\n  },\n  {\n    \"state\": \"Utah\",\n    \"privacy_act\": " +
			"\"Utah Consumer Privacy Act\",\n    " +
			"\"privacy_act_short\": \"UCPA\"\n  },\n  {\n    \"state\": \"Texas\",\n   " +
			" \"privacy_act\": \"Texas Personal Privacy and Security Act\",\n    \"privacy_act_short\":" +
			" \"TDPSA\",\n    \"meta_state_code\": 1005\n  },\n " +
			" {\n    \"state\": \"Oregon\",\n    \"privacy_act\": \"Oregon Consumer Privacy Act\"," +
			"\n    \"privacy_act_short\": \"OCPA\",\n    \"meta_state_code\": 1004\n  }," +
			"\n  {\n    \"state\": \"Montana\",\n   " +
			" \"privacy_act\": \"Montana Consumer Data Privacy Act\",\n    \"privacy_act_short\": \"MCPA" +
			"\",\n    \"meta_state_code\": 1006\n  },\n  {\n    \"state\": \"Iowa\",\n   " +
			" \"privacy_act\": \"Iowa Data Privacy Law\",\n    \"privacy_act_short\": " +
			"\"IDP\"\n  },\n  {\n    \"state\": \"Delaware\",\n    " +
			"\"privacy_act\": \"Delaware Personal Data Privacy Act\",\n   " +
			" \"privacy_act_short\": \"DPDA\",\n    " +
			"\"meta_state_code\": 1007\n  },\n  {\n    " +
			"\"state\": \"Nebraska\",\n    \"privacy_act\": \"Nebraska Data Privacy Act\","
			+
			"\n    \"privacy_act_short\": \"NDPA\",\n    \"meta_state_code\": 1008\n  }," +
			"\n  {\n    " +
			"\"state\": \"New Hampshire\",\n    \"privacy_act\": \"New Hampshire Privacy Act\"," +
			"\n    \"privacy_act_short\": \"NHPA\",\n    \"meta_state_code\": 1009\n  },\n " +
			" {\n    " +
			"\"state\": \"New Jersey\",\n    " +
			"\"privacy_act\": \"New Jersey Data Privacy Law\",\n " +
			"   \"privacy_act_short\": \"NJDPL\",\n    \"meta_state_code\": 1010\n  },\n  {" +
			"\n    \"state\": \"Tennessee\",\n   " +
			" \"privacy_act\": \"Tennessee Information Protection Act\",\n    \"privacy_act_short\": " +
			"\"TIPA\"\n  },\n  {\n    \"state\": \"Minnesota\",\n   " +
			" \"privacy_act\": \"Minnesota Consumer Data Privacy Act\",\n    \"privacy_act_short\": \"MCDP" +
			"A\",\n    \"meta_state_code\": 1011\n  },\n  {\n    \"state\": \"Maryland\",\n   " +
			" \"privacy_act\": \"Maryland Online Data Privacy Act\",\n    \"privacy_act_short\": \"MODP" +
			"A\",\n    \"meta_state_code\": 1012\n  },\n  {\n    \"state\": \"Rhode Island\",\n   " +
			" \"privacy_act\": \"Rhode Island Data Privacy Act\",\n    \"privacy_act_short\": \"RIDP" +
			"A\",\n    \"meta_state_code\": 1013\n  },\n  {\n    \"state\": \"Indiana\",\n   " +
			" \"privacy_act\": \"Indiana Data Privacy Law\",\n    \"privacy_act_short\": \"IDPL\"\n  },\n" +
			"  {\n    \"state\": \"Kentucky\",\n    \"privacy_act\": \"Kentucky Consumer Data Protection " +
			"Act\",\n    \"privacy_act_short\": \"KCDPA\"\n  }\n]";
	/**
	 * Cleared by the back-stack listener set up in setupLayout: when it is true, the next
	 * back-stack change resets it to false instead of logging.
	 */
	public boolean dismissed;
	/**
	 * One inner list per system prompt, appended by setupLayout in the order phone, call log,
	 * contacts, and only for groups whose show-check passes. It can be empty, and then the first
	 * requestNextPermissions call goes straight to the next page.
	 */
	public final ArrayList< ArrayList< String > > permissionRequests = new ArrayList<>();
	/**
	 * Position of the next group to request. It is raised right after each request, so when the
	 * answer arrives it already points at the following group.
	 */
	public int requestIndex = 0;
	/**
	 * Stays null until setBinding receives a PageWelcomeBinding; setupLayout, showInfoDialog and
	 * requestNextPermissions all dereference it.
	 */
	public PageWelcomeBinding binding;
	/**
	 * Filled by the marker parsing at the end of setupLayout; both link fields keep their initial
	 * values when the text has too few "###" markers.
	 */
	public String privacyLinkText = "";
	public String privacyLinkUrl = "";
	public PreferencesManager preferencesManager;
	/**
	 * Replaced in onCreate from the arguments; every WelcomePageHelper show-check in setupLayout
	 * reads it.
	 */
	public ArrayList< OptinPermission > permissions = new ArrayList<>();

	public WelcomePage()
	{
		// AndroidX only accepts result registrations made before the fragment is created, so it is
		// done in the constructor; results go to a WelcomePageCallback bound to this page.
		registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
				new WelcomePageCallback(this));
	}

	@Override
	public final boolean onNext()
	{
		Log.d(TAG, "back: ");

		// Returns true only after it has shown the blocking dialog because the EULA and privacy
		// policy are not both accepted; otherwise it returns false without touching the UI.
		if (!Utils.isEulaAndPpAccepted(getContext())) {

			Dialog dialog = new Dialog(activity, R.style.AppTheme_AlertDialog);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

			LayoutInflater inflater = LayoutInflater.from(activity);
			View v = inflater.inflate(R.layout.dialog_cant_move_next, null);

			dialog.setContentView(v);
			dialog.setCanceledOnTouchOutside(true);

			if (dialog.getWindow() != null)
			{
				// The width is the screen width minus Utils.get48DpInPixels, e.g. a helper result
				// of 144 on a 1080-pixel-wide screen gives a 936-pixel dialog; the height wraps
				// its content.
				dialog.getWindow().setLayout(activity.getResources().getDisplayMetrics().widthPixels
						- Utils.get48DpInPixels(activity),
						ViewGroup.LayoutParams.WRAP_CONTENT);
				dialog.getWindow().setGravity(Gravity.CENTER);
				dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
			}

			Button okBtn = dialog.findViewById(R.id.optin_cant_move_next_positive_btn);
			TextView contentTv = dialog.findViewById(R.id.optin_cant_move_next_tv);


			okBtn.setTextColor(PreferencesManager.getInstance(getContext()).getSecondaryBodyTextColor());
			contentTv.setTextColor(PreferencesManager.getInstance(getContext()).getSecondaryBodyTextColor());

			AppCompatImageView closeImgView = dialog.findViewById(R.id.cantmovenext_close_imgview);

			Drawable drawable = closeImgView.getDrawable();
			int filterColor = getResources().getColor(R.color.optin_default_color);
			// LightingColorFilter multiplies each colour channel by the black multiplier, which
			// zeroes it, and then adds filterColor, so every pixel of the close icon takes
			// filterColor's RGB while keeping its own alpha; a white pixel ends up exactly the
			// default colour.
			ColorFilter filter = new LightingColorFilter(Color.parseColor("#FF000000"), filterColor);
			if (drawable != null)
			{
				drawable.setColorFilter(filter);
			}
			closeImgView.setImageDrawable(drawable);


			okBtn.setOnClickListener(new PageClickListener(dialog, 7));
			dialog.setOnKeyListener(new DialogInterface.OnKeyListener()
			{
				@Override
				public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event)
				{
					// Returning true swallows the search key so it does nothing here. Back
					// dismisses the dialog but returns false, so the default back handling still
					// runs after it.
					if ((keyCode == KeyEvent.KEYCODE_SEARCH))
					{
						return true;
					}
					else if ((keyCode == KeyEvent.KEYCODE_BACK))
					{
						dialog.dismiss();
					}
					return false;
				}
			});
			dialog.show();

			return true;
		}

		return false;
	}

	@Override
	public final String getPageName()
	{
		return TAG;
	}

	@Override
	public final void setBinding(ViewDataBinding binding)
	{
		// A binding of any other type is ignored and the current binding stays as it was.
		if (binding instanceof PageWelcomeBinding)
		{
			this.binding = (PageWelcomeBinding) binding;
		}
	}

	@Override
	public final void setupLayout()
	{
		// Needs an attached activity (requireActivity throws otherwise) and a binding already set
		// by setBinding.
		preferencesManager = PreferencesManager.getInstance(requireActivity());
		binding.contentMore1Tv.setOnClickListener(new WelcomeClickListener(this, 0));
		binding.contentMore2Tv.setOnClickListener(new WelcomeClickListener(this, 1));

		if (activity != null)
		{
			// Both links are found by the "###" markers in content4Tv's own text. The privacy URL
			// comes from PreferencesManager, and the EULA URL comes from the "eula_url" preference
			// with a fixed fallback.
			LinkifyModel[] linkifyModels = {
					new LinkifyModel("###", PreferencesManager.getInstance(
							getContext()).getPrivacyPolicyUrl(), "optin_more_info_privacy"),
					new LinkifyModel("###",
							PreferencesManager.getInstance(getContext()).preferences
									.getString("eula_url", "https://legal.example/end-user-license-agreement/"),
							"optin_more_info_eula")

			};

			// Link taps go to a WelcomePageCallback. LinkMovementMethod is needed for the
			// clickable spans to react at all, and the transparent highlight stops the tapped span
			// from being tinted.
			binding.content4Tv.setText(Utils.linkifyText(activity, new WelcomePageCallback(this),
					binding.content4Tv.getText().toString(), false,
					linkifyModels));
			binding.content4Tv.setMovementMethod(LinkMovementMethod.getInstance());
			binding.content4Tv.setHighlightColor(Color.TRANSPARENT);

			// US handling has three outcomes. When isUsLegislation is true, both legislation views
			// are shown with fixed click handlers and the ccpa/cpra stats are logged, with the
			// "_first" variants only on the first opt-in. Otherwise, if "test_legislation" forces
			// US or the country code contains "us", only the first view is shown and it is wired
			// to the state list. In every other case both views keep their layout visibility.
			if (Utils.isUsLegislation(activity))
			{
				if (Utils.isFirstOptin(activity))
				{
					OptinLogger.logStat(activity, "optin_ccpa_shown_first");
					OptinLogger.logStat(activity, "optin_cpra_shown_first");
				}
				OptinLogger.logStat(activity, "optin_ccpa_shown");
				OptinLogger.logStat(activity, "optin_cpra_shown");
				binding.legislation1Tv.setVisibility(View.VISIBLE);
				binding.legislation1Tv.setOnClickListener(new WelcomeClickListener(this, 2));
				binding.legislation2Tv.setVisibility(View.VISIBLE);
				binding.legislation2Tv.setOnClickListener(new WelcomeClickListener(this, 3));
			}
			else if (((USLegislationMode.Companion.fromString(PreferencesManager.getInstance(activity)
					.preferences.getString("test_legislation", "NONE")) == USLegislationMode.US ||
					Utils.getCountryCode(activity).toLowerCase().contains("us"))))
			{
				List<USLegislation> legislationList;
				try
				{
					// Reads "us_legislation" from remote config, with firebase_defaults registered
					// as defaults, and parses it as a JSON list of USLegislation. A null or empty
					// result, or any exception such as malformed JSON, falls back to the built-in
					// list.
					FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig
							.getInstance();
					firebaseRemoteConfig.setDefaultsAsync(R.xml.firebase_defaults);

					String listJson = firebaseRemoteConfig.getString("us_legislation");
					Type type = TypeToken.getParameterized(
							List.class, USLegislation.class).getType();

					Gson gson = new GsonBuilder().create();
					legislationList = gson.fromJson(listJson, type);

					if (legislationList == null || legislationList.size() == 0)
					{
						legislationList = loadLegislationList();
					}

				} catch (Exception e)
				{
					legislationList = loadLegislationList();
				}
				// This guard also covers a fallback parse that returns nothing, in which case the
				// view keeps its layout visibility and gets no listener.
				if (legislationList != null && legislationList.size() > 0)
				{
					String text = getString(R.string.optin_welcome_link_1);
					Utils.setHtmlText(binding.legislation1Tv, text);
					binding.legislation1Tv.setVisibility(View.VISIBLE);
					binding.legislation1Tv.setOnClickListener(new MultiActionClickListener(1, this,
							legislationList));
				}
			}

		}

		if (activity != null)
		{
			if (WelcomePageHelper.shouldShowPhoneState(activity, permissions))
			{
				// Example: with PHONE_NUMBER in permissions, READ_PHONE_NUMBERS reported by
				// hasRequestedPermission and PROCESS_OUTGOING_CALLS not reported, the group is
				// [READ_PHONE_STATE, READ_PHONE_NUMBERS, CALL_PHONE, ANSWER_PHONE_CALLS].
				// CALL_PHONE and ANSWER_PHONE_CALLS are added without that check.
				ArrayList< String > phoneNoPermissions = new ArrayList<>();
				phoneNoPermissions.add(Manifest.permission.READ_PHONE_STATE);
				if (permissions.contains(OptinPermission.PHONE_NUMBER))
				{
					if (Utils.hasRequestedPermission(activity, Manifest.permission.READ_PHONE_NUMBERS))
					{
						phoneNoPermissions.add(Manifest.permission.READ_PHONE_NUMBERS);
					}
					else
						{
							Log.w(TAG, "READ_PHONE_NUMBERS not registered in the manifest");
						}
				}
				else
					{
						Log.w(TAG, "READ_PHONE_NUMBERS not added to the OptinPermissions list");
					}
				phoneNoPermissions.add(Manifest.permission.CALL_PHONE);
				phoneNoPermissions.add(Manifest.permission.ANSWER_PHONE_CALLS);
				if (Utils.hasRequestedPermission(activity, Manifest.permission.PROCESS_OUTGOING_CALLS))
				{
					phoneNoPermissions.add(Manifest.permission.PROCESS_OUTGOING_CALLS);
				}
				permissionRequests.add(phoneNoPermissions);
			}

			if (WelcomePageHelper.shouldShowCallLog(activity, permissions))
			{
				// The call-log group is added only when the show-check passes and READ_CALL_LOG is
				// reported by hasRequestedPermission. The text set here is replaced further down
				// by the phone-permission text.
				if (Utils.hasRequestedPermission(activity, Manifest.permission.READ_CALL_LOG))
				{
					ArrayList< String > callLogPermissions = new ArrayList<>();
					callLogPermissions.add(Manifest.permission.READ_CALL_LOG);
					binding.content22Tv.setText(getString(
							R.string.optin_welcome_call_log_permission_text));
					permissionRequests.add(callLogPermissions);
				}
			}

			if (WelcomePageHelper.shouldShowContacts(activity, permissions))
			{
				ArrayList< String > contactsPermissions = new ArrayList<>();
				contactsPermissions.add(Manifest.permission.READ_CONTACTS);
				contactsPermissions.add(Manifest.permission.WRITE_CONTACTS);
				permissionRequests.add(contactsPermissions);
			}

			// Listener index 4 on the accept button is the fifth WelcomeClickListener in this
			// method; indices 0 to 3 belong to the two "more" links and the two legislation views.
			binding.contentAcceptBtn.setOnClickListener(new WelcomeClickListener(this, 4));

			Log.d(TAG, "checkPermissions " + permissionRequests.toString());

			if (Utils.hasRequestedPermission(activity, Manifest.permission.READ_CALL_LOG))
			{
				OptinLogger.logStat(activity, "optin_screen_intro_shown_calllog");
			}
			OptinLogger.logStat(activity, "optin_screen_intro_shown");
			// The first-consent stats go out on the first opt-in or when shouldShowCta allows it
			// for "eula_screen_viewed". The key is then marked as viewed, and that state is what
			// later shouldShowCta checks with the same key read.
			if (Utils.isFirstOptin(activity)
					|| Utils.shouldShowCta(activity, "eula_screen_viewed"))
			{
				activity.sendFirstStat("optin_screen_consent_shown_first");
				activity.sendFirebaseEvent("optin_screen_consent_shown_first");
				preferencesManager.markScreenViewed("eula_screen_viewed");
			}
			logEvent3("optin_notification_intro_shown");

			// Once both documents are accepted, the consent text and both legislation notices are
			// hidden, whatever the US branch above made visible.
			if (Utils.isEulaAndPpAccepted(activity))
			{
				Log.d(TAG, "setupViewsVisibility: Terms accepted");
				binding.content4Tv.setVisibility(View.GONE);
				binding.legislation1Tv.setVisibility(View.GONE);
				binding.legislation2Tv.setVisibility(View.GONE);
			}

			// Each explanation block is hidden when its own check fails. The phone block is hidden
			// only when both the call-log and phone-state checks fail, and the intro only when all
			// three fail.
			if (!WelcomePageHelper.shouldShowContacts(activity, permissions))
			{
				Log.d(TAG, "setupViewsVisibility: Should not show contacts");
				binding.contentMore2Tv.setVisibility(View.GONE);
				binding.content32Tv.setVisibility(View.GONE);
			}

			if (!WelcomePageHelper.shouldShowCallLog(activity, permissions) && !WelcomePageHelper.shouldShowPhoneState(activity, permissions))
			{
				Log.d(TAG, "setupViewsVisibility: Should not show phone");
				binding.contentMore1Tv.setVisibility(View.GONE);
				binding.content22Tv.setVisibility(View.GONE);
			}

			if (!WelcomePageHelper.shouldShowContacts(activity, permissions) && !WelcomePageHelper.shouldShowPhoneState(activity, permissions) && !WelcomePageHelper.shouldShowCallLog(activity, permissions))
			{
				Log.d(TAG, "setupViewsVisibility: Should not show call log");
				binding.content1Tv.setVisibility(View.GONE);
			}

			// getFragmentManager is the manager this fragment belongs to, and each setupLayout
			// call registers one more listener on it. The listener uses dismissed as a one-shot
			// flag.
			FragmentManager fm = getFragmentManager();
			fm.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener()
			{
				@Override
				public void onBackStackChanged()
				{
					if (!dismissed)
					{
						Log.d(TAG, "onBackStackChanged");
					}
					else
					{
						dismissed = false;
					}

				}
			});

			// These resource texts replace whatever was set above, including the call-log text,
			// and the preference-backed assignments below replace them again unless the
			// preferences are missing.
			binding.content22Tv.setText(R.string.optin_welcome_phone_permission_text);
			binding.content32Tv.setText(R.string.optin_welcome_contacts_permission_text);
			binding.incHeaderTv.setText(getString(R.string.optin_welcome_title));

			Log.d(TAG, "View: " + binding.content22Tv.getTag().toString() + " String: " + binding.content22Tv.getText());
			Log.d(TAG, "View: " + binding.content32Tv.getId() + " String: " + binding.content32Tv.getText());
			Log.d(TAG, "View: " + binding.incHeaderTv.getId() + " String: " + binding.incHeaderTv.getText());

			PreferencesManager prefs = PreferencesManager.getInstance(getContext());
			SharedPreferences sharedPreferences = prefs.preferences;
			Context prefsContext = prefs.context;
			// Uses the first entry of getHeaderColors, cast to Integer.
			binding.incHeaderTv.setTextColor((Integer) prefs.getHeaderColors().get(0));
			// Body and secondary colours come from PreferencesManager, so theming is changed there
			// rather than in the layout.
			int bodyTextColor = prefs.getBodyTextColor();
			binding.content22Tv.setTextColor(bodyTextColor);
			binding.content32Tv.setTextColor(bodyTextColor);
			binding.content1Tv.setTextColor(prefs.getSecondaryBodyTextColor());
			binding.content4Tv.setTextColor(prefs.getSecondaryBodyTextColor());
			binding.contentAcceptBtn.setTextColor(prefs.getCtaTextColor());
			// The link colour is the "primaryColorHex" preference, or the default colour resource
			// when it is absent. Color.parseColor throws IllegalArgumentException on text it
			// cannot parse.
			int linkColor = Color.parseColor(sharedPreferences.getString("primaryColorHex",
					prefsContext.getResources().getString(R.color.optin_default_color)));
			binding.contentMore1Tv.setTextColor(linkColor);
			binding.contentMore2Tv.setTextColor(linkColor);

			// Header, intro and both permission titles can each be overridden by a preference;
			// each falls back to its built-in resource text.
			binding.incHeaderTv.setText(sharedPreferences.getString("headerTextWelcome",
					PreferencesManager.getDefaultHeaderText(prefsContext)));
			Utils.setHtmlText(binding.content1Tv, sharedPreferences.getString("introText",
					prefsContext.getString(R.string.optin_welcome_intro_text)));
			binding.content22Tv.setText(sharedPreferences.getString("phonePermissionTitleText",
					prefsContext.getString(R.string.optin_welcome_phone_permission_text)));
			binding.content32Tv.setText(sharedPreferences.getString("contactsPermissionTitleText",
					prefsContext.getString(R.string.optin_welcome_contacts_permission_text)));
			binding.optinThemeImage.setVisibility(View.VISIBLE);

			// The text holds its link parts between "###" markers
			String eulaUrl = getString(R.string.optin_eula_text);
			// Walks four markers. For "Read ###Terms### and ###Policy###", the text between the
			// first two markers gives privacyLinkText "Terms", the rest after the third marker is
			// "Policy###", and the part before the fourth marker gives privacyLinkUrl "Policy".
			int i = eulaUrl.indexOf("###");
			if (i != -1)
			{
				eulaUrl = eulaUrl.substring(i + 3);
				int i2 = eulaUrl.indexOf("###");
				if (i2 != -1)
				{
					privacyLinkText = eulaUrl.substring(0, i2);
					eulaUrl = eulaUrl.substring(i2 + 3);
					i2 = eulaUrl.indexOf("###");
					if (i2 != -1)
					{
						eulaUrl = eulaUrl.substring(i2 + 3);
						i2 = eulaUrl.indexOf("###");
						if (i2 != -1)
						{
							privacyLinkUrl = eulaUrl.substring(0, i2);
						}
					}
				}
			}
		}


	}

	@Override
	public final void onActivityResult(int reqCode, int resultCode, Intent data)
	{
		// Every activity result, whatever its request code, ends in handleRoleResult and so moves
		// the permission chain forward.
		super.onActivityResult(reqCode, resultCode, data);
		Log.d(TAG, "onActivityResult: reqCode=" + reqCode + ", resultCode=" + resultCode);
		handleRoleResult();
	}

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		// The list is read before super.onCreate. From Android 13 the typed getParcelableArrayList
		// overload is used, and older versions use the untyped one. Without arguments the list
		// stays empty.
		if (getArguments() != null)
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
			{
				permissions =
						getArguments().getParcelableArrayList("bundle_extra_permissions", OptinPermission.class);
			}
			else
			{
				permissions =
						getArguments().getParcelableArrayList("bundle_extra_permissions");
			}
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public final void onRequestPermissionsResult(
			int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		Log.d(TAG,
				"onRequestPermissionsResult requestCode = " + requestCode + ",\n" + "permissions" +
						" = " + Arrays
						.toString(permissions) + ",\n" + "grantResults = " + Arrays.toString(grantResults));
		// Clearing isStarted first marks that no prompt is pending, even for request codes this
		// method ignores.
		isStarted = false;

		// 2801 is the request code sent by requestNextPermissions; answers with any other code
		// skip the logging and do not continue the chain.
		if (requestCode == 2801)
		{

			Log.d(TAG, "onRequestPermissionsResult: shouldShowRequestPermissionRationale = " +
					ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE));

			// The outcome is decided by checkSelfPermission, not by grantResults. Only
			// READ_PHONE_STATE, READ_CONTACTS and READ_CALL_LOG are reported; the other names in a
			// group, such as CALL_PHONE or WRITE_CONTACTS, pass through without stats.
			for (String permission1 : permissions)
			{
				if (Manifest.permission.READ_PHONE_STATE.equalsIgnoreCase(permission1))
				{
					if (ContextCompat.checkSelfPermission(activity, permission1) ==
							PackageManager.PERMISSION_GRANTED)
					{
						Log.d(TAG, "onRequestPermissionsResult: StatConstants.optin_web_phone_accept");

						OptinLogger.logStat(activity, "optin_permission_phone_accepted");
						logEvent3("optin_notification_phone_accepted");
						trackEvent("optin_notification_phone_accepted_first");
						activity.sendFirebaseEvent("optin_permission_phone_accepted");
						if (Utils.isFirstOptin(activity) || Utils.shouldShowCta(activity, "phone_state_screen_viewed"))
						{
							Log.d(TAG, "onRequestPermissionsResult: StatConstants.first_phone_accept");

							activity.sendFirstStat("optin_permission_phone_accepted_first");
							activity.sendFirebaseEvent("optin_permission_phone_accepted_first");
						}
						Utils.sendFirebaseEvent(activity, "cdo_phone_accepted", "phone permission accepted in optin");
						// reportStatus receives 0 when granted, 1 when denied while a rationale
						// may still be shown, and 2 when denied without one; the contacts and
						// call-log branches use the same codes.
						BasePage.reportStatus(0, Manifest.permission.READ_PHONE_STATE);
					}
					else
					{
						Log.d(TAG, "onRequestPermissionsResult: StatConstants.optin_web_phone_deny");

						// A true rationale means this was a plain denial: the dismissal key is
						// stored, activity.backPressed is set and status 1 is reported. False is
						// what Android returns after the user blocks further prompts, and it is
						// logged as "neverask" with status 2.
						boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE);
						if (showRationale)
						{
							OptinLogger.logStat(activity, "optin_permission_phone_denied");
							logEvent3("optin_notification_phone_denied");
							PreferencesManager.getInstance(activity).setUserDismissed(
									TAG + "_" + Manifest.permission.READ_PHONE_STATE);
							activity.backPressed = true;
							BasePage.reportStatus(1, Manifest.permission.READ_PHONE_STATE);
						}
						else
						{
							OptinLogger.logStat(activity, "optin_permission_phone_neverask");
							logEvent3("optin_notification_phone_neverask");
							BasePage.reportStatus(2, Manifest.permission.READ_PHONE_STATE);
						}
					}
					// The viewed mark is written whatever the outcome, so later shouldShowCta
					// checks for this key see the screen as viewed.
					preferencesManager.markScreenViewed("phone_state_screen_viewed");
				}
				else if (Manifest.permission.READ_CONTACTS.equalsIgnoreCase(permission1))
				{
					if (ContextCompat.checkSelfPermission(activity, permission1) ==
							PackageManager.PERMISSION_GRANTED)
					{
						Log.d(TAG, "onRequestPermissionsResult: StatConstants.optin_web_contacts_accept");

						OptinLogger.logStat(activity, "optin_permission_contacts_accepted");
						logEvent3("optin_notification_contacts_accepted");
						trackEvent("optin_notification_contacts_accepted_first");
						if (Utils.isFirstOptin(activity) || Utils.shouldShowCta(activity, "contacts_screen_viewed"))
						{
							Log.d(TAG, "onRequestPermissionsResult: StatConstants.first_contacts_accept");

							activity.sendFirstStat("optin_permission_contacts_accepted_first");
							activity.sendFirebaseEvent("optin_permission_contacts_accepted_first");
						}
						Utils.sendFirebaseEvent(activity, "cdo_read_contacts_accepted", "read contacts permission accepted in optin");
						BasePage.reportStatus(0, Manifest.permission.READ_CONTACTS);
					}
					else
					{
						Log.d(TAG, "onRequestPermissionsResult: StatConstants.optin_web_contacts_deny");

						boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS);
						if (showRationale)
						{
							OptinLogger.logStat(activity, "optin_permission_contacts_denied");
							logEvent3("optin_notification_contacts_denied");
							PreferencesManager.getInstance(activity).setUserDismissed(
									TAG + "_" + Manifest.permission.READ_CONTACTS);
							activity.backPressed = true;
							BasePage.reportStatus(1, Manifest.permission.READ_CONTACTS);
						}
						else
						{
							OptinLogger.logStat(activity, "optin_permission_contacts_neverask");
							logEvent3("optin_notification_contacts_neverask");
							BasePage.reportStatus(2, Manifest.permission.READ_CONTACTS);
						}
					}
					preferencesManager.markScreenViewed("contacts_screen_viewed");
				}
				else if (Manifest.permission.READ_CALL_LOG.equalsIgnoreCase(permission1))
				{
					if (ContextCompat.checkSelfPermission(activity, permission1) ==
							PackageManager.PERMISSION_GRANTED)
					{
						Log.d(TAG, "onRequestPermissionsResult: StatConstants.");

						OptinLogger.logStat(activity, "optin_permission_calllog_accepted");
						logEvent3("optin_notification_calllog_accepted");
						trackEvent("optin_notification_calllog_accepted_first");
						if (Utils.isFirstOptin(activity) || Utils.shouldShowCta(activity, "call_log_screen_viewed"))
						{
							Log.d(TAG, "onRequestPermissionsResult: StatConstants.FIRST_CALLLOG_ACCEPT");

							activity.sendFirstStat("optin_permission_calllog_accepted_first");
							activity.sendFirebaseEvent("optin_permission_calllog_accepted_first");
						}
						Utils.sendFirebaseEvent(activity, "cdo_read_call_log_accepted", "read call permission accepted in optin");
						BasePage.reportStatus(0, Manifest.permission.READ_CALL_LOG);
					}
					else
					{
						Log.d(TAG, "onRequestPermissionsResult: StatConstants.");
						boolean showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_CALL_LOG);
						if (showRationale)
						{
							OptinLogger.logStat(activity, "optin_permission_calllog_denied");
							logEvent3("optin_notification_calllog_denied");
							PreferencesManager.getInstance(activity).setUserDismissed(
									TAG + "_" +
											Manifest.permission.READ_CALL_LOG);

							activity.backPressed = true;

							BasePage.reportStatus(1, Manifest.permission.READ_CALL_LOG);
						}
						else
						{
							OptinLogger.logStat(activity, "optin_permission_calllog_neverask");
							logEvent3("optin_notification_calllog_neverask");
							BasePage.reportStatus(2, Manifest.permission.READ_CALL_LOG);
						}
					}
					preferencesManager.markScreenViewed("call_log_screen_viewed");
				}
			}
			PreferencesManager prefs = PreferencesManager.getInstance(activity);
			// welcomeReqFirst is only read for the log line below; nothing branches on it.
			boolean welcomeReqFirst = prefs.preferences.getBoolean(
					"optin_welcome_requested", false);
			Log.d(TAG,
					"onRequestPermissionsResult: welcomeReqFirst = " + welcomeReqFirst +
							", sholdShowRationale =  " + ActivityCompat
							.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_PHONE_STATE));

			// requestIndex already points past the group just answered, so this asks for the next
			// group or finishes the page.
			requestNextPermissions();


		}
	}

	@Override
	public final int getLayoutId()
	{
		return R.layout.page_welcome;
	}

	@Override
	public final boolean shouldShow(OptinActivity optinActivity, ArrayList permissions)
	{
		// The same helper that holds the per-group checks also decides whether the page appears at
		// all.
		return WelcomePageHelper.shouldShow(optinActivity, permissions);
	}

	public final void showInfoDialog(DIALOG_TYPES type)
	{
		// The theme image is hidden while an info page covers this one.
		binding.optinThemeImage.setVisibility(View.INVISIBLE);
		BaseInfoPage page;
		switch (type)
		{
			// The default label shares the PHONE branch, so Java sees page as assigned on every
			// path and any unmatched value opens the phone page.
			default:
			case PHONE:
				Bundle phone = new Bundle();
				page = new InfoPhonePage();
				page.setArguments(phone);
				break;
			case CONTACTS:
				Bundle contacts = new Bundle();
				page = new InfoContactsPage();
				page.setArguments(contacts);
				break;
		}

		// The info page starts at step 0 with this page's total step count, and it gets the
		// activity directly instead of through the host.
		page.currentStep = 0;
		page.totalSteps = this.totalSteps;
		page.activity = activity;
		// This local shadows the activity field and holds the same object.
		OptinActivity activity = WelcomePage.this.activity;
		FragmentManager fm = activity.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// The page is added on top of rootLayout, not swapped in, and is put on the back stack
		// under its page name, so back removes it and shows this page again.
		ft.add(activity.rootLayout.getId(), page, page.getPageName());
		ft.addToBackStack(page.getPageName());
		ft.commit();
	}

	public final List< USLegislation > loadLegislationList()
	{
		List< USLegislation > legislationList;
		// TypeToken.getParameterized builds the List<USLegislation> type at run time, because a
		// plain List.class would lose the element type through erasure.
		Type type = TypeToken.getParameterized(
				List.class, USLegislation.class).getType();
		Gson gson = new GsonBuilder().create();
		legislationList = gson.fromJson(legislationJson, type);
		return legislationList;
	}

	public final void requestNextPermissions()
	{
		// Example with three groups: calls with index 0, 1 and 2 each request one group, and the
		// fourth call (index 3, size 3) stores "optin_welcome_requested" and shows the next page.
		if (requestIndex >= permissionRequests.size())
		{
			isStarted = false;
			Log.d(TAG, "moveNext()");
			binding.optinThemeImage.setVisibility(View.INVISIBLE);
			// The image ends up GONE, so it takes no space on the page left behind.
			binding.optinThemeImage.setVisibility(View.GONE);
			PreferencesManager prefs = PreferencesManager.getInstance(activity);
			// The flag is written before showNextPage, so it is already stored when the next page
			// runs.
			prefs.preferences.edit().putBoolean("optin_welcome_requested", true).apply();
			activity.showNextPage();
			return;
		}
		isStarted = true;
		ArrayList< String > permissionsToRequest = permissionRequests.get(requestIndex);
		String[] permissions = new String[permissionsToRequest.size()];
		permissionsToRequest.toArray(permissions);

		// The stats follow the contents of the group, so the phone group, which also holds
		// READ_PHONE_NUMBERS when added, logs both the phone and the phone-number request events.
		if (permissionsToRequest.contains(Manifest.permission.READ_PHONE_STATE))
		{
			OptinLogger.logStat(activity, "optin_permission_phone_requested");
			logEvent3("optin_notification_phone_requested");
			trackEvent("optin_notification_phone_shown_first");
		}
		if (permissionsToRequest.contains(Manifest.permission.READ_CONTACTS))
		{
			OptinLogger.logStat(activity, "optin_permission_contact_requested");
			logEvent3("optin_notification_contacts_requested");
			trackEvent("optin_notification_contacts_shown_first");
		}
		if (permissionsToRequest.contains(Manifest.permission.READ_CALL_LOG))
		{
			OptinLogger.logStat(activity, "optin_permission_calllog_requested");
			logEvent3("optin_notification_calllog_requested");
			trackEvent("optin_notification_calllog_shown_first");
		}
		if (permissionsToRequest.contains(Manifest.permission.READ_PHONE_NUMBERS))
		{
			OptinLogger.logStat(activity, "optin_permission_read_phone_numbers_requested");
			logEvent3("optin_notification_read_phone_numbers_requested");
			trackEvent("optin_notification_read_phone_numbers_shown_first");
		}
		// The request returns at once and the answer comes later in onRequestPermissionsResult, so
		// the increment below always runs before that callback reads the index.
		requestPermissions(permissions, 2801);
		requestIndex++;
	}

	public final void handleRoleResult()
	{
		// Reads whether the SMS role exists and is held; when it is not held and the timing check
		// passes, "never_ask_again_role" is stored in the default shared preferences.
		RoleManager roleManager = activity.getSystemService(RoleManager.class);
		boolean isRoleAvailable = roleManager.isRoleAvailable(RoleManager.ROLE_SMS);
		boolean wasGranted = isRoleAvailable &&
				roleManager.isRoleHeld(RoleManager.ROLE_SMS);
		long elapsedTimeSinceRequest = System.currentTimeMillis() -
				0;

		if (!wasGranted && elapsedTimeSinceRequest < 200)
		{
			PreferenceManager
					.getDefaultSharedPreferences(activity)
					.edit().putBoolean("never_ask_again_role", true)
					.apply();
		}
		// The chain goes on whatever the role outcome, so an activity result never stops the
		// remaining permission groups.
		requestNextPermissions();
	}

	/**
	 * Selects which info page showInfoDialog opens; PHONE is also the default.
	 */
	public enum DIALOG_TYPES
	{PHONE, CONTACTS}
}
