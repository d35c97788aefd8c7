/*
 * Builds a search configuration from JSON, reading each field on its own so that a missing key
 * keeps its default. The name defaults to "search". Each action maps "type", "name" and "topic-id"
 * to action, label and value, and any of these that is missing stays empty.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SearchConfig implements Serializable {
		public String name = "search";
		public ArrayList actions = new ArrayList();

		public static SearchConfig fromJson(JSONObject jSONObject) {
			SearchConfig searchConfig = new SearchConfig();
			try {
				searchConfig.name = jSONObject.getString("name");
			} catch (JSONException unused) {
			}
			try {
				JSONArray jSONArray = jSONObject.getJSONArray("actions");
				ArrayList arrayList = new ArrayList();
				// A non-object entry makes getJSONObject throw, which ends the whole actions
				// parse.
				for (int i = 0; i < jSONArray.length(); i++) {
					JSONObject jSONObject2 = jSONArray.getJSONObject(i);
					ActionData actionData = new ActionData();
					actionData.action = "";
					actionData.label = "";
					actionData.value = "";
					try {
						actionData.action = jSONObject2.getString("type");
					} catch (JSONException unused2) {
					}
					try {
						actionData.label = jSONObject2.getString("name");
					} catch (JSONException unused3) {
					}

						try {
							actionData.value = jSONObject2.getString("topic-id");
						} catch (JSONException unused5) {
					}
					arrayList.add(actionData);
				}
                // The list is assigned only after the loop completes, so a failing entry leaves
                // actions as the empty default rather than a partial list.
                searchConfig.actions = arrayList;
			} catch (JSONException unused6) {
			}
			return searchConfig;
		}
	}
