/*
 * Stand-in for the app's two servers: the settings server and the catalogue API. One small HTTP
 * server on 127.0.0.1, reached through the JVM's standard proxy settings (http.proxyHost and
 * http.proxyPort), so the addresses that the app names stay as they are.
 * - GET movies/filter/{genre}/{year}/{geo}/{rating}/{sort}?page=N: the films of stubs/films.json
 *   that match the keys, in the catalogue's VideoList shape.
 * - any other path: the settings file, base64-encoded, as the settings server sends it.
 */
package stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {

    static final int PAGE_SIZE = 10;
    private static final Pattern PAGE = Pattern.compile("(?:^|&)page=(\\d+)");

    static class Film {
        int id;
        String name_id;
        String name_rus;
        int year;
        double rating;
        String release_date;
        double popularity;
        List<String> genres;
        List<String> countries;
        String cover;
        String mobi_link_id;
        boolean serial;
    }

    private final HttpServer server;
    private final List<Film> films;

    /** Starts the server with the given settings file and points the JVM's HTTP proxy at it. */
    public static StubServer start(String settingsFile) throws IOException {
        StubServer stub = new StubServer(settingsFile);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(stub.server.getAddress().getPort()));
        return stub;
    }

    /**
     * Stops the server. The proxy settings still point at its closed port, so requests after it
     * fail as they would with no network, and none goes out.
     */
    public void stop() {
        server.stop(0);
    }

    private StubServer(String settingsFile) throws IOException {
        films = new Gson().fromJson(new String(Files.readAllBytes(Paths.get("stubs/films.json")), StandardCharsets.UTF_8),
                new TypeToken<List<Film>>() { }.getType());
        final byte[] settings = Base64.getEncoder().encode(Files.readAllBytes(Paths.get(settingsFile)));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> send(exchange, 200, settings));
        server.createContext("/movies/filter/", this::filter);
        server.start();
    }

    private void filter(HttpExchange exchange) throws IOException {
        String[] keys = exchange.getRequestURI().getPath().substring("/movies/filter/".length()).split("/");
        if (keys.length != 5) {
            send(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        try {
            List<Film> found = search(keys[0], keys[1], keys[2], keys[3], keys[4]);
            String query = exchange.getRequestURI().getQuery();
            Matcher page = PAGE.matcher(query == null ? "" : query);
            int pageNo = page.find() ? Integer.parseInt(page.group(1)) : 1;
            JsonArray items = new JsonArray();
            for (int i = (pageNo - 1) * PAGE_SIZE; i >= 0 && i < Math.min(found.size(), pageNo * PAGE_SIZE); i++) {
                Film film = found.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("id", film.id);
                item.addProperty("name_id", film.name_id);
                item.addProperty("name_rus", film.name_rus);
                item.addProperty("year", film.year);
                item.addProperty("cover", film.cover);
                item.addProperty("mobi_link_id", film.mobi_link_id);
                item.addProperty("serial", film.serial);
                items.add(item);
            }
            JsonObject pagination = new JsonObject();
            pagination.addProperty("total_pages", (found.size() + PAGE_SIZE - 1) / PAGE_SIZE);
            JsonObject reply = new JsonObject();
            reply.add("items", items);
            reply.add("pagination", pagination);
            send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IllegalArgumentException e) {
            send(exchange, 400, e.getMessage().getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The films that match every key ("0": any), in the order that sort asks for. */
    List<Film> search(String genre, String year, String geo, String rating, String sort) {
        List<Film> found = new ArrayList<>();
        for (Film film : films) {
            if ((genre.equals("0") || film.genres.contains(genre))
                    && (geo.equals("0") || film.countries.contains(geo))
                    && (year.equals("0") || yearMatches(year, film.year))
                    && (rating.equals("0") || film.rating >= number(rating, "rating-"))) {
                found.add(film);
            }
        }
        Comparator<Film> order;
        switch (sort) {
            case "0": order = Comparator.comparingDouble(f -> f.popularity); break;
            case "sort-rating": order = Comparator.comparingDouble(f -> f.rating); break;
            case "sort-date": order = Comparator.comparing(f -> f.release_date); break;
            default: throw new IllegalArgumentException("Unknown sort " + sort);
        }
        found.sort(order.reversed());
        return found;
    }

    /** year-NNNN is one year, year-2000s and year-90s down to year-40s a decade, year-old before 1940. */
    static boolean yearMatches(String key, int year) {
        if (key.equals("year-old")) return year < 1940;
        if (key.matches("year-\\d{4}")) return year == number(key, "year-");
        if (key.matches("year-(2000|[4-9]0)s")) {
            int decade = number(key.substring(0, key.length() - 1), "year-");
            if (decade < 100) decade += 1900;
            return year >= decade && year < decade + 10;
        }
        throw new IllegalArgumentException("Unknown year " + key);
    }

    private static int number(String key, String prefix) {
        if (!key.startsWith(prefix)) throw new IllegalArgumentException("Unknown key " + key);
        try {
            return Integer.parseInt(key.substring(prefix.length()));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Unknown key " + key);
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
