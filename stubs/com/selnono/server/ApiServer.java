/*
 * Every request enters through exchange: paths under /oss.files/ store or return raw bytes, and
 * any other path has its JSON body passed to handle (an empty object when the body does not start
 * with a brace). handle is synchronized, so the routes run one at a time over the shared in-memory
 * maps and lists. It finds the route and maps an item path such as /a/item/b or /a/b/item onto its
 * list route, whose first list element becomes the reply. It finds the caller from the token
 * header and answers code 8004 when there is none, unless the route was registered as open. A
 * route throws Fail to reply with its own code and message, while any other RuntimeException
 * becomes code 500 in exchange. The constructor registers routes and only then calls load, which
 * replaces "@/" in the seed with this server's own file URL so that seeded links point back at the
 * port it bound.
 */
package com.selnono.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.rong.imlib.RongIMClient;
import io.rong.message.TextMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend (no such server can be had): a plain JDK HTTP server on loopback
 * with one handler per POST endpoint of com.selnono.app.entity.Api. Replies use the envelope
 * {"code","msg","data"} that MSRetrofit unwraps; field names are those of config/ServerConfig.
 * State lives in memory, seeded from seed.json. SMS codes are generated and logged here (no SMS
 * gateway); payments by Alipay/WeChat stay unpaid until POST /pay/notify reports one; uploads are
 * taken by PUT /oss.files/&lt;key&gt; and served back by GET of the same URL.
 */
public class ApiServer {

    interface Fn {
        Object run(JSONObject q, JSONObject me);
    }

    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final String USER_F = "id account password tradePassword isInitialize headPortrait nickName sex birthday age hobby expectedPartner occupation weChat height weight constellation isAuthentication rank longitude latitude province city area createTime loginTime status introduction isOpen lookMoney";
    static final String SETTING_F = "isListHidden isHiddenDistance isHiddenOnlineTime isPrivateChatNotification isBroadcastRegistrationNotice isFabulousNotice isCommentNotice isProgramNotice isLookReq isConnectWithMe";
    static final String PROGRAM_F = "id userId type images isProhibitComment isEnroll isFabulous isFollow sameSexHiding createTime praisedCount status title stationTypeId expectedObject activityTime activityAddress userNickName userPhoto stationTypeName commentCount enrollCount createTimeStr activityTimeStr rank";
    static final String PHOTO_F = "id userId isBurnAfterReading photoUrl isNeedToPay isOneself createTime status readyPrice isBurnDown";
    static final String REMIND_F = "createTime createTimeStr genericParadigmId id isReady remindContext remindTypeId userHeadPortrait userId userNickName";
    static final String[] REMIND_NAMES = {"", "查看申请", "电台广播", "评论", "点赞", "报名", "评价", "钱包", "系统公告", "举报"};

    private final HttpServer http;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Fn> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private long nextId = 1000;

