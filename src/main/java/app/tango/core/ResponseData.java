/*
 * Holds one response's status code, a boolean flag, header lists keyed by name, a connection
 * reference and a name, and handles construction, equality and hashing through one static dispatch
 * method. create, equals and hashCode each pack their arguments into an Object array, draw four
 * values from ResponseCallKey.next() and pass everything to dispatch. The selector that dispatch
 * computes sends the call to hashCodeImpl (1), equals (2) or construction (any other value). Each
 * of these handlers also moves the static state and lastState counters, which all instances share,
 * and several branches depend on whether those counters are even or odd.
 */
package app.tango.core;

import androidx.compose.ui.input.pointer.a_2;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class ResponseData {
    /**
     * Call count for nextSeed. It is read before the increment, so the first call sees 0.
     */
    public static int counter;
    /**
     * Last value drawn by nextSeed, from 0 to 1829820536.
     */
    public static int seed;
    public final Map<String, List<String>> headers;
    public final ConnectionRef<ConnectionState> connection;
    public final boolean flag;
    public final int code;
    /**
     * state and lastState are plain statics updated without locking. Each update stores a
     * non-negative sum taken % 128, so both stay in 0..127.
     */
    private static int state = 1;
    private static int lastState = 0;
    public final String name;

    /**
     * Compares the response in args[0] with args[1]. It checks reference identity first, then the
     * runtime class, then code, flag, headers, connection and name in that order. The first
     * mismatch returns false after state is moved.
     */
    private static Object equals(Object[] args) {
        boolean defaultResult = false;
        ResponseData response = (ResponseData) args[0];
        Object other = args[1];
        int current = state;
        // The bit steps on i and i1 add up to current + 125. With state 1, lastState becomes 126.
        int i = current & ~0x7d | ~current & 0x7d;
        int i1 = -(-((current & 0x7d) << 1));
        lastState = (((i | i1) << 1) - (i ^ i1)) % 128;
        // For the same reference, the result follows the parity of current + 91. With state 1 that
        // sum is 92, which is even, so the result is true.
        if (response == other) {
            int i2 = (current ^ 0x5b) + ((current & 0x5b) << 1);
            lastState = i2 % 128;
            return i2 % 2 == 0 ? true : defaultResult;
        }
        if (other != null) {
            // current + 103 picks the path. For state 1 the sum is 104, which is even, so the
            // field comparison runs.
            current += 103;
            lastState = current % 128;
            if (current % 2 != 0) {
                response.getClass();
                other.getClass();
                throw null;
            }
            if (response.getClass() == other.getClass()) {
                ResponseData otherResponse = (ResponseData) other;
                if (response.code != otherResponse.code) {
                    int previous = lastState;
                    // (previous & 0x6c) + (previous | 0x6c) - 1 equals previous + 107, so state
                    // becomes that sum mod 128.
                    state = ((previous & 0x6c) + (previous | 0x6c) - 1) % 128;
                    return Boolean.FALSE;
                }
                if (response.flag != otherResponse.flag) {
                    int previous = lastState;
                    int i2 = ((previous | 0x33) << 1) - (previous ^ 0x33);
                    state = i2 % 128;
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                    return Boolean.FALSE;
                }
                // Map.equals compares the two maps entry by entry, so the header lists are
                // compared by their own equals.
                if (!response.headers.equals(otherResponse.headers)) {
                    int previous = lastState;
                    state = (((previous | 0x61) << 1) - (previous ^ 0x61)) % 128;
                    return false;
                }
                if (!response.connection.equals(otherResponse.connection)) {
                    // This branch takes two steps: lastState = (state + 67) % 128, then state =
                    // (lastState + 123) % 128.
                    int i2 = (state + 67) % 128;
                    lastState = i2;
                    state = ((i2 ^ 0x7b) + ((i2 & 0x7b) << 1)) % 128;
                    return Boolean.FALSE;
                }
                boolean equals = response.name.equals(otherResponse.name);
                int previous = lastState;
                int i2 = previous & 9;
                // (previous & 9) + ((previous ^ 9) | (previous & 9)) equals previous + 9.
                state = (i2 + (previous ^ 9 | i2)) % 128;
                return equals;
            }
        }
        // A null other or an object of a different class arrives here. state + 25 decides the
        // path.
        int i2 = state + 25;
        lastState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    // Renews the seed on every 7999336th call.
    public static int nextSeed() {
        int i = counter;
        int i3 = i % 7999336;
        counter = i + 1;
        if (i3 == 0) {
            seed = new Random().nextInt(1829820537);
        }
        return seed;
    }

    /**
     * The arguments go in the order that dispatch's default branch unpacks them: code, flag,
     * headers, connection, name. Of the four ResponseCallKey.next() calls, the first and second go
     * to dispatch's third and fourth int parameters, the fourth to the fifth and the third to the
     * last. Reordering these calls therefore changes the inputs to the selector.
     */
    public static ResponseData create(int code, boolean flag, Map<String, List<String>> headers, ConnectionRef<ConnectionState> connection, String name) {
        Object[] args = {Integer.valueOf(code), Boolean.valueOf(flag), headers, connection, name};
        int i1 = ResponseCallKey.next();
        int i2 = ResponseCallKey.next();
        int i3 = ResponseCallKey.next();
        return (ResponseData) dispatch(args, 1920606885, -1920606885, i1, i2, ResponseCallKey.next(), i3);
    }

    /**
     * Stores the given references as they are. headers is not copied, so later changes to that map
     * show through this object.
     */
    private ResponseData(int code, boolean flag, Map<String, List<String>> headers, ConnectionRef<ConnectionState> connection, String name) {
        this.code = code;
        this.flag = flag;
        this.headers = headers;
        this.connection = connection;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        Object[] args = {this, obj};
        int i = ResponseCallKey.next();
        int i1 = ResponseCallKey.next();
        int i2 = ResponseCallKey.next();
        // The result comes back as an Object and is cast to Boolean, then unboxed to the boolean
        // return value.
        return (Boolean) dispatch(args, -1468756389, 1468756391, i, i1, ResponseCallKey.next(), i2);
    }

    @Override
    public final int hashCode() {
        Object[] args = {this};
        int i = ResponseCallKey.next();
        int i1 = ResponseCallKey.next();
        int i2 = ResponseCallKey.next();
        return ((Integer) dispatch(args, 1694599464, -1694599463, i, i1, ResponseCallKey.next(), i2)).intValue();
    }

    /**
     * Builds the hash from code, the flag as 0 or 1, a fresh ResponseCallKey.next() value,
     * headers.hashCode(), System.identityHashCode(response), connection.hashCode() and
     * name.hashCode(). These are combined with bitwise and multiply steps in which int overflow
     * wraps silently.
     */
    private static Object hashCodeImpl(Object[] args) {
        ResponseData response = (ResponseData) args[0];
        int current = state;
        // The bit steps add up to current + 109, and that sum mod 128 goes to lastState.
        int i = current & ~0x6d | ~current & 0x6d;
        int i1 = -(-((current & 0x6d) << 1));
        int i2 = ((i & i1) + (i | i1)) % 128;
        lastState = i2;
        int code = response.code;
        int i3 = code * 31;
        int i4;
        // The flag enters the hash as i4, which is 1 for true and 0 for false.
        if (response.flag) {
            int i5 = (((i2 | 0x31) << 1) - (i2 ^ 0x31)) % 128;
            state = i5;
            lastState = a_2.D((i5 | 0x50) << 1, i5 ^ 0x50, 1, 128);
            i4 = 1;
        } else {
            lastState = ((current & 0x5f) + (current | 0x5f)) % 128;
            i4 = 0;
        }
        int i5 = ResponseCallKey.next();
        int i6 = i4 * -563;
        int i7 = code * 17515;
        int i8 = i6 & i7;
        int i9 = i8 + (i7 ^ i6 | i8);
        int i10 = ~i4;
        int i11 = ~i4 | i4;
        int i12 = i10 & i11;
        int i13 = ~i3;
        int i14 = ~i5;
        int i15 = i13 & i14 | i13 ^ i14;
        int i16 = (i15 | ~i15) & ~i15;
        int i17 = i12 & i16 | i12 ^ i16;
        int i18 = i3 & i14 | ~i3 & i5;
        int i19 = i3 & i5;
        int i20 = i18 & i19 | i18 ^ i19;
        int i21 = (i20 | ~i20) & ~i20;
        int i22 = i17 & i21;
        int i23 = (i17 | i21) & ~i22;
        int i24 = (i23 & i22 | i23 ^ i22) * -564;
        int i25 = i9 & i24;
        // i25 - ~-(-x) - 1 simplifies to i25 + x, that is i9 + i24.
        int i26 = i25 - ~-(-(i9 ^ i24 | i25)) - 1;
        int i27 = i10 & i11;
        int i28 = i27 ^ i3;
        int i29 = i27 & i3;
        int i30 = i29 & i28 | i28 ^ i29;
        int i31 = -~-(-(~(i30 & i5 | i30 ^ i5) * 1128));
        int i32 = (i26 ^ i31) + ((i31 & i26) << 1) - 1;
        int i33 = ~i4 & i11;
        int i34 = ~i5;
        int i35 = i33 & i34;
        int i36 = (i34 | i33) & ~i35;
        int i37 = ~(i36 & i35 | i36 ^ i35);
        int i38 = i4 & i3 | i4 ^ i3;
        int i39 = (i38 | ~i38) & ~i38;
        int i40 = (i39 & i37 | (~i39 & i37 | ~i37 & i39)) * 564;
        int i41 = ((i32 | i40) << 1) - (i40 ^ i32);
        int i42 = i41 * 31;
        int hashCode = response.headers.hashCode();
        // The identity hash of this instance joins the mix here, together with the headers' hash.
        int identityHashCode = System.identityHashCode(response);
        int i43 = hashCode * -445;
        int i44 = i41 * -13795;
        int i45 = (i43 ^ i44 | i43 & i44) << 1;
        int i46 = -(i44 & ~i43 | ~i44 & i43);
        int i47 = (i45 & i46) + (i46 | i45);
        int i48 = ~(~hashCode | ~i42);
        int i49 = ~i42;
        int i50 = ~i49;
        int i51 = ~identityHashCode;
        int i52 = i49 & i51;
        int i53 = (i51 | i49) & ~i52;
        int i54 = ~(i53 & i52 | i53 ^ i52);
        int i55 = i48 & i54;
        int i56 = (i48 | i54) & ~i55;
        int i57 = -(-((i56 & i55 | i56 ^ i55) * 446));
        int i58 = ~i57 & i47 | ~i47 & i57;
        int i59 = (i57 & i47) << 1;
        int i60 = (i58 ^ i59) + ((i59 & i58) << 1);
        int i61 = ~hashCode;
        int i62 = ~(i42 & i61 | i61 ^ i42);
        int i63 = hashCode & i49 | i49 ^ hashCode;
        int i64 = i63 & identityHashCode;
        int i65 = ~((i63 | identityHashCode) & ~i64 | i64);
        int i66 = i62 ^ i65;
        int i67 = i62 & i65;
        int i68 = (i67 & i66 | i66 ^ i67) * 446;
        int i69 = ~i68 & i60 | ~i60 & i68;
        int i70 = -(-((i68 & i60) << 1));
        int i71 = ((i69 | i70) << 1) - (i70 ^ i69);
        int i72 = i61 & i50 | i49 & ~i61;
        int i73 = i61 & i49;
        int i74 = i72 & i73 | i72 ^ i73;
        int i75 = -(-(((i74 | ~i74) & ~i74) * 446));
        int i76 = i71 ^ i75;
        int i77 = (i75 & i71 | i76) << 1;
        int i78 = -i76;
        int i79 = (((i77 | i78) << 1) - (i77 ^ i78)) * 31;
        int i80 = -(-response.connection.hashCode());
        // (i79 & i80) + (i80 | i79) equals i79 + i80. The result is therefore name.hashCode() + 31
        // * (i79 + connection.hashCode()).
        int i81 = response.name.hashCode() + ((i79 & i80) + (i80 | i79)) * 31;
        int latest = state;
        int i82 = latest ^ 0x2b;
        int i83 = (latest & 0x2b) << 1;
        int i84 = (i82 ^ i83) + ((i83 & i82) << 1);
        // lastState becomes (state + 43) % 128.
        lastState = i84 % 128;
        if (i84 % 2 != 0) {
            int i85 = 66 / 0;
            return i81;
        }
        return i81;
    }

    // Routes a call to the handler selected by mixing the key arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2, int i3, int i4, int i5) {
        int i6 = ~i1;
        int i7 = ~i2;
        int i8 = i | i6 | i7;
        int i9 = ~(i2 | i6);
        int i10 = ~(i6 | i7) | ~i;
        int mix = a_2.a(i4, -1176924877, -1537480081 * i5 + (i + i1 + i3));
        int selector = a_2.c(mix, -1647378432,
                i4 * -595421667 + (i5 * -758184159 + (i3 * 1018572655
                + (i10 * 431 + (i9 * 431 + (i8 * -431 + (i1 * 1018572224 + (i * 1018573086 + 1206756779))))))),
                1518272512,
                1201733632 * mix + (-1044512768 * i4 + (1226178560 * i5 + (1263140864 * i3 + (-1588055615 * i10
                + (i9 * -1588055615 + (1588055615 * i8 + (-1443770816 * i1 + (-324914750 * i - 1179058176)))))))));
        switch (selector) {
            case 1:
                return hashCodeImpl(args);
            case 2:
                return equals(args);
            default: {
                // args must follow the layout that create uses: a Number, a Boolean, a Map, a
                // ConnectionRef and a String. Any other layout throws ClassCastException, and a
                // null flag throws NullPointerException on unboxing.
                int code = ((Number) args[0]).intValue();
                boolean flag = (Boolean) args[1];
                Map headers = (Map) args[2];
                ConnectionRef connection = (ConnectionRef) args[3];
                String name = (String) args[4];
                ResponseData response = new ResponseData(code, flag, headers, connection, name);
                int previous = lastState;
                int i11 = previous & ~0x2f | ~previous & 0x2f;
                int i12 = (previous & 0x2f) << 1;
                // The bit steps add up to previous + 47, so state becomes (lastState + 47) % 128.
                state = (((i11 | i12) << 1) - (i12 ^ i11)) % 128;
                return response;
            }
        }
    }
}
