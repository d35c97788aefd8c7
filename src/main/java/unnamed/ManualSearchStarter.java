/*
 * Process-wide holder for a manual search: it keeps the context, a search listener and the number
 * being searched. startCallerIdActivity opens CallerIdActivity with extras that mark the launch as
 * a manual search from the host and carry searchNumber. Callers should set searchNumber before
 * starting the activity, since it is put into the intent as is, including null.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.pelririx.logging.sdk.ALog;
import com.calldorado.CalldoradoApplication;
import com.calldorado.search.manual_search.CDOSearchProcessListener;
import com.calldorado.ui.aftercall.CallerIdActivity;

public final class ManualSearchStarter {
    public static ManualSearchStarter instance;
    public boolean autoStart = true;
    public final Context context;
    public CDOSearchProcessListener searchListener;
    public String searchNumber;

    public ManualSearchStarter(Context context) {
        this.context = context;
        CalldoradoApplication.getInstance(context);
    }

    /**
     * Only the first call's context is used to build the instance; later calls return the existing
     * object and ignore the context they pass.
     */
    public static ManualSearchStarter getInstance(Context context) {
        if (instance == null) {
            synchronized (ManualSearchStarter.class) {
                if (instance == null) {
                    instance = new ManualSearchStarter(context);
                }
            }
        }
        return instance;
    }

    public final void startCallerIdActivity() {
        ALog log = ALog.INSTANCE;
        log.i("OBX", "Starting activity after manual search");

        Context ctx = this.context;
        Intent intent = new Intent(ctx, CallerIdActivity.class);

        intent.putExtra("from", "SearchManager");
        intent.putExtra("manualSearch", true);
        intent.putExtra("searchNumber", this.searchNumber);
        intent.putExtra("triggerAcFromHost", true);
        // Several launch flags are combined with bitwise OR into a single value.
        intent.setFlags(268435456 | 67108864 | 8388608 | 4);
        // The activity starts only when getPhoneState() returns 0; any other state just logs the
        // skip. An IllegalArgumentException thrown by startActivity is printed and otherwise
        // ignored.
        if (CalldoradoApplication.getInstance(ctx.getApplicationContext()).getPhoneState() == 0) {
            try {
                log.d("OBX", "Starting calleridactivity");
                ctx.startActivity(intent);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        } else {
            log.d("OBX", "Skipping start of activity");
        }
    }
}
