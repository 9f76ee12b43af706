// Stand-in for the school's platform server, written from the app's calls.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/** HTTP server under /jeecg-boot/: routing, envelope and token check; endpoints live in *Api classes. */
public final class PlatformServer {
    static final String PREFIX = "/jeecg-boot/";
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** One endpoint: returns the reply envelope (see ok/fail), or null when it answers call.file. */
    interface Handler {
        JsonObject handle(Call call) throws Exception;
    }

    /** A failed call: answered as an envelope with this status and message. */
    static final class Failure extends RuntimeException {
        final String status;

        Failure(String status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** One request: path variables and query parameters, JSON body, and the logged-in user. */
    static final class Call {
        final Map<String, String> params = new HashMap<>();
        /** Uploaded files of a multipart call: (file name, bytes) in the order sent. */
        final List<Map.Entry<String, byte[]>> files = new ArrayList<>();
        JsonObject body = new JsonObject();
        JsonObject user;
        /** Bytes the call answers instead of an envelope (a file download); with neither, the answer is 404. */
        byte[] file;

        String param(String name) {
            return params.get(name);
        }

        String bodyString(String name) {
            JsonElement e = body.get(name);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }
    }

    private record Route(String method, String[] segments, boolean open, Handler handler) {}

    public final Store store;
    private final Map<String, String> tokens = new HashMap<>();
    private final List<Route> routes = new ArrayList<>();
    /** Uploaded files by the address uploadController/upload gave, served under /jeecg-boot/ with no token, as pictures load. */
    final Map<String, byte[]> files = new HashMap<>();
    private HttpServer http;

    private PlatformServer(Store store) {
        this.store = store;
    }

    public static PlatformServer start(int port) throws IOException {
        Path seed = Path.of(System.getProperty("standin.seed", "stubs/server/seed.json"));
        PlatformServer server = new PlatformServer(Store.load(seed));
        new LoginApi(server).register();
        new WorkbenchApi(server).register();
        new MassageApi(server).register();
        new MainApi(server).register();
        new RecommendApi(server).register();
        new BlogApi(server).register();
        new MonthlyApi(server).register();
        new UploadApi(server).register();
        new AttendanceApi(server).register();
        new HubApi(server).register();
        new PracticeApi(server).register();
        new EnterpriseApi(server).register();
        new StatisticsApi(server).register();
        new AllocationApi(server).register();
        new AttendanceStatisticsApi(server).register();
        new FinanceApi(server).register();
        new LeaveApi(server).register();
        new OfficeApi(server).register();
        new ExchangeApi(server).register();
        new SurveyApi(server).register();
        new GraduationApi(server).register();
        new DormitoryApi(server).register();
        new UniAppApi(server).register();
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::serve);
        server.http.start();
        return server;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + PREFIX;
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        PlatformServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("serving " + server.baseUrl());
    }

    /** Registers an endpoint that needs no token; path is relative to /jeecg-boot/, {name} marks a variable. */
    void open(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), true, handler));
    }

    /** Registers an endpoint that needs a valid X-Access-Token; the call carries its user. */
    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path.split("/"), false, handler));
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, Store.str(user, "userid"));
        return token;
    }

    static JsonObject ok(JsonElement result) {
        return envelope(true, "200", "操作成功", result);
    }

    static JsonObject fail(String status, String message) {
        return envelope(false, status, message, JsonNull.INSTANCE);
    }

    private static JsonObject envelope(boolean success, String status, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success);
        o.addProperty("message", message);
        o.addProperty("code", Integer.parseInt(status));
        o.addProperty("status", status);
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        o.addProperty("timestamp", System.currentTimeMillis());
        return o;
    }

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().normalize().getRawPath();
        byte[] file = method.equals("GET") && path.startsWith(PREFIX) ? files.get(decode(path.substring(PREFIX.length()))) : null;
        if (file != null) {
            ex.sendResponseHeaders(200, file.length);
            ex.getResponseBody().write(file);
            ex.close();
            return;
        }
        int code = 200;
        JsonObject reply;
        Call call = new Call();
        try {
            Route route = path.startsWith(PREFIX) ? match(method, path.substring(PREFIX.length()), call) : null;
            boolean open = route != null && route.open;
            if (path.startsWith(PREFIX) && !open && (call.user = userFor(ex.getRequestHeaders().getFirst("X-Access-Token"))) == null) {
                code = 401;
                reply = fail("401", "Token失效，请重新登录");
            } else if (route == null) {
                code = 404;
                reply = fail("404", "接口不存在: " + path);
            } else {
                readInput(ex, call);
                reply = route.handler.handle(call);
            }
        } catch (Failure f) {
            reply = fail(f.status, f.getMessage());
        } catch (Exception e) {
            code = 500;
            reply = fail("500", "服务器错误: " + e);
        }
        if (reply == null) {
            if (call.file == null) code = 404;
            System.err.println(method + " " + path + " " + code + " file");
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(code, call.file == null ? -1 : call.file.length);
            if (call.file != null) ex.getResponseBody().write(call.file);
            ex.close();
            return;
        }
        System.err.println(method + " " + path + " " + code + " " + reply.get("status").getAsString());
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private Route match(String method, String path, Call call) {
        String[] parts = path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(method) || r.segments.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < parts.length && same; i++) {
                String s = r.segments[i];
                if (s.startsWith("{")) vars.put(s.substring(1, s.length() - 1), decode(parts[i].replace("+", "%2B")));
                else same = s.equals(parts[i]);
            }
            if (same) {
                call.params.putAll(vars);
                return r;
            }
        }
        return null;
    }

    private JsonObject userFor(String token) {
        String userid = token == null ? null : tokens.get(token);
        return userid == null ? null : store.find("users", "userid", userid);
    }

    private static void readInput(HttpExchange ex, Call call) throws IOException {
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) readInput(query, call);
        byte[] bytes = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/form-data")) {
            readParts(bytes, type.substring(type.indexOf("boundary=") + 9), call);
            return;
        }
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (text.startsWith("{")) call.body = JsonParser.parseString(text).getAsJsonObject();
        else if (text.startsWith("[")) call.body.add("items", JsonParser.parseString(text)); // a JSON array body
        else if (type.startsWith("application/x-www-form-urlencoded")) readInput(text, call);
    }

    private static void readInput(String form, Call call) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) call.params.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    /** Splits a multipart body: file parts go to call.files, the others to call.params. */
    private static void readParts(byte[] body, String boundary, Call call) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = new String(part.substring(0, head).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (file.find()) call.files.add(Map.entry(file.group(1), content.getBytes(StandardCharsets.ISO_8859_1)));
            else if (name.find()) call.params.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
