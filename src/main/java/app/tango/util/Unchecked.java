/*
 * Runs a function that may throw checked exceptions so that only unchecked ones escape, and caches
 * the runtime heap limit.
 */
package app.tango.util;

import androidx.compose.ui.input.pointer.a_2;

public final class Unchecked {
    private static int branchSeed = 1;
    private static int branchState;
    public static int maxMemory;
    public static int callCount;

    // Reads the heap limit again only once every 5174216 calls.
    public static int cachedMaxMemory() {
        int count = Unchecked.callCount;
        // The count is read before the increment, so call 0 and every 5174216th call after it
        // refresh; the int cast keeps only the low 32 bits of the long.
        int remainder = count % 5174216;
        Unchecked.callCount = count + 1;
        if (remainder != 0) {
            return maxMemory;
        }
        return maxMemory = (int) Runtime.getRuntime().maxMemory();
    }

    // Checked exceptions thrown by the function are wrapped in a RuntimeException.
    public static <F, T, E extends Exception> T applyUnchecked(ThrowingFunction<? super F, T, E> function, F input) {
        IntegrityCheck.run();
        IntegrityCheck.run();
        Object result;
        try {
            result = function.apply(input);
        } catch (RuntimeException e) {
            // RuntimeExceptions pass through untouched; any other exception is wrapped once and
            // kept as the cause.
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        int seed = branchSeed;
        int masked = seed & 0x29;
        branchState = a_2.D(masked, ~(seed ^ 0x29 | masked), 1, 128);
        return (T) result;
    }
}
