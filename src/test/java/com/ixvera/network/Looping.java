/*
 * Polls a condition while running the main looper's pending tasks, and fails once ten seconds pass
 * without it coming true.
 */
package com.ixvera.network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until the answers of the app's background requests have arrived. */
public final class Looping {
    private Looping() {
    }

    public static void until(BooleanSupplier done) {
        until("timed out", done);
    }

    public static void until(String failure, BooleanSupplier done) {
        // The deadline is taken once. The condition is checked before each idle, so one that is
        // already true returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue(failure, System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives background threads time to answer between idles.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
