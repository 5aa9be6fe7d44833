/*
 * Represents an int value with value-based equality, a hash equal to that value and a hexadecimal
 * text form, built through a mutable Builder. The public Token methods pack their arguments into
 * an Object array and hand them, together with a fixed key pair that differs between callers and
 * four TokenSeed.getSeed() values, to dispatch. Dispatch derives a selector with a_2.a and a_2.c
 * and routes to hashing, equality, hex formatting or builder creation. The Builder accumulates
 * bits through setValue and turns them into a Token in build, using its own dispatch that is fed
 * by ByteChunkIterator.getToken() values. The static state and counter fields of Token and of
 * Builder are shared across all instances and are updated on each route.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

public final class Token {

    private static int state;
    private static int counter = 1;
    /**
     * The only field that equals, hashCode and toString read, so two tokens with the same value
     * compare equal and hash alike.
     */
    public final int value;

    /**
     * The byte argument is ignored and only makes this public signature distinct from the private
     * one.
     */
    public Token(int value, byte unused) {
        this(value);
    }

    private Token(int value) {
        this.value = value;
    }

    /**
     * Returns the value boxed as an Integer, so the hash of a token is exactly its value.
     */
    private static Object hashCodeImpl(Object[] args) {
        Token token = (Token) args[0];
        int current = Token.counter;
        state = (current + 17) % 128;
        int value = token.value;
        // ~x is -x - 1, so -2 - ~x is x - 1; with x = current + 88 the step is current + 87, which
        // gives 88 for a counter of 1.
        int step = -2 - ~((current & 0x58) + (current | 0x58));
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Yields a fresh Builder whose bits start at 0.
     */
    public static Builder create() {
        int method = TokenSeed.getSeed();
        int size = TokenSeed.getSeed();
        int fill = TokenSeed.getSeed();

        return (Builder) dispatch(TokenSeed.getSeed(), fill, method, size, 666244842, -666244841, new Object[0]);
    }

    private static Object createBuilder(Object[] args) {
        Builder builder = new Builder((byte) 0);
        int step = counter + 95;
        state = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return builder;
    }

    // Selector 1 creates a builder, 2 compares, 3 formats as hex, anything else hashes.
    public static Object dispatch(int seed0, int seed1, int seed2, int seed3, int key, int keyOffset, Object[] args) {
        int notKey = ~key;
        int notSeed2 = ~seed2;
        int keyAndSeed = ~(notKey | notSeed2);
        int notOffset = ~keyOffset;
        int keyMix = ~(notKey | seed2) | ~(notSeed2 | notOffset | key);
        int offsetMix = ~(seed2 | notOffset) | ~(notKey | notOffset);
        int hashed = a_2.a(seed0, -555707305, 1941422536 * seed1 + (key + keyOffset + seed3));
        int selector = a_2.c(hashed, -25952256,
                seed0 * 624576655 + (seed1 * -1188264952 + (seed3 * 487361161
                + (offsetMix * 543 + (keyMix * 543 + (keyAndSeed * 543 + (keyOffset * 487360618 + (key * 487360618 - 1291405921))))))), 74186752,
                -573308928 * hashed + (2141716480 * seed0 + (-1363148800 * seed1 + (1956118528 * seed3 + (-207299225 * offsetMix
                + (keyMix * -207299225 + (keyAndSeed * -207299225 + (-2131549542 * keyOffset + (key * -2131549542 + 177471488)))))))));
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return hashCodeImpl(args);
                }
                Token token = (Token) args[0];
                state = (counter + 87) % 128;
                // Integer.toHexString reads the value as unsigned, so 255 gives "ff" and -1 gives
                // "ffffffff".
                String hex = Integer.toHexString(token.value);
                int current = state;
                int doubled = (current | 0x21) << 1;
                int negated = -(current ^ 0x21);
                // (a | b) << 1 minus (a ^ b) equals a + b, so counter becomes (state + 33) % 128.
                counter = ((doubled & negated) + (doubled | negated)) % 128;
                return hex;
            }
            return equalsImpl(args);
        }
        return createBuilder(args);
    }

    /**
     * Checks in order: the same reference, then a non-null object of exactly the same class, then
     * equal values; any other case falls through to false.
     */
    private static Object equalsImpl(Object[] args) {
        boolean fallback = false;
        Token token = (Token) args[0];
        Object other = args[1];
        int current = state;
        int shared = current & 0x67;
        int combined = current | 0x67;
        int step = ((shared ^ combined) + ((shared & combined) << 1)) % 128;
        Token.counter = step;
        if (token == other) {
            Token.counter = ((current & 0x39) + (current | 0x39)) % 128;
            return true;
        }
        if (other != null) {
            int stepShared = step & 0x45;
            state = a_2.D(~stepShared & (step | 0x45), ~-(-(stepShared << 1)), 1, 128);
            // Token is final, so matching getClass results mean the other object is also a Token.
            if (token.getClass() == other.getClass()) {
                Token otherToken = (Token) other;
                if (token.value == otherToken.value) {
                    int count = Token.counter;
                    int next = (count ^ 0x41) + ((count & 0x41) << 1);
                    state = next % 128;
                    return next % 2 == 0 ? true : fallback;
                }
                int last = state;
                int lastShared = last & 0x11;
                int next = lastShared + (last ^ 0x11 | lastShared);
                Token.counter = next % 128;
                if (next % 2 == 0) {
                    int trap = 60 / 0;
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
        }
        // Reached when other is null or is of a different class.
        int count = Token.counter;
        int countShared = count & 0x77;
        int rest = -(-(count ^ 0x77 | countShared));
        state = ((countShared ^ rest) + ((rest & countShared) << 1)) % 128;
        return Boolean.FALSE;
    }

    @Override
    public final boolean equals(Object obj) {
        Object[] args = {this, obj};
        int method = TokenSeed.getSeed();
        int size = TokenSeed.getSeed();
        int fill = TokenSeed.getSeed();

        // args carries both this and the compared object, which the comparison route reads as
        // args[0] and args[1].
        return ((Boolean) dispatch(TokenSeed.getSeed(), fill, method, size, 767359135, -767359133, args)).booleanValue();
    }

    @Override
    public final int hashCode() {
        int method = TokenSeed.getSeed();
        int size = TokenSeed.getSeed();
        int fill = TokenSeed.getSeed();

        return ((Integer) dispatch(TokenSeed.getSeed(), fill, method, size, -1003719827, 1003719827, new Object[]{this})).intValue();
    }

    @Override
    public final String toString() {
        Object[] args = {this};
        int method = TokenSeed.getSeed();
        int size = TokenSeed.getSeed();
        int fill = TokenSeed.getSeed();

        return (String) dispatch(TokenSeed.getSeed(), fill, method, size, -1571311713, 1571311716, args);
    }

    public static final class Builder {

        private static int counter = 1;
        private static int state;
        /**
         * Starts at 0 and only gains bits, because setValue ORs into it and nothing clears it.
         */
        private int bits;

        public Builder(byte unused) {
            this();
        }

        private Builder() {
        }

        /**
         * Returns this builder so that calls can be chained; bits and enabled are boxed into args
         * as an Integer and a Boolean.
         */
        public final Builder setValue(int bits, boolean enabled) {
            Object[] args = {this, bits, enabled};
            int method = ByteChunkIterator.getToken();
            int size = ByteChunkIterator.getToken();

            return (Builder) dispatch(ByteChunkIterator.getToken(), ByteChunkIterator.getToken(), size, method, args, 1251800887, -1251800887);
        }

        /**
         * Copies the current bits into a new Token; the builder keeps its bits, so a later build
         * also includes earlier settings.
         */
        public final Token build() {
            Object[] args = {this};
            int method = ByteChunkIterator.getToken();
            int size = ByteChunkIterator.getToken();

            return (Token) dispatch(ByteChunkIterator.getToken(), ByteChunkIterator.getToken(), size, method, args, -1559363196, 1559363197);
        }

        // Selector 1 builds the token, anything else updates the bits.
        public static Object dispatch(int seed0, int seed1, int seed2, int seed3, Object[] args, int key, int keyOffset) {
            int notKey = ~key;
            int notSeed3 = ~seed3;
            int anyBits = keyOffset | notKey | notSeed3;
            int keyMix = ~(notKey | seed3) | ~(notSeed3 | keyOffset);
            int offsetMix = ~(seed3 | keyOffset) | ~(notKey | ~keyOffset | notSeed3);
            int hashed = a_2.a(seed1, 1883135422, -160716491 * seed0 + (keyOffset + key + seed2));
            if (a_2.c(hashed, -1341325312,
                    seed1 * 972447206 + (seed0 * -526956143 + (seed2 * 1975846509
                    + (offsetMix * 867 + (keyMix * 867 + (anyBits * -867 + (key * 1975845642 + (keyOffset * 1975847376 + 750996803))))))),
                    1929838592,
                    -870252544 * hashed + (-2092695552 * seed1 + (-1967783936 * seed0 + (748552192 * seed2 + (1711230735 * offsetMix
                    + (keyMix * 1711230735 + (-1711230735 * anyBits + (-962678542 * key + (-1835184368 * keyOffset - 666828800)))))))))
                    != 1) {
                return setValueImpl(args);
            }
            Builder builder = (Builder) args[0];
            Token token = new Token(builder.bits, (byte) 0);
            int current = counter;
            state = ((current ^ 0x1b) + ((current & 0x1b) << 1)) % 128;
            return token;
        }

        private static Object setValueImpl(Object[] args) {
            Builder builder = (Builder) args[0];
            // Read through Number, so any boxed numeric type is accepted and truncated by
            // intValue.
            int bits = ((Number) args[1]).intValue();
            boolean enabled = (Boolean) args[2];
            int current = counter;
            int common = current & 0x15;
            int rest = ~common & (current | 0x15);
            int carry = common << 1;
            int sum = (rest & carry) + (carry | rest);
            state = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            // When enabled is false, bits is left unchanged and only the static counters move.
            if (enabled) {
                int shared = current & 0x47;
                int diff = ~shared & (current | 0x47);
                int shifted = -(-(shared << 1));
                int step = ((diff | shifted) << 1) - (shifted ^ diff);
                state = step % 128;
                if (step % 2 != 0) {
                    int old = builder.bits;
                    builder.bits = old & bits | (~bits & old | ~old & bits);
                    throw null;
                }
                int old = builder.bits;
                // old & bits | old ^ bits equals old | bits; for example, old 0101 and bits 0011
                // give 0001 | 0110 = 0111.
                builder.bits = old & bits | old ^ bits;
                // current ^ 20 plus twice current & 20 is current + 20, so state becomes (current
                // + 19) % 128.
                state = ((current ^ 0x14) + ((current & 0x14) << 1) - 1) % 128;
            }
            int last = state;
            int lastShared = last & 0x2d;
            // (last ^ 45) | (last & 45) is last | 45, so next is (last & 45) + (last | 45), which
            // is last + 45.
            int next = lastShared + (last ^ 0x2d | lastShared);
            counter = next % 128;
            if (next % 2 == 0) {
                int trap = 63 / 0;
            }
            return builder;
        }
    }
}
