/*
 * Stand-in for the app's backend server. JDK only; data: users.txt (phone,password,nickname,answers,
 * rewards), ads.txt (channel,adPosition,positionId), web/. Logins, SMS codes and orders live in memory.
 * Start from the project's root: java stubs/server/AppServer.java [port]   (default 8090)
 * Form POSTs under /api/ get JSON: code 200 and data, or another code and a msg. SMS codes are printed.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.util.*;

public class AppServer {
    static final Path DIR = Paths.get("stubs/server");
    /** phone -> password, nickname, answers, rewards */
    static final Map<String, String[]> users = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>(), tokens = new HashMap<>(), orders = new HashMap<>();
    static final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(DIR.resolve("users.txt"))) {
            String[] fields = line.split(",");
            users.put(fields[0], Arrays.copyOfRange(fields, 1, 5));
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        // The default executor runs one exchange at a time, so the plain maps need no locks.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", AppServer::api);
        server.createContext("/web/", ex -> {
            Path page = DIR.resolve("web").resolve(Paths.get(ex.getRequestURI().getPath()).getFileName());
            if (Files.isRegularFile(page)) {
                send(ex, 200, "text/html", Files.readString(page));
            } else {
                send(ex, 404, "text/html", "not found");
            }
        });
        server.createContext("/pay/", ex -> {
            String order = Paths.get(ex.getRequestURI().getPath()).getFileName().toString();
            String phone = orders.get(order);
            send(ex, phone == null ? 404 : 200, "text/html", phone == null ? "没有此订单"
                    : "<html><body><h3>开通正式版</h3><p>订单 " + order + "，用户 " + phone + "：未支付</p></body></html>");
        });
        server.start();
        System.out.println("AppServer on port " + port);
    }

    static void api(HttpExchange ex) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String phone = tokens.get(ex.getRequestHeaders().getFirst("token"));
        String reply = switch (ex.getRequestURI().getPath().substring("/api/".length())) {
            case "policy" -> ok("\"data\":{\"privacyPolicy\":\"/web/privacy.html\",\"userAgreement\":\"/web/agreement.html\"}");
            case "sendCode" -> sendCode(form.get("phone"));
            case "loginCode" -> loginCode(form.get("phone"), form.get("code"));
            case "loginPwd" -> loginPwd(form.get("phone"), form.get("pwd"));
            case "payCode" -> phone == null ? fail(401, "请先登录") : payCode(phone, ex.getRequestHeaders().getFirst("Host"));
            case "adList" -> adList();
            case "rank" -> rank(form.get("type"));
            case "delAdWatch" -> phone == null ? fail(401, "请先登录") : delAdWatch(phone);
            default -> fail(404, "接口不存在");
        };
        send(ex, 200, "application/json", reply);
    }

    static String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return fail(400, "手机号格式不正确");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("SMS " + phone + " " + code);
        return ok("");
    }

    /** A right code logs in, registering a phone that has no user yet. */
    static String loginCode(String phone, String code) {
        if (code == null || !code.equals(codes.get(phone))) {
            return fail(400, "验证码错误");
        }
        codes.remove(phone);
        users.putIfAbsent(phone, new String[]{"", "用户" + phone.substring(7), "0", "0"});
        return login(phone);
    }

    static String loginPwd(String phone, String pwd) {
        String[] user = users.get(phone);
        if (user == null || user[0].isEmpty() || !user[0].equals(pwd)) {
            return fail(400, "手机号或密码错误");
        }
        return login(phone);
    }

    static String login(String phone) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, phone);
        return ok("\"data\":{\"token\":\"" + token + "\"}");
    }

    /** A new order for the user; its pay page shows it unpaid, as nothing here takes payments. */
    static String payCode(String phone, String host) {
        String order = Long.toString(System.currentTimeMillis()) + random.nextInt(1000);
        orders.put(order, phone);
        return ok("\"result\":{\"url\":\"http://" + host + "/pay/" + order + "\"}");
    }

    static String adList() throws IOException {
        List<String> ads = new ArrayList<>();
        for (String line : Files.readAllLines(DIR.resolve("ads.txt"))) {
            String[] f = line.split(",", -1);
            ads.add("{\"channel\":" + f[0] + ",\"adPosition\":" + quote(f[1]) + ",\"positionId\":" + quote(f[2]) + "}");
        }
        return ok("\"data\":[" + String.join(",", ads) + "]");
    }

    /** Type 1 ranks the users by answers, type 2 by rewards, highest first. */
    static String rank(String type) {
        int column = "1".equals(type) ? 2 : "2".equals(type) ? 3 : -1;
        if (column < 0) {
            return fail(400, "排行类型错误");
        }
        List<String[]> ranked = new ArrayList<>(users.values());
        ranked.sort(Comparator.comparingInt((String[] user) -> Integer.parseInt(user[column])).reversed());
        List<String> rows = new ArrayList<>();
        for (String[] user : ranked) {
            rows.add("{\"nickname\":" + quote(user[1]) + ",\"num\":" + user[column] + "}");
        }
        return ok("\"data\":[" + String.join(",", rows) + "]");
    }

    static String delAdWatch(String phone) {
        System.out.println("delAdWatch " + phone);
        return ok("");
    }

    static String ok(String fields) {
        return "{\"code\":200,\"msg\":\"ok\"" + (fields.isEmpty() ? "" : "," + fields) + "}";
    }

    static String fail(int code, String msg) {
        return "{\"code\":" + code + ",\"msg\":" + quote(msg) + "}";
    }

    static String quote(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
