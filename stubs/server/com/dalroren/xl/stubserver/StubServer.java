/*
 * Stand-in for the app's server, which can't be had. A small HTTP server on the JDK's
 * com.sun.net.httpserver that answers every path MiniApi, MainApi and AuthApi declare, computing
 * each answer from the in-memory Store (filled from seed.json), plus the Qiniu form upload
 * (POST /), the uploaded files and the app's H5 pages. Listens on localhost only.
 * Test scope, not part of the app.
 *
 * Start: mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=com.dalroren.xl.stubserver.StubServer [-Dexec.args=PORT]
 * In tests: StubServer s = new StubServer(); int port = s.start(0); ... s.lastCode(phone, type); s.stop();
 */
package com.dalroren.xl.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.dalroren.xl.stubserver.Store.err;
import static com.dalroren.xl.stubserver.Store.find;
import static com.dalroren.xl.stubserver.Store.s;

public final class StubServer {

    /** Token check: NONE skips it, OPTIONAL resolves a token if one is sent, REQUIRED needs a live one. */
    private static final int NONE = 0, OPTIONAL = 1, REQUIRED = 2;

    private static final class Req {
        final Map<String, String> p;
        final String token;
        JsonObject user;

        Req(Map<String, String> p, String token) {
            this.p = p;
            this.token = token;
        }

        String get(String k) {
            return p.getOrDefault(k, "");
        }
    }

    private interface Handler {
        JsonElement handle(Req r);
    }

    private static final class Route {
        final int auth;
        final Handler handler;

        Route(int auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer http;
    private ExecutorService executor;

    /** The picture every seed image shows: a 2x2 grey PNG. */
    private static final byte[] SEED_IMAGE = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAADklEQVR4nGOYBgYMEAoAMUYHCQEi2ZIAAAAASUVORK5CYII=");

    public StubServer() throws IOException {
        this(readSeed());
    }

    public StubServer(String seedJson) {
        store = new Store(seedJson);
        routes();
    }

    /** seed.json beside this class on the class path, else in stubs/server, or -Dstubserver.seed=FILE. */
    private static String readSeed() throws IOException {
        String file = System.getProperty("stubserver.seed");
        if (file == null) {
            try (InputStream in = StubServer.class.getResourceAsStream("seed.json")) {
                if (in != null) return new String(readAll(in), StandardCharsets.UTF_8);
            }
            file = "stubs/server/com/dalroren/xl/stubserver/seed.json";
        }
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }

    /** Starts on 127.0.0.1; port 0 picks a free one. Returns the port. */
    public synchronized int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
        return http.getAddress().getPort();
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        if (executor != null) executor.shutdownNow();
        http = null;
    }

    /** The last SMS code issued for this phone and type ("1" login, "2" reset, "3" bind), or null. */
    public String lastCode(String phone, String type) {
        synchronized (store) {
            return store.lastCode(phone, type);
        }
    }

    /** The star's sign-up for the role as JSON (status_auth, video, ...), or null: for tests. */
    public String signup(String roleId, String starUserId) {
        synchronized (store) {
            for (JsonObject x : store.signups.values()) {
                if (s(x, "role_id").equals(roleId) && s(x, "star_users_id").equals(starUserId)) return x.toString();
            }
            return null;
        }
    }

    /** For tests that begin at a later stage: signs the star up for the role (as signUp does), then sets its review state and video. */
    public void putSignup(String roleId, String starUserId, int statusAuth, String video) {
        synchronized (store) {
            if (signup(roleId, starUserId) == null) store.signUp(store.users.get(starUserId), null, roleId, null);
            for (JsonObject x : store.signups.values()) {
                if (s(x, "role_id").equals(roleId) && s(x, "star_users_id").equals(starUserId)) {
                    x.addProperty("status_auth", statusAuth);
                    x.addProperty("video", video);
                }
            }
        }
    }

    /** For tests that need a crowded role: n new certified stars, fit for the role, sign up for it as signUp does. */
    public void fillRole(String roleId, int n) {
        synchronized (store) {
            JsonObject role = find(store.roles, roleId, "角色");
            for (int k = 1; k <= n; k++) {
                JsonObject u = JsonParser.parseString("{\"type\":\"1\",\"status\":\"2\",\"role_type\":1,\"info\":{\"birthday\":\"2000-01-01\",\"head_img\":\"${host}/seed/u0.jpg\",\"logo\":\"${host}/seed/c0.jpg\"}}").getAsJsonObject();
                u.addProperty("id", "r" + roleId + "s" + k);
                u.getAsJsonObject("info").addProperty("star_name", "新人" + k);
                u.getAsJsonObject("info").addProperty("sex", Store.i(role, "sex") == 2 ? 2 : 1);
                store.users.put(s(u, "id"), u);
                store.signUp(u, null, roleId, null);
            }
        }
    }

