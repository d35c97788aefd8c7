/*
 * Shows one US state's privacy-law notice with a toggle for opting out of data sale. onCreate
 * resolves the state from the selectedState extra, loads the client and permission configs from
 * CalldoradoApplication and logs a screen-shown event. It then fills the title and body, each read
 * from clientConfig.currentPrefs under the state name plus a suffix, with a hardcoded default for
 * each state. The toggle starts as the inverse of privacyConfig.ccpaEnabled, and only then gets a
 * CheckedChangeDispatcher, which reads usaState and privacyConfig back from this activity.
 */
package com.calldorado.ui.settings

import android.os.Bundle
import android.content.res.ColorStateList
import android.text.method.LinkMovementMethod

import androidx.appcompat.app.AppCompatActivity

import com.pelririx.android.stats.CalldoradoStats
import com.calldorado.CalldoradoApplication
import com.calldorado.android.databinding.CdoSettingsUsaLegislationActivityLayoutBinding
import com.calldorado.configs.ClientConfig
import com.calldorado.util.AppUtils
import com.calldorado.util.LegislationUtil
import com.calldorado.util.LinkifyModel
import com.calldorado.util.StringUtil
import com.calldorado.util.ViewUtil

import unnamed.LocaleStrings
import unnamed.PermissionConfig

/**
 * Expects a selectedState string extra; without one, the non-legislation state is shown.
 */
class StateLegislationActivity : AppCompatActivity(){

    /**
     * Inflated at the start of onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CdoSettingsUsaLegislationActivityLayoutBinding
    /**
     * Non-null once onCreate has run, because the lookup falls back to NON_LEGISLATION_STATE.
     * CheckedChangeDispatcher reads it to build its stats event name.
     */
    var usaState: LegislationUtil.UsaStates? = null
    /**
     * Supplies the privacy-policy link and the stored title and body overrides. onCreate
     * dereferences it with !!, so it must be non-null by then.
     */
    var clientConfig: ClientConfig? = null
    var calldoradoApplication: CalldoradoApplication? = null
    /**
     * Holds ccpaEnabled, which sets the toggle's starting state here and is written by
     * CheckedChangeDispatcher on each toggle change.
     */
    var privacyConfig: PermissionConfig? = null

    companion object {
        /**
         * The switchId that CheckedChangeDispatcher matches in order to treat its target as this
         * activity.
         */
        const val DATA_SELL_TOGGLE_ID = 0
    }

