/*
 * Wraps a source iterator so that each element it yields is passed through a Mapper before being
 * returned, reading nothing until asked. The public methods pack their arguments into an Object
 * array and call dispatch along with a fixed key pair that differs between callers and four values
 * from IteratorSeed.getToken(). Dispatch derives a selector with a_2.a and a_2.c and routes to
 * creation, mapping, removal or the hasNext check. The static state and counter fields are shared
 * by every instance and are rewritten on each of these routes.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Iterator;
import java.util.Random;

public final class MappingIterator<F, T> implements Iterator<T> {

    /**
     * Holds the last value drawn by nextSeed and is returned unchanged between refreshes.
     */
    public static int seed;
    /**
     * Counts calls to nextSeed, starting at 0, so the very first call refreshes the seed.
     */
    public static int seedCalls;
    /**
     * Static and shared by all instances; each dispatch route updates state, counter or both, so
     * concurrent iterators affect each other's values.
     */
    private static int state;
    private static int counter = 1;
    /**
     * Applied to every element read from source, in the order source yields them.
     */
    private final Mapper<F, T> mapper;
    /**
     * Supplies the raw elements and also receives remove calls, so removal is supported only as
     * far as this iterator supports it.
     */
    private final Iterator<F> source;

    /**
     * Reads one element from source and returns mapper's result for it, so whatever source.next()
     * throws on an exhausted iterator passes straight out.
     */
    private static Object applyNext(Object[] args) {
        MappingIterator iterator = (MappingIterator) args[0];
        System.identityHashCode(iterator);
        System.identityHashCode(iterator);
        Object mapped = iterator.mapper.apply(iterator.source.next());
        int current = state;
        // (a & b) + (a | b) equals a + b, so step is state + 61; for example, a state of 0 gives a
        // step of 61, and counter becomes 61.
        int step = (current & 0x3d) + (current | 0x3d);
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return mapped;
    }

    // Selector 1 maps the next element, 2 removes, 3 creates an iterator, anything else checks hasNext.
    public static Object dispatch(int key, int seed0, int seed1, int keyOffset, int seed2, Object[] args, int seed3) {
        int notOffset = ~keyOffset;
        int offsetOnly = ~(notOffset | key);
        int eitherClear = notOffset | ~key;
        int neitherMix = ~(keyOffset | key) | ~(eitherClear | seed1);
        int clearMix = ~seed1 | eitherClear;
        int hashed = a_2.a(seed2, -157043368, 770105990 * seed3 + (keyOffset + key + seed0));
        int selector = a_2.c(hashed, 1925971968,
                seed2 * 619312264 + (seed3 * -227623502 + (seed0 * 105828275
                + (clearMix * 389 + (neitherMix * -389 + (offsetOnly * -778 + (key * 105827886 + (keyOffset * 105828664 + 1394048361))))))),
                261881856,
                -66846720 * hashed + (1950351360 * seed2 + (-2121269248 * seed3 + (-342360064 * seed0 + (657952231 * clearMix
                + (-657952231 * neitherMix + (-1315904462 * offsetOnly + (-1000312294 * key + (315592168 * keyOffset - 1432092672)))))))));
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return hasNextImpl(args);
                }
                Iterator iterator = (Iterator) args[0];
                Mapper mapper = (Mapper) args[1];
                MappingIterator mapping = new MappingIterator<>(iterator, mapper);
                int current = counter;
                // The sum works out to counter + 87, kept in 0..127 by the modulo.
                state = ((current & 0x57) + (current | 0x57)) % 128;
                return mapping;
            }
            return removeImpl(args);
        }
        return applyNext(args);
    }

    // Replaces the shared random seed once every 9121192 calls.
    public static int nextSeed() {
        int calls = seedCalls;
        // Phase is 0 when calls is 0, 9121192, 18242384 and so on; on every other call the cached
        // seed is returned.
        int phase = calls % 9121192;
        seedCalls = calls + 1;
        if (phase != 0) {
            return seed;
        }
        return seed = new Random().nextInt();
    }

    /**
     * Returns a new MappingIterator around iterator without reading from it; elements are mapped
     * only when next is called.
     */
    public static <F, T> Iterator<T> map(Iterator<F> iterator, Mapper<F, T> mapper) {
        Object[] args = {iterator, mapper};
        int method = IteratorSeed.getToken();
        int size = IteratorSeed.getToken();
        int fill = IteratorSeed.getToken();

        return (Iterator) dispatch(-1425215292, size, method, 1425215295, IteratorSeed.getToken(), args, fill);
    }

    private static Object hasNextImpl(Object[] args) {
        MappingIterator iterator = (MappingIterator) args[0];
        // State becomes (counter + 77) % 128; for example, a counter of 1 gives 78.
        int step = counter + 77;
        state = step % 128;
        int parity = step % 2;
        Iterator source = iterator.source;
        if (parity != 0) {
            source.hasNext();
            throw null;
        }
        return source.hasNext();
    }

    /**
     * Only stores its two arguments; instances are made through map and the creation route in
     * dispatch.
     */
    private MappingIterator(Iterator<F> source, Mapper<F, T> mapper) {
        this.mapper = mapper;
        this.source = source;
    }

    /**
     * Forwards to source.remove(), so anything that call throws propagates; the result is null.
     */
    private static Object removeImpl(Object[] args) {
        MappingIterator iterator = (MappingIterator) args[0];
        int current = state;
        // Same identity as in applyNext, so step is state + 35.
        int step = (current & 0x23) + (current | 0x23);
        counter = step % 128;
        if (step % 2 == 0) {
            iterator.source.remove();
            int trap = 69 / 0;
        } else {
            iterator.source.remove();
        }
        int next = counter + 35;
        state = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    @Override
    public final boolean hasNext() {
        Object[] args = {this};
        int method = IteratorSeed.getToken();
        int size = IteratorSeed.getToken();
        int fill = IteratorSeed.getToken();

        // Dispatch returns a boxed Boolean here, which is unboxed for the caller.
        return ((Boolean) dispatch(1402764399, size, method, -1402764399, IteratorSeed.getToken(), args, fill)).booleanValue();
    }

    @Override
    public final T next() {
        Object[] args = {this};
        int method = IteratorSeed.getToken();
        int size = IteratorSeed.getToken();
        int fill = IteratorSeed.getToken();

        // The mapped value comes back as Object and is cast to T unchecked.
        return (T) dispatch(1338684878, size, method, -1338684877, IteratorSeed.getToken(), args, fill);
    }

    @Override
    public final void remove() {
        Object[] args = {this};
        int method = IteratorSeed.getToken();
        int size = IteratorSeed.getToken();
        int fill = IteratorSeed.getToken();

        // The dispatch result (null on the removal route) is discarded.
        dispatch(-97424962, size, method, 97424964, IteratorSeed.getToken(), args, fill);
    }
}
