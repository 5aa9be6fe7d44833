/*
 * Builds map entries and read-only maps. Every public call goes through dispatch, which folds a
 * fixed selector pair and SeedSource noise into a selector computed by a_2.c. Selector 1 copies an
 * Iterable of entries into a HashMap wrapped read-only. Selector 2 makes a SimpleEntry. Any other
 * value turns an entry array into a list and dispatches again with toMap's selector pair. The
 * helpers read and write the shared static flowState and flowMirror, and the parity of values
 * derived from them decides whether a helper returns or ends in throw null, so results depend on
 * earlier calls.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapFactory {

    public static int counter;
    public static int cache;
    // Obfuscation state updated by the operations below.
    private static int flowState = 1;
    private static int flowMirror;

    // Obfuscated dispatch: the arguments are mixed into a selector that picks the operation.
    public static Object dispatch(int noise1, Object[] args, int noise2, int noise3, int selectorA, int noise4,
            int selectorB) {
        int notSelectorA = ~selectorA;
        int notNoise2 = ~noise2;
        int termA = ~(~selectorB | notSelectorA) | ~(notSelectorA | noise2) | ~(notNoise2 | selectorB | selectorA);
        int termB = selectorB | selectorA;
        int termC = notNoise2 | termB;
        int termD = ~(noise2 | selectorB) | ~termB;
        int mixed = a_2.a(noise4, -1919980423, 1068639271 * noise3 + (selectorB + selectorA + noise1));
        int selector = a_2.c(mixed, -1070530560,
                noise4 * 1016546853 + (noise3 * 1533776379 + (noise1 * 982246413
                + (termD * 762 + (termC * -762 + (termA * -762 + (selectorA * 982247175
                + (selectorB * 982247175 + 1844138806))))))),
                1708326912,
                -810221568 * mixed + (611057664 * noise4 + (-1693188096 * noise3 + (1422655488 * noise1
                + (226102882 * termD + (-226102882 * termC + (termA * -226102882 + (1648758371 * selectorA
                + (selectorB * 1648758371 - 594280448)))))))));
        if (selector != 1) {
            if (selector != 2) {
                return arrayToMap(args);
            }
            return makeEntry(args);
        }
        return unmodifiableMapOf(args);
    }

    private static Object makeEntry(Object[] args) {
        Object key = args[0];
        Object value = args[1];
        AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry<>(key, value);
        int state = MapFactory.flowState;
        // (state ^ 0x4f) + ((state & 0x4f) << 1) equals state + 79. With flowState still 1 this
        // gives 80, which is even, so the entry is returned.
        int next = (state ^ 0x4f) + ((state & 0x4f) << 1);
        flowMirror = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return simpleEntry;
    }

    private static Object unmodifiableMapOf(Object[] args) {
        Iterable iterable = (Iterable) args[0];
        AbstractMap map = new HashMap<>();
        Iterator it = iterable.iterator();
        int state = MapFactory.flowState;
        int both = state & 0x31;
        // either reduces to state | 0x31, so flowMirror becomes state + 49 mod 128. That is 50
        // when flowState is 1.
        int either = -(-(state ^ 0x31 | both));
        MapFactory.flowMirror = ((both & either) + (either | both)) % 128;
        while (it.hasNext()) {
            int current = MapFactory.flowState;
            // Each entry sets flowMirror to flowState + 105, then sets flowState to flowMirror +
            // 37, both mod 128. From flowState 1, one entry gives 106 and then 15.
            MapFactory.flowMirror = (((current | 0x69) << 1) - (current ^ 0x69)) % 128;
            Map.Entry entry = (Map.Entry) it.next();
            // HashMap.put keeps the last value for a duplicate key, so later entries win.
            map.put(entry.getKey(), entry.getValue());
            int mirror = MapFactory.flowMirror;
            int loopBoth = mirror & 0x25;
            int loopEither = -(-(mirror ^ 0x25 | loopBoth));
            MapFactory.flowState = (((loopBoth | loopEither) << 1) - (loopEither ^ loopBoth)) % 128;
        }
        Map unmodifiableMap = Collections.unmodifiableMap(map);
        int mirror = MapFactory.flowMirror;
        int endBoth = mirror & 0x15;
        int rest = (mirror | 0x15) & ~endBoth;
        int carry = endBoth << 1;
        // next works out to flowMirror + 21. From flowState 1, an empty iterable gives 71 and one
        // entry gives 127. Both are odd, so the map is returned.
        int next = ((rest | carry) << 1) - (rest ^ carry);
        MapFactory.flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return unmodifiableMap;
    }

    public static <K, V> Map.Entry<K, V> entryOf(K k, V v) {
        Object[] args = {k, v};
        // Four SeedSource values serve as noise next to the fixed pair. The cast assumes dispatch
        // produced an entry.
        int next = SeedSource.next();
        Object result = dispatch(SeedSource.next(), args, next, SeedSource.next(), -321502356,
                SeedSource.next(), 321502358);
        return (Map.Entry) result;
    }

    public static <K, V> Map<K, V> toMap(Iterable<Map.Entry<K, V>> iterable) {
        Object[] args = {iterable};
        int next = SeedSource.next();
        Object result = dispatch(SeedSource.next(), args, next, SeedSource.next(), -863203315,
                SeedSource.next(), 863203316);
        return (Map) result;
    }

    @SafeVarargs
    public static <K, V> Map<K, V> mapOf(Map.Entry<K, V>... entryArr) {
        Object[] args = {entryArr};
        int next = SeedSource.next();
        Object result = dispatch(SeedSource.next(), args, next, SeedSource.next(), -963351627,
                SeedSource.next(), 963351627);
        return (Map) result;
    }

    // Refreshes the cached free-memory value only once every 8230558 calls.
    public static int nextCounter() {
        // The first call, with counter at 0, reads free memory. The next 8230557 calls return the
        // cached value.
        int count = counter;
        int remainder = count % 8230558;
        counter = count + 1;
        if (remainder != 0) {
            return cache;
        }
        return cache = (int) Runtime.getRuntime().freeMemory();
    }

    private static Object arrayToMap(Object[] args) {
        Map.Entry[] entryArr = (Map.Entry[]) args[0];
        int state = MapFactory.flowState;
        // next is state + 97. From flowState 1 it is 98, which is even, so the lower dispatch
        // returns the map.
        int next = ((state | 0x61) << 1) - (state ^ 0x61);
        flowMirror = next % 128;
        int parity = next % 2;
        // Arrays.asList gives a fixed-size list view of the array, and that view is the Iterable
        // the toMap path copies from.
        List asList = Arrays.asList(entryArr);
        if (parity != 0) {
            Object[] listArgs = {asList};
            int token = SeedSource.next();
            Map map = (Map) dispatch(SeedSource.next(), listArgs, token, SeedSource.next(), -863203315,
                    SeedSource.next(), 863203316);
            throw null;
        }
        Object[] listArgs = {asList};
        int token = SeedSource.next();
        return (Map) dispatch(SeedSource.next(), listArgs, token, SeedSource.next(), -863203315,
                SeedSource.next(), 863203316);
    }
}
