// Stand-in for the app's backend server: a small HTTP server on 127.0.0.1 over an SQLite database made from stubs/backend/data.sql.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.sql.*;
import java.util.*;
import java.util.concurrent.Executors;

public final class Backend {
    private static Connection db;
    private static HttpServer server;

    /** Starts the server once; later calls do nothing. All its threads are daemons. */
    public static synchronized void start() {
        if (server != null) return;
        try {
            int port = URI.create(Files.readString(Path.of("src/main/assets/server.txt")).trim()).getPort();
            Connection c = DriverManager.getConnection("jdbc:sqlite::memory:");
            try (Statement st = c.createStatement()) {
                for (String sql : Files.readString(Path.of("stubs/backend/data.sql")).split(";[ \\t]*(\\r?\\n|$)")) {
                    if (!sql.isBlank()) st.executeUpdate(sql);
                }
            }
            db = c;
            HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            s.createContext("/", Backend::handle);
            s.setExecutor(Executors.newCachedThreadPool(Backend::daemon));
            // The dispatcher thread inherits daemon status from the thread that calls start().
            Thread t = daemon(s::start);
            t.start();
            t.join();
            server = s;
        } catch (Exception e) {
            throw new IllegalStateException("backend failed to start", e);
        }
    }

    private static Thread daemon(Runnable r) {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    }

    public static void main(String[] a) throws Exception {
        start();
        Thread.currentThread().join();
    }

    private static void handle(HttpExchange ex) throws IOException {
        try (ex) {
            Map<String, String> p = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int i = pair.indexOf('=');
                p.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
            }
            if (!"GET".equals(ex.getRequestMethod()) || !"sql".equals(p.get("mode"))) {
                send(ex, 500, "text/plain; charset=utf-8", "unsupported request");
                return;
            }
            try {
                send(ex, 200, "application/json; charset=utf-8", query(p.getOrDefault("q", ""), p.get("name")));
            } catch (SQLException e) {
                send(ex, 500, "text/plain; charset=utf-8", "SQL error: " + e.getMessage());
            }
        }
    }

    private static synchronized String query(String sql, String name) throws SQLException {
        try (PreparedStatement ps = db.prepareStatement(sql)) {
            if (sql.contains("?")) {
                int n = ps.getParameterMetaData().getParameterCount();
                for (int i = 1; i <= n; i++) ps.setString(i, name);
            }
            try (ResultSet rs = ps.executeQuery()) {
                ResultSetMetaData md = rs.getMetaData();
                StringBuilder sb = new StringBuilder("[");
                while (rs.next()) {
                    sb.append(sb.length() > 1 ? ",{" : "{");
                    for (int i = 1; i <= md.getColumnCount(); i++) {
                        String v = rs.getString(i);
                        sb.append(i > 1 ? "," : "").append(json(md.getColumnLabel(i))).append(':')
                          .append(v == null ? "null" : json(v));
                    }
                    sb.append('}');
                }
                return sb.append(']').toString();
            }
        }
    }

    private static String json(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            if (ch == '"' || ch == '\\') sb.append('\\').append(ch);
            else if (ch < 0x20) sb.append(String.format("\\u%04x", (int) ch));
            else sb.append(ch);
        }
        return sb.append('"').toString();
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, b.length);
        ex.getResponseBody().write(b); // the caller's try (ex) closes the stream
    }
}
