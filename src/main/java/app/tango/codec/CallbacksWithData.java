/*
 * Holds a Callbacks reference together with its own copy of a byte array, and returns each of them
 * through a getter that routes through dispatch. Each getter draws four values from CallbackKeys,
 * packs the instance into a one-element array and lets dispatch choose between callbacksOf and
 * dataOf. The two static fields are shared by every instance, and each handler rewrites one of
 * them from the other on every access.
 */
package app.tango.codec;

import androidx.compose.ui.input.pointer.a_2;

public final class CallbacksWithData implements Callbacks {
    private static int flowState = 1;
    private static int flowCounter;
    private byte[] data;
    private Callbacks callbacks;

    public CallbacksWithData(
            Callbacks source,
            byte[] data
    ) {
        // Copies the whole array; a null data fails here on data.length with a
        // NullPointerException.
        this(source, data, data.length);
    }

    // Picks the accessor to run from the mixed key arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2, int i3, int i4, int i5) {
        int i6 = ~i2;
        int i7 = ~i1;
        int i8 = ~(i6 | i7);
        int i9 = ~i3;
        int i10 = ~(i6 | i1) | ~(i7 | i9 | i2);
        int i11 = ~(i1 | i9) | ~(i6 | i9);
        int mixed = a_2.a(i4, -555707305, 1941422536 * i5 + (i2 + i3 + i));
        // Only a result of exactly 1 from a_2.c reaches dataOf; any other value returns the
        // wrapped callbacks.
        if (a_2.c(mixed, -25952256,
                i4 * 624576655 + (i5 * -1188264952 + (i * 487361161
                + (i11 * 543 + (i10 * 543 + (i8 * 543 + (i3 * 487360618 + (i2 * 487360618 - 1291405921))))))), 74186752,
                -573308928 * mixed + (2141716480 * i4 + (-1363148800 * i5 + (1956118528 * i + (-207299225 * i11
                + (i10 * -207299225 + (i8 * -207299225 + (-2131549542 * i3 + (i2 * -2131549542 + 177471488))))))))) != 1) {
            return callbacksOf(args);
        }
        return dataOf(args);
    }

    /**
     * The array is copied, so later changes to the caller's array do not show through. A length
     * above data.length makes arraycopy throw, and a negative one fails at the allocation.
     */
    private CallbacksWithData(Callbacks callbacks, byte[] data, int length) {
        this.data = new byte[length];
        this.callbacks = callbacks;
        System.arraycopy(data, 0, this.data, 0, length);
    }

    public final byte[] getData() {
        Object[] args = {this};
        int key0 = CallbackKeys.next();
        int key1 = CallbackKeys.next();
        int key2 = CallbackKeys.next();
        // Apart from the fresh keys, the constant pair is the only difference from getCallbacks:
        // here the pair sums to 1 and there to 0, and that sum enters mixed through i2 + i3.
        return (byte[]) dispatch(args, key1, key0, -1379516135, 1379516136,
                CallbackKeys.next(), key2);
    }

    private static Object callbacksOf(Object[] args) {
        CallbacksWithData message = (CallbacksWithData) args[0];
        int state = flowState;
        int i = state ^ 0x2b;
        int i1 = (state & 0x2b | i) << 1;
        int i2 = -i;
        // The xor, and, or and shift steps reduce to state + 43. From the initial flowState of 1
        // this gives 44, so flowCounter becomes 44 and the result is even.
        int i3 = (i1 ^ i2) + ((i1 & i2) << 1);
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
        Callbacks callbacks = message.callbacks;
        if (i4 != 0) {
            throw null;
        }
        return callbacks;
    }

    private static Object dataOf(Object[] args) {
        CallbacksWithData message = (CallbacksWithData) args[0];
        int counter = flowCounter;
        // This sum equals counter + 61, and the later i5 equals counter + 95. For counter 44 these
        // are 105 and then 139, so flowState ends at 11 and the array is returned.
        int i = (counter & ~0x3d | ~counter & 0x3d) + ((counter & 0x3d) << 1);
        flowState = i % 128;
        int i1 = i % 2;
        // The stored copy itself is returned, not a fresh one, so every caller of getData shares
        // it.
        byte[] data = message.data;
        if (i1 == 0) {
            throw null;
        }
        int i2 = counter ^ 0x5f;
        int i3 = (counter & 0x5f | i2) << 1;
        int i4 = -i2;
        int i5 = (i3 & i4) + (i3 | i4);
        flowState = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 29 / 0;
        }
        return data;
    }

    public final Callbacks getCallbacks() {
        Object[] args = {this};
        int key0 = CallbackKeys.next();
        int key1 = CallbackKeys.next();
        int key2 = CallbackKeys.next();
        return (Callbacks) dispatch(args, key1, key0, -1914906360, 1914906360,
                CallbackKeys.next(), key2);
    }
}
