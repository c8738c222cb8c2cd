/*
 * Runs the Retrofit interface from RestAdapter against a local HttpServer and checks, for three
 * calls, the request on the wire and how the reply parses. The handler records each request as one
 * line in the volatile field request, then answers by path with a recent-posts page, a films page
 * or a value message. Each call uses execute, which blocks, so every assertion reads the request
 * of the call just made.
 */
package com.talnoria.onlineapq.rests;

import com.sun.net.httpserver.HttpServer;
import com.talnoria.onlineapq.Config;
import com.talnoria.onlineapq.callbacks.CallbackRecent;
import com.talnoria.onlineapq.models.Value;
import com.talnoria.onlineapq.models.VideoList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ApiInterfaceTest {

    private HttpServer server;
    /** What the last request was: method, path and query, its headers of note, its body. */
    private volatile String request;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the real one is read back to build
        // Config.url.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // The record is method, URI with query, four headers joined by "|", then the body; a
            // missing header prints as null.
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("Cache-Control") + "|"
                    + exchange.getRequestHeaders().getFirst("Data-Agent") + "|"
                    + exchange.getRequestHeaders().getFirst("X-Requested-With") + "|"
                    + exchange.getRequestHeaders().getFirst("Accept") + " " + body;
            String path = exchange.getRequestURI().getPath();
            String reply = path.startsWith("/api/get_recent_posts")
                    ? "{\"status\":\"ok\",\"pages\":4,\"posts\":[{\"id\":5,\"name_rus\":\"Пост\",\"comments_count\":\"3\"}]}"
                    : path.startsWith("/movies/")
                    ? "{\"items\":[{\"id\":8,\"name_rus\":\"Фильм\",\"year\":2012,\"serial\":true}],\"pagination\":{\"total_pages\":6}}"
                    : "{\"value\":\"1\",\"message\":\"deleted\"}";
            byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Set before any createAPI call, since createAPI reads Config.url when it builds the
        // client.
        Config.url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void callsGoToTheirPathsWithHeadersAndRepliesParse() throws Exception {
        ApiInterface api = RestAdapter.createAPI();

        CallbackRecent recent = api.getRecentPost(2, 10).execute().body();
        // The recent-posts call sends api_key, page and count as query parameters, adds
        // Cache-Control and Data-Agent headers, and has no body.
        assertEquals("GET /api/get_recent_posts/?api_key=YOUR_API_KEY&page=2&count=10 "
                + "max-age=0|Android News App|null|null ", request);
        assertEquals(4, recent.pages);
        // comments_count arrives as the JSON string "3" and is read back as that string.
        assertEquals("3", recent.posts.get(0).getComments_count());

        VideoList films = api.getLoadSearchFilms("genre-drama", "year-90s", "0", "rating-7", "0", 3).execute().body();
        // The five filter keys become path segments in order and the page becomes a query
        // parameter, with X-Requested-With and Accept headers instead of the recent-posts ones.
        assertEquals("GET /movies/filter/genre-drama/year-90s/0/rating-7/0?page=3 "
                + "null|null|XMLHttpRequest|application/json, text/javascript ", request);
        assertEquals("Фильм", films.getItemsVideo().get(0).getNameRus());
        // The JSON number 2012 comes back from getYear as the text "2012".
        assertEquals("2012", films.getItemsVideo().get(0).getYear());
        // total_pages is nested under pagination, hence the two getters.
        assertEquals(6, films.getCountPages().getCountPages());

        Value value = api.deleteComment("c 1").execute().body();
        // deleteComment sends a form-encoded POST; the space in "c 1" goes out as %20 in the body.
        assertEquals("POST /api/delete_comment null|null|null|null comment_id=c%201", request);
        assertEquals("deleted", value.getMessage());
    }
}
