package com.dream.cricket.football.beeeessttapps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * Starts and stops the stand-in backend for the tests. The first start takes a free port and
 * points the "api.base.url" setting at it; later starts reuse that port, since the app's Retrofit
 * clients keep the first base URL they read. As a rule, it runs around each test.
 */
public final class Backend extends ExternalResource {
    private static HttpServer server;

    @Override
    protected void before() throws IOException {
        String url = System.getProperty("api.base.url");
        int port = url == null ? 0 : Integer.parseInt(url.substring(url.lastIndexOf(':') + 1, url.length() - 1));
        server = StandInServer.start(port, "stubs/backend-data.json");
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    /** Stops the stand-in and answers its port with the given handler in its place. */
    public static void answerWith(HttpHandler handler) throws IOException {
        int port = server.getAddress().getPort();
        stop();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", handler);
        server.start();
    }

    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    @Override
    protected void after() {
        stop();
    }

    /** Runs the main looper, with the clock moving, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
