// Stand-in for the bookmark sync service (b.vendor.example/appsync/pull and /appsync/push): it keeps
// each user's synced bookmarks (the SyncedBookmarksBean JSON the app pushes), starting from
// data/b.vendor.example/appsync/<uid>.json when there is one. A pull answers what the user's entry
// holds; a push replaces it when its bookmark version is newer. An empty code is a lost sign-in
// (status -1). The account part of the same service answers a device's sign-in check (appsync/confirmlogin:
// fine for a user with a code) and an account cancellation (user/destroy: the user's bookmarks go).
package com.telletra.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public final class BookmarkSyncHandler {
    private static final Map<String, JsonObject> HOLDINGS = new HashMap<>();

    private BookmarkSyncHandler() {}

    static void register(StubServer server) {
        registerAccount(server);
        server.route("b.vendor.example", "/appsync/pull", (host, path, params, body) -> {
            if (params.getOrDefault("code", "").isEmpty()) return answer(-1, null);
            return answer(1, holdings(host, params.get("uid")));
        });
        server.route("b.vendor.example", "/appsync/push", (host, path, params, body) -> {
            if (params.getOrDefault("code", "").isEmpty()) return answer(-1, null);
            JsonObject pushed = JsonParser.parseString(params.getOrDefault("data", "{}")).getAsJsonObject();
            JsonObject held = holdings(host, params.get("uid"));
            if (version(pushed) <= version(held)) return answer(0, held);
            synchronized (HOLDINGS) {
                HOLDINGS.put(params.get("uid"), pushed);
            }
            return answer(1, pushed);
        });
    }

    static void registerAccount(StubServer server) {
        server.route("b.vendor.example", "/appsync/confirmlogin", (host, path, params, body) ->
                answer(params.getOrDefault("code", "").isEmpty() || params.getOrDefault("uid", "").isEmpty() ? -1 : 1, null));
        server.route("b.vendor.example", "/user/destroy", (host, path, params, body) -> {
            if (params.getOrDefault("code", "").isEmpty()) return answer(-1, null);
            synchronized (HOLDINGS) {
                HOLDINGS.put(params.get("uid"), new JsonObject());
            }
            return answer(1, null);
        });
    }

    /** What the server holds for the user now (a copy of the JSON), for tests to read. */
    public static String heldFor(String uid) throws IOException {
        return holdings("b.vendor.example", uid).toString();
    }

    private static JsonObject holdings(String host, String uid) throws IOException {
        synchronized (HOLDINGS) {
            JsonObject held = HOLDINGS.get(uid);
            if (held == null) {
                File file = new File(System.getProperty("stubserver.data", "stubs/server/data"),
                        host + "/appsync/" + uid + ".json");
                held = file.isFile()
                        ? JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject()
                        : new JsonObject();
                HOLDINGS.put(uid, held);
            }
            return held.deepCopy();
        }
    }

    private static int version(JsonObject bean) {
        JsonObject versions = bean.getAsJsonObject("versions");
        return versions == null || !versions.has("bookmarks") ? 0 : versions.get("bookmarks").getAsInt();
    }

    private static String answer(int status, JsonObject info) {
        JsonObject out = new JsonObject();
        out.addProperty("status", status);
        out.addProperty("msg", status == 1 ? "ok" : "failed");
        if (info != null) out.add("info", info);
        return out.toString();
    }
}