    // state
    private final JSONObject seed;
    private final Map<String, JSONObject> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<JSONObject> photos = new ArrayList<>();
    private final List<JSONObject> programs = new ArrayList<>();
    private final List<JSONObject> comments = new ArrayList<>();
    private final List<JSONObject> enrolls = new ArrayList<>();
    private final List<JSONObject> reminds = new ArrayList<>();
    private final List<JSONObject> applies = new ArrayList<>();
    private final List<JSONObject> records = new ArrayList<>();
    private final List<JSONObject> reports = new ArrayList<>();
    private final List<JSONObject> replies = new ArrayList<>();
    private final Map<String, JSONObject> redPackets = new HashMap<>();
    private final Map<String, JSONObject> orders = new HashMap<>();
    private final Map<String, JSONObject> alipay = new HashMap<>();
    /** relations "kind:a:b" -> time: follow, visit, black, like, chat, album, photo, burn, evaluated. */
    private final Map<String, String> rel = new LinkedHashMap<>();
    private final Map<String, String> remarks = new HashMap<>();
    private final Map<String, Integer> daily = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        routes();
        http.start();
        load();
    }

    public static ApiServer start() {
        return start(0);
    }

    private static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code generated for a phone (the server "sends" it to its log). */
    public synchronized String lastCode(String phone) {
        return lastCodes.get(phone);
    }

    // ------------------------------------------------------------------ seed

    private void load() {
        String files = url() + "oss.files/";
        JSONObject s = JSON.parseObject(seed.toJSONString().replace("@/", files));
        seed.putAll(s);
        for (Object o : s.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            JSONObject user = newUser(u.getString("account"));
            user.putAll(u);
            user.put("id", u.getString("id"));
            user.put("isInitialize", "1");
            derive(user);
            JSONObject set = user.getJSONObject("setting");
            for (String f : SETTING_F.split(" ")) {
                if (u.containsKey(f)) set.put(f, u.getString(f));
            }
            users.put(user.getString("id"), user);
            JSONArray ph = u.getJSONArray("photos");
            for (int i = 0; ph != null && i < ph.size(); i++) {
                JSONObject p = ph.getJSONObject(i);
                photos.add(o("id", id(), "userId", user.getString("id"), "photoUrl", p.getString("photoUrl"),
                        "isBurnAfterReading", str(p, "isBurnAfterReading", "0"), "red", str(p, "red", "0"), "createTime", now()));
            }
            user.remove("photos");
        }
        for (Object o : s.getJSONArray("programs")) {
            JSONObject p = (JSONObject) o;
            JSONObject prog = o("id", id(), "createTime", now(), "status", "1", "isProhibitComment", "0", "sameSexHiding", "0",
                    "visible", "1", "images", "", "expectedObject", "", "activityTime", "", "activityAddress", "", "stationTypeId", "");
            prog.putAll(p);
            prog.put("city", users.get(prog.getString("userId")).getString("city"));
            programs.add(prog);
            JSONArray cs = p.getJSONArray("comments");
            for (int i = 0; cs != null && i < cs.size(); i++) {
                JSONObject c = cs.getJSONObject(i);
                comment(users.get(c.getString("userId")), c.getString("replyId") == null ? "0" : "1",
                        c.getString("replyId") == null ? prog.getString("id") : comments.get(comments.size() - 1).getString("id"), c.getString("replyContext"));
            }
            prog.remove("comments");
        }
        for (JSONObject u : users.values()) welcome(u);
    }

    /** The platform's public notices reach every account. */
    private void welcome(JSONObject u) {
        for (Object o : seed.getJSONArray("notices")) {
            JSONObject n = (JSONObject) o;
            remind(u, 8, null, "", n.getString("title")).fluentPut("title", n.getString("title"))
                    .fluentPut("context", n.getString("context")).fluentPut("type", "0");
        }
    }

    private JSONObject newUser(String account) {
        JSONObject u = new JSONObject();
        for (String f : USER_F.split(" ")) u.put(f, "");
        u.putAll(o("id", id(), "account", account, "isInitialize", "0", "isAuthentication", "0", "rank", "0", "status", "0",
                "isOpen", "1", "lookMoney", conf("DEFAULT_LOOK_MONEY", "10"), "createTime", now(), "vipExpirationTime", "",
                "goddess", "0", "inviteBalance", "0.00"));
        u.put("setting", o("isListHidden", "0", "isHiddenDistance", "0", "isHiddenOnlineTime", "0", "isPrivateChatNotification", "1",
                "isBroadcastRegistrationNotice", "1", "isFabulousNotice", "1", "isCommentNotice", "1", "isProgramNotice", "1",
                "isLookReq", "1", "isConnectWithMe", "1"));
        u.put("wallet", o("1", "0.00", "2", "0.00", "f1", "0.00", "f2", "0.00"));
        return u;
    }

    /** age and constellation follow the birthday. */
    private static void derive(JSONObject u) {
        String b = u.getString("birthday");
        if (b == null || !b.matches("\\d{4}-\\d{2}-\\d{2}.*")) return;
        int y = Integer.parseInt(b.substring(0, 4)), m = Integer.parseInt(b.substring(5, 7)), d = Integer.parseInt(b.substring(8, 10));
        String today = now();
        int age = Integer.parseInt(today.substring(0, 4)) - y;
        if (today.substring(5, 10).compareTo(b.substring(5, 10)) < 0) age--;
        u.put("age", "" + age);
        String[] names = {"摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座", "摩羯座"};
        int[] edges = {20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22};
        u.put("constellation", names[d < edges[m - 1] ? m - 1 : m]);
    }

    // ------------------------------------------------------------------ http

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] out;
        String type = "application/json; charset=UTF-8";
        int status = 200;
        try {
            if (path.startsWith("/oss.files/")) {
                String key = path.substring("/oss.files/".length());
                if ("PUT".equals(ex.getRequestMethod()) || "POST".equals(ex.getRequestMethod())) {
                    byte[] body = ex.getRequestBody().readAllBytes();
                    synchronized (this) {
                        files.put(key, body);
                    }
                    out = new byte[0];
                } else {
                    out = file(key);
                    if (out == null) {
                        status = 404;
                        out = new byte[0];
                    }
                    type = key.endsWith(".png") ? "image/png" : key.endsWith(".html") ? "text/html; charset=UTF-8" : "image/jpeg";
                }
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject q = body.trim().startsWith("{") ? JSON.parseObject(body) : new JSONObject();
                out = handle(path, q, ex.getRequestHeaders().getFirst("token")).getBytes(StandardCharsets.UTF_8);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = JSON.toJSONString(o("code", "500", "msg", "服务器异常")).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Answers one API call with the reply envelope. */
    synchronized String handle(String path, JSONObject q, String token) {
        Fn fn = routes.get(path);
        String base = path.replace("/item/", "/");
        if (base.endsWith("/item")) base = base.substring(0, base.length() - 5);
        if (base.equals("/shopping/shopping")) base = "/shopping/shoppingList";
        boolean item = fn == null && routes.containsKey(base);
        if (item) fn = routes.get(base);
        if (fn == null) return JSON.toJSONString(o("code", "404", "msg", "接口不存在"));
        JSONObject me = token == null ? null : users.get(tokens.get(token));
        if (me == null && !open.contains(item ? base : path)) return JSON.toJSONString(o("code", "8004", "msg", "8004"));
        try {
            Object data = fn.run(q, me);
            if (item) data = firstOfList(data);
            return JSON.toJSONString(o("code", "200", "msg", "成功", "data", data == null ? new JSONObject() : data));
        } catch (Fail f) {
            return JSON.toJSONString(o("code", f.code, "msg", f.getMessage()));
        }
    }

    /** An "/item/" route answers with the first element of its list route. */
    private static Object firstOfList(Object data) {
        if (data instanceof JSONObject) {
            for (Object v : ((JSONObject) data).values()) {
                if (v instanceof List) return ((List<?>) v).isEmpty() ? new JSONObject() : ((List<?>) v).get(0);
            }
        }
        return data;
    }

    private byte[] file(String key) {
        synchronized (this) {
            if (files.containsKey(key)) return files.get(key);
        }
        JSONObject pages = seed.getJSONObject("pages");
        if (key.startsWith("pages/") && pages != null && pages.containsKey(key.substring(6))) {
            return pages.getString(key.substring(6)).getBytes(StandardCharsets.UTF_8);
        }
        if (!key.startsWith("seed/")) return null;
        // seeded pictures are plain solid placeholders, one colour per name
        int rgb = 0x404040 | (key.hashCode() & 0xBFBFBF);
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(96, 96, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 96; x++) for (int y = 0; y < 96; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", bos);
        } catch (IOException e) {
            return null;
        }
        return bos.toByteArray();
    }

    // ------------------------------------------------------------------ helpers

    static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    /** The named fields of src, each present (empty string when unset). */
    static JSONObject pick(JSONObject src, String fields) {
        JSONObject j = new JSONObject(true);
        for (String f : fields.split(" ")) {
            Object v = src.get(f);
            j.put(f, v == null ? "" : v instanceof String || v instanceof List || v instanceof JSONObject ? v : v.toString());
        }
        return j;
    }

    static String str(JSONObject q, String k, String def) {
        String v = q.getString(k);
        return v == null || v.isEmpty() ? def : v;
    }

    static String s(JSONObject q, String k) {
        return str(q, k, "");
    }

    static Fail fail(String msg) {
        return new Fail("500", msg);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    static String ago(String time) {
        try {
            long m = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime()) / 60000;
            return m < 1 ? "刚刚" : m < 60 ? m + "分钟前" : m < 1440 ? m / 60 + "小时前" : m / 1440 + "天前";
        } catch (Exception e) {
            return time == null ? "" : time;
        }
    }

    private String id() {
        return "" + (++nextId);
    }

    private String conf(String key, String def) {
        JSONObject c = seed.getJSONObject("sysConfig");
        return c != null && c.containsKey(key) ? c.getString(key) : def;
    }

    static JSONObject page(List<?> all, JSONObject q) {
        int index = Math.max(1, Integer.parseInt(str(q, "pageIndex", "1")));
        int size = Math.max(1, Integer.parseInt(str(q, "pageSize", "10")));
        int from = Math.min(all.size(), (index - 1) * size);
        return o("total", "" + all.size(), "totalPage", "" + ((all.size() + size - 1) / size), "pageIndex", "" + index,
                "pageSize", "" + size, "list", new ArrayList<>(all.subList(from, Math.min(all.size(), from + size))));
    }

    private JSONObject user(String id) {
        JSONObject u = users.get(id);
        if (u == null) throw fail("用户不存在");
        return u;
    }

    private JSONObject byAccount(String account) {
        for (JSONObject u : users.values()) if (u.getString("account").equals(account)) return u;
        return null;
    }

    private JSONObject find(List<JSONObject> list, String id) {
        for (JSONObject j : list) if (j.getString("id").equals(id)) return j;
        throw fail("数据不存在");
    }

    private boolean has(String kind, String a, String b) {
        return rel.containsKey(kind + ":" + a + ":" + b);
    }

    private boolean toggle(String kind, String a, String b) {
        if (rel.remove(kind + ":" + a + ":" + b) != null) return false;
        rel.put(kind + ":" + a + ":" + b, now());
        return true;
    }

    private void put(String kind, String a, String b) {
        rel.remove(kind + ":" + a + ":" + b);
        rel.put(kind + ":" + a + ":" + b, now());
    }

    /** [other id, time] of each relation of kind where "me" stands first (out) or second. */
    private List<String[]> related(String kind, String me, boolean out) {
        List<String[]> l = new ArrayList<>();
        for (Map.Entry<String, String> e : rel.entrySet()) {
            String[] k = e.getKey().split(":");
            if (k[0].equals(kind) && k[out ? 1 : 2].equals(me)) l.add(new String[]{k[out ? 2 : 1], e.getValue()});
        }
        java.util.Collections.reverse(l);
        return l;
    }

    private String name(JSONObject me, JSONObject other) {
        String r = me == null ? null : remarks.get(me.getString("id") + ":" + other.getString("id"));
        return r == null || r.isEmpty() ? other.getString("nickName") : r;
    }

    private boolean vip(JSONObject u) {
        return !"0".equals(u.getString("rank"));
    }

    private boolean blocked(String a, String b) {
        return has("black", a, b) || has("black", b, a);
    }

    /** Counts one use of a daily allowance; false when the day's limit is reached. */
    private boolean useDaily(String key, int limit) {
        String k = key + ":" + now().substring(0, 10);
        int n = daily.getOrDefault(k, 0);
        if (n >= limit) return false;
        daily.put(k, n + 1);
        return true;
    }

    private int usedDaily(String key) {
        return daily.getOrDefault(key + ":" + now().substring(0, 10), 0);
    }

    /** Checks an SMS code; the handler uses it up with useCode once the whole request succeeds. */
    private void checkCode(String phone, String type, String code) {
        String c = codes.get(phone + ":" + type);
        if (c == null || !c.equals(code)) throw fail("验证码错误");
    }

    private void useCode(String phone, String type) {
        codes.remove(phone + ":" + type);
    }

    private void checkTrade(JSONObject me, String pwd) {
        if (pwd == null || !pwd.equals(me.getString("tradePassword"))) throw fail("交易密码错误");
    }

    private String onlineText(JSONObject u) {
        return tokens.containsValue(u.getString("id")) ? "在线" : u.getString("loginTime").isEmpty() ? "离线" : ago(u.getString("loginTime")) + "在线";
    }

    private JSONObject remind(JSONObject owner, int type, JSONObject actor, String paradigm, String content) {
        JSONObject r = o("id", id(), "owner", owner.getString("id"), "remindTypeId", "" + type, "userId", actor == null ? "" : actor.getString("id"),
                "genericParadigmId", paradigm, "remindContext", content, "isReady", "0", "createTime", now());
        reminds.add(r);
        return r;
    }

    /** A notice of the given kind, unless the owner switched it off or acts on himself. */
    private void notice(JSONObject owner, String setting, int type, JSONObject actor, String paradigm, String content) {
        if (owner == actor || !"1".equals(owner.getJSONObject("setting").getString(setting))) return;
        remind(owner, type, actor, paradigm, content);
    }

    // ------------------------------------------------------------------ money

    private BigDecimal bal(JSONObject u, String cur) {
        return new BigDecimal(u.getJSONObject("wallet").getString(cur));
    }

    private void credit(JSONObject u, String cur, BigDecimal amount, String remark, String depict, JSONObject other) {
        u.getJSONObject("wallet").put(cur, bal(u, cur).add(amount).setScale(2).toPlainString());
        record(u, cur, amount, remark, depict, "0", other);
    }

    private JSONObject record(JSONObject u, String cur, BigDecimal amount, String remark, String depict, String state, JSONObject other) {
        String money = (amount.signum() >= 0 ? "+" : "") + amount.setScale(2).toPlainString();
        JSONObject r = o("id", id(), "owner", u.getString("id"), "currencyId", cur, "remark", remark, "tradeType", amount.signum() >= 0 ? "1" : "0",
                "tradeMoney", money, "state", state, "createTime", now(), "nickName", other == null ? "" : other.getString("nickName"),
                "relationUserId", other == null ? "" : other.getString("id"), "tradeDepict", depict, "tradeDepictStr", "", "isShowTradeDepictStr", "0");
        records.add(r);
        remind(u, 7, other, r.getString("id"), remark + " " + money + ("1".equals(cur) ? "元" : "麦豆"));
        return r;
    }

    private void debit(JSONObject u, String cur, BigDecimal amount, String remark, JSONObject other) {
        if (bal(u, cur).compareTo(amount) < 0) throw fail("1".equals(cur) ? "余额不足" : "麦豆不足");
        credit(u, cur, amount.negate(), remark, "2", other);
    }

    private JSONObject meal(String id) {
        for (Object o : seed.getJSONArray("vipMeals")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        throw fail("套餐不存在");
    }

    private JSONObject goods(String id) {
        for (Object o : seed.getJSONArray("shopping")) if (((JSONObject) o).getString("id").equals(id)) return (JSONObject) o;
        throw fail("商品不存在");
    }

    /** What an order of this type costs. */
    private BigDecimal price(JSONObject me, String orderType, String param, String number) {
        switch (orderType) {
            case "0":
                return new BigDecimal(meal(param).getString("payPrice"));
            case "1":
                return new BigDecimal(conf("PRIVATE_CHAT_PRICE", "10"));
            case "2":
                return new BigDecimal(conf("RELEASE_PRICE", "5"));
            case "3":
                return new BigDecimal(str(user(param), "lookMoney", "10"));
            case "5":
                return new BigDecimal(goods(param).getString("cny")).multiply(new BigDecimal(str(o("n", number), "n", "1")));
            case "6":
                return new BigDecimal(photoPrice(user(find(photos, param).getString("userId"))));
            default:
                throw fail("订单类型错误");
        }
    }

    private String photoPrice(JSONObject owner) {
        return conf("RED_PHOTO_PRICE", "3");
    }

    /** Gives what a paid order bought. */
    private void fulfil(JSONObject order) {
        order.put("status", "1");
        JSONObject me = users.get(order.getString("userId"));
        String p = order.getString("paramId");
        switch (order.getString("orderType")) {
            case "0": {
                JSONObject m = meal(p);
                me.put("rank", str(m, "type", "1"));
                long base = Math.max(System.currentTimeMillis(), parse(me.getString("vipExpirationTime")));
                me.put("vipExpirationTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(base + Long.parseLong(str(m, "days", "30")) * 86400000L)));
                break;
            }
            case "1":
                put("chat", me.getString("id"), p);
                break;
            case "2":
                find(programs, p).put("visible", "1");
                followersNotice(me, find(programs, p));
                break;
            case "3":
                put("album", me.getString("id"), p);
                break;
            case "4":
                redPackets.get(p).put("status", "0");
                break;
            case "5": {
                JSONObject g = goods(p);
                BigDecimal n = new BigDecimal(order.getString("number"));
                credit(me, g.getString("currencyId"), new BigDecimal(g.getString("equivalentQuantity")).multiply(n), "充值", "1", null);
                break;
            }
            case "6":
                put("photo", me.getString("id"), p);
                break;
        }
    }

    static long parse(String t) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    /** Creates an order; balance and beans pay at once, Alipay and WeChat wait for the notice. */
    private JSONObject order(JSONObject me, String payType, String orderType, String param, String number, String pwd, BigDecimal amount) {
        JSONObject order = o("orderNo", "MC" + System.currentTimeMillis() + id(), "userId", me.getString("id"), "payType", payType,
                "orderType", orderType, "paramId", param, "number", str(o("n", number), "n", "1"), "amount", amount.setScale(2).toPlainString(), "status", "0");
        JSONObject r = o("payStr", "", "packageValue", "", "appid", "", "sign", "", "partnerid", "", "prepayid", "", "signType", "", "noncestr", "", "timestamp", "");
        if ("3".equals(payType) || "4".equals(payType)) {
            if ("5".equals(orderType)) throw fail("请选择其他支付方式");
            checkTrade(me, pwd);
            debit(me, "3".equals(payType) ? "1" : "2", amount, "支付订单", null);
            orders.put(order.getString("orderNo"), order);
            fulfil(order);
        } else if ("1".equals(payType) || "2".equals(payType)) {
            orders.put(order.getString("orderNo"), order);
            if ("2".equals(payType)) {
                // Unlike a real Alipay app-payment order string, which also carries the app id,
                // method, biz_content and a signature, this stub returns an unsigned string with
                // only out_trade_no, total_amount and subject.
                r.put("payStr", "out_trade_no=" + order.getString("orderNo") + "&total_amount=" + order.getString("amount") + "&subject=" + subject(orderType));
            } else {
                String nonce = Long.toHexString(random.nextLong());
                String ts = "" + System.currentTimeMillis() / 1000;
                // Unlike WeChat Pay, where prepayid is issued by WeChat and an MD5 sign is the
                // uppercase digest of the sorted parameters with the merchant key, this stub
                // reuses its own order number as prepayid. Its sign is the uppercase hex of Java's
                // String.hashCode over the order number, nonce and timestamp.
                r.putAll(o("packageValue", "Sign=WXPay", "appid", conf("WECHAT_APP_ID", "wx0000000000000000"), "partnerid", conf("WECHAT_PARTNER_ID", "1000000000"),
                        "prepayid", order.getString("orderNo"), "noncestr", nonce, "timestamp", ts, "signType", "MD5",
                        "sign", Integer.toHexString((order.getString("orderNo") + nonce + ts).hashCode()).toUpperCase()));
            }
        } else {
            throw fail("请选择支付方式");
        }
        return r;
    }

    static String subject(String orderType) {
        String[] s = {"开通VIP", "解锁私聊", "发布费用", "解锁相册", "红包", "充值", "红包照片"};
        int i = Integer.parseInt(orderType);
        return i >= 0 && i < s.length ? s[i] : "订单";
    }

    // ------------------------------------------------------------------ views of entities

    private JSONObject loginUser(JSONObject u) {
        JSONObject j = pick(u, "id account age birthday city createTime expectedPartner headPortrait height hobby isAuthentication isInitialize latitude loginTime longitude nickName occupation rank sex status constellation weChat weight isOpen lookMoney");
        j.put("password", "");
        j.put("talkId", u.getString("id"));
        return j;
    }

    private JSONObject profile(JSONObject u, JSONObject viewer) {
        JSONObject j = pick(u, USER_F + " vipExpirationTime");
        j.put("password", "");
        j.put("tradePassword", "");
        String id = u.getString("id");
        j.put("followNum", "" + related("follow", id, true).size());
        j.put("fansNum", "" + related("follow", id, false).size());
        j.put("visitor", "" + related("visit", id, false).size());
        j.put("footprint", "" + related("visit", id, true).size());
        List<JSONObject> ph = new ArrayList<>();
        for (JSONObject p : photos) if (p.getString("userId").equals(id)) ph.add(photo(p, viewer));
        j.put("photos", ph);
        j.put("photoCount", "" + ph.size());
        List<String> imgs = new ArrayList<>();
        int count = 0;
        for (JSONObject p : programsOf(id)) {
            count++;
            for (String img : p.getString("images").split(",")) if (!img.isEmpty() && imgs.size() < 4) imgs.add(img);
        }
        j.put("programNews", imgs);
        j.put("programNewsCount", "" + count);
        return j;
    }

    private List<JSONObject> programsOf(String userId) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = programs.size() - 1; i >= 0; i--) {
            JSONObject p = programs.get(i);
            if (p.getString("userId").equals(userId) && "1".equals(p.getString("visible"))) l.add(p);
        }
        return l;
    }

    private JSONObject photo(JSONObject p, JSONObject viewer) {
        String vid = viewer.getString("id");
        boolean mine = p.getString("userId").equals(vid);
        boolean red = "1".equals(p.getString("red"));
        JSONObject j = pick(p, "id userId isBurnAfterReading photoUrl createTime");
        j.put("isNeedToPay", !red ? "0" : mine || !has("photo", vid, p.getString("id")) ? "1" : "2");
        j.put("isOneself", mine ? "1" : "0");
        j.put("status", red ? "1" : "0");
        j.put("readyPrice", red ? photoPrice(users.get(p.getString("userId"))) : "0");
        j.put("isBurnDown", !mine && has("burn", vid, p.getString("id")) ? "1" : "0");
        j.put("userPhoneId", Long.parseLong(p.getString("id")));
        return j;
    }

    private JSONObject program(JSONObject p, JSONObject viewer) {
        JSONObject owner = users.get(p.getString("userId"));
        String id = p.getString("id"), vid = viewer.getString("id");
        JSONObject j = pick(p, PROGRAM_F);
        int likes = 0, cs = 0, es = 0;
        for (String k : rel.keySet()) if (k.startsWith("like:") && k.endsWith(":" + id)) likes++;
        for (JSONObject c : comments) if (c.getString("programNewsId").equals(id)) cs++;
        boolean enrolled = false;
        for (JSONObject e : enrolls) {
            if (e.getString("programNewsId").equals(id)) {
                es++;
                enrolled |= e.getString("userId").equals(vid);
            }
        }
        j.putAll(o("isEnroll", enrolled ? "1" : "0", "isFabulous", has("like", vid, id) ? "1" : "0", "isFollow", has("follow", vid, owner.getString("id")) ? "1" : "0",
                "praisedCount", "" + likes, "commentCount", "" + cs, "enrollCount", "" + es, "userNickName", name(viewer, owner),
                "userPhoto", owner.getString("headPortrait"), "stationTypeName", staticName("8", p.getString("stationTypeId")),
                "createTimeStr", ago(p.getString("createTime")), "activityTimeStr", p.getString("activityTime"), "rank", owner.getString("rank")));
        return j;
    }

    private String staticName(String type, String id) {
        for (JSONObject d : staticData(type, null)) if (d.getString("id").equals(id)) return d.getString("content");
        return "";
    }

    private List<JSONObject> staticData(String type, String sex) {
        JSONObject all = seed.getJSONObject("staticData");
        JSONArray a = all.getJSONArray(sex == null || sex.isEmpty() || !all.containsKey(type + "." + sex) ? type : type + "." + sex);
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; a != null && i < a.size(); i++) {
            Object v = a.get(i);
            l.add(v instanceof JSONObject ? pick((JSONObject) v, "id content icon") : o("id", type + String.format("%02d", i + 1), "content", v, "icon", ""));
        }
        return l;
    }

    private JSONObject comment(JSONObject me, String type, String replyId, String text) {
        JSONObject c = o("id", id(), "userId", me.getString("id"), "type", type, "replyContext", text, "createTime", now());
        if ("1".equals(type)) {
            JSONObject parent = find(comments, replyId);
            c.putAll(o("programNewsId", parent.getString("programNewsId"), "replyId", replyId, "answeredUserId", parent.getString("userId"),
                    "replayGroupId", str(parent, "replayGroupId", parent.getString("id"))));
        } else {
            c.putAll(o("programNewsId", replyId, "replyId", "", "answeredUserId", "", "replayGroupId", ""));
        }
        comments.add(c);
        return c;
    }

    private JSONObject commentView(JSONObject c, JSONObject viewer) {
        JSONObject j = pick(c, "id userId programNewsId replyId replyContext type createTime replayGroupId");
        JSONObject u = users.get(c.getString("userId"));
        JSONObject a = users.get(c.getString("answeredUserId"));
        j.putAll(o("replyUserPhoto", u.getString("headPortrait"), "replyUserNickName", name(viewer, u), "createTimeStr", ago(c.getString("createTime")),
                "answeredUserPhoto", a == null ? "" : a.getString("headPortrait"), "answeredUserNickName", a == null ? "" : name(viewer, a), "replys", new ArrayList<>()));
        return j;
    }

    private void followersNotice(JSONObject me, JSONObject p) {
        for (String[] f : related("follow", me.getString("id"), false)) {
            notice(users.get(f[0]), "isProgramNotice", 2, me, p.getString("id"), "发布了新的" + ("1".equals(p.getString("type")) ? "节目" : "动态")
                    + (p.getString("title").isEmpty() ? "" : "：" + p.getString("title")));
        }
    }

    /** viewPermissions: "0" may view, "1" must verify identity first, "2" daily free views used up (VIP needed). */
    private String viewPermission(JSONObject me, JSONObject u) {
        if (me == u) return "0";
        if ("0".equals(me.getString("isAuthentication"))) return "1";
        String key = "view:" + me.getString("id");
        if ("0".equals(me.getString("sex")) && !vip(me) && !has("view", me.getString("id") + now().substring(0, 10), u.getString("id"))) {
            if (!useDaily(key, Integer.parseInt(conf("FREE_VIEW_TIMES", "5")))) return "2";
            put("view", me.getString("id") + now().substring(0, 10), u.getString("id"));
        }
        return "0";
    }

    /** isOpen as this viewer meets it: "1" open, "2" paid album locked, "0" needs asking, "3" asked. */
    private String openFor(JSONObject me, JSONObject u) {
        String open = u.getString("isOpen"), a = me.getString("id"), b = u.getString("id");
        if (me == u || "1".equals(open)) return "1";
        if ("2".equals(open)) return has("album", a, b) ? "1" : "2";
        String st = null;
        long valid = Long.parseLong(conf("VISIT_DAYS", "7")) * 86400000L;
        for (JSONObject ap : applies) {
            if (!ap.getString("from").equals(a) || !ap.getString("to").equals(b)) continue;
            st = ap.getString("status");
            if ("1".equals(st) && System.currentTimeMillis() - parse(ap.getString("handleTime")) > valid) st = null;
        }
        return "1".equals(st) ? "1" : "0".equals(st) ? "3" : "0";
    }

    /** Private chat (and evaluation) gate: "0" open, "1" pay or VIP, "2"/"3" verify identity, "4" VIP free unlocks used up. */
    private String chatGate(JSONObject me, JSONObject u, boolean consume, String unauth) {
        String a = me.getString("id"), b = u.getString("id");
        if (has("chat", a, b) || has("chat", b, a)) return "0";
        if ("0".equals(me.getString("isAuthentication"))) return unauth;
        if ("1".equals(me.getString("sex"))) {
            if (consume) put("chat", a, b);
            return "0";
        }
        if (!vip(me)) return "1";
        int limit = Integer.parseInt(conf("VIP_FREE_CHAT_TIMES", "3"));
        if (!consume) return usedDaily("chat:" + a) < limit ? "0" : "4";
        if (!useDaily("chat:" + a, limit)) return "4";
        put("chat", a, b);
        return "0";
    }

    // ------------------------------------------------------------------ routes

    private void on(String path, boolean isOpen, Fn fn) {
        routes.put(path, fn);
        if (isOpen) open.add(path);
    }

    private static JSONObject ok() {
        return o("result", "1");
    }

    private void routes() {
        // ---- account
        on("/user/getCode", true, (q, me) -> {
            String type = s(q, "type"), phone = s(q, "phone");
            if (me != null && (type.equals("2") || type.equals("4") || type.equals("6"))) phone = me.getString("account");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (type.equals("3") && byAccount(phone) == null) throw fail("该手机号未注册");
            if (type.equals("5") && byAccount(phone) != null) throw fail("该手机号已被绑定");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone + ":" + type, code);
            lastCodes.put(phone, code);
            System.out.println("[ApiServer] SMS code " + code + " to " + phone + " (type " + type + ")");
            return ok();
        });
        on("/login", true, (q, me) -> {
            String account = s(q, "account");
            JSONObject u = byAccount(account);
            if ("2".equals(s(q, "type"))) {
                checkCode(account, "1", str(q, "code", s(q, "password")));
                if (u == null) {
                    u = newUser(account);
                    u.put("nickName", "用户" + account.substring(Math.max(0, account.length() - 4)));
                    users.put(u.getString("id"), u);
                    welcome(u);
                    JSONObject inviter = users.get(s(q, "invitationCode"));
                    if (inviter == null) inviter = byAccount(s(q, "invitationCode"));
                    if (inviter != null) {
                        String reward = conf("INVITATION_REWARD", "5.00");
                        u.put("invitedBy", inviter.getString("id"));
                        u.put("inviteReward", reward);
                        inviter.put("inviteBalance", new BigDecimal(inviter.getString("inviteBalance")).add(new BigDecimal(reward)).setScale(2).toPlainString());
                    }
                }
            } else {
                if (u == null || !s(q, "password").equals(u.getString("password")) || u.getString("password").isEmpty()) throw fail("账号或密码错误");
            }
            if ("1".equals(u.getString("status"))) throw fail("账号已被冻结");
            if ("2".equals(s(q, "type"))) useCode(account, "1");
            tokens.values().remove(u.getString("id"));
            String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
            tokens.put(token, u.getString("id"));
            u.put("loginTime", now());
            return o("ASEKey", "", "user", loginUser(u), "token", token, "geanerKey", "", "ivParameter", "");
        });
        on("/user/forgetThePassword", true, (q, me) -> {
            JSONObject u = byAccount(s(q, "account"));
            if (u == null) throw fail("该手机号未注册");
            if (s(q, "password").length() < 6) throw fail("密码格式不正确");
            checkCode(s(q, "account"), "3", s(q, "code"));
            useCode(s(q, "account"), "3");
            u.put("password", s(q, "password"));
            tokens.values().remove(u.getString("id"));
            return ok();
        });
        on("/user", false, (q, me) -> loginUser(me));
        on("/user/initializationUserInfo", false, (q, me) -> {
            for (String f : new String[]{"headPortrait", "nickName", "sex", "birthday"}) if (s(q, f).isEmpty()) throw fail("请完善个人资料");
            if (!"0".equals(me.getString("isInitialize"))) q.remove("sex");
            for (String f : "headPortrait nickName sex birthday hobby expectedPartner occupation weChat height weight province city area introduction password tradePassword".split(" ")) {
                if (q.getString(f) != null) me.put(f, q.getString(f));
            }
            me.put("isInitialize", "1");
            derive(me);
            return ok();
        });
        on("/user/personalCenter", false, (q, me) -> profile(me, me));
        on("/user/updateUserInfo", false, (q, me) -> {
            for (String f : "headPortrait nickName birthday hobby expectedPartner occupation weChat height weight province city area introduction".split(" ")) {
                if (q.getString(f) != null) me.put(f, q.getString(f));
            }
            derive(me);
            return ok();
        });
        on("/user/verifyPassword", false, (q, me) -> {
            if (!s(q, "password").equals(me.getString("password"))) throw fail("密码错误");
            return ok();
        });
        on("/user/verifyCode", false, (q, me) -> {
            checkCode(me.getString("account"), "4", s(q, "code"));
            useCode(me.getString("account"), "4");
            me.put("phoneVerified", "1");
            return ok();
        });
        on("/user/bindingPhone", false, (q, me) -> {
            if (!"1".equals(me.getString("phoneVerified"))) throw fail("请先验证原手机号");
            if (byAccount(s(q, "account")) != null) throw fail("该手机号已被绑定");
            checkCode(s(q, "account"), "5", s(q, "code"));
            useCode(s(q, "account"), "5");
            me.put("account", s(q, "account"));
            me.remove("phoneVerified");
            return ok();
        });
        on("/user/updatePassword", false, (q, me) -> {
            if (s(q, "password").length() < 6) throw fail("密码格式不正确");
            checkCode(me.getString("account"), "6", s(q, "code"));
            useCode(me.getString("account"), "6");
            me.put("password", s(q, "password"));
            return ok();
        });
        on("/user/updateAccessRights", false, (q, me) -> {
            String open = s(q, "isOpen");
            if (!open.matches("[012]")) throw fail("参数错误");
            if (open.equals("2") && !s(q, "lookMoney").matches("\\d+(\\.\\d{1,2})?")) throw fail("请输入正确的金额");
            me.put("isOpen", open);
            if (open.equals("2")) me.put("lookMoney", s(q, "lookMoney"));
            return ok();
        });
        on("/user/faceAuthentication", false, (q, me) -> {
            if (!uploaded(s(q, "photoUrl"))) throw fail("人脸照片未上传，认证失败");
            me.put("isAuthentication", "1");
            return ok();
        });
        on("/user/goddessCertification", false, (q, me) -> {
            if (!"1".equals(me.getString("sex"))) throw fail("仅限女生申请");
            if (!uploaded(s(q, "photoUrl"))) throw fail("上传失败");
            me.put("goddess", "1");
            me.put("goddessPhoto", s(q, "photoUrl"));
            return ok();
        });

        // ---- people
        on("/user/homeSearch", false, (q, me) -> {
            String lon = s(q, "longitude"), lat = s(q, "latitude"), city = s(q, "cityName");
            if (!lat.isEmpty() && !lon.isEmpty()) {
                me.put("latitude", lat);
                me.put("longitude", lon);
            }
            double la = num(str(q, "latitude", me.getString("latitude"))), lo = num(str(q, "longitude", me.getString("longitude")));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : users.values()) {
                if (u == me || !"1".equals(u.getString("isInitialize")) || u.getString("sex").equals(me.getString("sex"))
                        || "1".equals(u.getJSONObject("setting").getString("isListHidden")) || blocked(me.getString("id"), u.getString("id"))) continue;
                if (!city.isEmpty() && !sameCity(city, u.getString("city"))) continue;
                JSONObject set = u.getJSONObject("setting");
                double d = distance(la, lo, num(u.getString("latitude")), num(u.getString("longitude")));
                JSONObject j = pick(u, "id headPortrait nickName age constellation city rank isOpen isAuthentication");
                j.putAll(o("nickName", name(me, u), "distance", Double.isNaN(d) ? "" : String.format("%.2fkm", d), "isOnline", tokens.containsValue(u.getString("id")) ? "1" : "0",
                        "isFollow", has("follow", me.getString("id"), u.getString("id")) ? "1" : "0",
                        "IsLookUserInfo", has("visit", me.getString("id"), u.getString("id")) ? "1" : "0",
                        "isHiddenDistance", set.getString("isHiddenDistance"), "isHiddenOnlineTime", set.getString("isHiddenOnlineTime"), "_d", Double.isNaN(d) ? 1e9 : d, "_t", u.getString("loginTime")));
                l.add(j);
            }
            if (city.isEmpty()) l.sort(Comparator.comparingDouble((JSONObject j) -> j.getDoubleValue("_d")));
            else l.sort(Comparator.comparing((JSONObject j) -> j.getString("_t")).reversed());
            for (JSONObject j : l) {
                j.remove("_d");
                j.remove("_t");
            }
            return page(l, q);
        });
        on("/user/otherInformation", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            String perm = viewPermission(me, u);
            if ("0".equals(perm) && me != u) put("visit", me.getString("id"), u.getString("id"));
            JSONObject j = profile(u, me);
            j.put("nickName", name(me, u));
            String isOpen = openFor(me, u);
            j.put("isOpen", isOpen);
            if (!"1".equals(isOpen)) j.put("photos", new ArrayList<>());
            boolean free = vip(me) && usedDaily("album:" + me.getString("id")) < Integer.parseInt(conf("VIP_FREE_ALBUM_TIMES", "3"));
            j.putAll(o("viewPermissions", perm, "haveFreeTimes", free ? "1" : "0",
                    "unlockPrompt", "2".equals(isOpen) ? "解锁TA的相册需支付" + u.getString("lookMoney") + "元，会员每日可免费解锁" : "0".equals(isOpen) || "3".equals(isOpen) ? "TA设置了查看权限，需要通过TA的验证" : "",
                    "readyPrice", u.getString("lookMoney"), "onOnlineStatus", onlineText(u),
                    "isFollow", has("follow", me.getString("id"), u.getString("id")) ? "1" : "0", "isBlock", has("black", me.getString("id"), u.getString("id")) ? "1" : "0"));
            return j;
        });
        on("/user/getUserInfo", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            return o("headPortrait", u.getString("headPortrait"), "id", u.getString("id"), "nickName", name(me, u));
        });
        on("/user/otherInformationApply", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            if ("0".equals(u.getJSONObject("setting").getString("isLookReq"))) throw fail("对方暂不接受查看申请");
            for (JSONObject ap : applies) if (ap.getString("from").equals(me.getString("id")) && ap.getString("to").equals(u.getString("id")) && "0".equals(ap.getString("status"))) throw fail("已申请查看，请等待对方处理");
            JSONObject ap = o("id", id(), "from", me.getString("id"), "to", u.getString("id"), "photoUrl", s(q, "photoUrl"),
                    "isBurnAfterReading", str(q, "isBurnAfterReading", "0"), "status", "0", "photoStatus", "0", "createTime", now());
            applies.add(ap);
            remind(u, 1, me, ap.getString("id"), "申请查看你的资料").put("remindType", "0");
            return ok();
        });
        on("/user/handleVisitApplication", false, (q, me) -> {
            JSONObject ap = find(applies, s(q, "id"));
            if (!ap.getString("to").equals(me.getString("id"))) throw fail("无权操作");
            if (!"0".equals(ap.getString("status"))) throw fail("该申请已处理");
            if (!s(q, "status").matches("[12]")) throw fail("参数错误");
            ap.put("status", s(q, "status"));
            ap.put("handleTime", now());
            remind(user(ap.getString("from")), 1, me, ap.getString("id"), "1".equals(s(q, "status")) ? "通过了你的查看请求" : "拒绝了你的查看请求").put("remindType", "1");
            return ok();
        });
        on("/user/readVisitAppPhoto", false, (q, me) -> {
            JSONObject ap = find(applies, s(q, "id"));
            if (!ap.getString("to").equals(me.getString("id"))) throw fail("无权查看");
            if ("1".equals(ap.getString("isBurnAfterReading"))) {
                if ("1".equals(ap.getString("photoStatus"))) throw fail("照片已焚毁");
                ap.put("photoStatus", "1");
            }
            return ok();
        });
        on("/user/unlockAlbum", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            if (!vip(me)) throw fail("请开通会员或付费解锁相册");
            if (!has("album", me.getString("id"), u.getString("id")) && !useDaily("album:" + me.getString("id"), Integer.parseInt(conf("VIP_FREE_ALBUM_TIMES", "3")))) {
                throw fail("你今天免费解锁相册已达到上限，请付费解锁相册");
            }
            put("album", me.getString("id"), u.getString("id"));
            return o("amount", "0");
        });
        on("/user/openPrivateChat", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            if (u == me) throw fail("不能和自己聊天");
            if (blocked(me.getString("id"), u.getString("id"))) throw fail("对方已将你拉黑");
            if ("1".equals(s(q, "type")) && !"1".equals(u.getJSONObject("setting").getString("isConnectWithMe"))) throw fail("对方暂未开启连麦");
            return o("amount", conf("PRIVATE_CHAT_PRICE", "10"), "status", chatGate(me, u, true, "3"));
        });
        on("/user/getOverduePrivateChat", false, (q, me) -> {
            List<String> ids = new ArrayList<>();
            long days = Long.parseLong(conf("PRIVATE_CHAT_DAYS", "7"));
            List<String[]> chats = related("chat", me.getString("id"), true);
            chats.addAll(related("chat", me.getString("id"), false));
            for (String[] c : chats) {
                if (System.currentTimeMillis() - parse(c[1]) <= days * 86400000L && !ids.contains(c[0])) ids.add(c[0]);
            }
            return o("openChatIds", ids);
        });
        on("/user/remarkUserNickName", false, (q, me) -> {
            user(s(q, "userId"));
            remarks.put(me.getString("id") + ":" + s(q, "userId"), s(q, "remarkNickName"));
            return ok();
        });
        on("/user/getRelationship", false, (q, me) -> {
            String type = s(q, "type");
            String[] kinds = {"", "follow", "follow", "visit", "visit", "black"};
            if (!type.matches("[1-5]")) throw fail("参数错误");
            List<JSONObject> l = new ArrayList<>();
            for (String[] r : related(kinds[Integer.parseInt(type)], me.getString("id"), !type.equals("2") && !type.equals("3"))) {
                JSONObject u = users.get(r[0]);
                l.add(o("userId", u.getString("id"), "userPhoto", u.getString("headPortrait"), "sex", u.getString("sex"), "age", u.getString("age"),
                        "userNickName", name(me, u), "createTime", r[1], "createTimeStr", ago(r[1])));
            }
            return page(l, q);
        });
        on("/userFollow/followOrPass", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            if (u == me) throw fail("不能关注自己");
            return o("name", toggle("follow", me.getString("id"), u.getString("id")) ? "已关注" : "关注");
        });
        on("/blackList/userblack", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            if (u == me) throw fail("不能拉黑自己");
            toggle("black", me.getString("id"), u.getString("id"));
            return ok();
        });
        on("/userEvaluate/getUserEvaluate", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            List<JSONObject> l = new ArrayList<>();
            for (Object o : seed.getJSONArray("evaluates")) {
                JSONObject e = (JSONObject) o;
                JSONObject ev = u.getJSONObject("evaluations");
                l.add(o("id", e.getString("id"), "evaluateName", e.getString("evaluateName"), "frequency", "" + (ev == null ? 0 : ev.getIntValue(e.getString("id")))));
            }
            return o("amount", conf("PRIVATE_CHAT_PRICE", "10"), "isConduct", me == u ? "0" : chatGate(me, u, false, "2"), "userEvaluates", l);
        });
        on("/userEvaluate/intoEvaluate", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            if (u == me) throw fail("不能评价自己");
            if (!"0".equals(chatGate(me, u, false, "2"))) throw fail("请先解锁与对方私聊或开通会员");
            JSONArray ids = q.getJSONArray("evaluateIds");
            if (ids == null || ids.isEmpty()) throw fail("请选择评价标签");
            JSONObject ev = u.getJSONObject("evaluations");
            if (ev == null) u.put("evaluations", ev = new JSONObject());
            for (Object id : ids) ev.put(id.toString(), ev.getIntValue(id.toString()) + 1);
            remind(u, 6, me, me.getString("id"), "评价了你");
            return ok();
        });
        on("/user/autoReply", false, (q, me) -> {
            JSONObject u = user(s(q, "userId"));
            String text = conf("AUTO_REPLY_TEXT", "你好，我现在不方便回复，稍后联系你~");
            replies.add(o("id", id(), "from", u.getString("id"), "to", me.getString("id"), "messageId", s(q, "messageId"),
                    "question", s(q, "context"), "reply", text, "createTime", now()));
            System.out.println("[ApiServer] auto reply from " + u.getString("id") + " to " + me.getString("id") + ": " + text);
            // The reply is a chat message from the silent user, sent through the chat cloud (its stand-in, in this process).
            RongIMClient.sendPrivate(u.getString("id"), me.getString("id"), TextMessage.obtain(text));
            return o("uid", u.getString("id"), "username", u.getString("account"), "name", name(me, u), "groupid", "0",
                    "reg_time", u.getString("createTime"), "last_login_time", u.getString("loginTime"));
        });
        on("/reportRecord/anonymousReport", false, (q, me) -> {
            JSONObject u = user(s(q, "reportUserId"));
            if (s(q, "reportIds").isEmpty()) throw fail("请选择举报原因");
            JSONObject r = o("id", id(), "from", me.getString("id"), "to", u.getString("id"), "reportIds", s(q, "reportIds"), "photos", s(q, "photos"),
                    "phone", s(q, "phone"), "reportDescribe", s(q, "reportDescribe"), "reportType", s(q, "reportType"), "status", "0", "createTime", now());
            reports.add(r);
            remind(me, 9, u, r.getString("id"), "你的举报已提交，我们会尽快处理").put("reportStatus", "0");
            remind(u, 9, null, r.getString("id"), "你被用户举报，如有异议可以申诉").put("reportStatus", "1");
            return ok();
        });
        on("/reportRecord/reportAppeal", false, (q, me) -> {
            JSONObject r = find(reports, s(q, "id"));
            if (!r.getString("to").equals(me.getString("id"))) throw fail("无权申诉");
            if ("2".equals(r.getString("status"))) throw fail("已申请上诉");
            r.put("status", "2");
            for (JSONObject m : reminds) if (m.getString("genericParadigmId").equals(r.getString("id")) && m.getString("owner").equals(me.getString("id"))) m.put("reportStatus", "2");
            return ok();
        });

        // ---- settings
        on("/userSetting/getUserSetting", false, (q, me) -> pick(me.getJSONObject("setting"), SETTING_F));
        on("/userSetting/updateSetting", false, (q, me) -> {
            for (String f : SETTING_F.split(" ")) if (q.getString(f) != null && q.getString(f).matches("[01]")) me.getJSONObject("setting").put(f, q.getString(f));
            return ok();
        });

        // ---- albums
        on("/userAlbum/uploadUserAlbum", false, (q, me) -> {
            JSONArray l = q.getJSONArray("reqUploadAlbum");
            if (l == null || l.isEmpty()) throw fail("请选择照片");
            for (int i = 0; i < l.size(); i++) {
                JSONObject p = l.getJSONObject(i);
                if (!uploaded(s(p, "photoUrl"))) throw fail("照片上传失败");
                photos.add(o("id", id(), "userId", me.getString("id"), "photoUrl", s(p, "photoUrl"), "isBurnAfterReading", str(p, "isBurnAfterReading", "0"), "red", "0", "createTime", now()));
            }
            return ok();
        });
        on("/userAlbum/getUserAlbum", false, (q, me) -> {
            JSONObject u = user(str(q, "userId", me.getString("id")));
            List<JSONObject> l = new ArrayList<>();
            if ("1".equals(openFor(me, u))) for (JSONObject p : photos) if (p.getString("userId").equals(u.getString("id"))) l.add(photo(p, me));
            return page(l, q);
        });
        on("/userAlbum/delUserAlbum", false, (q, me) -> {
            photos.remove(own(s(q, "id"), me));
            return ok();
        });
        on("/userAlbum/readAfterburning", false, (q, me) -> {
            JSONObject p = own(s(q, "id"), me);
            p.put("isBurnAfterReading", "1".equals(p.getString("isBurnAfterReading")) ? "0" : "1");
            return ok();
        });
        on("/userAlbum/setRedEnvelopePhoto", false, (q, me) -> {
            JSONArray ids = q.getJSONArray("ids");
            if (ids == null || ids.isEmpty()) throw fail("请选择照片");
            for (Object id : ids) own(id.toString(), me).put("red", "1".equals(s(q, "status")) ? "1" : "0");
            return ok();
        });
        on("/userAlbum/readUserAlbum", false, (q, me) -> {
            JSONObject p = find(photos, s(q, "id"));
            JSONObject v = photo(p, me);
            if ("1".equals(v.getString("isOneself"))) return o("amount", "0");
            if ("1".equals(v.getString("isNeedToPay"))) throw fail("请先发红包查看");
            if ("1".equals(v.getString("isBurnDown"))) throw fail("照片已焚毁");
            if ("1".equals(p.getString("isBurnAfterReading"))) put("burn", me.getString("id"), p.getString("id"));
            return o("amount", v.getString("readyPrice"));
        });

        // ---- radio: dynamics and programs
        on("/programNews/releaseNews", false, (q, me) -> {
            String type = str(q, "type", "0");
            if (s(q, "title").isEmpty() && s(q, "images").isEmpty()) throw fail("请输入内容");
            if ("1".equals(type) && (s(q, "activityTime").isEmpty() || s(q, "activityAddress").isEmpty())) throw fail("请完善节目信息");
            boolean free = vip(me) || "1".equals(me.getString("sex"));
            JSONObject p = o("id", id(), "userId", me.getString("id"), "type", type, "images", s(q, "images"), "isProhibitComment", str(q, "isProhibitComment", "0"),
                    "sameSexHiding", str(q, "sameSexHiding", "0"), "title", s(q, "title"), "stationTypeId", s(q, "stationTypeId"), "expectedObject", s(q, "expectedObject"),
                    "activityTime", s(q, "activityTime"), "activityAddress", s(q, "activityAddress"), "createTime", now(), "status", "1",
                    "city", me.getString("city"), "visible", free ? "1" : "0");
            programs.add(p);
            if (free) followersNotice(me, p);
            return o("status", free ? "0" : "1", "amount", free ? "0" : conf("RELEASE_PRICE", "5"), "paramId", p.getString("id"));
        });
        on("/programNews/searchProgramNews", false, (q, me) -> {
            String st = s(q, "stationTypeId"), sex = s(q, "sex"), city = s(q, "ciryName");
            boolean follow = "0".equals(s(q, "searchType"));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : programs) {
                JSONObject u = users.get(p.getString("userId"));
                if (!"1".equals(p.getString("visible")) || blocked(me.getString("id"), u.getString("id"))) continue;
                if (u != me && "1".equals(p.getString("sameSexHiding")) && u.getString("sex").equals(me.getString("sex"))) continue;
                if (follow && !has("follow", me.getString("id"), u.getString("id"))) continue;
                if (!st.isEmpty() && !st.equals(p.getString("stationTypeId"))) continue;
                if (!sex.isEmpty() && !sex.equals(u.getString("sex"))) continue;
                if (!city.isEmpty() && !sameCity(city, p.getString("city"))) continue;
                l.add(program(p, me));
            }
            String key = "1".equals(s(q, "releaseTimeType")) ? "activityTime" : "createTime";
            l.sort(Comparator.comparing((JSONObject j) -> j.getString(key)).thenComparing(j -> Long.parseLong(j.getString("id"))).reversed());
            return page(l, q);
        });
        on("/programNews/myselfProgramNews", false, (q, me) -> {
            JSONObject u = user(str(q, "userId", me.getString("id")));
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : programsOf(u.getString("id"))) if (s(q, "type").isEmpty() || s(q, "type").equals(p.getString("type"))) l.add(program(p, me));
            return page(l, q);
        });
        on("/programNews/getProgramNewsById", false, (q, me) -> program(find(programs, s(q, "id")), me));
        on("/programNews/rmProgramNews", false, (q, me) -> {
            JSONObject p = find(programs, s(q, "id"));
            if (!p.getString("userId").equals(me.getString("id"))) throw fail("无权删除");
            programs.remove(p);
            comments.removeIf(c -> c.getString("programNewsId").equals(p.getString("id")));
            enrolls.removeIf(c -> c.getString("programNewsId").equals(p.getString("id")));
            return ok();
        });
        on("/programNews/fabulous", false, (q, me) -> {
            JSONObject p = find(programs, s(q, "id"));
            if (toggle("like", me.getString("id"), p.getString("id"))) notice(users.get(p.getString("userId")), "isFabulousNotice", 4, me, p.getString("id"), "赞了你的" + kind(p));
            return ok();
        });
        on("/programNews/fabulousList", false, (q, me) -> {
            String id = s(q, "programNewsId");
            List<JSONObject> l = new ArrayList<>();
            for (String k : rel.keySet()) {
                String[] p = k.split(":");
                if (p[0].equals("like") && p[2].equals(id)) {
                    JSONObject u = users.get(p[1]);
                    l.add(0, o("id", p[1], "userId", p[1], "programNewsId", id, "userNickName", name(me, u), "userPhoto", u.getString("headPortrait")));
                }
            }
            return page(l, q);
        });
        on("/programNews/prohibitOrOpenComment", false, (q, me) -> {
            JSONObject p = find(programs, s(q, "id"));
            if (!p.getString("userId").equals(me.getString("id"))) throw fail("无权操作");
            p.put("isProhibitComment", "1".equals(p.getString("isProhibitComment")) ? "0" : "1");
            return ok();
        });
        on("/programNews/comment", false, (q, me) -> {
            if (s(q, "replyContext").trim().isEmpty()) throw fail("请输入评论内容");
            String type = "1".equals(s(q, "type")) ? "1" : "0";
            JSONObject p = find(programs, "1".equals(type) ? find(comments, s(q, "replyId")).getString("programNewsId") : s(q, "replyId"));
            if ("1".equals(p.getString("isProhibitComment"))) throw fail("该动态已禁止评论");
            JSONObject c = comment(me, type, s(q, "replyId"), s(q, "replyContext"));
            JSONObject owner = users.get(p.getString("userId"));
            notice(owner, "isCommentNotice", 3, me, p.getString("id"), "评论了你的" + kind(p) + "：" + s(q, "replyContext"));
            JSONObject answered = users.get(c.getString("answeredUserId"));
            if (answered != null && answered != owner) notice(answered, "isCommentNotice", 3, me, p.getString("id"), "回复了你的评论：" + s(q, "replyContext"));
            return ok();
        });
        on("/programNews/rmComment", false, (q, me) -> {
            JSONObject c = find(comments, s(q, "id"));
            JSONObject p = find(programs, c.getString("programNewsId"));
            if (!c.getString("userId").equals(me.getString("id")) && !p.getString("userId").equals(me.getString("id"))) throw fail("无权删除");
            comments.removeIf(x -> x == c || x.getString("replayGroupId").equals(c.getString("id")) || x.getString("replyId").equals(c.getString("id")));
            return ok();
        });
        on("/programNews/getProgramNewsComment", false, (q, me) -> {
            String id = s(q, "programNewsId");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject c : comments) {
                if (!c.getString("programNewsId").equals(id) || !"0".equals(c.getString("type"))) continue;
                JSONObject j = commentView(c, me);
                List<JSONObject> rs = new ArrayList<>();
                for (JSONObject r : comments) if (c.getString("id").equals(r.getString("replayGroupId"))) rs.add(commentView(r, me));
                j.put("replys", rs);
                l.add(0, j);
            }
            return page(l, q);
        });
        on("/programNews/activityEnroll", false, (q, me) -> {
            JSONObject p = find(programs, s(q, "programNewsId"));
            if (!"1".equals(p.getString("type"))) throw fail("该动态不能报名");
            if (p.getString("userId").equals(me.getString("id"))) throw fail("不能报名自己的节目");
            if (!"1".equals(p.getString("status"))) throw fail("报名已结束");
            for (JSONObject e : enrolls) if (e.getString("programNewsId").equals(p.getString("id")) && e.getString("userId").equals(me.getString("id"))) throw fail("你已报名");
            enrolls.add(o("id", id(), "userId", me.getString("id"), "programNewsId", p.getString("id"), "status", "0", "createTime", now(), "images", s(q, "images")));
            notice(users.get(p.getString("userId")), "isBroadcastRegistrationNotice", 5, me, p.getString("id"), "报名了你的节目：" + p.getString("title"));
            return ok();
        });
        on("/programNews/getActivityEnrolls", false, (q, me) -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject e : enrolls) {
                if (!e.getString("programNewsId").equals(s(q, "programNewsId"))) continue;
                JSONObject u = users.get(e.getString("userId"));
                JSONObject j = pick(e, "id userId programNewsId status createTime images");
                j.putAll(o("userPhoto", u.getString("headPortrait"), "userNickName", name(me, u), "createTimeStr", ago(e.getString("createTime"))));
                l.add(0, j);
            }
            return page(l, q);
        });
        on("/programNews/stopActivityEnroll", false, (q, me) -> {
            JSONObject p = find(programs, s(q, "programNewsId"));
            if (!p.getString("userId").equals(me.getString("id"))) throw fail("无权操作");
            p.put("status", "0");
            return ok();
        });

        // ---- notices
        remindList("/userRemind/getUserReportReminds", 9, "reportStatus");
        remindList("/userRemind/getUserEvaluateReminds", 6, "");
        remindList("/userRemind/getUserCurrencyReminds", 7, "");
        remindList("/userRemind/getProgramNewReminds", 2, "");
        remindList("/userRemind/getProgramNewEnrollReminds", 5, "");
        remindList("/userRemind/getProgramNewCommentReminds", 3, "");
        remindList("/userRemind/getProgramNewFablusReminds", 4, "");
        remindList("/userRemind/getNoticeReminds", 8, "context title type");
        remindList("/userRemind/getResVisitApplyReminds", 1, "");
        on("/userRemind/getUserRemindData", false, (q, me) -> {
            List<JSONObject> l = new ArrayList<>();
            for (int t = 1; t < REMIND_NAMES.length; t++) {
                int n = 0;
                String last = "暂无消息";
                for (JSONObject r : reminds) {
                    if (!r.getString("owner").equals(me.getString("id")) || !r.getString("remindTypeId").equals("" + t)) continue;
                    if ("0".equals(r.getString("isReady"))) n++;
                    JSONObject a = users.get(r.getString("userId"));
                    last = (a == null ? "" : name(me, a)) + r.getString("remindContext");
                }
                l.add(o("id", "" + t, "noReadingNum", "" + n, "remindContext", last, "remindTypeName", REMIND_NAMES[t], "remindImage", conf("REMIND_IMAGE_" + t, "")));
            }
            return o("items", l);
        });

        // ---- money
        on("/userCurrency/getWallet", false, (q, me) -> {
            JSONObject w = me.getJSONObject("wallet");
            return o("items", Arrays.asList(o("currencyId", "1", "assetName", "余额", "totalAmount", w.getString("1"), "freezeAmount", w.getString("f1")),
                    o("currencyId", "2", "assetName", "麦豆", "totalAmount", w.getString("2"), "freezeAmount", w.getString("f2"))));
        });
        on("/userCurrencyRecord/getUserRecord", false, (q, me) -> {
            String cur = s(q, "currencyId"), from = s(q, "startTime"), to = s(q, "endTime");
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject r : records) {
                String t = r.getString("createTime");
                if (!r.getString("owner").equals(me.getString("id")) || (!cur.isEmpty() && !cur.equals(r.getString("currencyId")))) continue;
                if ((!from.isEmpty() && t.compareTo(from) < 0) || (!to.isEmpty() && t.substring(0, Math.min(t.length(), to.length())).compareTo(to) > 0)) continue;
                BigDecimal m = new BigDecimal(r.getString("tradeMoney").replace("+", ""));
                if (m.signum() >= 0) in = in.add(m);
                else out = out.add(m.negate());
                l.add(0, pick(r, "id remark tradeType tradeMoney state createTime nickName relationUserId tradeDepict tradeDepictStr isShowTradeDepictStr"));
            }
            return o("totalExpenditure", out.setScale(2).toPlainString(), "totalRevenue", in.setScale(2).toPlainString(), "records", l);
        });
        on("/shopping/shoppingList", false, (q, me) -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : seed.getJSONArray("shopping")) {
                JSONObject g = (JSONObject) o;
                if ((s(q, "currencyId").isEmpty() || s(q, "currencyId").equals(g.getString("currencyId"))) && (s(q, "type").isEmpty() || s(q, "type").equals(g.getString("type")))) {
                    l.add(pick(g, "id currencyId beforeCny cny equivalentQuantity cost type createTime updateTime"));
                }
            }
            return o("items", l);
        });
        on("/vipMeal/getVipMeals", false, (q, me) -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : seed.getJSONArray("vipMeals")) l.add(pick((JSONObject) o, "id vipName price originalPrice status type payPrice"));
            return o("items", l);
        });
        on("/payType/getPayType", false, (q, me) -> {
            BigDecimal money = new BigDecimal(str(q, "money", "0").matches("\\d+(\\.\\d+)?") ? str(q, "money", "0") : "0");
            List<JSONObject> l = new ArrayList<>();
            for (Object o : seed.getJSONArray("payTypes")) {
                JSONObject t = (JSONObject) o;
                if ("5".equals(s(q, "type")) && t.getString("id").matches("[34]")) continue;
                l.add(pick(t, "icon id payTypeName status"));
            }
            return o("pocketCoinIsEnough", bal(me, "2").compareTo(money) >= 0 ? "1" : "0", "walletIsEnough", bal(me, "1").compareTo(money) >= 0 ? "1" : "0", "payTypes", l);
        });
        on("/order/pay", false, (q, me) -> {
            String orderType = s(q, "orderType"), param = s(q, "paramId");
            if ("2".equals(orderType)) {
                JSONObject p = find(programs, param);
                if (!p.getString("userId").equals(me.getString("id")) || "1".equals(p.getString("visible"))) throw fail("该动态无需支付");
            }
            return order(me, s(q, "payType"), orderType, param, s(q, "number"), q.getString("tradePassword"), price(me, orderType, param, s(q, "number")));
        });
        on("/order/verificationTradePassword", false, (q, me) -> {
            checkTrade(me, q.getString("tradePassword"));
            return ok();
        });
        on("/pay/notify", true, (q, me) -> {
            JSONObject order = orders.get(s(q, "orderNo"));
            if (order == null) throw fail("订单不存在");
            if (!"1".equals(order.getString("status"))) fulfil(order);
            return ok();
        });
        on("/redPacke/sendRedPacke", false, (q, me) -> {
            JSONObject to = user(s(q, "receiveUserId"));
            String money = s(q, "money");
            if (!money.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(money).signum() <= 0) throw fail("请输入正确的金额");
            String cur = "2".equals(s(q, "type")) ? "2" : "1";
            JSONObject p = o("id", id(), "currencyId", cur, "packeNum", money, "greetings", str(q, "greetings", "恭喜发财，大吉大利"), "sendUserId", me.getString("id"),
                    "receiveUserId", to.getString("id"), "status", "-1", "createTime", now(),
                    "endTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + 86400000L)));
            JSONObject r;
            if (cur.equals("2") || "3".equals(s(q, "payType"))) {
                checkTrade(me, q.getString("tradePassword"));
                debit(me, cur, new BigDecimal(money), "发红包", to);
                p.put("status", "0");
                redPackets.put(p.getString("id"), p);
                r = o("payStr", "", "packageValue", "", "appid", "", "sign", "", "partnerid", "", "prepayid", "", "signType", "", "noncestr", "", "timestamp", "");
            } else {
                r = order(me, s(q, "payType"), "4", p.getString("id"), "1", null, new BigDecimal(money));
                redPackets.put(p.getString("id"), p);
            }
            r.put("redPackeId", p.getString("id"));
            return r;
        });
        on("/redPacke/receiveRedPacke", false, (q, me) -> {
            JSONObject p = redPackets.get(s(q, "id"));
            if (p == null || "-1".equals(p.getString("status"))) throw fail("红包不存在");
            if (!p.getString("receiveUserId").equals(me.getString("id"))) throw fail("这不是发给你的红包");
            if ("1".equals(p.getString("status"))) throw fail("红包已领取");
            if (System.currentTimeMillis() > parse(p.getString("endTime"))) {
                p.put("status", "2");
                throw fail("红包已过期");
            }
            p.put("status", "1");
            p.put("receiveTime", now());
            credit(me, p.getString("currencyId"), new BigDecimal(p.getString("packeNum")), "领取红包", "2", users.get(p.getString("sendUserId")));
            return ok();
        });
        on("/redPacke/getRedPackeById", false, (q, me) -> {
            JSONObject p = redPackets.get(s(q, "id"));
            if (p == null) throw fail("红包不存在");
            JSONObject s = users.get(p.getString("sendUserId")), r = users.get(p.getString("receiveUserId"));
            JSONObject j = pick(p, "createTime currencyId endTime greetings id packeNum receiveUserId sendUserId status");
            j.putAll(o("receiveUserHeadPortrait", r.getString("headPortrait"), "receiveUserNickName", name(me, r), "sendUserHeadPortrait", s.getString("headPortrait"), "sendUserNickName", name(me, s)));
            return j;
        });
        on("/alipayBinding/getBindingInfo", false, (q, me) -> {
            JSONObject a = alipay.get(me.getString("id"));
            return a == null ? o("id", "", "userId", me.getString("id"), "payee", "", "account", "", "createTime", "", "status", "0") : a;
        });
        on("/alipayBinding/verificationInfo", false, (q, me) -> {
            checkTrade(me, q.getString("tradePassword"));
            checkCode(me.getString("account"), "2", s(q, "code"));
            useCode(me.getString("account"), "2");
            me.put("alipayVerified", "1");
            return ok();
        });
        on("/alipayBinding/bindingInfo", false, (q, me) -> {
            if (!"1".equals(me.getString("alipayVerified"))) throw fail("请先完成验证");
            if (s(q, "account").isEmpty() || s(q, "payee").isEmpty()) throw fail("请输入支付宝账号和真实姓名");
            alipay.put(me.getString("id"), o("id", id(), "userId", me.getString("id"), "payee", s(q, "payee"), "account", s(q, "account"), "createTime", now(), "status", "1"));
            me.remove("alipayVerified");
            return ok();
        });
        on("/user/withdrawal", false, (q, me) -> {
            JSONObject g = goods(s(q, "shoppingId"));
            if (!"1".equals(g.getString("type"))) throw fail("商品不存在");
            if (!alipay.containsKey(me.getString("id"))) throw fail("请先绑定支付宝");
            checkTrade(me, q.getString("tradePassword"));
            String cur = g.getString("currencyId");
            // What WithdrawalActivity states: beans pay the price (equivalentQuantity); cash pays the amount plus the fee (cost).
            BigDecimal cost = "1".equals(cur) ? new BigDecimal(g.getString("cny")).add(new BigDecimal(g.getString("cost")))
                    : new BigDecimal(g.getString("equivalentQuantity"));
            if (bal(me, cur).compareTo(cost) < 0) throw fail("1".equals(cur) ? "余额不足" : "麦豆不足");
            JSONObject w = me.getJSONObject("wallet");
            w.put(cur, bal(me, cur).subtract(cost).setScale(2).toPlainString());
            w.put("f" + cur, new BigDecimal(w.getString("f" + cur)).add(cost).setScale(2).toPlainString());
            record(me, cur, cost.negate(), "提现到支付宝", "0", "2", null);
            return ok();
        });
        on("/user/getShareUrl", false, (q, me) -> o("downloadUrl", conf("WECHAT_SHART_URL", url()) + "?invitationCode=" + me.getString("id")));
        on("/user/getUserInvitationStatistics", false, (q, me) -> {
            int n = 0;
            BigDecimal sum = BigDecimal.ZERO;
            for (JSONObject u : users.values()) {
                if (me.getString("id").equals(u.getString("invitedBy"))) {
                    n++;
                    sum = sum.add(new BigDecimal(u.getString("inviteReward")));
                }
            }
            return o("totalNumber", "" + n, "totalAmount", sum.setScale(2).toPlainString());
        });
        on("/user/getUserInvitationRecord", false, (q, me) -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject u : users.values()) {
                if (me.getString("id").equals(u.getString("invitedBy"))) l.add(0, o("tradeMoney", u.getString("inviteReward"), "userHeadPortrait", u.getString("headPortrait"), "userNickName", u.getString("nickName")));
            }
            return o("invitationUsers", page(l, q).get("list"));
        });
        on("/user/userInvitationWithdrawal", false, (q, me) -> {
            JSONObject g = goods(s(q, "shoppingId"));
            BigDecimal cost = new BigDecimal(g.getString("cost"));
            BigDecimal have = new BigDecimal(me.getString("inviteBalance"));
            if (have.compareTo(cost) < 0) throw fail("可提现金额不足");
            me.put("inviteBalance", have.subtract(cost).setScale(2).toPlainString());
            credit(me, "1", new BigDecimal(g.getString("equivalentQuantity")), "邀请奖励提现", "2", null);
            return ok();
        });

        // ---- platform
        on("/staticData/getSysConfig", true, (q, me) -> {
            String key = s(q, "type");
            if (!seed.getJSONObject("sysConfig").containsKey(key)) throw fail("配置不存在");
            return o("configId", "" + (new ArrayList<>(seed.getJSONObject("sysConfig").keySet()).indexOf(key) + 1), "configName", key, "configKey", key,
                    "configValue", conf(key, ""), "configType", "Y", "createBy", "admin", "createTime", "", "updateBy", "", "updateTime", "", "remark", "");
        });
        on("/staticData/getStaticData", true, (q, me) -> o("resStaticData", staticData(s(q, "type"), s(q, "sex"))));
        on("/staticData/resStaticData", true, (q, me) -> staticData(str(q, "type", "2"), null).get(0));
        on("/appVersion/checkAppVersion", true, (q, me) -> pick(seed.getJSONObject("appVersion"), "id version isUpdate address createTime content iosAddress internal versionNum type"));
        on("/banner/getBannerList", true, (q, me) -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : seed.getJSONArray("banners")) l.add(pick((JSONObject) o, "createTime id imageUrl jumpUrl sort status isJurisdiction"));
            return o("items", l);
        });
    }

    private void remindList(String path, int type, String extra) {
        on(path, false, (q, me) -> {
            List<JSONObject> l = new ArrayList<>();
            List<JSONObject> mine = new ArrayList<>();
            for (JSONObject r : reminds) {
                if (!r.getString("owner").equals(me.getString("id")) || !r.getString("remindTypeId").equals("" + type)) continue;
                mine.add(r);
                JSONObject j = pick(r, REMIND_F + (extra.isEmpty() ? "" : " " + extra));
                j.put("createTimeStr", ago(r.getString("createTime")));
                JSONObject a = users.get(r.getString("userId"));
                if (a != null) j.putAll(o("userHeadPortrait", a.getString("headPortrait"), "userNickName", name(me, a)));
                if (type == 1) {
                    JSONObject ap = find(applies, r.getString("genericParadigmId"));
                    j.putAll(o("photoUrl", ap.getString("photoUrl"), "days", conf("VISIT_DAYS", "7"), "status", ap.getString("status"), "photoStatus", ap.getString("photoStatus"),
                            "isBurnAfterReading", ap.getString("isBurnAfterReading"), "remindType", r.getString("remindType")));
                }
                l.add(0, j);
            }
            JSONObject page = page(l, q);
            for (JSONObject r : mine) r.put("isReady", "1");
            return page;
        });
    }

    private JSONObject own(String id, JSONObject me) {
        JSONObject p = find(photos, id);
        if (!p.getString("userId").equals(me.getString("id"))) throw fail("无权操作");
        return p;
    }

    private boolean uploaded(String url) {
        int i = url.indexOf("/oss.files/");
        return i >= 0 && files.containsKey(url.substring(i + "/oss.files/".length()));
    }

    static String kind(JSONObject p) {
        return "1".equals(p.getString("type")) ? "节目" : "动态";
    }

    static boolean sameCity(String a, String b) {
        String x = a.replace("市", ""), y = b == null ? "" : b.replace("市", "");
        return !y.isEmpty() && (x.contains(y) || y.contains(x));
    }

    static double num(String v) {
        try {
            return Double.parseDouble(v);
        } catch (Exception e) {
            return Double.NaN;
        }
    }

    static double distance(double la1, double lo1, double la2, double lo2) {
        double r = Math.PI / 180;
        double h = Math.pow(Math.sin((la2 - la1) * r / 2), 2) + Math.cos(la1 * r) * Math.cos(la2 * r) * Math.pow(Math.sin((lo2 - lo1) * r / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }
}
