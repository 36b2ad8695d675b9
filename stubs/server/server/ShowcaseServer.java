package server;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's backend (the server behind APP/api/TempAction.java, which can't be had).
 * <p>
 * Serves TempAction's paths whatever the host: a request is matched on the end of its path
 * (e.g. /showcase/app/public/mall/userLogin.do matches the route "app/public/mall/userLogin.do").
 * Every answer is JSON {"flag":1,"msg":"...","result":...} (flag 0 with a message when it refuses),
 * except the file downloads and the HTML pages. State is in memory, loaded at start from the data
 * file (stubs/server/data.json, the system property showcase.data, or --data FILE).
 * <p>
 * The chat relay (ws://host/websocket) runs on its own port: HTTP port + 1 ({@link #wsPort()}),
 * bound on 127.0.0.1 like the HTTP side. {@link #startForApp()} also sets the system property
 * showcase.websocket to ws://127.0.0.1:WSPORT/websocket.
 * <p>
 * Endpoints by part: Account (login, register, SMS codes, third-party sign-in), Common (uploads and
 * downloads), Content (categories, areas, banners, home sections, lists, search, help, web pages),
 * Detail (detail pages and their comments, institution tabs, a member's page), Social (likes,
 * collections, follows, comments), Live (rooms, chat, gifts, replays), Mine (personal centre, pins,
 * promotions, wallet, payment, messages, certification). Private paths (app/private/...) are refused
 * unless museId, musePwd and the museOnlineTag issued at login match. SMS codes are printed to stdout.
 * <p>
 * Usage: ShowcaseServer [--port N] [--data FILE]; prints the base URL it listens on.
 */
public final class ShowcaseServer {

    /** One endpoint: answers a request with an envelope (see {@link #ok}), a {@link Raw} or any JSON-able object. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A non-JSON answer (file, image, HTML). */
    public static final class Raw {
        final int code;
        final String type;
        final byte[] body;

        public Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }

        public static Raw html(String html) {
            return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final String DEFAULT_DATA = "stubs/server/data.json";

    /** Reads the data file and writes answers; fields marked Model.Hidden are never written. */
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping()
            .addSerializationExclusionStrategy(new ExclusionStrategy() {
                public boolean shouldSkipField(FieldAttributes f) {
                    return f.getAnnotation(Model.Hidden.class) != null;
                }

                public boolean shouldSkipClass(Class<?> c) {
                    return false;
                }
            }).create();

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final State state;
    private HttpServer http;
    private java.util.concurrent.ExecutorService pool;
    private Relay relay;

    private ShowcaseServer(State state) {
        this.state = state;
        Account.register(this);
        Common.register(this);
        Content.register(this);
        Detail.register(this);
        Social.register(this);
        Live.register(this);
        Mine.register(this);
    }

    /** Starts on 127.0.0.1:port (0 = a free port) with the given data file (null = default). */
    public static ShowcaseServer start(int port, String dataFile) {
        try {
            String file = dataFile != null ? dataFile : System.getProperty("showcase.data", defaultData());
            ShowcaseServer s = new ShowcaseServer(State.load(file));
            s.listen(port);
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("server did not start: " + e, e);
        }
    }

    /** Starts on a free port with the default data and points the app at it (showcase.server). */
    public static ShowcaseServer startForApp() {
        ShowcaseServer s = start(0, null);
        System.setProperty("showcase.server", s.baseUrl());
        System.setProperty("showcase.websocket", "ws://127.0.0.1:" + s.wsPort() + "/websocket");
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public int wsPort() {
        return relay.getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** What the server now holds (accounts, codes sent, uploads, everything the app changed). */
    public State state() {
        return state;
    }

    public void stop() {
        http.stop(0);
        pool.shutdown();
        try {
            relay.stop(1000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Adds an endpoint: path is the end of TempAction's URL path, e.g. "app/public/mall/userLogin.do". */
    public void route(String path, Handler h) {
        routes.put(path, h);
    }

    /** stubs/server/data.json of the project this runs from (found from the working folder or the classes' folder). */
    private static String defaultData() {
        java.util.List<java.nio.file.Path> starts = new java.util.ArrayList<>();
        starts.add(java.nio.file.Paths.get("").toAbsolutePath());
        try {
            starts.add(java.nio.file.Paths.get(ShowcaseServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception ignored) {
            // the working folder alone
        }
        for (java.nio.file.Path p : starts) {
            for (; p != null; p = p.getParent()) {
                if (java.nio.file.Files.isRegularFile(p.resolve(DEFAULT_DATA))) return p.resolve(DEFAULT_DATA).toString();
            }
        }
        return DEFAULT_DATA;
    }

    // ---------------------------------------------------------------- envelope

    public static Map<String, Object> ok(Object result) {
        return ok("操作成功", result);
    }

    public static Map<String, Object> ok(String msg, Object result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("flag", 1);
        m.put("msg", msg);
        if (result != null) m.put("result", result);
        return m;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("flag", 0);
        m.put("msg", msg);
        return m;
    }

    // ---------------------------------------------------------------- HTTP

    private void listen(int port) throws IOException {
        for (int tries = 0; ; tries++) {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            int p = http.getAddress().getPort();
            if (port != 0 || tries > 20 || portFree(p + 1)) break;
            http.stop(0);
        }
        http.createContext("/", this::exchange);
        // one thread: requests are answered in the order they came, as a near server answers a phone
        http.setExecutor(pool = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "showcase-http");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        relay = Relay.start(port() + 1);
    }

    private static boolean portFree(int p) {
        try (ServerSocket s = new ServerSocket()) {
            s.bind(new InetSocketAddress("127.0.0.1", p));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private Handler find(String path) {
        for (int i = path.indexOf('/'); i >= 0; i = path.indexOf('/', i + 1)) {
            Handler h = routes.get(path.substring(i + 1));
            if (h != null) return h;
        }
        return null;
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object answer;
        try {
            String path = ex.getRequestURI().getPath();
            Handler h = find(path);
            String file = path.substring(path.lastIndexOf('/') + 1);
            if (h == null && (state.uploads.containsKey(file) || state.seededFiles.contains(file))) {
                // a media file named at the end of the path (players and image loaders put their own prefixes before it)
                synchronized (state) {
                    answer = Common.serve(state, file, !file.matches(".*\\.(mp4|flv)"));
                }
            } else if (h == null) {
                answer = new Raw(404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
            } else {
                Req r = Req.read(ex, state);
                synchronized (state) {
                    if (path.contains("/app/private/") && (r.me = state.session(r.get("museId"), r.get("musePwd"), r.get("museOnlineTag"))) == null) {
                        answer = fail("请先登录");
                    } else {
                        answer = h.handle(r);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            answer = fail("服务器错误: " + e);
        }
        Raw raw = answer instanceof Raw ? (Raw) answer
                : new Raw(200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.code, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(raw.body);
        }
    }

    public static void main(String[] args) {
        int port = 0;
        String data = null;
        for (int i = 0; i < args.length; i++) {
            if (args[i].equals("--port") && i + 1 < args.length) port = Integer.parseInt(args[++i]);
            else if (args[i].equals("--data") && i + 1 < args.length) data = args[++i];
        }
        ShowcaseServer s = start(port, data);
        System.out.println(s.baseUrl());
        System.out.println("websocket: ws://127.0.0.1:" + s.wsPort() + "/websocket");
        System.out.flush();
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            s.stop();
        }
    }
}
