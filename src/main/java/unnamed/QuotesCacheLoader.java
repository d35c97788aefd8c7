/*
 * Background thread that reads the "quotesCache" preference, defaulting to "[]", and parses it
 * into featureConfig.weatherArray. If the JSON is malformed, the error is printed and the array is
 * left unchanged. It must be started with start() to run on its own thread.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;

public final class QuotesCacheLoader extends Thread {
    public final FeatureConfig store;

    public QuotesCacheLoader(FeatureConfig store) {
        super();
        this.store = store;
    }

    @Override
    public final void run() {
        FeatureConfig featureConfig = this.store;
        super.run();
        try {
            String strStringValue = featureConfig.currentPrefs.getString("quotesCache", "[]");
            featureConfig.weatherArray = new JSONArray(strStringValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
