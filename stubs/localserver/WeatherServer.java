// Stand-in for the weather server of the after-call weather card (the `weatherServerUrl` setting):
// answers the forecast request `onecall?lon=..&lat=..&exclude=..&units=..&appid=..` on 127.0.0.1
// with the current weather, hours and days of the nearest place added to it.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WeatherServer {
    /** Weather conditions by their main name: id, description, icon number. */
    private static final Map<String, String[]> CONDITIONS = new HashMap<>();

    static {
        CONDITIONS.put("Thunderstorm", new String[] {"200", "thunderstorm", "11"});
        CONDITIONS.put("Drizzle", new String[] {"300", "drizzle", "09"});
        CONDITIONS.put("Rain", new String[] {"500", "light rain", "10"});
        CONDITIONS.put("Snow", new String[] {"600", "snow", "13"});
        CONDITIONS.put("Mist", new String[] {"701", "mist", "50"});
        CONDITIONS.put("Clear", new String[] {"800", "clear sky", "01"});
        CONDITIONS.put("Clouds", new String[] {"803", "broken clouds", "04"});
    }

    /** One place's forecast; temperatures in degrees Celsius, chances of rain from 0 to 1. */
    public static final class Place {
        final String timezone;
        final double lat, lng;
        double temp;
        String condition = "Clear";
        final List<Object[]> hours = new ArrayList<>();
        final List<Object[]> days = new ArrayList<>();

        Place(String timezone, double lat, double lng) {
            this.timezone = timezone;
            this.lat = lat;
            this.lng = lng;
        }

        public Place now(double temp, String condition) {
            this.temp = temp;
            this.condition = condition;
            return this;
        }

        public Place hour(double temp, double rainChance, String condition) {
            hours.add(new Object[] {temp, rainChance, condition});
            return this;
        }

        public Place day(double max, double min, String condition) {
            days.add(new Object[] {max, min, condition});
            return this;
        }
    }

    private final List<Place> places = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    /** Adds a place, named by its time zone (e.g. "Europe/Copenhagen"). */
    public Place addPlace(String timezone, double lat, double lng) {
        Place place = new Place(timezone, lat, lng);
        places.add(place);
        return place;
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/data/2.5/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to put in the weatherServerUrl setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/data/2.5/";
    }

    /** Each request received, as its path and query: "/data/2.5/onecall?lon=...". */
    public List<String> requests() {
        return requests;
    }

    private void handle(HttpExchange ex) throws IOException {
        requests.add(ex.getRequestURI().toString());
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        JsonObject reply = new JsonObject();
        int code = 200;
        Place place = null;
        try {
            double lat = Double.parseDouble(params.get("lat")), lng = Double.parseDouble(params.get("lon"));
            for (Place p : places) {
                if (place == null || distance(p, lat, lng) < distance(place, lat, lng)) place = p;
            }
        } catch (RuntimeException e) {
            code = 400;
        }
        if (!ex.getRequestURI().getPath().endsWith("/onecall")) code = 404;
        else if (code == 200 && place == null) code = 404;
        if (code != 200) {
            reply.addProperty("cod", code);
            reply.addProperty("message", code == 400 ? "wrong latitude or longitude" : "no forecast for this place");
        } else {
            List<String> exclude = Arrays.asList(params.getOrDefault("exclude", "").split(","));
            String units = params.getOrDefault("units", "standard");
            long now = System.currentTimeMillis() / 1000;
            // Sunrise and sunset six hours either side of the place's solar noon (4 minutes a degree).
            long shift = Math.round(place.lng * 240);
            long noon = now - Math.floorMod(now + shift, 86400) + 43200;
            reply.addProperty("lat", place.lat);
            reply.addProperty("lon", place.lng);
            reply.addProperty("timezone", place.timezone);
            if (!exclude.contains("current")) {
                JsonObject current = entry(now, place.temp, place.condition, units, daytime(now, shift));
                current.addProperty("sunrise", noon - 21600);
                current.addProperty("sunset", noon + 21600);
                reply.add("current", current);
            }
            if (!exclude.contains("hourly")) {
                JsonArray hourly = new JsonArray();
                for (int i = 0; i < place.hours.size(); i++) {
                    Object[] h = place.hours.get(i);
                    long dt = now - now % 3600 + i * 3600L;
                    JsonObject hour = entry(dt, (Double) h[0], (String) h[2], units, daytime(dt, shift));
                    hour.addProperty("pop", (Double) h[1]);
                    hourly.add(hour);
                }
                reply.add("hourly", hourly);
            }
            if (!exclude.contains("daily")) {
                JsonArray daily = new JsonArray();
                for (int i = 0; i < place.days.size(); i++) {
                    Object[] d = place.days.get(i);
                    JsonObject temp = new JsonObject();
                    temp.addProperty("max", degrees((Double) d[0], units));
                    temp.addProperty("min", degrees((Double) d[1], units));
                    JsonObject day = new JsonObject();
                    day.addProperty("dt", noon + i * 86400L);
                    day.add("temp", temp);
                    day.add("weather", weather((String) d[2], true));
                    daily.add(day);
                }
                reply.add("daily", daily);
            }
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static JsonObject entry(long dt, double celsius, String condition, String units, boolean daytime) {
        JsonObject o = new JsonObject();
        o.addProperty("dt", dt);
        o.addProperty("temp", degrees(celsius, units));
        o.addProperty("feels_like", degrees(celsius, units));
        o.addProperty("pressure", 1013);
        o.addProperty("humidity", 75);
        o.addProperty("wind_speed", "imperial".equals(units) ? 8.05 : 3.6);
        o.add("weather", weather(condition, daytime));
        return o;
    }

    private static JsonArray weather(String condition, boolean daytime) {
        String[] c = CONDITIONS.get(condition);
        JsonObject w = new JsonObject();
        w.addProperty("id", Integer.parseInt(c[0]));
        w.addProperty("main", condition);
        w.addProperty("description", c[1]);
        w.addProperty("icon", c[2] + (daytime ? "d" : "n"));
        JsonArray list = new JsonArray();
        list.add(w);
        return list;
    }

    private static double degrees(double celsius, String units) {
        if ("metric".equals(units)) return celsius;
        if ("imperial".equals(units)) return Math.round((celsius * 1.8 + 32) * 100) / 100.0;
        return Math.round((celsius + 273.15) * 100) / 100.0;
    }

    private static boolean daytime(long dt, long shift) {
        long solar = Math.floorMod(dt + shift, 86400);
        return solar >= 21600 && solar < 64800;
    }

    private static double distance(Place p, double lat, double lng) {
        return Math.hypot(p.lat - lat, (p.lng - lng) * Math.cos(Math.toRadians(lat)));
    }
}
