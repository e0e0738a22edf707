// Stand-in for the search suggestion service (suggestion.baidu.com/su?wd=...): answers with the words of
// data/suggestion.baidu.com/words.txt that start with the query, in the JSONP shape the app cuts apart.
// The engine list (search.example/v1.homePage/search_list) is a plain data file.
package com.telletra.stubserver;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

final class SearchHandler {
    private SearchHandler() {}

    static void register(StubServer server) {
        server.route("suggestion.baidu.com", "/su", (host, path, params, body) -> {
            String query = params.getOrDefault("wd", "");
            List<String> hits = new ArrayList<>();
            File words = new File(System.getProperty("stubserver.data", "stubs/server/data"), host + "/words.txt");
            for (String word : Files.readAllLines(words.toPath(), StandardCharsets.UTF_8)) {
                if (!query.isEmpty() && word.toLowerCase(Locale.ROOT).startsWith(query.toLowerCase(Locale.ROOT))) {
                    hits.add("\"" + word.replace("\"", "\\\"") + "\"");
                }
            }
            return "window.baidu.sug({q:\"" + query.replace("\"", "\\\"") + "\",p:false,s:["
                    + String.join(",", hits) + "]});";
        });
    }
}
