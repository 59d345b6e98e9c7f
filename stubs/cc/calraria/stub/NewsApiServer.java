package cc.calraria.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's news API (api host, path prefix /v201712) and for the ad-config file of
 * the web service host (/ws/fileTran.ashx). It binds to 127.0.0.1 only and answers from the JSON
 * files in the data folder (system property stub.data, default stubs/data), read again on every
 * request so that edits show at once.
 *
 * Point the app at it with the system properties app.api.host = http://127.0.0.1:PORT/v201712 and
 * app.ws.host = http://127.0.0.1:PORT, and the other hosts at the same address (see hostProperties).
 *
 * Routes: a table of path prefix to handler; the longest matching prefix wins. Other parts add
 * their endpoints with route(prefix, handler) before or after start.
 */
public class NewsApiServer {

    /**
     * Path prefix of the API host's URLs.
     */
    public static final String API = "/v201712";

    /**
     * One endpoint: gets the request, returns the response.
     */
    public interface Handler {
        Response handle(Request request) throws IOException;
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> query;
        public final String body;

        Request(String method, String path, Map<String, String> query, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        public String param(String name, String fallback) {
            String value = query.get(name);
            return value == null ? fallback : value;
        }
    }

    public static final class Response {
        public final int status;
        public final String contentType;
        public final byte[] body;

        public Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Response json(Object value) {
            String text = value instanceof String ? (String) value : GSON.toJson(value);
            return new Response(200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        /**
         * The API's envelope: {"code":200,"message":"","data":data}.
         */
        public static Response api(JsonElement data) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("code", 200);
            envelope.addProperty("message", "");
            envelope.add("data", data);
            return json(envelope.toString());
        }

        public static Response notFound() {
            return new Response(404, "text/plain; charset=utf-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    static final Gson GSON = new Gson();

    private static final Map<String, Handler> ROUTES = new LinkedHashMap<>();

    static {
        route(API + "/api/appinfo", request -> Response.api(data("appinfo.json")));
        route("/ws/fileTran.ashx", request -> Response.json(data("adconfig.json").toString()));
        route("/files/", NewsApiServer::file);
        SearchVideoApi.register();
        ListsApi.register();
        ArticleApi.register();
        InteractApi.register();
        OtherVersionsApi.register();
        ServicesApi.register();
    }

    private static HttpServer server;
    private static int port;

    /**
     * Adds or replaces the handler for every path that starts with prefix.
     */
    public static synchronized void route(String prefix, Handler handler) {
        ROUTES.put(prefix, handler);
    }

    public static Path dataDir() {
        return Paths.get(System.getProperty("stub.data", "stubs/data"));
    }

    /**
     * Reads and parses a JSON file of the data folder; ${stub} in it stands for this server's
     * address (http://127.0.0.1:PORT), so data can link to the files below.
     */
    public static JsonElement data(String name) throws IOException {
        String text = new String(Files.readAllBytes(dataDir().resolve(name)), StandardCharsets.UTF_8);
        return JsonParser.parseString(text.replace("${stub}", "http://127.0.0.1:" + port));
    }

    /**
     * /files/NAME: the file NAME of the data folder's files/ (images, pages).
     */
    static Response file(Request request) throws IOException {
        String name = request.path.substring("/files/".length());
        Path path = dataDir().resolve("files").resolve(name).normalize();
        if (name.contains("..") || !Files.isRegularFile(path)) {
            return Response.notFound();
        }
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        return new Response(200, type, Files.readAllBytes(path));
    }

    /**
     * Starts the server on 127.0.0.1:port (0 = the port of an earlier start in this process, so the
     * URLs that the app's classes fixed when they loaded still reach it, else any free port) and
     * returns the port.
     */
    public static synchronized int start(int wantedPort) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), wantedPort == 0 ? port : wantedPort), 0);
        server.createContext("/", NewsApiServer::serve);
        server.start();
        NewsApiServer.port = server.getAddress().getPort();
        return NewsApiServer.port;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Sets the app's host properties to this server.
     */
    public static void hostProperties(int port) {
        System.setProperty("app.api.host", "http://127.0.0.1:" + port + API);
        System.setProperty("app.ws.host", "http://127.0.0.1:" + port);
        System.setProperty("app.iap.host", "http://127.0.0.1:" + port);
        System.setProperty("app.ig.host", "http://127.0.0.1:" + port);
        System.setProperty("app.employee.host", "http://127.0.0.1:" + port);
        System.setProperty("app.webapi.host", "http://127.0.0.1:" + port);
        System.setProperty("app.graph.host", "http://127.0.0.1:" + port);
        System.setProperty("app.sheet.url", "http://127.0.0.1:" + port + "/sheet");
    }

    private static void serve(HttpExchange exchange) throws IOException {
        Response response;
        try {
            String path = exchange.getRequestURI().getPath();
            Request request = new Request(exchange.getRequestMethod(), path,
                    parseQuery(exchange.getRequestURI().getRawQuery()), readBody(exchange.getRequestBody()));
            Handler handler = find(path);
            response = handler == null ? Response.notFound() : handler.handle(request);
        } catch (Exception e) {
            response = new Response(500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
        System.out.println("[stand-in] " + exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + response.status);
        exchange.getResponseHeaders().set("Content-Type", response.contentType);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private static synchronized Handler find(String path) {
        String best = null;
        for (String prefix : ROUTES.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? null : ROUTES.get(best);
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new LinkedHashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toString(StandardCharsets.UTF_8.name());
    }

    /**
     * Runs the stand-in until the process ends: args[0] is the port (default 0 = any).
     */
    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("News API stand-in on http://127.0.0.1:" + port
                + "  (-Dapp.api.host=http://127.0.0.1:" + port + API + " -Dapp.ws.host=http://127.0.0.1:" + port + ")");
    }
}
