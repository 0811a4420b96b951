// Stand-in for the app maker's policy server, on loopback: POST api/getPolicyInfo looks up the
// page of the given umengid in policy-pages.properties; GET m/<page> serves that page from m/.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public final class PolicyServer {

    private final HttpServer http;

    private PolicyServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on the given loopback port (0: any free one), serving the data of dir. */
    public static PolicyServer start(int port, Path dir) throws IOException {
        Properties pages = new Properties();
        try (Reader in = Files.newBufferedReader(dir.resolve("policy-pages.properties"))) {
            pages.load(in);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/api/getPolicyInfo", exchange -> {
            String page = pages.getProperty(formField(exchange.getRequestBody(), "umengid"));
            send(exchange, 200, "application/json", page == null
                    ? "{\"code\":404,\"obj\":null}"
                    : "{\"code\":200,\"obj\":{\"pageUrl\":\"" + page + "\"}}");
        });
        http.createContext("/m/", exchange -> {
            Path file = dir.resolve("m").resolve(exchange.getRequestURI().getPath().substring(3)).normalize();
            if (file.startsWith(dir.resolve("m")) && Files.isRegularFile(file)) {
                send(exchange, 200, "text/html; charset=utf-8", Files.readString(file));
            } else {
                send(exchange, 404, "text/plain", "not found");
            }
        });
        http.start();
        return new PolicyServer(http);
    }

    /** The address the app's server setting takes, with a trailing slash. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private static String formField(InputStream body, String name) throws IOException {
        for (String pair : new String(body.readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && URLDecoder.decode(kv[0], StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
