// Stand-in for the app's update service: the version check (GET android.vendor.example/v1.updateClient.json)
// answers the newest release listed in data/update/releases.json, with a download link on the asking host;
// the upgrade report (POST update.example/index.php?s=v4.UpgradeClient) checks and records the report.
package com.telletra.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UpdateRoutes {
    /** Upgrade reports received, oldest first. */
    public static final List<Map<String, String>> REPORTS = new ArrayList<>();
    private static final String[] REPORT_FIELDS = {"device_id", "app_version_after_update",
            "app_version_before_update", "update_type"};

    private UpdateRoutes() {}

    public static void register(StubServer server) {
        File data = new File(System.getProperty("stubserver.data", "stubs/server/data"), "update/releases.json");
        server.route("android.vendor.example", "/v1.updateClient.json", (host, path, params, body) -> latest(host, data));
        server.route("update.example", "/index.php", (host, path, params, body) ->
                "v4.UpgradeClient".equals(params.get("s")) ? report(params) : null);
    }

    private static String latest(String host, File data) throws IOException {
        JsonObject[] releases = new Gson().fromJson(
                new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8), JsonObject[].class);
        JsonObject newest = null;
        for (JsonObject r : releases) {
            if (newest == null || compare(r.get("version").getAsString(), newest.get("version").getAsString()) > 0) {
                newest = r;
            }
        }
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("app_chrome_version", newest.get("version").getAsString());
        bean.put("app_chrome_upgradelog", newest.get("log").getAsString());
        bean.put("app_chrome_downurl", "http://" + host + "/apk/" + newest.get("apk").getAsString());
        return envelope(1, "ok", bean);
    }

    private static synchronized String report(Map<String, String> params) {
        for (String f : REPORT_FIELDS) {
            if (params.get(f) == null || params.get(f).isEmpty()) return envelope(0, "missing " + f, null);
        }
        Map<String, String> copy = new LinkedHashMap<>(params);
        copy.remove("s");
        REPORTS.add(copy);
        return envelope(1, "ok", String.valueOf(REPORTS.size()));
    }

    /** Dotted versions compared part by part as numbers: 1.10.0 is newer than 1.9.2. */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0, q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static String envelope(int code, String msg, Object data) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("code", code);
        out.put("msg", msg);
        out.put("data", data);
        return new Gson().toJson(out);
    }
}
