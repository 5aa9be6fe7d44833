/*
 * Combines byte chunks, given as a varargs array or an Iterable, into one array, expands a byte
 * mask into a list of Booleans, and exposes a byte array as an Iterable or Iterator. Each typed
 * wrapper boxes its argument into a one-element Object array and calls dispatch with a fixed key
 * and check plus noise from DispatchNoise.next(). dispatch chooses one of seven routes from a_2.c
 * and hands the array to a private worker. Workers may call dispatch again, so one request can
 * pass through several routes. The static fields cursor and state are shared by every worker and
 * rewritten as they run.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class ByteSequences {
    // Scratch state that the dispatch arithmetic keeps mutating
    private static int cursor;
    /**
     * Starts at 1 while cursor starts at 0. Every later update reduces both modulo 128.
     */
    private static int state = 1;

    // XOR-combines the chunks byte by byte; shorter chunks wrap around
    private static Object flatten(Object[] args) {
        Iterable chunks = (Iterable) args[0];
        int next = cursor + 75;
        state = next % 128;
        int totalLength;
        byte[] out;
        int index;
        // The parity of cursor + 75 picks the branch. Both branches size out through a nested
        // dispatch with the key pair maxLength(Iterable) uses. They differ only in the starting
        // index, so out[0] stays 0 when index starts at 1.
        if (next % 2 == 0) {
            Object[] lengthArgs = {chunks};
            int salt = DispatchNoise.next();
            totalLength = ((Integer) dispatch(DispatchNoise.next(), 649109029,
                    DispatchNoise.next(), DispatchNoise.next(), lengthArgs, -649109029, salt))
                    .intValue();
            out = new byte[totalLength];
            index = 1;
        } else {
            Object[] lengthArgs = {chunks};
            int salt = DispatchNoise.next();
            totalLength = ((Integer) dispatch(DispatchNoise.next(), 649109029,
                    DispatchNoise.next(), DispatchNoise.next(), lengthArgs, -649109029, salt))
                    .intValue();
            out = new byte[totalLength];
            index = 0;
        }
        state = (cursor + 93) % 128;
        // Each output position restarts iteration over chunks, so the Iterable must yield the same
        // chunks every time it is iterated.
        while (index < totalLength) {
            int step = cursor + 49;
            state = step % 128;
            Iterator iterator;
            byte b;
            // The accumulator starts at 1 or 0 depending on the parity of the step counter.
            if (step % 2 == 0) {
                iterator = chunks.iterator();
                b = 1;
            } else {
                iterator = chunks.iterator();
                b = 0;
            }
            while (!!iterator.hasNext()) {
                int current = state;
                int mixed = ((current | 0x20) << 1) - (current ^ 0x20) - 1;
                cursor = mixed % 128;
                int parity = mixed % 2;
                byte[] chunk = (byte[]) iterator.next();
                // Empty chunks are skipped without touching b, which also keeps index %
                // chunk.length from dividing by zero.
                skip: {
                    if (parity != 0) {
                        int length = chunk.length;
                        int trap = 92 / 0;
                        if (length == 0) {
                            break skip;
                        }
                    } else if (chunk.length == 0) {
                        break skip;
                    }
                    int before = cursor;
                    int low = before & 0x3f;
                    int stepped = (low + (before ^ 0x3f | low)) % 128;
                    state = stepped;
                    // Short chunks wrap around: with index 5 and a 3-byte chunk, chunk[2] is used.
                    byte value = chunk[index % chunk.length];
                    int fromB = ~value & b;
                    int fromValue = ~b & value;
                    // fromValue and fromB share no bits, so their AND is 0 and the expression
                    // reduces to b ^ value. For example, b 0x0F and value 0x3C give 0x33.
                    b = (byte) (fromValue & fromB | fromB ^ fromValue);
                    int flipped = stepped & ~0x49 | ~stepped & 0x49;
                    int carry = (stepped & 0x49) << 1;
                    cursor = (((flipped | carry) << 1) - (flipped ^ carry)) % 128;
                }
                int after = cursor;
                // Counter stepping runs after every chunk, including skipped ones.
                state = (-2 - ~(((after | 0x74) << 1) - (after ^ 0x74))) % 128;
            }
            // Stores the fully XOR-folded byte for this position once all chunks have been seen.
            out[index] = b;
            int low = index & 0x3d;
            int sum = low + (index ^ 0x3d | low);
            int cleared = sum & ~0x3b;
            int set = -(-(sum | 0xffffffc4));
            // sum equals index + 0x3d, and this line adds ~0x3b, which is -60, so index advances
            // by exactly 1. For example, 0 gives 61 and then 1.
            index = ((cleared | set) << 1) - (cleared ^ set);
            int current = state;
            int both = current & 0x2f;
            int merged = -(-(current | 0x2f));
            cursor = ((both & merged) + (merged | both)) % 128;
        }
        int last = cursor;
        int flipped = last & ~0x35 | ~last & 0x35;
        int carry = (last & 0x35) << 1;
        state = ((flipped & carry) + (carry | flipped)) % 128;
        // The array is sized by totalLength, so positions the loop never reached keep their
        // default of 0.
        return out;
    }

    /**
     * Builds the Iterable route for a raw byte array.
     */
    private static Object wrapIterable(Object[] args) {
        byte[] data = (byte[]) args[0];
        int current = state;
        int both = current & 0x5b;
        int merged = current ^ 0x5b | both;
        int mixed = cursor = (((both | merged) << 1) - (merged ^ both)) % 128;
        // The lambda captures the array by reference and asks iteratorOf for a new iterator on
        // every iterator() call, so separate loops over the result do not share a position.
        Iterable iterable = () -> iteratorOf(data);
        int next = mixed + 21;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return iterable;
    }

    /**
     * Expands the mask into Booleans indexed by bit, from bits[0] for 0x01 up to bits[7] for 0x80;
     * a mask of 0x12 sets entries 1 and 4. Each bit test also steps cursor or state.
     */
    private static Object toBooleanList(Object[] args) {
        boolean bit7 = false;
        // The unboxed byte is sign-extended to int, so testing 0x80 still detects the top bit of a
        // negative value such as -128.
        byte mask = (Byte) args[0];
        int current = state;
        int both = current & 0x3d;
        int merged = -(-(current ^ 0x3d | both));
        int mixed = (both ^ merged) + ((merged & both) << 1);
        int next = mixed % 128;
        cursor = next;
        Boolean[] bits;
        boolean bit0;
        first: {
            // The parity of the mixed counter picks the array size, 111 or 8. Only indices 0 to 7
            // are ever assigned.
            if (mixed % 2 != 0) {
                bits = new Boolean[111];
                if ((mask & 1) != 0) {
                    next += 69;
                    state = next % 128;
                    bit0 = true;
                    break first;
                }
            } else {
                bits = new Boolean[8];
                if ((mask & 1) != 0) {
                    next += 69;
                    state = next % 128;
                    bit0 = true;
                    break first;
                }
            }
            int flipped = next ^ 0x33;
            int doubled = (next & 0x33 | flipped) << 1;
            int negated = -flipped;
            state = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
            bit0 = false;
        }
        bits[0] = bit0;
        boolean bit1;
        if ((mask & 2) != 0) {
            int c = cursor;
            state = ((c & 0x4f) + (c | 0x4f)) % 128;
            bit1 = true;
        } else {
            cursor = (state + 71) % 128;
            bit1 = false;
        }
        bits[1] = bit1;
        boolean bit2;
        if ((mask & 4) != 0) {
            int s = state;
            int flipped = s & ~0x15 | ~s & 0x15;
            int carry = -(-((s & 0x15) << 1));
            int stepped = ((flipped | carry) << 1) - (carry ^ flipped);
            cursor = stepped % 128;
            if (stepped % 2 == 0) {
                bit2 = true;
            } else {
                bit2 = false;
            }
        } else {
            int s = state;
            cursor = (-2 - ~((s ^ 0x48) + ((s & 0x48) << 1))) % 128;
            bit2 = false;
        }
        bits[2] = bit2;
        boolean bit3;
        if ((mask & 8) != 0) {
            int s = state;
            int shared = s & 0x19;
            cursor = (((s | 0x19) & ~shared) + (shared << 1)) % 128;
            bit3 = true;
        } else {
            int s = state;
            cursor = ((s ^ 0x21) + ((s & 0x21) << 1)) % 128;
            bit3 = false;
        }
        bits[3] = bit3;
        boolean bit4;
        if ((mask & 0x10) != 0) {
            cursor = (state + 31) % 128;
            bit4 = true;
        } else {
            state = (cursor + 101) % 128;
            bit4 = false;
        }
        bits[4] = bit4;
        boolean bit5;
        if ((mask & 0x20) != 0) {
            int c = cursor;
            int doubled = (c ^ 0x65 | c & 0x65) << 1;
            int negated = -(~c & 0x65 | c & ~0x65);
            int stepped = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
            state = stepped;
            cursor = (((stepped | 0x33) << 1) - (stepped ^ 0x33)) % 128;
            bit5 = true;
        } else {
            int s = state;
            cursor = (((s | 0x3d) << 1) - (s ^ 0x3d)) % 128;
            bit5 = false;
        }
        bits[5] = bit5;
        boolean bit6;
        // The two DispatchNoise.next() calls run whether or not bit 6 is set, so the noise
        // sequence advances the same way for either outcome.
        if ((mask & 0x40) != 0) {
            state = (cursor + 57) % 128;
            DispatchNoise.next();
            DispatchNoise.next();
            bit6 = true;
        } else {
            DispatchNoise.next();
            DispatchNoise.next();
            bit6 = false;
        }
        bits[6] = bit6;
        if ((mask & 0x80) != 0) {
            int c = cursor;
            int stepped = ((c & ~7 | ~c & 7) + ((c & 7) << 1)) % 128;
            state = stepped;
            int shared = stepped & 0x27;
            int combined = -(-(stepped ^ 0x27 | shared));
            cursor = ((shared & combined) + (shared | combined)) % 128;
            bit7 = true;
        } else {
            int c = cursor;
            int shared = c & 0x45;
            int combined = c ^ 0x45 | shared;
            state = ((shared & combined) + (combined | shared)) % 128;
        }
        bits[7] = bit7;
        // Arrays.asList returns a fixed-size list backed by bits, so callers cannot add or remove
        // entries.
        List list = Arrays.asList(bits);
        int c = cursor;
        int shared = c & 0x59;
        int doubled = (c ^ 0x59 | shared) << 1;
        int negated = -((c | 0x59) & ~shared);
        int stepped = (doubled ^ negated) + ((negated & doubled) << 1);
        state = stepped % 128;
        if (stepped % 2 == 0) {
            throw null;
        }
        return list;
    }

    // Routes to an implementation chosen from the key, check and noise values
    public static Object dispatch(int noise0, int key, int noise1, int noise2, Object[] args, int check, int salt) {
        int notKey = ~key;
        int keyNoSalt = ~(notKey | salt);
        int notCheck = ~check;
        int notSalt = ~salt;
        int notSaltOrKey = notSalt | key;
        int mixLow = ~(notCheck | key) | keyNoSalt | ~notSaltOrKey;
        int notKeyOrCheck = notKey | check;
        int mixMid = keyNoSalt | ~notKeyOrCheck;
        int mixHigh = ~(salt | notKeyOrCheck) | ~(notKey | notCheck | notSalt) | ~(notSaltOrKey | check);
        // seed and the blended combinations of key, check and salt are passed to a_2.c, whose
        // result selects the case below.
        int seed = a_2.a(noise2, -1667789834, -1254723898 * noise1 + (key + check + noise0));
        switch (a_2.c(seed, -825819136,
                noise2 * -610841306 + (noise1 * -1219896714 + (noise0 * -402393527
                + (mixHigh * 936 + (mixMid * 1872 + (mixLow * -936 + (check * -402392591 + (key * -402395399 - 1316031342))))))),
                -1063190528,
                1552875520 * seed + (-106430464 * noise2 + (-1033371648 * noise1 + (-499384320 * noise0 + (17581672 * mixHigh
                + (35163344 * mixMid + (-17581672 * mixLow + (-481802647 * check + (-534547663 * key + 1379663872)))))))))) {
            case 1:
                {
                    // Builds a ByteChunkIterator directly over the given array, with no copy.
                    byte[] data = (byte[]) args[0];
                    ByteChunkIterator iterator = new ByteChunkIterator(data);
                    int current = state;
                    // Only cursor is stepped here, from the current state.
                    cursor = ((current ^ 0x4f) + ((current & 0x4f) << 1)) % 128;
                    return iterator;
                }
            case 2:
                return byteIterator(args);
            case 3:
                return toBooleanList(args);
            case 4:
                return flatten(args);
            case 5:
                {
                    // Takes args[0] as a byte[][], the shape concatBytes passes. It views the
                    // array as a List through Arrays.asList and re-enters dispatch with the key
                    // pair concat(Iterable) uses.
                    Object[] listArgs = new Object[1];
                    byte[][] chunks = (byte[][]) args[0];
                    int current = state;
                    cursor = (((current | 0x1a) << 1) - (current ^ 0x1a) - 1) % 128;
                    listArgs[0] = Arrays.asList(chunks);
                    int innerSalt = DispatchNoise.next();
                    byte[] out = (byte[]) dispatch(DispatchNoise.next(), 1651078755,
                            DispatchNoise.next(), DispatchNoise.next(), listArgs,
                            -1651078751, innerSalt);
                    // cursor is stepped from state as left by the nested call, so this must stay
                    // after that call.
                    int after = state;
                    cursor = ((after & ~9 | ~after & 9) + ((after & 9) << 1)) % 128;
                    return out;
                }
            case 6:
                return wrapIterable(args);
            // Every selector value outside 1 to 6 falls through to maxLength.
            default:
                return maxLength(args);
        }
    }

    /**
     * Asks dispatch for an Iterator over the array using key 1056840929 and check -1056840927;
     * wrapIterable's lambda calls this once per iteration.
     */
    private static Iterator iteratorOf(byte[] data) {
        Object[] args = {data};
        int salt = DispatchNoise.next();
        return (Iterator) dispatch(DispatchNoise.next(), 1056840929,
                DispatchNoise.next(), DispatchNoise.next(), args, -1056840927, salt);
    }

    /**
     * Returns the largest chunk length as a boxed Integer after one pass over the Iterable. An
     * empty Iterable gives 0, and chunks of lengths 3, 7 and 2 give 7. A null chunk fails on
     * .length.
     */
    private static Object maxLength(Object[] args) {
        int max = 0;
        Iterable chunks = (Iterable) args[0];
        cursor = (state + 93) % 128;
        Iterator iterator = chunks.iterator();
        int c = cursor;
        int shared = c & 0x29;
        int combined = -(-(c ^ 0x29 | shared));
        state = (((shared | combined) << 1) - (combined ^ shared)) % 128;
        while (iterator.hasNext()) {
            int current = cursor;
            int flipped = current & ~0x6f | ~current & 0x6f;
            int carry = -(-((current & 0x6f) << 1));
            int stepped = (flipped ^ carry) + ((carry & flipped) << 1);
            state = stepped % 128;
            if (stepped % 2 == 0) {
                Math.max(max, ((byte[]) iterator.next()).length);
                throw null;
            }
            // Math.max keeps the running maximum, so chunk order does not matter.
            max = Math.max(max, ((byte[]) iterator.next()).length);
        }
        int next = cursor + 5;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return max;
    }

    /**
     * Typed entry that boxes the varargs array into dispatch with key 1836519158 and check
     * -1836519157, the same pair the worker byteIterator(Object[]) uses.
     */
    private static Iterator<Byte> byteIterator(byte... data) {
        Object[] args = {data};
        int salt = DispatchNoise.next();
        return (Iterator) dispatch(DispatchNoise.next(), 1836519158,
                DispatchNoise.next(), DispatchNoise.next(), args, -1836519157, salt);
    }

    /**
     * Public entry for a varargs array of chunks. The array itself, not a list view, travels as
     * args[0].
     */
    public static byte[] concatBytes(byte[]... chunks) {
        Object[] args = {chunks};
        int salt = DispatchNoise.next();
        return (byte[]) dispatch(DispatchNoise.next(), -926946642,
                DispatchNoise.next(), DispatchNoise.next(), args, 926946647, salt);
    }

    /**
     * Typed counterpart of the worker maxLength(Object[]). flatten sizes its output with this same
     * key pair, 649109029 / -649109029.
     */
    private static int maxLength(Iterable<byte[]> chunks) {
        Object[] args = {chunks};
        int salt = DispatchNoise.next();
        return ((Integer) dispatch(DispatchNoise.next(), 649109029,
                DispatchNoise.next(), DispatchNoise.next(), args, -649109029, salt))
                .intValue();
    }

    /**
     * Autoboxes mask to a Byte in the argument array, matching the Byte cast in toBooleanList.
     */
    public static List<Boolean> booleansOf(byte mask) {
        Object[] args = {mask};
        int salt = DispatchNoise.next();
        return (List) dispatch(DispatchNoise.next(), -789712368,
                DispatchNoise.next(), DispatchNoise.next(), args, 789712371, salt);
    }

    /**
     * Passes the raw byte array as args[0], the shape wrapIterable expects, and casts the result
     * to Iterable.
     */
    public static Iterable<Byte> bitsOf(byte... bytes) {
        Object[] args = {bytes};
        int salt = DispatchNoise.next();
        return (Iterable) dispatch(DispatchNoise.next(), 1996137624,
                DispatchNoise.next(), DispatchNoise.next(), args, -1996137618, salt);
    }

    /**
     * Public entry for an Iterable of chunks. Case 5 re-enters dispatch with this same key pair
     * after wrapping a byte[][] as a List.
     */
    public static byte[] concat(Iterable<byte[]> chunks) {
        Object[] args = {chunks};
        int salt = DispatchNoise.next();
        return (byte[]) dispatch(DispatchNoise.next(), 1651078755,
                DispatchNoise.next(), DispatchNoise.next(), args, -1651078751, salt);
    }

    private static Object byteIterator(Object[] args) {
        // Moves args[0] into a fresh argument array so the nested call does not share the caller's
        // array.
        Object[] dataArgs = {(byte[]) args[0]};
        int next = cursor + 85;
        state = next % 128;
        int parity = next % 2;
        int salt = DispatchNoise.next();
        int noise0 = DispatchNoise.next();
        int noise1 = DispatchNoise.next();
        // All four DispatchNoise values are drawn before the parity test, so both paths consume
        // the same amount of noise.
        int noise2 = DispatchNoise.next();
        if (parity == 0) {
            Iterator iterator = (Iterator) dispatch(noise0, 1836519158, noise1, noise2, dataArgs, -1836519157, salt);
            throw null;
        }
        Iterator iterator = (Iterator) dispatch(noise0, 1836519158, noise1, noise2, dataArgs, -1836519157, salt);
        // cursor is stepped only after the nested dispatch returns, so it reflects state as that
        // call left it.
        cursor = (state + 79) % 128;
        return iterator;
    }
}
