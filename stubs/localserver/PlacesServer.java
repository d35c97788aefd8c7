// Stand-in for the Places web service (maps.googleapis.com/maps/api/place) that the silent-locations
// screen searches: query autocomplete and find place from text, on 127.0.0.1, over the places added to it.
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
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PlacesServer {
    private static final class Place {
        final String name, address, id;
        final double lat, lng;

        Place(String name, String address, double lat, double lng, String id) {
            this.name = name;
            this.address = address;
            this.lat = lat;
            this.lng = lng;
            this.id = id;
        }
    }

    private final List<Place> places = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private HttpServer server;

    public void addPlace(String name, String address, double lat, double lng, String id) {
        places.add(new Place(name, address, lat, lng, id));
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/maps/api/place/", this::handle);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The address to put in the PLACES_BASE_URL setting. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Each request received, as its path and decoded query: "/maps/api/place/...?input=...&...". */
    public List<String> requests() {
        return requests;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> params = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        requests.add(path + "?" + ex.getRequestURI().getQuery());

        boolean autocomplete = path.endsWith("/queryautocomplete/json");
        JsonObject reply = new JsonObject();
        int code = 200;
        String input = params.get("input");
        if (!autocomplete && !path.endsWith("/findplacefromtext/json")) {
            code = 404;
            reply.addProperty("status", "NOT_FOUND");
        } else if (input == null || input.trim().isEmpty()) {
            reply.addProperty("status", "INVALID_REQUEST");
        } else {
            List<Place> found = match(input, autocomplete ? params.get("location") : params.get("locationbias"));
            JsonArray list = new JsonArray();
            List<String> fields = Arrays.asList(params.getOrDefault("fields", "place_id").split(","));
            for (Place p : found) {
                JsonObject item = new JsonObject();
                if (autocomplete) {
                    item.addProperty("description", p.address);
                    item.addProperty("place_id", p.id);
                } else {
                    if (fields.contains("name")) item.addProperty("name", p.name);
                    if (fields.contains("formatted_address")) item.addProperty("formatted_address", p.address);
                    if (fields.contains("place_id")) item.addProperty("place_id", p.id);
                    if (fields.contains("geometry")) {
                        JsonObject location = new JsonObject();
                        location.addProperty("lat", p.lat);
                        location.addProperty("lng", p.lng);
                        JsonObject geometry = new JsonObject();
                        geometry.add("location", location);
                        item.add("geometry", geometry);
                    }
                }
                list.add(item);
            }
            reply.add(autocomplete ? "predictions" : "candidates", list);
            reply.addProperty("status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // Places whose name or address holds the input text, the nearest to the given "lat,lng" (or
    // "point:lat,lng") first.
    private List<Place> match(String input, String near) {
        String text = input.trim().toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        for (Place p : places) {
            if ((p.name + ", " + p.address).toLowerCase(Locale.ROOT).contains(text)) found.add(p);
        }
        if (near != null) {
            String[] latLng = near.replace("point:", "").split(",");
            double lat = Double.parseDouble(latLng[0]), lng = Double.parseDouble(latLng[1]);
            double scale = Math.cos(Math.toRadians(lat));
            found.sort(Comparator.comparingDouble(p -> Math.hypot(p.lat - lat, (p.lng - lng) * scale)));
        }
        return found;
    }
}
