/*
 * Provides a null check that touches the value with getClass(), so null raises
 * NullPointerException, and a process-id lookup that keeps android.os.Process.myPid() in pid
 * between refreshes.
 */
package app.tango.core;

import androidx.compose.ui.input.pointer.a_2;

public final class ProcessUtils {
    public static int counter;
    public static int pid;
    private static int state = 1;
    private static int mask;

    public static <T> T checkNonNull(T value) {
        int current = state;
        int shared = current & 0x31;
        mask = a_2.D((current | 0x31) & ~shared, ~-(-(shared << 1)), 1, 128);
        value.getClass();
        int latest = mask;
        // The expression reduces to mask + 13, so state becomes (mask + 13) % 128.
        int sum = ((latest ^ 0xd | latest & 0xd) << 1) - (~latest & 0xd | latest & ~0xd);
        state = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return value;
    }

    // Refreshes the cached pid only once every 7391920 calls.
    public static int getProcessId() {
        // counter starts at 0, so the first call always refreshes pid; later calls return the
        // cached value until counter reaches the next multiple.
        int calls = counter;
        int phase = calls % 7391920;
        counter = calls + 1;
        if (phase != 0) {
            return pid;
        }
        return pid = android.os.Process.myPid();
    }
}
