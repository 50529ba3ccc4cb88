package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the app's and the SDK's servers, which can't be had here: an HTTP server on
 * 127.0.0.1 that serves the endpoints the app's and the SDK's jobs call, answering from
 * {@link BackendState}. Each server is mounted under its own prefix:
 * {@code /lender/} (the app's lender API, ApiService), {@code /nh/} (NewHopeApiService and
 * BeApiService), {@code /sdk/} (the SDK's internal host) and {@code /keycloak/} (the SDK's
 * Keycloak host); {@link #baseUrl(String)} gives each base URL.
 */
public final class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One request: its path parameters, query, headers and body. */
    static final class Call {
        final HttpExchange exchange;
        final Map<String, String> path;
        final Map<String, String> query;
        final String body;

        Call(HttpExchange exchange, Map<String, String> path, Map<String, String> query, String body) {
            this.exchange = exchange;
            this.path = path;
            this.query = query;
            this.body = body;
        }

        JsonObject json() {
            JsonElement element = body.isEmpty() ? null : JsonParser.parseString(body);
            return element != null && element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        }

        /** Form fields of a form-encoded body. */
        Map<String, String> form() {
            return parseQuery(body);
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /**
         * The access token: the Authorization header without its "Bearer " scheme (the lender
         * server's and the SDK's clients), else the X-Melsano-Token header (the new-hope client's).
         */
        String token() {
            String value = header("Authorization");
            if (value == null) {
                value = header("X-Melsano-Token");
            }
            if (value == null) {
                return null;
            }
            return value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : value.trim();
        }

        int intQuery(String name, int fallback) {
            String value = query.get(name);
            try {
                return value == null || value.isEmpty() ? fallback : Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return fallback;
            }
        }
    }

    /** What a handler answers: an HTTP status and a body. */
    static final class Reply {
        final int status;
        final String body;
        final String contentType;
        /** Headers the answer carries besides its content type. */
        final java.util.Map<String, String> headers = new java.util.LinkedHashMap<>();

        Reply(int status, String body, String contentType) {
            this.status = status;
            this.body = body;
            this.contentType = contentType;
        }

        static Reply json(int status, Object body) {
            return new Reply(status, GSON.toJson(body), "application/json");
        }
    }

    interface Handler {
        Reply handle(Call call);
    }

    /** How a refusal is written for one server's clients. */
    interface ErrorStyle {
        Reply refuse(int status, String message);
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;
        final ErrorStyle errors;

        Route(String method, String pattern, Handler handler, ErrorStyle errors) {
            this.method = method;
            this.segments = pattern.split("/");
            this.handler = handler;
            this.errors = errors;
        }

        Map<String, String> match(String method, String[] path) {
            if (!this.method.equals(method) || path.length != segments.length) {
                return null;
            }
            Map<String, String> params = new LinkedHashMap<>();
            for (int i = 0; i < path.length; i++) {
                String segment = segments[i];
                if (segment.startsWith("{") && segment.endsWith("}")) {
                    params.put(segment.substring(1, segment.length() - 1), path[i]);
                } else if (!segment.equals(path[i])) {
                    return null;
                }
            }
            return params;
        }
    }

    private static Backend running;

    private final BackendState state = new BackendState();
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer server;

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        LenderApi.register(this, state);
        SdkApi.register(this, state);
        OpeningAccountApi.register(this, state);
        server.start();
    }

    /**
     * Starts the server once per JVM on the port of the system property {@code backend.port}
     * (a free port when unset or 0) and returns its root URL, e.g. {@code http://127.0.0.1:41234/}.
     * With {@code -Dbackend.seed=demo} it starts holding the {@link #seedDemo} data.
     */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new Backend(Integer.getInteger("backend.port", 0));
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
            if ("demo".equals(System.getProperty("backend.seed"))) {
                seedDemo(running.state);
            }
        }
        return running.rootUrl();
    }

    /** The base URL of one mounted server: "lender", "nh", "sdk" or "keycloak" (starts the server if needed). */
    public static String baseUrl(String prefix) {
        return start() + prefix + "/";
    }

    /** The running server's state, for seeding lenders, loans and SDK users. */
    public static BackendState state() {
        start();
        return running.state;
    }

    /** Two top-up banks, two countries to register from, a lender and an SDK user to log in with, a province's regions down to a sub-district, and three loans on the marketplace, two bond series and two mutual funds on offer, for a user's run. */
    public static void seedDemo(BackendState state) {
        state.addBank("cimb", "CIMB Niaga", "5919");
        state.addBank("danamon", "Danamon", "7915").addSavingType("Tabungan Danamon Lebih", true).addSavingType("Giro Danamon", false);
        state.addCountry(104, "ID", "Indonesia", "+62");
        state.addCountry(199, "SG", "Singapore", "+65");
        int city = state.addRegion(state.addRegion(0, "DKI Jakarta", null), "Jakarta Selatan", null);
        state.addRegion(state.addRegion(city, "Kebayoran Baru", null), "Senayan", "12190");
        state.addLender("lender@example.com", "Password1", "Demo Lender", "81234567890").setBankAccount("BCA", "1234567890");
        state.addSdkUser("lender@example.com", "Password1", "6281234567890", "123456", 5_000_000L);
        state.addLoan("PT A", "A", 14, 50_000_000L, 6, "month", "Invoice Financing", "Retail");
        state.addLoan("CV B", "B+", 16, 20_000_000L, 90, "D", "Working Capital", "Food");
        state.addLoan("PT C", "A-", 15, 100_000_000L, 12, "month", "Invoice Financing", "Logistics");
        state.addSbn("ST010", 6.25, 10_000_000_000L, 1_000_000, 3_000_000_000L, "2026-12-30", "2028-12-10");
        state.addSbn("SR020", 6.4, 5_000_000_000L, 1_000_000, 5_000_000_000L, "2026-12-31", "2029-03-10");
        state.addFund("Dana Pasar Uang Prima", "Pasar Uang", "Rendah", 2_500_000_000_000L, 10_000, 4.8);
        state.addFund("Saham Nusantara", "Saham", "Tinggi", 900_000_000_000L, 100_000, 11.2);
        String[][] options = {{"agama", "Islam"}, {"agama", "Kristen"}, {"pendidikan", "S1"}, {"pendidikan", "SMA"},
                {"pekerjaan", "Karyawan Swasta"}, {"pekerjaan", "Wiraswasta"}, {"pernikahan", "Belum Menikah"}, {"pernikahan", "Menikah"},
                {"sumber-penghasilan", "Gaji"}, {"penghasilan-pertahun", "100 - 500 juta"}, {"tujuan-investasi", "Pertumbuhan"},
                {"mr_religion", "Islam"}, {"mr_education", "S1"}, {"mr_occupation", "Karyawan Swasta"}, {"mr_workfield", "Keuangan"}, {"mr_marital", "Menikah"}};
        for (int i = 0; i < options.length; i++) {
            state.addOption(options[i][0], String.valueOf(i + 1), options[i][1]);
        }
        state.addFaq("lender_funding", "Pendanaan", "Bagaimana cara mendanai pinjaman?", "Pilih pinjaman di marketplace, lalu danai dari saldo.");
        state.addFaq("general", "Umum", "Apa itu pendanaan?", "Meminjamkan dana kepada peminjam lewat marketplace.");
    }

    String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    void route(String method, String pattern, Handler handler, ErrorStyle errors) {
        routes.add(new Route(method, pattern, handler, errors));
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String rawPath = exchange.getRequestURI().getRawPath();
            String[] path = rawPath.replaceAll("^/+|/+$", "").split("/");
            for (int i = 0; i < path.length; i++) {
                path[i] = URLDecoder.decode(path[i], StandardCharsets.UTF_8);
            }
            String method = exchange.getRequestMethod();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            reply = null;
            for (Route route : routes) {
                Map<String, String> params = route.match(method, path);
                if (params != null) {
                    Call call = new Call(exchange, params, parseQuery(exchange.getRequestURI().getRawQuery()), body);
                    try {
                        reply = route.handler.handle(call);
                    } catch (BackendState.Refused refused) {
                        reply = route.errors.refuse(refused.status, refused.getMessage());
                    } catch (RuntimeException e) {
                        reply = route.errors.refuse(400, "Bad request: " + e.getMessage());
                    }
                    break;
                }
            }
            if (reply == null) {
                reply = new Reply(404, "{\"message\":\"Not found\"}", "application/json");
            }
        } catch (RuntimeException e) {
            reply = new Reply(500, "{\"message\":\"Internal error\"}", "application/json");
        }
        byte[] bytes = reply.body == null ? new byte[0] : reply.body.getBytes(StandardCharsets.UTF_8);
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType + "; charset=utf-8");
        }
        reply.headers.forEach(exchange.getResponseHeaders()::set);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.put(key, value);
        }
        return map;
    }
}
