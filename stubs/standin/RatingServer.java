// Stand-in for the rating web service, which can't be had here: a small HTTP server on loopback that
// takes POST /events/addRating as RatingApi sends it and adds the rating to the event at
// events/<section>/<event> of the database stand-in, which tells the event's listeners.
package standin;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class RatingServer {

    private final HttpServer server;

    /** Starts serving on this port of the loopback address; 0 takes a free one. */
    public RatingServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/events/addRating", this::addRating);
        server.start();
    }

    /** The base URL for the app's setting "rating.api.url". */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void addRating(HttpExchange exchange) throws IOException {
        int status = 405;
        String body = "{}";
        if ("POST".equals(exchange.getRequestMethod())) {
            Map<String, String> form = new HashMap<>();
            for (String field : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] pair = field.split("=", 2);
                form.put(URLDecoder.decode(pair[0], StandardCharsets.UTF_8),
                        pair.length > 1 ? URLDecoder.decode(pair[1], StandardCharsets.UTF_8) : "");
            }
            String path = "events/" + form.get("section") + "/" + form.get("event");
            FirebaseDatabase database = FirebaseDatabase.getInstance();
            synchronized (database) {
                JsonElement found = database.get(path);
                status = 404;
                if (found != null && found.isJsonObject()) {
                    JsonObject event = found.getAsJsonObject();
                    int quantity = event.has("rating_quantity") ? event.get("rating_quantity").getAsInt() : 0;
                    float average = event.has("rating_average") ? event.get("rating_average").getAsFloat() : 0;
                    float rating = Float.parseFloat(form.get("rating"));
                    event.addProperty("rating_average", (average * quantity + rating) / (quantity + 1));
                    event.addProperty("rating_quantity", quantity + 1);
                    database.set(path, event);
                    status = 200;
                    body = event.toString();
                }
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
