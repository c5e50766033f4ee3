/*
 * Reads the data file once, line by line, into catalogue entries, channels, users, unread counts
 * and posts, failing on an unknown line kind; each request then gets its query and form body
 * merged into one parameter map, a body value replacing a query value of the same key. The cut_img
 * action returns a generated PNG, and the others go through the synchronized answer, whose result
 * maps are written by the small JSON writer, or become a 404 when answer returns null. Joined
 * group members live only in memory, so they start empty on every run; begin and plen page the
 * kind and post lists.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's forum server, which can't be had here. JDK only; it serves, on
 * 127.0.0.1, the actions that the channel catalogue calls (POST or GET qiezhuli?action=...),
 * from a plain text data file (see the README and forum-data.txt) and from the group members
 * that it records while it runs. Any other action answers 404.
 *
 * Run: java stubs/server/ForumServer.java [port] [data file]
 */
public class ForumServer {
    private final HttpServer http;
    /** Catalogue entries: name, type, k_status, the ids of the channels that come with it. */
    private final List<String[]> catalogue = new ArrayList<>();
    private final Map<String, Map<String, Object>> channels = new LinkedHashMap<>();
    /** Users: name to password and uid. */
    private final Map<String, String[]> users = new HashMap<>();
    /** Unread lines: uid, kind_id, count. */
    private final List<String[]> unread = new ArrayList<>();
    /** Posts, oldest first: channel kind id, subject. */
    private final List<String[]> posts = new ArrayList<>();
    private final Map<String, Set<String>> members = new HashMap<>();

    public ForumServer(int port, Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "catalogue" -> catalogue.add(new String[]{f[1], f[2], f[3], f[4]});
                case "channel" -> {
                    Map<String, Object> channel = new LinkedHashMap<>();
                    channel.put("id", f[1]);
                    channel.put("kind_id", f[2]);
                    channel.put("title", f[3]);
                    channel.put("desc", f[4]);
                    channel.put("img_id", f[5]);
                    channel.put("k_status", Integer.parseInt(f[6]));
                    channels.put(f[1], channel);
                }
                case "user" -> users.put(f[1], new String[]{f[2], f[3]});
                case "unread" -> unread.add(new String[]{f[1], f[2], f[3]});
                case "post" -> posts.add(new String[]{f[1], f[2]});
                default -> throw new IOException("unknown data line: " + line);
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/qiezhuli", this::handle);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/forum-data.txt");
        new ForumServer(port, data).start();
        System.out.println("forum server stand-in on http://127.0.0.1:" + port + "/ with " + data);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    /** Whether uid has joined the group kindId while the server runs. */
    public synchronized boolean isMember(String kindId, String uid) {
        return members.getOrDefault(kindId, Collections.emptySet()).contains(uid);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String action = params.getOrDefault("action", "");
        if (action.equals("comm/cut_img")) {
            send(exchange, "image/png", image(params.getOrDefault("img_id", "")));
            return;
        }
        Object answer = answer(action, params);
        if (answer == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        send(exchange, "application/json; charset=utf-8", json(answer).getBytes(StandardCharsets.UTF_8));
    }

    private synchronized Object answer(String action, Map<String, String> p) {
        switch (action) {
            case "pindao/pindao_api":
                if (!p.containsKey("k_status")) {
                    List<Object> list = new ArrayList<>();
                    for (String[] entry : catalogue) {
                        Map<String, Object> bean = new LinkedHashMap<>();
                        bean.put("name", entry[0]);
                        bean.put("type", Integer.parseInt(entry[1]));
                        bean.put("k_status", entry[2]);
                        List<Object> own = new ArrayList<>();
                        for (String id : entry[3].split(",")) {
                            if (channels.containsKey(id)) {
                                own.add(channels.get(id));
                            }
                        }
                        bean.put("channels", own);
                        list.add(bean);
                    }
                    return result(true, list);
                }
                List<Object> kind = new ArrayList<>();
                for (Map<String, Object> channel : channels.values()) {
                    if (String.valueOf(channel.get("k_status")).equals(p.get("k_status"))) {
                        kind.add(channel);
                    }
                }
                return result(true, page(kind, p));
            case "c/login_website":
                String[] user = users.get(p.getOrDefault("user", ""));
                if (user == null || !user[0].equals(p.get("pwd"))) {
                    Map<String, Object> refused = result(false, null);
                    refused.put("msg", "用户名或密码错误");
                    return refused;
                }
                Map<String, Object> login = result(true, null);
                login.put("uid", user[1]);
                return login;
            case "sns/join_group":
                members.computeIfAbsent(p.get("kind_id"), k -> new HashSet<>()).add(p.get("uid"));
                return result(true, null);
            case "sns/group_unread_msg":
                List<Object> counts = new ArrayList<>();
                for (String[] line : unread) {
                    if (line[0].equals(p.get("uid"))) {
                        Map<String, Object> count = new LinkedHashMap<>();
                        count.put("kind_id", line[1]);
                        count.put("count", Integer.parseInt(line[2]));
                        counts.add(count);
                    }
                }
                return result(true, counts);
            case "lbbs/new_bbs_posts":
                List<Object> newest = new ArrayList<>();
                for (int i = posts.size() - 1; i >= 0; i--) {
                    if (posts.get(i)[0].equals(p.get("id"))) {
                        newest.add(Collections.singletonMap("subject", posts.get(i)[1]));
                    }
                }
                return result(true, page(newest, p));
            default:
                return null;
        }
    }

    private static Map<String, Object> result(boolean ret, List<Object> list) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ret", ret);
        if (list != null) {
            result.put("list", list);
        }
        return result;
    }

    private static List<Object> page(List<Object> all, Map<String, String> p) {
        int begin = Math.min(Integer.parseInt(p.getOrDefault("begin", "0")), all.size());
        int plen = Integer.parseInt(p.getOrDefault("plen", String.valueOf(all.size())));
        return all.subList(begin, Math.min(all.size(), begin + plen));
    }

    /** One solid square, its colour following from the image id. */
    private static byte[] image(String imgId) throws IOException {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((imgId.hashCode() & 0xff) / 256f, 0.6f, 0.85f);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, color.getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void parse(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String json(Object value) {
        if (value instanceof Map<?, ?> map) {
            List<String> fields = new ArrayList<>();
            map.forEach((k, v) -> fields.add(json(k) + ":" + json(v)));
            return "{" + String.join(",", fields) + "}";
        }
        if (value instanceof List<?> list) {
            List<String> items = new ArrayList<>();
            list.forEach(v -> items.add(json(v)));
            return "[" + String.join(",", items) + "]";
        }
        if (value instanceof String s) {
            StringBuilder out = new StringBuilder("\"");
            for (char c : s.toCharArray()) {
                out.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return out.append('"').toString();
        }
        return String.valueOf(value);
    }
}
