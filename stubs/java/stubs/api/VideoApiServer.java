/*
 * Stand-in for the app's video API server. Serves the category, trending and search endpoints
 * and the video files from a data directory, on 127.0.0.1.
 */
package stubs.api;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Answers from &lt;dataDir&gt;/videos.json, read once at start:
 * <ul>
 * <li>GET /videos?token=&amp;category=&amp;count= – that category's videos, all when no category;</li>
 * <li>GET /trending?token=&amp;count= – all videos, most viewed first;</li>
 * <li>GET /search?token=&amp;query=&amp;count= – videos whose title contains query, ignoring case;</li>
 * <li>GET /videos/&lt;file&gt; – the bytes of &lt;dataDir&gt;/videos/&lt;file&gt;.</li>
 * </ul>
 * List answers are {"status":1,"data":[...]} with at most count items, or {"status":0,"data":[]}
 * when the token is wrong or missing.
 */
public final class VideoApiServer {

    /** Layout of videos.json. */
    private static final class DataFile {
        String token;
        List<Video> videos;
    }

    /** One video of the data file; thumb and url are relative to the server address. */
    private static final class Video {
        String id;
        String title;
        String category;
        String thumb;
        String url;
        long views;
        long liked;
        String tag;
    }

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final Path videoDir;
    private final String token;
    private final List<Video> videos;

    private VideoApiServer(HttpServer server, Path dataDir, DataFile data) {
        this.server = server;
        this.videoDir = dataDir.resolve("videos").toAbsolutePath().normalize();
        this.token = data.token;
        this.videos = data.videos;
    }

    /**
     * Reads &lt;dataDir&gt;/videos.json and starts serving on 127.0.0.1 at a free port.
     */
    public static VideoApiServer start(Path dataDir) {
        try {
            DataFile data;
            try (Reader reader = Files.newBufferedReader(dataDir.resolve("videos.json"),
                    StandardCharsets.UTF_8)) {
                data = GSON.fromJson(reader, DataFile.class);
            }
            HttpServer server = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            VideoApiServer api = new VideoApiServer(server, dataDir, data);
            server.createContext("/", api::handle);
            server.start();
            return api;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The server address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"GET".equals(exchange.getRequestMethod())) {
                exchange.sendResponseHeaders(405, -1);
                return;
            }
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
            if (path.startsWith("/videos/")) {
                sendVideoFile(exchange, path.substring("/videos/".length()));
            } else if (path.equals("/videos")) {
                String category = params.get("category");
                List<Video> result = new ArrayList<>();
                for (Video video : videos) {
                    if (category == null || category.equals(video.category)) {
                        result.add(video);
                    }
                }
                sendList(exchange, params, result);
            } else if (path.equals("/trending")) {
                List<Video> result = new ArrayList<>(videos);
                result.sort(Comparator.comparingLong((Video video) -> video.views).reversed());
                sendList(exchange, params, result);
            } else if (path.equals("/search")) {
                String query = params.getOrDefault("query", "").toLowerCase(Locale.ROOT);
                List<Video> result = new ArrayList<>();
                for (Video video : videos) {
                    if (video.title.toLowerCase(Locale.ROOT).contains(query)) {
                        result.add(video);
                    }
                }
                sendList(exchange, params, result);
            } else {
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Sends the first count videos (all when count is absent or not a number), or status 0 with
     * no data when the token does not match.
     */
    private void sendList(HttpExchange exchange, Map<String, String> params, List<Video> result)
            throws IOException {
        JsonObject answer = new JsonObject();
        JsonArray data = new JsonArray();
        if (token.equals(params.get("token"))) {
            int limit = parseCount(params.get("count"));
            for (int i = 0; i < result.size() && i < limit; i++) {
                data.add(toJson(result.get(i)));
            }
            answer.addProperty("status", 1);
        } else {
            answer.addProperty("status", 0);
        }
        answer.add("data", data);
        byte[] body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The item as the app reads it: every value a string, file paths made absolute. */
    private JsonObject toJson(Video video) {
        JsonObject item = new JsonObject();
        item.addProperty("id", video.id);
        item.addProperty("title", video.title);
        item.addProperty("category", video.category);
        item.addProperty("thumb", url() + video.thumb);
        item.addProperty("url", url() + video.url);
        item.addProperty("download", url() + video.url);
        item.addProperty("views", String.valueOf(video.views));
        item.addProperty("liked", String.valueOf(video.liked));
        item.addProperty("tag", video.tag);
        return item;
    }

    private void sendVideoFile(HttpExchange exchange, String name) throws IOException {
        Path file = videoDir.resolve(name).normalize();
        if (!file.getParent().equals(videoDir) || !Files.isRegularFile(file)) {
            exchange.sendResponseHeaders(404, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(200, Files.size(file));
        try (OutputStream out = exchange.getResponseBody(); InputStream in = Files.newInputStream(file)) {
            in.transferTo(out);
        }
    }

    private static int parseCount(String count) {
        if (count == null) {
            return Integer.MAX_VALUE;
        }
        try {
            return Integer.parseInt(count.trim());
        } catch (NumberFormatException e) {
            return Integer.MAX_VALUE;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }
}
