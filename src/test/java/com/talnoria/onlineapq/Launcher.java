package com.talnoria.onlineapq;

import android.content.Intent;
import android.os.Looper;

import com.talnoria.onlineapq.activities.ActivitySplash;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Runs the app under Robolectric as its user does. */
public class Launcher {

    /** Runs the main looper until a condition holds, while the app's network threads work. */
    public static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the launcher activity and returns the screen that it opens after its timer. */
    public static Intent launch() throws InterruptedException {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        final ShadowActivity shadow = shadowOf(splash);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        idleUntil(() -> shadow.peekNextStartedActivity() != null);
        assertTrue(splash.isFinishing());
        return shadow.getNextStartedActivity();
    }
}
