package com.fensabex.army.song_video_status;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.data.remote.ApiClient;
import stubs.api.VideoApiServer;

/**
 * What the screen tests share: the stub API server the app is pointed at, and running the main
 * looper while the server's answers and the downloads arrive.
 */
public final class TestSupport {

    private static VideoApiServer server;

    private TestSupport() {
    }

    /** Starts the stub server once and points ApiClient at it. */
    public static VideoApiServer server() {
        if (server == null) {
            server = VideoApiServer.start(Paths.get("stubs/data"));
        }
        ApiClient.baseUrl = server.url();
        return server;
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Runs the main looper for the given virtual time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, in real time too, until the condition holds (at most 10 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }
}
