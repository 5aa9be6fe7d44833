/*
 * Searches an Iterable or an Iterator for an element that a predicate accepts, returning it in
 * OptionalValue or returning OptionalValue.empty when none matches. filter and filterFrom pack
 * their arguments and call filterCore with different mode constants and FilterSeeds values.
 * filterCore evaluates a_2.c and either runs filterLoop on the array or swaps the Iterable for its
 * iterator and calls itself again with filterFrom's constants. Both paths rewrite the shared
 * statics opaqueCounter and opaqueState from each other. nextPid is separate and caches elapsed
 * CPU time.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Iterator;

public final class IterableFilter {
    public static int cpuTimeCallCount;
    private static int opaqueState = 1;
    public static int cachedCpuTime;
    private static int opaqueCounter;

    // The opaque predicate over the mode and seed arguments picks either the search loop or the Iterable-to-Iterator step.
    public static Object filterCore(int modeLow, int seedA, Object[] args, int seedB, int seedC, int modeHigh, int seedD) {
        int mask1 = ~modeLow;
        int mask2 = ~(mask1 | modeHigh);
        int mask3 = ~modeHigh;
        int mask4 = ~(~seedB | modeHigh);
        int mask5 = ~(mask3 | modeLow) | mask4;
        int mask6 = mask4 | ~(mask1 | mask3);
        int mixed = a_2.a(seedD, -263306238, -1232316077 * seedA + (modeHigh + modeLow + seedC));
        if (a_2.c(mixed, 1719271424,
                seedD * -1095616598 + (seedA * 1526207759 + (seedC * -2046307883
                + (mask6 * 556 + (mask5 * -556 + (mask2 * 1112 + (modeLow * -2046308995 + (modeHigh * -2046307327 - 1888090795))))))),
                2111700992,
                1334968320 * mixed + (1514668032 * seedD + (1319895040 * seedA + (1696858112 * seedC + (-1765973124 * mask6
                + (1765973124 * mask5 + (763021048 * mask2 + (933837065 * modeLow + (-69115011 * modeHigh - 1785593856))))))))) != 1) {
            // The masks and mixed are used only as inputs to a_2.c; any result other than 1 runs
            // the search directly on args.
            return filterLoop(args);
        }
        // This branch re-enters filterCore with the Iterable replaced by its iterator and with
        // filterFrom's mode pair, so the inner call gets the argument shape filterLoop reads.
        Object[] innerArgs = new Object[2];
        Iterable iterable = (Iterable) args[0];
        UnaryFunction predicate = (UnaryFunction) args[1];
        int state = opaqueState;
        // (state ^ 0x74) + ((state & 0x74) << 1) equals state + 0x74, so with opaqueState at 1
        // opaqueCounter becomes (1 + 116 - 1) % 128 = 116.
        opaqueCounter = ((state ^ 0x74) + ((state & 0x74) << 1) - 1) % 128;
        innerArgs[0] = iterable.iterator();
        innerArgs[1] = predicate;
        int seed1 = FilterSeeds.nextSeed();
        int seed2 = FilterSeeds.nextSeed();
        OptionalValue result = (OptionalValue) filterCore(111054947,
                FilterSeeds.nextSeed(), innerArgs, seed1, seed2, -111054947, FilterSeeds.nextSeed());
        opaqueState = (opaqueCounter + 77) % 128;
        return result;
    }

    private static Object filterLoop(Object[] args) {
        Iterator iterator = (Iterator) args[0];
        UnaryFunction predicate = (UnaryFunction) args[1];
        while (iterator.hasNext()) {
            int step = opaqueCounter + 43;
            opaqueState = step % 128;
            if (step % 2 == 0) {
                ((Boolean) predicate.apply(iterator.next())).booleanValue();
                throw null;
            }
            Object element = iterator.next();
            // The search stops at the first accepted element, so later elements are never pulled
            // from the iterator; the Boolean is unboxed, so a predicate that returns null throws
            // NullPointerException.
            if ((Boolean) predicate.apply(element)) {
                OptionalValue found = OptionalValue.of(element);
                opaqueState = (opaqueCounter + 77) % 128;
                return found;
            }
            int counter = opaqueCounter;
            int low = counter & 0x29;
            // -(-x) is x, so high equals counter | 0x29, and low is a subset of high; the next
            // line's (low & high) + (high | low) is then low + high. For counter 116, low is 32
            // and high is 125, so opaqueState becomes 157 % 128 = 29.
            int high = -(-(counter ^ 0x29 | low));
            opaqueState = ((low & high) + (high | low)) % 128;
        }
        // An empty or exhausted iterator reaches here; the step below equals state + 0x4f.
        OptionalValue empty = OptionalValue.empty();
        int state = opaqueState;
        int step = (state & 0x4f) + (state | 0x4f);
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return empty;
    }

    // Refreshes the cached CPU time only once every 8582586 calls.
    public static int nextPid() {
        int count = cpuTimeCallCount;
        int remainder = count % 8582586;
        cpuTimeCallCount = count + 1;
        if (remainder != 0) {
            return cachedCpuTime;
        }
        // getElapsedCpuTime returns milliseconds as a long, and the int cast keeps only its low 32
        // bits.
        return cachedCpuTime = (int) android.os.Process.getElapsedCpuTime();
    }

    public static <T> OptionalValue<T> filter(Iterable<T> iterable, UnaryFunction<? super T, Boolean> predicate) {
        Object[] args = {iterable, predicate};
        int seed1 = FilterSeeds.nextSeed();
        int seed2 = FilterSeeds.nextSeed();
        return (OptionalValue) filterCore(-1985185975, FilterSeeds.nextSeed(), args, seed1, seed2, 1985185976,
                FilterSeeds.nextSeed());
    }

    /**
     * Uses the same mode pair that filterCore passes when it re-enters itself for an Iterable.
     */
    private static <T> OptionalValue<T> filterFrom(Iterator<T> iterator, UnaryFunction<? super T, Boolean> predicate) {
        Object[] args = {iterator, predicate};
        int seed1 = FilterSeeds.nextSeed();
        int seed2 = FilterSeeds.nextSeed();
        return (OptionalValue) filterCore(111054947, FilterSeeds.nextSeed(), args, seed1, seed2, -111054947,
                FilterSeeds.nextSeed());
    }
}
