/*
 * Keeps one shared Connection in a static ConnectionRef and routes each operation through
 * dispatch, which picks one of four branches: refresh the Connection passed in args[0], return a
 * new RefreshTask, run a ConsumerAdapter on the held connection, or fetch a FetchResult by
 * blocking on a Future. The first instance stores its connection and schedules the Runnable that
 * dispatch returns on a single-thread executor, every 60000 ms with no initial delay; while the
 * holder stays filled, later instances store and schedule nothing. The static counters flagA and
 * slot are rewritten mod 128 in each branch and feed parity checks.
 */
package app.tango.core;

import androidx.compose.ui.input.pointer.a_2;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ConnectionScheduler {
    private static int flagA;
    private static int flagB;
    private static int slot = 1;
    /**
     * Static and shared by every instance; starts empty in the static initializer and is filled
     * only by the first constructor call.
     */
    private static ConnectionRef<Connection> connectionHolder;
    private static int stateIndex;
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    static {
        stateIndex = 1;
        connectionHolder = ConnectionRef.empty();
        // flagB is still 0 here, so sum is 104, and ~sum + (sum << 1) equals sum - 1 = 103, so
        // stateIndex ends at 103 and the earlier assignment of 1 is overwritten.
        int sum = flagB + 104;
        stateIndex = (~sum + (sum << 1)) % 128;
    }

    private static Object handleCase3(Object[] args) {
        int current = flagA;
        int shared = current & 0x17;
        int merged = -(-(current | 0x17));
        // (a & b) + (a | b) equals a + b, and shared & merged is just shared, so sum is flagA +
        // 0x17; with flagA 5, slot becomes 28.
        int sum = (shared & merged) + (merged | shared);
        slot = sum % 128;
        int parity = sum % 2;
        ConnectionRef connection = connectionHolder;
        // Both parity branches pass the same ConsumerAdapter(1) to ifPresent on the held
        // connection.
        if (parity == 0) {
            connection.ifPresent(new ConsumerAdapter(1));
            throw null;
        }
        connection.ifPresent(new ConsumerAdapter(1));
        return null;
    }

    // The handler is chosen from code and offset; the other arguments only add noise.
    public static Object dispatch(int code, int noise, Object[] args, int offset, int noiseA, int noiseB, int noiseC) {
        int notCode = ~code;
        int neitherMask = ~(offset | code);
        int maskA = ~(~offset | notCode) | neitherMask | ~(offset | noiseA);
        int maskB = offset | notCode;
        int maskC = ~(~noiseA | offset) | neitherMask;
        int mixed = a_2.a(noise, 1975835455, 111814883 * noiseB + (offset + code + noiseC));
        int selector = a_2.c(mixed, 1988296704,
                noise * 193609403 + (noiseB * 1618335983 + (noiseC * 961079685
                + (maskC * 566 + (maskB * -1132 + (maskA * 566 + (code * 961079119 + (offset * 961080817 - 60187382))))))), 176226304,
                442957824 * mixed + (1432616960 * noise + (-648806400 * noiseB + (-2053373952 * noiseC + (-2101222338 * maskC
                + (-92522620 * maskB + (maskA * -2101222338 + (47848387 * code + (-1960851331 * offset - 1583611904)))))))));
        // Callers cast the result to the type they expect (Runnable, FetchResult), so each code
        // and offset pair must reach the branch that yields that type; any selector other than 1,
        // 2 or 3 goes to awaitResult.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return awaitResult(args);
                }
                return handleCase3(args);
            }
            int current = slot;
            RefreshTask task = new RefreshTask();
            // -2 - ~x equals x - 1, so flagA becomes (slot + 99) % 128; with slot 30 that gives 1.
            flagA = (-2 - ~(current + 100)) % 128;
            return task;
        }
        // This branch needs args[0] to hold a Connection; an empty args array makes this line
        // throw ArrayIndexOutOfBoundsException.
        Connection connection = (Connection) args[0];
        int current = flagA;
        slot = a_2.D(current & ~0x67 | ~current & 0x67, ~((current & 0x67) << 1), 1, 128);
        connection.refresh();
        int updated = slot;
        // (a & b) + (a | b) equals a + b, so flagA becomes (slot + 57) % 128.
        flagA = ((updated & 0x39) + (updated | 0x39)) % 128;
        return null;
    }

    private static Runnable createRunnable() {
        Object[] args = new Object[0];
        int first = CallKeys.next();
        int second = CallKeys.next();
        int third = CallKeys.next();
        // Uses the same code and offset as the constructor's call, so both get the task that the
        // constructor schedules.
        return (Runnable) dispatch(1288576450, CallKeys.next(), args, -1288576448, first, third, second);
    }

    private static void dispatchParcel(Connection connection) {
        // The connection goes in args[0], the only slot that any dispatch branch reads.
        Object[] args = {connection};
        int first = CallKeys.next();
        int second = CallKeys.next();
        int third = CallKeys.next();
        dispatch(1177556292, CallKeys.next(), args, -1177556291, first, third, second);
    }

    private static void dispatchVoid() {
        Object[] args = new Object[0];
        int first = CallKeys.next();
        int second = CallKeys.next();
        int third = CallKeys.next();
        dispatch(1887584763, CallKeys.next(), args, -1887584760, first, third, second);
    }

    public ConnectionScheduler(Connection connection) {
        // Only the instance that finds the holder empty stores its connection and starts the
        // periodic task; the executor field is still created for every instance.
        if (connectionHolder.isEmpty()) {
            connectionHolder = ConnectionRef.of(connection);
            Object[] args = new Object[0];
            int first = CallKeys.next();
            int second = CallKeys.next();
            int third = CallKeys.next();
            executor.scheduleWithFixedDelay((Runnable) dispatch(1288576450, CallKeys.next(), args,
                    -1288576448, first, third, second), 0L, 60000L, TimeUnit.MILLISECONDS);
        }
    }

    public static FetchResult obtain() {
        Object[] args = new Object[0];
        int first = CallKeys.next();
        int second = CallKeys.next();
        int third = CallKeys.next();
        // Cast to FetchResult; awaitResult, the branch that builds one, blocks on a Future and
        // yields null on any exception, so callers must handle null.
        return (FetchResult) dispatch(-318138439, CallKeys.next(), args, 318138439, first, third, second);
    }

    public static void trigger() {
        dispatchVoid();
    }

    public static void triggerWith(Connection connection) {
        dispatchParcel(connection);
    }

    private static Object awaitResult(Object[] args) {
        int current = flagA;
        int shared = current & 0x61;
        int merged = -(-(current ^ 0x61 | shared));
        // merged is current | 0x61, and xor plus doubled and equals the sum, so slot becomes
        // (flagA + 97) % 128.
        int sum = (shared ^ merged) + ((merged & shared) << 1);
        slot = sum % 128;
        int parity = sum % 2;
        FetchResult result;
        fetch: {
            Exception failure;
            try {
                if (parity != 0) {
                    // Two chained ConnectionRef.dispatch calls: the first takes the holder and
                    // returns its Connection, whose request() result is handed to the second,
                    // which returns a Future; get() blocks until it completes. The other parity
                    // branch repeats the same steps.
                    Object[] requestArgs = new Object[1];
                    Object[] holderArgs = {connectionHolder};
                    int key = FetchKeys.next();
                    requestArgs[0] = ((Connection) ConnectionRef.dispatch(-101318812,
                            FetchKeys.next(), 101318814,
                            FetchKeys.next(),
                            FetchKeys.next(), holderArgs, key)).request();
                    int resultKey = FetchKeys.next();
                    result = (FetchResult) ((Future) ConnectionRef.dispatch(-101318812,
                            FetchKeys.next(), 101318814,
                            FetchKeys.next(),
                            FetchKeys.next(), requestArgs, resultKey)).get();
                    break fetch;
                }
                Object[] requestArgs = new Object[1];
                Object[] holderArgs = {connectionHolder};
                int key = FetchKeys.next();
                requestArgs[0] = ((Connection) ConnectionRef.dispatch(-101318812,
                        FetchKeys.next(), 101318814,
                        FetchKeys.next(),
                        FetchKeys.next(), holderArgs, key)).request();
                int resultKey = FetchKeys.next();
                result = (FetchResult) ((Future) ConnectionRef.dispatch(-101318812,
                        FetchKeys.next(), 101318814,
                        FetchKeys.next(),
                        FetchKeys.next(), requestArgs, resultKey)).get();
            } catch (Exception e) {
                // Any exception, such as an interrupted or failed get(), ends the call with null
                // rather than propagating.
                failure = e;
                return null;
            }
            try {
                try {
                    int trap = 13 / 0;
                } catch (Exception e) {
                    failure = e;
                    return null;
                }
            } catch (Throwable e) {
                throw e;
            }
        }
        int latest = flagA;
        int toggled = latest ^ 0x51;
        int carry = (latest & 0x51) << 1;
        // ((t | c) << 1) - (c ^ t) equals t + c, which is flagA + 0x51, so slot becomes (flagA +
        // 81) % 128 before the fetched result is returned.
        slot = (((toggled | carry) << 1) - (carry ^ toggled)) % 128;
        return result;
    }
}