    /** For tests of paging: n more crews like crew 61, named 《新剧k》剧组, published k hours ago. */
    public void fillGroups(int n) {
        synchronized (store) {
            JsonObject like = find(store.groups, "61", "剧组");
            for (int k = 1; k <= n; k++) {
                JsonObject g = like.deepCopy();
                g.addProperty("id", String.valueOf(6100 + k));
                g.addProperty("name", "《新剧" + k + "》剧组");
                g.addProperty("start_time", Store.now() - k * 3600L);
                store.groups.put(s(g, "id"), g);
            }
        }
    }

    /** Whether user uid has collected crew groupId. */
    public boolean followsGroup(String uid, String groupId) {
        synchronized (store) {
            return store.groupFollows.contains(uid + ">" + groupId);
        }
    }

    /** Whether star uid has signed up for crew groupId. */
    public boolean signedGroup(String uid, String groupId) {
        synchronized (store) {
            return store.groupSigns.contains(groupId + ">" + uid);
        }
    }

    /** The state, for tests that look behind the API. Lock on it while using it. */
    public Object store() {
        return store;
    }

    /** Copies of the records of one table of the state ("users", "msgs", "roles", "signups", "groups", ...). */
    public java.util.List<JsonObject> records(String table) {
        synchronized (store) {
            Map<String, JsonObject> map = "users".equals(table) ? store.users : "msgs".equals(table) ? store.msgs
                    : "roles".equals(table) ? store.roles : "signups".equals(table) ? store.signups
                    : "groups".equals(table) ? store.groups : "notices".equals(table) ? store.notices
                    : "actions".equals(table) ? store.actions : "comments".equals(table) ? store.comments : new HashMap<>();
            java.util.List<JsonObject> out = new ArrayList<>();
            for (JsonObject o : map.values()) out.add(o.deepCopy());
            return out;
        }
    }

    /** For tests of paged lists: n more directors, 导演1 to 导演n, after the seed's. */
    public void addDirectors(int n) {
        synchronized (store) {
            for (int k = 1; k <= n; k++) {
                JsonObject d = new JsonObject();
                d.addProperty("id", "d" + k);
                d.addProperty("title", "导演" + k);
                d.addProperty("photo", "${host}/seed/d0.jpg");
                d.addProperty("link", "/appapi/h5/about");
                store.directors.put(s(d, "id"), d);
            }
        }
    }

    /** A field of the user with this phone ("profile.city" reads one level down), or null when no user has that phone. */
    public String userField(String phone, String field) {
        synchronized (store) {
            JsonObject u = store.userByPhone(phone);
            if (u == null) return null;
            String[] path = field.split("\\.", 2);
            return path.length == 1 ? s(u, field) : s(u.has(path[0]) ? u.getAsJsonObject(path[0]) : null, path[1]);
        }
    }

    /** How many live sessions (tokens) the user with this phone has. */
    public int sessionCount(String phone) {
        synchronized (store) {
            JsonObject u = store.userByPhone(phone);
            return u == null ? 0 : (int) store.sessions.values().stream().filter(x -> s(x, "uid").equals(s(u, "id"))).count();
        }
    }

    /** Ends every session, as when the tokens expire. */
    public void expireSessions() {
        synchronized (store) {
            store.sessions.clear();
        }
    }

    /** The feedback texts received, oldest first. */
    public java.util.List<String> feedbackTexts() {
        synchronized (store) {
            java.util.List<String> out = new ArrayList<>();
            for (JsonObject f : store.feedback) out.add(s(f, "content"));
            return out;
        }
    }

    /** Makes this the newest version the server offers. */
    public void setLatestVersion(String version) {
        synchronized (store) {
            store.version.addProperty("version", version);
        }
    }

    /** How many users follow this user (the fan count the server reports). */
    public long fansOf(String userId) {
        synchronized (store) {
            return store.follows.stream().filter(p -> p.endsWith(">" + userId)).count();
        }
    }

    /** Whether user a follows user b. */
    public boolean follows(String a, String b) {
        synchronized (store) {
            return store.follows.contains(a + ">" + b);
        }
    }

