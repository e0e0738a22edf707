// Stand-in for the wallpaper gallery service (images.example: categories, paged image lists, the
// image itself) and its counter (stats.example: preview/save/apply reports). Answers come from
// data/images.example: classifies.txt (value TAB name), resolutions.txt (name TAB value),
// images.txt (id TAB classify TAB description) and img/<id>.png.
package com.telletra.stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

final class WallpaperHandler {
    private WallpaperHandler() {}

    /** Reports received, by "type:id". */
    static final Map<String, Integer> COUNTS = new ConcurrentHashMap<>();

    static void register(StubServer server) {
        server.route("images.example", "/api/v1/cs/classify", (host, path, params, body) -> {
            StringBuilder out = new StringBuilder("{\"code\":0,\"data\":{\"SubNode\":[");
            out.append(nodes(host, "classifies.txt", true)).append("],\"ColoursNode\":[],\"ResolutionNode\":[");
            out.append(nodes(host, "resolutions.txt", false)).append("]},\"msg\":\"\",\"requestId\":\"\"}");
            return out.toString();
        });
        server.route("images.example", "/api/v1/cs/image", (host, path, params, body) -> {
            String classify = params.getOrDefault("classify", "");
            List<String[]> hits = new ArrayList<>();
            for (String[] row : rows(host, "images.txt")) {
                if (classify.isEmpty() || classify.equals(row[1])) hits.add(row);
            }
            int size = Integer.parseInt(params.getOrDefault("pagesize", "50"));
            int from = Integer.parseInt(params.getOrDefault("page", "0")) * size;
            StringBuilder out = new StringBuilder("{\"code\":0,\"data\":{\"Total\":" + hits.size() + ",\"SubNode\":[");
            for (int i = from; i < Math.min(hits.size(), from + size); i++) {
                if (i > from) out.append(',');
                out.append("{\"Describe\":\"").append(hits.get(i)[2]).append("\",\"ID\":\"").append(hits.get(i)[0]).append("\"}");
            }
            return out.append("]},\"msg\":\"\",\"requestId\":\"\"}").toString();
        });
        server.route("images.example", "/api/v1/cs/jump", (host, path, params, body) -> {
            String file = host + "/img/" + params.getOrDefault("id", "") + ".png";
            return new File(data(), file).isFile() ? StubServer.FILE + file : null;
        });
        server.route("stats.example", "/api/v2/count/add", (host, path, params, body) -> {
            int count = COUNTS.merge(params.get("type") + ":" + params.get("id"), 1, Integer::sum);
            return "{\"code\":0,\"data\":{\"code\":\"0\",\"msg\":\"" + count + "\"},\"msg\":\"\",\"requestId\":\"\"}";
        });
    }

    private static String nodes(String host, String name, boolean withSubNode) throws IOException {
        StringBuilder out = new StringBuilder();
        for (String[] row : rows(host, name)) {
            if (out.length() > 0) out.append(',');
            String value = withSubNode ? row[0] : row[1];
            String label = withSubNode ? row[1] : row[0];
            out.append("{\"Name\":\"").append(label).append("\",\"Value\":\"").append(value).append('"');
            out.append(withSubNode ? ",\"SubNode\":[]}" : "}");
        }
        return out.toString();
    }

    private static List<String[]> rows(String host, String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : Files.readAllLines(new File(data(), host + "/" + name).toPath(), StandardCharsets.UTF_8)) {
            if (!line.isEmpty()) rows.add(line.split("\t"));
        }
        return rows;
    }

    private static File data() {
        return new File(System.getProperty("stubserver.data", "stubs/server/data"));
    }
}
