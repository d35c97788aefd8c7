/*
 * Routes callbacks from a date picker, a license list, a tracking start, an activity result and an
 * incoming-number event to the object stored in target. Only the tracking-completion path reads
 * kind. The other paths assume a fixed target type. handleIncomingNumber does the most work: it
 * checks the service's phone state, normalizes and validates the number, and splits emergency
 * numbers from contact lookups. When validation fails and no number is stored, it falls back to
 * watching the call log.
 */
package callid.name.announcer.geofence.receiver;

import android.app.AlertDialog;
import android.provider.CallLog;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import callid.name.announcer.Utils;
import callid.name.announcer.presentation.aftercall.settings.ui.AfterCallSettingsActivity;

import com.calldorado.CalldoradoApplication;
import com.calldorado.receivers.ServiceInfo;
import com.calldorado.receivers.WicForegroundService;
import com.calldorado.search.contact.ContactApi;
import com.calldorado.ui.settings.LicensesActivity;
import com.calldorado.ui.shared_wic_aftercall.viewpager.pages.reminder_page.ReminderViewPage;
import com.calldorado.ui.views.custom.DateTimePicker;
import com.calldorado.ui.wic.WicFeatureHolder;
import com.calldorado.util.TelephonyUtil;
import com.obrazo.sdk.workers.TrackingManager;
import com.pelririx.logging.sdk.ALog;

import kotlin.jvm.functions.Function1;

import unnamed.CallAudioHelper;
import unnamed.CallLogObserver;
import unnamed.DataCallback;
import unnamed.LicenseInfo;
import unnamed.LogHelper3;
import unnamed.PermissionUtils;
import unnamed.PhoneStateData;
import unnamed.ReceiverHandler;

/**
 * One adapter implements many callback interfaces, and each instance serves one of them. target is
 * the object the callback forwards to. Every method casts target without checking, so pairing a
 * target with the wrong interface or kind throws ClassCastException when the callback fires. The
 * cases whose classes are not in the build yet stand in MultiCallbackAdapter.2.java.
 */
public final class MultiCallbackAdapter implements ActivityResultCallback, TrackingManager.OnCompleteListener, DataCallback, DateTimePicker.OnDateChangeListener {

    // Selects which callback behaviour applies when one interface is shared by several uses
    public final int kind;
    /**
     * Its expected type depends on which method fires: ReminderViewPage, LicensesActivity, a
     * Function1 taking a String, AfterCallSettingsActivity or WicForegroundService.
     */
    public final Object target;

    public MultiCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onDateChanged(long time) {
        // Passes the picked time unchanged to the reminder page's static handler.
        ReminderViewPage.b((ReminderViewPage) this.target, time);
    }

    @Override
    public void onItemClicked(int i) {
        // i indexes LicenseInfo.licenses, so a position outside that list throws
        // IndexOutOfBoundsException before any dialog appears.
        final LicensesActivity licensesActivity = (LicensesActivity) target;
        new AlertDialog.Builder(licensesActivity, 2132083189)
                .setMessage(((LicenseInfo) LicenseInfo.licenses.get(i)).text)
                .show();
    }

    @Override
    public void onCompleted(boolean success) {
        // Kind 7 reports a readable start message. Any other kind reports an active or inactive
        // flag string. For example, kind 0 with success false sends the inactive flag.
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 7:
                Function1 logSink = (Function1) obj;
                if (success) {
                    logSink.invoke("ObraZo tracking: Started");
                    return;
                } else {
                    logSink.invoke("ObraZo tracking: Failed to start");
                    return;
                }
            default:
                ((Function1) obj).invoke(success ? "dau_obrazo_active" : "dau_obrazo_inactive");
                return;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        AfterCallSettingsActivity activity = (AfterCallSettingsActivity) this.target;
        // -1 is Activity.RESULT_OK. On any other result the toast is skipped only while the app is
        // still battery-restricted, so a cancelled return still toasts once the restriction is
        // gone.
        if (activityResult.getResultCode() != -1) {
            if (Utils.INSTANCE.isBatteryRestricted(activity)) {
                return;
            }
        }
        int i = AfterCallSettingsActivity.ZERO;
        Toast.makeText(activity, activity.getString(2132017434), Toast.LENGTH_SHORT).show();
    }

    public void handleIncomingNumber(String number) {
        WicForegroundService wicForegroundService = (WicForegroundService) this.target;
        // A null state, or one already marked handled, turns the whole call into a no-op.
        PhoneStateData phoneStateData = wicForegroundService.d;
        if (phoneStateData != null && !phoneStateData.numberHandled) {
            // From here on, the normalized form drives validation, logging and lookup. The raw
            // number is also handed to the lookup callback.
            String normalized = TelephonyUtil.m(number);
            if (TelephonyUtil.l(normalized)) {
                String userCountry = CalldoradoApplication.getInstance(wicForegroundService.g).getUserCountry(wicForegroundService.g);
                // When j returns true for the user's country, the branch below logs the number as
                // an emergency number and runs no lookup.
                if (!TelephonyUtil.j(userCountry, normalized)) {
                    PhoneStateData state = wicForegroundService.d;
                    // The flag is set before the listener is notified, so the listener sees the
                    // updated state and later calls for the same state stop at the check above.
                    state.numberHandled = true;
                    WicFeatureHolder listener = state.listener;
                    if (listener != null) {
                        listener.onStateChanged(state);
                    }
                    ALog.INSTANCE.d("WicForegroundService", " Phonenumber is valid " + normalized);
                    // The lookup result goes to a callback that receives the service, the
                    // normalized number, a fixed 8 and the raw number.
                    ContactApi.getInstance().lookupContact(wicForegroundService.g, normalized, new androidx.transition.a_2(wicForegroundService, normalized, 8, number));
                    return;
                }
                LogHelper3.logMessage("Emergenzy number. Number is = ", normalized, ALog.INSTANCE, "WicForegroundService");
                return;
            }
            // Fallback for numbers that fail validation. It runs only if prefs hold no phoneNumber
            // and READ_CALL_LOG is granted. The null test covers the first of the two identical
            // getString calls.
            if ((wicForegroundService.d.prefs.getString("phoneNumber", "") == null || TextUtils.isEmpty(wicForegroundService.d.prefs.getString("phoneNumber", ""))) && PermissionUtils.hasPermission(wicForegroundService.g, "android.permission.READ_CALL_LOG")) {
                CallAudioHelper helper = CallAudioHelper.getInstance(wicForegroundService.g);
                ReceiverHandler handler = new ReceiverHandler(new ServiceInfo(wicForegroundService));
                // Permission is checked again against the helper's own context before the content
                // resolver is touched.
                if (PermissionUtils.hasPermission(helper.context, "android.permission.READ_CALL_LOG")) {
                    // Unregistering the previous observer first keeps repeated calls from stacking
                    // several call-log observers on the resolver.
                    if (helper.callLogObserver != null) {
                        helper.context.getApplicationContext().getContentResolver()
                                .unregisterContentObserver(helper.callLogObserver);
                    }
                    // The same handler fills both observer arguments. Registering with true also
                    // reports changes to URIs below the call-log URI.
                    helper.callLogObserver = new CallLogObserver(helper, handler, handler);
                    helper.context.getApplicationContext().getContentResolver()
                            .registerContentObserver(CallLog.Calls.CONTENT_URI, true, helper.callLogObserver);
                }
            }
        }
    }
}
