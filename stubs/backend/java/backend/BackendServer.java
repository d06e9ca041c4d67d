/*
 * BackendServer.start builds one instance, binds an HttpServer to the host and port parsed from
 * WjbConstants.SERVER_HOST and sends every path to handle. handle runs synchronized, so requests
 * reach the in-memory maps one at a time. It answers /ip with the caller's address and /agreement
 * paths with small HTML pages. For other paths it parses a POST body as JSON, turning non-objects
 * into an empty object, resolves the token header through sessions to a user id and lets answer
 * dispatch by path. The instance and its data persist until stop, so tests sharing the class
 * loader see each other's changes.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tallavel.WjbConstants;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the app's own backend server, which cannot be had. A small JSON-over-HTTP server on
 * the loopback address and port of WjbConstants.SERVER_HOST, with its data in memory: users and
 * their sessions, the WeChat sign-in side (authorisation code to WeChat account, a plain mapping),
 * groups that can be joined, products, devices, orders and crash reports. Every answer is
 * {code, msg, data, sessionId}, code 200 meaning success.
 */
public class BackendServer {
    private static BackendServer instance;
    private static HttpServer server;

    private final Gson gson = new Gson();
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> unionIdToUser = new HashMap<>();
    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, JsonObject> wxAccounts = new HashMap<>();
    private final Map<String, Set<String>> groupMembers = new HashMap<>();
    private final Map<String, String[]> products = new HashMap<>();
    private final Map<String, String> devices = new HashMap<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();

    private BackendServer() {
        addUser("1001", "13800000001", "token-1001", "union-1001");
        addUser("1002", "13800000002", "token-1002", null);
        addWxAccount("wx-code-1001", "openid-1001", "union-1001", "小吉");
        addWxAccount("wx-code-3003", "openid-3003", "union-3003", "新朋友");
        addWxAccount("wx-code-4004", "openid-4004", "", "未关联开放平台");
        groupMembers.put("g1", new HashSet<>(java.util.Collections.singleton("1002")));
        groupMembers.put("g2", new HashSet<String>());
        products.put("p1", new String[]{"Mate 60 手机", "4999.00"});
    }

    private void addUser(String userId, String account, String token, String unionId) {
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("account", account);
        user.addProperty("headImg", "");
        users.put(userId, user);
        sessions.put(token, userId);
        if (unionId != null) {
            unionIdToUser.put(unionId, userId);
        }
    }

    private void addWxAccount(String code, String openId, String unionId, String nickname) {
        JsonObject account = new JsonObject();
        account.addProperty("openid", openId);
        account.addProperty("unionid", unionId);
        account.addProperty("nickname", nickname);
        wxAccounts.put(code, account);
    }

    /** Starts the server once per class loader; later calls return the running one. */
    public static synchronized BackendServer start() throws Exception {
        if (instance == null) {
            URI host = URI.create(WjbConstants.SERVER_HOST);
            BackendServer backend = new BackendServer();
            server = HttpServer.create(new InetSocketAddress(host.getHost(), host.getPort()), 0);
            server.createContext("/", backend::handle);
            server.start();
            instance = backend;
        }
        return instance;
    }

    /** Stops the server; the next start begins again with the initial data. */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            instance = null;
        }
    }

    public synchronized List<JsonObject> reports() {
        return new ArrayList<>(reports);
    }

    public synchronized String deviceOf(String userId) {
        return devices.get(userId);
    }

    private synchronized void handle(HttpExchange exchange) throws java.io.IOException {
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/ip")) {
            send(exchange, "text/plain", exchange.getRemoteAddress().getAddress().getHostAddress());
            return;
        }
        if (path.startsWith("/agreement")) {
            String title = path.endsWith("/recharge") ? "充值协议" : "用户协议和隐私政策";
            send(exchange, "text/html", "<html><body><h1>" + title + "</h1></body></html>");
            return;
        }
        JsonObject body = new JsonObject();
        if ("POST".equals(exchange.getRequestMethod())) {
            JsonElement json = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8));
            body = json.isJsonObject() ? json.getAsJsonObject() : body;
        }
        String userId = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        send(exchange, "application/json", gson.toJson(answer(path, body, userId)));
    }

    private JsonObject answer(String path, JsonObject body, String userId) {
        switch (path) {
            case "/exception/add":
                reports.add(body);
                return ok(null);
            case "/wx/pre": {
                JsonObject account = wxAccounts.get(text(body, "id"));
                return account == null ? reply(400, "微信授权失败") : ok(account);
            }
            case "/wx/login": {
                String boundUser = unionIdToUser.get(text(body, "openId"));
                if (boundUser == null) {
                    return reply(404, "该微信未绑定用户");
                }
                String token = UUID.randomUUID().toString();
                sessions.put(token, boundUser);
                JsonObject answer = ok(null);
                answer.addProperty("sessionId", token);
                return answer;
            }
            case "/user/get":
                return userId == null ? reply(401, "登录已失效，请重新登录") : ok(users.get(userId));
            case "/user/device":
                if (userId == null) {
                    return reply(401, "登录已失效，请重新登录");
                }
                devices.put(userId, text(body, "id"));
                return ok(null);
            case "/group/check": {
                Set<String> members = groupMembers.get(text(body, "groupId"));
                if (members == null) {
                    return reply(500, "拼团不存在");
                }
                return members.contains(text(body, "userId")) ? reply(500, "您已参加该拼团") : ok(null);
            }
            case "/group/order":
                return createGroupOrder(body, userId);
            default:
                return reply(404, "接口不存在");
        }
    }

    private JsonObject createGroupOrder(JsonObject body, String userId) {
        Set<String> members = groupMembers.get(text(body, "activityId"));
        String[] product = products.get(text(body, "productId"));
        if (userId == null) {
            return reply(401, "登录已失效，请重新登录");
        } else if (members == null || product == null) {
            return reply(500, "拼团或商品不存在");
        } else if (!members.add(userId)) {
            return reply(500, "您已参加该拼团");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "G" + (10000 + orders.size() + 1));
        order.addProperty("productName", product[0]);
        order.addProperty("totalPrice", product[1]);
        orders.add(order);
        return ok(order);
    }

    private static String text(JsonObject body, String name) {
        JsonElement value = body.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private JsonObject ok(JsonElement data) {
        JsonObject answer = reply(200, "成功");
        answer.add("data", data);
        return answer;
    }

    private static JsonObject reply(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        return answer;
    }

    private static void send(HttpExchange exchange, String type, String text) throws java.io.IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
