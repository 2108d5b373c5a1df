package juhe;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Stand-in for the juhe API server (v.juhe.cn), which can't be reached here: the app's HTTP proxy,
 * answering from a data file such as data.json. Run: java juhe.JuheServer PORT DATA_FILE
 */
public class JuheServer {

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new String(Files.readAllBytes(Paths.get(args[1])), StandardCharsets.UTF_8));
    }

    public static HttpServer start(int port, String json) throws IOException {
        JsonObject data = JsonParser.parseString(json).getAsJsonObject();
        JsonArray events = data.getAsJsonArray("events");
        JsonObject news = new JsonObject();
        news.add("data", data.get("news"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/todayOnhistory/queryEvent.php", e -> reply(e, find(events, "day", param(e, "date"))));
        server.createContext("/todayOnhistory/queryDetail.php", e -> reply(e, find(events, "e_id", param(e, "e_id"))));
        server.createContext("/toutiao/index", e -> reply(e, news));
        server.start();
        return server;
    }

    /**
     * Only the named parameter is read. Unlike the juhe API, which rejects a request without a
     * valid key, this stub checks no key, so any request gets an answer.
     */
    private static String param(HttpExchange exchange, String name) {
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return null;
    }

    /** The events whose field equals value, or null when there are none. */
    private static JsonArray find(JsonArray events, String field, String value) {
        JsonArray found = new JsonArray();
        for (JsonElement event : events) {
            if (event.getAsJsonObject().get(field).getAsString().equals(value)) {
                found.add(event);
            }
        }
        return found.size() == 0 ? null : found;
    }

    private static void reply(HttpExchange exchange, JsonElement result) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("reason", result == null ? "no data" : "success");
        body.add("result", result);
        body.addProperty("error_code", result == null ? 1 : 0);
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
