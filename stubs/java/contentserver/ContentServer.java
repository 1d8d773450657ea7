/*
 * Stand-in for the content server, which can't be had here. It serves, from its data files in
 * stubs/data: the narrated articles of a customer's catalog, the podcast feeds of a kiosk and
 * region, the audio and image files they name, and the user validation, answered from the users
 * file. Run it with: mvn -B -ntp compile exec:java -Dexec.mainClass=contentserver.ContentServer
 */
package contentserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ContentServer {
    /** The port the app's content_server_url names. */
    public static final int PORT = 8765;

    private static final Gson GSON = new Gson();

    private final String baseUrl;

    private ContentServer(int port) {
        baseUrl = "http://127.0.0.1:" + port + "/";
    }

    public static HttpServer start(int port) throws IOException {
        ContentServer content = new ContentServer(port);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/narrated-articles", exchange -> content.narratedArticles(exchange));
        server.createContext("/podcasts", exchange -> content.podcasts(exchange));
        server.createContext("/validate", exchange -> content.validate(exchange));
        server.createContext("/audio/", exchange -> content.file(exchange));
        server.createContext("/images/", exchange -> content.file(exchange));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Content server stand-in on http://127.0.0.1:" + port + "/");
    }

    private void narratedArticles(HttpExchange exchange) throws IOException {
        JsonArray articles = matching(exchange, "narrated-articles.json", "customer", "catalog");
        for (JsonElement article : articles) {
            absolute(article.getAsJsonObject(), "audioUrl");
            absolute(article.getAsJsonObject(), "imageUrl");
        }
        json(exchange, 200, articles);
    }

    private void podcasts(HttpExchange exchange) throws IOException {
        JsonArray feeds = matching(exchange, "podcasts.json", "kioskId", "regionId");
        for (JsonElement feed : feeds) {
            for (JsonElement episode : feed.getAsJsonObject().getAsJsonArray("episodes")) {
                absolute(episode.getAsJsonObject(), "audioUrl");
            }
        }
        json(exchange, 200, feeds);
    }

    /**
     * The entries of the data file whose two keys hold the request's values for them.
     */
    private static JsonArray matching(HttpExchange exchange, String file, String key, String otherKey) throws IOException {
        Map<String, String> query = query(exchange);
        JsonArray matching = new JsonArray();
        for (JsonElement element : data(file)) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get(key).getAsString().equals(query.get(key))
                    && entry.get(otherKey).getAsString().equals(query.get(otherKey))) {
                matching.add(entry);
            }
        }
        return matching;
    }

    /**
     * A known user passes; an unknown or empty id gets an error without a message; a user the
     * file marks refused gets an error with its message.
     */
    private void validate(HttpExchange exchange) throws IOException {
        String userId = query(exchange).getOrDefault("user_id", "");
        JsonObject reply = new JsonObject();
        reply.addProperty("error", "unknown_user");
        for (JsonElement element : data("users.json")) {
            JsonObject user = element.getAsJsonObject();
            if (!userId.isEmpty() && user.get("user_id").getAsString().equals(userId)) {
                reply = user.deepCopy();
                if (user.has("refused")) {
                    reply = new JsonObject();
                    reply.addProperty("error", "refused");
                    reply.add("message", user.get("refused"));
                }
            }
        }
        json(exchange, 200, reply);
    }

    private void file(HttpExchange exchange) throws IOException {
        try (InputStream in = resource(exchange.getRequestURI().getPath())) {
            if (in == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                byte[] bytes = in.readAllBytes();
                exchange.sendResponseHeaders(200, bytes.length);
                exchange.getResponseBody().write(bytes);
            }
        }
        exchange.close();
    }

    private void absolute(JsonObject object, String key) {
        if (object.has(key)) {
            object.addProperty(key, baseUrl + object.get(key).getAsString());
        }
    }

    private static JsonArray data(String name) throws IOException {
        try (InputStream in = resource("/" + name)) {
            return GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), JsonArray.class);
        }
    }

    private static InputStream resource(String path) {
        return ContentServer.class.getResourceAsStream("/contentserver" + path);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] parts = pair.split("=", 2);
                query.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8), parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private static void json(HttpExchange exchange, int status, JsonElement body) throws IOException {
        byte[] bytes = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
