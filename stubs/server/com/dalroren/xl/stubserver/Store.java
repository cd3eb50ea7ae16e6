/*
 * Stand-in for the app's server (which can't be had): the in-memory state behind StubServer,
 * filled at start from seed.json. Every answer is computed from this state. Not part of the app.
 */
package com.dalroren.xl.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Keeps every record as a Gson JsonObject in maps keyed by id, which keep insertion order.
 * Relations are kept as "a>b" strings in sets. Each answer is built as a fresh JSON view over that
 * state. The constructor first runs resolveTimes over the whole seed, before any map is filled.
 * That turns relative times into epoch seconds and moves nextId past every numeric seed id of up
 * to nine digits, so newId does not hand out those ids again. Business failures are thrown as
 * ApiError, carrying a code and a message. Lists go out through page, and "newest first" is simply
 * the insertion order reversed.
 */
final class Store {

    /** A business error: answered as {resultCode: code, tipMessage: message}. */
    static final class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The code network.error.ApiException.isLoginExpired() recognises. */
    static final int LOGIN_EXPIRED = 1;
    static final int BAD_REQUEST = 400, FORBIDDEN = 403, NOT_FOUND = 404, CONFLICT = 409;
    /** The code BindPhoneLoginCallback recognises: the phone is already bound to another WeChat account. */
    static final int PHONE_BOUND = 1002;

    private static final List<String> INFO_KEYS = Arrays.asList("name", "star_name", "head_img", "intro", "sex", "birthday",
            "height", "weight", "language", "nation", "home_place", "native_place", "school", "company", "speciality", "logo",
            "logo_land", "schedule_start", "schedule_end", "desc_like", "agent", "agent_phone", "phone", "brokerage_agency",
            "my_introduce", "cardno", "identity_type", "identity_img");
    private static final String[] MEDIA_LISTS = {null, "live", "stage", "video"};

    final JsonObject config, version, online, hot, pages;
    final Map<String, JsonObject> users = new LinkedHashMap<>(), actions = new LinkedHashMap<>(),
            comments = new LinkedHashMap<>(), msgs = new LinkedHashMap<>(), roles = new LinkedHashMap<>(),
            signups = new LinkedHashMap<>(), groups = new LinkedHashMap<>(), directors = new LinkedHashMap<>(),
            directorItems = new LinkedHashMap<>(), topics = new LinkedHashMap<>(), notices = new LinkedHashMap<>();
    final List<JsonObject> home = new ArrayList<>(), feedback = new ArrayList<>();
    /** "a>b": a follows user b; a likes action b; a follows group b; b (a user) signed up for group a. */
    final Set<String> follows = new HashSet<>(), likes = new HashSet<>(), groupFollows = new HashSet<>(), groupSigns = new HashSet<>();
    final Map<String, JsonObject> sessions = new HashMap<>(), codes = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1;

    Store(String seedJson) {
        JsonObject seed = JsonParser.parseString(seedJson).getAsJsonObject();
        resolveTimes(seed);
        config = seed.getAsJsonObject("config");
        version = seed.getAsJsonObject("version");
        online = seed.getAsJsonObject("online");
        hot = seed.getAsJsonObject("hot");
        pages = seed.getAsJsonObject("pages");
        load(seed, "users", users);
        load(seed, "actions", actions);
        load(seed, "comments", comments);
        load(seed, "msgs", msgs);
        load(seed, "roles", roles);
        load(seed, "signups", signups);
        load(seed, "groups", groups);
        load(seed, "directors", directors);
        load(seed, "directorItems", directorItems);
        load(seed, "topics", topics);
        load(seed, "notices", notices);
        for (JsonElement e : seed.getAsJsonArray("home")) home.add(e.getAsJsonObject());
        pairs(seed, "follows", follows);
        pairs(seed, "likes", likes);
        pairs(seed, "groupFollows", groupFollows);
        pairs(seed, "groupSigns", groupSigns);
        for (JsonObject u : users.values()) ensureInfo(u);
    }

    private void load(JsonObject seed, String name, Map<String, JsonObject> into) {
        for (JsonElement e : seed.getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject();
            into.put(s(o, "id"), o);
        }
    }

    private static void pairs(JsonObject seed, String name, Set<String> into) {
        for (JsonElement e : seed.getAsJsonArray(name)) {
            JsonArray p = e.getAsJsonArray();
            into.add(p.get(0).getAsString() + ">" + p.get(1).getAsString());
        }
    }

