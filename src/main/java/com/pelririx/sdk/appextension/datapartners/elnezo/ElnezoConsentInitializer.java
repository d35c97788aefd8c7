/*
 * Turns the consent state saved in default shared preferences into an Elnezo consent flow and its
 * matching text. It logs the raw values and passes acceptance, flow and text to
 * ElnezoSDK.userUpdatedConsentGranting. Of the three caller-supplied texts, only the one chosen by
 * the stored flow number is sent.
 */
package com.pelririx.sdk.appextension.datapartners.elnezo;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.elnezo.cuebiqsdk.ElnezoSDK;

import kotlin.jvm.functions.Function1;

/**
 * Reads the stored consent answer and flow and reports both to Elnezo. Nothing is written back to
 * preferences.
 */
public abstract class ElnezoConsentInitializer {
    public static void initElnezoConsent(
            Context context,
            String expansionText,
            String settingsText,
            String consentText,
            Function1 logger) {
        // Each text must be non-null; a null one throws NullPointerException before preferences
        // are read.
        expansionText.getClass();
        settingsText.getClass();
        consentText.getClass();
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // With both keys missing, accepted is false and the flow is 0, which means the consent
        // notice with consentText.
        boolean accepted = sharedPreferences.getBoolean(
                "accepted_key",
                false);
        int consentFlow = sharedPreferences.getInt(
                "flow_key",
                0);
        ElnezoSDK.RegulationConsentFlow flow;
        String text;
        // Only 1 and 2 select other flows; any other stored number, for example 5, falls back to
        // the consent notice.
        switch (consentFlow) {
            case 1:
                flow = ElnezoSDK.RegulationConsentFlow.EXPANSION_NOTICE;
                text = expansionText;
                break;
            case 2:
                flow = ElnezoSDK.RegulationConsentFlow.SETTINGS;
                text = settingsText;
                break;
            case 0:
            default:
                flow = ElnezoSDK.RegulationConsentFlow.CONSENT_NOTICE;
                text = consentText;
                break;
        }
        // The log shows the stored number, not the flow it was mapped to.
        logger.invoke(
                "initElnezo: consent flow = " + consentFlow);
        logger.invoke(
                "initElnezo: consent accepted = " + accepted);
        logger.invoke(
                "initElnezo: consent text  = " + text);
        ElnezoSDK.userUpdatedConsentGranting(
                accepted,
                flow,
                text);
    }
}
