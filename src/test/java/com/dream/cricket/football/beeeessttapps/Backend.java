package com.dream.cricket.football.beeeessttapps;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

/**
 * Starts and stops the stand-in backend for the tests. The first start takes a free port and
 * points the "api.base.url" setting at it; later starts reuse that port, since the app's Retrofit
 * clients keep the first base URL they read.
 */
public final class Backend {
    private static HttpServer server;

    public static void start() throws IOException {
        String url = System.getProperty("api.base.url");
        int port = url == null ? 0 : Integer.parseInt(url.substring(url.lastIndexOf(':') + 1, url.length() - 1));
        server = StandInServer.start(port, "stubs/backend-data.json");
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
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