    /** Seed times are written relative to the start, e.g. "-3d": three days ago, in epoch seconds. */
    private void resolveTimes(JsonElement e) {
        if (e.isJsonArray()) {
            for (JsonElement c : e.getAsJsonArray()) resolveTimes(c);
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                JsonElement v = en.getValue();
                if ((en.getKey().contains("time") || en.getKey().equals("ts")) && v.isJsonPrimitive()
                        && v.getAsString().matches("[+-]?\\d+d")) {
                    String d = v.getAsString();
                    en.setValue(new JsonPrimitive(now() + Long.parseLong(d.substring(0, d.length() - 1).replace("+", "")) * 86400));
                } else {
                    if (en.getKey().equals("id") && v.isJsonPrimitive() && v.getAsString().matches("\\d{1,9}"))
                        nextId = Math.max(nextId, Long.parseLong(v.getAsString()) + 1);
                    resolveTimes(v);
                }
            }
        }
    }

    // ------------------------------------------------------------------ helpers

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k) {
        return toInt(s(o, k), 0);
    }

    static long l(JsonObject o, String k) {
        try {
            return Long.parseLong(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int toInt(String v, int def) {
        try {
            return Integer.parseInt(v.trim());
        } catch (Exception e) {
            return def;
        }
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static List<String> csv(String v) {
        List<String> out = new ArrayList<>();
        if (v != null) for (String p : v.split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    static ApiError err(int code, String message) {
        return new ApiError(code, message);
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String fmt(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(seconds * 1000));
    }

    static JsonObject find(Map<String, JsonObject> map, String id, String what) {
        JsonObject o = id == null ? null : map.get(id);
        if (o == null) throw err(NOT_FOUND, what + "不存在");
        return o;
    }

    private static String require(String v, String what) {
        if (empty(v)) throw err(BAD_REQUEST, "请填写" + what);
        return v.trim();
    }

    /** A page of a list, as DataListModel reads it (page from 1; hasMore = page*pageSize < count). */
    static <T> JsonObject page(List<T> all, String page, String pageSize, Function<T, JsonElement> view) {
        int p = Math.max(1, toInt(page == null ? "" : page, 1));
        int size = toInt(pageSize == null ? "" : pageSize, 10);
        if (size <= 0) size = 10;
        JsonArray list = new JsonArray();
        for (int k = (p - 1) * size; k < Math.min(all.size(), p * size); k++) list.add(view.apply(all.get(k)));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", all.size());
        o.addProperty("page", p);
        o.addProperty("pageSize", size);
        o.addProperty("dateline", String.valueOf(now()));
        return o;
    }

    private static <T> List<T> where(Map<String, T> map, Predicate<T> p) {
        return map.values().stream().filter(p).collect(Collectors.toList());
    }

    private static <T> List<T> newestFirst(List<T> list) {
        Collections.reverse(list);
        return list;
    }

    // ------------------------------------------------------------------ users and sessions

    private void ensureInfo(JsonObject u) {
        if (!u.has("info")) u.add("info", new JsonObject());
        JsonObject info = u.getAsJsonObject("info");
        if (!info.has("id")) info.addProperty("id", newId());
        info.addProperty("star_id", s(u, "id"));
        for (String k : new String[]{"star_name", "name", "head_img", "logo", "logo_land", "intro", "birthday", "height", "weight",
                "phone", "nation", "school", "language", "home_place", "native_place", "speciality", "agent", "brokerage_agency", "company"})
            if (!info.has(k)) info.addProperty(k, "");
        for (String k : new String[]{"live", "stage", "video", "works"}) arr(info, k);
    }

    static JsonObject info(JsonObject u) {
        return u.getAsJsonObject("info");
    }

    JsonObject userByPhone(String phone) {
        for (JsonObject u : users.values()) if (!empty(phone) && phone.equals(s(u, "phone"))) return u;
        return null;
    }

    private JsonObject userByOpenid(String openid) {
        for (JsonObject u : users.values()) if (!empty(openid) && openid.equals(s(u, "openid"))) return u;
        return null;
    }

    boolean isAgent(JsonObject u) {
        return u != null && i(u, "role_type") == 2;
    }

    boolean isStar(JsonObject u) {
        return u != null && "1".equals(s(u, "type"));
    }

    private String displayName(JsonObject u) {
        String n = s(info(u), "star_name");
        if (empty(n)) n = s(info(u), "name");
        return empty(n) ? s(u, "username") : n;
    }

    /** The stars an agent manages: their cards name the agent in star_agent_id. */
    List<JsonObject> agentStars(JsonObject agent) {
        return where(users, u -> s(agent, "id").equals(s(info(u), "star_agent_id")));
    }

    /** The user itself, or (star_id given) one of its stars if it is their agent. */
    JsonObject target(JsonObject u, String starId) {
        if (empty(starId) || starId.equals(s(u, "id"))) return u;
        JsonObject star = find(users, starId, "艺人");
        if (!s(u, "id").equals(s(info(star), "star_agent_id"))) throw err(FORBIDDEN, "只能管理自己旗下的艺人");
        return star;
    }

    /** Resolves the token header; an unknown or ended token is a login expiry. */
    JsonObject session(String token) {
        if (empty(token)) return null;
        JsonObject s = sessions.get(token);
        if (s == null || l(s, "until") < now() || !users.containsKey(s(s, "uid"))) {
            sessions.remove(token);
            throw err(LOGIN_EXPIRED, "登录已过期，请重新登录");
        }
        return users.get(s(s, "uid"));
    }

    private JsonObject login(JsonObject u) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder token = new StringBuilder();
        for (byte x : b) token.append(String.format("%02x", x));
        JsonObject s = new JsonObject();
        s.addProperty("uid", s(u, "id"));
        s.addProperty("until", now() + config.get("tokenDays").getAsLong() * 86400);
        sessions.put(token.toString(), s);
        return loginView(u, token.toString());
    }

    JsonObject loginView(JsonObject u, String token) {
        JsonObject v = userView(u, u, true);
        v.addProperty("token", token);
        return v;
    }

    private JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("id", newId());
        u.addProperty("phone", phone == null ? "" : phone);
        u.addProperty("pwd", "");
        u.addProperty("type", "0");
        u.addProperty("status", "0");
        u.addProperty("role_type", 0);
        users.put(s(u, "id"), u);
        ensureInfo(u);
        return u;
    }

    // ------------------------------------------------------------------ SMS codes and login

    /** type 1 login, 2 reset password, 3 bind phone. The code is printed, as if sent by SMS. */
    String sendCode(String phone, String type) {
        if (empty(phone) || !phone.matches("1\\d{10}")) throw err(BAD_REQUEST, "手机号格式不正确");
        if (!Arrays.asList("1", "2", "3").contains(type)) throw err(BAD_REQUEST, "验证码类型错误");
        if ("2".equals(type) && userByPhone(phone) == null) throw err(NOT_FOUND, "该手机号未注册");
        String code = String.format("%06d", random.nextInt(1000000));
        JsonObject c = new JsonObject();
        c.addProperty("code", code);
        c.addProperty("until", now() + 300);
        codes.put(phone + "|" + type, c);
        System.out.println("[stub-server] SMS code for " + phone + " (type " + type + "): " + code);
        return code;
    }

    String lastCode(String phone, String type) {
        JsonObject c = codes.get(phone + "|" + type);
        return c == null ? null : s(c, "code");
    }

    private void checkCode(String phone, String type, String code) {
        JsonObject c = codes.get(phone + "|" + type);
        if (c == null || l(c, "until") < now() || !s(c, "code").equals(code == null ? "" : code.trim()))
            throw err(BAD_REQUEST, "验证码错误或已过期");
        codes.remove(phone + "|" + type);
    }

    JsonObject loginWithPassword(String phone, String pwd) {
        JsonObject u = userByPhone(phone);
        if (u == null || empty(s(u, "pwd")) || !s(u, "pwd").equals(pwd)) throw err(BAD_REQUEST, "账号或密码错误");
        return login(u);
    }

    /** Logs in by code; an unknown phone registers a new (ordinary) account without a password. */
    JsonObject loginWithCode(String phone, String code) {
        checkCode(phone, "1", code);
        JsonObject u = userByPhone(phone);
        return login(u != null ? u : newUser(phone));
    }

    JsonObject resetPassword(String phone, String code, String pwd) {
        checkCode(phone, "2", code);
        JsonObject u = userByPhone(phone);
        if (u == null) throw err(NOT_FOUND, "该手机号未注册");
        u.addProperty("pwd", checkPwd(pwd));
        return login(u);
    }

    private static String checkPwd(String pwd) {
        if (pwd == null || pwd.length() < 6) throw err(BAD_REQUEST, "密码至少6位");
        return pwd;
    }

    void setPassword(JsonObject u, String pwd, String again) {
        if (!checkPwd(pwd).equals(again)) throw err(BAD_REQUEST, "两次输入的密码不一致");
        u.addProperty("pwd", pwd);
    }

    JsonObject updatePassword(JsonObject u, String token, String old, String pwd) {
        if (!empty(s(u, "pwd")) && !s(u, "pwd").equals(old)) throw err(BAD_REQUEST, "原密码错误");
        u.addProperty("pwd", checkPwd(pwd));
        return loginView(u, token);
    }

    /**
     * No WeChat service stands behind this: the authorisation code is taken as the openid. A bound
     * account logs in; otherwise the answer is a user with only baseinfo (no phone, no token), which
     * sends the app to bind a phone.
     */
    JsonObject loginWithWechat(String code) {
        require(code, "授权码");
        JsonObject u = userByOpenid(code);
        if (u != null && !empty(s(u, "phone"))) return login(u);
        JsonObject base = new JsonObject();
        base.addProperty("openid", code);
        base.addProperty("unionid", code);
        base.addProperty("username", "微信用户");
        base.addProperty("photo", "");
        base.addProperty("phone", "");
        base.addProperty("pwd", "");
        JsonObject v = new JsonObject();
        v.add("baseinfo", base);
        return v;
    }

    JsonObject bindPhone(String phone, String code, String openid, String unionid, String username, String photo) {
        require(openid, "openid");
        checkCode(phone, "3", code);
        JsonObject u = userByPhone(phone);
        if (u != null && !empty(s(u, "openid")) && !openid.equals(s(u, "openid")))
            throw err(PHONE_BOUND, "该手机号已绑定其他微信");
        if (u == null) {
            u = newUser(phone);
            info(u).addProperty("star_name", username == null ? "" : username);
            info(u).addProperty("head_img", photo == null ? "" : photo);
        }
        u.addProperty("openid", openid);
        u.addProperty("unionid", unionid == null ? "" : unionid);
        u.addProperty("username", username == null ? "" : username);
        u.addProperty("photo", photo == null ? "" : photo);
        return login(u);
    }

    void signOut(String token) {
        sessions.remove(token);
    }

    /** Account deletion: the user, its sessions, follows, likes and actions go. */
    void deleteAccount(JsonObject u) {
        String id = s(u, "id");
        users.remove(id);
        sessions.values().removeIf(x -> id.equals(s(x, "uid")));
        follows.removeIf(p -> p.startsWith(id + ">") || p.endsWith(">" + id));
        likes.removeIf(p -> p.startsWith(id + ">"));
        groupFollows.removeIf(p -> p.startsWith(id + ">"));
        actions.values().removeIf(a -> id.equals(s(a, "uid")));
        signups.values().removeIf(x -> id.equals(s(x, "star_users_id")));
        groupSigns.removeIf(p -> p.endsWith(">" + id));
    }

    // ------------------------------------------------------------------ views (JSON as the models read it)

    /** BaseUser. full adds the card's media and works; baseinfo only for the user itself. */
    JsonObject userView(JsonObject u, JsonObject viewer, boolean full) {
        String id = s(u, "id");
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "type", "status", "role_type", "init", "level", "num_coin", "num_exp", "team_name"})
            if (u.has(k)) v.add(k, u.get(k));
        JsonObject info = info(u).deepCopy();
        info.addProperty("age", String.valueOf(age(s(info, "birthday"))));
        info.addProperty("year", birthYear(s(info, "birthday")));
        if (!info.has("star")) info.addProperty("star", constellation(s(info, "birthday")));
        info.addProperty("have_video", empty(s(info, "my_introduce")) ? 0 : 1);
        if (!full) for (String k : new String[]{"live", "stage", "video", "works"}) info.remove(k);
        v.add("info", info);
        v.addProperty("star_info_id", s(info, "id"));
        v.addProperty("followed", viewer != null && follows.contains(s(viewer, "id") + ">" + id));
        v.addProperty("fav_count", follows.stream().filter(p -> p.startsWith(id + ">")).count());
        v.addProperty("fans_count", follows.stream().filter(p -> p.endsWith(">" + id)).count());
        if (viewer != null && id.equals(s(viewer, "id"))) {
            v.addProperty("msg_red", notices.values().stream().anyMatch(n -> id.equals(s(n, "uid")) && "0".equals(s(n, "read_status"))));
            JsonObject base = new JsonObject();
            base.addProperty("id", id);
            for (String k : new String[]{"openid", "unionid", "phone", "username", "photo"}) base.addProperty(k, s(u, k));
            base.addProperty("pwd", empty(s(u, "pwd")) ? "" : "1");
            v.add("baseinfo", base);
        }
        JsonObject share = new JsonObject();
        share.addProperty("title", displayName(u));
        share.addProperty("content", s(info, "intro"));
        share.addProperty("image", s(info, "head_img"));
        share.addProperty("url", "${host}/appapi/h5/star?id=" + id);
        v.add("shareInfo", share);
        return v;
    }

    /** UserInfoModel of a star with its user, as agents' star lists and the hot cards read it. */
    private JsonObject cardView(JsonObject star, JsonObject viewer) {
        JsonObject v = userView(star, viewer, false);
        JsonObject card = v.getAsJsonObject("info");
        v.remove("info");
        card.add("user", v);
        return card;
    }

    private static int age(String birthday) {
        if (birthday.length() < 10) return 0;
        Calendar now = Calendar.getInstance();
        int y = toInt(birthday.substring(0, 4), 0), m = toInt(birthday.substring(5, 7), 1), d = toInt(birthday.substring(8, 10), 1);
        int a = now.get(Calendar.YEAR) - y;
        if (now.get(Calendar.MONTH) + 1 < m || (now.get(Calendar.MONTH) + 1 == m && now.get(Calendar.DAY_OF_MONTH) < d)) a--;
        return y == 0 ? 0 : a;
    }

    /** The zodiac sign (星座) of a yyyy-MM-dd birthday; "" without one. */
    private static String constellation(String birthday) {
        int m = birthday.length() < 10 ? 0 : toInt(birthday.substring(5, 7), 0);
        if (m < 1 || m > 12) return "";
        String[] signs = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        // the day of month m on which the next sign begins
        int[] starts = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        return signs[toInt(birthday.substring(8, 10), 1) < starts[m - 1] ? m - 1 : m];
    }

    private static int birthYear(String birthday) {
        return birthday.length() >= 4 ? toInt(birthday.substring(0, 4), 0) : 0;
    }

    private static int height(JsonObject u) {
        String h = s(info(u), "height").replaceAll("[^0-9].*$", "");
        return toInt(h, 0);
    }

    JsonObject actionView(JsonObject a, JsonObject viewer) {
        JsonObject v = a.deepCopy();
        String id = s(a, "id");
        JsonObject author = users.get(s(a, "uid"));
        if (author != null) v.add("user", userView(author, viewer, false));
        v.remove("ts");
        v.addProperty("add_time", fmt(l(a, "ts")));
        List<String> likers = likes.stream().filter(p -> p.endsWith(">" + id)).map(p -> p.substring(0, p.indexOf('>')))
                .collect(Collectors.toList());
        v.addProperty("num_like", likers.size());
        v.addProperty("likename", likers.stream().filter(users::containsKey).map(x -> displayName(users.get(x))).collect(Collectors.joining(",")));
        v.addProperty("action_comment_count", String.valueOf(comments.values().stream().filter(c -> id.equals(s(c, "aid"))).count()));
        v.addProperty("liked", viewer != null && likes.contains(s(viewer, "id") + ">" + id));
        v.addProperty("followed", viewer != null && follows.contains(s(viewer, "id") + ">" + s(a, "uid")));
        JsonArray imgs = arr(v, "imgs");
        v.addProperty("img", imgs.size() > 0 ? s(imgs.get(0).getAsJsonObject(), "url") : "");
        if (msgs.containsKey(s(a, "msg_id"))) v.add("msg_data", msgView(msgs.get(s(a, "msg_id")), viewer, false));
        return v;
    }

    private JsonObject commentView(JsonObject c, JsonObject viewer) {
        JsonObject v = c.deepCopy();
        v.remove("ts");
        v.addProperty("add_time", fmt(l(c, "ts")));
        if (users.containsKey(s(c, "uid"))) v.add("uid_user", userView(users.get(s(c, "uid")), viewer, false));
        if (users.containsKey(s(c, "uuid"))) v.add("uuid_user", userView(users.get(s(c, "uuid")), viewer, false));
        return v;
    }

    /** Role phases from its times: 0 not started, 1 sign-up, 2 upload, 3 scoring, 4 ended. */
    static int step(JsonObject r) {
        long t = now();
        if (t < l(r, "start_time")) return 0;
        if (t < l(r, "end_time")) return 1;
        if (t < l(r, "end_time_upload")) return 2;
        if (t < l(r, "end_time_auth")) return 3;
        return 4;
    }

    private List<JsonObject> signupsOfRole(String roleId) {
        return where(signups, x -> roleId.equals(s(x, "role_id")));
    }

    private static boolean signPending(JsonObject x) {
        return i(x, "status_auth") == 0 || i(x, "status_auth") == 4;
    }

    private static boolean videoPending(JsonObject x) {
        return i(x, "status_auth") == 1 && !empty(s(x, "video")) && i(x, "status_video_auth") <= 1;
    }

    /** MsgRoleModel. deep adds the first sign-ups and the viewer's own sign-up. */
    JsonObject roleView(JsonObject r, JsonObject viewer, boolean deep) {
        JsonObject v = r.deepCopy();
        String id = s(r, "id");
        int step = step(r);
        v.addProperty("process_step", step);
        v.addProperty("status", new int[]{1, 2, 4, 5, 5}[step]);
        v.addProperty("status_confirm", "true".equals(s(r, "status_confirm")) || i(r, "status_confirm") == 1 ? 1 : 0);
        v.addProperty("day_surplus", String.valueOf(Math.max(0, (l(r, "end_time") - now() + 86399) / 86400)));
        List<JsonObject> all = signupsOfRole(id);
        v.addProperty("signs_count", all.size());
        v.addProperty("reviewed_signs_count", all.stream().filter(Store::signPending).count());
        v.addProperty("video_signs_count", all.stream().filter(Store::videoPending).count());
        JsonObject msg = msgs.get(s(r, "msg_id"));
        JsonObject publisher = msg == null ? null : users.get(s(msg, "user_id"));
        v.addProperty("user_id", publisher == null ? "" : s(publisher, "id"));
        v.addProperty("user_name", publisher == null ? "" : displayName(publisher));
        if (deep) {
            JsonArray limit = new JsonArray();
            for (JsonObject x : all.subList(0, Math.min(10, all.size()))) limit.add(signupView(x, viewer, false));
            v.add("signs_limit", limit);
            JsonObject own = viewer == null ? null : all.stream().filter(x -> s(viewer, "id").equals(s(x, "star_users_id"))).findFirst().orElse(null);
            v.addProperty("hasSign", own != null);
            v.addProperty("hasAuth", own != null && i(own, "status_auth") == 1);
            v.addProperty("hasUpload", own != null && !empty(s(own, "video")));
            if (own != null) v.add("signInfo", signupView(own, viewer, false));
            if (isAgent(viewer)) {
                Set<String> mine = agentStars(viewer).stream().map(u -> s(u, "id")).collect(Collectors.toSet());
                v.addProperty("agent_apply_star", all.stream().filter(x -> mine.contains(s(x, "star_users_id")))
                        .map(x -> displayName(users.get(s(x, "star_users_id")))).collect(Collectors.joining(",")));
            }
        }
        return v;
    }

    /** SignupModel with the star's user and (full) the role. */
    JsonObject signupView(JsonObject x, JsonObject viewer, boolean full) {
        JsonObject v = x.deepCopy();
        JsonObject star = users.get(s(x, "star_users_id"));
        if (star != null) {
            v.add("user_info", userView(star, viewer, false));
            // the sign-up video grid reads the star's card as info_part
            v.getAsJsonObject("user_info").add("info_part", v.getAsJsonObject("user_info").get("info").deepCopy());
            v.addProperty("star_info_id", s(info(star), "id"));
            v.addProperty("star_info_name", displayName(star));
            v.addProperty("star_users_type", s(star, "type"));
        }
        if (full && roles.containsKey(s(x, "role_id"))) v.add("role_info", roleView(roles.get(s(x, "role_id")), viewer, false));
        return v;
    }

    /** MsgModel (a casting notice); withRoles adds its roles in full. */
    JsonObject msgView(JsonObject m, JsonObject viewer, boolean withRoles) {
        JsonObject v = m.deepCopy();
        String id = s(m, "id");
        List<JsonObject> rs = rolesOf(id);
        List<JsonObject> all = where(signups, x -> id.equals(s(x, "msg_id")));
        v.addProperty("roles_count", String.valueOf(rs.size()));
        v.addProperty("signs_count", String.valueOf(all.size()));
        v.addProperty("reviewed_signs_count", all.stream().filter(Store::signPending).count());
        v.addProperty("video_signs_count", all.stream().filter(Store::videoPending).count());
        v.addProperty("sign_able", rs.stream().anyMatch(r -> step(r) == 1));
        JsonObject publisher = users.get(s(m, "user_id"));
        if (publisher != null && !m.has("publisher")) v.addProperty("publisher", displayName(publisher));
        if (withRoles) {
            JsonArray list = new JsonArray();
            for (JsonObject r : rs) list.add(roleView(r, viewer, true));
            v.add("roles", list);
        }
        JsonObject share = new JsonObject();
        share.addProperty("title", s(m, "name"));
        share.addProperty("content", s(m, "plot_info"));
        share.addProperty("image", s(m, "photo_logo"));
        share.addProperty("url", "${host}/appapi/h5/msg?id=" + id);
        v.add("shareInfo", share);
        return v;
    }

    private List<JsonObject> rolesOf(String msgId) {
        List<JsonObject> rs = where(roles, r -> msgId.equals(s(r, "msg_id")));
        rs.sort(Comparator.comparingInt(r -> i(r, "sort")));
        return rs;
    }

    JsonObject groupView(JsonObject g, JsonObject viewer) {
        JsonObject v = g.deepCopy();
        String id = s(g, "id");
        v.addProperty("signs_count", String.valueOf(groupSigns.stream().filter(p -> p.startsWith(id + ">")).count()));
        v.addProperty("status_time", now() < l(g, "end_time") ? 1 : 2);
        v.addProperty("followed", viewer != null && groupFollows.contains(s(viewer, "id") + ">" + id));
        v.addProperty("signed", viewer != null && groupSigns.contains(id + ">" + s(viewer, "id")));
        return v;
    }

    private JsonObject childView(JsonObject c) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "title", "photo", "link", "msg", "source_title", "date_time", "poster_photo"})
            v.addProperty(k, s(c, k));
        return v;
    }

    private List<JsonObject> directorItems(String directorId, String kind, String sub) {
        return where(directorItems, c -> directorId.equals(s(c, "director_id")) && kind.equals(s(c, "kind"))
                && (sub == null || sub.equals(s(c, "sub"))));
    }

    private JsonArray children(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject c : list) a.add(childView(c));
        return a;
    }

    JsonObject directorView(JsonObject d) {
        String id = s(d, "id");
        JsonObject v = new JsonObject();
        for (String k : new String[]{"id", "title", "photo", "link", "msg", "time"}) if (d.has(k)) v.add(k, d.get(k));
        JsonObject works = new JsonObject();
        works.add("delegate", children(directorItems(id, "work", "1")));
        works.add("oldwork", children(directorItems(id, "work", "2")));
        v.add("works_list", works);
        JsonObject dyn = new JsonObject();
        dyn.add("broadcast", children(directorItems(id, "dynamic", "1")));
        dyn.add("shot", children(directorItems(id, "dynamic", "2")));
        dyn.add("prepare", children(directorItems(id, "dynamic", "3")));
        v.add("dynamic_list", dyn);
        v.add("information_list", children(directorItems(id, "news", null)));
        return v;
    }

    // ------------------------------------------------------------------ home, stars, users

    /** The feed's entries come from the seed; star and action entries carry live items. */
    JsonObject home(JsonObject viewer, String page) {
        return page(home, page, "10", h -> {
            JsonObject v = h.deepCopy();
            int type = i(h, "type");
            if (type == 2) {
                JsonArray item = new JsonArray();
                for (String id : csv(s(h, "content_ids"))) if (users.containsKey(id)) item.add(userView(users.get(id), viewer, false));
                v.add("item", item);
            } else if (type == 5) {
                JsonArray item = new JsonArray();
                // posts only (type 1): the feed's action cards show a post's picture or video
                List<JsonObject> posts = newestFirst(where(actions, a -> i(a, "type") == 1));
                for (JsonObject a : posts.subList(0, Math.min(6, posts.size())))
                    item.add(actionView(a, viewer));
                v.add("item", item);
            }
            return v;
        });
    }

    JsonObject starInfo(JsonObject viewer, String starId) {
        if (empty(starId)) {
            if (viewer == null) throw err(LOGIN_EXPIRED, "请先登录");
            return userView(viewer, viewer, true);
        }
        return userView(find(users, starId, "艺人"), viewer, true);
    }

    private List<JsonObject> authStars() {
        return where(users, u -> isStar(u) && "2".equals(s(u, "status")));
    }

    /** Certified stars, most followed first. */
    JsonObject hotStars(JsonObject viewer) {
        List<JsonObject> stars = authStars();
        stars.sort(Comparator.comparingLong((JsonObject u) -> -follows.stream().filter(p -> p.endsWith(">" + s(u, "id"))).count()));
        JsonObject o = page(stars, "1", "20", u -> cardView(u, viewer));
        o.addProperty("title", s(hot, "title"));
        o.addProperty("desc", s(hot, "desc"));
        return o;
    }

    /** Certified stars filtered by keyword (names, intro), sex, birth year [min_year, max_year) and height. */
    JsonObject search(JsonObject viewer, Map<String, String> q) {
        String kw = q.getOrDefault("keyword", "").trim();
        String sex = q.getOrDefault("sex", "");
        int minY = toInt(q.getOrDefault("min_year", ""), 0), maxY = toInt(q.getOrDefault("max_year", ""), 0);
        int minH = toInt(q.getOrDefault("min_height", ""), 0), maxH = toInt(q.getOrDefault("max_height", ""), 0);
        List<JsonObject> found = authStars().stream().filter(u -> {
            JsonObject in = info(u);
            if (!kw.isEmpty() && !(s(in, "star_name") + " " + s(in, "name") + " " + s(in, "intro")).contains(kw)) return false;
            if (!empty(sex) && !sex.equals(s(in, "sex"))) return false;
            int y = birthYear(s(in, "birthday"));
            if ((minY > 0 || maxY > 0) && (y == 0 || (minY > 0 && y < minY) || (maxY > 0 && y >= maxY))) return false;
            int h = height(u);
            return (minH == 0 && maxH == 0) || (h > 0 && (minH == 0 || h >= minH) && (maxH == 0 || h <= maxH));
        }).collect(Collectors.toList());
        return page(found, q.get("page"), q.get("pageSize"), u -> userView(u, viewer, false));
    }

    JsonObject favUser(JsonObject viewer, String userId) {
        find(users, userId, "用户");
        if (userId.equals(s(viewer, "id"))) throw err(BAD_REQUEST, "不能关注自己");
        String key = s(viewer, "id") + ">" + userId;
        boolean followed = follows.add(key) || !follows.remove(key);
        JsonObject o = new JsonObject();
        o.addProperty("followed", followed);
        return o;
    }

    /** fans false: whom userId follows; fans true: who follows userId. */
    JsonObject followList(JsonObject viewer, String userId, String page, boolean fans) {
        if (empty(userId)) {
            if (viewer == null) throw err(LOGIN_EXPIRED, "请先登录");
            userId = s(viewer, "id");
        }
        String id = userId;
        List<JsonObject> list = follows.stream().filter(p -> fans ? p.endsWith(">" + id) : p.startsWith(id + ">"))
                .map(p -> users.get(fans ? p.substring(0, p.indexOf('>')) : p.substring(p.indexOf('>') + 1)))
                .filter(u -> u != null).collect(Collectors.toList());
        return page(list, page, "10", u -> userView(u, viewer, false));
    }

    // ------------------------------------------------------------------ profile and card edits

    JsonObject updateProfile(JsonObject u, Map<String, String> p) {
        if (p.containsKey("nickname")) {
            u.addProperty("username", p.get("nickname"));
            if (empty(s(info(u), "star_name"))) info(u).addProperty("star_name", p.get("nickname"));
        }
        if (p.containsKey("sex")) info(u).addProperty("sex", toInt(p.get("sex"), 0));
        JsonObject profile = u.has("profile") ? u.getAsJsonObject("profile") : new JsonObject();
        for (String k : new String[]{"age", "province", "city", "area", "industry", "income", "wx_code", "qq"})
            if (p.containsKey(k)) profile.addProperty(k, p.get(k));
        u.add("profile", profile);
        return userView(u, u, true);
    }

    void editStarInfo(JsonObject u, Map<String, String> p) {
        JsonObject t = target(u, p.get("star_id"));
        // a set birthday can be changed once (edit_birthday_time marks the change)
        String oldBirthday = s(info(t), "birthday");
        if (p.containsKey("birthday") && !empty(oldBirthday) && !oldBirthday.equals(p.get("birthday"))) {
            if (l(info(t), "edit_birthday_time") > 0) throw err(FORBIDDEN, "生日只能更改一次");
            info(t).addProperty("edit_birthday_time", now());
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (!INFO_KEYS.contains(e.getKey())) continue;
            if (e.getKey().equals("sex") || e.getKey().equals("identity_type")) info(t).addProperty(e.getKey(), toInt(e.getValue(), 0));
            else info(t).addProperty(e.getKey(), e.getValue());
        }
    }

    /** Star certification with the face photo: approved at once when the card has what a star needs. */
    void starAuth(JsonObject u, String faceUrl) {
        require(faceUrl, "认证照片");
        JsonObject in = info(u);
        in.addProperty("real_head_img", faceUrl);
        u.addProperty("type", "1");
        if (i(u, "role_type") == 0) u.addProperty("role_type", 1);
        boolean complete = !empty(s(in, "name")) && !empty(s(in, "star_name")) && !empty(s(in, "birthday")) && i(in, "sex") != 0;
        u.addProperty("status", complete && config.get("starAuthAutoApprove").getAsBoolean() ? "2" : "1");
    }

    void saveAgent(JsonObject u, Map<String, String> p) {
        require(p.get("name"), "姓名");
        require(p.get("real_head_img"), "认证照片");
        u.addProperty("role_type", 2);
        u.addProperty("team_name", require(p.get("company"), "公司"));
        JsonObject in = info(u);
        in.addProperty("name", p.get("name"));
        in.addProperty("company", p.get("company"));
        in.addProperty("real_head_img", p.get("real_head_img"));
        if (!empty(p.get("phone"))) in.addProperty("phone", p.get("phone"));
        if (!empty(p.get("sex"))) in.addProperty("sex", toInt(p.get("sex"), 0));
        if (empty(s(in, "star_name"))) in.addProperty("star_name", p.get("name"));
    }

    /** An agent adds a star: a certified star account without login, managed by the agent. */
    JsonObject saveStarAgent(JsonObject agent, Map<String, String> p) {
        if (!isAgent(agent)) throw err(FORBIDDEN, "请先完成经纪人认证");
        require(p.get("name"), "姓名");
        require(p.get("star_name"), "艺名");
        require(p.get("sex"), "性别");
        JsonObject star = newUser(null);
        star.addProperty("type", "1");
        star.addProperty("status", "2");
        star.addProperty("role_type", 1);
        editStarInfo(star, p);
        JsonObject in = info(star);
        in.addProperty("star_agent_id", s(agent, "id"));
        in.addProperty("agent", displayName(agent));
        in.addProperty("agent_phone", s(agent, "phone"));
        in.addProperty("brokerage_agency", s(agent, "team_name"));
        return star;
    }

    void deleteStar(JsonObject agent, String infoId) {
        JsonObject star = users.values().stream().filter(u -> s(info(u), "id").equals(infoId)).findFirst()
                .orElseThrow(() -> err(NOT_FOUND, "艺人不存在"));
        if (!s(agent, "id").equals(s(info(star), "star_agent_id"))) throw err(FORBIDDEN, "只能删除自己旗下的艺人");
        deleteAccount(star);
    }

    /** type 1 live, 2 stage, 3 video; url may list several, comma-separated. */
    void addStarMedia(JsonObject u, Map<String, String> p) {
        JsonObject t = target(u, p.get("star_id"));
        int type = toInt(p.getOrDefault("type", ""), 0);
        if (type < 1 || type > 3) throw err(BAD_REQUEST, "素材类型错误");
        List<String> urls = csv(p.get("url"));
        if (urls.isEmpty()) throw err(BAD_REQUEST, "请上传素材");
        for (String url : urls) arr(info(t), MEDIA_LISTS[type]).add(media(t, type, url));
    }

    private JsonObject media(JsonObject owner, int type, String url) {
        JsonObject m = new JsonObject();
        m.addProperty("id", newId());
        m.addProperty("star_info_id", s(info(owner), "id"));
        m.addProperty("star_users_id", s(owner, "id"));
        m.addProperty("type", type);
        m.addProperty("url", url);
        m.addProperty("w", 0);
        m.addProperty("h", 0);
        return m;
    }

    /** Removes an item with this id from a list on the user's card or one of its stars' cards. */
    void deleteFromCard(JsonObject u, String id, String... lists) {
        List<JsonObject> owners = new ArrayList<>(agentStars(u));
        owners.add(u);
        for (JsonObject o : owners)
            for (String list : lists) {
                JsonArray a = arr(info(o), list);
                for (int k = 0; k < a.size(); k++)
                    if (id != null && id.equals(s(a.get(k).getAsJsonObject(), "id"))) {
                        a.remove(k);
                        return;
                    }
            }
        throw err(NOT_FOUND, "内容不存在");
    }

    /** Adds (no id) or edits a work; photo and video are comma-separated urls. */
    void editStarWorks(JsonObject u, Map<String, String> p) {
        JsonObject t = target(u, p.get("star_id"));
        JsonArray works = arr(info(t), "works");
        JsonObject w = null;
        for (JsonElement e : works) if (s(e.getAsJsonObject(), "id").equals(p.get("id"))) w = e.getAsJsonObject();
        if (w == null) {
            if (!empty(p.get("id"))) throw err(NOT_FOUND, "作品不存在");
            w = new JsonObject();
            w.addProperty("id", newId());
            w.addProperty("star_id", s(t, "id"));
            works.add(w);
        }
        w.addProperty("work_name", require(p.get("work_name"), "作品名"));
        w.addProperty("work_type", toInt(p.getOrDefault("work_type", ""), 0));
        w.addProperty("work_role", p.getOrDefault("work_role", ""));
        w.addProperty("coactor", p.getOrDefault("coactor", ""));
        w.addProperty("director", p.getOrDefault("director", ""));
        JsonArray stage = new JsonArray(), video = new JsonArray();
        for (String url : csv(p.get("photo"))) stage.add(media(t, 2, url));
        for (String url : csv(p.get("video"))) video.add(media(t, 3, url));
        w.add("stage", stage);
        w.add("video", video);
        w.addProperty("work_logo", stage.size() > 0 ? s(stage.get(0).getAsJsonObject(), "url") : "");
    }

    // ------------------------------------------------------------------ actions and comments

    void publish(JsonObject u, Map<String, String> p) {
        String content = p.getOrDefault("content", "").trim();
        // img: the app's JSON list of {url, w, h} (PublishActionActivity.buildImageJson)
        JsonArray imgs = empty(p.get("img")) ? new JsonArray() : JsonParser.parseString(p.get("img")).getAsJsonArray();
        if (content.isEmpty() && imgs.size() == 0 && empty(p.get("video"))) throw err(BAD_REQUEST, "请填写动态内容");
        JsonObject a = new JsonObject();
        a.addProperty("id", newId());
        a.addProperty("uid", s(u, "id"));
        a.addProperty("type", 1);
        a.addProperty("content", content);
        a.addProperty("video", p.getOrDefault("video", ""));
        a.addProperty("tags", p.getOrDefault("tags", ""));
        a.addProperty("ts", now());
        a.addProperty("hot", 0);
        JsonArray list = new JsonArray();
        for (JsonElement e : imgs) {
            JsonObject m = media(u, 1, s(e.getAsJsonObject(), "url"));
            m.addProperty("w", i(e.getAsJsonObject(), "w"));
            m.addProperty("h", i(e.getAsJsonObject(), "h"));
            list.add(m);
        }
        a.add("imgs", list);
        actions.put(s(a, "id"), a);
    }

    JsonObject userActions(JsonObject viewer, String userId, String page, String size) {
        find(users, userId, "用户");
        return page(newestFirst(where(actions, a -> userId.equals(s(a, "uid")))), page, size, a -> actionView(a, viewer));
    }

    JsonObject hotActions(JsonObject viewer, String page) {
        return page(newestFirst(new ArrayList<>(actions.values())), page, "10", a -> actionView(a, viewer));
    }

    JsonObject actionDetail(JsonObject viewer, String id) {
        return actionView(find(actions, id, "动态"), viewer);
    }

    void deleteAction(JsonObject u, String id) {
        JsonObject a = find(actions, id, "动态");
        if (!s(a, "uid").equals(s(u, "id"))) throw err(FORBIDDEN, "只能删除自己的动态");
        actions.remove(id);
        comments.values().removeIf(c -> id.equals(s(c, "aid")));
        likes.removeIf(p -> p.endsWith(">" + id));
    }

    void likeAction(JsonObject u, String id) {
        find(actions, id, "动态");
        String key = s(u, "id") + ">" + id;
        if (!likes.add(key)) likes.remove(key);
    }

    /** Top-level comments, each with its replies in _child. */
    JsonObject comments(JsonObject viewer, String actionId) {
        find(actions, actionId, "动态");
        List<JsonObject> all = where(comments, c -> actionId.equals(s(c, "aid")));
        List<JsonObject> top = all.stream().filter(c -> empty(s(c, "cid"))).collect(Collectors.toList());
        return page(newestFirst(top), "1", String.valueOf(Math.max(1, top.size())), c -> {
            JsonObject v = commentView(c, viewer);
            JsonArray child = new JsonArray();
            for (JsonObject r : all) if (s(c, "id").equals(s(r, "cid"))) child.add(commentView(r, viewer));
            v.add("_child", child);
            return v;
        });
    }

    void addComment(JsonObject u, String actionId, String content, String replyId) {
        find(actions, actionId, "动态");
        JsonObject c = new JsonObject();
        c.addProperty("id", newId());
        c.addProperty("aid", actionId);
        c.addProperty("uid", s(u, "id"));
        c.addProperty("content", require(content, "评论内容"));
        c.addProperty("ts", now());
        if (!empty(replyId)) {
            JsonObject to = find(comments, replyId, "评论");
            c.addProperty("cid", empty(s(to, "cid")) ? s(to, "id") : s(to, "cid"));
            c.addProperty("uuid", s(to, "uid"));
        }
        comments.put(s(c, "id"), c);
    }

    // ------------------------------------------------------------------ crews (groups)

    /** sort 1 newest published, 2 soonest deadline, 3 most sign-ups. */
    JsonObject groupList(JsonObject viewer, String page, String sort, String keyword) {
        String kw = keyword == null ? "" : keyword.trim();
        List<JsonObject> list = where(groups, g -> kw.isEmpty() || (s(g, "name") + s(g, "type_txt") + s(g, "company") + s(g, "director")).contains(kw));
        Comparator<JsonObject> c;
        if ("2".equals(sort)) c = Comparator.comparingLong(g -> l(g, "end_time"));
        else if ("3".equals(sort)) c = Comparator.comparingLong(g -> -groupSigns.stream().filter(p -> p.startsWith(s(g, "id") + ">")).count());
        else c = Comparator.comparingLong(g -> -l(g, "start_time"));
        list.sort(c);
        return page(list, page, "10", g -> groupView(g, viewer));
    }

    JsonObject followedGroups(JsonObject viewer, String page) {
        List<JsonObject> list = where(groups, g -> groupFollows.contains(s(viewer, "id") + ">" + s(g, "id")));
        return page(list, page, "10", g -> groupView(g, viewer));
    }

    void followGroup(JsonObject u, String id) {
        find(groups, id, "剧组");
        String key = s(u, "id") + ">" + id;
        if (!groupFollows.add(key)) groupFollows.remove(key);
    }

    /** A star signs up for a crew (itself, or through its agent) while the crew takes sign-ups. */
    void joinGroup(JsonObject u, String groupId, String starId) {
        JsonObject g = find(groups, groupId, "剧组");
        JsonObject star = target(u, starId);
        if (!isStar(star)) throw err(FORBIDDEN, "只有艺人可以报名");
        if (now() >= l(g, "end_time")) throw err(BAD_REQUEST, "报名已截止");
        if (!groupSigns.add(groupId + ">" + s(star, "id"))) throw err(CONFLICT, "已报名");
    }

    /** The agent's stars; role_id or group_id adds whether each may and did sign up. */
    JsonObject agentStarList(JsonObject agent, String roleId, String groupId) {
        if (!isAgent(agent)) throw err(FORBIDDEN, "请先完成经纪人认证");
        JsonObject role = empty(roleId) ? null : find(roles, roleId, "角色");
        List<JsonObject> stars = agentStars(agent);
        return page(stars, "1", String.valueOf(Math.max(1, stars.size())), u -> {
            JsonObject card = cardView(u, agent);
            // the card's photos: the app asks the agent to complete a card without any
            card.add("live", arr(info(u), "live").deepCopy());
            card.add("stage", arr(info(u), "stage").deepCopy());
            if (role != null) {
                boolean signed = signupsOfRole(roleId).stream().anyMatch(x -> s(u, "id").equals(s(x, "star_users_id")));
                card.addProperty("already_sign", signed ? 1 : 0);
                // whether the star fits the role (the app reads already_sign within it)
                card.addProperty("enable_sign", signed || signRefusal(role, u) == null ? 1 : 0);
            }
            if (!empty(groupId)) card.addProperty("group_sign", groupSigns.contains(groupId + ">" + s(u, "id")) ? 1 : 0);
            return card;
        });
    }

    // ------------------------------------------------------------------ casting: notices, roles, sign-ups

    JsonObject msgList(JsonObject viewer, String page, Predicate<JsonObject> filter) {
        return page(newestFirst(where(msgs, filter)), page, "10", m -> msgView(m, viewer, false));
    }

    /** Notices the user (or one of its stars, for an agent) signed up for. */
    JsonObject signedMsgs(JsonObject viewer, String page) {
        Set<String> ids = new HashSet<>(Collections.singleton(s(viewer, "id")));
        for (JsonObject u : agentStars(viewer)) ids.add(s(u, "id"));
        Set<String> msgIds = signups.values().stream().filter(x -> ids.contains(s(x, "star_users_id"))).map(x -> s(x, "msg_id")).collect(Collectors.toSet());
        return msgList(viewer, page, m -> msgIds.contains(s(m, "id")));
    }

    JsonObject ownMsg(JsonObject viewer, String msgId) {
        JsonObject m = find(msgs, msgId, "通告");
        if (!s(m, "user_id").equals(s(viewer, "id"))) throw err(FORBIDDEN, "只能查看自己发布的通告");
        return m;
    }

    /** Why this star may not sign up for this role now, or null. */
    String signRefusal(JsonObject role, JsonObject star) {
        if (!isStar(star) || !"2".equals(s(star, "status"))) return "请先完成艺人认证";
        int step = step(role);
        if (step == 0) return "报名尚未开始";
        if (step > 1) return "报名已截止";
        int sex = i(info(star), "sex");
        if (i(role, "sex") == 1 && sex != 1) return "该角色仅限男性";
        if (i(role, "sex") == 2 && sex != 2) return "该角色仅限女性";
        String[] range = s(role, "age").split("-");
        if (range.length == 2) {
            int a = age(s(info(star), "birthday"));
            if (a < toInt(range[0], 0) || a > toInt(range[1], 200)) return "年龄不符合角色要求（" + s(role, "age") + "岁）";
        }
        return null;
    }

    void signUp(JsonObject u, String msgId, String roleId, String starId) {
        JsonObject role = find(roles, roleId, "角色");
        if (!empty(msgId) && !msgId.equals(s(role, "msg_id"))) throw err(BAD_REQUEST, "角色不属于该通告");
        JsonObject star = target(u, starId);
        if (signupsOfRole(roleId).stream().anyMatch(x -> s(star, "id").equals(s(x, "star_users_id")))) throw err(CONFLICT, "已报名该角色");
        String refusal = signRefusal(role, star);
        if (refusal != null) throw err(BAD_REQUEST, refusal);
        JsonObject x = new JsonObject();
        x.addProperty("id", newId());
        x.addProperty("msg_id", s(role, "msg_id"));
        x.addProperty("role_id", roleId);
        x.addProperty("star_users_id", s(star, "id"));
        x.addProperty("status_auth", 0);
        x.addProperty("status_video_auth", 0);
        x.addProperty("video", "");
        x.addProperty("rank", signupsOfRole(roleId).size() + 1);
        signups.put(s(x, "id"), x);
    }

    /** type: 0 all, 1 sign-up pending, 2 sign-up passed, 3 video uploaded, 4 video passed, 5 video pending. */
    JsonObject signupList(JsonObject viewer, Map<String, String> q) {
        JsonObject m = ownMsg(viewer, q.get("msg_id"));
        String roleId = q.getOrDefault("role_id", "");
        String type = q.getOrDefault("type", "0");
        List<JsonObject> list = where(signups, x -> s(m, "id").equals(s(x, "msg_id")) && (empty(roleId) || roleId.equals(s(x, "role_id")))
                && ("1".equals(type) ? signPending(x) : "2".equals(type) ? i(x, "status_auth") == 1
                : "3".equals(type) ? !empty(s(x, "video")) : "4".equals(type) ? i(x, "status_video_auth") == 3
                : !"5".equals(type) || videoPending(x)));
        return page(list, q.get("page"), "10", x -> signupView(x, viewer, true));
    }

    JsonObject roleStars(JsonObject viewer, String roleId, String page) {
        find(roles, roleId, "角色");
        List<JsonObject> list = signupsOfRole(roleId).stream().map(x -> users.get(s(x, "star_users_id"))).filter(u -> u != null).collect(Collectors.toList());
        return page(list, page, "10", u -> userView(u, viewer, false));
    }

    /** The competition videos of a role, once it is scored (or for its publisher). */
    JsonObject roleVideos(JsonObject viewer, String roleId, String page) {
        JsonObject role = find(roles, roleId, "角色");
        boolean publisher = viewer != null && s(viewer, "id").equals(s(msgs.get(s(role, "msg_id")), "user_id"));
        if (!publisher && step(role) < 3) throw err(FORBIDDEN, "竞演视频尚未公开");
        List<JsonObject> list = where(signups, x -> roleId.equals(s(x, "role_id")) && !empty(s(x, "video"))
                && (publisher || i(x, "status_video_auth") == 3));
        return page(list, page, "10", x -> signupView(x, viewer, true));
    }

    JsonObject signupDetail(JsonObject viewer, String id) {
        JsonObject x = find(signups, id, "报名");
        JsonObject star = users.get(s(x, "star_users_id"));
        boolean own = star != null && (star == viewer || s(viewer, "id").equals(s(info(star), "star_agent_id")));
        if (!own && !s(viewer, "id").equals(s(msgs.get(s(x, "msg_id")), "user_id"))) throw err(FORBIDDEN, "无权查看该报名");
        return signupView(x, viewer, true);
    }

    /** The sign-up of a star for a role in a notice the viewer published. */
    private JsonObject reviewable(JsonObject viewer, String starUserId, String roleId) {
        JsonObject x = signups.values().stream().filter(y -> s(y, "star_users_id").equals(starUserId) && s(y, "role_id").equals(roleId))
                .findFirst().orElseThrow(() -> err(NOT_FOUND, "报名不存在"));
        ownMsg(viewer, s(x, "msg_id"));
        return x;
    }

    /** type 1 pass, 2 reject: moves the sign-up to passed (1) or failed (2) and tells the star. */
    void reviewSignup(JsonObject viewer, String starUserId, String roleId, String type) {
        JsonObject x = reviewable(viewer, starUserId, roleId);
        if (!signPending(x)) throw err(CONFLICT, "该报名已审核");
        if (!"1".equals(type) && !"2".equals(type)) throw err(BAD_REQUEST, "审核结果错误");
        x.addProperty("status_auth", toInt(type, 0));
        String role = s(roles.get(roleId), "name");
        notify(x, "1".equals(type) ? "报名通过" : "报名未通过",
                "1".equals(type) ? "您报名的角色「" + role + "」已通过审核，请上传竞演视频" : "很遗憾，您报名的角色「" + role + "」未通过审核",
                "1".equals(type) ? 2 : 1);
    }

    /** type 1 pass (3), 2 reject (2), for an uploaded video of a passed sign-up. */
    void reviewVideo(JsonObject viewer, String starUserId, String roleId, String type) {
        JsonObject x = reviewable(viewer, starUserId, roleId);
        if (!videoPending(x)) throw err(CONFLICT, "没有待审核的竞演视频");
        if (!"1".equals(type) && !"2".equals(type)) throw err(BAD_REQUEST, "审核结果错误");
        x.addProperty("status_video_auth", "1".equals(type) ? 3 : 2);
        String role = s(roles.get(roleId), "name");
        notify(x, "1".equals(type) ? "竞演通过" : "竞演未通过",
                "角色「" + role + "」的竞演视频" + ("1".equals(type) ? "已通过" : "未通过"), "1".equals(type) ? 3 : 1);
    }

    /** A notice to the star, and to its agent when it has one. */
    private void notify(JsonObject signup, String title, String content, int linkType) {
        JsonObject star = users.get(s(signup, "star_users_id"));
        if (star == null) return;
        JsonObject ext = new JsonObject();
        ext.addProperty("role_id", s(signup, "role_id"));
        String agent = s(info(star), "star_agent_id");
        ext.addProperty("star_id", empty(agent) ? "" : s(star, "id"));
        for (String uid : empty(agent) ? new String[]{s(star, "id")} : new String[]{s(star, "id"), agent}) {
            JsonObject n = new JsonObject();
            n.addProperty("id", newId());
            n.addProperty("uid", uid);
            n.addProperty("title", title);
            n.addProperty("content", content);
            n.addProperty("read_status", "0");
            n.addProperty("link_type", linkType);
            n.addProperty("link_ext", ext.toString());
            n.addProperty("link_msg", new String[]{"", "完善资料", "上传视频", "查看视频"}[linkType]); // the action label the inbox shows
            notices.put(s(n, "id"), n);
        }
    }

    /** Uploads the competition video of a passed sign-up (the user's own, or a managed star's). */
    void addSignVideo(JsonObject u, String roleId, String video, String starId) {
        JsonObject star = target(u, starId);
        JsonObject role = find(roles, roleId, "角色");
        JsonObject x = signupsOfRole(roleId).stream().filter(y -> s(star, "id").equals(s(y, "star_users_id"))).findFirst()
                .orElseThrow(() -> err(NOT_FOUND, "未报名该角色"));
        if (i(x, "status_auth") != 1) throw err(FORBIDDEN, "报名审核通过后才能上传竞演视频");
        if (step(role) > 2) throw err(BAD_REQUEST, "上传已截止");
        if (i(x, "status_video_auth") == 3) throw err(CONFLICT, "竞演视频已通过审核");
        x.addProperty("video", require(video, "竞演视频"));
        x.addProperty("status_video_auth", 1);
    }

    /** The publisher's message to a star, on the star's sign-ups in the publisher's notices. */
    void addUserMsg(JsonObject viewer, String starUserId, String msg) {
        require(msg, "通知信息");
        List<JsonObject> list = where(signups, x -> starUserId.equals(s(x, "star_users_id")) && s(viewer, "id").equals(s(msgs.get(s(x, "msg_id")), "user_id")));
        if (list.isEmpty()) throw err(NOT_FOUND, "报名不存在");
        for (JsonObject x : list) x.addProperty("select_user_msg", msg);
    }

    void submitComment(JsonObject viewer, String signupId, String comment) {
        JsonObject x = find(signups, signupId, "报名");
        ownMsg(viewer, s(x, "msg_id"));
        x.addProperty("evaluate_msg", require(comment, "评语"));
    }

    /** The user's notices, newest first; listing them marks them read. */
    JsonObject noticeList(JsonObject viewer, String page) {
        List<JsonObject> list = newestFirst(where(notices, n -> s(viewer, "id").equals(s(n, "uid"))));
        JsonObject o = page(list, page, "10", JsonObject::deepCopy);
        for (JsonObject n : list) n.addProperty("read_status", "1");
        return o;
    }

    JsonObject topic(JsonObject viewer, String id) {
        JsonObject v = find(topics, id, "专题").deepCopy();
        JsonArray list = new JsonArray();
        for (String m : csv(s(v, "msg_ids"))) if (msgs.containsKey(m)) list.add(msgView(msgs.get(m), viewer, false));
        v.add("msgs", list);
        return v;
    }

    // ------------------------------------------------------------------ directors, config

    JsonObject directorChildren(String directorId, String kind, String sub, String page) {
        find(directors, directorId, "导演");
        return page(directorItems(directorId, kind, sub), page, "10", this::childView);
    }

    /** Compares dotted versions: the latest seed version, forced below min_version. */
    JsonObject checkVersion(String current) {
        JsonObject v = new JsonObject();
        for (String k : new String[]{"title", "msg", "photo", "url", "version"}) v.addProperty(k, s(version, k));
        int status = compare(current, s(version, "version")) >= 0 ? 0 : compare(current, s(version, "min_version")) < 0 ? 2 : 1;
        v.addProperty("status", status);
        return v;
    }

    private static int compare(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int d = toInt(k < x.length ? x[k] : "0", 0) - toInt(k < y.length ? y[k] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
