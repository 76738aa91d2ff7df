// Stand-in for the app's backend server, which can't be had here. It serves the six endpoints of
// the app's Api from the data file stubs/backend-data.json (matches, news, team banners) and keeps
// the contest codes it receives in memory.
// Start: mvn -q compile exec:java -Dexec.mainClass=backend.StandInServer -Dexec.arguments=8080
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

public class StandInServer {
    private static final String[] CODE_FIELDS =
            {"application_name", "contest_code", "entry_code", "winning_amount", "total_team", "total_winners"};

    private final JsonObject data;
    private final JsonArray contestCodes = new JsonArray();

    private StandInServer(JsonObject data) {
        this.data = data;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        HttpServer server = start(port, args.length > 1 ? args[1] : "stubs/backend-data.json");
        System.out.println("Stand-in backend at http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Starts a server on 127.0.0.1 (port 0 takes a free one) with no contest codes stored. */
    public static HttpServer start(int port, String dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        StandInServer backend = new StandInServer(data);
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", backend::handle);
        server.start();
        return server;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        JsonObject answer = new JsonObject();
        switch (path.substring(path.lastIndexOf('/') + 1)) {
            case "manage-all-news-cricket-api.php":
                answer.add("cricket", data.get("cricket"));
                break;
            case "manage-all-news-football-api.php":
                answer.add("football", data.get("football"));
                break;
            case "manage-all-news-detail-api.php":
                answer.add("news", data.get("news"));
                break;
            case "manage-all-news-cricket-team-banner-api.php":
                JsonArray banners = new JsonArray();
                for (JsonElement banner : data.getAsJsonArray("team_banners")) {
                    if (banner.getAsJsonObject().get("team_ban_crimat_id").getAsString().equals(form.get("id"))) {
                        banners.add(banner);
                    }
                }
                answer.addProperty("message", banners.size() > 0 ? "Team Banners Available" : "Team Banners Not Available");
                answer.add("cricket_team_banner", banners);
                break;
            case "display-contest-code-api.php":
                synchronized (contestCodes) {
                    answer.addProperty("message", contestCodes.size() > 0 ? "Contest Codes Available" : "Contest Codes Not Available");
                    answer.add("contest_codes", contestCodes.deepCopy());
                }
                break;
            case "insertcontestcodes":
                JsonObject code = new JsonObject();
                for (String field : CODE_FIELDS) {
                    code.addProperty(field, form.getOrDefault(field, ""));
                }
                code.addProperty("date", LocalDate.now().toString());
                synchronized (contestCodes) {
                    code.addProperty("sr", String.valueOf(contestCodes.size() + 1));
                    contestCodes.add(code);
                }
                answer.addProperty("message", "Contest Code " + code.get("contest_code").getAsString() + " Added");
                break;
            default:
                send(exchange, 404, "{\"message\":\"Not Found\"}");
                return;
        }
        answer.addProperty("error", false);
        send(exchange, 200, answer.toString());
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return form;
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
