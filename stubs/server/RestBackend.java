/*
 * Answers the routes in handle's chain from two in-memory maps that start empty and are lost on
 * stop, so each start is a fresh backend whose user and dream ids count from 1. Sign-up is checked
 * against the service account; the login and dream routes check the Basic header against the
 * password stored for that username. Each failure is a BackendError that handle turns into the
 * error array. handle is synchronized, so requests never interleave over the maps and counters.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the app's REST backend (base path .../wp-json), written from the app's callers
 * (rest/api): users with Basic auth, and dreams per author, kept in memory. Errors are answered as
 * HTTP 500 with a JSON array [{"code": ..., "message": ...}], as NetworkErrorHandler reads them.
 * Runs on loopback only.
 */
public class RestBackend implements HttpHandler {

    private static final String BASE_PATH = "/wp-json";

    private final String serviceAccount;
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final Map<String, JsonObject> dreams = new LinkedHashMap<>();
    private HttpServer server;
    private int lastUserId;
    private int lastDreamId;

    /**
     * @param serviceLogin    the account that sign-up requests arrive with
     * @param servicePassword its password
     */
    public RestBackend(String serviceLogin, String servicePassword) {
        serviceAccount = serviceLogin + ":" + servicePassword;
    }

    /**
     * @return the base URL the app is to use, e.g. http://127.0.0.1:1234/wp-json
     */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(BASE_PATH, this);
        server.start();
        return getSite() + BASE_PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private String getSite() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(BASE_PATH.length());
        try {
            JsonElement answer;
            if (method.equals("POST") && path.equals("/users")) {
                answer = createUser(exchange);
            } else if (method.equals("GET") && path.equals("/users/me")) {
                answer = login(exchange);
            } else if (method.equals("GET") && path.equals("/dreams")) {
                answer = loadDreams(exchange);
            } else if (method.equals("POST") && path.equals("/dreams/setstatus")) {
                answer = setStatus(exchange);
            } else if (method.equals("POST") && path.equals("/dreams")) {
                answer = saveDream(exchange, null);
            } else if (method.equals("POST") && path.startsWith("/dreams/")) {
                answer = saveDream(exchange, path.substring("/dreams/".length()));
            } else if (method.equals("DELETE") && path.startsWith("/dreams/")) {
                answer = deleteDream(exchange, path.substring("/dreams/".length()));
            } else {
                throw new BackendError("rest_no_route", "No route was found matching the URL and request method");
            }
            send(exchange, 200, answer);
        } catch (BackendError e) {
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            JsonArray errors = new JsonArray();
            errors.add(error);
            send(exchange, 500, errors);
        }
    }

    private JsonElement createUser(HttpExchange exchange) throws IOException, BackendError {
        if (!serviceAccount.equals(credentials(exchange))) {
            throw new BackendError("rest_cannot_create_user", "Sorry, you are not allowed to create users");
        }
        JsonObject body = readObject(exchange);
        for (String field : new String[]{"username", "password", "email", "name"}) {
            if (!body.has(field) || body.get(field).getAsString().isEmpty()) {
                throw new BackendError("rest_missing_callback_param", "Missing parameter: " + field);
            }
        }
        String username = body.get("username").getAsString();
        if (users.containsKey(username)) {
            throw new BackendError("existing_user_login", "Sorry, that username already exists!");
        }
        for (JsonObject user : users.values()) {
            if (user.get("email").getAsString().equalsIgnoreCase(body.get("email").getAsString())) {
                throw new BackendError("existing_user_email", "Sorry, that email address is already used!");
            }
        }
        body.addProperty("ID", ++lastUserId);
        users.put(username, body);
        return publicUser(body);
    }

    private JsonElement login(HttpExchange exchange) throws BackendError {
        return publicUser(authenticate(exchange));
    }

    private JsonElement loadDreams(HttpExchange exchange) throws BackendError {
        JsonObject user = authenticate(exchange);
        String author = query(exchange, "filter[author]");
        boolean own = user.get("ID").getAsString().equals(author);
        JsonArray answer = new JsonArray();
        // Newest first, as the site lists posts.
        List<JsonObject> newestFirst = new ArrayList<>(dreams.values());
        Collections.reverse(newestFirst);
        for (JsonObject dream : newestFirst) {
            if (dream.get("author").getAsString().equals(author)
                    && (own || "publish".equals(dream.get("status").getAsString()))) {
                answer.add(dream);
            }
        }
        return answer;
    }

    private JsonElement saveDream(HttpExchange exchange, String id) throws IOException, BackendError {
        JsonObject user = authenticate(exchange);
        JsonObject body = readObject(exchange);
        JsonObject dream;
        if (id == null) {
            dream = new JsonObject();
            id = String.valueOf(++lastDreamId);
            dream.addProperty("ID", Integer.parseInt(id));
            dream.addProperty("author", user.get("ID").getAsInt());
            // The link names a page under this server's root, but the server only answers paths
            // under BASE_PATH, so opening the link gets no dream page, unlike a real site's post
            // link.
            dream.addProperty("link", getSite() + "/dream/" + id);
            dream.addProperty("status", "private");
            dream.addProperty("creation_date",
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(new Date()));
            dreams.put(id, dream);
        } else {
            dream = ownDream(user, id);
        }
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            if (!field.getKey().equals("ID") && !field.getKey().equals("author") && !field.getKey().equals("link")
                    && !field.getValue().isJsonNull()) {
                dream.add(field.getKey(), field.getValue());
            }
        }
        return dream;
    }

    private JsonElement deleteDream(HttpExchange exchange, String id) throws BackendError {
        JsonObject dream = ownDream(authenticate(exchange), id);
        dreams.remove(id);
        JsonObject answer = new JsonObject();
        answer.addProperty("deleted", true);
        answer.add("previous", dream);
        return answer;
    }

    private JsonElement setStatus(HttpExchange exchange) throws IOException, BackendError {
        JsonObject user = authenticate(exchange);
        JsonObject body = readObject(exchange);
        String status = body.get("status").getAsString();
        if (!status.equals("publish") && !status.equals("private")) {
            throw new BackendError("rest_invalid_param", "Invalid status: " + status);
        }
        JsonArray ids = body.has("ids") ? body.getAsJsonArray("ids") : new JsonArray();
        for (JsonElement id : ids) {
            ownDream(user, id.getAsString());
        }
        for (JsonElement id : ids) {
            dreams.get(id.getAsString()).addProperty("status", status);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("updated", ids.size());
        return answer;
    }

    private JsonObject ownDream(JsonObject user, String id) throws BackendError {
        JsonObject dream = dreams.get(id);
        if (dream == null || dream.get("author").getAsInt() != user.get("ID").getAsInt()) {
            throw new BackendError("rest_post_invalid_id", "Invalid dream id: " + id);
        }
        return dream;
    }

    private JsonObject authenticate(HttpExchange exchange) throws BackendError {
        String credentials = credentials(exchange);
        int colon = credentials == null ? -1 : credentials.indexOf(':');
        JsonObject user = colon < 0 ? null : users.get(credentials.substring(0, colon));
        if (user == null) {
            throw new BackendError("invalid_username", "Invalid username.");
        }
        if (!user.get("password").getAsString().equals(credentials.substring(colon + 1))) {
            throw new BackendError("incorrect_password", "The password you entered is incorrect.");
        }
        return user;
    }

    private static String credentials(HttpExchange exchange) {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Basic ")) {
            return null;
        }
        try {
            return new String(Base64.getDecoder().decode(header.substring("Basic ".length()).trim()),
                    StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject answer = new JsonObject();
        for (String field : new String[]{"ID", "username", "name", "email"}) {
            answer.add(field, user.get(field));
        }
        return answer;
    }

    private static String query(HttpExchange exchange, String name) throws BackendError {
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                try {
                    if (URLDecoder.decode(parts[0], "UTF-8").equals(name) && parts.length == 2) {
                        return URLDecoder.decode(parts[1], "UTF-8");
                    }
                } catch (IOException e) {
                    throw new BackendError("rest_invalid_param", e.getMessage());
                }
            }
        }
        throw new BackendError("rest_missing_callback_param", "Missing parameter: " + name);
    }

    private static JsonObject readObject(HttpExchange exchange) throws IOException, BackendError {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        InputStream in = exchange.getRequestBody();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            body.write(buffer, 0, n);
        }
        try {
            return new JsonParser().parse(body.toString("UTF-8")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new BackendError("rest_invalid_json", "The body is not a JSON object");
        }
    }

    private static void send(HttpExchange exchange, int status, JsonElement answer) throws IOException {
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static class BackendError extends Exception {
        final String code;

        BackendError(String code, String message) {
            super(message);
            this.code = code;
        }
    }
}
