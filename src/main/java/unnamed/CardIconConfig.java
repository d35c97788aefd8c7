/*
 * Holds a pair of drawable ids for each aftercall card and action: slot 0 is the built-in default,
 * and slot 1 is a host-supplied override that starts at 0. The constructor fills the defaults,
 * then reads the host settings' customIconJson. If that text is non-empty and parses,
 * applyCustomIcons copies the known keys into slot 1. getIconResource later turns a pair into one
 * id and honours the client config's useDefaultIcons switch. The array fields are final but their
 * contents can still change, so any write into slot 1 changes what getIconResource returns.
 */
package unnamed;

import android.text.TextUtils;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.configs.Configs;
import com.calldorado.configs.HostAppConfig;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardIconConfig {
	public final int[] callActionIcon;
	public final int[] missedCallCardIcon;
	public final int[] addressCardIcon;
	public final int[] weatherCardIcon;
	public final int[] newsCardIcon;
	public final int[] greetingsCardIcon;
	public final int[] emailCardIcon;
	public final int[] historyCardIcon;
	public final int[] rateBusinessCardIcon;
	public final int[] helpUsIdentifyCardIcon;
	public final int[] searchOnGoogleCardIcon;
	public final int[] warnYourFriendsCardIcon;
	public final int[] alternativeBusinessCardIcon;
	public final int[] editContactActionIcon;

	public final Configs configs;
	public final int[] favouriteCardIcon;
	public final int[] fallbackIcon;
	public final int[] summaryCardIcon;
	public final int[] messageActionIcon;

	public final int[] quickMessageActionIcon;
	public final int[] saveContactActionIcon;
	public final int[] settingsActionIcon;
	public final int[] backToAftercallActionIcon;


	public CardIconConfig(Configs configs) {
		greetingsCardIcon = new int[] {2131231125, 0};
		summaryCardIcon = new int[]{2131231109, 0};
		addressCardIcon = new int[]{2131231145, 0};
		alternativeBusinessCardIcon = new int[]{2131231106, 0};
		missedCallCardIcon = new int[]{2131231148, 0};
		weatherCardIcon = new int[]{2131231171, 0};
		emailCardIcon = new int[]{2131231122, 0};
		historyCardIcon = new int[]{2131231127, 0};
		rateBusinessCardIcon = new int[]{2131231156, 0};
		helpUsIdentifyCardIcon = new int[]{2131231126, 0};
		searchOnGoogleCardIcon = new int[]{2131231160, 0};
		warnYourFriendsCardIcon = new int[]{2131231170, 0};
		newsCardIcon = new int[]{2131231150, 0};
		favouriteCardIcon = new int[]{2131231124, 0};
		fallbackIcon = new int[]{2131231155, 0};
		// Of the actions, only backToAftercall has a non-zero default; the others are {0, 0}, so
		// getIconResource returns 0 for them unless an override is stored.
		callActionIcon = new int[]{0, 0};

		saveContactActionIcon = new int[]{0, 0};
		editContactActionIcon = new int[]{0, 0};
		messageActionIcon = new int[]{0, 0};
		quickMessageActionIcon = new int[]{0, 0};
		settingsActionIcon = new int[]{0, 0};
		backToAftercallActionIcon = new int[]{2131231099, 0};

		HostAppConfig hostAppConfig = configs.getSettingsConfig();
		ALog.INSTANCE.d("HostAppConfig", "getCustomIconJson()");
		String customIconJson = hostAppConfig.customIconJson;
		ALog.INSTANCE.i("IconCustomization", customIconJson);
		// Malformed JSON is logged and ignored, leaving every override at 0; a null or empty
		// string skips parsing.
		if (!TextUtils.isEmpty(customIconJson)) {
			try {
				JSONObject jsonConfigObj = new JSONObject(customIconJson);
				applyCustomIcons(jsonConfigObj);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		// Set last; of the two methods, only getIconResource reads it.
		this.configs = configs;
	}

	// Returns the custom icon if one is set, otherwise the default one
	public final int getIconResource(int[] icons) {
		// When useDefaultIcons is on, slot 1 is ignored. Otherwise any non-zero override wins.
		// Example: a pair {d, 0} yields d; once applyCustomIcons stores 42 in slot 1, it yields
		// 42.
		if (this.configs.getClientConfig().useDefaultIcons) {
			return icons[0];
		} else {
			int customIcon = icons[1];
			if (customIcon != 0) {
				if (customIcon == -1) {
					customIcon = -1;
				}

				return customIcon;
			} else {
				return icons[0];
			}
		}
	}

	/**
	 * Each key is read in its own try block, so a value getInt cannot read as a number is logged
	 * and skipped while later keys are still applied. A missing key leaves slot 1 unchanged, and
	 * names not listed here are ignored. Matching is case-sensitive.
	 */
	public final void applyCustomIcons(JSONObject json) {
		try {
			if (json.has("GreetingsCard")) {
				// Only slot 1 is written; the defaults in slot 0 are never replaced.
				this.greetingsCardIcon[1] = json.getInt("GreetingsCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("SummaryCard")) {
				this.summaryCardIcon[1] = json.getInt("SummaryCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("AddressCard")) {
				this.addressCardIcon[1] = json.getInt("AddressCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("AlternativeBusinessCard")) {
				this.alternativeBusinessCardIcon[1] = json.getInt("AlternativeBusinessCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("MissedCallCard")) {
				this.missedCallCardIcon[1] = json.getInt("MissedCallCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("WeatherCard")) {
				this.weatherCardIcon[1] = json.getInt("WeatherCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("NewsCard")) {
				this.newsCardIcon[1] = json.getInt("NewsCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("EmailCard")) {
				this.emailCardIcon[1] = json.getInt("EmailCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("HistoryCard")) {
				this.historyCardIcon[1] = json.getInt("HistoryCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("RateBusinessCard")) {
				this.rateBusinessCardIcon[1] = json.getInt("RateBusinessCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("HelpUsIdentifyCard")) {
				this.helpUsIdentifyCardIcon[1] = json.getInt("HelpUsIdentifyCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("SearchOnGoogleCard")) {
				this.searchOnGoogleCardIcon[1] = json.getInt("SearchOnGoogleCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("WarnYourFriendsCard")) {
				this.warnYourFriendsCardIcon[1] = json.getInt("WarnYourFriendsCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("FavouriteCard")) {
				this.favouriteCardIcon[1] = json.getInt("FavouriteCard");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			// Action keys follow the same pattern as the card keys above. For actions whose
			// default is 0, this is the only way to get a non-zero id.
			if (json.has("CallAction")) {
				this.callActionIcon[1] = json.getInt("CallAction");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("SaveContactAction")) {
				this.saveContactActionIcon[1] = json.getInt("SaveContactAction");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("EditContactAction")) {
				this.editContactActionIcon[1] = json.getInt("EditContactAction");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("MessageAction")) {
				this.messageActionIcon[1] = json.getInt("MessageAction");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("QuickMessageAction")) {
				this.quickMessageActionIcon[1] = json.getInt("QuickMessageAction");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("SettingsAction")) {
				this.settingsActionIcon[1] = json.getInt("SettingsAction");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		try {
			if (json.has("BackToAftercallAction")) {
				// A value of 0 here would restore the default, because getIconResource treats 0 as
				// "no override".
				this.backToAftercallActionIcon[1] = json.getInt("BackToAftercallAction");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
