// Stand-in for the consent servers that can't be had here: the message API of the dynamic consent
// board (MessageApi: GET /api/[chunk/]message,lang,..,appPlatform,android) and the consent pages that
// UrlManager addresses (splash, accept, settings, regulations) plus a board page for msgUrl. Runs on
// loopback; point the settings "rodo.message.url" and "rodo.pages.url" at url().
package pl.obsalix.rodo.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/**
 * Every request goes to handle, which reads the message field once and answers paths matching
 * MESSAGE_PATH with that JSON (404 with an empty object while it is null); any other path picks a
 * fixed page by its last segment, with 404 for unknown names. Pages colour their buttons with the
 * last six hex digits of the query's color parameter, falling back to 1565c0 when fewer are given.
 * They show a checkbox only for a consent code present in the query, ticked when its value begins
 * with 1.
 */
public final class ConsentServer {

    private static final Pattern MESSAGE_PATH = Pattern.compile(
            "/api/([^/]+/)?message,lang,[^,/]+,rodoLibVersion,[^,/]+,appName,[^,/]+,appPlatform,android");
    private static final String[][] CONSENTS = {{"mi", "Marketing własny"}, {"mp", "Marketing partnerów"},
            {"an", "Analityka"}, {"pf", "Profilowanie"}, {"va", "Asystent głosowy"}};

    private final HttpServer server;
    private volatile String message;

    /** Starts serving on 127.0.0.1 at the given port (0: any free port). */
    public ConsentServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The message JSON that the message API serves from now on; null answers 404. */
    public void setMessage(String json) {
        message = json;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        final String path = exchange.getRequestURI().getPath();
        final String query = exchange.getRequestURI().getRawQuery();
        final String json = message;
        if (MESSAGE_PATH.matcher(path).matches()) {
            send(exchange, json == null ? 404 : 200, "application/json", json == null ? "{}" : json);
            return;
        }
        final String page = page(path.substring(path.lastIndexOf('/') + 1), query == null ? "" : query);
        send(exchange, page == null ? 404 : 200, "text/html; charset=utf-8", page == null ? "Not found" : page);
    }

    private static String page(String name, String query) {
        switch (name) {
            case "splash":
                return html(query, "Twoja prywatność", "Prosimy o zgodę na przetwarzanie danych w celach analitycznych i marketingowych.",
                        "", button("Akceptuję", "acceptAll()") + button("Przypomnij później", "remindLater()")
                                + button("Nie zgadzam się", "cancel()"));
            case "accept":
                return html(query, "Włącz wszystkie zgody", "Część zgód jest wyłączona. Twoje obecne ustawienia:",
                        checkboxes(query, " disabled"), button("Włącz wszystkie", "acceptAll()")
                                + button("Zachowaj moje ustawienia", "save(q())") + button("Nie zgadzam się", "cancel()"));
            case "settings":
                return html(query, "Ustawienia prywatności", "Wybierz, na co się zgadzasz.",
                        checkboxes(query, ""), button("Zapisz", "save(q())") + button("Zamknij", "close()"));
            case "board":
                return html(query, "Nowe informacje o przetwarzaniu danych", "Zmieniły się zasady przetwarzania danych.",
                        "", button("Akceptuję", "acceptAll()") + button("Zamknij", "close()"));
            case "regulations":
                return html(query, "Regulamin", "Regulamin korzystania z usług.", "", "");
            default:
                return null;
        }
    }

    private static String checkboxes(String query, String disabled) {
        final StringBuilder sb = new StringBuilder();
        for (String[] consent : CONSENTS) {
            if (("&" + query).contains("&" + consent[0] + "=")) {
                sb.append("<label><input type=\"checkbox\" name=\"").append(consent[0]).append('"')
                        .append(("&" + query).contains("&" + consent[0] + "=1") ? " checked" : "").append(disabled)
                        .append("> ").append(consent[1]).append("</label><br>");
            }
        }
        return sb.toString();
    }

    private static String button(String label, String call) {
        return "<button onclick=\"RodoView." + call + "\">" + label + "</button>";
    }

    private static String html(String query, String title, String text, String form, String buttons) {
        final String hex = param(query, "color").replaceAll("[^0-9a-fA-F]", "");
        final String color = hex.length() >= 6 ? hex.substring(hex.length() - 6) : "1565c0";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + title + "</title><style>button{display:block;width:100%;margin:8px 0;padding:12px;border:0;"
                + "color:#fff;background:#" + color + "}</style><script>function q(){return Array.prototype.map.call("
                + "document.querySelectorAll('input'),function(c){return c.name+'='+(c.checked?1:0)}).join('&')}</script>"
                + "</head><body><h1>" + title + "</h1><p>" + text + "</p>" + form + buttons + "</body></html>";
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                return pair.substring(name.length() + 1);
            }
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws IOException {
        final byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
