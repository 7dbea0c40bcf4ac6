/*
 * Stand-in for the publisher's server, which the SDK's events, user game data, key control,
 * custom data and exchange codes go to through NetTool. It is not part of this build: this one
 * runs on loopback (JDK com.sun.net.httpserver) at the address of the app's meta-data setting,
 * started by whatever runs the program here. It records each post and answers the JSON the SDK
 * reads, {"code":0,"data":{...}} or {"code":1,"msg":"..."}:
 * event and userdata are recorded; keycontrol answers the switches it holds for the asked keys
 * (off where unset); custom answers the custom data it holds; exchange redeems a code it holds, once.
 * A GET, which has no body, is answered as a post of {}.
 */
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PublisherServer {
    private static PublisherServer running;

    private final HttpServer server;
    /** path and body of each post, in order */
    private final List<String[]> posts = new ArrayList<>();
    private final Map<String, Boolean> switches = new ConcurrentHashMap<>();
    private final Map<String, String> exchangeCodes = new ConcurrentHashMap<>();
    private volatile String customData = "{}";

    private PublisherServer(URI address) throws IOException {
        server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server at the address (http://host:port/) once, and answers the running one. */
    public static synchronized PublisherServer start(String address) throws IOException {
        if (running == null) {
            running = new PublisherServer(URI.create(address));
        }
        return running;
    }

    /** The bodies posted to a path so far. */
    public List<JSONObject> posted(String path) throws JSONException {
        List<JSONObject> bodies = new ArrayList<>();
        synchronized (posts) {
            for (String[] post : posts) {
                if (post[0].equals(path)) {
                    bodies.add(new JSONObject(post[1]));
                }
            }
        }
        return bodies;
    }

    public void setSwitch(String key, boolean on) {
        switches.put(key, on);
    }

    public void setCustomData(JSONObject data) {
        customData = data.toString();
    }

    public void addExchangeCode(String code, JSONObject reward) {
        exchangeCodes.put(code, reward.toString());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        synchronized (posts) {
            posts.add(new String[]{path, body});
        }
        JSONObject answer = new JSONObject();
        try {
            answer.put("code", 0);
            JSONObject request = new JSONObject(body.isEmpty() ? "{}" : body);
            if (path.equals("keycontrol")) {
                JSONObject data = new JSONObject();
                JSONArray keys = request.optJSONArray("keys");
                for (int i = 0; keys != null && i < keys.length(); i++) {
                    data.put(keys.getString(i), switches.getOrDefault(keys.getString(i), false));
                }
                answer.put("data", data);
            } else if (path.equals("custom")) {
                answer.put("data", new JSONObject(customData));
            } else if (path.equals("exchange")) {
                String reward = exchangeCodes.remove(request.optString("code"));
                if (reward == null) {
                    answer.put("code", 1).put("msg", "invalid exchange code");
                } else {
                    answer.put("data", new JSONObject(reward));
                }
            } else if (!path.equals("event") && !path.equals("userdata")) {
                answer.put("code", 1).put("msg", "unknown path " + path);
            }
        } catch (JSONException e) {
            answer = new JSONObject(Map.of("code", 1, "msg", "bad request: " + e.getMessage()));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