    /**
     * The order of steps matters: the listener attached at the end relies on usaState and
     * privacyConfig already being set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated first because every later step writes into its views.
        binding = CdoSettingsUsaLegislationActivityLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Resolve the selected state, falling back to the non-legislation state.
        val selectedState = intent.getStringExtra("selectedState")
            ?: "None of the above"
        // Matched by getName ignoring case, so an extra that differs only in letter case still
        // resolves. A missing extra is looked up as None of the above, and no match gives
        // NON_LEGISLATION_STATE.
        usaState = LegislationUtil.UsaStates.values().firstOrNull {
            it.getName().equals(selectedState, ignoreCase = true)
        } ?: LegislationUtil.UsaStates.NON_LEGISLATION_STATE

        // The configs may come back null through the safe calls, but later steps use
        // calldoradoApplication, clientConfig and privacyConfig with !!, so all three must be
        // present here.
        calldoradoApplication = CalldoradoApplication.getInstance(this)
        clientConfig = calldoradoApplication?.configs?.getClientConfig()
        privacyConfig = calldoradoApplication?.configs?.getPermissionConfig()

        // The event name uses the same lowercase, underscore form as the dispatcher, e.g. a state
        // named New Jersey gives usa_legislation_screen_shown_new_jersey.
        CalldoradoStats.dispatchCDOEvent(
            this,
            "usa_legislation_screen_shown_" + usaState?.getName()?.lowercase()?.replace(" ", "_")
        )

        // Link target for the body text: the client config's privacy policy URL, or a fixed
        // default when that is null.
        val uriLike = clientConfig?.privacyPolicyUrl?:"https://legal.vendor.example/us_resident/"
        // Passed to StringUtil.linkify below together with the body text, whose defaults mark the
        // link text as ###privacy policy###.
        val linkifyModel = LinkifyModel(
            uriLike,
            null
        )

        // The button color stays unchanged when the application or its color customization is
        // unavailable.
        calldoradoApplication?.getColorCustomization()?.getAccentColor(this)?.let { binding.button.setBackgroundColor(it) }

        // The button only closes the screen; the toggle choice is saved by the dispatcher as it
        // changes, not here.
        binding.button.setOnClickListener { finish() }

        // The header shows the host app's name as returned by AppUtils.
        binding.headerTv.text = AppUtils.getApplicationName(this)

        // Default law name, used when the config has no override
        val lawName = when (usaState!!.ordinal) {
            // Chosen by ordinal, so each default follows the declaration order of UsaStates, and
            // reordering that enum shifts every title. Ordinal 10, and any ordinal above 16, gets
            // an empty string.
            0 -> {
                LocaleStrings.getLocalizedStrings(this)
                "California Consumer Privacy Act (CCPA)"
            }
            1 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Oregon Consumer Privacy Act (OCPA)"
            }
            2 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Colorado Privacy Act (CPA)"
            }
            3 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Montana Consumer Data Privacy Act (MCDPA)"
            }
            4 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Texas Data Privacy and Security Act (TDPSA)"
            }
            5 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Utah Consumer Privacy Act (UCPA)"
            }
            6 -> {
                LocaleStrings.getLocalizedStrings(this)
                "The Connecticut Data Privacy Act (CTDPA)"
            }
            7 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Virginia Consumer Data Protection Act (VCDPA)"
            }
            8 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Delaware Personal Data Privacy Act (DPDPA)"
            }
            9 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Iowa Consumer Data Protection Act (ICDPA)"
            }
            11 -> {
                LocaleStrings.getLocalizedStrings(this)
                "New Hampshire Privacy Act (SB 225)"
            }
            12 -> {
                LocaleStrings.getLocalizedStrings(this)
                "New Jersey Data Privacy Law (SB 332)"
            }
            13 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Maryland Online Data Privacy Act (MODPA)"
            }
            14 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Nebraska Data Privacy Act (NDPA)"
            }
            15 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Tennessee Information Protection Act (TIPA)"
            }
            16 -> {
                LocaleStrings.getLocalizedStrings(this)
                "Minnesota Consumer Data Privacy Act (MCDPA)"
            }
            else -> ""
        }
        // A value stored under the state name plus titleSuffix replaces the default. With nothing
        // stored, the state at ordinal 4 shows Texas Data Privacy and Security Act (TDPSA).
        binding.bodyTitle.text = clientConfig!!.currentPrefs.getString(
            usaState!!.getName() + clientConfig!!.titleSuffix,
            lawName
        )

        // Default description, used when the config has no override
        val description = when (usaState!!.ordinal) {
            // Keyed by ordinal exactly like the title, with the same empty result for ordinals
            // that are not listed. Only ordinal 4 adds a paragraph about selling sensitive data.
            // Every text contains one ###privacy policy### span and separates paragraphs with a
            // blank line.
            0 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a California resident, California Civil Code Section 1798.120, of the CCPA, may permit you to \u2018opt out\u2019 of your \u2018personal information\u2019 to \u2018third parties\u2019 (as those terms are defined by CCPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            1 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Oregon, the OCPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the OCPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            2 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Colorado, the CPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the CPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            3 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Montana, the MCDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the MCDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            4 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Texas, the TDPSA may permit you to opt-out of the sale of your personal data to third parties (as defined by the TDPSA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nNotice: We may sell your sensitive personal data. Texas consider precise geolocation information to be sensitive personal data. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            5 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Utah, the UCPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the UCPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            6 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Connecticut, the CTDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the CTDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            7 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Virginia, the VCDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the VCDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            8 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Delaware, the DPDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the DPDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            9 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Iowa, the ICDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            11 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of New Hampshire, the SB 225 may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            12 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of New Jersey, the SB 332 may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            13 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Maryland, the MODPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            14 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Nebraska, the NDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            15 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Tennessee, the TIPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            16 -> {
                LocaleStrings.getLocalizedStrings(this)
                "If you are a resident in the state of Minnesota, the MCDPA may permit you to opt-out of the sale of your personal data to third parties (as defined by the ICDPA). Our ###privacy policy### describes the limited circumstances in which we may share your information with third parties. \n\nYou do not need to enable \u201cdo not sell my information\u201d now. You can always do so later in the app, available from the settings."
            }
            else -> ""
        }
        // The override key is the state name plus bodySuffix. Whichever text wins, stored or
        // default, passes through StringUtil.linkify with linkifyModel.
        binding.bodyContent.text = StringUtil.linkify(
            this,
            clientConfig!!.currentPrefs.getString(
                usaState!!.getName() + clientConfig!!.bodySuffix,
                description
            ), linkifyModel
        )
        // Without LinkMovementMethod, link spans in a TextView are displayed but do not respond to
        // taps.
        binding.bodyContent.movementMethod = LinkMovementMethod.getInstance()

        // Tint the toggle for its unchecked and checked states
         val states = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )

         // Entries line up with states: index 0 is the unchecked thumb (the secondary color
         // through adjustAlpha with 0.8), and index 1 is the checked thumb (the plain accent
         // color).
         val thumbColors = intArrayOf(
            ViewUtil.adjustAlpha(0.8f,  calldoradoApplication!!.getColorCustomization().getSecondaryColor()),
            calldoradoApplication!!.getColorCustomization().getAccentColor(this)
        )

         // Same order as thumbColors: the track uses adjustAlpha with 0.6 on the secondary color
         // when unchecked, and 0.5 on the accent color when checked.
         val trackColors = intArrayOf(
            ViewUtil.adjustAlpha(0.6f,  calldoradoApplication!!.getColorCustomization().getSecondaryColor()),
            ViewUtil.adjustAlpha(0.5f,  calldoradoApplication!!.getColorCustomization().getAccentColor(this))
        )

        // ColorStateList uses the first state set that matches; the negated state_checked entry
        // matches only while the toggle is unchecked.
        binding.checkboxToggle.thumbDrawable.setTintList(ColorStateList(states, thumbColors))
        binding.checkboxToggle.trackDrawable.setTintList(ColorStateList(states, trackColors))

        // The dispatcher sets this flag to false when the user opts out and to true when they opt
        // back in.
        val isSellAccepted = privacyConfig!!.ccpaEnabled

        // The toggle means do not sell, so it shows the inverse: ccpaEnabled true leaves it off,
        // and false turns it on. It is set before the listener is attached, so this assignment
        // never reaches CheckedChangeDispatcher.
        binding.checkboxToggle.isChecked = !isSellAccepted


        // Attached last, because the dispatcher casts its target back to StateLegislationActivity
        // and reads usaState and privacyConfig, which are all set above.
        binding.checkboxToggle.setOnCheckedChangeListener(
            CheckedChangeDispatcher(
                this,
                DATA_SELL_TOGGLE_ID
            )
        )
    }
}