    /** Whether the action with this id still exists. */
    public boolean hasAction(String id) {
        synchronized (store) {
            return store.actions.containsKey(id);
        }
    }

    /** Whether user uid likes the action. */
    public boolean likes(String uid, String actionId) {
        synchronized (store) {
            return store.likes.contains(uid + ">" + actionId);
        }
    }

    /** The bytes uploaded under this key (Qiniu form upload), or null. */
    public byte[] file(String key) {
        synchronized (store) {
            return store.files.get(key);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer server = new StubServer();
        int port = server.start(args.length > 0 ? Integer.parseInt(args[0]) : 8090);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub-server] stand-in for the app's server on http://127.0.0.1:" + port + "/ (Ctrl-C stops it)");
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ routes

    private void on(String path, int auth, Handler h) {
        routes.put(path, new Route(auth, h));
    }

    private void routes() {
        final Store st = store;
        // AuthApi
        on("/appapi/auth/login", NONE, r -> st.loginWithPassword(r.get("phone"), r.get("pwd")));
        on("/appapi/auth/loginByCode", NONE, r -> st.loginWithCode(r.get("phone"), r.get("code")));
        on("/appapi/auth/sendCode", NONE, r -> {
            st.sendCode(r.get("phone"), r.get("type"));
            return null;
        });
        on("/appapi/auth/resetPwd", NONE, r -> st.resetPassword(r.get("phone"), r.get("code"), r.get("pwd")));
        on("/appapi/auth/setPwd", REQUIRED, r -> {
            st.setPassword(r.user, r.get("pwd"), r.get("re_pwd"));
            return null;
        });
        on("/appapi/auth/bindPhone", NONE, r -> st.bindPhone(r.get("phone"), r.get("code"), r.get("openid"), r.get("unionid"), r.get("username"), r.get("photo")));
        on("/appapi/auth/wechat", NONE, r -> st.loginWithWechat(r.get("code")));
        on("/appapi/user/feedback", OPTIONAL, r -> {
            if (Store.empty(r.get("content"))) throw err(Store.BAD_REQUEST, "请填写反馈内容");
            JsonObject f = new JsonObject();
            f.addProperty("uid", s(r.user, "id"));
            f.addProperty("content", r.get("content"));
            f.addProperty("ts", Store.now());
            st.feedback.add(f);
            return null;
        });
        // MiniApi
        on("/api/member/update", REQUIRED, r -> st.updateProfile(r.user, r.p));
        on("/appapi/mini/appAuthStarInfo", REQUIRED, r -> done(() -> st.starAuth(r.user, r.get("real_head_img"))));
        on("/api/member/updatePwd", REQUIRED, r -> st.updatePassword(r.user, r.token, r.get("old_pwd"), r.get("pwd")));
        on("/appapi/mini/publish", REQUIRED, r -> done(() -> st.publish(r.user, r.p)));
        on("/appapi/mini/signOut", OPTIONAL, r -> done(() -> st.signOut(r.token)));
        on("/appapi/mini/editStarInfo", REQUIRED, r -> done(() -> st.editStarInfo(r.user, r.p)));
        on("/appapi/mini/addStarMedia", REQUIRED, r -> done(() -> st.addStarMedia(r.user, r.p)));
        on("/appapi/mini/deleteStarMedia", REQUIRED, r -> done(() -> st.deleteFromCard(r.user, r.get("id"), "live", "stage", "video")));
        on("/appapi/mini/editStarWorks", REQUIRED, r -> done(() -> st.editStarWorks(r.user, r.p)));
        on("/appapi/mini/deleteStarWork", REQUIRED, r -> done(() -> st.deleteFromCard(r.user, r.get("id"), "works")));
        on("/goappapi/agent/save", REQUIRED, r -> done(() -> st.saveAgent(r.user, r.p)));
        on("/goappapi/agent/starsave", REQUIRED, r -> done(() -> st.saveStarAgent(r.user, r.p)));
        on("/appapi/mini/logoutUser", REQUIRED, r -> done(() -> st.deleteAccount(r.user)));
        on("/appapi/mini/getTokenToUserInfo", REQUIRED, r -> st.loginView(r.user, r.token));
        on("/appapi/mini/upJpushId", REQUIRED, r -> {
            if (Store.empty(r.get("jpush_id"))) throw err(Store.BAD_REQUEST, "推送ID为空");
            r.user.addProperty("jpush_id", r.get("jpush_id"));
            return null;
        });
        // MainApi: home, config, upload
        on("/appapi/home/list", OPTIONAL, r -> st.home(r.user, r.get("page")));
        on("/appapi/config/version", OPTIONAL, r -> st.checkVersion(r.get("version")));
        on("/appapi/config/online", OPTIONAL, r -> st.online.deepCopy());
        on("/appapi/upload/token", REQUIRED, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("token", uploadToken(Store.now() + uploadTokenSeconds));
            return o;
        });
        // stars, users, actions
        on("/appapi/star/info", OPTIONAL, r -> st.starInfo(r.user, r.get("star_id")));
        on("/appapi/star/hot", OPTIONAL, r -> st.hotStars(r.user));
        on("/appapi/star/search", OPTIONAL, r -> st.search(r.user, r.p));
        on("/appapi/user/fav", REQUIRED, r -> st.favUser(r.user, r.get("user_id")));
        on("/appapi/user/favList", OPTIONAL, r -> st.followList(r.user, r.get("user_id"), r.get("page"), false));
        on("/appapi/user/fansList", OPTIONAL, r -> st.followList(r.user, r.get("user_id"), r.get("page"), true));
        on("/appapi/action/userList", OPTIONAL, r -> st.userActions(r.user, r.get("user_id"), r.get("page"), r.get("pageSize")));
        on("/appapi/action/hot", OPTIONAL, r -> st.hotActions(r.user, r.get("page")));
        on("/appapi/action/detail", OPTIONAL, r -> st.actionDetail(r.user, r.get("id")));
        on("/appapi/action/delete", REQUIRED, r -> done(() -> st.deleteAction(r.user, r.get("id"))));
        on("/appapi/action/like", REQUIRED, r -> done(() -> st.likeAction(r.user, r.get("id"))));
        on("/appapi/action/comments", OPTIONAL, r -> st.comments(r.user, r.get("action_id")));
        on("/appapi/action/comment", REQUIRED, r -> done(() -> st.addComment(r.user, r.get("action_id"), r.get("content"), r.get("reply_id"))));
        // crews, agents
        on("/appapi/group/list", OPTIONAL, r -> st.groupList(r.user, r.get("page"), r.get("sort"), r.get("keyword")));
        on("/appapi/group/followList", REQUIRED, r -> st.followedGroups(r.user, r.get("page")));
        on("/appapi/group/info", OPTIONAL, r -> st.groupView(find(st.groups, r.get("id"), "剧组"), r.user));
        on("/appapi/group/follow", REQUIRED, r -> done(() -> st.followGroup(r.user, r.get("id"))));
        on("/appapi/group/join", REQUIRED, r -> done(() -> st.joinGroup(r.user, r.get("id"), null)));
        on("/appapi/group/signStar", REQUIRED, r -> done(() -> st.joinGroup(r.user, r.get("group_id"), r.get("star_id"))));
        on("/appapi/agent/starsForGroup", REQUIRED, r -> st.agentStarList(r.user, null, r.get("group_id")));
        on("/appapi/agent/stars", REQUIRED, r -> st.agentStarList(r.user, r.get("role_id"), null));
        on("/appapi/agent/deleteStar", REQUIRED, r -> done(() -> st.deleteStar(r.user, r.get("id"))));
        // casting
        on("/appapi/msg/list", OPTIONAL, r -> st.msgList(r.user, r.get("page"), m -> true));
        on("/appapi/msg/detail", OPTIONAL, r -> st.msgView(find(st.msgs, r.get("msg_id"), "通告"), r.user, true));
        on("/appapi/msg/role", OPTIONAL, r -> st.roleView(find(st.roles, r.get("role_id"), "角色"), r.user, true));
        on("/appapi/msg/signUp", REQUIRED, r -> done(() -> st.signUp(r.user, r.get("msg_id"), r.get("role_id"), r.get("star_id"))));
        on("/appapi/msg/signed", REQUIRED, r -> st.signedMsgs(r.user, r.get("page")));
        on("/appapi/msg/mine", REQUIRED, r -> st.msgList(r.user, r.get("page"), m -> s(m, "user_id").equals(s(r.user, "id"))));
        on("/appapi/msg/mineRoles", REQUIRED, r -> st.msgView(st.ownMsg(r.user, r.get("msg_id")), r.user, true));
        on("/appapi/msg/signups", REQUIRED, r -> st.signupList(r.user, r.p));
        on("/appapi/msg/roleStars", OPTIONAL, r -> st.roleStars(r.user, r.get("role_id"), r.get("page")));
        on("/appapi/msg/roleVideos", OPTIONAL, r -> st.roleVideos(r.user, r.get("role_id"), r.get("page")));
        on("/appapi/signup/detail", REQUIRED, r -> st.signupDetail(r.user, r.get("id")));
        on("/appapi/signup/review", REQUIRED, r -> done(() -> st.reviewSignup(r.user, r.get("star_users_id"), r.get("role_id"), r.get("type"))));
        on("/appapi/signup/reviewVideo", REQUIRED, r -> done(() -> st.reviewVideo(r.user, r.get("star_users_id"), r.get("role_id"), r.get("type"))));
        on("/appapi/signup/video", REQUIRED, r -> done(() -> st.addSignVideo(r.user, r.get("role_id"), r.get("video"), r.get("star_id"))));
        on("/appapi/signup/remark", REQUIRED, r -> done(() -> st.addUserMsg(r.user, r.get("star_users_id"), r.get("msg"))));
        on("/appapi/signup/comment", REQUIRED, r -> done(() -> st.submitComment(r.user, r.get("id"), r.get("comment"))));
        on("/appapi/notice/list", REQUIRED, r -> st.noticeList(r.user, r.get("page")));
        on("/appapi/topic/info", OPTIONAL, r -> st.topic(r.user, r.get("id")));
        // directors
        on("/appapi/director/list", OPTIONAL, r -> Store.page(new ArrayList<>(st.directors.values()), r.get("page"), "10", st::directorView));
        on("/appapi/director/detail", OPTIONAL, r -> st.directorView(find(st.directors, r.get("id"), "导演")));
        on("/appapi/director/dynamics", OPTIONAL, r -> st.directorChildren(r.get("director_id"), "dynamic", r.get("status"), r.get("page")));
        on("/appapi/director/works", OPTIONAL, r -> st.directorChildren(r.get("director_id"), "work", r.get("type"), r.get("page")));
        on("/appapi/director/news", OPTIONAL, r -> st.directorChildren(r.get("director_id"), "news", null, r.get("page")));
    }

