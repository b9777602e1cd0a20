// Stand-in for the app's account server, for 127.0.0.1: save_email.php stores an email,
// send_code.php makes a code for a stored email and "mails" it by printing it, verify_code.php
// answers "ok" when the email and code match. Start: java stubs/server/account/AccountServer.java PORT
package account;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountServer {
    public final Set<String> emails = ConcurrentHashMap.newKeySet();
    /** The last code made for each email: the mailbox. */
    public final Map<String, String> codes = new ConcurrentHashMap<>();
    public final HttpServer http;
    private final SecureRandom random = new SecureRandom();

    public static void main(String[] args) throws IOException {
        AccountServer server = new AccountServer(Integer.parseInt(args[0]));
        System.out.println("account server on http://127.0.0.1:" + server.port() + "/");
    }

    /** Starts on the port, or on a free one for port 0. */
    public AccountServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/save_email.php", exchange -> {
            String email = form(exchange).getOrDefault("email_client", "").trim();
            if (email.isEmpty()) {
                reply(exchange, 400, "email_client is missing");
                return;
            }
            emails.add(email);
            reply(exchange, 200, "ok");
        });
        http.createContext("/send_code.php", exchange -> {
            String email = form(exchange).getOrDefault("email", "");
            if (!emails.contains(email)) {
                reply(exchange, 404, "unknown email");
                return;
            }
            String code = String.format("%06d", random.nextInt(1_000_000));
            codes.put(email, code);
            System.out.println("mail to " + email + ": your code is " + code);
            reply(exchange, 200, "ok");
        });
        http.createContext("/verify_code.php", exchange -> {
            Map<String, String> form = form(exchange);
            String code = codes.get(form.getOrDefault("email", ""));
            if (code == null || !code.equals(form.get("code"))) {
                reply(exchange, 403, "wrong code");
                return;
            }
            reply(exchange, 200, "ok");
        });
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
