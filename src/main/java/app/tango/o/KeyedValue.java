/*
 * Gives subclasses equality and hashing based only on a string key and the exact runtime class.
 * equals and hashCode pack their arguments into an array and call dispatch with seed values and
 * fixed constants; dispatch mixes these and routes to compareKeys or computeHash. Those two
 * helpers share the static stateToken and branchToken, each reading one token and rewriting the
 * other with a fixed offset modulo 128. nextRandom keeps its own static counter and cached random
 * int.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Random;

public abstract class KeyedValue {
    /**
     * Counts calls to nextRandom and is never reset, so the draw interval is measured from class
     * load.
     */
    public static int counter;
    /**
     * Last value drawn by nextRandom, returned unchanged between draws.
     */
    public static int randomValue;
    /**
     * stateToken and branchToken start at 1 and 0 and only ever receive a non-negative sum reduced
     * modulo 128, so both stay in 0..127.
     */
    private static int stateToken = 1;
    private static int branchToken;
    public final String key;

    public KeyedValue(String key) {
        this.key = key;
    }

    private static Object computeHash(Object[] args) {
        KeyedValue keyedValue = (KeyedValue) args[0];
        int i = stateToken;
        // i1 is i XOR 0x19 and i2 is twice their shared bits, so the sum below is stateToken + 25;
        // with stateToken 1, branchToken becomes 26.
        int i1 = i & ~0x19 | ~i & 0x19;
        int i2 = -(-((i & 0x19) << 1));
        branchToken = ((i1 & i2) + (i2 | i1)) % 128;
        // The hash is just the key's String hash code, so the key must be non-null here, and equal
        // keys hash alike whatever the subclass.
        int hashCode = keyedValue.key.hashCode();
        int i3 = stateToken;
        // i5 is stateToken + 5 written bitwise; with the initial stateToken of 1 it is 6, even, so
        // the hash code is returned.
        int i4 = i3 & 5;
        int i5 = i4 + (i3 ^ 5 | i4);
        branchToken = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return hashCode;
    }

    // Routes to the key comparison or to the hash computation, depending on the mixed arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2, int i3, int i4, int i5) {
        int i6 = ~i5;
        int i7 = ~(i6 | i4);
        int i8 = ~i4;
        int i9 = ~(~i1 | i4);
        int i10 = ~(i8 | i5) | i9;
        int i11 = i9 | ~(i6 | i8);
        int a = a_2.a(i2, -263306238, -1232316077 * i3 + (i4 + i5 + i));
        // A result of exactly 1 from a_2.c selects computeHash and any other value selects
        // compareKeys; equals casts the result to Boolean and hashCode to Integer, so each
        // caller's fixed constants must land on the matching branch.
        if (a_2.c(a, 1719271424,
                i2 * -1095616598 + (i3 * 1526207759 + (i * -2046307883
                + (i11 * 556 + (i10 * -556 + (i7 * 1112 + (i5 * -2046308995 + (i4 * -2046307327 - 1888090795))))))),
                2111700992,
                1334968320 * a + (1514668032 * i2 + (1319895040 * i3 + (1696858112 * i + (-1765973124 * i11
                + (1765973124 * i10 + (763021048 * i7 + (933837065 * i5 + (-69115011 * i4 - 1785593856))))))))) != 1) {
            return compareKeys(args);
        }
        return computeHash(args);
    }

    // Draws a new random value once every 9497840 calls and returns the current one otherwise.
    public static int nextRandom() {
        int counter = KeyedValue.counter;
        // Example: counter values 0, 9497840 and 18995680 draw a fresh value, while 1 through
        // 9497839 reuse it; once the int counter wraps past Integer.MAX_VALUE the remainder goes
        // negative but is still 0 at each multiple.
        int i = counter % 9497840;
        KeyedValue.counter = counter + 1;
        if (i != 0) {
            return randomValue;
        }
        return randomValue = new Random().nextInt();
    }

    private static Object compareKeys(Object[] args) {
        KeyedValue keyedValue = (KeyedValue) args[0];
        Object obj = args[1];
        int seed = KeySeed.nextSeed();
        // The seed and, further down, this object's identity hash are folded through fixed masks
        // into the two sides of the comparison that picks one of the two identity checks below.
        int i = ~seed;
        int i1 = i ^ 0xb05c534a;
        int i2 = i & 0xb05c534a;
        int i3 = i2 & i1 | i1 ^ i2;
        int i4 = i3 & 0x2c3c3029;
        int i5 = (i3 | 0x2c3c3029) & ~i4;
        int i6 = ~(i5 & i4 | i5 ^ i4) * -116;
        int i7 = (0xe77cf357 & i6) - ~(i6 | 0xe77cf357) - 1;
        int i8 = 0xb05c534a ^ seed;
        int i9 = 0xb05c534a & seed;
        int i10 = -(-((i8 & i9 | i8 ^ i9) * 116));
        int i11 = (i7 & i10) - ~-(-(i10 | i7)) - 1;
        int i12 = ~(seed & 0xd3c3cfd6 | 0xd3c3cfd6 ^ seed);
        int i13 = 0x201c1008 & i12;
        int i14 = (i12 | 0x201c1008) & ~i13;
        int i15 = (i14 & i13 | i14 ^ i13) * 116;
        int i16 = (i11 & i15) + (i15 | i11);
        int identityHashCode = System.identityHashCode(keyedValue);
        int i17 = ~identityHashCode;
        int i18 = 0xf1b4424b & i17;
        int i19 = ~i18 & (0xf1b4424b | i17);
        int i20 = i18 & i19 | i19 ^ i18;
        int i21 = i20 ^ 0x9a368c91;
        int i22 = i20 & 0x9a368c91;
        int i23 = i22 & i21 | i21 ^ i22;
        int i24 = -~-(-(((i23 | ~i23) & ~i23) * -783));
        int i25 = (0x622b86e0 & i24) + (i24 | 0x622b86e0) - 1;
        int i26 = (identityHashCode | i17) & ~identityHashCode;
        int i27 = 0x65c9736e & i26 | ~i26 & 0x9a368c91;
        int i28 = i26 & 0x9a368c91;
        int i29 = i28 & i27 | i27 ^ i28;
        int i30 = (i29 | ~i29) & ~i29;
        int i31 = 0xf1b4424b ^ i30;
        int i32 = i30 & 0xf1b4424b;
        int i33 = (i32 & i31 | i31 ^ i32) * 783;
        int token;
        if (i16 <= ((i25 | i33) << 1) - (i33 ^ i25)) {
            int i34 = 57 / 0;
            if (keyedValue == obj) {
                token = branchToken;
                // (token | 0x23) << 1 minus (token ^ 0x23) equals token + 35, so stateToken
                // becomes (branchToken + 35) % 128 before the same-reference shortcut returns
                // TRUE.
                stateToken = (((token | 0x23) << 1) - (token ^ 0x23)) % 128;
                return Boolean.TRUE;
            }
        } else if (keyedValue == obj) {
            token = branchToken;
            stateToken = (((token | 0x23) << 1) - (token ^ 0x23)) % 128;
            return Boolean.TRUE;
        }
        // A null argument goes straight to the FALSE result at the end.
        if (obj != null) {
            int token1 = branchToken;
            int i34 = token1 ^ 0x6d;
            int i35 = (token1 & 0x6d) << 1;
            // The XOR and the shifted AND of token and 0x6d add up to token + 109, so stateToken
            // becomes (branchToken + 109) % 128.
            stateToken = (((i34 | i35) << 1) - (i35 ^ i34)) % 128;
            // Classes must match exactly, so a subclass instance never equals a parent instance
            // even with an equal key, which keeps the comparison symmetric.
            if (keyedValue.getClass() == obj.getClass()) {
                KeyedValue otherValue = (KeyedValue) obj;
                // Compared with String.equals, so this object's key must be non-null; a null key
                // on the other side yields false.
                boolean equals = keyedValue.key.equals(otherValue.key);
                int i36 = stateToken;
                // (i36 & 7) + (i36 | 7) is stateToken + 7, stored modulo 128 as branchToken.
                int i37 = (i36 & 7) + (i36 | 7);
                branchToken = i37 % 128;
                if (i37 % 2 != 0) {
                    int i38 = 46 / 0;
                    return equals;
                }
                return equals;
            }
        }
        // Null and class-mismatch cases both end here, with branchToken set to stateToken + 19
        // modulo 128.
        branchToken = (stateToken + 19) % 128;
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        // The second seed is passed first and the first seed second, and the fourth seed is drawn
        // while the call's arguments are evaluated; because the result is cast to Boolean, the
        // constants 156072044 and -156072044 must route dispatch to compareKeys.
        Object[] args = {this, obj};
        int token = KeySeed.nextSeed();
        int token2 = KeySeed.nextSeed();
        int token3 = KeySeed.nextSeed();
        return (Boolean) dispatch(args, token2, token,
                KeySeed.nextSeed(), token3, 156072044, -156072044);
    }

    @Override
    public final int hashCode() {
        // The result is cast to Integer, so the constants -2091377985 and 2091377986 must route
        // dispatch to computeHash.
        Object[] args = {this};
        int token = KeySeed.nextSeed();
        int token2 = KeySeed.nextSeed();
        int token3 = KeySeed.nextSeed();
        return ((Integer) dispatch(args, token2, token,
                KeySeed.nextSeed(), token3, -2091377985, 2091377986)).intValue();
    }
}
