// Stand-in for the app's card server, which can't be had here: a small HTTP server for this
// machine. It answers the three API methods the app posts to /api (the design list by page, a
// card's view and a card's download, both counted) from designs.tsv beside it, and serves the
// design images under /images/. GET /counts lists each card's views and downloads.
// Start: java stubs/server/CardServer.java [port]   (default 8480, the app's default address)
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CardServer {
    static final String APP_PACKAGE = "engagement.Chandala.Sagai.Shreefalvidhi.Chundadi.InvitationGujratiCard";
    static final int PAGE_SIZE = 2;
    static final Path HOME = Path.of(System.getProperty("cardserver.home", "stubs/server"));
    static final Map<String, String[]> designs = new LinkedHashMap<>();
    static final Map<String, Integer> views = new HashMap<>(), downloads = new HashMap<>();

    public static void main(String[] args) throws IOException {
        for (String line : Files.readAllLines(HOME.resolve("designs.tsv"))) {
            if (!line.startsWith("#") && !line.isBlank()) {
                String[] design = line.split("\t");
                designs.put(design[0], design);
                views.put(design[0], Integer.parseInt(design[12]));
                downloads.put(design[0], 0);
            }
        }
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8480;
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/api", CardServer::api);
        server.createContext("/images/", CardServer::image);
        server.createContext("/counts", CardServer::counts);
        server.start();
        System.out.println("Card server stand-in on http://localhost:" + port + "/api");
    }

    static synchronized void api(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) {
                form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
        }
        String method = form.getOrDefault("method_name", "");
        String cardId = form.getOrDefault("card_id", "");
        List<String> items = new ArrayList<>();
        String success = "1", verify = "1", message = "";
        if (!APP_PACKAGE.equals(form.get("package_name"))) {
            verify = "-1";
            message = "This app is not allowed to use the server.";
        } else if (!form.getOrDefault("user_id", "").isEmpty()) {
            verify = "-2";
            message = "No user " + form.get("user_id") + " is known here.";
        } else if (method.equals("get_all_visiting_card")) {
            int page = Integer.parseInt(form.getOrDefault("page", "1"));
            String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/images/";
            List<String[]> all = new ArrayList<>(designs.values());
            for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(all.size(), page * PAGE_SIZE); i++) {
                items.add(item(all.get(i), base));
            }
        } else if (method.equals("get_visiting_card_view") || method.equals("get_visiting_card_download")) {
            Map<String, Integer> count = method.endsWith("_view") ? views : downloads;
            if (count.containsKey(cardId)) {
                count.merge(cardId, 1, Integer::sum);
            } else {
                success = "0";
                message = "No card " + cardId + ".";
            }
        } else {
            verify = "-1";
            message = "Unknown method " + method + ".";
        }
        send(exchange, "application/json", ("{\"success\":\"" + success + "\",\"verify_status\":\"" + verify
                + "\",\"message\":\"" + message + "\",\"items\":[" + String.join(",", items) + "]}").getBytes(StandardCharsets.UTF_8));
    }

    static String item(String[] d, String base) {
        String[] keys = {"id", "card_background", "card_background1", "color_code", "color_code1", "color_code2",
                "contact_icon", "font1", "ad_on_off", "font_new_one_n", "font_new_one1", "detail_type1", "views"};
        StringBuilder json = new StringBuilder("{");
        for (int i = 0; i < keys.length; i++) {
            String value = i == 12 ? String.valueOf(views.get(d[0])) : (i == 1 || i == 2 || i == 6) ? base + d[i] : d[i];
            json.append(i == 0 ? "" : ",").append('"').append(keys[i]).append("\":\"").append(value).append('"');
        }
        return json.append('}').toString();
    }

    static void image(HttpExchange exchange) throws IOException {
        Path file = HOME.resolve("images").resolve(Path.of(exchange.getRequestURI().getPath()).getFileName().toString());
        if (Files.isRegularFile(file)) {
            send(exchange, "image/png", Files.readAllBytes(file));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        }
    }

    static synchronized void counts(HttpExchange exchange) throws IOException {
        StringBuilder text = new StringBuilder("id\tviews\tdownloads\n");
        for (String id : designs.keySet()) {
            text.append(id).append('\t').append(views.get(id)).append('\t').append(downloads.get(id)).append('\n');
        }
        send(exchange, "text/plain", text.toString().getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
