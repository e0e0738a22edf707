// Stand-in for the user-script recommendation service (recommend.example/api/v1/js?pageIndex=&pageSize=):
// pages the list in data/recommend.example/scripts.txt (name TAB script url, one a line), pages counted
// from 1, in the app's envelope {"code":1,"data":{"list":[...],"count":n,"pageIndex":i,"pageSize":s}},
// where count is the number of scripts on the page. The scripts are plain files under js/ beside it.
package com.telletra.stubserver;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

final class RecommendHandler {
    private RecommendHandler() {}

    static void register(StubServer server) {
        server.route("recommend.example", "/api/v1/js", (host, path, params, body) -> {
            File data = new File(System.getProperty("stubserver.data", "stubs/server/data"), host + "/scripts.txt");
            List<String> rows = new ArrayList<>();
            for (String line : Files.readAllLines(data.toPath(), StandardCharsets.UTF_8)) {
                if (!line.isEmpty()) rows.add(line);
            }
            int index = Integer.parseInt(params.getOrDefault("pageIndex", "1"));
            int size = Integer.parseInt(params.getOrDefault("pageSize", "20"));
            StringBuilder list = new StringBuilder();
            int count = 0;
            for (int i = Math.max(0, (index - 1) * size); i < Math.min(rows.size(), index * size); i++, count++) {
                String[] row = rows.get(i).split("\t");
                if (count > 0) list.append(',');
                list.append("{\"name\":\"").append(row[0].replace("\\", "\\\\").replace("\"", "\\\""))
                        .append("\",\"url\":\"").append(row[1]).append("\"}");
            }
            return "{\"code\":1,\"msg\":\"\",\"data\":{\"list\":[" + list + "],\"count\":" + count
                    + ",\"pageIndex\":" + index + ",\"pageSize\":" + size + "}}";
        });
    }
}
