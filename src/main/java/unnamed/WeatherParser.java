/*
 * Converts a weather JSON response into CurrentWeather objects. The hourly and daily entries
 * become lists, and the current block becomes one object. Values are kept as the strings the JSON
 * gives, except precipitation chance, which is turned into a whole percentage. Each parser catches
 * every exception, prints it and returns null instead of a partial result, so one missing key or
 * unparsable number anywhere voids the whole result. Only the first element of each weather array
 * is read.
 */
package unnamed;

import com.pelririx.logging.sdk.ALog;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class WeatherParser {
    public static ArrayList parseHourlyWeather(JSONObject jsonObject) {
        ArrayList arrayList = new ArrayList();
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("hourly");
            for (int i = 0; i < jsonArray.length(); i++) {
                CurrentWeather cw = new CurrentWeather();

                String temp = "";

                temp = jsonArray.getJSONObject(i).getString("dt");
                cw.date = temp;

                temp = jsonArray.getJSONObject(i).getString("temp");
                cw.temp = temp;

                temp = jsonArray.getJSONObject(i).getString("feels_like");
                cw.feelsLike = temp;

                temp = jsonArray.getJSONObject(i).getString("pressure");
                cw.pressure = temp;

                temp = jsonArray.getJSONObject(i).getString("humidity");
                cw.humidity = temp;

                temp = jsonArray.getJSONObject(i).getString("wind_speed");
                cw.windSpeed = temp;

                // pop is scaled by 100 and printed without decimals, so 0.35 becomes 35.
                // String.format uses the default locale, so the digits follow the device's
                // settings.
                float pop = Float.parseFloat(jsonArray.getJSONObject(i).getString("pop"));
                cw.precipitationChance = "" + String.format("%.0f", pop * 100);

                JSONArray weatherJson = jsonArray.getJSONObject(i).getJSONArray("weather");
                HashMap<String, String> strWeather = new HashMap<>();
                // An entry whose weather array is missing or empty makes the whole parse return
                // null.
                strWeather.put("id", weatherJson.getJSONObject(0).getString("id"));
                strWeather.put("main", weatherJson.getJSONObject(0).getString("main"));
                strWeather.put("description", weatherJson.getJSONObject(0).getString("description"));
                strWeather.put("icon", weatherJson.getJSONObject(0).getString("icon"));
                cw.weather = strWeather;

                arrayList.add(cw);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any entries already parsed are discarded, so callers get null rather than a partial
            // list.
            arrayList = null;
        }

        return arrayList;
    }

    public static ArrayList parseDailyWeather(JSONObject jsonObject) {
        ArrayList arrayList = new ArrayList();
        try{
            JSONArray jsonArray = jsonObject.getJSONArray("daily");
            for (int i = 0; i < jsonArray.length(); i++) {
                // Logs each daily index under the TESTINGT tag.
                ALog.INSTANCE.d("TESTINGT", "getDailyWeather: " + i);

                CurrentWeather cw = new CurrentWeather();

                String temp = "";

                temp = jsonArray.getJSONObject(i).getString("dt");
                cw.date = temp;

                temp = jsonArray.getJSONObject(i).getString("temp");
                cw.temp = temp;

                ArrayList<String> temperatureList = new ArrayList<>();
                // The list holds the day's max first and its min second, both read from the temp
                // object.
                temperatureList.add(jsonArray.getJSONObject(i).getJSONObject("temp").getString("max"));
                temperatureList.add(jsonArray.getJSONObject(i).getJSONObject("temp").getString("min"));
                cw.tempList = temperatureList;

                JSONArray weatherJson = jsonArray.getJSONObject(i).getJSONArray("weather");
                HashMap<String, String> strWeather = new HashMap<>();
                strWeather.put("id", weatherJson.getJSONObject(0).getString("id"));
                strWeather.put("main", weatherJson.getJSONObject(0).getString("main"));
                strWeather.put("description", weatherJson.getJSONObject(0).getString("description"));
                strWeather.put("icon", weatherJson.getJSONObject(0).getString("icon"));
                cw.weather = strWeather;

                arrayList.add(cw);
            }
        } catch (Exception e) {
            e.printStackTrace();
            arrayList = null;
        }

        return arrayList;
    }

    public static CurrentWeather parseCurrentWeather(JSONObject jsonObject) {
        CurrentWeather cw = new CurrentWeather();
        try {
            String temp = "";

            temp = jsonObject.getString("timezone");
            // Keeps the text after the first slash. Europe/Paris gives Paris, and
            // America/Argentina/Buenos_Aires gives Argentina/Buenos_Aires. A value with no slash
            // is kept whole, because indexOf returns -1 and the substring starts at 0.
            String location = temp.substring(temp.indexOf("/") + 1);
            cw.location = location;

            temp = jsonObject.getJSONObject("current").getString("dt");
            cw.date = temp;

            temp = jsonObject.getJSONObject("current").getString("sunrise");
            cw.sunrise = temp;

            temp = jsonObject.getJSONObject("current").getString("sunset");
            cw.sunset = temp;

            temp = jsonObject.getJSONObject("current").getString("temp");
            cw.temp = temp;

            temp = jsonObject.getJSONObject("current").getString("feels_like");
            cw.feelsLike = temp;

            temp = jsonObject.getJSONObject("current").getString("pressure");
            cw.pressure = temp;

            temp = jsonObject.getJSONObject("current").getString("humidity");
            cw.humidity = temp;

            temp = jsonObject.getJSONObject("current").getString("wind_speed");
            cw.windSpeed = temp;

            // Highest precipitation chance over every second hourly entry
            JSONArray jsonArray = jsonObject.getJSONArray("hourly");
            float rain = 0;
            float maxRain = 0;
            // As an example, pops of 0.1, 0.9 and 0.4 at indices 0 to 2 check only 0.1 and 0.4, so
            // the result is 40. An empty hourly array leaves 0.
            for (int i = 0; i < jsonArray.length(); i+=2) {
                rain = Float.parseFloat(jsonArray.getJSONObject(i).getString("pop"));
                if (maxRain < rain) {
                    maxRain = rain;
                }
            }
            cw.precipitationChance = "" + String.format("%.0f", maxRain * 100);

            // The weather array is read from the current block, not from hourly.
            JSONArray weatherJson = jsonObject.getJSONObject("current").getJSONArray("weather");
            HashMap<String, String> strWeather = new HashMap<>();
            strWeather.put("id", weatherJson.getJSONObject(0).getString("id"));
            strWeather.put("main", weatherJson.getJSONObject(0).getString("main"));
            strWeather.put("description", weatherJson.getJSONObject(0).getString("description"));
            strWeather.put("icon", weatherJson.getJSONObject(0).getString("icon"));
            cw.weather = strWeather;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including a missing hourly array, returns null instead of a partly
            // filled object.
            cw = null;
        }

        return cw;
    }
}
