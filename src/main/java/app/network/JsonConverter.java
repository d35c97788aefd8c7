/*
 * Converts parsed JSON into plain Java collections recursively: arrays become ArrayLists, objects
 * become LinkedHashMaps, and toList and toMap call each other for nested values. Other values,
 * JSONObject.NULL included, are kept as they are.
 */
package app.network;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonConverter {
   public static final ArrayList toList(JSONArray jsonArray) throws JSONException {
      ArrayList list = new ArrayList();
      int index = 0;

      for(int length = jsonArray.length(); index < length; ++index) {
         Object converted;
         // Breaking out of the labelled block keeps a scalar element without trying the map
         // branch; [1, [2], {"a": 3}] gives [1, [2], {a=3}], and an empty array gives an empty
         // list.
         plain: {
            Object element = jsonArray.get(index);
            if (element instanceof JSONArray) {
               converted = toList((JSONArray)element);
            } else {
               if (!(element instanceof JSONObject)) {
                  converted = element;
                  break plain;
               }

               converted = toMap((JSONObject)element);
            }
         }

         list.add(converted);
      }

      return list;
   }

   public static final LinkedHashMap<String, Object> toMap(JSONObject json) throws JSONException
   {
      // The LinkedHashMap keeps entries in the order json.keys() yields them, and an empty object
      // gives an empty map.
      LinkedHashMap map = new LinkedHashMap();
      Iterator keys = json.keys();
      while(keys.hasNext()){
         String key = (String)keys.next();
         Object value = json.get(key);
         if(value instanceof JSONArray){
            value = toList((JSONArray)value);
         }else if(value instanceof JSONObject){
            value = toMap((JSONObject)value);
         }
         map.put(key, value);
      }
      return map;
   }
}
