/*
 * Turns a stored exception into a log message for a fixed call site. Most branches return the
 * exception's message and substitute a site-specific fallback label when that message is null.
 * Three branches delegate to helper methods instead. The selector and the exception are set
 * together in the constructor and read on every invoke.
 */
package app.stats.tasks;

import com.pelririx.android.stats.StatsUtils;
import com.pelririx.android.stats.workers.ConfigDispatchWorker;
import com.pelririx.android.stats.workers.StatsDispatchWorker;

import kotlin.jvm.functions.Function0;

public final class ExceptionMessageSupplier implements Function0 {
    /**
     * Any value other than 0 through 10 uses the default branch and its "generateStatsRequest
     * onFailure" fallback.
     */
    public final int selector;
    public final Exception error;

    /**
     * Only selector 3 accepts a null exception; every other direct branch calls getMessage on it
     * unguarded, so a null there throws NullPointerException.
     */
    public ExceptionMessageSupplier(int selector, Exception exc) {
        this.selector = selector;
        this.error = exc;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.selector;
        Exception exc = this.error;
        switch (i) {
            case 0:
                String localizedMessage = exc.getMessage();
                // For example, selector 0 with an exception whose message is "timeout" returns
                // "timeout", and with no message it returns the fixed ApplicationObserver label.
                if (localizedMessage == null) {
                    return "ApplicationObserver onStart: exception";
                }
                return localizedMessage;
            case 1:
                String localizedMessage2 = exc.getMessage();
                if (localizedMessage2 == null) {
                    return "parseResponse: exception";
                }
                return localizedMessage2;
            case 2:
                String localizedMessage3 = exc.getMessage();
                if (localizedMessage3 == null) {
                    return "sendResponse: exception";
                }
                return localizedMessage3;
            case 3:
                String localizedMessage4;
                // Uses the same sendResponse fallback as selector 2, but also returns it when the
                // exception itself is null.
                return (exc == null || (localizedMessage4 = exc.getMessage()) == null) ? "sendResponse: exception" : localizedMessage4;
            case 4:
                String localizedMessage5 = exc.getMessage();
                if (localizedMessage5 == null) {
                    return "getQueryString: exception";
                }
                return localizedMessage5;
            case 5:
                // Selectors 5 to 7 hand the exception to outside helpers and return their result,
                // with no null handling here.
                return StatsUtils.describeSystemDebugError(exc);
            case 6:
                return ConfigDispatchWorker.errorMessageOf(exc);
            case 7:
                return StatsDispatchWorker.errorMessageOf(exc);
            case 8:
                String message = exc.getMessage();
                if (message == null) {
                    return "generateConfigRequest onFailure: exception";
                }
                return message;
            case 9:
                String message2 = exc.getMessage();
                if (message2 == null) {
                    return "getAdvertiserId: exception";
                }
                return message2;
            case 10:
                String message3 = exc.getMessage();
                if (message3 == null) {
                    return "generateStatsRequest: exception";
                }
                return message3;
            default:
                String message4 = exc.getMessage();
                if (message4 == null) {
                    return "generateStatsRequest onFailure: exception";
                }
                return message4;
        }
    }
}
