/*
 * Encodes byte arrays as hexadecimal strings through one shared HexEncoder. Each entry point packs
 * its arguments into an Object array, draws four values from HexKeys and calls dispatch, which
 * picks encodeHexString, hexStringOf or encodeHex. The argument shapes line up as a chain. toHex
 * passes only the array, which is what hexStringOf reads; hexStringOf adds the length for
 * encodeHexString; and that adds offset 0 for encodeHex, whose bytes go to StringCodec.dispatch to
 * become the string. flowState and flowCounter are rewritten from each other at each step.
 */
package app.tango.codec;

import androidx.compose.ui.input.pointer.a_2;

import java.io.ByteArrayOutputStream;

public final class HexUtil {
    private static int flowCounter;
    private static int initSeed;
    private static int flowState = 1;
    private static final Encoder encoder;
    private static int initCounter;

    static {
        initCounter = 1;
        encoder = new HexEncoder();
        int i = initSeed;
        int i1 = i ^ 0x11;
        int i2 = (i & 0x11 | i1) << 1;
        int i3 = -i1;
        // Reduces to initSeed + 17; with initSeed 0 this is 17, so initCounter becomes 17.
        int i4 = (i2 ^ i3) + ((i2 & i3) << 1);
        initCounter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 0 / 0;
        }
    }

    // Picks the handler to run from the mixed key arguments.
    public static Object dispatch(int i, int i1, int i2, int i3, Object[] args, int i4, int i5) {
        int i6 = ~i3;
        int i7 = ~(i6 | i5);
        int i8 = ~(i6 | i) | i7 | ~(i5 | i);
        int i9 = ~(i6 | ~i) | i7;
        int i10 = ~(i | i3) | ~(~i5 | i3);
        int mixed = a_2.a(i1, 1849324972, 929125522 * i4 + (i3 + i5 + i2));
        int route = a_2.c(mixed, -2087387136,
                i1 * 1549712660 + (i4 * 548722830 + (i2 * -2058558961
                + (i10 * 715 + (i9 * -715 + (i8 * -715 + (i5 * -2058559676 + (i3 * -2058557531 - 518432259))))))),
                -343605248,
                -1810169856 * mixed + (1012400128 * i1 + (-291241984 * i4 + (-1933443072 * i2 + (-470851707 * i10
                + (470851707 * i9 + (i8 * 470851707 + (-1462591364 * i5 + (1419820811 * i3 + 1146290176)))))))));
        // A result of 1 selects encodeHexString, 2 selects hexStringOf, and any other value
        // selects encodeHex.
        if (route != 1) {
            if (route != 2) {
                return encodeHex(args);
            }
            return hexStringOf(args);
        }
        return encodeHexString(args);
    }

    private static Object encodeHexString(Object[] args) {
        Integer offset = 0;
        byte[] data = (byte[]) args[0];
        int length = ((Number) args[1]).intValue();
        int i = flowCounter;
        // Equals flowCounter + 49. Both branches below do the same work, so the parity only
        // decides which copy runs; for example, 49 from a counter of 0 takes the second branch.
        int i1 = (i & 0x31) + (i | 0x31);
        flowState = i1 % 128;
        Object token;
        if (i1 % 2 == 0) {
            Object[] encoded = new Object[1];
            Object[] encodeArgs = {data, offset, length};
            int key0 = HexKeys.next();
            int key1 = HexKeys.next();
            int key2 = HexKeys.next();
            // Encodes from offset 0 for the given length, then passes the byte array in a
            // one-element array to StringCodec.dispatch to get the text.
            encoded[0] = (byte[]) dispatch(key0, HexKeys.next(), key1,
                    213438477, encodeArgs, key2, -213438477);
            int key3 = StringKeys.next();
            token = StringCodec.dispatch(1706827452, -1706827451, encoded, StringKeys.next(), key3,
                    StringKeys.next(), StringKeys.next());
        } else {
            Object[] encoded = new Object[1];
            Object[] encodeArgs = {data, offset, length};
            int key0 = HexKeys.next();
            int key1 = HexKeys.next();
            int key2 = HexKeys.next();
            encoded[0] = (byte[]) dispatch(key0, HexKeys.next(), key1,
                    213438477, encodeArgs, key2, -213438477);
            int key3 = StringKeys.next();
            token = StringCodec.dispatch(1706827452, -1706827451, encoded, StringKeys.next(), key3,
                    StringKeys.next(), StringKeys.next());
        }
        String s = (String) token;
        int state = flowState;
        // Reduces to flowState + 95.
        int i2 = (state ^ 0x60) + ((state & 0x60) << 1) - 1;
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 55 / 0;
        }
        return s;
    }

    private static Object encodeHex(Object[] args) {
        byte[] data = (byte[]) args[0];
        ((Number) args[1]).intValue();
        int to = ((Number) args[2]).intValue();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            encoder.encode(data, 0, to, out);
        } catch (Exception e) {
            // Any encoder failure, including an index past the end of the array, is wrapped with
            // its message in EncoderException.
            throw new EncoderException("exception encoding Hex string: " + e.getMessage(), e);
        }
        int state = flowState;
        int i = (state ^ 0x11 | state & 0x11) << 1;
        int i1 = -(~state & 0x11 | state & ~0x11);
        // Equals flowState + 17, which is stored modulo 128 in flowCounter.
        int i2 = ((i | i1) << 1) - (i1 ^ i);
        flowCounter = i2 % 128;
        if (i2 % 2 != 0) {
            out.toByteArray();
            throw null;
        }
        return out.toByteArray();
    }

    private static String hexOf(byte[] data, int length) {
        Object[] args = {data, length};
        int key0 = HexKeys.next();
        int key1 = HexKeys.next();
        int key2 = HexKeys.next();
        return (String) dispatch(key0, HexKeys.next(), key1, 547364861, args,
                key2, -547364860);
    }

    private static byte[] hexBytes(byte[] data, int from, int to) {
        Object[] args = {data, from, to};
        int key0 = HexKeys.next();
        int key1 = HexKeys.next();
        int key2 = HexKeys.next();
        return (byte[]) dispatch(key0, HexKeys.next(), key1, 213438477, args,
                key2, -213438477);
    }

    private static Object hexStringOf(Object[] args) {
        Object[] hexArgs = new Object[2];
        byte[] data = (byte[]) args[0];
        int state = flowState;
        int i = state & 0x3d;
        int i1 = (state | 0x3d) & ~i;
        int i2 = i << 1;
        // Equals flowState + 61.
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        // The length comes from the whole array, so a null array fails here and an empty one
        // encodes zero bytes.
        int length = data.length;
        hexArgs[0] = data;
        hexArgs[1] = length;
        int key0 = HexKeys.next();
        int key1 = HexKeys.next();
        int key2 = HexKeys.next();
        if (i4 != 0) {
            String hex = (String) dispatch(key0, HexKeys.next(),
                    key1, 547364861, hexArgs, key2, -547364860);
            throw null;
        }
        String hex = (String) dispatch(key0, HexKeys.next(),
                key1, 547364861, hexArgs, key2, -547364860);
        int i5 = flowCounter;
        int i6 = i5 & 0x11;
        int i7 = i5 ^ 0x11 | i6;
        // Equals flowCounter + 17.
        flowState = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
        return hex;
    }

    public static String toHex(byte[] data) {
        Object[] args = {data};
        int key0 = HexKeys.next();
        int key1 = HexKeys.next();
        int key2 = HexKeys.next();
        // Java evaluates arguments left to right, so the fourth HexKeys value is drawn during the
        // call and lands in the second parameter; reordering these reads changes which key goes
        // where.
        return (String) dispatch(key0, HexKeys.next(), key1, -1890319737,
                args, key2, 1890319739);
    }
}
