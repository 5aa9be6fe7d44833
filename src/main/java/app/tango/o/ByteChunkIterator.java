/*
 * Walks a byte array one element at a time and returns each element as a boxed Byte through the
 * standard Iterator contract. hasNext, next and the private nextByte each put the iterator into a
 * one-element argument array and call dispatch with a fixed key and check plus four values from
 * IteratorNoise.next(). dispatch picks a branch from those values through a_2.c. Each instance
 * keeps its own cursor in data and position, while the static counters stateB and stateC are
 * shared by all instances and rewritten on every call. threadId separately caches the calling
 * thread's id from android.os.Process.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ByteChunkIterator implements Iterator {
    private static int stateB;
    /**
     * Last value read from android.os.Process.myTid(), returned between refreshes.
     */
    public static int cachedThreadId;
    /**
     * Number of threadId calls so far; its remainder decides when the cached id is refreshed.
     */
    public static int threadIdReads;
    private static int stateC = 1;
    /**
     * Array being walked, held by reference exactly as passed to the constructor.
     */
    private byte[] data;
    /**
     * Index of the next byte to return, from 0 up to data.length, where the iterator is exhausted.
     */
    private int position;

    // Routes to an implementation chosen from the key, check and noise values
    public static Object dispatch(int noise0, int noise1, int noise2, Object[] args, int noise3, int key, int check) {
        int notKey = ~key;
        int notNoise2 = ~noise2;
        // mixLow, noise2NoKey and mixHigh are bitwise blends of key, check and noise2 that feed
        // the branch selector together with the raw arguments.
        int mixLow = ~(notKey | notNoise2) | ~(notKey | check) | ~(notNoise2 | check);
        int noise2NoKey = ~(noise2 | notKey);
        int mixHigh = check | noise2NoKey | ~(notNoise2 | key);
        int seed = a_2.a(noise1, 1930545336, 1997535707 * noise0 + (check + key + noise3));
        int branch = a_2.c(seed, -2139684864,
                noise1 * 931574424 + (noise0 * 1502648999 + (noise3 * -2054694363
                + (mixHigh * 890 + (noise2NoKey * -890 + (mixLow * -890 + (key * -2054693473 + (check * -2054695253 + 138751921))))))),
                -174260224,
                392888320 * seed + (-2070937600 * noise1 + (-1408630784 * noise0 + (1262354432 * noise3 + (-1679707278 * mixHigh
                + (1679707278 * noise2NoKey + (mixLow * 1679707278 + (-417352845 * key + (-1352905585 * check + 1468203008)))))))));
        // Selector 1 goes to hasNextImpl and selector 2 re-enters dispatch with nextByte's key
        // pair. Any other value reads a byte inline.
        if (branch != 1) {
            if (branch != 2) {
                ByteChunkIterator iterator = (ByteChunkIterator) args[0];
                int current = stateC;
                int flipped = current ^ 3;
                int carry = -(-((current & 3) << 1));
                // stateB and stateC are stepped and reduced modulo 128 around the real work; they
                // do not affect which byte is returned.
                stateB = ((flipped & carry) + (carry | flipped)) % 128;
                int index = iterator.position;
                byte[] data = iterator.data;
                // Reading at data.length throws NoSuchElementException, as the Iterator contract
                // requires.
                if (index == data.length) {
                    throw new NoSuchElementException();
                }
                int low = index & 1;
                // Evaluates to index + 1 in both parity cases. An even index such as 4 has bit 0
                // set, giving 5. An odd index such as 5 has bit 0 cleared to 4 and then gets 2
                // added, giving 6.
                iterator.position = (~low & (index | 1)) + (low << 1);
                // The byte is autoboxed to Byte so it can travel back through dispatch's Object
                // return.
                Byte value = data[index];
                stateB = (stateC + 63) % 128;
                return value;
            }
            Object[] nextArgs = {(ByteChunkIterator) args[0]};
            int current = stateB;
            int shared = current & 5;
            int combined = -(-(current | 5));
            stateC = ((shared ^ combined) + ((combined & shared) << 1)) % 128;
            int salt = IteratorNoise.next();
            int salt2 = IteratorNoise.next();
            // Re-enters with the same single-element argument array and the key pair 1249657314 /
            // -1249657314, the pair nextByte also passes.
            Byte value = (Byte) dispatch(IteratorNoise.next(), IteratorNoise.next(), salt, nextArgs, salt2, 1249657314,
                    -1249657314);
            stateC = (-2 - ~(stateB + 52)) % 128;
            return value;
        }
        return hasNextImpl(args);
    }

    private Byte nextByte() {
        Object[] args = {this};
        int salt = IteratorNoise.next();
        int salt2 = IteratorNoise.next();
        return (Byte) dispatch(IteratorNoise.next(), IteratorNoise.next(), salt, args, salt2, 1249657314, -1249657314);
    }

    /**
     * Starts at index 0 with no bounds state. A null array is only noticed when data.length is
     * first read.
     */
    public ByteChunkIterator(byte[] data) {
        this.data = data;
        this.position = 0;
    }

    /**
     * Compares position with data.length to tell whether bytes remain. The exhausted path returns
     * Boolean.FALSE. Both paths step the shared counters stateB and stateC before returning.
     */
    private static Object hasNextImpl(Object[] args) {
        boolean fallback = false;
        ByteChunkIterator iterator = (ByteChunkIterator) args[0];
        int current = stateB;
        int flipped = current & ~0x6f | ~current & 0x6f;
        int carry = (current & 0x6f) << 1;
        int stepped = (((flipped | carry) << 1) - (flipped ^ carry)) % 128;
        stateC = stepped;
        if (iterator.position < iterator.data.length) {
            int next = -2 - ~(stepped + 94);
            stateB = next % 128;
            boolean result = !(next % 2 != 0 ? true : fallback);
            int shared = stepped & 9;
            int combined = shared - ~(stepped ^ 9 | shared) - 1;
            stateB = combined % 128;
            if (combined % 2 != 0) {
                throw null;
            }
            return result;
        }
        int next = ((current | 0x54) << 1) - (current ^ 0x54) - 1;
        stateC = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    // Refreshes the cached thread id once every 9964691 calls
    public static int threadId() {
        // The counter starts at 0, so the very first call has phase 0 and fetches the id. The next
        // 9964690 calls return the cached copy.
        int reads = threadIdReads;
        int phase = reads % 9964691;
        threadIdReads = reads + 1;
        if (phase != 0) {
            return cachedThreadId;
        }
        return cachedThreadId = android.os.Process.myTid();
    }

    @Override
    public final boolean hasNext() {
        Object[] args = {this};
        int salt = IteratorNoise.next();
        int salt2 = IteratorNoise.next();
        return (Boolean) dispatch(IteratorNoise.next(), IteratorNoise.next(), salt, args, salt2, -989004546, 989004547);
    }

    @Override
    public final Object next() {
        Object[] args = {this};
        int salt = IteratorNoise.next();
        int salt2 = IteratorNoise.next();
        return dispatch(IteratorNoise.next(), IteratorNoise.next(), salt, args, salt2, 1287375854, -1287375852);
    }
}
