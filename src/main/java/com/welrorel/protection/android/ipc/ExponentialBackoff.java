/*
 * Used before each repeated attempt: every call blocks the calling thread as long as needed and
 * then records the time of the new attempt.
 */
package com.welrorel.protection.android.ipc;

import java.util.function.LongSupplier;

/** Spaces out repeated attempts: none before the first, then min, 2*min, ... up to max millis. */
final class ExponentialBackoff {
    private final LongSupplier clock;
    private final long minMillis;
    private final long maxMillis;
    private long delay;
    private long lastAttempt = -1;

    ExponentialBackoff(LongSupplier clock, long minMillis, long maxMillis) {
        this.clock = clock;
        this.minMillis = minMillis;
        this.maxMillis = maxMillis;
    }

    /**
     * Example with min 100 and max 1000: the first call returns at once, and later calls wait
     * until 100, 200, 400, 800, 1000, 1000 ms after the previous attempt, less any time already
     * passed. The clock must count milliseconds, and the delay never shrinks again. An interrupt
     * ends the wait early and restores the interrupt flag.
     */
    synchronized void waitNext() {
        if (lastAttempt >= 0) {
            delay = delay == 0 ? minMillis : Math.min(maxMillis, delay * 2);
            long wait = lastAttempt + delay - clock.getAsLong();
            if (wait > 0) {
                try {
                    Thread.sleep(wait);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        lastAttempt = clock.getAsLong();
    }
}
