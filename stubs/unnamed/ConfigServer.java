// Stand-in for the app's config server: the JDK's HttpServer on this machine, serving the config
// file beside it (config.json) at lv5/api1 for any app named in the query.
package unnamed;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class ConfigServer {
    private ConfigServer() {}

    /** Starts the server on the loopback address; port 0 takes a free port. */
    public static HttpServer start(int port) throws IOException {
        byte[] config;
        try (InputStream in = ConfigServer.class.getResourceAsStream("config.json")) {
            config = in.readAllBytes();
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/lv5/api1", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            boolean named = query != null && query.matches("(.*&)?app=[^&]+(&.*)?");
            byte[] body = named ? config : "missing app".getBytes();
            exchange.sendResponseHeaders(named ? 200 : 400, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    /** The base URL of a started server, for the api.baseUrl setting. */
    public static String baseUrl(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }
}
