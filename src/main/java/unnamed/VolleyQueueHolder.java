/*
 * Keeps a context and a Volley RequestQueue that the constructor creates through
 * RequestQueueFactory.create.
 */
package unnamed;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.calldorado.util.workmanagers.RequestQueueFactory;

public final class VolleyQueueHolder {
    public static VolleyQueueHolder instance;
    public final Context context;
    public RequestQueue requestQueue;

    public VolleyQueueHolder(Context context) {
        this.context = context;
        if (requestQueue == null) {
            requestQueue = RequestQueueFactory.create(context);
        }

        requestQueue = requestQueue;
    }
}
