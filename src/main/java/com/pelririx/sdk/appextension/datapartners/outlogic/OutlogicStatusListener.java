/*
 * Receives Outlogic SDK status callbacks and turns them into messages for the caller's logger.
 * With statusCode 0 the raw status number is logged. With any other value the status is matched to
 * a TrackingResult by code and logged with its name and description. The INITIALIZED result also
 * completes OutlogicTracker's init signal, which resumes anything awaiting it. The same instance
 * also serves as a scroll listener and an activity result callback, and each of these just hands
 * its value to the logger.
 */
package com.pelririx.sdk.appextension.datapartners.outlogic;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.calldorado.lookup.SingleMsgIdentifier;
import com.calldorado.ui.shared_wic_aftercall.viewpager.WicAftercallViewPager;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.JobSupport;

import unnamed.UrlJoiner;

public final class OutlogicStatusListener implements SingleMsgIdentifier, WicAftercallViewPager.OnScrollListener, ActivityResultCallback {
    /**
     * Fixed at construction; it selects how readTimeoutsMeta reports and is never compared with a
     * reported status.
     */
    public final int statusCode;
    public final Function1 logger;

    public OutlogicStatusListener(
            int statusCode,
            Function1 logger) {
        this.statusCode = statusCode;
        this.logger = logger;
    }

    /**
     * The position is boxed to an Integer before it reaches the logger.
     */
    public void a(int position) {
        logger.invoke(position);
    }

    @Override
    public void onActivityResult(
            Object result) {
        // The cast throws ClassCastException if result is not an ActivityResult.
        logger.invoke((ActivityResult) result);
    }

    @Override
    public void readTimeoutsMeta(int status) {
        // Branches on the stored statusCode, not on the reported status.
        switch (statusCode) {
            case 0:
                Function1 logger = this.logger;
                StringBuilder sb = new StringBuilder(
                        "Outlogic SDK status: ");
                sb.append(status);
                logger.invoke(
                        sb.toString());
                break;
            default:
                OutlogicTracker tracker = OutlogicTracker.INSTANCE;
                Iterator entries = TrackingResult.getEntries().iterator();
                Object element;
                // Find the result whose code matches the reported status
                do {
                    // Stops at the first entry whose code equals status. If none matches, element
                    // ends up null, so for an unknown code such as 999 the result, name,
                    // description and codeVal are all null.
                    if (!entries.hasNext()) {
                        element = null;
                        break;
                    }
                    element = entries.next();
                } while (((TrackingResult) element).code != status);
                TrackingResult result = (TrackingResult) element;
                String statusName = result != null ? result.statusName : null;
                String description = result != null ? result.description : null;
                Integer codeVal = result != null ? Integer.valueOf(result.code) : null;
                // A null codeVal is appended by StringBuilder as the text null.
                this.logger.invoke(
                        UrlJoiner.startBuilderFive("Outlogic SDK status: ", statusName, " - ", description, " code(")
                                .append(codeVal)
                                .append(")")
                                .toString());


                // Marca SDK como inicializado
                if (result == TrackingResult.INITIALIZED) {
                    // The isCompleted check means repeated INITIALIZED reports leave the signal as
                    // it was first completed.
                    CompletableDeferred signal = OutlogicTracker.INSTANCE.getInitSignal();
                    if (!((JobSupport) signal).isCompleted()) {
                        signal.complete(Unit.INSTANCE);
                    }
                }

                break;
        }
    }
}
