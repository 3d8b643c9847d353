// Stand-in for the nearby-search web service that FamousPlaceFragment asks (GET <base>json with
// location=lat,lng, radius in metres, keyword and key): a small local HTTP server answering from
// the places in stubs/nearby/places.json (another file with -Dnearby.places.file), those of the
// keyword within the radius, nearest first, in the service's JSON shape:
// {"status": ..., "results": [{"name", "vicinity", "geometry": {"location": {"lat", "lng"}}}]}.
// Start it from a test with NearbySearchServer.start(0) (returns the bound port), or with
// java -cp target/classes:<class path> nearby.NearbySearchServer [port].
package nearby;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the place list once at start and answers every request from it. handle sends paths ending
 * in /json to search, which reads the query through query and keeps places whose keyword or name
 * contains the keyword and which lie within the radius. It returns them sorted nearest first.
 */
public final class NearbySearchServer {
    private static final double EARTH_RADIUS_M = 6371000;

    private final JsonArray places;

    private NearbySearchServer(JsonArray places) {
        this.places = places;
    }

    /** Starts the server on the loopback address; port 0 takes a free port. Returns the bound port. */
    public static int start(int port) throws IOException {
        NearbySearchServer server = new NearbySearchServer(readPlaces());
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", server::handle);
        http.start();
        return http.getAddress().getPort();
    }

    /** The places that the server and the place-search stand-in answer from. */
    public static JsonArray readPlaces() throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("nearby.places.file", "stubs/nearby/places.json")))) {
            return new Gson().fromJson(reader, JsonArray.class);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Nearby search on http://127.0.0.1:" + port + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        int code = 200;
        if (!exchange.getRequestURI().getPath().endsWith("/json")) {
            code = 404;
            answer.addProperty("status", "NOT_FOUND");
        } else {
            answer = search(query(exchange.getRequestURI().getRawQuery()));
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonObject search(Map<String, String> params) {
        JsonObject answer = new JsonObject();
        JsonArray results = new JsonArray();
        answer.add("results", results);
        String location = params.get("location");
        if (params.get("key") == null || location == null || !location.contains(",")) {
            answer.addProperty("status", params.get("key") == null ? "REQUEST_DENIED" : "INVALID_REQUEST");
            return answer;
        }
        double lat = Double.parseDouble(location.split(",")[0].trim());
        double lng = Double.parseDouble(location.split(",")[1].trim());
        // A missing radius falls back to 50000 m here, while the real service rejects a request
        // that has neither radius nor rankby=distance.
        double radius = Double.parseDouble(params.getOrDefault("radius", "50000"));
        String keyword = params.getOrDefault("keyword", "").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> distances = new HashMap<>();
        for (JsonElement element : places) {
            JsonObject place = element.getAsJsonObject();
            JsonObject at = place.getAsJsonObject("geometry").getAsJsonObject("location");
            double distance = distance(lat, lng, at.get("lat").getAsDouble(), at.get("lng").getAsDouble());
            boolean matches = place.get("keyword").getAsString().toLowerCase().contains(keyword)
                    || place.get("name").getAsString().toLowerCase().contains(keyword);
            if (matches && distance <= radius) {
                found.add(place);
                distances.put(place, distance);
            }
        }
        found.sort(Comparator.comparing(distances::get));
        // Every match comes back in one page, with no 20-result limit or next_page_token as in the
        // real service.
        found.forEach(results::add);
        answer.addProperty("status", found.isEmpty() ? "ZERO_RESULTS" : "OK");
        return answer;
    }

    /** Great-circle distance in metres. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }
}