    private static JsonElement done(Runnable action) {
        action.run();
        return null;
    }

    // ------------------------------------------------------------------ HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = readAll(ex.getRequestBody());
            if (path.equals("/") && "POST".equals(ex.getRequestMethod())) {
                upload(ex, body);
                return;
            }
            Route route = routes.get(path);
            if (route == null) {
                serveFile(ex, path);
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) parseForm(new String(body, StandardCharsets.UTF_8), p);
            JsonObject out = new JsonObject();
            synchronized (store) {
                try {
                    Req r = new Req(p, ex.getRequestHeaders().getFirst("token"));
                    if (route.auth != NONE) r.user = store.session(r.token);
                    if (route.auth == REQUIRED && r.user == null) throw err(Store.LOGIN_EXPIRED, "请先登录");
                    JsonElement result = route.handler.handle(r);
                    envelope(out, 200, "操作成功");
                    if (result != null) out.add("resultMessage", result);
                } catch (Store.ApiError e) {
                    envelope(out, e.code, e.getMessage());
                }
            }
            // seed media live on this server: ${host} is its own address
            String json = gson.toJson(out).replace("${host}", "http://127.0.0.1:" + http.getAddress().getPort());
            send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void envelope(JsonObject out, int code, String tip) {
        out.addProperty("resultCode", code);
        out.addProperty("tipMessage", tip);
        out.addProperty("IsSuccess", code == 200);
    }

