/*
 * Keeps a running long total per UsageKey and measures how long each key is in use. Each public
 * method packs its arguments into an Object array and calls dispatch with fixed constants and
 * SeedSource values. dispatch computes a selector through a_2 and runs one private handler. Entry
 * works the same way through its own dispatch, which picks readKey, readTime or recordOnClose. An
 * Entry reads the tracker's clock when it is built. recordUsage later reads the clock again and
 * adds the difference to the entry's key.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class UsageTracker {
    // Opaque-predicate state shared by the dispatch routines.
    private static int opaqueCounter;
    private static int opaqueState = 1;
    /**
     * Maps each key to its total. Every read and write of the map holds the map's own monitor, and
     * a key with no entry counts as 0.
     */
    private final HashMap<UsageKey, Long> counts = new HashMap<>();
    /**
     * Gives the current time as a Long. Entry reads it once at construction and recordUsage reads
     * it again, so the two readings must share one time base for their difference to mean elapsed
     * time.
     */
    private final ValueSupplier<Long> clock;

    private UsageTracker(ValueSupplier<Long> clock) {
        this.clock = clock;
    }

    /**
     * The argument array is empty because building a tracker needs no input.
     */
    public static UsageTracker create() {
        Object[] args = new Object[0];
        int seed1 = SeedSource.next();
        int seed2 = SeedSource.next();
        return (UsageTracker) dispatch(args, -694239218, 694239218, SeedSource.next(), seed2, SeedSource.next(),
                seed1);
    }

    public Map<UsageKey, Long> getCounts() {
        Object[] args = {this};
        int seed1 = SeedSource.next();
        int seed2 = SeedSource.next();
        return (Map) dispatch(args, -62603683, 62603684, SeedSource.next(), seed2, SeedSource.next(), seed1);
    }

    /**
     * The amount goes into the array boxed as a Long, and addCount unboxes it through
     * Number.longValue.
     */
    public void add(UsageKey key, long amount) {
        Object[] args = {this, key, amount};
        int seed1 = SeedSource.next();
        int seed2 = SeedSource.next();
        dispatch(args, -1249595413, 1249595416, SeedSource.next(), seed2, SeedSource.next(), seed1);
    }

    public void clear() {
        Object[] args = {this};
        int seed1 = SeedSource.next();
        int seed2 = SeedSource.next();
        dispatch(args, -1347657924, 1347657930, SeedSource.next(), seed2, SeedSource.next(), seed1);
    }

    public Entry newEntry(UsageKey key) {
        Object[] args = {this, key};
        int seed1 = SeedSource.next();
        int seed2 = SeedSource.next();
        return (Entry) dispatch(args, 158604446, -158604441, SeedSource.next(), seed2, SeedSource.next(), seed1);
    }

    /**
     * This is static and takes the tracker explicitly so the Entry constructor can reach its
     * enclosing tracker's clock.
     */
    public static ValueSupplier getClock(UsageTracker tracker) {
        Object[] args = {tracker};
        int seed1 = SeedSource.next();
        int seed2 = SeedSource.next();
        return (ValueSupplier) dispatch(args, -1711862360, 1711862362, SeedSource.next(), seed2, SeedSource.next(),
                seed1);
    }

    /**
     * Holds a key and the clock reading taken when the entry was built. close sends the entry
     * through Entry.dispatch so its elapsed time can be recorded into the tracker that created it.
     */
    public final class Entry implements AutoCloseable {
        public static int instances = 0;
        public static int lastId = 0;
        private static int entryState = 1;
        private static int entryCounter;
        /**
         * Bound to the enclosing tracker; recordOnClose records into this tracker and no other.
         */
        private UsageTracker owner = UsageTracker.this;
        private final UsageKey key;
        private final long time;

        /**
         * lastId is refreshed from the process start uptime only when the call count so far is a
         * multiple of 8922635. The first call (instances 0) refreshes it. Calls 2 through 8922635
         * return the cached value, and the call that sees instances 8922635 refreshes it again.
         */
        public static int nextId() {
            int i = instances;
            int remainder = i % 8922635;
            instances = i + 1;
            if (remainder != 0) {
                return lastId;
            }
            return lastId = (int) android.os.Process.getStartUptimeMillis();
        }

        private Entry(UsageKey key) {
            this.key = key;
            // The clock's result is cast to Long, so a clock that returns any other type fails
            // here with ClassCastException.
            this.time = ((Long) UsageTracker.getClock(UsageTracker.this).get()).longValue();
        }

        /**
         * marker is not read; it only selects this public constructor over the private one.
         */
        public Entry(UsageKey key, byte marker) {
            this(key);
        }

        // Routes to the entry operation picked by a selector computed from the arguments.
        public static Object dispatch(int k1, Object[] args, int k2, int k3, int k4, int k5, int k6) {
            int notK6 = ~k6;
            int notK2 = ~k2;
            // ~(~a | ~b) equals a & b, so mixA is (k6&k2)|(k6&~k4)|(k2&~k4), mixB is
            // (k4&~k6)|(k2&~k6), and mixC is k2&k4&k6.
            int mixA = ~(notK6 | notK2) | ~(notK6 | k4) | ~(notK2 | k4);
            int notK4 = ~k4;
            int mixB = ~(notK4 | k6) | ~(notK2 | k6);
            int mixC = ~(notK2 | (notK6 | notK4));
            int base = a_2.a(k3, 2078889904, -2109949842 * k1 + (k4 + k6 + k5));
            int selector = a_2.c(base, 458489856,
                    k3 * -1524517520 + (k1 * -843101306 + (k5 * -573803307
                    + (mixC * 518 + (mixB * 518 + (mixA * -518 + (k6 * -573802789 + (k4 * -573803825 + 196542130))))))),
                    64749568,
                    671350784 * base + (922746880 * k3 + (610271232 * k1 + (1196425216 * k5 + (-1134570258 * mixC
                    + (mixB * -1134570258 + (1134570258 * mixA + (61854959 * k6 + (-1963971821 * k4 + 932184064)))))))));
            // Selector 1 goes to readKey and 2 to readTime. Every other value falls through to
            // recordOnClose, so a selector that matches neither records the entry.
            if (selector != 1) {
                if (selector != 2) {
                    return recordOnClose(args);
                }
                return readTime(args);
            }
            return readKey(args);
        }

        /**
         * Returns the entry's stored time boxed as a Long; timeOf and recordUsage unbox it.
         */
        private static Object readTime(Object[] args) {
            Entry entry = (Entry) args[0];
            int counter = entryCounter;
            int flipped = counter ^ 0x17;
            // a|b equals (a&b)|(a^b), and ~-x equals x-1, so this reduces to 2*(counter|0x17) -
            // (counter^0x17), which is counter+23. For example, counter 0 gives 23.
            int next = ((counter & 0x17 | flipped) << 1) - ~-flipped - 1;
            entryState = next % 128;
            long time;
            if (next % 2 == 0) {
                time = entry.time;
                int trap = 3 / 0;
            } else {
                time = entry.time;
            }
            counter += 41;
            entryState = counter % 128;
            return time;
        }

        private static Object recordOnClose(Object[] args) {
            Entry entry = (Entry) args[0];
            int counter = entryCounter;
            int masked = counter & 0x15;
            // (c|0x15)&~(c&0x15) is c^0x15, and subtracting ~y then 1 adds y, so next is (c^0x15)
            // + 2*(c&0x15), which is counter+21. For example, counter 0 gives 21.
            int next = ((counter | 0x15) & ~masked) - ~(masked << 1) - 1;
            entryState = next % 128;
            if (next % 2 == 0) {
                entry.owner.record(entry);
                throw null;
            }
            entry.owner.record(entry);
            return null;
        }

        private static Object readKey(Object[] args) {
            Entry entry = (Entry) args[0];
            // -2 - ~x equals x-1, so next is state+23. With entryCounter 0, state is 93 and next
            // is 116.
            int state = entryState = (entryCounter + 93) % 128;
            UsageKey key = entry.key;
            int next = -2 - ~(state + 24);
            entryCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return key;
        }

        /**
         * The pair 1953377057 and -1953377055 passed as k5 and k6 is the same one recordUsage uses
         * to read an entry's time.
         */
        public static long timeOf(Entry entry) {
            Object[] args = {entry};
            int salt1 = TokenSource.next();
            int salt2 = TokenSource.next();
            return ((Long) dispatch(TokenSource.next(), args, salt1, TokenSource.next(), 1953377057, salt2,
                    -1953377055)).longValue();
        }

        /**
         * recordUsage passes the same constant pair, 1312254445 and -1312254444, to fetch the key.
         */
        public static UsageKey getKey(Entry entry) {
            Object[] args = {entry};
            int salt1 = TokenSource.next();
            int salt2 = TokenSource.next();
            return (UsageKey) dispatch(TokenSource.next(), args, salt1, TokenSource.next(), 1312254445, salt2,
                    -1312254444);
        }

        @Override
        public void close() {
            Object[] args = {this};
            int salt1 = TokenSource.next();
            int salt2 = TokenSource.next();
            dispatch(TokenSource.next(), args, salt1, TokenSource.next(), 1193942781, salt2, -1193942781);
        }
    }

    public void record(Entry entry) {
        Object[] args = {this, entry};
        int seed1 = SeedSource.next();
        int seed2 = SeedSource.next();
        dispatch(args, -901338572, 901338576, SeedSource.next(), seed2, SeedSource.next(), seed1);
    }

    // Routes to the tracker operation picked by a selector computed from the arguments.
    public static Object dispatch(Object[] args, int k1, int k2, int k3, int k4, int k5, int k6) {
        int notK1 = ~k1;
        int notK2 = ~k2;
        int notK6 = ~k6;
        // mixA reduces to (k1&k6)|~k2 and mixB to k1&k2&k6.
        int mixA = ~(notK1 | notK6) | notK2;
        int mixB = ~(notK6 | (notK2 | notK1));
        int base = a_2.a(k5, 505796074, -112346298 * k3 + (k2 + k1 + k4));
        switch (a_2.c(base, 1512636416,
                k5 * 745806526 + (k3 * 1075253458 + (k4 * -1233302909
                + (mixB * 751 + (mixA * -751 + (notK1 * 751 + (k1 * -1233302158 + (k2 * -1233303660 + 1670658458))))))),
                -1737162752,
                417529856 * base + (310902784 * k5 + (859308032 * k3 + (1639186432 * k4 + (95578661 * mixB
                + (-95578661 * mixA + (notK1 * 95578661 + (1734765094 * k1 + (1543607772 * k2 - 1525940224)))))))))) {
            case 1:
                return countsView(args);
            case 2:
                return readClock(args);
            case 3:
                return addCount(args);
            case 4:
                return recordUsage(args);
            case 5:
                return createEntry(args);
            case 6:
                return clearCounts(args);
            // This branch ignores args and builds a tracker whose clock is ClockSupplier(2).
            // create casts the result to UsageTracker, so its constants must lead to this branch.
            default: {
                UsageTracker tracker = new UsageTracker(new ClockSupplier(2));
                opaqueState = (opaqueCounter + 31) % 128;
                return tracker;
            }
        }
    }

    private static Object countsView(Object[] args) {
        UsageTracker usageTracker = (UsageTracker) args[0];
        int counter = opaqueCounter;
        // (c&m)+(c|m) equals c+m, so next is counter+119. For example, counter 0 gives 119.
        int next = (counter & 0x77) + (counter | 0x77);
        opaqueState = next % 128;
        int parity = next % 2;
        // This is a read-only copy of the map taken under its lock, so later adds and clears do
        // not show in it.
        Map unmodifiableMap;
        synchronized (usageTracker.counts) {
            unmodifiableMap = Collections.unmodifiableMap(new HashMap<>(usageTracker.counts));
        }
        if (parity == 0) {
            int trap = 25 / 0;
        }
        return unmodifiableMap;
    }

    private static Object readClock(Object[] args) {
        UsageTracker usageTracker = (UsageTracker) args[0];
        int state = opaqueState;
        // The XOR-plus-doubled-AND form is state+37, and the same identity makes next at the
        // following step state+69.
        opaqueCounter = ((state & ~0x25 | ~state & 0x25) + ((state & 0x25) << 1)) % 128;
        ValueSupplier<Long> clock = usageTracker.clock;
        int masked = state & 0x45;
        int next = ((state | 0x45) & ~masked) + (masked << 1);
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return clock;
    }

    /**
     * The get, add and put happen under one lock, so concurrent adds to the same key cannot lose
     * an update. A key seen for the first time starts from 0: adding 3 to an absent key stores 3,
     * and adding 3 to a stored 5 stores 8. A negative amount lowers the total, and a sum past
     * Long.MAX_VALUE wraps.
     */
    private static Object addCount(Object[] args) {
        UsageTracker usageTracker = (UsageTracker) args[0];
        UsageKey key = (UsageKey) args[1];
        long longValue = ((Number) args[2]).longValue();
        synchronized (usageTracker.counts) {
            usageTracker.counts.put(key, Long.valueOf(usageTracker.counts.getOrDefault(key, 0L).longValue() + longValue));
        }
        return null;
    }

    /**
     * Views already taken by countsView keep their old contents because they are copies.
     */
    private static Object clearCounts(Object[] args) {
        UsageTracker usageTracker = (UsageTracker) args[0];
        synchronized (usageTracker.counts) {
            usageTracker.counts.clear();
        }
        return null;
    }

    private static Object createEntry(Object[] args) {
        UsageTracker usageTracker = (UsageTracker) args[0];
        UsageKey key = (UsageKey) args[1];
        // The new entry reads this tracker's clock now, so elapsed time is measured from this
        // call.
        Entry entry = usageTracker.new Entry(key, (byte) 0);
        // next is opaqueState+27.
        int next = opaqueState + 27;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return entry;
    }

    /**
     * Computes now minus the entry's stored time using timeOf's constants, and fetches the key
     * using getKey's constants. It then adds the difference through dispatch with the same
     * constants add uses. For example, an entry created at 1000 and recorded at 1250 adds 250 to
     * its key's total.
     */
    private static Object recordUsage(Object[] args) {
        Object[] addArgs = new Object[3];
        UsageTracker usageTracker = (UsageTracker) args[0];
        Object[] keyArgs = new Object[1];
        Object[] timeArgs = new Object[1];
        // The same entry also goes into keyArgs below, so time and key come from one entry.
        Entry entry = (Entry) (timeArgs[0] = (Entry) args[1]);
        int counter = opaqueCounter;
        int masked = counter & 0x6b;
        opaqueState = a_2.D(masked, ~(counter ^ 0x6b | masked), 1, 128);
        // The clock is read before the entry's time is fetched, and the difference is computed as
        // soon as that value returns.
        long now = usageTracker.clock.get().longValue();
        keyArgs[0] = entry;
        int salt1 = TokenSource.next();
        int salt2 = TokenSource.next();
        long elapsed = now - ((Long) Entry.dispatch(TokenSource.next(), timeArgs, salt1, TokenSource.next(),
                1953377057, salt2, -1953377055)).longValue();
        addArgs[0] = usageTracker;
        int salt3 = TokenSource.next();
        int salt4 = TokenSource.next();
        addArgs[1] = (UsageKey) Entry.dispatch(TokenSource.next(), keyArgs, salt3, TokenSource.next(), 1312254445,
                salt4, -1312254444);
        addArgs[2] = elapsed;
        int seed1 = SeedSource.next();
        int seed2 = SeedSource.next();
        dispatch(addArgs, -1249595413, 1249595416, SeedSource.next(), seed2, SeedSource.next(), seed1);
        int state = opaqueState;
        // 2*(s|m) - (s^m) equals s+m, so next is state+35.
        int next = ((state | 0x23) << 1) - (state ^ 0x23);
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }
}
