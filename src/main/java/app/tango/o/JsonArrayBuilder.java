/*
 * Builds an org.json JSONArray step by step through a fluent API, where each public method returns
 * a builder so appends can be chained and getItems hands back the collected array. Every public
 * method draws four values from KeySource, packs its receiver and argument into an Object array,
 * and passes both, with a fixed pair of constants, to dispatch. dispatch derives a case number
 * from those integers and runs the matching append, creation or read. Every operation also
 * rewrites the static pending and state counters, so all builders in the process share those two
 * values.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Each instance owns one JSONArray, and every append goes into it in call order; there is no way
 * to remove or reorder elements.
 */
public final class JsonArrayBuilder {

    /**
     * Shared by every builder and rewritten on each operation as a remainder by 128, together with
     * state.
     */
    private static int pending = 0;
    private static int state = 1;
    /**
     * callCount and cachedUid are read and written only by uid, and being public static they are
     * shared process-wide.
     */
    public static int callCount;
    public static int cachedUid;
    /**
     * Final, so a builder keeps the same array for its whole life, and every put on any path lands
     * here.
     */
    private final JSONArray items = new JSONArray();

    /**
     * Private, so instances come only from the creation path reached through newBuilder.
     */
    private JsonArrayBuilder() {}

    /**
     * Takes no receiver, so the argument array is empty and the created builder comes back from
     * dispatch as the result.
     */
    public static JsonArrayBuilder newBuilder() {
        // Java evaluates arguments left to right, so dispatch receives the first draw as k2, a
        // third draw as k3, the second draw (salt2) as k4 and a fourth draw as k5.
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JsonArrayBuilder) dispatch(new Object[0], -873688545, 873688549, salt, KeySource.next(), salt2, KeySource.next());
    }

    /**
     * The receiver is always objArr[0] and the value objArr[1]; every branch in dispatch and the
     * helpers reads them from those positions.
     */
    public final JsonArrayBuilder addString(String str) {
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JsonArrayBuilder) dispatch(new Object[]{this, str}, 1896927483, -1896927481, salt, KeySource.next(), salt2, KeySource.next());
    }

    /**
     * Elements are appended one by one in iteration order, each cast to String.
     */
    public final JsonArrayBuilder addStrings(Iterable<String> iterable) {
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JsonArrayBuilder) dispatch(new Object[]{this, iterable}, 1638392314, -1638392305, salt, KeySource.next(), salt2, KeySource.next());
    }

    /**
     * Each JSONArray becomes one nested element, not flattened: adding [[1],[2,3]] yields two
     * elements.
     */
    public final JsonArrayBuilder addArrays(Iterable<JSONArray> iterable) {
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JsonArrayBuilder) dispatch(new Object[]{this, iterable}, -2050631270, 2050631270, salt, KeySource.next(), salt2, KeySource.next());
    }

    public final JsonArrayBuilder addObject(JSONObject jSONObject) {
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JsonArrayBuilder) dispatch(new Object[]{this, jSONObject}, 193150323, -193150315, salt, KeySource.next(), salt2, KeySource.next());
    }

    public final JsonArrayBuilder addArray(JSONArray jSONArray) {
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JsonArrayBuilder) dispatch(new Object[]{this, jSONArray}, -1622344772, 1622344775, salt, KeySource.next(), salt2, KeySource.next());
    }

    /**
     * The boxed value is stored as is, so a null Integer reaches the put unchanged.
     */
    public final JsonArrayBuilder addInteger(Integer num) {
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JsonArrayBuilder) dispatch(new Object[]{this, num}, 1703622605, -1703622598, salt, KeySource.next(), salt2, KeySource.next());
    }

    public final JsonArrayBuilder addLong(Long l) {
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JsonArrayBuilder) dispatch(new Object[]{this, l}, -683716920, 683716925, salt, KeySource.next(), salt2, KeySource.next());
    }

    /**
     * Goes through the non-finite check, so NaN or an infinite value raises
     * NumberChecks.nonFiniteError() before anything is appended.
     */
    public final JsonArrayBuilder addFloat(Float f) {
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JsonArrayBuilder) dispatch(new Object[]{this, f}, 728031401, -728031395, salt, KeySource.next(), salt2, KeySource.next());
    }

    /**
     * Returns the builder's own array rather than a copy, so later appends through the builder are
     * visible to the caller and changes made by the caller show up in the builder.
     */
    public final JSONArray getItems() {
        int salt = KeySource.next();
        int salt2 = KeySource.next();
        return (JSONArray) dispatch(new Object[]{this}, 902074790, -902074789, salt, KeySource.next(), salt2, KeySource.next());
    }

    // Returns the cached process uid, refreshing it once every 8648818 calls.
    public static int uid() {
        int count = callCount;
        int period = 8648818;
        // Calls 0, 8648818, 17297636 and so on give remainder 0 and re-read Process.myUid(); every
        // other call returns cachedUid. The very first call therefore always fills the cache.
        int remainder = count % period;
        callCount = count + 1;
        return (int) (remainder != 0 ? (long) cachedUid : (long) (cachedUid = (int) ((long) android.os.Process.myUid())));
    }

    // Selects the operation from a value derived from the keys and runs it on the given arguments.
    public static Object dispatch(Object[] objArr, int n, int k1, int k2, int k3, int k4, int k5) {
        int t6 = ~n;
        int t7 = ~(k2 | t6);
        int t8 = k1 | t7;
        int t9 = ~k1;
        int t10 = t7 | ~(t6 | t9);
        int t11 = ~(t6 | k1) | ~(t9 | n);
        int mixed = a_2.a(k5, -1342203445, 513088896 * k3 + (n + k1 + k4));
        // The case number comes from a_2.c over the keys and mixed terms; any result outside 1 to
        // 9 falls to the default branch.
        switch (a_2.c(mixed, -1523187712,
                k5 * -1080704249 + (k3 * -2127225984 + (k4 * -363641803
                + (t11 * 521 + (t10 * 1042 + (t8 * -1042 + (k1 * -363641282 + (n * -363642324 - 614971735))))))),
                -227409920,
                -350355456 * mixed + (1382285312 * k5 + (-771751936 * k3 + (984350720 * k4 + (319330565 * t11
                + (638661130 * t10 + (-638661130 * t8 + (1303681286 * k1 + (665020156 * n + 661520384)))))))))) {
            case 1:
                {
                    // Reads the receiver's items field directly, which is why getItems gives out
                    // the live array.
                    JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) objArr[0];
                    int s = state;
                    int t13 = s & 0x1b;
                    pending = a_2.D(t13, ~(s ^ 0x1b | t13), 1, 128);
                    JSONArray items = arrayBuilder.items;
                    int t14 = s & 0x37;
                    pending = (((s | 0x37) & ~t14) + (t14 << 1)) % 128;
                    return items;
                }
            case 2:
                return putString(objArr);
            case 3:
                {
                    JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) objArr[0];
                    JSONArray array = (JSONArray) objArr[1];
                    int p = pending;
                    state = (-2 - ~((p ^ 0x3c) + ((p & 0x3c) << 1))) % 128;
                    // Appends the whole JSONArray as a single nested element.
                    arrayBuilder.items.put(array);
                    int s = state;
                    pending = (((s | 0x5e) << 1) - (s ^ 0x5e) - 1) % 128;
                    return arrayBuilder;
                }
            case 4:
                return createEmpty(objArr);
            case 5:
                {
                    JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) objArr[0];
                    Long l = (Long) objArr[1];
                    int p = pending;
                    int t12 = p & 0x4d;
                    int t13 = -(-(p ^ 0x4d | t12));
                    state = (((t12 | t13) << 1) - (t13 ^ t12)) % 128;
                    // The Long is appended as one element; the state updates around it do not
                    // affect what is stored.
                    arrayBuilder.items.put(l);
                    int p2 = pending;
                    state = a_2.D((p2 | 0x66) << 1, p2 ^ 0x66, 1, 128);
                    return arrayBuilder;
                }
            case 6:
                return putFloat(objArr);
            case 7:
                return putInteger(objArr);
            case 8:
                return putJsonObject(objArr);
            case 9:
                return putStrings(objArr);
            // Everything not matched above goes to putArrays, so the key pair for the
            // iterable-of-arrays append must not map to 1 to 9.
            default:
                return putArrays(objArr);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Makes a fresh builder with an empty items array; the objArr argument is not read.
     */
    private static Object createEmpty(Object[] objArr) {
        JsonArrayBuilder arrayBuilder = new JsonArrayBuilder();
        int t = pending + 3;
        state = t % 128;
        if (t % 2 == 0) {
            throw null;
        }
        return arrayBuilder;
    }

    /**
     * Appends one String and returns the same builder so calls can be chained.
     */
    private static Object putString(Object[] objArr) {
        JsonArrayBuilder builder = (JsonArrayBuilder) objArr[0];
        String string = (String) objArr[1];
        pending = (state + 55) % 128;
        // A null String still passes the cast, so whether it is stored is left to JSONArray.put.
        builder.items.put(string);
        int s = state;
        int t1 = s | 0x31;
        int t2 = (t1 << 1) - ~-(~(s & 0x31) & t1) - 1;
        pending = t2 % 128;
        if (t2 % 2 != 0) {
            throw null;
        }
        return builder;
    }

    /**
     * Appends every element of the iterable in order; an empty iterable appends nothing but still
     * updates pending and state.
     */
    private static Object putStrings(Object[] objArr) {
        JsonArrayBuilder builder = (JsonArrayBuilder) objArr[0];
        Iterable iterable = (Iterable) objArr[1];
        int p = pending;
        state = ((p ^ 0x31) + ((p & 0x31) << 1)) % 128;
        Iterator it = iterable.iterator();
        pending = (state + 67) % 128;
        while (it.hasNext()) {
            int p1 = pending;
            state = ((p1 ^ 0x36) + ((p1 & 0x36) << 1) - 1) % 128;
            // Each element is cast to String, so a non-String element raises ClassCastException
            // after the earlier elements are already in items.
            String value = (String) it.next();
            builder.items.put(value);
            int s1 = state;
            int t1 = s1 & 0x41;
            int t2 = s1 ^ 0x41 | t1;
            pending = ((t1 ^ t2) + ((t2 & t1) << 1)) % 128;
        }
        int s = state;
        int t1 = s & 0xb;
        int t2 = (s | 0xb) & ~t1;
        int t3 = -(-(t1 << 1));
        int t4 = (t2 ^ t3) + ((t2 & t3) << 1);
        pending = t4 % 128;
        if (t4 % 2 != 0) {
            int trap = 59 / 0;
        }
        return builder;
    }

    /**
     * Same loop shape as putStrings, but each element is cast to JSONArray and nested.
     */
    private static Object putArrays(Object[] objArr) {
        JsonArrayBuilder builder = (JsonArrayBuilder) objArr[0];
        Iterable iterable = (Iterable) objArr[1];
        int t = state + 47;
        pending = t % 128;
        Iterator it;
        if (t % 2 != 0) {
            it = iterable.iterator();
            int trap = 24 / 0;
        } else {
            it = iterable.iterator();
        }
        while (it.hasNext()) {
            int p = pending;
            int t1 = (p ^ 0x66) + ((p & 0x66) << 1);
            state = (~t1 + (t1 << 1)) % 128;
            JSONArray array = (JSONArray) it.next();
            // A ClassCastException on a later element leaves earlier arrays already appended;
            // there is no rollback.
            builder.items.put(array);
            int p1 = pending;
            int t2 = p1 & 1;
            int t3 = -(-(p1 ^ 1 | t2));
            state = (((t2 | t3) << 1) - (t3 ^ t2)) % 128;
        }
        int p = pending;
        int t1 = p & 0x73;
        int t2 = p ^ 0x73 | t1;
        int t3 = ((t1 | t2) << 1) - (t2 ^ t1);
        state = t3 % 128;
        if (t3 % 2 == 0) {
            int trap = 70 / 0;
        }
        return builder;
    }

    /**
     * The whole body sits in a try so that any Throwable, checked or not, is rethrown through
     * rethrow without being wrapped.
     */
    private static Object putFloat(Object[] objArr) {
        try {
            JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) objArr[0];
            Float f = (Float) objArr[1];
            int s = state;
            int t1 = (s & ~0x35 | ~s & 0x35) - ~((s & 0x35) << 1) - 1;
            pending = t1 % 128;
            if (t1 % 2 != 0) {
                throw null;
            }
            // NaN and infinite values are rejected
            if (f != null) {
                if (f.isNaN()) {
                    throw NumberChecks.nonFiniteError();
                }
                int p = pending;
                int t2 = (p & 0x20) + (p | 0x20) - 1;
                state = t2 % 128;
                if (t2 % 2 == 0) {
                    boolean infinite = f.isInfinite();
                    int trap = 26 / 0;
                    if (infinite) {
                        throw NumberChecks.nonFiniteError();
                    }
                } else if (f.isInfinite()) {
                    throw NumberChecks.nonFiniteError();
                }
            }
            // Runs only after the value has passed the checks, so no rejected value is ever partly
            // appended.
            arrayBuilder.items.put(f);
            int s2 = state;
            pending = (((s2 | 0x5a) << 1) - (s2 ^ 0x5a) - 1) % 128;
            return arrayBuilder;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Appends one JSONObject as a single element and then draws two more KeySource values for a
     * derived comparison.
     */
    private static Object putJsonObject(Object[] objArr) {
        JsonArrayBuilder builder = (JsonArrayBuilder) objArr[0];
        JSONObject object = (JSONObject) objArr[1];
        int s = state;
        int t1 = s & 0x71;
        int t2 = -(-(s | 0x71));
        pending = (((t1 | t2) << 1) - (t2 ^ t1)) % 128;
        // The append happens before the KeySource draws, so the object is already in items
        // whatever follows.
        builder.items.put(object);
        int salt = KeySource.next();
        int t3 = ~salt;
        int t4 = ~t3 & 0xf9aa6b2e | 0x65594d1 & t3;
        int t5 = t3 & 0xf9aa6b2e;
        int t6 = (t5 & t4 | t4 ^ t5) * -490;
        int t7 = (0x5942e536 ^ t6) + ((t6 & 0x5942e536) << 1);
        int t8 = salt & 0xd108210a
                | (~salt & 0xd108210a | 0x2ef7def5 & salt);
        int t9 = (t8 | ~t8) & ~t8;
        int t10 = ~t9 & 0x28a24a24 | 0xd75db5db & t9;
        int t11 = t9 & 0x28a24a24;
        int t12 = -(-((t11 & t10 | t10 ^ t11) * 490));
        int t13 = t7 & t12;
        int t14 = t12 ^ t7 | t13;
        int t15 = (t13 ^ t14) + ((t14 & t13) << 1);
        int t16 = (0x395e1343 & t15 | ~t15 & 0xc6a1ecbc) + ((t15 & 0xc6a1ecbc) << 1);
        int salt2 = KeySource.next();
        int t17 = ~salt2;
        int t18 = ~t17 & 0x62abebf1 | t17 & 0x9d54140e;
        int t19 = t17 & 0x62abebf1;
        int t20 = t19 & t18 | t18 ^ t19;
        int t21 = (t20 | ~t20) & ~t20;
        int t22 = t21 & 0x422b21e0;
        int t23 = (t21 | 0x422b21e0) & ~t22;
        int t24 = t23 & t22 | t23 ^ t22;
        int t25 = 0x9d54140e ^ salt2;
        int t26 = ~salt2;
        int t27 = 0x9d54140e & salt2;
        int t28 = ~(t25 & t27 | t25 ^ t27);
        int t29 = t24 & t28;
        int t30 = (t24 | t28) & ~t29;
        int t31 = -~-(-((t30 & t29 | t30 ^ t29) * -338));
        int t32 = (0x607b8516 & t31) + (t31 | 0x607b8516) - 1;
        int t33 = t32 ^ 0xed3a6aa4;
        int t34 = (0xed3a6aa4 & t32 | t33) << 1;
        int t35 = -t33;
        int t36 = (t34 & t35) + (t34 | t35);
        int t37 = ~(0x62abebf1 ^ t26 | 0x62abebf1 & t26);
        int t38 = 0xdf7f35ee & salt2;
        int t39 = (salt2 | 0xdf7f35ee) & ~t38;
        int t40 = ~(t39 & t38 | t39 ^ t38);
        int t41 = t37 & t40;
        int t42 = (t40 | t37) & ~t41;
        int t43 = (t42 & t41 | t42 ^ t41) * 338;
        int t44 = t36 & t43;
        int t45 = -(-(t43 | t36));
        if (t16 <= ((t44 | t45) << 1) - (t45 ^ t44)) {
            throw null;
        }
        return builder;
    }

    /**
     * Appends the boxed Integer, updates pending and state around the put, and returns the
     * receiver.
     */
    private static Object putInteger(Object[] objArr) {
        JsonArrayBuilder arrayBuilder = (JsonArrayBuilder) objArr[0];
        Integer integer = (Integer) objArr[1];
        int p = pending;
        state = a_2.D(p ^ 0xf, ~-(-((p & 0xf) << 1)), 1, 128);
        // Stored as one element; the state arithmetic before and after reads only pending and
        // state, never the value.
        arrayBuilder.items.put(integer);
        int s = state;
        int t1 = s & 0x7d;
        int t2 = s ^ 0x7d | t1;
        int t3 = (t1 ^ t2) + ((t2 & t1) << 1);
        pending = t3 % 128;
        if (t3 % 2 != 0) {
            int trap = 25 / 0;
        }
        return arrayBuilder;
    }
}
