// Stand-in for the app's backend, which cannot be had: a small HTTP server (JDK com.sun.net.httpserver)
// on 127.0.0.1 that keeps users, runners, orders, money, stock and files in memory and answers every
// endpoint the app calls from what was sent and what is stored. Records that only others make in real
// life (customers' orders, comments, approvals, operation points, ...) come from the public methods
// below or from the /admin/... calls that use them.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.function.ToDoubleFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class Server {

    // ---------------------------------------------------------------- records (JSON = the app's models)

    /** A user of the runner app, made at the first login by SMS code (or by a WeChat bind). */
    public static class User {
        public String user_id, user_name, phone, user_img, wx_app_openid, wx_official_openid;
        public transient String password;
        public transient Runner runner = new Runner();
        public transient Invitor invitor;
        public transient double lat, lon, balance, income;
        public transient boolean receiving;
        public transient Map<String, Integer> stock = new HashMap<>();
    }

    /** Runner certification data; register_state 0 new, 1 rejected, 2 under review, 3 passed. */
    public static class Runner {
        public String id, name, identity, recommend_id, recommend_name, card_front, card_back;
        public int register_state, audit_num;
    }

    public static class Invitor {
        public String recommend_id, recommend_name;
    }

    public static class Tag {
        public String name, price;

        public Tag(String name, String price) {
            this.name = name;
            this.price = price;
        }
    }

    /**
     * A customer's errand order (sd135kOrder). The caller of placeOrder fills the first group; the
     * server fills the rest.
     */
    public static class Order {
        public String class_id = "2", goods, remark, pic, name, phone, take_name, take_phone, store_phone;
        public String start_adds, target_adds;
        public double start_lat, start_lng, target_lat, target_lng;
        public String fee = "0", reward_price = "0", prevalue = "0", coupon_price = "0", platform_profit = "0";
        public List<Tag> tag_list = new ArrayList<>();
        public Long expect_time;

        public transient String confirm_code;
        public String id, order_no, uid, rid, start_adds_location, target_adds_location, tag_name;
        public String is_pay, is_send, is_service, is_comment, is_confirm, apply_delete;
        public String apply_message, apply_time, reject_message, suishoupai;
        public String total_subsidy, runner_profit, total_price, over_money;
        public long create_time, send_time, service_time, confirm_time;
    }

    /** A home order: "1" 借货 (bring goods to the customer), "2" 退货 (take them back). */
    public static class HomeOrder {
        public String order_type = "1", addr, battery_good_id = "1", total_price = "0", markup_price, runner_profit = "0";
        public int num = 1;
        public double lat, lng;

        public String id, version, status, rid;
        public long create_time, finish_time;
    }

    public static class Comment {
        public String id, rid, oid, uid, star, speed_star, service_star, msg, is_delete = "0";
        public long create_time;
    }

    public static class Message {
        public String id, uid, type, oid, title, msg;
        public long create_time;
    }

    /** A pay log entry (type "1" income) or a withdrawal (type "2"; status "0" review, "1" done, "2" failed). */
    public static class PayLog {
        public String id, rid, uid, pid, type, money, after_money, status, remarks;
        public long create_time;
    }

    public static class StockLog {
        public String id, rid, battery_good_id, battery_name, type, battery_num, stock_time;
    }

    public static class Point {
        public String id, org_name, org_adress;
        public double lat, lon;
    }

    public static class Area {
        public String id, area_name, area_lat, area_lng, area_num, create_time;
    }

    static class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** Raw reply (files, pages, images). */
    static class Raw {
        final String type;
        final byte[] data;

        Raw(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** One request as the routes see it. */
    class Req {
        String method, ticket, contentType;
        List<String> args = new ArrayList<>();
        Map<String, String> query = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] raw;

        String arg(int i) {
            return args.get(i);
        }

        /** A body value (or query value) as text; null when absent. */
        String s(String key) {
            JsonElement e = body.get(key);
            if (e != null && !e.isJsonNull()) return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            return query.get(key);
        }

        User me() {
            User u = ticket == null ? null : users.get(tickets.get(ticket));
            if (u == null) throw new Fail(401, "请先登录");
            return u;
        }

        <T> List<T> page(List<T> all) {
            int page = Math.max(1, (int) num(s("page"), 1)), size = Math.max(1, (int) num(s("size"), 30));
            return all.stream().skip((long) (page - 1) * size).limit(size).collect(Collectors.toList());
        }
    }

    interface Route {
        Object handle(Req r) throws Exception;
    }

    // ---------------------------------------------------------------- state

    static final Map<String, String> GOODS = new LinkedHashMap<>();

    static {
        GOODS.put("1", "充电宝");
        GOODS.put("2", "充电线");
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final byte[] uploadSecret = new byte[16];
    private final Map<String, User> users = new LinkedHashMap<>();          // by phone
    private final Map<String, String> tickets = new HashMap<>();            // ticket -> phone
    private final Map<String, String[]> codes = new HashMap<>();            // phone -> {code, expiry ms}
    private final Map<String, String> invitations = new HashMap<>();        // phone -> invitor user id
    private final Map<String, String> bindings = new HashMap<>();           // "WX:openid" -> phone
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final Map<String, HomeOrder> homeOrders = new LinkedHashMap<>();
    private final Map<String, Comment> comments = new HashMap<>();          // by order id
    private final List<Message> messages = new ArrayList<>();
    private final List<PayLog> payLogs = new ArrayList<>();
    private final List<PayLog> withdrawals = new ArrayList<>();
    private final List<StockLog> stockLogs = new ArrayList<>();
    private final List<Point> points = new ArrayList<>();
    private final List<Area> areas = new ArrayList<>();
    private final Map<String, String[]> verifications = new HashMap<>();    // BizID -> {status, text, name, card, token}
    private final Map<String, Raw> files = new HashMap<>();                 // by key
    private final Map<String, String> qrLinks = new HashMap<>();            // id -> link
    private final List<String[]> routes = new ArrayList<>();
    private final List<Route> handlers = new ArrayList<>();
    private final Map<String, Route> admin = new HashMap<>();
    private int nextId = 1;
    private HttpServer http;

    // ---------------------------------------------------------------- start / stop

    public static Server start(int port) throws IOException {
        Server s = new Server();
        s.random.nextBytes(s.uploadSecret);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::exchange);
        s.http.setExecutor(Executors.newFixedThreadPool(4));
        s.routes();
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public static void main(String[] args) throws IOException {
        Server s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8700);
        System.out.println("stand-in server at " + s.baseUrl());
    }

    // ---------------------------------------------------------------- Java API (what others do in real life)

    /** The last SMS code "sent" to the phone and not used yet, or null. */
    public synchronized String smsCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** A customer places (and pays) an errand order; returns it with id and confirm_code filled. */
    public synchronized Order placeOrder(Order o) {
        long now = now();
        o.id = id();
        o.order_no = "PT" + now + o.id;
        o.uid = o.phone;
        o.confirm_code = String.format("%04d", random.nextInt(10000));
        o.start_adds_location = location(o.start_lat, o.start_lng);
        o.target_adds_location = location(o.target_lat, o.target_lng);
        double subsidy = o.tag_list.stream().mapToDouble(t -> num(t.price, 0)).sum();
        double profit = num(o.fee, 0) + num(o.reward_price, 0) + subsidy;
        o.total_subsidy = money(subsidy);
        o.runner_profit = money(profit);
        o.total_price = money(num(o.prevalue, 0) + profit + num(o.platform_profit, 0) - num(o.coupon_price, 0));
        o.tag_name = o.tag_list.stream().map(t -> t.name).collect(Collectors.joining(","));
        o.is_pay = "1";
        o.is_send = o.is_service = o.is_comment = o.is_confirm = o.apply_delete = "0";
        o.over_money = "0";
        o.create_time = now;
        if (o.expect_time == null) o.expect_time = now + 3600;
        orders.put(o.id, o);
        return o;
    }

    /** The customer asks to take back an order in delivery (apply_delete 2); the runner is told. */
    public synchronized void askReturn(String orderId, String message) {
        Order o = order(orderId);
        if (!"1".equals(o.is_send) || !"0".equals(o.is_service)) throw new Fail(409, "订单不在配送中");
        o.apply_delete = "2";
        o.apply_message = message;
        o.apply_time = String.valueOf(now());
        addMessage(userById(o.rid).phone, "12", "退单申请", "订单" + o.order_no + "用户申请撤销：" + message, o.id);
    }

    /** The customer comments on a delivered order (is_comment 1). */
    public synchronized Comment comment(String orderId, int star, String msg) {
        Order o = order(orderId);
        if (!"1".equals(o.is_service)) throw new Fail(409, "订单未送达");
        Comment c = new Comment();
        c.id = id();
        c.oid = o.id;
        c.rid = o.rid;
        c.uid = o.uid;
        c.star = c.speed_star = c.service_star = String.valueOf(star);
        c.msg = msg;
        c.create_time = now();
        comments.put(o.id, c);
        o.is_comment = "1";
        return c;
    }

    /** The platform approves (state 3) or rejects (state 1) a submitted certification. */
    public synchronized void approveCertification(String phone, boolean pass) {
        Runner r = user(phone).runner;
        if (r.register_state != 2) throw new Fail(409, "没有待审核的认证");
        r.register_state = pass ? 3 : 1;
        r.audit_num = 0;
        addMessage(phone, "11", "实名认证", pass ? "您的实名认证已通过审核" : "您的实名认证未通过审核，请修改后重新提交", r.id);
    }

    public synchronized Point addOperationPoint(String name, String address, double lat, double lon) {
        Point p = new Point();
        p.id = id();
        p.org_name = name;
        p.org_adress = address;
        p.lat = lat;
        p.lon = lon;
        points.add(p);
        return p;
    }

    public synchronized Area addTradeArea(String name, double lat, double lng) {
        Area a = new Area();
        a.id = id();
        a.area_name = name;
        a.area_lat = String.valueOf(lat);
        a.area_lng = String.valueOf(lng);
        a.create_time = String.valueOf(now());
        areas.add(a);
        return a;
    }

    /** A message to the user with the phone; type "11" certification, "10" earnings, other = order oid. */
    public synchronized Message addMessage(String phone, String type, String title, String msg, String oid) {
        Message m = new Message();
        m.id = id();
        m.uid = user(phone).user_id;
        m.type = type;
        m.title = title;
        m.msg = msg;
        m.oid = oid == null ? "" : oid;
        m.create_time = now();
        messages.add(m);
        return m;
    }

    /** A customer's borrow/return order for the home screen; returns it with id, version 1, status 0. */
    public synchronized HomeOrder placeHomeOrder(HomeOrder o) {
        o.id = id();
        o.version = "1";
        o.status = "0";
        o.create_time = now();
        homeOrders.put(o.id, o);
        return o;
    }

    /** The customer cancels a home order that is waiting or being executed (status 3). */
    public synchronized void cancelHomeOrder(String orderId) {
        HomeOrder o = homeOrder(orderId);
        if (!"0".equals(o.status) && !"1".equals(o.status)) throw new Fail(409, "订单已结束");
        o.status = "3";
        bump(o);
    }

    /** The platform pays out (status 1) or refuses (status 2, money back) a withdrawal. */
    public synchronized void finishWithdrawal(String withdrawalId, boolean paid) {
        PayLog w = withdrawals.stream().filter(x -> x.id.equals(withdrawalId) && "0".equals(x.status)).findFirst()
                .orElseThrow(() -> new Fail(404, "提现记录不存在"));
        w.status = paid ? "1" : "2";
        if (!paid) userById(w.rid).balance += num(w.money, 0);
    }

    /** Someone opened the invite page and left the phone: the invitor is kept for that user. */
    public synchronized void invite(String phone, String invitorUserId) {
        userById(invitorUserId);
        User u = users.get(phone);
        if (u == null) invitations.put(phone, invitorUserId);
        else if (u.invitor == null) invitedBy(u, invitorUserId);
    }

    /** The user with that phone, or null. */
    public synchronized User findUser(String phone) {
        return users.get(phone);
    }

    public synchronized Order findOrder(String orderId) {
        return orders.get(orderId);
    }

    public synchronized HomeOrder findHomeOrder(String orderId) {
        return homeOrders.get(orderId);
    }

    // ---------------------------------------------------------------- routes

    private void on(String method, String pattern, Route route) {
        routes.add(new String[]{method, pattern});
        handlers.add(route);
    }

    private void routes() {
        // ---- login, account
        on("GET", "common/message/get", r -> {
            String phone = r.s("phone");
            if (phone == null || phone.trim().isEmpty()) throw new Fail(400, "请输入手机号码");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(phone.trim(), new String[]{code, String.valueOf(System.currentTimeMillis() + 5 * 60_000)});
            // The code is only printed to the server's console and is never sent as a text
            // message; smsCode, or POST admin/sms, reads it back.
            System.out.println("SMS to " + phone.trim() + ": " + code);
            return ok();
        });
        on("POST", "common/login", r -> {
            String phone = r.s("user_name");
            if (empty(phone)) throw new Fail(400, "请输入手机号码");
            checkCode(phone, r.s("code"));
            User u = users.get(phone);
            boolean isNew = u == null;
            if (isNew) u = newUser(phone);
            return ok("ticket", ticket(u, "true".equals(r.s("force_login"))), "is_new", String.valueOf(isNew));
        });
        on("POST", "common/user/password", r -> {
            User u = r.me();
            if (!u.phone.equals(r.s("user_name"))) throw new Fail(403, "无权修改该账号密码");
            if (empty(r.s("password"))) throw new Fail(400, "请输入密码");
            u.password = r.s("password");
            return ok();
        });
        on("POST", "common/user/login", r -> {
            String phone = bindings.get(r.s("third_party") + ":" + r.s("open_id"));
            Map<String, Object> t = thirdTicket(r);
            t.put("ticket", phone == null ? "" : ticket(users.get(phone), false));
            return t;
        });
        on("POST", "common/user/bindUser", r -> {
            String phone = r.s("phone");
            if (empty(phone)) throw new Fail(400, "请输入手机号码");
            if (empty(r.s("open_id")) || empty(r.s("third_party"))) throw new Fail(400, "微信授权信息缺失");
            // "1": not logged in, the SMS code proves the phone; otherwise the logged-in user binds its own phone.
            if ("1".equals(r.s("is_verify_code"))) checkCode(phone, r.s("code"));
            else if (!r.me().phone.equals(phone)) throw new Fail(403, "只能为当前登录的手机号绑定微信");
            User u = users.get(phone);
            Map<String, Object> t = thirdTicket(r);
            t.put("is_new", String.valueOf(u == null));
            if (u == null) u = newUser(phone);
            bind(u, r.s("third_party"), r.s("open_id"));
            t.put("ticket", ticket(u, false));
            return t;
        });
        on("GET", "common/user/info", r -> r.me());
        on("POST", "common/user/info", r -> {
            User u = r.me();
            if (!empty(r.s("user_id")) && !u.user_id.equals(r.s("user_id"))) throw new Fail(403, "无权修改该用户");
            u.user_img = r.s("user_img");
            return ok();
        });
        on("POST", "common/ptHFDetective/getHFDetectiveToken", r -> {
            r.me();
            if (empty(r.s("BizID"))) throw new Fail(400, "缺少BizID");
            String token = hex(16);
            verifications.put(r.s("BizID"), new String[]{"3", "认证中", r.s("Name"), r.s("IDCardNum"), token});
            return token;
        });
        on("POST", "common/ptHFDetective/getHFDetectiveResult", r -> {
            String[] v = verifications.getOrDefault(r.s("BizID"), new String[]{"4", "认证码未生成"});
            return ok("VerifyStatus", Integer.parseInt(v[0]), "VerifyResult", v[1]);
        });
        on("GET", "common/payment/pay/{}/dataType/{}/payTask/{}", r -> pay(r));

        // ---- register / certification state
        Route registerInfo = r -> registerState(r.me());
        on("GET", "common/runner/user/info", registerInfo);
        on("GET", "common/userAuditInfo/info", registerInfo);
        on("GET", "common/home/getRegisterInfo", registerInfo);
        on("POST", "common/runner/user/addOrUpdateRunner", r -> {
            User u = r.me();
            Runner run = u.runner;
            if (run.register_state == 2 || run.register_state == 3) throw new Fail(409, "认证资料已提交，请勿重复提交");
            run.name = r.s("name");
            run.identity = r.s("identity");
            run.card_front = r.s("card_front");
            run.card_back = r.s("card_back");
            run.recommend_name = r.s("recommend_name");
            if (!empty(r.s("recommend_id")) && u.invitor == null) u.invitor = invitor(r.s("recommend_id"));
            run.register_state = 2;
            run.audit_num = 1;
            return ok();
        });

        // ---- home: figures, switch, position, home orders
        on("GET", "common/home/getInventory", r -> {
            User u = r.me();
            LocalDate today = LocalDate.now();
            List<Order> done = orders.values().stream().filter(o -> u.user_id.equals(o.rid) && "1".equals(o.is_service)
                    && day(o.service_time).equals(today) && !"3".equals(o.apply_delete)).collect(Collectors.toList());
            List<HomeOrder> homeDone = homeOrders.values().stream().filter(o -> u.user_id.equals(o.rid) && "2".equals(o.status)
                    && day(o.finish_time).equals(today)).collect(Collectors.toList());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("dayCount", String.valueOf(done.size() + homeDone.size()));
            m.put("dayPrice", money(done.stream().mapToDouble(o -> num(o.total_price, 0)).sum()
                    + homeDone.stream().mapToDouble(o -> num(o.total_price, 0) + num(o.markup_price, 0)).sum()));
            m.put("dayDiscount", money(done.stream().mapToDouble(o -> num(o.coupon_price, 0)).sum()));
            m.put("dayRunnerProfit", money(done.stream().mapToDouble(o -> num(o.runner_profit, 0)).sum()
                    + homeDone.stream().mapToDouble(o -> num(o.runner_profit, 0)).sum()));
            m.put("user_adit_info", registerState(u));
            m.put("good_stock_list", stock(u));
            return m;
        });
        on("GET", "common/home/getFlasherStatus", r -> ok("status", r.me().receiving ? "1" : "0"));
        on("GET", "common/home/updateTaskState/{}", r -> {
            r.me().receiving = "1".equals(r.arg(0));
            return ok();
        });
        on("POST", "common/home/onUpdateLocation", r -> {
            User u = r.me();
            u.lat = num(r.s("lat"), u.lat);
            u.lon = num(r.s("lon"), u.lon);
            return ok();
        });
        on("POST", "common/home/getNearbyOrderList", r -> {
            User u = r.me();
            double lat = num(r.s("lat"), u.lat), lon = num(r.s("lon"), u.lon);
            List<HomeOrder> idle = homeOrders.values().stream().filter(o -> "0".equals(o.status)).collect(Collectors.toList());
            return nearest(idle, o -> o.lat, o -> o.lng, lat, lon);
        });
        on("GET", "common/home/getReceivedOrderList", r -> {
            User u = r.me();
            return homeOrders.values().stream().filter(o -> "1".equals(o.status) && u.user_id.equals(o.rid)).collect(Collectors.toList());
        });
        on("POST", "common/home/onReceiveOrder", r -> {
            User u = r.me();
            HomeOrder o = homeOrder(r.s("id"));
            if (!"0".equals(o.status)) throw new Fail(409, "订单已被接走");
            if (!o.version.equals(r.s("version"))) throw new Fail(409, "订单已变更，请刷新后重试");
            o.status = "1";
            o.rid = u.user_id;
            bump(o);
            return ok("id", o.id, "version", o.version, "message", "接单成功");
        });
        on("GET", "common/home/onTaskDeliveryBorrow/{}", r -> finishHomeOrder(r.me(), r.arg(0), "1"));
        on("GET", "common/home/onTaskDeliveryReturn/{}", r -> finishHomeOrder(r.me(), r.arg(0), "2"));
        on("GET", "common/home/getOrderInfo/{}", r -> {
            r.me();
            return ok("order", homeOrder(r.arg(0)));
        });
        on("POST", "common/inventory/getInventoryLog", r -> {
            User u = r.me();
            String good = r.s("battery_good_id");
            return r.page(newestFirst(stockLogs.stream().filter(l -> u.user_id.equals(l.rid) && (empty(good) || good.equals(l.battery_good_id)))));
        });
        on("GET", "common/inventory/getInventoryInfo", r -> stock(r.me()));
        on("POST", "common/inventory/onAllocate", r -> {
            User u = r.me();
            String type = r.s("type");
            if (!"1".equals(type) && !"2".equals(type)) throw new Fail(400, "调拨类型错误");
            if (points.stream().noneMatch(p -> p.id.equals(r.s("org_code")))) throw new Fail(404, "运营点编号不存在");
            Map<String, Integer> moves = new LinkedHashMap<>();
            if (r.body.has("goods")) for (JsonElement g : r.body.getAsJsonArray("goods")) {
                String good = g.getAsJsonObject().get("battery_good_id").getAsString();
                int n = (int) num(g.getAsJsonObject().get("battery_num").getAsString(), 0);
                if (!GOODS.containsKey(good) || n <= 0) throw new Fail(400, "请输入调拨数量");
                moves.merge(good, n, Integer::sum);
            }
            if (moves.isEmpty()) throw new Fail(400, "请输入调拨数量");
            if ("2".equals(type) && moves.entrySet().stream().anyMatch(m -> u.stock.getOrDefault(m.getKey(), 0) < m.getValue())) {
                throw new Fail(409, "库存不足");
            }
            moves.forEach((good, n) -> moveStock(u, good, "1".equals(type) ? n : -n));
            return ok();
        });
        on("POST", "common/setting/getThirdBindStatusList", r -> {
            User u = r.me();
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("WX", map("is_bind", u.wx_app_openid != null, "open_id", u.wx_app_openid));
            return m;
        });

        // ---- areas, operation points, withdraw, mine, invite, messages
        on("POST", "common/ptTradeArea/lisForPage", r -> {
            List<Order> open = orders.values().stream().filter(this::open).collect(Collectors.toList());
            for (Area a : areas) {
                // An area's waiting orders: those within 3 km whose nearest area it is.
                a.area_num = String.valueOf(open.stream().filter(o -> a == nearestArea(o)
                        && km(o.start_lat, o.start_lng, num(a.area_lat, 0), num(a.area_lng, 0)) <= 3).count());
            }
            if (empty(r.s("lat")) || empty(r.s("lon"))) return r.page(areas);
            return r.page(nearest(areas, a -> num(a.area_lat, 0), a -> num(a.area_lng, 0), num(r.s("lat"), 0), num(r.s("lon"), 0)));
        });
        on("POST", "share/institutionBdd/listByOperation", r -> {
            List<Point> all = empty(r.s("lat")) || empty(r.s("lon")) ? points
                    : nearest(points, p -> p.lat, p -> p.lon, num(r.s("lat"), 0), num(r.s("lon"), 0));
            return r.page(all);
        });
        on("POST", "common/sd135kWithdraw/withdraw", r -> {
            User u = r.me();
            double m = num(r.s("money"), 0);
            if (m <= 0) throw new Fail(400, "请输入提现金额");
            if (m > u.balance + 1e-9) throw new Fail(400, "提现金额不能够大于全部可提现金额");
            if (u.wx_app_openid == null || u.wx_official_openid == null) throw new Fail(400, "提现前请先绑定微信");
            u.balance -= m;
            PayLog w = payLog(u, "2", m, "收益提现", null);
            w.status = "0";
            withdrawals.add(w);
            return ok();
        });
        on("POST", "common/sd135kWithdraw/lisForPage", r -> {
            User u = r.me();
            return r.page(newestFirst(withdrawals.stream().filter(w -> u.user_id.equals(w.rid))));
        });
        on("GET", "share/userExt/info", r -> {
            User u = r.me();
            List<Comment> mine = comments.values().stream().filter(c -> u.user_id.equals(c.rid)).collect(Collectors.toList());
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("user", u);
            m.put("total_income", money(u.income));
            m.put("user_evaluate", map("total_num", String.valueOf(completed(u)),
                    "score", String.format(Locale.ROOT, "%.1f", mine.stream().mapToDouble(c -> num(c.star, 0)).average().orElse(0))));
            return m;
        });
        on("GET", "common/commonWebController/getDimensionUrl", r -> {
            String link = r.s("url");
            if (empty(link)) throw new Fail(400, "缺少链接");
            String id = sha1hex(link.getBytes(StandardCharsets.UTF_8)).substring(0, 16);
            qrLinks.put(id, link);
            return ok("url", baseUrl() + "qr/" + id + ".png");
        });
        on("GET", "qr/{}", r -> {
            String link = qrLinks.get(r.arg(0).replace(".png", ""));
            if (link == null) throw new Fail(404, "图片不存在");
            return png(link);
        });
        on("GET", "register.html", r -> registerPage(r.s("invitor"), r.s("name"), null));
        on("POST", "register.html", r -> {
            String phone = r.s("phone") == null ? "" : r.s("phone").trim();
            if (phone.length() != 11) return registerPage(r.s("invitor"), r.s("name"), "请输入正确11位手机号码");
            try {
                invite(phone, r.s("invitor"));
            } catch (Fail f) {
                return registerPage(r.s("invitor"), r.s("name"), "邀请人不存在");
            }
            return registerPage(r.s("invitor"), r.s("name"), "已接受邀请，请下载APP并用手机号 " + phone + " 登录");
        });
        on("POST", "common/runner/user/message", r -> {
            User u = r.me();
            return r.page(newestFirst(messages.stream().filter(m -> u.user_id.equals(m.uid))));
        });

        // ---- errand orders (sd135kOrder)
        on("POST", "common/sd135kOrder/listByOrder", r -> {
            r.me();
            List<Order> open = orders.values().stream().filter(this::open).collect(Collectors.toList());
            if (r.s("lat") == null || r.s("lon") == null) return r.page(newestFirst(open.stream()));
            return r.page(nearest(open, o -> o.start_lat, o -> o.start_lng, num(r.s("lat"), 0), num(r.s("lon"), 0)));
        });
        on("POST", "common/sd135kOrder/lisForPage", r -> {
            User u = r.me();
            List<String> applyDelete = r.s("apply_delete") == null ? null : Arrays.asList(r.s("apply_delete").split(","));
            return r.page(newestFirst(orders.values().stream().filter(o -> u.user_id.equals(o.rid)
                    && flag(r.s("is_send"), o.is_send) && flag(r.s("is_service"), o.is_service) && flag(r.s("is_comment"), o.is_comment)
                    && (applyDelete == null || applyDelete.contains(o.apply_delete)))));
        });
        on("POST", "common/sd135kOrder/listSmoothlyByOrder", r -> {
            r.me();
            Order base = order(r.s("id"));
            List<Order> way = orders.values().stream().filter(o -> open(o) && !o.id.equals(base.id)
                    && toSegment(o.start_lat, o.start_lng, base) <= SMOOTH_KM && toSegment(o.target_lat, o.target_lng, base) <= SMOOTH_KM)
                    .collect(Collectors.toList());
            double lat = num(r.s("lat"), base.start_lat), lon = num(r.s("lon"), base.start_lng);
            return r.page(nearest(way, o -> o.start_lat, o -> o.start_lng, lat, lon));
        });
        on("GET", "common/sd135kOrder/grab/{}", r -> {
            User u = r.me();
            if (u.runner.register_state != 3) throw new Fail(403, "请先完成实名认证");
            Order o = order(r.arg(0));
            if (!"0".equals(o.apply_delete)) throw new Fail(409, "订单已撤销");
            if (!"0".equals(o.is_send)) throw new Fail(409, "订单已被抢");
            o.is_send = "1";
            o.rid = u.user_id;
            o.send_time = now();
            return ok();
        });
        on("GET", "common/sd135kOrder/compete/{}/code/{}", r -> {
            User u = r.me();
            Order o = mine(u, r.arg(0));
            if (!"1".equals(o.is_send) || !"0".equals(o.is_service)) throw new Fail(409, "订单不在配送中");
            if ("2".equals(o.apply_delete)) throw new Fail(409, "用户已申请撤销，请先处理");
            if (!o.confirm_code.equals(r.arg(1).trim())) throw new Fail(400, "收货码错误");
            o.is_service = o.is_confirm = "1";
            o.service_time = o.confirm_time = now();
            double profit = num(o.runner_profit, 0);
            u.balance += profit;
            u.income += profit;
            payLog(u, "1", profit, "跑腿收入", o.id);
            addMessage(u.phone, "10", "收益到账", "订单" + o.order_no + "已送达，收益" + o.runner_profit + "元已到账", o.id);
            return ok();
        });
        on("GET", "common/sd135kOrder/paihangbang", r -> {
            List<Map<String, Object>> rank = users.values().stream().filter(u -> completed(u) > 0)
                    .sorted(Comparator.comparingLong(this::completed).reversed())
                    .map(u -> map("count_num", String.valueOf(completed(u)), "avatar_url", u.user_img, "id", u.user_id,
                            "name", u.runner.name != null ? u.runner.name : u.user_name))
                    .collect(Collectors.toList());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("per_page", rank.size());
            data.put("total", rank.size());
            data.put("last_page", 1);
            data.put("current_page", 1);
            data.put("data", rank);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("code", "1");
            m.put("msg", "ok");
            m.put("data", data);
            return m;
        });
        on("GET", "common/sd135kOrder/getComment/{}", r -> {
            r.me();
            Comment c = comments.get(order(r.arg(0)).id);
            if (c == null) throw new Fail(404, "暂无评价");
            return c;
        });
        on("GET", "common/sd135kOrder/tag/{}", r -> {
            r.me();
            return order(r.arg(0)).tag_list;
        });
        on("POST", "common/sd135kOrder/suishoupai", r -> {
            Order o = mine(r.me(), r.s("id"));
            o.suishoupai = r.s("suishoupai");
            Comment c = comments.get(o.id);
            return c != null ? c : ok("oid", o.id);
        });
        on("GET", "common/sd135kOrder/agreeOrder/{}", r -> {
            Order o = mine(r.me(), r.arg(0));
            if (!"2".equals(o.apply_delete)) throw new Fail(409, "订单未申请撤销");
            o.apply_delete = "3";
            o.is_service = o.is_comment = "1";
            o.service_time = now();
            return ok();
        });
        on("POST", "common/sd135kOrder/rejectOrder", r -> {
            Order o = mine(r.me(), r.s("id"));
            if (!"2".equals(o.apply_delete)) throw new Fail(409, "订单未申请撤销");
            o.apply_delete = "4";
            o.reject_message = r.s("message");
            return ok();
        });
        on("GET", "common/sd135kOrder/{}", r -> {
            r.me();
            return order(r.arg(0));
        });

        // ---- money
        on("GET", "common/sd135kPayList/info", r -> {
            User u = r.me();
            return ok("money", money(u.balance), "price", money(u.income));
        });
        on("POST", "common/sd135kPayList/lisForPage", r -> {
            User u = r.me();
            return r.page(newestFirst(payLogs.stream().filter(p -> u.user_id.equals(p.rid))));
        });

        // ---- uploads (Qiniu form upload) and files
        on("GET", "common/upload/token", r -> {
            r.me();
            String policy = b64(("{\"scope\":\"pdk\",\"deadline\":" + (now() + 3600) + "}").getBytes(StandardCharsets.UTF_8));
            return ok("token", "standin:" + b64(hmac(policy)) + ":" + policy, "domin", "127.0.0.1:" + port());
        });
        on("POST", "", this::upload);
        on("GET", "{}", r -> {
            Raw f = files.get(r.arg(0));
            if (f == null) throw new Fail(404, "文件不存在");
            return f;
        });

        // ---- admin calls for running it alone (query parameters; JSON body for orders)
        admin.put("sms", r -> ok("code", smsCode(r.s("phone"))));
        admin.put("placeOrder", r -> {
            Order o = placeOrder(gson.fromJson(r.body, Order.class));
            return ok("id", o.id, "confirm_code", o.confirm_code);
        });
        admin.put("askReturn", r -> { askReturn(r.s("id"), r.s("message")); return ok(); });
        admin.put("comment", r -> comment(r.s("id"), (int) num(r.s("star"), 5), r.s("msg")));
        admin.put("approveCertification", r -> { approveCertification(r.s("phone"), !"false".equals(r.s("pass"))); return ok(); });
        admin.put("addOperationPoint", r -> addOperationPoint(r.s("name"), r.s("address"), num(r.s("lat"), 0), num(r.s("lon"), 0)));
        admin.put("addTradeArea", r -> addTradeArea(r.s("name"), num(r.s("lat"), 0), num(r.s("lng"), 0)));
        admin.put("addMessage", r -> addMessage(r.s("phone"), r.s("type"), r.s("title"), r.s("msg"), r.s("oid")));
        admin.put("placeHomeOrder", r -> placeHomeOrder(gson.fromJson(r.body, HomeOrder.class)));
        admin.put("cancelHomeOrder", r -> { cancelHomeOrder(r.s("id")); return ok(); });
        admin.put("finishWithdrawal", r -> { finishWithdrawal(r.s("id"), !"false".equals(r.s("paid"))); return ok(); });
        admin.put("invite", r -> { invite(r.s("phone"), r.s("invitor")); return ok(); });
        on("POST", "admin/{}", r -> {
            Route a = admin.get(r.arg(0));
            if (a == null) throw new Fail(404, "接口不存在");
            return a.handle(r);
        });
    }

    // ---------------------------------------------------------------- endpoint work

    /** The SMS code sent to the phone must match; it is used up. */
    private void checkCode(String phone, String code) {
        String[] c = codes.get(phone);
        if (c == null || code == null || !c[0].equals(code.trim()) || System.currentTimeMillis() > Long.parseLong(c[1])) {
            throw new Fail(400, "验证码错误或已过期");
        }
        codes.remove(phone);
    }

    /**
     * A payment; the app pays only dataType "3", a top-up of the runner's own account by the amount
     * sent as dataId. The Alipay sign holds the whole order string.
     */
    private Object pay(Req r) {
        User u = r.me();
        String pay = r.arg(2);
        if (!"alipay".equals(pay) && !"wechat".equals(pay)) throw new Fail(400, "不支持的支付方式");
        if (!"3".equals(r.arg(1))) throw new Fail(400, "不支持的支付类型");
        String amount = money(num(r.arg(0), 0)), subject = "账户充值" + u.phone;
        if (!(num(amount, 0) > 0)) throw new Fail(404, "支付项目不存在");
        // Nothing here ever takes a payment or reports one as done, so a top-up never adds to the
        // runner's balance.
        String orderNo = "PAY" + now() + id(), nonce = hex(8), time = String.valueOf(now()), prepay = "wx" + hex(12);
        String info = "app_id=standin&out_trade_no=" + orderNo + "&total_amount=" + amount + "&subject=" + subject + "&timestamp=" + time;
        String wx = "appid=standin&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=standin&prepayid=" + prepay + "&timestamp=" + time;
        // Both signs are HMAC-SHA1 under this server's random per-run key. Alipay expects an RSA
        // signature of the order string, and WeChat Pay expects a sign made with the merchant's
        // API key, so the real payment SDKs would refuse these orders.
        return ok("order_no", orderNo, "noncestr", nonce, "timestamp", time, "appid", "standin", "partnerid", "standin",
                "prepayid", prepay, "package", "Sign=WXPay", "amount", amount, "product_name", subject,
                "sign", "alipay".equals(pay) ? info + "&sign=" + b64(hmac(info)) : b64(hmac(wx)));
    }

    private Object finishHomeOrder(User u, String orderId, String type) {
        HomeOrder o = homeOrder(orderId);
        if (!u.user_id.equals(o.rid)) throw new Fail(403, "不是您的订单");
        if ("3".equals(o.status)) throw new Fail(409, "订单被用户取消!!!");
        if (!"1".equals(o.status) || !type.equals(o.order_type)) throw new Fail(409, "订单状态不正确");
        if ("1".equals(type) && u.stock.getOrDefault(o.battery_good_id, 0) < o.num) throw new Fail(409, "库存不足");
        moveStock(u, o.battery_good_id, "1".equals(type) ? -o.num : o.num);
        o.status = "2";
        o.finish_time = now();
        bump(o);
        double profit = num(o.runner_profit, 0);
        if (profit > 0) {
            u.balance += profit;
            u.income += profit;
            payLog(u, "1", profit, "1".equals(type) ? "借货收入" : "退货收入", o.id);
        }
        return o;
    }

    private Object upload(Req r) {
        if (r.contentType == null || !r.contentType.startsWith("multipart/form-data")) throw new Fail(400, "不支持的上传");
        Map<String, Object[]> parts = multipart(r.raw, r.contentType.substring(r.contentType.indexOf("boundary=") + 9).replace("\"", ""));
        Object[] token = parts.get("token"), key = parts.get("key"), file = parts.get("file");
        if (token == null || !validUploadToken(new String((byte[]) token[0], StandardCharsets.UTF_8))) throw new Fail(401, "bad token");
        if (file == null) throw new Fail(400, "file is empty");
        byte[] data = (byte[]) file[0];
        String hash = etag(data);
        String k = key != null ? new String((byte[]) key[0], StandardCharsets.UTF_8) : hash;
        files.put(k, new Raw(file[1] != null ? (String) file[1] : "application/octet-stream", data));
        return map("key", k, "hash", hash);
    }

    private JsonObject registerState(User u) {
        JsonObject m = new JsonObject();
        m.add("runner", gson.toJsonTree(u.runner));
        m.add("app", gson.toJsonTree(u));
        m.add("user", gson.toJsonTree(u));
        if (u.invitor != null) m.add("invitor", gson.toJsonTree(u.invitor));
        return m;
    }

    private List<Map<String, Object>> stock(User u) {
        return GOODS.keySet().stream().map(g -> map("battery_good_id", g, "battery_name", GOODS.get(g),
                "battery_num", String.valueOf(u.stock.getOrDefault(g, 0)))).collect(Collectors.toList());
    }

    // ---------------------------------------------------------------- helpers over the data

    private User newUser(String phone) {
        User u = new User();
        u.user_id = id();
        u.user_name = u.phone = phone;
        u.runner.id = u.user_id;
        String inv = invitations.remove(phone);
        if (inv != null) invitedBy(u, inv);
        users.put(phone, u);
        return u;
    }

    private String ticket(User u, boolean dropOld) {
        if (dropOld) tickets.values().removeIf(p -> p.equals(u.phone));
        String t = hex(16);
        tickets.put(t, u.phone);
        return t;
    }

    private Map<String, Object> thirdTicket(Req r) {
        return ok("access_token", r.s("access_token"), "open_id", r.s("open_id"), "third_party", r.s("third_party"));
    }

    private void bind(User u, String thirdParty, String openId) {
        String owner = bindings.get(thirdParty + ":" + openId);
        if (owner != null && !owner.equals(u.phone)) throw new Fail(409, "该微信已绑定其他账号");
        bindings.put(thirdParty + ":" + openId, u.phone);
        if ("WX".equals(thirdParty)) u.wx_app_openid = u.wx_official_openid = openId;
    }

    /** The invitation is taken: the invitor becomes the runner's referrer. */
    private void invitedBy(User u, String invitorUserId) {
        u.invitor = invitor(invitorUserId);
        u.runner.recommend_id = u.invitor.recommend_id;
        u.runner.recommend_name = u.invitor.recommend_name;
    }

    private Invitor invitor(String userId) {
        User by = userById(userId);
        Invitor i = new Invitor();
        i.recommend_id = by.user_id;
        i.recommend_name = by.runner.name != null ? by.runner.name : by.user_name;
        return i;
    }

    private User user(String phone) {
        User u = users.get(phone);
        if (u == null) throw new Fail(404, "用户不存在");
        return u;
    }

    private User userById(String userId) {
        return users.values().stream().filter(u -> u.user_id.equals(userId)).findFirst().orElseThrow(() -> new Fail(404, "用户不存在"));
    }

    private Order order(String id) {
        Order o = id == null ? null : orders.get(id.trim());
        if (o == null) throw new Fail(404, "订单不存在");
        return o;
    }

    private Order mine(User u, String id) {
        Order o = order(id);
        if (!u.user_id.equals(o.rid)) throw new Fail(403, "不是您的订单");
        return o;
    }

    private HomeOrder homeOrder(String id) {
        HomeOrder o = id == null ? null : homeOrders.get(id.trim());
        if (o == null) throw new Fail(404, "订单不存在");
        return o;
    }

    private void bump(HomeOrder o) {
        o.version = String.valueOf(Integer.parseInt(o.version) + 1);
    }

    private boolean open(Order o) {
        return "1".equals(o.is_pay) && "0".equals(o.is_send) && "0".equals(o.apply_delete);
    }

    private long completed(User u) {
        return orders.values().stream().filter(o -> u.user_id.equals(o.rid) && "1".equals(o.is_service) && !"3".equals(o.apply_delete)).count();
    }

    private Area nearestArea(Order o) {
        return areas.stream().min(Comparator.comparingDouble(a -> km(o.start_lat, o.start_lng, num(a.area_lat, 0), num(a.area_lng, 0)))).orElse(null);
    }

    /** Changes the runner's stock of a good by n (in when positive) and logs it (type "1" in, "2" out). */
    private void moveStock(User u, String good, int n) {
        u.stock.merge(good, n, Integer::sum);
        StockLog l = new StockLog();
        l.id = id();
        l.rid = u.user_id;
        l.battery_good_id = good;
        l.battery_name = GOODS.getOrDefault(good, good);
        l.type = n > 0 ? "1" : "2";
        l.battery_num = String.valueOf(Math.abs(n));
        l.stock_time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        stockLogs.add(l);
    }

    private PayLog payLog(User u, String type, double money, String remarks, String orderId) {
        PayLog p = new PayLog();
        p.id = id();
        p.rid = u.user_id;
        p.uid = u.user_id;
        p.pid = orderId;
        p.type = type;
        p.money = money(money);
        p.after_money = money(u.balance);
        p.remarks = remarks;
        p.create_time = now();
        if ("1".equals(type)) payLogs.add(p);
        return p;
    }

    /** "true"/"false" filter from the app against a stored "0"/"1" flag; absent = any. */
    private static boolean flag(String want, String have) {
        return want == null || Boolean.parseBoolean(want) == "1".equals(have);
    }

    private static <T> List<T> newestFirst(Stream<T> s) {
        List<T> l = s.collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    /** Nearest first; in stored order when the position is unknown (0, 0). */
    private static <T> List<T> nearest(Collection<T> all, ToDoubleFunction<T> lat,
                                       ToDoubleFunction<T> lon, double fromLat, double fromLon) {
        if (fromLat == 0 && fromLon == 0) return new ArrayList<>(all);
        return all.stream().sorted(Comparator.comparingDouble(t -> km(lat.applyAsDouble(t), lon.applyAsDouble(t), fromLat, fromLon)))
                .collect(Collectors.toList());
    }

    static final double SMOOTH_KM = 3;

    static double km(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Distance (km) from a point to the route start -> target of an order, on a local flat map. */
    static double toSegment(double lat, double lng, Order route) {
        double k = Math.cos(Math.toRadians(route.start_lat));
        double ax = route.start_lng * k, ay = route.start_lat, bx = route.target_lng * k, by = route.target_lat, px = lng * k;
        double dx = bx - ax, dy = by - ay, len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((px - ax) * dx + (lat - ay) * dy) / len));
        return km(lat, lng, ay + t * dy, (ax + t * dx) / k);
    }

    // ---------------------------------------------------------------- small utilities

    private String id() {
        return String.valueOf(nextId++);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static LocalDate day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    static double num(String s, double dflt) {
        try {
            return empty(s) ? dflt : Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    static String money(double d) {
        return String.format(Locale.ROOT, "%.2f", d);
    }

    static String location(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", String.valueOf(lat));
        o.addProperty("lng", String.valueOf(lng));
        return o.toString();
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** {"http_code":"200"} plus the given key/value pairs. */
    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("http_code", "200");
        m.putAll(map(kv));
        return m;
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String b64(byte[] b) {
        return Base64.getUrlEncoder().encodeToString(b);
    }

    private byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(uploadSecret, "HmacSHA1"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean validUploadToken(String token) {
        String[] t = token.split(":");
        if (t.length != 3 || !t[1].equals(b64(hmac(t[2])))) return false;
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(t[2]), StandardCharsets.UTF_8)).getAsJsonObject();
        return policy.get("deadline").getAsLong() >= now();
    }

    static byte[] sha1(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-1").digest(data);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha1hex(byte[] data) {
        StringBuilder s = new StringBuilder();
        for (byte x : sha1(data)) s.append(String.format("%02x", x));
        return s.toString();
    }

    /** Qiniu's etag: SHA-1 of the file (one 4 MB block) or of the blocks' SHA-1s, with a prefix byte. */
    static String etag(byte[] data) {
        int block = 4 << 20;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (data.length <= block) {
            out.write(0x16);
            out.write(sha1(data), 0, 20);
        } else {
            ByteArrayOutputStream sums = new ByteArrayOutputStream();
            for (int i = 0; i < data.length; i += block) sums.write(sha1(Arrays.copyOfRange(data, i, Math.min(data.length, i + block))), 0, 20);
            out.write(0x96);
            out.write(sha1(sums.toByteArray()), 0, 20);
        }
        return b64(out.toByteArray());
    }

    /** Parts of a multipart/form-data body: name -> {bytes, content type or null}. */
    static Map<String, Object[]> multipart(byte[] body, String boundary) {
        Map<String, Object[]> parts = new HashMap<>();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, headEnd);
            if (headEnd < 0 || next < 0) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            String name = null, type = null;
            for (String line : head.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition") && line.contains("name=\"")) {
                    int i = line.indexOf("name=\"") + 6;
                    name = line.substring(i, line.indexOf('"', i));
                } else if (lower.startsWith("content-type:")) {
                    type = line.substring(13).trim();
                }
            }
            if (name != null) parts.put(name, new Object[]{Arrays.copyOfRange(body, headEnd + 4, next - 2), type});
            pos = next;
        }
        return parts;
    }

    static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    static Map<String, String> form(String text) {
        Map<String, String> m = new HashMap<>();
        if (text == null || text.isEmpty()) return m;
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            try {
                if (i > 0) m.put(URLDecoder.decode(pair.substring(0, i), "UTF-8"), URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            } catch (IOException ignored) {
            }
        }
        return m;
    }

    /** The invite link as a QR code (black modules on white), a PNG. */
    static Raw png(String link) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < m.getWidth(); x++) for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return new Raw("image/png", out.toByteArray());
    }

    private static Raw registerPage(String invitor, String name, String notice) {
        String esc = name == null ? "" : name.replace("&", "&amp;").replace("<", "&lt;");
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>注册</title></head><body>"
                + "<h3>" + (esc.isEmpty() ? "" : esc + " ") + "邀请您注册</h3>"
                + (notice == null ? "" : "<p>" + notice + "</p>")
                + "<form method=\"post\" action=\"register.html\">"
                + "<input type=\"hidden\" name=\"invitor\" value=\"" + (invitor == null ? "" : invitor.replace("\"", "")) + "\">"
                + "<input type=\"hidden\" name=\"name\" value=\"" + esc.replace("\"", "") + "\">"
                + "<input name=\"phone\" placeholder=\"手机号码\"><button type=\"submit\">接受邀请</button></form></body></html>";
        return new Raw("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        Object reply;
        try {
            Req r = new Req();
            r.method = ex.getRequestMethod();
            r.ticket = ex.getRequestHeaders().getFirst("ticket");
            r.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            r.raw = readAll(ex.getRequestBody());
            r.query = form(ex.getRequestURI().getRawQuery());
            String text = new String(r.raw, StandardCharsets.UTF_8);
            if (text.trim().startsWith("{")) {
                r.body = JsonParser.parseString(text).getAsJsonObject();
            } else if (r.contentType != null && r.contentType.startsWith("application/x-www-form-urlencoded")) {
                r.query.putAll(form(text));
            }
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String[] seg = path.split("/", -1);
            for (int i = 0; i < seg.length; i++) seg[i] = seg[i].trim();
            Route route = null;
            for (int i = 0; i < routes.size() && route == null; i++) {
                String[] rt = routes.get(i);
                String[] pat = rt[1].split("/", -1);
                if (!rt[0].equals(r.method) || pat.length != seg.length) continue;
                List<String> args = new ArrayList<>();
                boolean match = true;
                for (int j = 0; j < pat.length && match; j++) {
                    if (pat[j].equals("{}")) args.add(seg[j]);
                    else match = pat[j].equals(seg[j]);
                }
                if (match) {
                    route = handlers.get(i);
                    r.args = args;
                }
            }
            if (route == null) throw new Fail(404, "接口不存在");
            synchronized (this) {
                reply = route.handle(r);
            }
        } catch (Fail f) {
            status = f.status;
            reply = map("message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            reply = map("message", "服务器错误");
        }
        byte[] out;
        String type;
        if (reply instanceof Raw) {
            out = ((Raw) reply).data;
            type = ((Raw) reply).type;
        } else {
            synchronized (this) {
                out = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
            }
            type = "application/json; charset=utf-8";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("X-Reqid", hex(8));
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
