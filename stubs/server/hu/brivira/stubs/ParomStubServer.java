/*
 * A stand-in for the app's REST server (hu.brivira.data.network.ParomService), for running and
 * testing the app here. It keeps accounts, sessions, registrations, menus and push tokens in
 * memory, answers every call as an HTTP POST under /api/ with {"data": ..., "error_info": ""},
 * and fails with HTTP 400/401 and the error codes the app maps in toParomError. The mail the real
 * server sends is a line appended to an outbox file.
 */
package hu.brivira.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class ParomStubServer {

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s,]+@[^@\\s,]+\\.[A-Za-z]{2,}$");
    private static final Set<String> GMAIL_TYPOS = Set.of("gmial.com", "gmail.co", "gamil.com", "gmail.hu",
            "gmai.com", "gmil.com", "gmal.com", "gnail.com", "gmaill.com", "gmail.cm", "gmail.con", "gmail.om");
    private static final Map<Integer, List<String>> REQUIRED = Map.of(
            1, List.of("email", "gender", "searched_gender"),
            2, List.of("name", "birth_y", "birth_m", "birth_d", "continent"),
            4, List.of("about_me"),
            5, List.of("marital_status", "children"),
            6, List.of("school", "job"),
            7, List.of("smoking", "height", "weight", "build", "hair_color"));
    private static final int MAX_FAILED_LOGINS = 5;

    private static final class Account {
        String email, password, nickname, photo, vip;
        int id, failedLogins;
        JsonArray menu;
    }

    private static final class Registration {
        final Map<Integer, JsonObject> steps = new HashMap<>();
        String email, nickname, password;
        long photoSize = -1;
        boolean finished;
    }

    /** Thrown by a handler to answer with an error status and code. */
    private static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String code) {
            super(code);
            this.status = status;
        }
    }

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> sessions = new HashMap<>();
    private final Map<String, Registration> registrations = new LinkedHashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final File outbox;
    private HttpServer server;
    private int minVersion = 1;
    private int nextUserId = 1001;

    private ParomStubServer(File outbox) {
        this.outbox = outbox;
    }

    public static ParomStubServer start(int port, File outbox) {
        ParomStubServer stub = new ParomStubServer(outbox);
        try {
            stub.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        stub.server.createContext("/api/", stub::handle);
        stub.server.start();
        return stub;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        ParomStubServer stub = start(port, new File("target/stub-outbox.txt"));
        System.out.println(stub.baseUrl());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
    }

    public synchronized void addAccount(String email, String password, String nickname, boolean vip) {
        if (accounts.containsKey(email.toLowerCase())) throw new IllegalArgumentException("account exists: " + email);
        createAccount(email, password, nickname, vip);
    }

    /** The push token last sent with the given session token (or with no session, for null). */
    public synchronized String pushToken(String sessionToken) {
        return pushTokens.get(sessionToken == null ? "" : sessionToken);
    }

    /** Sets the badge of a menu entry of an account (a new message, say); null removes it. */
    public synchronized void setMenuBadge(String email, String menuId, Integer badge) {
        for (JsonElement item : accounts.get(email.toLowerCase()).menu) {
            if (item.getAsJsonObject().get("id").getAsString().equals(menuId)) {
                item.getAsJsonObject().addProperty("badge", badge);
            }
        }
    }

    /** The size of the photo uploaded for a registration session, or -1 when none was. */
    public synchronized long photoSize(String registrationId) {
        Registration reg = registrations.get(registrationId);
        return reg == null ? -1 : reg.photoSize;
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object data;
        String error = "";
        try {
            if (!"POST".equals(ex.getRequestMethod())) throw new Failure(405, "ERROR_METHOD_NOT_ALLOWED");
            String endpoint = ex.getRequestURI().getPath().substring("/api/".length());
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            String auth = ex.getRequestHeaders().getFirst("X-USER-AUTH");
            byte[] body = ex.getRequestBody().readAllBytes();
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            if (String.valueOf(contentType).startsWith("application/x-www-form-urlencoded")) {
                query.putAll(parseQuery(new String(body, StandardCharsets.UTF_8)));
            }
            synchronized (this) {
                data = dispatch(endpoint, query, auth, contentType, body);
            }
        } catch (Failure f) {
            status = f.status;
            data = null;
            error = f.getMessage();
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException
                 | IllegalArgumentException | ClassCastException e) {
            status = 400;
            data = null;
            error = "ERROR_INTERNAL_SERVER_ERROR";
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            data = null;
            error = "ERROR_INTERNAL_SERVER_ERROR";
        }
        JsonObject response = new JsonObject();
        response.add("data", GSON.toJsonTree(data));
        response.addProperty("error_info", error);
        byte[] bytes = GSON.toJson(response).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Object dispatch(String endpoint, Map<String, String> query, String auth, String contentType, byte[] body) {
        if (endpoint.startsWith("reg_handler/")) {
            return regHandler(Integer.parseInt(endpoint.substring("reg_handler/".length())), auth, query.get("data"));
        }
        switch (endpoint) {
            case "ver": return version(query);
            case "login": return login(query);
            case "logout": return logout(auth);
            case "menu": return menu(auth);
            case "update_push_token_id": return updatePushToken(query, auth);
            case "forgot_password": return forgotPassword(query);
            case "reg_check_email": return checkEmail(query.getOrDefault("email", ""));
            case "reg_check_name": return checkName(query.getOrDefault("name", ""));
            case "reg_resend_email": return resendEmail(query.getOrDefault("email", ""));
            case "reg_photo_upload": return photoUpload(auth, contentType, body);
            default: throw new Failure(404, "ERROR_UNKNOWN_ENDPOINT");
        }
    }

    private Object version(Map<String, String> query) {
        if (Integer.parseInt(query.getOrDefault("version", "")) < minVersion) {
            throw new Failure(400, "ERROR_VERSION_TOO_OLD");
        }
        return new JsonObject();
    }

    private Object login(Map<String, String> query) {
        Account account = accounts.get(query.getOrDefault("email", "").toLowerCase());
        if (account == null) throw new Failure(400, "ERROR_LOGIN_FAILED");
        if (account.failedLogins >= MAX_FAILED_LOGINS) throw new Failure(400, "ERROR_LOGIN_TOO_MANY_ERRORS");
        if (!account.password.equals(query.get("password"))) {
            account.failedLogins++;
            throw new Failure(400, "ERROR_LOGIN_FAILED");
        }
        account.failedLogins = 0;
        String token = randomHex(16);
        sessions.put(token, account);
        if (query.get("push_token") != null) pushTokens.put(token, query.get("push_token"));
        JsonObject data = new JsonObject();
        data.addProperty("session_token_id", token);
        data.addProperty("user_id", account.id);
        data.addProperty("user_name", account.nickname);
        data.addProperty("photo", account.photo);
        data.addProperty("vip_status", account.vip);
        return data;
    }

    private Object logout(String auth) {
        if (auth == null || sessions.remove(auth) == null) throw new Failure(401, "ERROR_LOGOUT_FAILED");
        pushTokens.remove(auth);
        return new JsonObject();
    }

    private Object menu(String auth) {
        Account account = auth == null ? null : sessions.get(auth);
        if (account == null) throw new Failure(401, "ERROR_MENU_LOGIN_REQUIRED");
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("user_id", account.id);
        user.addProperty("user_name", account.nickname);
        user.addProperty("photo", account.photo);
        user.addProperty("vip_status", account.vip);
        JsonArray users = new JsonArray();
        users.add(user);
        JsonObject data = new JsonObject();
        data.add("menu", account.menu);
        data.add("user", users);
        return data;
    }

    private Object updatePushToken(Map<String, String> query, String auth) {
        String token = query.get("push_token");
        if (token == null || token.isEmpty()) throw new Failure(400, "ERROR_PUSH_TOKEN_MISSING");
        pushTokens.put(auth != null && sessions.containsKey(auth) ? auth : "", token);
        return new JsonObject();
    }

    private Object forgotPassword(Map<String, String> query) {
        if (!accounts.containsKey(query.getOrDefault("email", "").toLowerCase())) {
            throw new Failure(400, "ERROR_FORGOT_PASSWD_NO_USER");
        }
        return new JsonObject();
    }

    private Object checkEmail(String email) {
        if (email.contains(",")) throw new Failure(400, "ERROR_REG_CHECK_EMAIL_COMMA");
        if (!EMAIL.matcher(email).matches()) throw new Failure(400, "ERROR_REG_CHECK_EMAIL_INVALID_ADDRESS");
        if (accounts.containsKey(email.toLowerCase())) throw new Failure(400, "ERROR_REG_CHECK_EMAIL_ALREADY_EXISTS");
        String domain = email.substring(email.lastIndexOf('@') + 1).toLowerCase();
        if (GMAIL_TYPOS.contains(domain)) throw new Failure(400, "WARNING_REG_CHECK_EMAIL_GMAIL");
        return new JsonObject();
    }

    private Object checkName(String name) {
        if (name.trim().length() < 3) throw new Failure(400, "ERROR_REG_CHECK_NAME_TOO_SHORT");
        for (Account account : accounts.values()) {
            if (account.nickname.equalsIgnoreCase(name.trim())) throw new Failure(400, "ERROR_REG_CHECK_NAME_ALREADY_EXISTS");
        }
        return new JsonObject();
    }

    private Object resendEmail(String email) {
        String password = null;
        for (Registration reg : registrations.values()) {
            if (email.equalsIgnoreCase(reg.email)) password = reg.password;
        }
        Account account = accounts.get(email.toLowerCase());
        if (password == null && account != null) password = account.password;
        if (password == null) throw new Failure(400, "ERROR_REG_RESEND_EMAIL_NO_REGISTRATION");
        mail(email, password);
        return new JsonObject();
    }

    private Object regHandler(int step, String sessionId, String rawData) {
        if (step < 1 || step > 7 || sessionId == null || sessionId.isEmpty()) {
            throw new Failure(400, "ERROR_REG_HANDLER_BAD_REQUEST");
        }
        Registration reg = registrations.get(sessionId);
        if (step > 1 && reg == null) throw new Failure(400, "ERROR_REG_HANDLER_UNKNOWN_SESSION");
        if (reg != null && reg.finished) throw new Failure(400, "ERROR_REG_HANDLER_FINISHED");
        JsonObject data = step == 3 ? new JsonObject() : parseData(step, rawData);
        switch (step) {
            case 1 -> {
                String email = data.get("email").getAsString();
                if (!EMAIL.matcher(email).matches() || accounts.containsKey(email.toLowerCase())) {
                    throw new Failure(400, "ERROR_REG_HANDLER_BAD_EMAIL");
                }
                if (reg == null) {
                    reg = new Registration();
                    reg.password = randomHex(4);
                    registrations.put(sessionId, reg);
                }
                reg.email = email;
            }
            case 2 -> {
                LocalDate birthDate;
                try {
                    birthDate = LocalDate.of(data.get("birth_y").getAsInt(), data.get("birth_m").getAsInt(),
                            data.get("birth_d").getAsInt());
                } catch (DateTimeException e) {
                    throw new Failure(400, "ERROR_REG_HANDLER_BAD_BIRTHDAY");
                }
                if (birthDate.plusYears(18).isAfter(LocalDate.now())) throw new Failure(400, "ERROR_REG_HANDLER_BAD_BIRTHDAY");
                reg.nickname = data.get("name").getAsString();
            }
            case 7 -> {
                if (reg.nickname == null) throw new Failure(400, "ERROR_REG_HANDLER_MISSING_STEP");
                if (accounts.containsKey(reg.email.toLowerCase())) throw new Failure(400, "ERROR_REG_HANDLER_BAD_EMAIL");
                data.get("height").getAsInt();
                data.get("weight").getAsInt();
                createAccount(reg.email, reg.password, reg.nickname, false);
                reg.finished = true;
                mail(reg.email, reg.password);
            }
            default -> { }
        }
        reg.steps.put(step, data);
        return new JsonObject();
    }

    private Object photoUpload(String sessionId, String contentType, byte[] body) {
        Registration reg = sessionId == null ? null : registrations.get(sessionId);
        if (reg == null) throw new Failure(400, "ERROR_REG_HANDLER_UNKNOWN_SESSION");
        int at = contentType == null ? -1 : contentType.indexOf("boundary=");
        if (at < 0) throw new Failure(400, "ERROR_INTERNAL_SERVER_ERROR");
        String boundary = "--" + contentType.substring(at + "boundary=".length()).replace("\"", "").split(";")[0].trim();
        // The first part with a filename is the image, whatever its form field is called
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (int start = text.indexOf(boundary); start >= 0; ) {
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int next = text.indexOf("\r\n" + boundary, headersEnd + 4);
            if (headersEnd < 0 || next < 0) break;
            if (text.substring(start, headersEnd).contains("filename=")) {
                reg.photoSize = next - (headersEnd + 4);
                return new JsonObject();
            }
            start = next + 2;
        }
        throw new Failure(400, "ERROR_INTERNAL_SERVER_ERROR");
    }

    private JsonObject parseData(int step, String rawData) {
        JsonElement parsed = rawData == null ? null : GSON.fromJson(rawData, JsonElement.class);
        if (parsed == null || !parsed.isJsonObject()) throw new Failure(400, "ERROR_INTERNAL_SERVER_ERROR");
        JsonObject data = parsed.getAsJsonObject();
        for (String key : REQUIRED.get(step)) {
            if (!data.has(key) || data.get(key).isJsonNull()) throw new Failure(400, "ERROR_INTERNAL_SERVER_ERROR");
        }
        return data;
    }

    private void createAccount(String email, String password, String nickname, boolean vip) {
        Account account = new Account();
        account.email = email;
        account.password = password;
        account.nickname = nickname;
        account.id = nextUserId++;
        account.photo = "https://www.app-portal.example/kepek/profil/" + account.id + ".jpg";
        account.vip = vip ? "vip" : "normal";
        account.menu = defaultMenu();
        accounts.put(email.toLowerCase(), account);
    }

    private static JsonArray defaultMenu() {
        JsonArray menu = new JsonArray();
        menu.add(menuItem("6", "Profilom", null, "0", "/profil"));
        menu.add(menuItem("7", "Adataim", null, "6", "/profil/adataim"));
        menu.add(menuItem("8", "Fotóim", null, "6", "/profil/fotoim"));
        menu.add(menuItem("9", "Beállítások", null, "6", "/beallitasok"));
        menu.add(menuItem("1", "Kezdőlap", null, "0", "/udvozlo"));
        menu.add(menuItem("2", "Keresés", null, "0", "/kereses"));
        menu.add(menuItem("3", "Üzenetek", 2, "0", "/uzenetek"));
        menu.add(menuItem("10", "Beérkezett", 2, "3", "/uzenetek/beerkezett"));
        menu.add(menuItem("11", "Elküldött", null, "3", "/uzenetek/elkuldott"));
        menu.add(menuItem("4", "Kapcsolataim", null, "0", "/kapcsolataim"));
        menu.add(menuItem("5", "Előfizetésem", null, "0", "/elofizetesem"));
        menu.add(menuItem("13", "Kijelentkezés", null, "0", "/kijelentkezes"));
        return menu;
    }

    private static JsonObject menuItem(String id, String name, Integer badge, String parentId, String url) {
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.addProperty("name", name);
        item.addProperty("badge", badge);
        item.addProperty("parent_id", parentId);
        item.addProperty("url", url);
        return item;
    }

    private void mail(String email, String password) {
        try {
            File parent = outbox.getAbsoluteFile().getParentFile();
            if (parent != null) parent.mkdirs();
            Files.writeString(outbox.toPath(), "to=" + email + " password=" + password + "\n",
                    StandardCharsets.UTF_8, StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private String randomHex(int bytes) {
        byte[] buffer = new byte[bytes];
        random.nextBytes(buffer);
        StringBuilder hex = new StringBuilder();
        for (byte b : buffer) hex.append(String.format("%02x", b));
        return hex.toString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null || rawQuery.isEmpty()) return query;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }
}
