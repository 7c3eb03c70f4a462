package com.qualetra.driver;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.qualetra.driver.net.Http;
import com.qualetra.driver.utils.LssUserUtil;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.BackendServer;

/**
 * What the tests and the start share: the backend stand-in, sign-in as it stores the driver, and
 * waiting for the screens' requests to come back on Robolectric's paused main looper.
 */
public final class AppHost {

    private AppHost() {
    }

    public static BackendServer startBackend() throws IOException {
        BackendServer backend = BackendServer.start();
        // Points the app's one service at the backend. This must run before a screen makes its
        // first request.
        Http.setBaseUrl(backend.baseUrl());
        return backend;
    }

    /**
     * Stores the signed-in driver and the driver's own profile where sign-in stores them.
     */
    public static void signIn(Context context, String token, int uploadLocationPlatform) {
        // Writes JSON shaped the way LSSLogin and OwnInfo read it. The token is pasted in
        // unescaped, so it must not contain a quote. commit, not apply, so that a read right after
        // sees the values.
        context.getSharedPreferences(LssUserUtil.PREFS, Context.MODE_PRIVATE).edit()
                .putString(LssUserUtil.USER, "{\"result\":{\"token\":\"" + token + "\"}}")
                .putString(LssUserUtil.OWN, "{\"result\":{\"uploadLocationPlatform\":" + uploadLocationPlatform + "}}")
                .commit();
    }

    /**
     * Runs the main looper until done holds; fails after ten seconds.
     */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each pass runs what the background requests posted to the paused looper, then checks
            // done.
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the screen");
            }
            try {
                // Gives the io threads time to answer before the next pass.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