    /** Uploaded files by key, and the H5 pages (about, privacy, userService) from the seed. */
    private void serveFile(HttpExchange ex, String path) throws IOException {
        byte[] data;
        String type = "application/octet-stream";
        synchronized (store) {
            String key = path.substring(1);
            data = store.files.get(key);
            if (data == null && path.startsWith("/appapi/h5/") && store.pages.has(path.substring(11))) {
                String page = s(store.pages, path.substring(11));
                // the page's title is its first heading
                data = ("<html><head><meta charset=\"utf-8\"><title>" + page.replaceAll("(?s)^.*?<h2>(.*?)</h2>.*$", "$1") + "</title></head><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
                type = "text/html; charset=utf-8";
            } else if (key.endsWith(".jpg") || key.endsWith(".jpeg")) {
                type = "image/jpeg";
            } else if (key.endsWith(".png")) {
                type = "image/png";
            } else if (key.endsWith(".mp4")) {
                type = "video/mp4";
            }
        }
        if (data == null && path.startsWith("/seed/") && type.startsWith("image/")) {
            data = SEED_IMAGE;
            type = "image/png";
        }
        if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else send(ex, 200, type, data);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ------------------------------------------------------------------ Qiniu form upload

    private String qiniu(String k) {
        return s(store.config.getAsJsonObject("qiniu"), k);
    }

    /** How long an upload token stays valid; a token past its deadline is refused. */
    public long uploadTokenSeconds = 3600;

    /** ak:base64url(hmac-sha1(sk, policy)):base64url({"scope":bucket,"deadline":..}), as the Qiniu SDK expects. */
    String uploadToken(long deadline) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", qiniu("bucket"));
        policy.addProperty("deadline", deadline);
        String encoded = b64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return qiniu("ak") + ":" + b64(hmacSha1(qiniu("sk"), encoded)) + ":" + encoded;
    }

    /** POST / multipart (file, crc32, key, token): checks token and crc32, stores the file, answers {key, hash}. */
    private void upload(HttpExchange ex, byte[] body) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
        Map<String, byte[]> parts = m.find() ? multipart(body, m.group(1)) : new HashMap<>();
        String token = text(parts, "token"), key = text(parts, "key"), crc = text(parts, "crc32");
        byte[] file = parts.get("file");
        String error = null;
        int status = 200;
        String[] t = token == null ? new String[0] : token.split(":");
        JsonObject policy = null;
        if (t.length == 3 && t[0].equals(qiniu("ak")) && t[1].equals(b64(hmacSha1(qiniu("sk"), t[2])))) {
            policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        if (policy == null || policy.get("deadline").getAsLong() < Store.now()) {
            status = 401;
            error = "bad token";
        } else if (file == null) {
            status = 400;
            error = "file is empty";
        } else if (crc != null && !crc.equals(String.valueOf(crc32(file)))) {
            status = 406;
            error = "crc32 not match";
        } else {
            String scope = s(policy, "scope");
            if (key == null) key = etag(file);
            if (scope.contains(":") && !scope.equals(qiniu("bucket") + ":" + key)) {
                status = 403;
                error = "key doesn't match with scope";
            }
        }
        JsonObject out = new JsonObject();
        if (error == null) {
            synchronized (store) {
                // The stub stores under the key even when a file already sits there, replacing it,
                // and keeps files only in memory. Qiniu, given a scope of just the bucket, only
                // adds new files: an upload to an existing key with different content is refused
                // there rather than overwriting it.
                store.files.put(key, file);
            }
            out.addProperty("key", key);
            out.addProperty("hash", etag(file));
        } else {
            out.addProperty("error", error);
        }
        send(ex, status, "application/json", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    private static String text(Map<String, byte[]> parts, String name) {
        return parts.containsKey(name) ? new String(parts.get(name), StandardCharsets.UTF_8) : null;
    }

    private static Map<String, byte[]> multipart(byte[] body, String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        Pattern name = Pattern.compile("name=\"([^\"]*)\"");
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            int headerEnd = indexOf(body, blank, start);
            int next = headerEnd < 0 ? -1 : indexOf(body, delim, headerEnd + 4);
            if (next < 0) break;
            Matcher m = name.matcher(new String(body, start, headerEnd - start, StandardCharsets.UTF_8));
            if (m.find()) parts.put(m.group(1), Arrays.copyOfRange(body, headerEnd + 4, next - 2));
            pos = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int k = from; k <= data.length - pattern.length; k++) {
            for (int j = 0; j < pattern.length; j++) if (data[k + j] != pattern[j]) continue outer;
            return k;
        }
        return -1;
    }

    private static long crc32(byte[] data) {
        CRC32 c = new CRC32();
        c.update(data);
        return c.getValue();
    }

    /** Qiniu's etag: 0x16 + sha1 for one 4 MB block, else 0x96 + sha1 of the blocks' sha1s. */
    static String etag(byte[] data) {
        int block = 4 << 20;
        if (data.length <= block) return b64(prefix((byte) 0x16, sha1(data)));
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        for (int k = 0; k < data.length; k += block) {
            byte[] h = sha1(Arrays.copyOfRange(data, k, Math.min(data.length, k + block)));
            all.write(h, 0, h.length);
        }
        return b64(prefix((byte) 0x96, sha1(all.toByteArray())));
    }

    private static byte[] prefix(byte b, byte[] rest) {
        byte[] out = new byte[rest.length + 1];
        out[0] = b;
        System.arraycopy(rest, 0, out, 1, rest.length);
        return out;
    }

    private static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] hmacSha1(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] data) {
        return Base64.getUrlEncoder().encodeToString(data);
    }
}
