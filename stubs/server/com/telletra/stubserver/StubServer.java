// Stand-in for the app's own web services (home.example, search.example, update.example, ...): a small
// replacement server on this machine. target/hosts (made by build-res.sh, read by the JVM through
// -Djdk.net.hosts.file) maps those host names to one loopback address, where this server listens on
// port 80, so the URLs fixed in the code stay as they are. A GET is answered from the file
// stubs/server/data/<host>/<path> when there is one; the parts' handlers (ROUTES) answer the rest.
package com.telletra.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public final class StubServer {
    /** Answers one request: the body to send, or null when the route does not know it. */
    public interface Route {
        String answer(String host, String path, Map<String, String> params, String body) throws IOException;
    }

    /** Each part's handler class registers its routes here. */
    private static final Consumer<StubServer>[] ROUTES = routes();

    @SuppressWarnings("unchecked")
    private static Consumer<StubServer>[] routes() {
        return new Consumer[] {
            (Consumer<StubServer>) SearchHandler::register,
            (Consumer<StubServer>) BookmarkSyncHandler::register,
            (Consumer<StubServer>) UpdateRoutes::register,
            (Consumer<StubServer>) WallpaperHandler::register,
            (Consumer<StubServer>) RecommendHandler::register,
        };
    }

    /** A route's answer that starts with this names a file under data/ whose bytes are sent as they are. */
    static final String FILE = "@file:";

    private static StubServer sInstance;
    private final Map<String, Route> mRoutes = new LinkedHashMap<>();
    private final File mData;

    private StubServer(File data) {
        mData = data;
    }

    /** Starts the server once per JVM (later calls return the running one). */
    public static synchronized StubServer start() throws IOException {
        if (sInstance != null) return sInstance;
        String address = null;
        for (String line : Files.readAllLines(new File(System.getProperty("jdk.net.hosts.file")).toPath())) {
            if (line.contains(".example")) address = line.split(" ")[0];
        }
        StubServer server = new StubServer(new File(System.getProperty("stubserver.data", "stubs/server/data")));
        for (Consumer<StubServer> r : ROUTES) r.accept(server);
        HttpServer http = HttpServer.create(new InetSocketAddress(address, 80), 0);
        http.createContext("/", server::handle);
        http.start();
        startTls(server, address);
        sInstance = server;
        return server;
    }

    /**
     * The same server over TLS on port 443, for the services the code names with https://: a key made
     * once by the JDK's keytool for all the mapped host names, and this JVM trusts that key.
     */
    private static void startTls(StubServer server, String address) throws IOException {
        List<String> hosts = Files.readAllLines(new File(System.getProperty("jdk.net.hosts.file")).toPath());
        File store = new File(System.getProperty("java.io.tmpdir"), "stubserver-" + Integer.toHexString(hosts.hashCode()) + ".p12");
        if (!store.isFile()) {
            StringBuilder names = new StringBuilder();
            for (String line : hosts) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length > 1) names.append(names.length() == 0 ? "SAN=" : ",").append("dns:").append(parts[1]);
            }
            try {
                new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "stub",
                        "-keyalg", "RSA", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "stubpass",
                        "-dname", "CN=stubserver", "-validity", "3650", "-ext", names.toString())
                        .inheritIO().start().waitFor();
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
        }
        try {
            java.security.KeyStore keys = java.security.KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = new java.io.FileInputStream(store)) {
                keys.load(in, "stubpass".toCharArray());
            }
            javax.net.ssl.KeyManagerFactory kmf = javax.net.ssl.KeyManagerFactory.getInstance("SunX509");
            kmf.init(keys, "stubpass".toCharArray());
            javax.net.ssl.TrustManagerFactory tmf = javax.net.ssl.TrustManagerFactory.getInstance("PKIX");
            tmf.init(keys);
            javax.net.ssl.SSLContext tls = javax.net.ssl.SSLContext.getInstance("TLS");
            tls.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
            com.sun.net.httpserver.HttpsServer https = com.sun.net.httpserver.HttpsServer.create(new InetSocketAddress(address, 443), 0);
            https.setHttpsConfigurator(new com.sun.net.httpserver.HttpsConfigurator(tls));
            https.createContext("/", server::handle);
            https.start();
            javax.net.ssl.SSLContext.setDefault(tls);
            System.setProperty("javax.net.ssl.trustStore", store.getPath());
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            System.setProperty("javax.net.ssl.trustStorePassword", "stubpass");
            javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /** Routes requests for host whose path starts with pathPrefix. */
    public void route(String host, String pathPrefix, Route route) {
        mRoutes.put(host + pathPrefix, route);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String host = exchange.getRequestHeaders().getFirst("Host").replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        if (exchange.getRequestHeaders().getFirst("Content-Type") != null
                && exchange.getRequestHeaders().getFirst("Content-Type").startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parse(body));
        }
        String answer = null;
        String best = "";
        for (Map.Entry<String, Route> e : mRoutes.entrySet()) {
            if ((host + path).startsWith(e.getKey()) && e.getKey().length() > best.length()) best = e.getKey();
        }
        if (!best.isEmpty()) answer = mRoutes.get(best).answer(host, path, params, body);
        File file = new File(new File(mData, host), path);
        if (answer == null && file.isFile()) {
            answer = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        }
        boolean raw = answer != null && answer.startsWith(FILE);
        byte[] out = raw ? Files.readAllBytes(new File(mData, answer.substring(FILE.length())).toPath())
                : (answer == null ? "not found" : answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", raw ? "application/octet-stream"
                : answer != null && path.endsWith(".js") ? "application/javascript; charset=utf-8"
                : answer != null && answer.trim().matches("(?s)[\\[{].*") ? "application/json; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }
}
