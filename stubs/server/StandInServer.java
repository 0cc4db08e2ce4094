// Stand-in for the remote servers the app talks to (ad config, more-apps list, video pages and media).
// Runs as its own process on 127.0.0.1: HTTPS on 443 with stubs/stand-in.p12, plain HTTP on 80.
// Each request is answered from the data folder: <data>/<host><path>, "index.html" for a folder.
// The ad config (POST /ad_service/get_config.php) is answered from <data>/<host>/ad_service/<packagename>.json,
// and with {"success":0} for a package it has no file for.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Every request, whatever its method, maps to a file by Host (port stripped) and path alone; query
 * strings and other headers play no part, and the only body data read is the packagename field of
 * a get_config.php post.
 */
public class StandInServer {
    static Path data;

    public static void main(String[] args) throws Exception {
        data = Paths.get(args.length > 0 ? args[0] : "stubs/data").toAbsolutePath();
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(data.resolveSibling("stand-in.p12").toFile())) {
            keyStore.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/", StandInServer::answer);
        https.start();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", StandInServer::answer);
        http.start();
        System.out.println("stand-in server up, data from " + data);
    }

    static void answer(HttpExchange exchange) throws IOException {
        String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
        String path = exchange.getRequestURI().getPath();
        byte[] body = exchange.getRequestBody().readAllBytes();
        Path file = data.resolve(host + path).normalize();
        if (path.endsWith("/get_config.php")) {
            String packageName = formField(new String(body, StandardCharsets.UTF_8), "packagename");
            file = file.resolveSibling(packageName + ".json").normalize();
            if (!file.startsWith(data) || !Files.isRegularFile(file)) {
                send(exchange, 200, "application/json", "{\"success\":0}".getBytes(StandardCharsets.UTF_8));
                return;
            }
        } else if (Files.isDirectory(file)) {
            file = file.resolve("index.html");
        }
        System.out.println(exchange.getRequestMethod() + " " + host + path + " -> " + data.relativize(file));
        if (!file.startsWith(data) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, contentType(file.toString()), Files.readAllBytes(file));
    }

    static String formField(String form, String name) {
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8).equals(name)) {
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    static String contentType(String name) {
        if (name.endsWith(".json")) return "application/json";
        if (name.endsWith(".html")) return "text/html; charset=utf-8";
        if (name.endsWith(".mp4")) return "video/mp4";
        if (name.endsWith(".png")) return "image/png";
        return "application/octet-stream";
    }

    static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
