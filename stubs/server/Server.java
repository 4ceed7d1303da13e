/*
 * Stands in for the app's backend (the tracking, parcel, order, payment, profile, notification,
 * pick-up point, locker, configuration and news services behind the Retrofit interfaces in api/,
 * controller/network/PostenAPIService and the clients). One small in-memory server on localhost:
 * it starts from seed.json and computes every answer from the requests and that data.
 * Sign-in (OAuth sign-in page and token, BankID) is a plain stand-in that issues codes and tokens and
 * refuses bearer tokens it did not issue. Payments stay unpaid
 * unless code among the tests calls markPaid.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Server {

    /** An error status, thrown by a handler. */
    static final class Http extends RuntimeException {
        final int code;
        Http(int code, String message) { super(message); this.code = code; }
    }

    /** A request: method, decoded path parts, query, headers (lower-case names) and JSON body. */
    record Req(Matcher path, Map<String, String> query, Map<String, String> headers, JsonElement body) {
        String p(int i) { return path.group(i); }
        String q(String name) { return query.get(name); }
        JsonObject obj() { return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
    }

    /** An answer with a status and extra headers; a handler may also return a bare JsonElement (200) or null (204). */
    record Res(int code, JsonElement body, Map<String, String> headers) {}

    interface Handler { Object handle(Req r); }

    private record Route(String method, Pattern pattern, Handler handler) {}

    private static final ZoneId ZONE = ZoneId.of("Europe/Oslo");
    private static final String TRACKING = "https://tracking.example/";  // the host of the app's tracking link filters (AndroidManifest)
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static Server running;

    private final List<Route> routes = new ArrayList<>();
    private final Random random = new Random();
    private final JsonObject seed;
    private final Map<String, JsonObject> parcels = new LinkedHashMap<>();
    private final Map<String, String> tracked = new LinkedHashMap<>();        // parcel number -> source
    private final Map<String, ZonedDateTime> changed = new HashMap<>();       // parcel number -> last change
    private final List<String> removed = new ArrayList<>();
    private final Map<String, String> statusBeforeArchive = new HashMap<>();
    private final Map<String, String> shares = new HashMap<>();               // parcel number -> claim id
    private final Map<String, JsonObject> glow = new HashMap<>();
    private final Map<String, JsonObject> customs = new LinkedHashMap<>();
    private final Map<String, JsonObject> orders = new HashMap<>();           // transaction id -> order
    private final Map<String, JsonObject> reservations = new HashMap<>();     // type/parcel number -> reservation
    private final Map<String, String> smsCodes = new HashMap<>();             // phone -> code
    private final Map<String, String> lockerTokens = new HashMap<>();
    private final Map<String, String> bankIdSessions = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, String> authCodes = new HashMap<>();            // code -> redirect URI
    private final Map<String, java.time.Instant> accessTokens = new HashMap<>(); // access token -> expiry
    private final List<JsonObject> records = new ArrayList<>();               // reports kept as sent
    private JsonObject profile;
    private JsonArray cards;
    private JsonArray notificationGroups;
    private JsonObject consent;
    private JsonObject lockProfile;                                           // the inside-door lock profile, null until saved
    private final Map<Integer, JsonObject> lockOrders = new LinkedHashMap<>();  // inside-door order id -> order
    private final Map<Integer, java.security.PrivateKey> lockKeys = new HashMap<>(); // order lock id -> key of its public key
    private HttpServer http;
    private String base;

    private Server(JsonObject seed) {
        this.seed = (JsonObject) resolveDates(seed);
        // The seed's opening hours are local times; the app reads them as UTC and moves them into the local zone itself.
        for (JsonElement p : this.seed.getAsJsonArray("pickUpPoints"))
            for (JsonElement d : p.getAsJsonObject().getAsJsonObject("openTime").getAsJsonArray("openDays"))
                for (JsonElement h : d.getAsJsonObject().getAsJsonArray("openHours"))
                    for (String k : new String[]{"from", "to"})
                        h.getAsJsonObject().addProperty(k, LocalTime.parse(str(h.getAsJsonObject(), k)).atDate(LocalDate.now(ZONE)).atZone(ZONE)
                                .withZoneSameInstant(ZoneOffset.UTC).toLocalTime().toString());
        for (JsonElement e : seed.getAsJsonArray("parcels")) {
            JsonObject p = e.getAsJsonObject().deepCopy(), d = p.get("delivery") instanceof JsonObject o ? o : null;
            if (d != null && d.has("pickUpPointId") && !d.has("pickUpPoint")) d.add("pickUpPoint", pickUpPoint(str(d, "pickUpPointId")));
            parcels.put(str(p, "parcelNumber"), p);
            changed.put(str(p, "parcelNumber"), now());
            if (p.get("recipient") instanceof JsonObject rc && rc.get("sharedAccessPhoneNumber") instanceof JsonPrimitive) shares.put(str(p, "parcelNumber"), UUID.randomUUID().toString());
        }
        for (JsonElement e : seed.getAsJsonArray("tracked")) tracked.put(e.getAsString(), "seed");
        for (JsonElement e : seed.getAsJsonArray("glowDeliveries")) glow.put(str(e.getAsJsonObject(), "consignmentNumber"), e.getAsJsonObject().deepCopy());
        for (JsonElement e : seed.getAsJsonArray("customs")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("dueDate", ZonedDateTime.parse(str(c, "dueDate")).toLocalDate().toString()); // the customs answer's due date is a yyyy-MM-dd date
            customs.put(str(c, "consignmentNumber"), c);
        }
        profile = seed.getAsJsonObject("profile").deepCopy();
        cards = seed.getAsJsonArray("paymentCards").deepCopy();
        notificationGroups = seed.getAsJsonArray("notificationGroups").deepCopy();
        consent = seed.getAsJsonObject("consent").deepCopy();
        if (seed.get("lockProfile") instanceof JsonObject lp) lockProfile = lp.deepCopy();
        routes();
    }

    // ---- start / stop -------------------------------------------------------------------------

    /** Starts the server on a free localhost port and returns its base URL, http://127.0.0.1:port/. */
    public static synchronized String start() {
        if (running == null) {
            running = new Server(loadSeed());
            running.listen();
        }
        return running.base;
    }

    public static synchronized void stop() {
        if (running != null) running.http.stop(0);
        running = null;
    }

    /** Marks the order, customs payment or card registration with this transaction id paid. Only tests call this. */
    public static synchronized void markPaid(String transactionId) {
        JsonObject order = running.orders.get(transactionId);
        if (order == null) throw new IllegalArgumentException("no transaction " + transactionId);
        order.addProperty("paid", true);
    }

    /** Sets the lowest app version the configuration allows. Only tests call this. */
    public static synchronized void requireVersion(String number) {
        running.seed.getAsJsonObject("appConfig").getAsJsonObject("requiredVersion").addProperty("number", number);
    }

    /** The last verification code texted to a phone number (there is no SMS here). */
    public static synchronized String smsCode(String phoneNumber) {
        return running.smsCodes.get(phoneNumber);
    }

    public static void main(String[] args) throws Exception {
        System.out.println(start());
        Thread.currentThread().join();
    }

    /** Turns seed dates written as now+3d, now-4h into timestamps relative to the start. */
    private static JsonElement resolveDates(JsonElement e) {
        if (e instanceof JsonObject o) o.entrySet().forEach(en -> en.setValue(resolveDates(en.getValue())));
        else if (e instanceof JsonArray a) for (int i = 0; i < a.size(); i++) a.set(i, resolveDates(a.get(i)));
        else if (e instanceof JsonPrimitive p && p.isString() && p.getAsString().matches("now[+-]\\d+[dh]")) {
            String s = p.getAsString();
            long n = Long.parseLong(s.substring(3, s.length() - 1));
            ZonedDateTime t = now().withMinute(0).withSecond(0).withNano(0);
            return new JsonPrimitive((s.endsWith("d") ? t.plusDays(n) : t.plusHours(n)).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        }
        return e;
    }

    private JsonElement pickUpPoint(String id) {
        for (JsonElement p : seed.getAsJsonArray("pickUpPoints")) if (id.equals(str(p.getAsJsonObject(), "id"))) return p;
        return JsonNull.INSTANCE;
    }

    private static JsonObject loadSeed() {
        try (InputStream in = Server.class.getResourceAsStream("seed.json")) {
            if (in != null) return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
            for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
                Path file = dir.resolve("stubs/server/seed.json");
                if (Files.exists(file)) return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
            }
            throw new IllegalStateException("seed.json not found");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void listen() {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.start();
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange ex) throws java.io.IOException {
        Res res;
        try {
            String raw = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> headers = new HashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            String type = headers.getOrDefault("content-type", "");
            JsonElement body = raw.isBlank() ? null
                    : type.contains("x-www-form-urlencoded") ? GSON.toJsonTree(form(raw)) : JsonParser.parseString(raw);
            if (type.contains("x-www-form-urlencoded")) query.putAll(form(raw));
            res = dispatch(ex.getRequestMethod(), ex.getRequestURI().getPath(), new Req(null, query, headers, body));
        } catch (Http e) {
            res = new Res(e.code, error(e.getMessage()), Map.of());
        } catch (RuntimeException e) {
            res = new Res(400, error(String.valueOf(e)), Map.of());
        }
        // An answer with its own Content-Type (an image, a web page) carries its bytes base64-encoded
        byte[] out = res.body == null ? new byte[0] : res.headers.containsKey("Content-Type") ? java.util.Base64.getDecoder().decode(res.body.getAsString())
                : GSON.toJson(res.body).getBytes(StandardCharsets.UTF_8);
        res.headers.forEach((k, v) -> ex.getResponseHeaders().add(k, v));
        if (out.length > 0 && !res.headers.containsKey("Content-Type")) ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
        boolean empty = out.length == 0 || res.code == 204 || res.code == 304;
        ex.sendResponseHeaders(res.code, empty ? -1 : out.length);
        if (!empty) ex.getResponseBody().write(out);
        ex.close();
    }

    private synchronized Res dispatch(String method, String path, Req req) {
        // The 401 goes out with no WWW-Authenticate header, since an Http error carries no
        // headers. Bearer-token protection in HTTP sends one with every such refusal.
        if (bearerRefused(req)) throw new Http(401, "access token not issued here or expired");
        boolean pathFound = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            pathFound = true;
            if (!route.method.equals(method)) continue;
            Object out = route.handler.handle(new Req(m, req.query, req.headers, req.body));
            if (out instanceof Res r) return r;
            return out == null ? new Res(204, null, Map.of()) : new Res(200, (JsonElement) out, Map.of());
        }
        // A 405 here carries no Allow header. HTTP has a server list the methods the path does
        // take.
        throw new Http(pathFound ? 405 : 404, method + " " + path);
    }

    /**
     * Registers a route. The path is matched at its end, after any prefix that a client's base URL
     * adds (such as tracking/mykollis/); {} matches one path segment.
     */
    private void on(String method, String path, Handler handler) {
        String regex = "^/(?:.*/)?" + Pattern.quote(path).replace("{}", "\\E([^/]+)\\Q") + "/?$";
        routes.add(new Route(method, Pattern.compile(regex), handler));
    }

    // ---- routes -------------------------------------------------------------------------------

    private void routes() {
        // App status / mobile configuration
        on("GET", "mobile-configuration/status", r -> seed.get("appConfig"));
        on("GET", "mobile-configuration/app-status", r -> seed.get("appConfig"));

        // Sign-in stand-ins: the sign-in page (it signs in at once and redirects with a code it issued
        // and the given state), OAuth token endpoint (code or refresh token) and BankID
        on("GET", "api/oauth/authorize", r -> {
            // client_id, scope and any PKCE code_challenge are never read. An OAuth 2.0 server
            // checks the client and its registered redirect URI before it issues a code.
            String code = UUID.randomUUID().toString(), redirect = r.q("redirect_uri");
            // A missing or other response_type gives a plain 400 JSON answer. Under OAuth 2.0 the
            // error would instead go back to the redirect URI as an error parameter.
            if (redirect == null || !"code".equals(r.q("response_type"))) throw new Http(400, "response_type code and redirect_uri wanted");
            // Codes are bound to nothing but the redirect URI and have no expiry: one stays valid
            // until it is exchanged. OAuth 2.0 codes are short-lived and tied to the client.
            authCodes.put(code, redirect);
            // A state parameter is always appended, as an empty value when the request had none.
            // OAuth 2.0 returns state only when the client sent it.
            return new Res(302, null, Map.of("Location", redirect + "?code=" + code + "&state="
                    + java.net.URLEncoder.encode(r.query.getOrDefault("state", ""), StandardCharsets.UTF_8)));
        });
        on("POST", "api/oauth/accesstoken", this::token);
        on("POST", "bankid-service/bankid/headless/initiate", r -> {
            String id = UUID.randomUUID().toString();
            bankIdSessions.put(id, "SUCCESS");
            return obj("sessionId", id, "launchUrl", base + "bankid/launch?sessionId=" + id);
        });
        on("PUT", "bankid-service/bankid/headless/status", r -> {
            String status = bankIdSessions.get(r.q("sessionId"));
            if (status == null) throw new Http(404, "no BankID session");
            bankId(true);
            return obj("status", status);
        });
        on("DELETE", "bankid-service/bankid/users", r -> { bankId(false); return new Res(200, null, Map.of()); }); // the app's chain needs a 200

        // Parcels
        on("POST", "parcel-api/v1/parcel", this::parcelList);
        on("GET", "parcel-api/v1/parcel/search/{}", r -> {
            JsonArray found = new JsonArray();
            String n = r.p(1).trim();
            for (JsonObject p : parcels.values())
                if (n.equalsIgnoreCase(str(p, "parcelNumber")) || n.equalsIgnoreCase(str(p, "consignmentNumber")))
                    found.add(p);
            if (found.isEmpty()) throw new Http(404, "no parcel " + n);
            return found;
        });
        // The older parcel format (kollis) that the Views screens read, computed from the same parcels
        on("GET", "api/receive/web/kolli/{}.json", r -> {
            JsonArray kollis = new JsonArray();
            String n = r.p(1).trim();
            for (JsonObject p : parcels.values())
                if (n.equalsIgnoreCase(str(p, "parcelNumber")) || n.equalsIgnoreCase(str(p, "consignmentNumber")))
                    kollis.add(kolli(p));
            return obj("kollis", kollis, "isValidPackageNumber", true);
        });
        // The Views parcel list: the tracked parcels in the same kolli shape
        on("GET", "api/receive/web/mykollis.json", r -> {
            JsonArray kollis = new JsonArray();
            for (String n : tracked.keySet()) kollis.add(kolli(parcel(n)));
            return obj("kollis", kollis, "isValidPackageNumber", true);
        });
        on("POST", "parcel-api/v1/parcel/customization/{}/alias", r -> { touch(r.p(1)).addProperty("userChosenName", str(r.obj(), "alias")); return null; });
        on("DELETE", "parcel-api/v1/parcel/customization/{}/alias", r -> { touch(r.p(1)).add("userChosenName", JsonNull.INSTANCE); return null; });
        on("POST", "parcel-api/v1/parcel/customization/{}/archive", r -> {
            JsonObject p = touch(r.p(1));
            statusBeforeArchive.putIfAbsent(r.p(1), str(p, "status"));
            p.addProperty("status", "ARCHIVED_BY_USER");
            event(p, "ARCHIVED_BY_USER", "Arkivert");
            return null;
        });
        on("POST", "parcel-api/v1/parcel/customization/{}/unarchive", r -> {
            JsonObject p = touch(r.p(1));
            String before = statusBeforeArchive.remove(r.p(1));
            if (before == null) throw new Http(409, "parcel is not archived by the user");
            p.addProperty("status", before);
            p.getAsJsonArray("events").asList().removeIf(e -> "ARCHIVED_BY_USER".equals(str(e.getAsJsonObject(), "type")));
            return null;
        });
        on("POST", "parcel-api/v1/parcel/customization/{}/hide", r -> {
            for (JsonObject p : consignment(r.p(1))) {
                tracked.remove(str(p, "parcelNumber"));
                removed.add(str(p, "parcelNumber"));
            }
            return null;
        });
        on("POST", "parcel-api/v1/parcel/customization/{}/subscribe", r -> {
            for (JsonObject p : consignment(r.p(1))) {
                String n = str(p, "parcelNumber");
                if (r.q("direction") != null) p.addProperty("direction", r.q("direction").toLowerCase());
                if (tracked.put(n, String.valueOf(r.q("source"))) == null) event(p, "ADDED_BY_USER", "Lagt til av deg");
                removed.remove(n);
                changed.put(n, now());
            }
            return null;
        });
        // The older add of the Views add screen: the form's number and direction, answered with a status
        on("POST", "api/receive/web/usercustomization/sendinger.json", r -> {
            for (JsonObject p : consignment(r.q("sendingsnummer").trim())) {
                String n = str(p, "parcelNumber");
                p.addProperty("direction", r.q("direction").toLowerCase());
                if (tracked.put(n, "manually") == null) event(p, "ADDED_BY_USER", "Lagt til av deg");
                removed.remove(n);
                changed.put(n, now());
            }
            return obj("status", "ok");
        });
        on("POST", "parcel-api/v1/parcel/customization/{}/direction/{}", r -> {
            for (JsonObject p : consignment(r.p(1))) { p.addProperty("direction", r.p(2).toLowerCase()); changed.put(str(p, "parcelNumber"), now()); }
            return null;
        });
        // The older customization routes of the Views screens: the same changes as the newer routes above, answered with a status
        on("POST", "api/receive/web/usercustomization/sendinger/{}/update.json", r -> { touch(r.p(1)).addProperty("userChosenName", r.q("name")); return obj("status", "ok"); });
        on("POST", "api/receive/web/usercustomization/sendinger/{}/clearCustomization.json", r -> older("DELETE", r.p(1) + "/alias", r));
        on("POST", "api/receive/web/usercustomization/sendinger/{}/archive.json", r -> older("POST", r.p(1) + "/archive", r));
        on("POST", "api/receive/web/usercustomization/sendinger/{}/unarchive.json", r -> older("POST", r.p(1) + "/unarchive", r));
        on("POST", "api/receive/web/usercustomization/sendinger/{}/delete.json", r -> older("POST", r.p(1) + "/hide", r));
        on("POST", "api/receive/web/usercustomization/sendinger/{}/direction/{}.json", r -> older("POST", r.p(1) + "/direction/" + r.p(2), r));
        on("PUT", "parcel-api/v1/parcel/{}/early-return", r -> {
            JsonObject p = touch(r.p(1));
            if (!hasFeature(p, "EARLY_RETURN")) throw new Http(409, "early return not offered");
            p.addProperty("status", "RETURN_UNDERWAY");
            // Once on its way back, the parcel no longer offers an early return
            p.getAsJsonArray("features").asList().removeIf(f -> "EARLY_RETURN".equals(str(f.getAsJsonObject(), "id")));
            event(p, "RETURN", "Returneres til avsender etter ønske fra mottaker");
            return null;
        });
        // The Views parcel details' cancel shipment: the same early return
        on("POST", "return/early/{}", r -> dispatch("PUT", "/parcel-api/v1/parcel/" + r.p(1) + "/early-return", r));
        on("PUT", "parcel-api/v1/parcel/{}/bag-on-door", r -> { JsonObject f = r.obj(); f.add("type", f.remove("deliveryType")); touch(r.p(1)).getAsJsonObject("delivery").add("fallbackDelivery", f); return null; });
        // An empty 200: the app reads this answer's (empty) body, which a 204 would not carry.
        on("PUT", "parcel-api/v1/parcel/{}/provide-delivery-instruction", r -> { touch(r.p(1)).add("deliveryInstructions", r.obj()); return new Res(200, null, Map.of()); });
        on("PUT", "parcel-api/v1/parcel/{}/{}/extend-deadline-date", r -> {
            JsonObject p = touch(r.p(2));
            if (!r.p(1).equalsIgnoreCase(str(p, "consignmentNumber"))) throw new Http(404, "parcel not in consignment");
            JsonObject d = p.getAsJsonObject("delivery");
            if (d == null || d.get("extendDeadlineTo") == null || d.get("extendDeadlineTo").isJsonNull()) throw new Http(409, "deadline cannot be extended");
            d.add("deadlineDate", d.get("extendDeadlineTo"));
            d.add("extendDeadlineTo", JsonNull.INSTANCE);
            return null;
        });
        on("POST", "parcel-sharing-service/api/v1/parcel/{}/share", r -> {
            touch(r.p(1));
            String claim = shares.computeIfAbsent(r.p(1), k -> UUID.randomUUID().toString());
            return obj("url", TRACKING + "sporing.html?q=" + r.p(1) + "&claim=" + claim);
        });
        Handler unshare = r -> {
            JsonObject p = touch(r.p(1));
            if (shares.remove(r.p(1)) == null) throw new Http(404, "parcel not shared");
            JsonObject recipient = p.getAsJsonObject("recipient");
            if (recipient != null) recipient.add("sharedAccessPhoneNumber", JsonNull.INSTANCE);
            return null;
        };
        on("DELETE", "parcel-sharing-service/api/v1/parcel/{}/share", unshare);
        on("POST", "parcel-sharing-service/api/v1/parcel/{}/claim", r -> {
            JsonObject p = touch(r.p(1));
            if (!str(r.obj(), "claimId").equals(shares.get(r.p(1)))) throw new Http(403, "unknown claim");
            if (p.has("recipient") && p.get("recipient").isJsonObject())
                p.getAsJsonObject("recipient").add("sharedAccessPhoneNumber", profile.get("phone"));
            if (!hasFeature(p, "CANCEL_SHARED_PICK_UP_ACCESS")) p.getAsJsonArray("features").add(obj("id", "CANCEL_SHARED_PICK_UP_ACCESS"));
            tracked.put(r.p(1), "CLAIM");
            return null;
        });
        on("POST", "api/v1/abandonment/{}", r -> {
            for (JsonObject p : consignment(r.p(1))) {
                if (!hasFeature(p, "ORDER_HOMEDELIVERY_WITH_ABANDONMENT_CONSENT") && !hasOption(p, "ORDER_ABANDONMENT_CONSENT")) throw new Http(409, "consent not offered");
                if (p.get("delivery") instanceof JsonObject d && "HOME_DELIVERY".equals(str(d, "type"))) d.addProperty("abandonmentConsent", true);
                p.add("abandonmentConsentOrder", r.obj());
            }
            return null;
        });

        // Glow (courier) delivery
        on("GET", "glow-delivery/consignment/{}", r -> {
            // A courier delivery that allows flex delivery offers the places the courier may leave it.
            JsonObject g = glow(r.p(1));
            if (g.get("allowFlexDelivery").getAsBoolean()) g.add("flexDeliveryLocations", seed.get("flexTexts"));
            return g;
        });
        on("POST", "glow-delivery/consignment/{}/delivery-time", r -> {
            JsonObject g = glow(r.p(1));
            JsonObject window = r.obj().getAsJsonObject("deliveryWindow"), chosen = null;
            if (g.get("availableDeliveryWindows") instanceof JsonArray offered)
                for (JsonElement w : offered) if (sameInstant(w, window, "earliest") && sameInstant(w, window, "latest")) chosen = w.getAsJsonObject();
            if (chosen == null) throw new Http(409, "window not offered");
            g.add("estimatedDeliveryTimeWindow", chosen);
            g.add("estimatedDeliveryTime", chosen.get("earliest"));
            return g;
        });
        on("POST", "glow-delivery/consignment/{}/lockcode", r -> { JsonObject g = glow(r.p(1)); g.add("lockCode", r.obj().get("lockCode")); return g; });
        on("POST", "glow-delivery/consignment/{}/flex", r -> {
            JsonObject g = glow(r.p(1)), in = r.obj();
            if (!g.get("allowFlexDelivery").getAsBoolean() || !in.has("acceptTerms") || !in.get("acceptTerms").getAsBoolean())
                throw new Http(409, "flex delivery not allowed");
            g.add("flex", obj("id", in.get("textId"), "messageText", in.get("messageText"), "text", flexText(in.get("textId").getAsInt())));
            g.addProperty("flexDeliveryOrdered", true);
            return g;
        });
        on("DELETE", "glow-delivery/consignment/{}/flex", r -> { JsonObject g = glow(r.p(1)); g.add("flex", JsonNull.INSTANCE); g.addProperty("flexDeliveryOrdered", false); return g; });

        // Inside-door delivery with a smart lock: lock types, the user's lock profile, an order per shipment with one
        // order lock per profile lock, each order lock's RSA public key and the door code sent encrypted with it
        on("GET", "innafor/v1/type/lock", r -> seed.get("lockTypes"));
        on("GET", "innafor/user/v1/profile", r -> {
            if (lockProfile == null) throw new Http(404, "no lock profile");
            return lockProfile;
        });
        on("POST", "innafor/user/v1/profile", r -> { lockProfile = r.obj(); return lockProfile; });
        on("GET", "innafor/user/v1/order", r -> {
            JsonArray open = new JsonArray();
            for (JsonObject o : lockOrders.values()) if (!o.get("closed").getAsBoolean()) open.add(o);
            return open;
        });
        on("POST", "innafor/user/v1/order", r -> {
            if (lockProfile == null) throw new Http(409, "no lock profile");
            return newLockOrder(str(r.obj(), "shipmentNumber"));
        });
        on("GET", "innafor/user/v1/order/{}", r -> lockOrder(r.p(1)));
        on("DELETE", "innafor/user/v1/order/{}", r -> { JsonObject o = lockOrder(r.p(1)); o.addProperty("closed", true); return o; });
        on("POST", "innafor/user/v1/order/{}/lock/{}/publickey", r -> {
            JsonObject lock = orderLock(r.p(1), r.p(2));
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                java.security.KeyPair pair = generator.generateKeyPair();
                lockKeys.put(lock.get("orderLockId").getAsInt(), pair.getPrivate());
                return obj("publicKey", java.util.Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()), "uniquePostenId", str(lock, "requestId"));
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        });
        on("POST", "innafor/user/v1/order/{}/lock/{}/code", r -> {
            JsonObject lock = orderLock(r.p(1), r.p(2));
            java.security.PrivateKey key = lockKeys.get(lock.get("orderLockId").getAsInt());
            if (key == null) throw new Http(409, "no public key handed out for this lock");
            try {
                javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
                cipher.init(javax.crypto.Cipher.DECRYPT_MODE, key);
                if (!new String(cipher.doFinal(java.util.Base64.getMimeDecoder().decode(str(r.obj(), "code"))), StandardCharsets.UTF_8).matches("\\d+"))
                    throw new Http(400, "a door code is digits");
            } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
                throw new Http(400, "door code not encrypted with this lock's key");
            }
            lock.addProperty("hasCode", true);
            return new Res(201, null, Map.of());
        });

        // Home delivery (ordered and paid)
        on("GET", "mobile-order/mbh/deliveryinfo/{}", r -> {
            JsonObject p = touch(r.p(1));
            JsonObject recipient = p.has("recipient") && p.get("recipient").isJsonObject() ? p.getAsJsonObject("recipient") : new JsonObject();
            JsonObject table = seed.getAsJsonObject("homeDelivery");
            JsonArray days = new JsonArray();
            LocalDate day = LocalDate.now(ZONE);
            while (days.size() < table.get("daysOffered").getAsInt()) {
                day = day.plusDays(1);
                JsonElement price = table.getAsJsonObject("priceInOereByWeekday").get(day.getDayOfWeek().name());
                if (price != null) days.add(obj("day", day.format(DateTimeFormatter.BASIC_ISO_DATE), "priceInOere", price));
            }
            return obj("hasRecipientAddress", !str(recipient, "address").isEmpty(), "deliveryHours", table.get("deliveryHours"), "deliveryDays", days);
        });
        on("POST", "mobile-order/mbh/initiate", r -> initiate("homeDelivery", r.obj()));
        on("POST", "mobile-order/mbh/order", r -> {
            JsonObject in = r.obj(), order = paidOrder(str(in, "transactionId"));
            JsonObject p = touch(str(in, "consignmentNumber"));
            if (str(in, "address").isEmpty() && p.get("recipient") instanceof JsonObject to) { // ordered to the address on file
                in.add("address", to.get("address"));
                in.add("postalCode", to.get("postalCode"));
                in.add("postalCity", to.get("city"));
            }
            p.add("homeDeliveryOrder", in);
            p.getAsJsonArray("features").asList().removeIf(f -> str(f.getAsJsonObject(), "id").startsWith("ORDER_HOMEDELIVERY")); // ordered: not offered again
            if ("order_homedelivery_with_abandonment_consent".equals(str(in, "mbhOrderType")) && p.get("delivery") instanceof JsonObject d
                    && "HOME_DELIVERY".equals(str(d, "type"))) d.addProperty("abandonmentConsent", true);
            String date = LocalDate.parse(str(in, "deliveryDate"), DateTimeFormatter.BASIC_ISO_DATE).format(DateTimeFormatter.ofPattern("d.M.yyyy"));
            event(p, "UNKNOWN", "Hjemlevering bestilt til " + date); // an order, not a notice from the sender
            order.addProperty("finished", true);
            JsonObject answer = obj("title", "Hjemlevering bestilt", "body", "Pakken leveres " + date + " til " + str(in, "address"), "transactionId", str(in, "transactionId"));
            // Inside the door: the lock order for the shipment, its id and order locks in the answer; with no lock
            // profile (the app sets one up before this order) none is made and the receipt is a plain home delivery's
            if ("order_homedelivery_with_innafor".equals(str(in, "mbhOrderType")) && lockProfile != null) {
                JsonObject lockOrder = newLockOrder(str(in, "consignmentNumber"));
                JsonArray ids = new JsonArray();
                for (JsonElement l : lockOrder.getAsJsonArray("orderLocks")) ids.add(l.getAsJsonObject().get("orderLockId"));
                answer.add("innaforOrderId", lockOrder.get("id"));
                answer.add("innaforOrderLocks", ids);
            }
            return answer;
        });

        // Customs payments
        on("GET", "mobile-order/customspayment", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : customs.values()) if (r.q("status") == null || r.q("status").equalsIgnoreCase(str(c, "statusCode"))) out.add(c);
            return out;
        });
        on("GET", "mobile-order/customspayment/{}", r -> customs(r.p(1)));
        on("POST", "mobile-order/customspayment/{}/initiate", r -> {
            JsonObject c = customs(r.p(1));
            if (!"OPEN".equals(str(c, "statusCode"))) throw new Http(409, "customs already paid");
            JsonObject order = r.obj().deepCopy();
            order.addProperty("consignmentNumber", str(c, "consignmentNumber"));
            order.add("priceInOre", new JsonPrimitive(Math.round(c.get("totalAmount").getAsFloat() * 100)));
            return initiate("customs", order);
        });
        on("POST", "mobile-order/customspayment/{}/finish", r -> {
            JsonObject order = paidOrder(str(r.obj(), "transactionId")), c = customs(r.p(1));
            if (!str(c, "consignmentNumber").equals(str(order, "consignmentNumber"))) throw new Http(409, "transaction belongs to another consignment");
            c.addProperty("statusCode", "PAID");
            for (JsonObject p : consignment(str(c, "consignmentNumber")))
                if (p.get("customsTax") != null && p.get("customsTax").isJsonObject()) p.getAsJsonObject("customsTax").addProperty("status", "PAID");
            return null;
        });

        // Sending a parcel inside Norway: weight ranges, prices, order
        on("GET", "mobile-order/sende/weightRanges", r -> seed.getAsJsonObject("sendPrices").get("weightRanges"));
        on("GET", "mobile-order/sende/v1/price", r -> sendPrice(r.q("weightRange"), r.q("sizeGroup"),
                Boolean.parseBoolean(r.q("cashOnDelivery")), r.q("orderType"), r.q("fromPostalCode"), r.q("toPostalCode")));
        // The Views screens' price: the same computation, as flat amounts in øre (product, each extra, total)
        on("GET", "mobile-order/sende/price", r -> {
            JsonObject price = sendPrice(r.q("weightRange"), r.q("sizeGroup"),
                    Boolean.parseBoolean(r.q("cashOnDelivery")), r.q("orderType"), r.q("fromPostalCode"), r.q("toPostalCode"));
            JsonObject out = obj("priceWithoutPickUp", price.getAsJsonObject("productPrice").get("priceInOre"),
                    "totalPrice", price.getAsJsonObject("totalPrice").get("priceInOre"));
            for (JsonElement e : price.getAsJsonArray("extraPrices"))
                out.add("Oppkrav".equals(str(e.getAsJsonObject(), "name")) ? "cashOnDeliveryPrice" : "pickupPrice", e.getAsJsonObject().get("priceInOre"));
            return out;
        });
        on("POST", "mobile-order/send-package/initiate-order", r -> {
            JsonObject in = r.obj();
            JsonObject cod = in.has("codInfo") ? in.getAsJsonObject("codInfo") : new JsonObject();
            JsonObject price = sendPrice(str(in, "weightRange"), str(in.getAsJsonObject("size"), "sizeGroup"),
                    cod.has("cod") && cod.get("cod").getAsBoolean(), str(in, "orderType"),
                    str(in.getAsJsonObject("sender"), "postalCode"), str(in.getAsJsonObject("receiver"), "postalCode"));
            int total = price.getAsJsonObject("totalPrice").get("priceInOre").getAsInt();
            if (in.has("price") && in.get("price").getAsInt() != 0 && in.get("price").getAsInt() != total) throw new Http(409, "price changed, now " + total);
            in.addProperty("priceInOre", total);
            return initiate("send", in);
        });
        on("POST", "mobile-order/send-package/finish-order", r -> {
            JsonObject in = r.obj(), order = paidOrder(str(in, "transactionId"));
            if (!order.has("shipmentNumber")) order.addProperty("shipmentNumber", newSentParcel(order));
            String number = str(order, "shipmentNumber"), key = str(order, "transactionId");
            // A small parcel gets a label (its code, eight characters as "1234 5678" like a stamp code, and print page); any other is handed in with a QR code.
            boolean label = "SMALL".equals(str((in.has("size") ? in : order).getAsJsonObject("size"), "sizeGroup"));
            return obj("shipmentNumber", number, "labelUri", label ? base + "label/" + key + ".pdf" : null,
                    "labelCode", label ? number.substring(number.length() - 8, number.length() - 4) + " " + number.substring(number.length() - 4) : null, "uriKey", key);
        });
        // A paid small parcel's address label (its labelUri): one PDF page with the parcel number and the receiver
        on("GET", "label/{}.pdf", r -> {
            JsonObject order = paidOrder(r.p(1)), to = order.getAsJsonObject("receiver");
            if (!order.has("shipmentNumber")) throw new Http(404, "no label for " + r.p(1));
            StringBuilder text = new StringBuilder("BT /F1 16 Tf 40 780 Td");
            for (String line : new String[]{str(consignment(str(order, "shipmentNumber")).get(0), "parcelNumber"), str(to, "name"), str(to, "address"), str(to, "postalCode") + " " + str(to, "city")})
                text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj 0 -22 Td");
            String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                    "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                    "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                    "<< /Length " + (text.length() + 3) + " >>\nstream\n" + text + " ET\nendstream"};
            StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
            List<Integer> offsets = new ArrayList<>();
            for (int i = 0; i < objects.length; i++) { offsets.add(pdf.length()); pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n"); }
            int xref = pdf.length();
            pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
            for (int o : offsets) pdf.append(String.format("%010d 00000 n \n", o));
            pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
            return new Res(200, new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(pdf.toString().getBytes(StandardCharsets.ISO_8859_1))), Map.of("Content-Type", "application/pdf"));
        });
        // The Views send receipt's QR code: the sent parcel's code, as a PNG of the asked size
        on("GET", "mobile-order/sende/qrImage/{}/{}/{}", r -> {
            String code = "";
            for (JsonObject p : consignment(r.p(1))) if (p.get("senderDelivery") instanceof JsonObject d) code = str(d, "qrCode");
            if (code.isEmpty()) throw new Http(404, "no QR code for " + r.p(1));
            try {
                com.google.zxing.common.BitMatrix bits = new com.google.zxing.qrcode.QRCodeWriter()
                        .encode(code, com.google.zxing.BarcodeFormat.QR_CODE, Integer.parseInt(r.p(2)), Integer.parseInt(r.p(3)));
                java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(bits.getWidth(), bits.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < bits.getWidth(); x++)
                    for (int y = 0; y < bits.getHeight(); y++) image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
                java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
                javax.imageio.ImageIO.write(image, "png", png);
                return new Res(200, new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(png.toByteArray())), Map.of("Content-Type", "image/png"));
            } catch (com.google.zxing.WriterException | java.io.IOException e) {
                throw new Http(400, String.valueOf(e));
            }
        });
        on("GET", "api/postalcode/{}", r -> {
            JsonObject pc = seed.getAsJsonObject("postalCodes").getAsJsonObject(r.p(1));
            if (pc == null) return obj("postalCode", r.p(1), "city", null, "status", "invalidPostalCode");
            return obj("postalCode", r.p(1), "city", pc.get("city"),
                    "status", pc.get("homeDelivery").getAsBoolean() ? "validForHomeDelivery" : "validPostalCodeButNotValidForHomeDelivery");
        });
        on("POST", "mobile-order/person/search", r -> {
            JsonElement person = seed.getAsJsonObject("persons").get(digits(str(r.obj(), "phoneNumber")));
            if (person == null) throw new Http(404, "no person with that number");
            return person;
        });
        on("GET", "mobile-order/api/address/{}/suggestions", r -> {
            String part = String.valueOf(r.q("partialStreetName")).toLowerCase(), pc = r.q("postalCode");
            JsonArray out = new JsonArray();
            for (JsonElement e : seed.getAsJsonArray("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (str(a, "streetName").toLowerCase().startsWith(part) && (pc == null || pc.isEmpty() || pc.equals(str(a, "postalCode")))
                        && r.p(1).equalsIgnoreCase(str(a, "countryCode"))) out.add(a);
            }
            return out;
        });

        // Digital stamps (letters) and mailbox pick-up
        on("GET", "mobile-order/digital-stamp/prices", r -> seed.get("stampPrices"));
        on("POST", "mobile-order/digital-stamp/initiate-order", r -> {
            JsonObject in = r.obj();
            int total = stampTotal(in);
            if (in.get("totalPrice").getAsInt() != total) throw new Http(409, "price changed, now " + total);
            in.addProperty("priceInOre", total);
            return initiate("stamp", in);
        });
        on("POST", "mobile-order/digital-stamp/finish-order", r -> {
            JsonObject order = paidOrder(str(r.obj(), "transactionId"));
            if (!order.has("codes")) {
                JsonArray codes = new JsonArray();
                for (int i = 0; i < order.get("quantity").getAsInt(); i++) codes.add(String.format("%04X %04X", random.nextInt(0x10000), random.nextInt(0x10000)));
                order.add("codes", codes);
            }
            JsonObject pickup = order.get("pickupOrderRequest") instanceof JsonObject o ? o : null;
            return obj("codes", order.get("codes"), "digitalPortoOrderUriKey", str(order, "transactionId"),
                    "pickupDate", pickup == null ? null : pickup.get("pickUpDate"), "validDays", seed.getAsJsonObject("stampPrices").get("validDays"));
        });
        on("GET", "mobile-order/pickUp-details", r -> {
            List<LocalDate> dates = distributionDates(r.q("postalCode"));
            if (dates.isEmpty()) throw new Http(404, "no pick-up at that postal code");
            return obj("pickUpDate", dates.get(0).toString(), "locationId", locationId(r.q("address"), r.q("postalCode")));
        });
        on("GET", "mobile-order/v1/pickUp-details", r -> {
            JsonArray dates = new JsonArray();
            for (LocalDate d : distributionDates(r.q("postalCode"))) dates.add(d.atTime(9, 0).atZone(ZONE).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
            if (dates.isEmpty()) throw new Http(404, "no pick-up at that postal code");
            return obj("locationId", locationId(r.q("address"), r.q("postalCode")), "rensaLia", dates);
        });
        on("POST", "return/mailbox/reservation", r -> {
            JsonObject in = r.obj(), p = touch(str(in, "parcelNumber"));
            if (!hasFeature(p, "RETURN_FROM_MAILBOX")) throw new Http(409, "mailbox return not offered");
            reservations.put("mailbox/" + str(in, "parcelNumber"), in);
            // The parcel's sender delivery carries the pick-up: the parcel goes in the mailbox by the pick-up, which is booked through that day
            ZonedDateTime pickUp = ZonedDateTime.parse(str(in, "pickUpDate")).withZoneSameInstant(ZONE);
            p.add("senderDelivery", obj("type", "MAILBOX_SENDER_DELIVERY", "productExpirationDisplayDate", null, "qrCode", null, "labelUri", null,
                    "reservationExpirationDate", pickUp.toLocalDate().plusDays(1).atStartOfDay(ZONE).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                    "deliveryExpirationDate", pickUp.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "pickUpStatus", null));
            JsonArray features = p.getAsJsonArray("features");
            if (!hasFeature(p, "MAILBOX_PICK_UP_ORDERED")) features.add(obj("id", "MAILBOX_PICK_UP_ORDERED"));
            return new Res(200, null, Map.of()); // the app reads this answer's (empty) body
        });
        on("GET", "mobile-order/distribution-dates", r -> {
            JsonArray dates = new JsonArray();
            for (LocalDate d : distributionDates(r.q("postalCode"))) dates.add(d.toString());
            if (dates.isEmpty()) throw new Http(404, "unknown postal code");
            return etag(obj("rensaLia", dates), r);
        });

        // Pick-up points and parcel lockers
        on("GET", "app-data-feeder/pick-up-points/all", r -> {
            JsonArray points = seed.getAsJsonArray("pickUpPoints");
            return etag(obj("count", points.size(), "pickUpPoints", points), r);
        });
        on("GET", "populartimes/{}", r -> {
            JsonElement days = seed.getAsJsonObject("popularTimes").get(r.p(1));
            if (days == null) throw new Http(404, "no busy times for " + r.p(1));
            return obj("pib", r.p(1), "days", days);
        });
        on("GET", "pakkeboks/compartment/generalData", r -> etag(seed.getAsJsonObject("lockers").get("generalData"), r));
        on("POST", "pakkeboks/capacity", r -> capacity(str(r.obj(), "pickUpPointId"), r.obj().getAsJsonObject("dimensions")));
        on("POST", "pakkeboks/reservation", r -> {
            JsonObject in = r.obj(), cap = capacity(str(in, "pickUpPointId"), in.getAsJsonObject("dimensions"));
            JsonObject p = touch(str(in, "parcelItemNumber"));
            if (!cap.get("isAvailableForReservation").getAsBoolean()) throw new Http(409, "no free compartment");
            if (in.get("easilyAccessible").getAsBoolean() && !cap.get("anyEasilyAccessible").getAsBoolean()) throw new Http(409, "no easily accessible compartment");
            String expires = now().plusHours(cap.get("reservationInHours").getAsInt()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
            in.addProperty("reservationExpirationDate", expires);
            // The parcel's sender delivery carries the reservation (the parcel page and list read it there);
            // its earlier sender delivery (label, QR code) is kept with the reservation and comes back on DELETE.
            in.add("senderDeliveryBefore", p.get("senderDelivery"));
            JsonObject before = p.get("senderDelivery") instanceof JsonObject o ? o : new JsonObject();
            p.add("senderDelivery", obj("type", "PARCEL_BOX_SENDER_DELIVERY", "productExpirationDisplayDate", before.get("productExpirationDisplayDate"),
                    "qrCode", before.get("qrCode"), "labelUri", before.get("labelUri"), "parcelLockerInfo", null, "pickUpPointId", str(in, "pickUpPointId"),
                    "reservationExpirationDate", expires, "pickUpPoint", pickUpPoint(str(in, "pickUpPointId"))));
            reservations.put(str(in, "type").toLowerCase() + "/" + str(in, "parcelItemNumber"), in);
            return obj("reservationExpirationDate", expires);
        });
        on("DELETE", "pakkeboks/reservation", r -> {
            JsonObject res = reservations.remove(String.valueOf(r.q("type")).toLowerCase() + "/" + r.q("parcelItemNumber"));
            if (res == null) throw new Http(404, "no reservation");
            touch(r.q("parcelItemNumber")).add("senderDelivery", res.get("senderDeliveryBefore"));
            return null;
        });
        on("GET", "pakkeboks/token/{}", r -> {
            JsonObject p = touch(r.p(1));
            if (p.getAsJsonObject("delivery") == null || !"PARCEL_BOX_DELIVERY".equals(str(p.getAsJsonObject("delivery"), "type"))
                    || !"COLLECTABLE".equals(str(p, "status"))) throw new Http(409, "parcel is not waiting in a locker");
            return obj("token", lockerToken(p));
        });
        on("POST", "pakkeboks/{}/compartment-opened", r -> { touch(r.p(1)); record("opened", r.p(1), null); return null; });
        on("POST", "pakkeboks/{}/collected", r -> {
            JsonObject p = touch(r.p(1));
            if (!lockerTokens.containsKey(r.p(1))) throw new Http(409, "locker was never opened");
            p.addProperty("status", "ARCHIVED");
            event(p, "DELIVERED", "Hentet i pakkeboks");
            record("collected", r.p(1), r.obj());
            return null;
        });
        on("POST", "pakkeboks/{}/problem", r -> { touch(r.p(1)); record("problem", r.p(1), r.obj()); return null; });
        on("POST", "pakkeboks/{}/rate", r -> { touch(r.p(1)); record("rating", r.p(1), r.obj()); return null; });
        // The Views parcel-box card: the locker and compartment of a parcel waiting in a parcel box, and its share link.
        on("GET", "pakkeboks/{}", r -> {
            JsonObject p = parcel(r.p(1)), d = p.getAsJsonObject("delivery");
            if (d == null || !"PARCEL_BOX_DELIVERY".equals(str(d, "type"))) throw new Http(404, "not a parcel-box parcel");
            JsonObject info = d.getAsJsonObject("parcelLockerInfo");
            boolean waiting = "COLLECTABLE".equals(str(p, "status"));
            String size = "L";
            for (JsonElement c : seed.getAsJsonObject("lockers").getAsJsonObject("generalData").getAsJsonArray("compartmentCategories")) {
                if (c.getAsJsonObject().getAsJsonObject("dimensions").get("heightInCm").getAsDouble()
                        >= p.getAsJsonObject("dimensions").get("heightInCm").getAsDouble()) { size = str(c.getAsJsonObject(), "name"); break; }
            }
            JsonArray compartments = new JsonArray();
            compartments.add(obj("compartmentId", info.get("compartmentId"), "parcelInside", waiting, "size", size));
            return obj("packageNumber", str(p, "parcelNumber"), "spId", str(d, "pickUpPointId"), "animationUrl", info.get("animationUrl"),
                    "payload", waiting ? lockerToken(p) : "",
                    "locker", obj("compartments", compartments, "lockerName", info.get("lockerName"), "lockerId", info.get("lockerId"),
                            "uid", info.get("lockerId"), "parcelInCompartmentId", info.get("compartmentId")));
        });
        on("POST", "pakkeboks/{}/share", r -> {
            touch(r.p(1));
            String claim = shares.computeIfAbsent(r.p(1), k -> UUID.randomUUID().toString());
            return obj("url", TRACKING + "sporing.html?q=" + r.p(1) + "&claim=" + claim);
        });
        on("DELETE", "pakkeboks/{}/share", unshare);

        // Payment cards (saving a card registered in the card terminal, which stays unpaid)
        on("GET", "payments/nets/card", r -> obj("paymentCards", cards));
        on("POST", "payments/nets/transaction/registerPaymentCard", r -> {
            JsonObject order = (JsonObject) initiate("card", new JsonObject());
            return obj("terminalUrl", base + "payments/terminal/" + str(order, "transactionId"), "transactionId", order.get("transactionId"));
        });
        on("POST", "payments/nets/transaction/{}/verifyAndSaveCard", r -> { saveCard(r.p(1)); return null; });
        on("POST", "payments/nets/card", r -> { saveCard(str(r.obj(), "transactionId")); return null; });
        on("PUT", "payments/nets/card/updateCustomName", r -> {
            JsonObject card = card(str(r.obj(), "cardKey"));
            card.add("customName", r.obj().get("customName"));
            return card;
        });
        on("DELETE", "payments/nets/card/{}", r -> { cards.remove(card(r.p(1))); return null; });

        // Profile, e-mail addresses and phone numbers
        on("GET", "api/cachedProfile", r -> etag(profile(), r));
        on("GET", "api/profile", r -> profile());
        on("POST", "api/profile", r -> {
            JsonObject in = r.obj(), p = profile();
            p.add("firstName", in.get("firstName"));
            p.add("lastName", in.get("lastName"));
            p.add("requireMiddleCompartmentParcelBox", in.get("requireMiddleCompartmentParcelBox"));
            String email = str(in, "emailAddress");
            if (!email.equalsIgnoreCase(str(p.getAsJsonObject("email"), "emailAddress"))) p.add("email", obj("emailAddress", email, "verified", false));
            return p;
        });
        on("DELETE", "api/profile", r -> { profile(); profile = null; tracked.clear(); return null; });
        on("POST", "api/profile/addSecondaryEmail", r -> {
            String email = str(r.obj(), "emailAddress");
            if (findEmail(email) != null) throw new Http(409, "e-mail already registered");
            profile().getAsJsonArray("secondaryEmails").add(obj("emailAddress", email, "verified", false));
            return null;
        });
        on("DELETE", "api/profile/secondaryEmail", r -> {
            JsonObject e = findEmail(str(r.obj(), "emailAddress"));
            if (e == null || !profile().getAsJsonArray("secondaryEmails").remove(e)) throw new Http(404, "no such secondary e-mail");
            return null;
        });
        on("POST", "api/profile/resendVerificationEmail", r -> {
            JsonObject e = findEmail(str(r.obj(), "emailAddress"));
            if (e == null) throw new Http(404, "no such e-mail");
            if (e.get("verified").getAsBoolean()) throw new Http(409, "already verified");
            return null;
        });
        on("POST", "api/profile/verifications/email", r -> {
            JsonObject e = findEmail(str(profile().getAsJsonObject("email"), "emailAddress"));
            if (e.get("verified").getAsBoolean()) throw new Http(409, "already verified");
            record("verificationEmail", str(e, "emailAddress"), null);
            return new Res(200, null, Map.of()); // the Views profile tab reads this answer's (empty) body
        });
        on("POST", "api/verifications/phone", r -> { sendSms(str(r.obj(), "phoneNumber")); return null; });
        on("POST", "api/profile/secondaryNumber/{}/verification", r -> { sendSms(r.p(1)); return null; });
        on("POST", "api/profile/updateMobileNumber", r -> {
            String phone = checkSms(str(r.obj(), "phoneNumber"), str(r.obj(), "verificationCode"));
            profile().addProperty("phone", phone);
            profile.getAsJsonArray("secondaryNumbers").remove(new JsonPrimitive(phone));
            return null;
        });
        on("POST", "api/profile/secondaryNumber", r -> {
            String phone = checkSms(str(r.obj(), "secondaryMobileNumber"), str(r.obj(), "verificationCode"));
            JsonArray numbers = profile().getAsJsonArray("secondaryNumbers");
            if (phone.equals(str(profile, "phone")) || numbers.contains(new JsonPrimitive(phone))) throw new Http(409, "number already registered");
            numbers.add(phone);
            return null;
        });
        on("DELETE", "api/profile/secondaryNumber/{}", r -> {
            if (!profile().getAsJsonArray("secondaryNumbers").remove(new JsonPrimitive(e164(r.p(1))))) throw new Http(404, "no such number");
            return null;
        });
        on("DELETE", "api/profile/secondaryNumberAddedByAnotherUser/{}", r -> {
            if (!profile().getAsJsonArray("otherUsersWithYourPhoneNumber").remove(new JsonPrimitive(e164(r.p(1))))) throw new Http(404, "no such number");
            return null;
        });
        on("GET", "api/profile/consent", r -> consent);
        on("POST", "api/profile/consent", r -> { consent = r.obj(); return new Res(200, null, Map.of()); }); // the Views consent screen asks for 200

        // Notification preferences and push registration
        on("GET", "api/profile/notification/preferences", r -> notificationGroups);
        on("POST", "api/profile/notification/preferences", r -> {
            JsonArray in = r.body.getAsJsonArray();
            for (JsonElement g : in) if (group(str(g.getAsJsonObject(), "id")) == null) throw new Http(400, "unknown group");
            notificationGroups = in;
            return notificationGroups;
        });
        on("POST", "api/profile/notification/pushIds", r -> {
            if (profile == null && !(r.obj().get("pushDeviceId") instanceof JsonPrimitive)) return null; // a deleted profile holds no push ids
            JsonArray ids = profile().has("pushIds") ? profile.getAsJsonArray("pushIds") : new JsonArray();
            if (r.obj().get("oldPushDeviceId") instanceof JsonPrimitive old) ids.remove(old);
            if (r.obj().get("pushDeviceId") instanceof JsonPrimitive id && !ids.contains(id)) ids.add(id);
            profile.add("pushIds", ids);
            return null;
        });
        // The Views profile tab's push switch and logout (form fields deviceType, deviceId)
        on("POST", "api/receive/push/register.json", r -> {
            JsonArray ids = profile().has("pushIds") ? profile.getAsJsonArray("pushIds") : new JsonArray();
            if (!ids.contains(new JsonPrimitive(r.q("deviceId")))) ids.add(r.q("deviceId"));
            profile.add("pushIds", ids);
            return obj("status", "registered");
        });
        on("POST", "api/receive/push/unregister.json", r -> {
            if (profile().has("pushIds")) profile.getAsJsonArray("pushIds").remove(new JsonPrimitive(r.q("deviceId")));
            return obj("status", "unregistered");
        });

        // News
        on("GET", "app-news-service/articles", r -> {
            JsonArray items = new JsonArray();
            LocalDate today = LocalDate.now(ZONE);
            for (JsonElement e : seed.getAsJsonArray("news")) {
                JsonObject a = e.getAsJsonObject();
                if (!LocalDate.parse(str(a, "publishedFrom")).isAfter(today))
                    items.add(obj("title", a.get("title"), "preamble", a.get("preamble"), "articleUrl", base + "news/" + str(a, "id"), "imageUrl", a.get("imageUrl")));
            }
            return obj("items", items);
        });
        // The article page a news teaser links to
        on("GET", "news/{}", r -> {
            for (JsonElement e : seed.getAsJsonArray("news")) {
                JsonObject a = e.getAsJsonObject();
                String page = "<html><body><h1>" + str(a, "title") + "</h1><p>" + str(a, "preamble") + "</p></body></html>";
                if (r.p(1).equals(str(a, "id")))
                    return new Res(200, new JsonPrimitive(java.util.Base64.getEncoder().encodeToString(page.getBytes(StandardCharsets.UTF_8))), Map.of("Content-Type", "text/html; charset=utf-8"));
            }
            throw new Http(404, "no such article");
        });
    }

    // ---- domain helpers -----------------------------------------------------------------------

    private Object token(Req r) {
        String grant = String.valueOf(r.q("grant_type"));
        // Only the "Basic " prefix is checked. The client id and secret after it are never decoded
        // or compared, and the 401 has no WWW-Authenticate header.
        if (!r.headers.getOrDefault("authorization", "").startsWith("Basic ")) throw new Http(401, "client authorization missing");
        // An unknown or reused refresh token gives 401 with a message field. OAuth 2.0 answers
        // this case with 400 and an error field of invalid_grant.
        if (grant.equals("refresh_token") && refreshTokens.remove(String.valueOf(r.q("refresh_token"))) == null) throw new Http(401, "unknown refresh token");
        if (!grant.equals("refresh_token") && (!grant.equals("authorization_code") || r.q("code") == null)) throw new Http(400, "unsupported grant");
        // The redirect URI kept with the code is removed unread. Neither a redirect_uri nor a PKCE
        // code_verifier in the token request is compared, which OAuth 2.0 requires when they were
        // used to get the code.
        if (grant.equals("authorization_code") && authCodes.remove(r.q("code")) == null) throw new Http(400, "invalid_grant: code not issued here or used");
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        refreshTokens.put(refresh, access);
        accessTokens.put(access, java.time.Instant.now().plusSeconds(3600));
        // The id_token is a random UUID, not the signed JWT that OpenID Connect defines, so no
        // claims can be read from it. The answer also lacks the Cache-Control: no-store header
        // that OAuth 2.0 asks of token responses.
        return obj("id_token", UUID.randomUUID().toString(), "access_token", access, "refresh_token", refresh, "token_type", "Bearer", "expires_in", 3600);
    }

    /** An older customization request done through the newer parcel customization route, answered with the older status. */
    private JsonObject older(String method, String path, Req r) {
        dispatch(method, "/parcel-api/v1/parcel/customization/" + path, r);
        return obj("status", "ok");
    }

    /** A bearer token that this server did not issue, or that has expired; a request without one goes through. */
    private boolean bearerRefused(Req r) {
        String auth = r.headers.getOrDefault("authorization", "");
        // Any other scheme, and a request with no Authorization header, passes. The Basic header
        // of the token endpoint therefore goes on to token().
        if (!auth.startsWith("Bearer ")) return false;
        java.time.Instant expiry = accessTokens.get(auth.substring(7));
        return expiry == null || expiry.isBefore(java.time.Instant.now());
    }

    private Object parcelList(Req r) {
        JsonObject in = r.obj();
        ZonedDateTime since = in.get("lastUpdated") instanceof JsonPrimitive s ? ZonedDateTime.parse(s.getAsString()) : null;
        List<String> exclude = new ArrayList<>();
        if (in.get("exclude") instanceof JsonArray a) a.forEach(e -> exclude.add(e.getAsString()));
        JsonArray out = new JsonArray();
        for (String n : tracked.keySet()) {
            ZonedDateTime c = changed.get(n);
            if (!exclude.contains(n) && (since == null || (c != null && c.isAfter(since)))) out.add(parcels.get(n));
        }
        JsonArray deleted = new JsonArray();
        removed.forEach(deleted::add);
        return obj("parcels", out, "totalCount", tracked.size(), "remainingCount", 0, "deleteParcelNumbers", deleted,
                "failedParcelNumbers", new JsonArray(), "providedLastUpdated", now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
    }

    /**
     * One parcel in the older kolli shape: flat texts, the pick-up point spread into its fields,
     * sortable local times (yyyyMMddHHmmss) and the events newest first with their letter codes.
     */
    private JsonObject kolli(JsonObject p) {
        DateTimeFormatter sortable = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");
        String status = str(p, "status");
        JsonObject k = obj("consignmentNumber", str(p, "consignmentNumber"), "packageNumber", str(p, "parcelNumber"),
                "displayName", str(p, "userChosenName"), "direction", str(p, "direction"),
                "status", switch (status) {
                    case "RETURN_UNDERWAY", "RETURN_COLLECTABLE" -> "RETURNED";
                    case "ARCHIVED_BY_USER" -> "ARCHIVED";
                    default -> status;
                },
                "userArchived", "ARCHIVED_BY_USER".equals(status),
                "sendersName", p.get("sender") instanceof JsonObject sender ? str(sender, "name") : "", "sendersBrand", "");
        JsonArray supported = new JsonArray();
        if (hasFeature(p, "EARLY_RETURN")) supported.add("EARLY_RETURN");
        if (p.get("transport") instanceof JsonObject t && "GLOW".equals(str(t, "type"))) supported.add("GLOW");
        if (p.get("transport") instanceof JsonObject t && t.has("electric") && t.get("electric").getAsBoolean()) supported.add("ELECTRIC");
        if (p.get("delivery") instanceof JsonObject d && "PARCEL_BOX_DELIVERY".equals(str(d, "type"))) supported.add("PAKKEBOKS");
        if (p.get("senderDelivery") instanceof JsonObject d && !str(d, "qrCode").isEmpty()) supported.add("SENDE_QR_CODE"); // handed in with its QR code
        k.add("supported", supported);
        // Delivered home (a home delivery, or one ordered), and the small Norway parcel's product code, as the Views screens read them
        k.addProperty("homedeliveryOrdered", p.has("homeDeliveryOrder") || p.get("delivery") instanceof JsonObject d && "HOME_DELIVERY".equals(str(d, "type")));
        if ("NORWAY_PARCEL_SMALL".equals(str(p, "productName"))) k.addProperty("productCode", "NORGESPAKKE_SMALL");
        if (p.get("dimensions") instanceof JsonObject d) {
            k.addProperty("lengthInCm", str(d, "lengthInCm"));
            k.addProperty("widthInCm", str(d, "widthInCm"));
            k.addProperty("heightInCm", str(d, "heightInCm"));
        }
        k.addProperty("weightInKg", str(p, "weightInKg"));
        if (p.get("recipient") instanceof JsonObject rc) {
            k.add("recipientMobileNumber", rc.get("phoneNumber"));
            k.add("thirdPartyMobileNumber", rc.get("sharedAccessPhoneNumber"));
            k.add("recipientAddress", obj("name", str(rc, "name"), "postalcode", str(rc, "postalCode"), "city", str(rc, "city")));
        }
        if (p.get("delivery") instanceof JsonObject d) {
            k.addProperty("collectCode", str(d, "pickUpCode"));
            k.addProperty("shelfNumber", str(d, "shelfNumber"));
            // The amounts to pay at pick-up in kroner, and the expected delivery day (yyyyMMdd, local)
            if (d.get("customsInOre") instanceof JsonPrimitive ore) k.add("customsAmount", obj("value", kroner(ore.getAsInt())));
            if (d.get("cashOnDeliveryInOre") instanceof JsonPrimitive ore) k.add("cashOnDeliveryAmount", obj("value", kroner(ore.getAsInt())));
            if (d.get("deliveryTime") instanceof JsonObject t)
                k.addProperty("sortableDeliveryDate", ZonedDateTime.parse(str(t, "date")).withZoneSameInstant(ZONE).format(DateTimeFormatter.ofPattern("yyyyMMdd")));
            if (!str(d, "deadlineDate").isEmpty())
                k.addProperty("returnDate", ZonedDateTime.parse(str(d, "deadlineDate")).withZoneSameInstant(ZONE).format(DateTimeFormatter.ofPattern("dd.MM.yyyy")));
            if (pickUpPoint(str(d, "pickUpPointId")) instanceof JsonObject pp) {
                k.addProperty("pickupPointUnitNumber", str(pp, "id"));
                k.addProperty("pickupPointName", str(pp, "name"));
                k.addProperty("pickupPointAddress", str(pp, "address"));
                k.addProperty("pickupPointPostalCode", str(pp, "postalCode"));
                k.addProperty("pickupPointCity", str(pp, "city"));
                k.addProperty("pickupPointDescription", str(pp, "description"));
                k.add("pickupPointLatitude", pp.getAsJsonObject("location").get("latitude"));
                k.add("pickupPointLongitude", pp.getAsJsonObject("location").get("longitude"));
                // The point's opening hours as local times (the seed's hours are kept as UTC for the newer parcel format), per day and as one text
                JsonArray hours = new JsonArray();
                List<String> text = new ArrayList<>();
                for (JsonElement e : pp.getAsJsonObject("openTime").getAsJsonArray("openDays"))
                    for (JsonElement h : e.getAsJsonObject().getAsJsonArray("openHours")) {
                        String[] local = new String[2];
                        for (int i = 0; i < 2; i++) local[i] = LocalTime.parse(str(h.getAsJsonObject(), i == 0 ? "from" : "to")).atDate(LocalDate.now(ZONE))
                                .atZone(ZoneOffset.UTC).withZoneSameInstant(ZONE).toLocalTime().toString();
                        int day = e.getAsJsonObject().get("dayOfWeek").getAsInt();
                        hours.add(obj("dayNumber", day, "opensAt", local[0], "closesAt", local[1]));
                        text.add(DayOfWeek.of(day).getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.forLanguageTag("nb")) + " " + local[0] + "-" + local[1]);
                    }
                k.add("pickupPointOpeningHoursArray", hours);
                k.addProperty("pickupPointOpeningHours", String.join(", ", text));
            }
            if ("PARCEL_BOX_DELIVERY".equals(str(d, "type"))) k.add("additionalServices", GSON.toJsonTree(List.of(obj("id", "PAKKEBOKS_ID"))));
        }
        // The actions of the older format, from the parcel's features and its home delivery's options (those the Views screens open as links, with their link);
        // a home delivery already ordered is not offered again
        JsonArray actions = new JsonArray();
        if (!p.has("homeDeliveryOrder") && (hasFeature(p, "ORDER_HOMEDELIVERY") || hasFeature(p, "ORDER_HOMEDELIVERY_WITH_ABANDONMENT_CONSENT")))
            for (String type : new String[]{"order_homedelivery", "order_homedelivery_with_innafor"}) actions.add(obj("type", type));
        if (!p.has("homeDeliveryOrder") && hasFeature(p, "ORDER_HOMEDELIVERY_WITH_ABANDONMENT_CONSENT")) actions.add(obj("type", "order_homedelivery_with_abandonment_consent"));
        if (hasFeature(p, "DELIVER_INSIDE_HOME")) actions.add(obj("type", "deliver_inside_home"));
        if (p.get("delivery") instanceof JsonObject d && d.get("options") instanceof JsonArray options)
            for (JsonElement o : options) {
                String type = switch (str(o.getAsJsonObject(), "type")) {
                    case "ORDER_ABANDONMENT_CONSENT" -> "abandonment_consent";
                    case "CHANGE_DELIVERY_WINDOW" -> "change_date_homedelivery";
                    case "REDIRECT_TO_PIB" -> "redirect_to_pib";
                    case "CANCEL_HOME_DELIVERY" -> "cancel_homedelivery";
                    case "GLS_REDIRECT_TO_PIB" -> "gls_redirect_to_pib";
                    default -> null;
                };
                if (type != null && !str(o.getAsJsonObject(), "url").isEmpty()) actions.add(obj("type", type, "url", str(o.getAsJsonObject(), "url")));
            }
        k.add("actions", actions);
        JsonArray events = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("events")) {
            JsonObject ev = e.getAsJsonObject();
            JsonObject out = obj("status", status.toLowerCase(), "description", str(ev, "description"), "place", str(ev, "city"),
                    "sortableDateTimeUTC", str(ev, "date"));
            String code = switch (str(ev, "type")) {
                case "PRE_NOTIFIED" -> "T";
                case "READY_FOR_PICK_UP" -> "Q";
                case "ATTEMPTED_DELIVERY" -> "H";
                default -> null;
            };
            if (code != null) out.addProperty("eventCode", code);
            if ("DELIVERED".equals(str(ev, "type"))) k.addProperty("lastRecipientActionDateTimeUTC", str(ev, "date")); // when the recipient got it
            events.add(out);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = events.size() - 1; i >= 0; i--) newestFirst.add(events.get(i));
        if (!newestFirst.isEmpty()) {
            JsonObject latest = newestFirst.get(0).getAsJsonObject();
            latest.addProperty("mostSignificant", true);
            k.addProperty("statusDescription", str(latest, "description"));
            k.addProperty("sortableLatestEventDateTime", ZonedDateTime.parse(str(latest, "sortableDateTimeUTC")).withZoneSameInstant(ZONE).format(sortable));
        }
        k.add("events", newestFirst);
        return k;
    }

    private JsonObject parcel(String number) {
        for (JsonObject p : parcels.values())
            if (number.equalsIgnoreCase(str(p, "parcelNumber")) || number.equalsIgnoreCase(str(p, "consignmentNumber"))) return p;
        throw new Http(404, "no parcel " + number);
    }

    /** The parcel (by parcel or consignment number), marked changed for the next list request. */
    private JsonObject touch(String number) {
        JsonObject p = parcel(number);
        changed.put(str(p, "parcelNumber"), now());
        return p;
    }

    private List<JsonObject> consignment(String number) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : parcels.values())
            if (number.equalsIgnoreCase(str(p, "parcelNumber")) || number.equalsIgnoreCase(str(p, "consignmentNumber"))) out.add(p);
        if (out.isEmpty()) throw new Http(404, "no parcel " + number);
        return out;
    }

    private void event(JsonObject parcel, String type, String description) {
        parcel.getAsJsonArray("events").add(obj("date", now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "city", null,
                "description", description, "type", type, "cause", null));
    }

    private static boolean hasFeature(JsonObject parcel, String id) {
        for (JsonElement f : parcel.getAsJsonArray("features")) if (id.equals(str(f.getAsJsonObject(), "id"))) return true;
        return false;
    }

    private static boolean hasOption(JsonObject parcel, String type) {
        if (parcel.get("delivery") instanceof JsonObject d && d.get("options") instanceof JsonArray options)
            for (JsonElement o : options) if (type.equals(str(o.getAsJsonObject(), "type"))) return true;
        return false;
    }

    private JsonObject glow(String consignment) {
        JsonObject g = glow.get(consignment);
        if (g == null) throw new Http(404, "no courier delivery for " + consignment);
        return g;
    }

    /** A new inside-door order for the shipment, with one order lock per lock of the lock profile. */
    private JsonObject newLockOrder(String shipment) {
        String created = now().format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
        JsonArray numbers = new JsonArray(), locks = new JsonArray();
        for (JsonObject p : consignment(shipment)) numbers.add(str(p, "parcelNumber"));
        int id = lockOrders.size() + 1;
        for (JsonElement e : lockProfile.getAsJsonArray("locks")) {
            JsonObject l = e.getAsJsonObject();
            locks.add(obj("orderLockId", id * 100 + locks.size() + 1, "created", created, "title", l.get("title"), "description", l.get("description"),
                    "doorTypeId", l.get("doorTypeId"), "lockTypeId", l.get("lockTypeId"), "integrated", l.get("integrated"), "index", l.get("index"),
                    "floor", lockProfile.get("floor"), "hasCode", false, "requestId", UUID.randomUUID().toString()));
        }
        JsonObject order = obj("id", id, "closed", false, "created", created, "shipmentNumber", shipment, "packageNumbers", numbers,
                "phoneNumber", str(profile(), "phone"), "orderLocks", locks);
        lockOrders.put(id, order);
        return order;
    }

    private JsonObject lockOrder(String id) {
        JsonObject o = lockOrders.get(Integer.valueOf(id));
        if (o == null) throw new Http(404, "no inside-door order " + id);
        return o;
    }

    private JsonObject orderLock(String orderId, String orderLockId) {
        for (JsonElement l : lockOrder(orderId).getAsJsonArray("orderLocks"))
            if (orderLockId.equals(str(l.getAsJsonObject(), "orderLockId"))) return l.getAsJsonObject();
        throw new Http(404, "no lock " + orderLockId + " in inside-door order " + orderId);
    }

    private static boolean sameInstant(JsonElement a, JsonObject b, String key) {
        return ZonedDateTime.parse(str(a.getAsJsonObject(), key)).isEqual(ZonedDateTime.parse(str(b, key)));
    }

    private JsonElement flexText(int textId) {
        for (JsonElement e : seed.getAsJsonArray("flexTexts")) if (e.getAsJsonObject().get("id").getAsInt() == textId) return e.getAsJsonObject().get("text");
        throw new Http(400, "unknown flex text " + textId);
    }

    /** A consignment's customs, by its consignment number or by the number of a parcel in it. */
    private JsonObject customs(String consignment) {
        JsonObject c = customs.get(consignment);
        for (JsonObject p : parcels.values()) if (c == null && consignment.equalsIgnoreCase(str(p, "parcelNumber"))) c = customs.get(str(p, "consignmentNumber"));
        if (c == null) throw new Http(404, "no customs for " + consignment);
        return c;
    }

    /** Stores an unpaid order and answers with its transaction id and the payment page. */
    private JsonElement initiate(String kind, JsonObject order) {
        String tx = UUID.randomUUID().toString().replace("-", "");
        JsonObject o = order.deepCopy();
        o.addProperty("kind", kind);
        o.addProperty("transactionId", tx);
        o.addProperty("paid", false);
        orders.put(tx, o);
        return obj("transactionId", tx, "redirectUrl", base + "payments/terminal/" + tx);
    }

    private JsonObject paidOrder(String transactionId) {
        JsonObject o = orders.get(transactionId);
        if (o == null) throw new Http(404, "no transaction " + transactionId);
        if (!o.get("paid").getAsBoolean()) throw new Http(402, "transaction not paid");
        return o;
    }

    private void saveCard(String transactionId) {
        JsonObject o = paidOrder(transactionId);
        // A card registration, or a purchase paid with a new card (the receipts offer to keep it)
        if (!"card".equals(str(o, "kind")) && !("NETS".equals(str(o, "paymentProvider")) && str(o, "cardKey").isEmpty())) throw new Http(409, "not paid with a new card");
        if (o.has("savedCardKey")) return;
        String key = transactionId.substring(0, 12);
        o.addProperty("savedCardKey", key);
        ZonedDateTime now = now();
        cards.add(obj("cardKey", key, "cardType", "Visa", "maskedCardNumber", "492500******" + String.format("%04d", random.nextInt(10000)),
                "expiryDate", now.plusYears(3).format(DateTimeFormatter.ofPattern("MM/yy")),
                "createdDate", now.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME), "lastUsedDate", null, "customName", null));
    }

    private JsonObject card(String key) {
        for (JsonElement c : cards) if (key.equals(str(c.getAsJsonObject(), "cardKey"))) return c.getAsJsonObject();
        throw new Http(404, "no card " + key);
    }

    /** Price of sending a parcel: the weight range's amount, the size group's surcharge and the chosen extras. */
    private JsonObject sendPrice(String weightRange, String sizeGroup, boolean cashOnDelivery, String orderType, String from, String to) {
        JsonObject table = seed.getAsJsonObject("sendPrices"), postalCodes = seed.getAsJsonObject("postalCodes");
        // Blank postal codes ask for the price before the addresses are known: no region surcharge then.
        boolean fromKnown = from != null && !from.isEmpty(), toKnown = to != null && !to.isEmpty();
        if ((fromKnown && !postalCodes.has(from)) || (toKnown && !postalCodes.has(to))) throw new Http(400, "unknown postal code");
        JsonObject range = null;
        for (JsonElement e : table.getAsJsonArray("weightRanges")) if (str(e.getAsJsonObject(), "id").equals(weightRange)) range = e.getAsJsonObject();
        if (range == null) throw new Http(400, "unknown weight range " + weightRange);
        JsonElement surcharge = table.getAsJsonObject("sizeSurchargeInOre").get(String.valueOf(sizeGroup));
        if (surcharge == null) throw new Http(400, "unknown size group " + sizeGroup);
        int product = range.get("amount").getAsInt() + surcharge.getAsInt();
        if (fromKnown && toKnown && !postalCodes.getAsJsonObject(from).get("region").equals(postalCodes.getAsJsonObject(to).get("region")))
            product += table.get("otherRegionSurchargeInOre").getAsInt();
        JsonArray extras = new JsonArray();
        if (cashOnDelivery) extras.add(obj("name", "Oppkrav", "priceInOre", table.get("cashOnDeliveryInOre")));
        if ("WITHPICKUP".equals(orderType)) extras.add(obj("name", "Henting", "priceInOre", table.get("pickupInOre")));
        int total = product;
        for (JsonElement e : extras) total += e.getAsJsonObject().get("priceInOre").getAsInt();
        return obj("totalPrice", obj("name", "Totalt", "priceInOre", total),
                "productPrice", obj("name", str(range, "text"), "priceInOre", product), "extraPrices", extras);
    }

    /** Books a paid send order: a new sent parcel, pre-notified, that the user tracks. Returns its consignment number. */
    private String newSentParcel(JsonObject order) {
        String consignment = "70" + String.format("%015d", Math.abs(random.nextLong()) % 1_000_000_000_000_000L);
        String number = "370" + consignment.substring(2);
        JsonObject sender = order.getAsJsonObject("sender"), receiver = order.getAsJsonObject("receiver");
        JsonObject dims = order.getAsJsonObject("size").get("dimensions") instanceof JsonObject d ? d : null;
        boolean small = "SMALL".equals(str(order.getAsJsonObject("size"), "sizeGroup"));
        JsonArray inConsignment = new JsonArray();
        inConsignment.add(number);
        JsonObject p = obj("consignmentNumber", consignment, "parcelNumber", number, "status", "UNDERWAY", "userChosenName", null,
                "direction", "sent", "dimensions", dims, "weightInKg", null, "delivery", null, "transport", null,
                "senderDelivery", obj("type", "PIB_SENDER_DELIVERY", "productExpirationDisplayDate", now().plusDays(14).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                        "qrCode", small ? null : number, "labelUri", small ? base + "label/" + str(order, "transactionId") + ".pdf" : null),
                "sender", obj("name", sender.get("name"), "phoneNumber", sender.get("phoneNumber"), "email", sender.get("email"), "iconUrl", null, "branding", null),
                "recipient", obj("name", receiver.get("name"), "postalCode", receiver.get("postalCode"), "address", receiver.get("address"),
                        "city", receiver.get("city"), "phoneNumber", receiver.get("phoneNumber"), "email", receiver.get("email"),
                        "sharedAccessPhoneNumber", null, "bankidAuthenticated", false),
                "productName", small ? "NORWAY_PARCEL_SMALL" : "NORWAY_PARCEL",
                "productGroup", "UNKNOWN", "features", new JsonArray(), "events", new JsonArray(),
                "expiresAt", now().plusDays(60).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME),
                "parcelNumbersInConsignment", inConsignment, "discountCode", null, "customsTax", null);
        event(p, "PRE_NOTIFIED", "Sendingen er registrert");
        parcels.put(number, p);
        tracked.put(number, "ORDER");
        changed.put(number, now());
        return consignment;
    }

    private int stampTotal(JsonObject in) {
        JsonObject prices = seed.getAsJsonObject("stampPrices");
        for (JsonElement s : prices.getAsJsonArray("stampPrices")) {
            if (!str(s.getAsJsonObject(), "size").equals(str(in, "size"))) continue;
            for (JsonElement w : s.getAsJsonObject().getAsJsonArray("weightPrice")) {
                if (!str(w.getAsJsonObject(), "weight").equals(str(in, "weight"))) continue;
                int total = w.getAsJsonObject().get("priceValue").getAsInt() * in.get("quantity").getAsInt();
                if (in.get("pickupOrderRequest") instanceof JsonObject) total += prices.get("pickupServicePrice").getAsInt();
                return total;
            }
        }
        throw new Http(400, "no stamp of that size and weight");
    }

    /** The next distribution dates for a postal code, from its weekday pattern, 14 days ahead. */
    private List<LocalDate> distributionDates(String postalCode) {
        List<LocalDate> out = new ArrayList<>();
        JsonObject pc = seed.getAsJsonObject("postalCodes").getAsJsonObject(String.valueOf(postalCode));
        if (pc == null) return out;
        JsonArray weekdays = pc.getAsJsonArray("distributionWeekdays");
        LocalDate day = LocalDate.now(ZONE);
        for (int i = 0; i < 14; i++, day = day.plusDays(1))
            if (weekdays.contains(new JsonPrimitive(day.getDayOfWeek().getValue()))) out.add(day);
        return out;
    }

    private static String locationId(String address, String postalCode) {
        return postalCode + "-" + Integer.toHexString(String.valueOf(address).trim().toLowerCase().hashCode());
    }

    /**
     * The locker SDK's configuration for a parcel waiting in a locker (the locker's uid, the
     * compartment, the open token and a challenge with the response the locker answers it with).
     */
    private String lockerToken(JsonObject p) {
        JsonObject d = p.getAsJsonObject("delivery"), info = d.getAsJsonObject("parcelLockerInfo");
        String number = str(p, "parcelNumber");
        String open = lockerTokens.computeIfAbsent(number, k -> UUID.randomUUID().toString()), challenge = Integer.toHexString(open.hashCode());
        JsonObject piece = obj("piece_id", number, "parcel_id", number, "token", open, "compartment_id", info.get("compartmentId"),
                "auth", List.of(obj("challenge", challenge, "response", UUID.nameUUIDFromBytes((challenge + open).getBytes(StandardCharsets.UTF_8)).toString())));
        JsonObject locker = obj("uid", info.get("lockerId"), "pieces", obj("pickup", List.of(piece)));
        return GSON.toJson(obj("carrier_name", str(p.getAsJsonObject("transport"), "type"), "sp_id", str(d, "pickUpPointId"),
                "name", info.get("lockerName"), "lockers", List.of(locker)));
    }

    /** Whether a parcel of these dimensions fits a free compartment at this parcel locker. */
    private JsonObject capacity(String pickUpPointId, JsonObject dimensions) {
        JsonObject lockers = seed.getAsJsonObject("lockers");
        JsonObject locker = lockers.getAsJsonObject("compartments").getAsJsonObject(pickUpPointId);
        if (locker == null) throw new Http(404, "no parcel locker " + pickUpPointId);
        int[] parcel = sorted(dimensions.get("lengthInCm").getAsInt(), dimensions.get("widthInCm").getAsInt(), dimensions.get("heightInCm").getAsInt());
        int free = 0, easy = 0;
        for (JsonElement e : lockers.getAsJsonObject("generalData").getAsJsonArray("compartmentCategories")) {
            JsonObject cat = e.getAsJsonObject(), d = cat.getAsJsonObject("dimensions");
            int[] c = sorted(d.get("lengthInCm").getAsInt(), d.get("widthInCm").getAsInt(), d.get("heightInCm").getAsInt());
            if (parcel[0] > c[0] || parcel[1] > c[1] || parcel[2] > c[2]) continue;
            JsonObject count = locker.getAsJsonObject(str(cat, "name"));
            if (count == null) continue;
            free += count.get("free").getAsInt();
            easy += count.get("easilyAccessible").getAsInt();
        }
        for (JsonObject res : reservations.values()) if (pickUpPointId.equals(str(res, "pickUpPointId"))) { free--; if (res.get("easilyAccessible").getAsBoolean()) easy--; }
        int hours = lockers.getAsJsonObject("generalData").get("reservationInHours").getAsInt();
        return obj("isAvailableForReservation", free > 0, "anyEasilyAccessible", easy > 0, "reservationInHours", hours);
    }

    private static int[] sorted(int a, int b, int c) {
        int[] out = {a, b, c};
        java.util.Arrays.sort(out);
        return out;
    }

    /** BankID verified, or its data deleted: the profile and the parcels the user receives carry it. */
    private void bankId(boolean authenticated) {
        profile.addProperty("bankIdAuthenticated", authenticated);
        JsonObject email = profile.getAsJsonObject("email");
        for (JsonObject p : parcels.values()) {
            if (!(p.get("recipient") instanceof JsonObject rc)) continue;
            String phone = str(rc, "phoneNumber"), mail = str(rc, "email");
            if (!phone.isEmpty() && (phone.equals(str(profile, "phone")) || profile.getAsJsonArray("secondaryNumbers").contains(new JsonPrimitive(phone)))
                    || !mail.isEmpty() && mail.equals(str(email, "emailAddress")) && email.get("verified").getAsBoolean()) {
                rc.addProperty("bankidAuthenticated", authenticated);
                touch(str(p, "parcelNumber"));
            }
        }
    }

    private JsonObject profile() {
        if (profile == null) throw new Http(404, "profile deleted");
        return profile;
    }

    private JsonObject findEmail(String address) {
        JsonObject p = profile();
        if (address.equalsIgnoreCase(str(p.getAsJsonObject("email"), "emailAddress"))) return p.getAsJsonObject("email");
        for (JsonElement e : p.getAsJsonArray("secondaryEmails")) if (address.equalsIgnoreCase(str(e.getAsJsonObject(), "emailAddress"))) return e.getAsJsonObject();
        return null;
    }

    private JsonObject group(String id) {
        for (JsonElement g : notificationGroups) if (id.equals(str(g.getAsJsonObject(), "id"))) return g.getAsJsonObject();
        return null;
    }

    private void sendSms(String phone) {
        String code = String.format("%06d", random.nextInt(1000000)); // the app types six digits
        smsCodes.put(e164(phone), code);
        System.out.println("server: SMS to " + e164(phone) + ": code " + code);
    }

    private String checkSms(String phone, String code) {
        String e164 = e164(phone);
        if (code == null || !code.equals(smsCodes.get(e164))) throw new Http(400, "wrong verification code");
        smsCodes.remove(e164);
        return e164;
    }

    /** Øre as kroner, with the øre after a comma only when there are any: 24500 gives 245, 12950 gives 129,50. */
    private static String kroner(int ore) {
        return ore % 100 == 0 ? String.valueOf(ore / 100) : String.format("%d,%02d", ore / 100, ore % 100);
    }

    private static String digits(String phone) {
        String d = String.valueOf(phone).replaceAll("[^0-9]", "");
        return d.length() == 8 ? "47" + d : d;
    }

    private static String e164(String phone) { return "+" + digits(phone); }

    private void record(String kind, String parcelNumber, JsonObject body) {
        records.add(obj("kind", kind, "parcelNumber", parcelNumber, "body", body, "date", now().toString()));
    }

    /** The reports of this kind (opened, collected, problem, rating...) kept for a parcel, or the verification e-mails sent to an address, oldest first. Only tests call this. */
    public static List<JsonObject> records(String kind, String parcelNumber) {
        Server server = running;
        synchronized (server) {
            return server.records.stream().filter(o -> kind.equals(str(o, "kind")) && parcelNumber.equals(str(o, "parcelNumber"))).toList();
        }
    }

    /** Answers 304 when If-None-Match names the current version, else the body with an ETag. */
    private static Res etag(JsonElement body, Req r) {
        // The ETag is the hex hash of the JSON with no surrounding quotes. HTTP entity tags are
        // quoted strings, possibly with a W/ prefix.
        String version = Integer.toHexString(GSON.toJson(body).hashCode());
        // If-None-Match is compared as one whole string. A quoted tag, a weak tag, a list of tags
        // or * never matches here, though HTTP matches any of them against the current tag.
        if (version.equals(r.headers.get("if-none-match"))) return new Res(304, null, Map.of("ETag", version));
        return new Res(200, body, Map.of("ETag", version));
    }

    private static ZonedDateTime now() { return ZonedDateTime.now(ZONE); }

    // ---- JSON helpers -------------------------------------------------------------------------

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) o.add((String) pairs[i], GSON.toJsonTree(pairs[i + 1]));
        return o;
    }

    /**
     * Every error body, OAuth ones included, has only a message field. OAuth 2.0 error responses
     * name the error in an error field.
     */
    private static JsonObject error(String message) { return obj("message", message); }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
