/*
 * Runs Firebase Remote Config start-up as a two-step chain and reports the outcome through a
 * CompletableDeferred. The kind-0 listener handles the end of setting defaults. On success it
 * attaches a new kind-1 listener to fetchAndActivate, passing on the same repository and deferred,
 * so whichever step ends the chain completes the deferred. A failure at either step logs the
 * exception message and completes the deferred with false.
 */
package callid.name.announcer.cmp.data.repositories.remoteconfig;

import com.pelririx.logging.sdk.ALog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Map;

import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableDeferred;

public final class RemoteConfigCompleteListener implements OnCompleteListener {
    // 0: setting defaults finished, otherwise fetch and activate finished
    public final int kind;
    public final RemoteConfigRepositoryImpl repository;
    public final CompletableDeferred deferred;

    public RemoteConfigCompleteListener(RemoteConfigRepositoryImpl remoteConfigRepositoryImpl, CompletableDeferred completableDeferred, int kind) {
        this.kind = kind;
        this.repository = remoteConfigRepositoryImpl;
        this.deferred = completableDeferred;
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.kind) {
            case 0: {
                if (task.isSuccessful()) {
                    // The deferred is not completed here; the kind-1 listener completes it when
                    // fetch and activate finish.
                    this.repository.remoteConfig.fetchAndActivate().addOnCompleteListener(new RemoteConfigCompleteListener(this.repository, this.deferred, 1));
                } else {
                    Throwable exception = task.getException();
                    ALog.INSTANCE.e("RemoteConfig", "Setting defaults failed " + (exception != null ? exception.getMessage() : null));
                    this.deferred.complete(Boolean.FALSE);
                }
                return;
            }
            default: {
                boolean successful = task.isSuccessful();
                if (!successful) {
                    Throwable exception = task.getException();
                    ALog.INSTANCE.e("RemoteConfig", "Fetch failed " + (exception != null ? exception.getMessage() : null));
                } else {
                    try {
                        for (Map.Entry<String, FirebaseRemoteConfigValue> entry : this.repository.remoteConfig.getAll().entrySet()) {
                            String string = entry.getKey();
                            String value = entry.getValue().asString();
                            // Classifies each value for the log only: exact lowercase "true" or
                            // "false" is Boolean, then whole numbers are Long, then decimals
                            // Double, else String; for example "42" gives Long, "1.5" Double, and
                            // "True" String because the match is case-sensitive.
                            String type = !StringsKt.equals(value, "true", false) && !StringsKt.equals(value, "false", false) ? (StringsKt.toLongOrNull(value) != null ? "Long" : (StringsKt.toDoubleOrNull(value) != null ? "Double" : "String")) : "Boolean";
                            ALog.INSTANCE.d("RemoteConfig", string + " = " + value + " [type=" + type + ']');
                        }
                    }
                    catch (Exception exception) {
                        // An error while logging is only printed; the deferred below still
                        // completes with the fetch result.
                        exception.printStackTrace();
                    }
                }
                this.deferred.complete(Boolean.valueOf(successful));
                return;
            }
        }
    }
}
