package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.calldorado.CalldoradoApplication;
import com.calldorado.util.workmanagers.RequestQueueFactory;

/**
 * Weather API requests.
 */
public abstract class WeatherRequests {


    /**
     * Fetch weather.
     *
     * @param context          the context
     * @param longitude        the longitude
     * @param latitude         the latitude
     * @param listenerResponse the listener response
     */
    public static void fetchWeather(Context context, String longitude, String latitude,
                             final Response.Listener listenerResponse) {
        ConfigEditor e = CalldoradoApplication.getInstance(context).configs.getConfigEditor();

        // The stored "weatherAPIKey" preference overrides the editor's default key, and
        // "weatherServerUrl" the server. %1$s and %2$s are filled by String.format with longitude
        // first, then latitude, so the argument order below must match.
        String weatherUrl = e.prefs.getString("weatherServerUrl", "https://api.openweathermap.org/data/2.5/") +
                "onecall?lon=%1$s&lat=%2$s" +
                "&exclude=minutely,alerts&units=metric&appid=" +
                e.prefs.getString("weatherAPIKey", e.weatherApiKey);

        // Request a JSON response from the provided URL.
        String url = String.format(weatherUrl, longitude, latitude);

        // Success and error responses both reach listenerResponse, each through its own adapter.
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                new JsonListenerAdapter(listenerResponse), new JsonListenerAdapter(listenerResponse));

        VolleyQueueHolder queueHolder;
        // The class lock makes concurrent first callers share one holder.
        synchronized (VolleyQueueHolder.class) {
            if (VolleyQueueHolder.instance == null) {
                VolleyQueueHolder.instance = new VolleyQueueHolder(context);
            }
            queueHolder = VolleyQueueHolder.instance;
        }
        jsonObjectRequest.setTag("ContentValues");
        // The queue is built on first use from the holder's context.
        if (queueHolder.requestQueue == null) {
            queueHolder.requestQueue = RequestQueueFactory.create(queueHolder.context);
        }
        queueHolder.requestQueue.add(jsonObjectRequest);
    }
}
