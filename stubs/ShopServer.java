// Stand-in for the maker's shop and activation server, which can't be had here.
// Start it from the project's root with `java stubs/ShopServer.java`; it answers on 127.0.0.1:8089,
// the app's server_url setting. activate_application_by_key always refuses: it never answers "Verified".
// flags answers the flag names kept in stubs/flags.txt, one a line.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

public class ShopServer {
    public static void main(String[] args) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8089), 0);
        server.createContext("/api/activate_application_by_key", exchange -> answer(exchange, "Not verified".getBytes()));
        server.createContext("/api/flags", exchange -> answer(exchange, Files.readAllBytes(Path.of("stubs/flags.txt"))));
        server.start();
    }

    static void answer(HttpExchange exchange, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
