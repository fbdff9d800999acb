// A stand-in for the company's manifest/Api server (which can't be had), used by the tests and by
// the start command. Plain Java 17 HttpServer plus Gson; every reply is computed from the request
// and the data file stubs/server/manifest-api-data.json (or the file named by -Daceaci.stub.data).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public final class ManifestApiServer {

    public static final String DEFAULT_BASE = "http://127.0.0.1:18080/manifest/Api/";
    private static final String DATA_PROPERTY = "aceaci.stub.data";
    private static final String DEFAULT_DATA = "stubs/server/manifest-api-data.json";

    private static final String VALIDATION = "Api_validation.action";
    private static final String LOGIN = "Api_login.action";
    private static final String QUERY_SHIPMENT = "Api_queryShipment.action";
    private static final String SEND_REPORT = "Api_sendReport.action";
    private static final Set<String> ENDPOINTS = Set.of(VALIDATION, LOGIN, QUERY_SHIPMENT, SEND_REPORT,
            "Api_tripList.action", "Api_memberList.action", "Api_reportList.action");
    private static final String[] TRIP_SECTIONS = {"Master Bill", "Shipment", "Drivers or Passengers",
            "Truck Information", "Trailer Information", "Seal Information"};
    private static final Set<String> REPORT_KINDS = Set.of("ENo", "DriverSheet", "SummarySheet");
    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,}$");
    private static final Pattern TEN_DIGITS = Pattern.compile("[0-9]{10}");

    /**
     * One server per port in this JVM: port -> its state, in JDK types only (keys "http",
     * "executor", "handler", "authKeys", "sentReports"). Robolectric's sandboxes load their own copy
     * of this class, so every copy uses the map of the copy the system class loader holds.
     */
    private static final Map<Integer, Map<String, Object>> RUNNING = new HashMap<>();
    /** This copy's instances by port, so start() in one class loader always gives the same one. */
    private static final Map<Integer, ManifestApiServer> INSTANCES = new HashMap<>();

    private final int port;
    private final Map<String, Object> state;
    private final JsonObject data;
    private final Gson gson = new GsonBuilder().serializeNulls().create();

    private ManifestApiServer(int port, Map<String, Object> state, JsonObject data) {
        this.port = port;
        this.state = state;
        this.data = data;
    }

    /**
     * Serves POST &lt;path of baseUrl&gt;&lt;endpoint&gt; on 127.0.0.1 at the port of baseUrl. If this JVM
     * already runs a server on that port, that one is returned (serving this path too).
     */
    public static ManifestApiServer start(String baseUrl) {
        URI uri = URI.create(baseUrl);
        String host = uri.getHost();
        if (!"http".equalsIgnoreCase(uri.getScheme()) || host == null
                || !(host.equals("127.0.0.1") || host.equalsIgnoreCase("localhost"))) {
            throw new IllegalArgumentException("base URL must be http://127.0.0.1:<port>/...: " + baseUrl);
        }
        int port = uri.getPort() == -1 ? 80 : uri.getPort();
        String path = uri.getPath() == null || uri.getPath().isEmpty() ? "/" : uri.getPath();
        if (!path.endsWith("/")) {
            path = path + "/";
        }
        Map<Integer, Map<String, Object>> registry = registry();
        synchronized (registry) {
            Map<String, Object> running = registry.get(port);
            if (running != null) {
                ManifestApiServer server = INSTANCES.get(port);
                if (server == null || server.state != running) {
                    server = new ManifestApiServer(port, running, null);
                    INSTANCES.put(port, server);
                }
                server.serve(path);
                return server;
            }
            JsonObject data = loadData();
            ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "manifest-api-stub");
                thread.setDaemon(true);
                return thread;
            });
            HttpServer http;
            try {
                InetAddress loopback = InetAddress.getByAddress(new byte[]{127, 0, 0, 1});
                http = HttpServer.create(new InetSocketAddress(loopback, port), 0);
            } catch (BindException e) {
                executor.shutdownNow();
                throw new IllegalStateException("port " + port + " is in use by something else", e);
            } catch (IOException e) {
                executor.shutdownNow();
                throw new UncheckedIOException(e);
            }
            http.setExecutor(executor);
            Map<String, Object> state = new ConcurrentHashMap<>();
            state.put("http", http);
            state.put("executor", executor);
            state.put("authKeys", ConcurrentHashMap.<String>newKeySet());
            state.put("sentReports", new CopyOnWriteArrayList<String>());
            ManifestApiServer server = new ManifestApiServer(port, state, data);
            state.put("handler", (HttpHandler) server::handle);
            server.serve(path);
            http.start();
            registry.put(port, state);
            INSTANCES.put(port, server);
            return server;
        }
    }

    public void stop() {
        Map<Integer, Map<String, Object>> registry = registry();
        synchronized (registry) {
            registry.remove(port, state);
            INSTANCES.remove(port, this);
        }
        ((HttpServer) state.get("http")).stop(0);
        ((ExecutorService) state.get("executor")).shutdownNow();
    }

    /** The reports SEND_REPORT accepted, oldest first. */
    @SuppressWarnings("unchecked")
    public List<JsonObject> sentReports() {
        List<JsonObject> reports = new ArrayList<>();
        for (String report : (List<String>) state.get("sentReports")) {
            reports.add(JsonParser.parseString(report).getAsJsonObject());
        }
        return reports;
    }

    public static void main(String[] args) throws InterruptedException {
        String base = System.getProperty("aceaci.api.base", DEFAULT_BASE);
        start(base);
        System.out.println("manifest/Api stand-in serving " + base + " (Ctrl-C stops it)");
        new CountDownLatch(1).await();
    }

    private static JsonObject loadData() {
        Path file = Paths.get(System.getProperty(DATA_PROPERTY, DEFAULT_DATA));
        try {
            JsonObject data = JsonParser.parseString(Files.readString(file, StandardCharsets.UTF_8))
                    .getAsJsonObject();
            for (String key : new String[]{"appIds", "users", "reports", "replyKeys", "trips"}) {
                if (!data.has(key)) {
                    throw new IllegalStateException(file.toAbsolutePath() + " has no \"" + key + "\"");
                }
            }
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot read the stub data " + file.toAbsolutePath(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<Integer, Map<String, Object>> registry() {
        try {
            Class<?> root = Class.forName(ManifestApiServer.class.getName(), true, ClassLoader.getSystemClassLoader());
            if (root != ManifestApiServer.class) {
                Field running = root.getDeclaredField("RUNNING");
                running.setAccessible(true);
                return (Map<Integer, Map<String, Object>>) running.get(null);
            }
        } catch (ReflectiveOperationException | LinkageError | RuntimeException notThere) {
            // the system class loader has no copy of this class: this copy's map is the one
        }
        return RUNNING;
    }

    private void serve(String path) {
        try {
            ((HttpServer) state.get("http")).createContext(path, (HttpHandler) state.get("handler"));
        } catch (IllegalArgumentException alreadyServed) {
            // the path already has its context
        }
    }

    @SuppressWarnings("unchecked")
    private Set<String> authKeys() {
        return (Set<String>) state.get("authKeys");
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String endpoint = exchange.getRequestURI().getPath()
                    .substring(exchange.getHttpContext().getPath().length());
            if (!ENDPOINTS.contains(endpoint)) {
                send(exchange, 404, failure("Unknown endpoint"));
                return;
            }
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                exchange.getResponseHeaders().set("Allow", "POST");
                send(exchange, 405, failure("Use POST"));
                return;
            }
            JsonObject body;
            try (InputStream in = exchange.getRequestBody()) {
                JsonElement parsed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                if (!parsed.isJsonObject()) {
                    send(exchange, 400, failure("The body must be a JSON object"));
                    return;
                }
                body = parsed.getAsJsonObject();
            } catch (JsonParseException e) {
                send(exchange, 400, failure("The body must be a JSON object"));
                return;
            }
            send(exchange, 200, reply(endpoint, body));
        } catch (RuntimeException e) {
            send(exchange, 500, failure("Server error: " + e));
        } finally {
            exchange.close();
        }
    }

    private void send(HttpExchange exchange, int code, JsonObject reply) throws IOException {
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject reply(String endpoint, JsonObject body) {
        if (endpoint.equals(VALIDATION)) {
            return validate(body);
        }
        String authKey = text(body, "authKey");
        if (authKey == null || !authKeys().contains(authKey)) {
            return failure("Invalid authKey");
        }
        switch (endpoint) {
            case LOGIN:
                return login(body);
            case QUERY_SHIPMENT:
                return queryShipment(body);
            case SEND_REPORT:
                return sendReport(body);
            default:
                return reportList(endpoint, body);
        }
    }

    /** appId, deviceId, sourceName: a known appId gets a new AuthKey. */
    private JsonObject validate(JsonObject body) {
        String appId = text(body, "appId");
        for (JsonElement known : data.getAsJsonArray("appIds")) {
            if (known.getAsString().equals(appId)) {
                String key = UUID.randomUUID().toString();
                authKeys().add(key);
                JsonObject reply = status(true);
                reply.addProperty("AuthKey", key);
                return reply;
            }
        }
        return failure("Unknown application");
    }

    /** userName, password: the user's menu, or "Invalid username or password". */
    private JsonObject login(JsonObject body) {
        String userName = text(body, "userName");
        String password = text(body, "password");
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("userName").getAsString().equals(userName)
                    && user.get("password").getAsString().equals(password)) {
                JsonObject reply = status(true);
                reply.addProperty("Login", "Login Successfully");
                reply.add("menuList", user.get("menuList").deepCopy());
                return reply;
            }
        }
        JsonObject reply = status(false);
        reply.addProperty("Login", "Invalid username or password");
        return reply;
    }

    /**
     * UserId, startIndex (1-based), endIndex (block size), Code: rows of the report with that
     * code, under the report's name ("replyKeys" names those whose name is not their code).
     */
    private JsonObject reportList(String endpoint, JsonObject body) {
        JsonObject reports = data.getAsJsonObject("reports").getAsJsonObject(endpoint);
        String code = text(body, "Code");
        if (reports == null || code == null || !reports.has(code)) {
            return failure("Unknown report");
        }
        Integer start = number(body, "startIndex");
        Integer size = number(body, "endIndex");
        if (start == null || size == null || start < 1 || size < 1) {
            return failure("Invalid startIndex or endIndex");
        }
        JsonArray rows = reports.getAsJsonArray(code);
        JsonArray block = new JsonArray();
        for (int i = start - 1; i < rows.size() && i < (long) start - 1 + size; i++) {
            block.add(rows.get(i).deepCopy());
        }
        JsonObject reply = status(true);
        JsonObject replyKeys = data.getAsJsonObject("replyKeys");
        reply.add(replyKeys.has(code) ? replyKeys.get(code).getAsString() : code, block);
        return reply;
    }

    /** scaccode, controlNo, trip (ACI/ACE): the one trip holding that shipment. */
    private JsonObject queryShipment(JsonObject body) {
        List<JsonObject> trips = findTrips(body);
        if (trips.isEmpty()) {
            return failure("Not Found");
        }
        if (trips.size() > 1) {
            return failure("Duplicate Record Found");
        }
        JsonObject reply = status(true);
        for (String section : TRIP_SECTIONS) {
            reply.add(section, trips.get(0).get(section).deepCopy());
        }
        return reply;
    }

    /**
     * scaccode, controlNo, trip, reportType (trip + ENo/DriverSheet/SummarySheet) and one kind of
     * destination: email, phone (ENo only) or FaxNumber with sendAsFax true (sheets only).
     */
    @SuppressWarnings("unchecked")
    private JsonObject sendReport(JsonObject body) {
        List<JsonObject> trips = findTrips(body);
        if (trips.isEmpty()) {
            return failure("Not Found");
        }
        if (trips.size() > 1) {
            return failure("Duplicate Record Found");
        }
        String trip = text(body, "trip");
        String reportType = text(body, "reportType");
        if (reportType == null || !reportType.regionMatches(true, 0, trip, 0, trip.length())
                || !REPORT_KINDS.contains(reportType.substring(trip.length()))) {
            return failure("Invalid reportType");
        }
        String kind = reportType.substring(trip.length());
        String email = nonBlank(text(body, "email"));
        String phone = nonBlank(text(body, "phone"));
        String fax = nonBlank(text(body, "FaxNumber"));
        JsonElement sendAsFaxValue = body.get("sendAsFax");
        boolean sendAsFax = sendAsFaxValue != null && sendAsFaxValue.isJsonPrimitive()
                && sendAsFaxValue.getAsString().equalsIgnoreCase("true");
        int kinds = (email != null ? 1 : 0) + (phone != null ? 1 : 0) + (fax != null ? 1 : 0);
        if (kinds != 1) {
            return failure("Give exactly one of email, phone or FaxNumber");
        }
        if (sendAsFax != (fax != null)) {
            return failure(sendAsFax ? "sendAsFax needs a FaxNumber" : "A FaxNumber needs sendAsFax true");
        }
        String destinationType;
        String destination;
        if (email != null) {
            destinationType = "email";
            destination = email;
            if (!allMatch(email, EMAIL)) {
                return failure("Invalid email");
            }
        } else if (phone != null) {
            destinationType = "phone";
            destination = phone;
            if (!kind.equals("ENo")) {
                return failure("Only the entry-number report goes to a phone");
            }
            if (!allMatch(phone, TEN_DIGITS)) {
                return failure("Invalid phone");
            }
        } else {
            destinationType = "fax";
            destination = fax;
            if (kind.equals("ENo")) {
                return failure("Only driver and summary sheets go by fax");
            }
            if (!TEN_DIGITS.matcher(fax).matches()) {
                return failure("Invalid FaxNumber");
            }
        }
        JsonObject masterBill = trips.get(0).getAsJsonArray("Master Bill").get(0).getAsJsonObject();
        JsonObject report = new JsonObject();
        report.addProperty("reportType", reportType);
        report.addProperty("trip", trip.toUpperCase());
        report.addProperty("scaccode", text(body, "scaccode"));
        report.addProperty("controlNo", text(body, "controlNo"));
        report.addProperty("tripNo", text(masterBill, trip.equalsIgnoreCase("ACI") ? "tripNo" : "tripnum"));
        report.addProperty("destinationType", destinationType);
        report.addProperty("destination", destination);
        ((List<String>) state.get("sentReports")).add(gson.toJson(report));
        JsonObject reply = status(true);
        reply.addProperty("Message", "Send Successfully");
        return reply;
    }

    /** Trips of the body's type with a shipment whose scac + control number is the body's. */
    private List<JsonObject> findTrips(JsonObject body) {
        List<JsonObject> found = new ArrayList<>();
        String trip = text(body, "trip");
        String scac = nonBlank(text(body, "scaccode"));
        String controlNo = nonBlank(text(body, "controlNo"));
        if (trip == null || scac == null || controlNo == null
                || !(trip.equalsIgnoreCase("ACI") || trip.equalsIgnoreCase("ACE"))) {
            return found;
        }
        boolean aci = trip.equalsIgnoreCase("ACI");
        for (JsonElement element : data.getAsJsonArray("trips")) {
            JsonObject candidate = element.getAsJsonObject();
            if (!trip.equalsIgnoreCase(text(candidate, "trip"))) {
                continue;
            }
            for (JsonElement shipment : candidate.getAsJsonArray("Shipment")) {
                JsonObject row = shipment.getAsJsonObject();
                String rowScac = text(row, aci ? "scac" : "scaccode");
                String rowControl = text(row, aci ? "ccno" : "shipmentcontrol");
                if (scac.trim().equalsIgnoreCase(rowScac) && controlNo.trim().equalsIgnoreCase(rowControl)) {
                    found.add(candidate);
                    break;
                }
            }
        }
        return found;
    }

    private static boolean allMatch(String list, Pattern pattern) {
        for (String part : list.split(",", -1)) {
            if (!pattern.matcher(part.trim()).matches()) {
                return false;
            }
        }
        return true;
    }

    /** A string, number or boolean member as text; null when absent, JSON null or not a primitive. */
    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : null;
    }

    private static String nonBlank(String value) {
        return value == null || value.trim().isEmpty() ? null : value;
    }

    private static Integer number(JsonObject object, String key) {
        String value = text(object, key);
        try {
            return value == null ? null : Integer.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static JsonObject status(boolean ok) {
        JsonObject reply = new JsonObject();
        reply.add("Status", new JsonPrimitive(ok));
        return reply;
    }

    private static JsonObject failure(String message) {
        JsonObject reply = status(false);
        reply.addProperty("Message", message);
        return reply;
    }
}
