/*
 * Packages a deferred call to one of nine static helpers as a Runnable, so it can be handed to an
 * executor or thread and run later. The int chooses the helper, and the two stored objects become
 * its two arguments in order, cast at run time. Nothing is returned, and any exception from the
 * helper propagates out of run.
 */
package androidx.room;

import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.AppEventsLoggerImpl;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.gps.ara.GpsAraTriggersManager;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import java.util.ArrayList;
import java.util.List;

public final class e implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    /**
     * The caller must pair the switching value with objects of the types its branch casts to; a
     * mismatch is only detected when run executes.
     */
    public e(int switching_field, Object obj, Object obj2) {
        this.a = switching_field;
        this.b = obj;
        this.c = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values 0 to 7 pick a branch; any other value, including 8 or a negative, runs the
        // UserMetadata branch.
        switch (this.a) {
            case 0:
                TransactionExecutor.a((Runnable) this.b, (TransactionExecutor) this.c);
                return;
            case 1:
                FacebookSdk.d((Context) this.b, (String) this.c);
                return;
            case 2:
                GraphRequest.Companion.a((ArrayList) this.b, (GraphRequestBatch) this.c);
                return;
            case 3:
                AppEventQueue.d((AccessTokenAppIdPair) this.b, (AppEvent) this.c);
                return;
            case 4:
                AppEventQueue.a((AccessTokenAppIdPair) this.b, (SessionEventsState) this.c);
                return;
            case 5:
                AppEventsLoggerImpl.Companion.b((Context) this.b, (AppEventsLoggerImpl) this.c);
                return;
            case 6:
                GpsAraTriggersManager.a((String) this.b, (AppEvent) this.c);
                return;
            case 7:
                FetchedAppSettingsManager.c((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.b, (FetchedAppSettings) this.c);
                return;
            default:
                UserMetadata.b((UserMetadata) this.b, (List) this.c);
                return;
        }
    }
}
