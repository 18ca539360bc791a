// Stand-in for the app's own backend (App.BaseUrl), the image-fix API (moka_url: api/v1/imageFix) and the
// Aliyun OSS bucket (the SDK's path-style PUT of /demo-picture/<key>, read back by GET), none of which can be
// had here. State lives in memory, seeded from data.json; SMS codes are printed on the console, pay
// parameters are made up (no order ever becomes paid), and image results are copies of the input image (a sky
// replacement lays the sky over its top half).
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.BindException;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Backend implements HttpHandler {
    private static final String BUCKET = "demo-picture/";
    private static final byte[] EMPTY_ZIP = Arrays.copyOf(new byte[]{80, 75, 5, 6}, 22);
    private static Backend instance;

    private final String base;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private JsonObject seed;
    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>(), codes = new HashMap<>(), types = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Set<String> ossKeys = new HashSet<>();
    private final List<JsonObject> logs = new ArrayList<>(), orders = new ArrayList<>(), notices = new ArrayList<>();
    private long ids = 100000; // not reset: addresses stay unique in a process, so no image cache serves an old picture

    private Backend(int port) {
        base = "http://127.0.0.1:" + port;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("Backend stand-in on " + start(args.length > 0 ? Integer.parseInt(args[0]) : 18086).base);
    }

    /** Starts the stand-in once per JVM; when the port already holds one (started by another class loader), returns a handle on it. */
    public static synchronized Backend start(int port) throws IOException {
        if (instance != null) return instance;
        Backend b = new Backend(port);
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
            b.load();
            server.createContext("/", b);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            server.start();
        } catch (BindException e) {
            b.call("GET", "backend/code?phone=");
        }
        return instance = b;
    }

    /** Back to the seed: forgets registered users, tokens, codes, logs, orders, notice states and stored objects. */
    public void reset() throws IOException {
        call("POST", "backend/reset");
    }

    /** The SMS code last sent to this phone and not yet used, or null. */
    public String smsCode(String phone) throws IOException {
        String code = call("GET", "backend/code?phone=" + phone);
        return code.isEmpty() ? null : code;
    }

    private String call(String method, String path) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/" + path).openConnection();
        c.setRequestMethod(method);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), UTF_8);
        }
    }

    private synchronized void load() throws IOException {
        try (InputStream in = Backend.class.getResourceAsStream("/backend/data.json")) {
            seed = new JsonParser().parse(new String(in.readAllBytes(), UTF_8).replace("{base}", base)).getAsJsonObject();
        }
        users.clear();
        tokens.clear();
        codes.clear();
        types.clear();
        objects.clear();
        ossKeys.clear();
        logs.clear();
        orders.clear();
        notices.clear();
        for (JsonElement u : seed.getAsJsonArray("users")) addUser(u.getAsJsonObject());
        for (JsonElement o : seed.getAsJsonArray("orders")) orders.add(o.getAsJsonObject());
        for (JsonElement l : seed.getAsJsonArray("logs")) logs.add(l.getAsJsonObject());
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            if (path.startsWith(BUCKET)) {
                object(ex, path.substring(BUCKET.length()));
            } else if (path.startsWith("img/")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.startsWith("files/")) {
                boolean html = path.endsWith(".html");
                send(ex, 200, html ? "text/html; charset=utf-8" : "application/vnd.android.package-archive",
                        html ? ("<html><body><h3>" + path + "</h3></body></html>").getBytes(UTF_8) : EMPTY_ZIP);
            } else {
                JsonObject p = params(ex);
                if (path.equals("backend/reset")) load();
                if (path.startsWith("backend/")) {
                    send(ex, 200, "text/plain", codes.getOrDefault(str(p, "phone"), "").getBytes(UTF_8));
                } else {
                    JsonObject r = api(path.replaceFirst("^api/v1/", ""), p, ex);
                    send(ex, 200, "application/json; charset=utf-8", gson.toJson(r).getBytes(UTF_8));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject api(String path, JsonObject p, HttpExchange ex) throws IOException {
        switch (path) {
            case "pictureUser/getPhoneCode": {
                String phone = str(p, "phone");
                if (phone == null || !phone.matches("1\\d{10}")) return result(500, "请输入正确的手机号", null);
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[backend] SMS code for " + phone + ": " + code);
                return result(200, "验证码已发送", null);
            }
            case "pictureUser/register":
            case "pictureUser/forgetPassword": {
                String phone = str(p, "username"), password = str(p, "password");
                boolean register = path.endsWith("register");
                JsonObject u = byPhone(phone);
                if (!codeMatches(phone, str(p, "code"))) return result(500, "验证码错误", null);
                if (register == (u != null)) return result(500, register ? "该手机号已注册" : "该手机号未注册", null);
                if (password == null || password.isEmpty()) return result(500, "请输入密码", null);
                codes.remove(phone);
                if (register) u = newUser(phone);
                u.addProperty("pictureUserPassword", password);
                return result(200, register ? "注册成功" : "密码已重置", null);
            }
            case "pictureUser/login-mobile": {
                String phone = str(p, "username"), password = str(p, "password");
                JsonObject u = byPhone(phone);
                if (codeMatches(phone, password)) {
                    codes.remove(phone);
                    if (u == null) u = newUser(phone);
                } else if (u == null || password == null || !password.equals(str(u, "pictureUserPassword"))) {
                    return result(500, "手机号或密码错误", null);
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, str(u, "pictureUserUId"));
                return result(200, "登录成功", new JsonPrimitive(token));
            }
            case "pictureUser/login-qq":
            case "pictureUser/login-wx":
            case "pictureUser/oneClickLogin":
                return result(500, "该登录方式暂不可用，请使用手机号登录", null);
            case "pictureAgree/list":
                return ok(filter("agreements", "pictureAgreeType", str(p, "pictureAgreeType")));
            case "pictureAdvert/list": {
                JsonObject page = new JsonObject();
                page.add("list", filter("adverts", "pictureAdvertClassify", str(p, "pictureAdvertClassify")));
                return ok(page);
            }
            case "pictureFunction/list":
                return ok(seed.get("functions"));
            case "pictureTemplate/appList": {
                JsonArray a = new JsonArray();
                for (JsonElement t : seed.getAsJsonArray("templates")) {
                    if (t.getAsJsonObject().getAsJsonArray("functions").contains(p.get("pictureTemplateFunctionUId"))) a.add(t);
                }
                return ok(a);
            }
            case "pictureTemplateSkyReplace/applist":
                return ok(seed.get("skies"));
            case "pictureTemplateCertificates/appList":
                return ok(seed.get("certificates"));
            case "pictureMember/list":
                return ok(seed.get("members"));
            case "pictureShare/appList":
                return ok(seed.get("share"));
            case "pictureContact/list":
                return ok(seed.get("contacts"));
            case "pictureVersion/newest":
                return ok(seed.get("version"));
            case "pictureApply/list": {
                JsonArray apps = filter("apps", "dictValue", str(p, "dictValue"));
                return apps.size() > 0 ? ok(apps) : result(204, "暂无数据", apps);
            }
            case "imageFix": {
                String key = ex.getRequestHeaders().getFirst("APIKEY");
                if (key == null || key.isEmpty()) return result(403, "APIKEY无效", null);
                byte[] image;
                try {
                    image = Base64.getMimeDecoder().decode(str(p, "base64"));
                } catch (RuntimeException e) {
                    image = new byte[0];
                }
                if (image.length == 0) return result(400, "图片无效", null);
                JsonObject fixed = new JsonObject();
                fixed.addProperty("status", "success");
                fixed.addProperty("imageUrl", store("fix", image));
                return result(0, "success", fixed);
            }
        }
        String uid = tokens.get(ex.getRequestHeaders().getFirst("token"));
        if (uid == null) return result(401, "登录过期,请重新登录", null);
        JsonObject user = users.get(uid);
        switch (path) {
            case "pictureUser/userInfo": {
                JsonObject u = user.deepCopy();
                u.remove("pictureUserPassword");
                return ok(u);
            }
            case "pictureUser/updateUser":
                for (String k : new String[]{"pictureUserHeadPortrait", "pictureUserNickname"}) {
                    if (p.has(k)) user.add(k, p.get(k));
                }
                return result(200, "修改成功", null);
            case "pictureUser/cancellation":
                users.remove(uid);
                tokens.values().removeIf(uid::equals);
                for (List<JsonObject> l : Arrays.asList(logs, orders, notices)) l.removeIf(o -> uid.equals(str(o, "user")));
                return result(200, "注销成功", null);
            case "pictureFunction/insertLog": {
                JsonObject f = find(seed.getAsJsonArray("functions"), "pictureFunctionUId", str(p, "pictureFunctionUId"));
                if (f == null) return result(500, "功能不存在", null);
                String original = str(p, "pictureFunctionLogOriginalAddress"), sky = str(p, "pictureSkyImage");
                String copy = sky == null ? copy(original) : skyReplace(original, sky);
                if (copy == null) return result(500, "图片地址无效", null);
                JsonObject log = owned(uid);
                log.addProperty("pictureFunctionLogUId", String.valueOf(++ids));
                log.add("pictureFunctionUId", f.get("pictureFunctionUId"));
                log.add("pictureFunctionClassify", f.get("pictureFunctionClassify"));
                log.addProperty("pictureFunctionLogOriginalAddress", original);
                log.addProperty("pictureFunctionLogAddress", copy);
                log.addProperty("pictureFunctionLogFinalAddress", copy);
                log.addProperty("pictureFunctionLogCreateTime", now());
                logs.add(log);
                return ok(log);
            }
            case "pictureFunction/handleLog": {
                JsonObject log = mine(logs, "pictureFunctionLogUId", str(p, "pictureFunctionLogUId"), uid);
                if (log == null) return result(500, "记录不存在", null);
                if (p.has("pictureFunctionLogFinalAddress")) log.add("pictureFunctionLogFinalAddress", p.get("pictureFunctionLogFinalAddress"));
                return ok(log);
            }
            case "pictureFunction/usageRecord": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject l : logs) {
                    if (uid.equals(str(l, "user")) && String.valueOf(str(l, "pictureFunctionClassify")).equals(str(p, "pictureFunctionClassify"))) mine.add(0, l);
                }
                return ok(group(mine, 7, "pictureFunctionLogCreateTime", "yearMonthDate", "pictureFunctionLogList"));
            }
            case "pictureFunction/deleteLog": {
                List<String> gone = Arrays.asList(String.valueOf(str(p, "ids")).split(","));
                logs.removeIf(l -> uid.equals(str(l, "user")) && gone.contains(str(l, "pictureFunctionLogUId")));
                return result(200, "删除成功", null);
            }
            case "pictureFunction/changeVest": {
                String photo = copy(str(p, "url"));
                if (photo == null) return result(500, "图片地址无效", null);
                JsonObject r = new JsonObject();
                r.addProperty("idPhotoImage", photo);
                if (num(p, "printMaxCount") > 0) r.addProperty("printLayoutImage", copy(str(p, "url")));
                return ok(r);
            }
            case "pictureFunction/beauty": {
                String photo = copy(str(p, "url"));
                return photo == null ? result(500, "图片地址无效", null) : result(200, photo, null);
            }
            case "pictureFunction/alibaba_cloud_OSS": {
                JsonObject o = new JsonObject();
                String id = "STS." + hex(16);
                ossKeys.add(id);
                o.addProperty("accessKeyId", id);
                o.addProperty("accessKeySecret", hex(30));
                o.addProperty("securityToken", hex(40));
                o.addProperty("endpoint", base);
                return ok(o);
            }
            case "pictureOrder/saveOrder": {
                JsonObject m = find(seed.getAsJsonArray("members"), "pictureMemberUId", str(p, "pictureOrderMemberUId"));
                if (m == null) return result(500, "套餐不存在", null);
                JsonObject o = owned(uid), u = new JsonObject();
                o.addProperty("pictureOrderUId", String.valueOf(++ids));
                o.add("pictureOrderPayAmount", m.get("pictureMemberPrice"));
                o.addProperty("pictureOrderCreateTime", now());
                o.addProperty("pictureOrderUpdateTime", now());
                o.addProperty("pictureOrderPayMode", str(p, "pictureOrderPayMode"));
                o.addProperty("pictureOrderUserUId", uid);
                o.addProperty("pictureOrderMemberUId", str(m, "pictureMemberUId"));
                o.addProperty("pictureOrderStatus", 0);
                o.add("pictureMemberTitle", m.get("pictureMemberTitle"));
                o.add("pictureMemberPrice", m.get("pictureMemberPrice"));
                o.add("getPictureMember", m);
                u.addProperty("pictureUserUId", uid);
                u.add("pictureUserNickname", user.get("pictureUserNickname"));
                o.add("getPictureUser", u);
                orders.add(o);
                return ok(o);
            }
            case "pictureOrder/record": {
                List<JsonObject> mine = new ArrayList<>();
                for (JsonObject o : orders) if (uid.equals(str(o, "user"))) mine.add(o);
                return ok(group(mine, 4, "pictureOrderCreateTime", "year", "videoOrderList"));
            }
            case "pictureWX/wxAppPay":
            case "pictureAli/pay": {
                JsonObject o = mine(orders, "pictureOrderUId", str(p, "pictureOrderUId"), uid);
                if (o == null) return result(500, "订单不存在", null);
                JsonObject pay = new JsonObject();
                if (path.startsWith("pictureWX")) {
                    pay.addProperty("appid", "wx0000000000000000");
                    pay.addProperty("partnerid", "1900000000");
                    pay.addProperty("prepayid", "wx" + str(o, "pictureOrderUId") + hex(12));
                    pay.addProperty("noncestr", hex(32));
                    pay.addProperty("timestamp", String.valueOf(new Date().getTime() / 1000));
                    pay.addProperty("sign", hex(32).toUpperCase());
                } else {
                    pay.addProperty("orderString", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no="
                            + str(o, "pictureOrderUId") + "&total_amount=" + str(o, "pictureOrderPayAmount") + "&sign=" + hex(32));
                }
                return ok(pay);
            }
            case "pictureNotice/list":
            case "pictureMemberNotice/list": {
                List<JsonObject> mine = notices(uid, path);
                int size = Math.max(1, num(p, "pageSize")), from = (Math.max(1, num(p, "pageNum")) - 1) * size;
                JsonArray page = new JsonArray();
                for (int i = from; i < Math.min(mine.size(), from + size); i++) page.add(mine.get(i));
                return ok(page);
            }
            case "pictureNotice/isRead":
            case "pictureMemberNotice/isRead":
            case "pictureNotice/delete":
            case "pictureMemberNotice/delete": {
                String prefix = prefix(path), id = str(p, prefix + "LogUId");
                boolean delete = path.endsWith("delete");
                for (JsonObject n : notices(uid, path)) {
                    if (id == null ? delete : !id.equals(str(n, prefix + "LogUId"))) continue;
                    if (delete) notices.remove(n);
                    else n.addProperty(prefix + "LogIsRead", !unreadFlag(prefix));
                }
                return result(200, delete ? "删除成功" : "成功", null);
            }
            case "pictureNotice/unreadQuantity": {
                int unread = 0;
                for (String prefix : new String[]{"pictureNotice", "pictureMemberNotice"}) {
                    for (JsonObject n : notices(uid, prefix)) if (n.get(prefix + "LogIsRead").getAsBoolean() == unreadFlag(prefix)) unread++;
                }
                return ok(new JsonPrimitive(unread));
            }
        }
        return result(404, "接口不存在: " + path, null);
    }

    private void object(HttpExchange ex, String key) throws IOException {
        if ("PUT".equals(ex.getRequestMethod())) {
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            int colon = auth.indexOf(':');
            // Only the AccessKeyId between "OSS " and the colon is checked against the keys handed
            // out by alibaba_cloud_OSS. The signature after the colon is ignored, unlike OSS,
            // which rejects a request whose signature does not match.
            if (!auth.startsWith("OSS ") || colon < 0 || !ossKeys.contains(auth.substring(4, colon))) {
                send(ex, 403, "application/xml", "<Error><Code>AccessDenied</Code><Message>Unknown AccessKeyId</Message></Error>".getBytes(UTF_8));
                return;
            }
            objects.put(key, ex.getRequestBody().readAllBytes());
            types.put(key, ex.getRequestHeaders().getFirst("Content-Type"));
            send(ex, 200, null, new byte[0]);
        } else if (objects.containsKey(key)) {
            send(ex, 200, types.get(key), objects.get(key));
        } else {
            send(ex, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>".getBytes(UTF_8));
        }
    }

    /** Stores a copy of the image at this address (an object here or a placeholder) and returns the copy's address. */
    private String copy(String address) throws IOException {
        byte[] b = bytes(address);
        return b == null ? null : store("result", b);
    }

    private byte[] bytes(String address) throws IOException {
        if (address == null || !address.startsWith(base + "/")) return null;
        String path = address.substring(base.length() + 1).replaceFirst("\\?.*", "");
        return path.startsWith(BUCKET) ? objects.get(path.substring(BUCKET.length())) : path.startsWith("img/") ? png(path) : null;
    }

    /** The sky replacement, plainly: the photo with its top half covered by the sky picture. */
    private String skyReplace(String photo, String sky) throws IOException {
        byte[] a = bytes(photo), b = bytes(sky);
        BufferedImage image = a == null ? null : ImageIO.read(new ByteArrayInputStream(a)), s = b == null ? null : ImageIO.read(new ByteArrayInputStream(b));
        if (image == null || s == null) return null;
        BufferedImage out = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
        out.createGraphics().drawImage(image, 0, 0, null);
        out.createGraphics().drawImage(s, 0, 0, image.getWidth(), image.getHeight() / 2, null);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(out, "png", o);
        return store("result", o.toByteArray());
    }

    private String store(String dir, byte[] image) {
        boolean png = image.length > 3 && image[1] == 'P' && image[2] == 'N' && image[3] == 'G';
        String key = dir + "/" + (++ids) + (png ? ".png" : ".jpg");
        objects.put(key, image);
        types.put(key, png ? "image/png" : "image/jpeg");
        return base + "/" + BUCKET + key;
    }

    /** A solid-colour placeholder PNG whose colour follows its name. */
    private static byte[] png(String name) throws IOException {
        int side = 160;
        int[] pixels = new int[side * side];
        Arrays.fill(pixels, Color.HSBtoRGB((name.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f));
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, side, side, pixels, 0, side);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void addUser(JsonObject u) {
        String uid = str(u, "pictureUserUId");
        users.put(uid, u);
        for (String prefix : new String[]{"pictureNotice", "pictureMemberNotice"}) {
            for (JsonElement n : seed.getAsJsonArray(prefix.equals("pictureNotice") ? "notices" : "memberNotices")) {
                JsonObject log = owned(uid);
                log.addProperty(prefix + "LogUId", String.valueOf(++ids));
                log.addProperty(prefix + "LogIsRead", unreadFlag(prefix));
                log.add(prefix + "UId", n.getAsJsonObject().get(prefix + "UId"));
                log.add(prefix, n);
                notices.add(log);
            }
        }
    }

    private JsonObject newUser(String phone) {
        JsonObject u = new JsonObject();
        u.addProperty("pictureUserUId", String.valueOf(++ids));
        u.addProperty("pictureUserPhone", phone);
        u.addProperty("pictureUserNickname", "用户" + phone.substring(phone.length() - 4));
        u.addProperty("pictureUserCreateTime", now());
        u.addProperty("pictureUserMemberStyle", 1);
        u.addProperty("pictureUserIsMember", 0);
        u.addProperty("pictureUserChannel", 0);
        addUser(u);
        return u;
    }

    private JsonObject byPhone(String phone) {
        for (JsonObject u : users.values()) if (phone != null && phone.equals(str(u, "pictureUserPhone"))) return u;
        return null;
    }

    private boolean codeMatches(String phone, String code) {
        return phone != null && code != null && code.equals(codes.get(phone));
    }

    private List<JsonObject> notices(String uid, String path) {
        String prefix = prefix(path);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject n : notices) if (uid.equals(str(n, "user")) && n.has(prefix + "LogUId")) mine.add(n);
        return mine;
    }

    /** The LogIsRead value of an unread notice: the app reads a member message's flag the other way round (true: unread). */
    private static boolean unreadFlag(String prefix) {
        return prefix.equals("pictureMemberNotice");
    }

    private static String prefix(String path) {
        return path.startsWith("pictureMemberNotice") ? "pictureMemberNotice" : "pictureNotice";
    }

    private static JsonObject owned(String uid) {
        JsonObject o = new JsonObject();
        o.addProperty("user", uid);
        return o;
    }

    private JsonArray filter(String list, String key, String value) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray(list)) if (value != null && value.equals(str(e.getAsJsonObject(), key))) a.add(e);
        return a;
    }

    private static JsonObject find(JsonArray list, String key, String value) {
        for (JsonElement e : list) if (value != null && value.equals(str(e.getAsJsonObject(), key))) return e.getAsJsonObject();
        return null;
    }

    private static JsonObject mine(List<JsonObject> list, String key, String value, String uid) {
        for (JsonObject o : list) if (uid.equals(str(o, "user")) && value != null && value.equals(str(o, key))) return o;
        return null;
    }

    /** Groups items by the first len characters of their time field, in the items' order. */
    private static JsonArray group(List<JsonObject> items, int len, String time, String keyName, String listName) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject o : items) groups.computeIfAbsent(str(o, time).substring(0, len), k -> new JsonArray()).add(o);
        JsonArray a = new JsonArray();
        groups.forEach((k, list) -> {
            JsonObject g = new JsonObject();
            g.addProperty(keyName, k);
            g.add(listName, list);
            a.add(g);
        });
        return a;
    }

    private static JsonObject params(HttpExchange ex) throws IOException {
        JsonObject p = new JsonObject();
        String body = new String(ex.getRequestBody().readAllBytes(), UTF_8).trim();
        if (body.startsWith("{")) p = new JsonParser().parse(body).getAsJsonObject();
        else form(body, p);
        form(ex.getRequestURI().getRawQuery(), p);
        return p;
    }

    private static void form(String s, JsonObject p) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.addProperty(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private String hex(int length) {
        return String.format("%0" + length + "x", new BigInteger(length * 4, random));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject ok(JsonElement data) {
        return result(200, "成功", data);
    }

    private static JsonObject result(int code, String msg, JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.add("data", data);
        return r;
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
