/*
 * Adapts one Volley listener to both success and error callbacks. A response is cast to JSONObject
 * and forwarded, and a VolleyError is forwarded to the same onResponse, so the wrapped listener
 * must accept both types.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

public final class JsonListenerAdapter implements Response.Listener, Response.ErrorListener {
    public final Response.Listener listener;

    public JsonListenerAdapter(Response.Listener listener) {
        this.listener = listener;
    }

    @Override // com.android.volley.Response.ErrorListener
    public void onErrorResponse(VolleyError volleyError) {
        this.listener.onResponse(volleyError);
    }

    @Override // com.android.volley.Response.Listener
    public void onResponse(Object obj) {
        // A response that is not a JSONObject throws ClassCastException here.
        this.listener.onResponse((JSONObject) obj);
    }
}
