package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One weather reading as the server gives it, numbers kept as text; tempList holds a day's max
 * and min.
 */
public final class CurrentWeather {
    public String location;
    public String date;
    public String sunrise;
    public String sunset;
    public String temp;
    public String feelsLike;
    public String pressure;
    public String humidity;
    public String windSpeed;
    public String precipitationChance;
    public ArrayList<String> tempList;
    public HashMap<String, String> weather;
}
