/*
 * Handles the call action from the aftercall caller-info card. It dials a number taken from the
 * activity's current search, or the activity's stored phone number when there is no search. It
 * then writes debug logs of the numbers and the contact involved.
 */
package com.calldorado.ui.aftercall;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.search.Search;
import com.calldorado.ui.aftercall.card_views.CardCallerInfo;
import com.calldorado.util.TelephonyUtil;

import unnamed.LogAppender;

public final class AftercallCallListener implements CardCallerInfo.AcContentViewListener {
    public final CallerIdActivity activity;

    public AftercallCallListener(CallerIdActivity pActivity) {
        activity = pActivity;
    }

    @Override
    public final void onCall() {
        // When search is null, the activity's own phoneNumber is dialed instead, so the call still
        // goes out without a search result.
        Search search = activity.search;
        TelephonyUtil.dial(activity,
                search != null ?
                        search.getPhoneNumber() :
                        activity.phoneNumber);

        ALog log = ALog.INSTANCE;
        // The log compares the activity's number with the one stored in phoneStateData preferences
        // (empty string when absent) and with its formatted number. It runs after dialing and has
        // no effect on the call.
        LogAppender.appendAndDebug(new StringBuilder("onCall: phoneNumber=").append(activity.phoneNumber)
                        .append(", phoneStateDataInstance.getPhoneNumber()=")
                        .append(activity.phoneStateData.preferences.getString("phoneNumber", ""))
                        .append(", phoneStateDataInstance.getFormattedNumber()="),
                activity.phoneStateData.formattedNumber, log, "AftercallActivity");
        if (activity.contact != null) {
            log.d("AftercallActivity", "onCall: " + activity.contact);
        }
    }
}
