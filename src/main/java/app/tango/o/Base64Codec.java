/*
 * Converts between byte arrays and URL-safe Base64 text. decode and encode each pack their
 * argument into an Object array and pass it to dispatch with a fixed mode pair and four values
 * drawn from CodecSeeds. dispatch evaluates a_2.c over those inputs and sends the array to
 * decodeImpl or encodeImpl, so only that predicate decides which path runs. Each implementation
 * derives one of the shared static fields opaqueCounter and opaqueState from the other. nextTid is
 * independent of the codec and caches a thread id.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Base64;

public final class Base64Codec {
    private static int opaqueCounter;
    public static int tidCallCount;
    private static int opaqueState = 1;
    public static int cachedTid;

    // The opaque predicate over the mode and seed arguments picks decoding or encoding.
    public static Object dispatch(int modeLow, int modeHigh, Object[] args, int seedA, int seedB, int seedC, int seedD) {
        // The masks and mixed are used only as inputs to a_2.c; any result other than 1 selects
        // decoding.
        int mask1 = ~(~seedC | modeLow | modeHigh);
        int mask2 = seedC | (modeLow | modeHigh);
        int mask3 = ~(~modeLow | ~modeHigh) | mask1;
        int mixed = a_2.a(seedD, 2033855975, 1512347918 * seedB + (modeLow + modeHigh + seedA));
        if (a_2.c(mixed, 1740046336,
                seedD * -357164103 + (seedB * -818859470 + (seedA * 1848112479
                + (mask3 * 46 + (mask2 * 46 + (mask1 * -92 + (modeHigh * 1848112433 + (modeLow * 1848112433 - 751391395))))))), 1721171968,
                346619904 * mixed + (1668939776 * seedD + (1114898432 * seedB + (-1921646592 * seedA + (1077932178 * mask3
                + (mask2 * 1077932178 + (2139102940 * mask1 + (1295388527 * modeHigh + (modeLow * 1295388527 - 26148864))))))))) != 1) {
            return decodeImpl(args);
        }
        return encodeImpl(args);
    }

    private static Object decodeImpl(Object[] args) {
        try {
            // args[0] must be a String; any other type throws ClassCastException, which the outer
            // catch rethrows as it is.
            String s = (String) args[0];
            int counter = opaqueCounter;
            int low = counter | 0x43;
            // With opaqueCounter at its initial 0, low is 67 and step is 134 minus 67, so 67;
            // opaqueState becomes 67 and parity is 1.
            int step = (low << 1) - (~(counter & 0x43) & low);
            opaqueState = step % 128;
            int parity = step % 2;
            byte[] bs;
            try {
                if (parity != 0) {
                    return Base64.getUrlDecoder().decode(s);
                }
                bs = Base64.getUrlDecoder().decode(s);
            } catch (IllegalArgumentException e) {
                throw new Base64DecodeException(e);
            }
            int unused = 89 / 0;
            return bs;
        } catch (Throwable thrown) {
            // rethrowUnchecked lets checked and unchecked throwables leave this method unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Refreshes the cached thread id only once every 8797738 calls.
    public static int nextTid() {
        int count = tidCallCount;
        // The remainder is taken before the increment, so the first call (count 0) refreshes, as
        // does every call whose prior count is a multiple of 8797738; the others return the stored
        // value, which may come from another thread.
        int remainder = count % 8797738;
        tidCallCount = count + 1;
        if (remainder != 0) {
            return cachedTid;
        }
        return cachedTid = android.os.Process.myTid();
    }

    public static byte[] decode(String s) {
        Object[] args = {s};
        // seed is drawn first but passed sixth, as seedC, so the draw order differs from the
        // argument order.
        int seed = CodecSeeds.nextSeed();
        return (byte[]) dispatch(1255361368, -1255361368, args, CodecSeeds.nextSeed(),
                CodecSeeds.nextSeed(), seed, CodecSeeds.nextSeed());
    }

    private static Object encodeImpl(Object[] args) {
        byte[] bs = (byte[]) args[0];
        // The last step line computes doubled plus negated; with opaqueState at its initial 1,
        // doubled is 194 and negated is -96, so step is 98, opaqueCounter becomes 98 and the even
        // branch runs.
        int state = opaqueState;
        int low = state & 0x61;
        int doubled = (state ^ 0x61 | low) << 1;
        int negated = -((state | 0x61) & ~low);
        int step = (doubled ^ negated) + ((negated & doubled) << 1);
        opaqueCounter = step % 128;
        if (step % 2 != 0) {
            String s = Base64.getUrlEncoder().encodeToString(bs);
            int unused = 13 / 0;
            return s;
        }
        // The URL encoder uses '-' and '_' and pads with '='.
        return Base64.getUrlEncoder().encodeToString(bs);
    }

    public static String encode(byte[] bs) {
        Object[] args = {bs};
        int seed = CodecSeeds.nextSeed();
        return (String) dispatch(-2010531426, 2010531427, args, CodecSeeds.nextSeed(),
                CodecSeeds.nextSeed(), seed, CodecSeeds.nextSeed());
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts the throw,
        // and the erased cast lets the original throwable propagate; the return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
