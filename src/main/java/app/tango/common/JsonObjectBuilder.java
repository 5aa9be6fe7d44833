/*
 * Collects key/value pairs in the order they are added and turns them into an org.json JSONObject.
 * Each public method packs its receiver and arguments into an Object array and passes it to
 * dispatch, along with a fixed code pair and four values drawn from DispatchKeys.source. Dispatch
 * then runs one of the private routines or an inline case. Each adding path appends one Map.Entry,
 * made by EntryFactory.invoke, to the instance's entries list and returns that same builder so
 * calls can be chained. build() copies the entries into a fresh JSONObject, while the static
 * branchState and branchCounter fields, shared by all instances, are rewritten as routines run and
 * their parity picks the branch each routine takes.
 */
package app.tango.common;

import androidx.compose.ui.input.pointer.a_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonObjectBuilder {
    /**
     * Holds the last value refreshed by nextSessionId: the process start time in elapsed-realtime
     * milliseconds, truncated to an int.
     */
    public static int sessionId;
    // Branch counters updated along every call path.
    private static int branchCounter;
    /**
     * Counts nextSessionId calls. It starts at 0, so the very first call refreshes sessionId.
     */
    public static int callCount;
    /**
     * Starts at 1 while branchCounter starts at 0; the two fields feed each other, and the parity
     * of each update chooses a branch.
     */
    private static int branchState = 1;
    /**
     * Entries kept in insertion order, duplicates included; duplicate keys are only resolved in
     * build, where the later entry wins. No locking guards this list or the static counters.
     */
    private final List<Map.Entry<String, Object>> entries = new ArrayList<>();

    /**
     * Expects args as {builder, Iterable of entries with String keys and Long values}. It
     * re-dispatches each entry with the same code pair that put(String, Long) uses. A non-String
     * key or non-Long value throws ClassCastException, and a null iterable fails at iterator().
     */
    private static Object doPutAllLongs(Object[] args) {
        JsonObjectBuilder builder = (JsonObjectBuilder) args[0];
        Iterable iterable = (Iterable) args[1];
        int counter = JsonObjectBuilder.branchCounter;
        // x ^ m plus (x & m) << 1 equals x + m, so branchState becomes branchCounter + 15 mod 128;
        // counter 3 gives 12 + 6 = 18.
        JsonObjectBuilder.branchState = ((counter ^ 0xf) + ((counter & 0xf) << 1)) % 128;
        Iterator iterator = iterable.iterator();
        int counter1 = JsonObjectBuilder.branchCounter;
        // The first operand is counter ^ 0x11, so this is counter + 17 mod 128.
        JsonObjectBuilder.branchState = ((counter1 & ~0x11 | ~counter1 & 0x11) + ((counter1 & 0x11) << 1))
                % 128;
        while (iterator.hasNext()) {
            int state = JsonObjectBuilder.branchState;
            int both = state & 0x21;
            // The double negation cancels, so either is state | 0x21 and sum is state + 33; state
            // 1 gives (1 ^ 33) + ((33 & 1) << 1) = 32 + 2 = 34, which is even, so the first branch
            // runs.
            int either = -(-(state ^ 0x21 | both));
            int sum = (both ^ either) + ((either & both) << 1);
            JsonObjectBuilder.branchCounter = sum % 128;
            if (sum % 2 == 0) {
                Object[] callArgs = new Object[3];
                callArgs[0] = builder;
                Map.Entry entry = (Map.Entry) iterator.next();
                callArgs[1] = (String) entry.getKey();
                callArgs[2] = (Long) entry.getValue();
                // Three values are drawn first and a fourth inline, then passed reordered (fourth,
                // third, first, code, second, mask); every call site in the class follows this
                // order.
                int seed1 = DispatchKeys.source.next();
                int seed2 = DispatchKeys.source.next();
                int seed3 = DispatchKeys.source.next();
                JsonObjectBuilder added = (JsonObjectBuilder) dispatch(DispatchKeys.source.next(),
                        seed3, seed1, -1894227821, seed2, 1894227824, callArgs);
                int counter2 = JsonObjectBuilder.branchCounter;
                int both1 = counter2 & 3;
                int either1 = -(-(counter2 ^ 3 | both1));
                // Same add-with-carry form: branchState becomes branchCounter + 3 mod 128.
                JsonObjectBuilder.branchState = ((both1 ^ either1) + ((either1 & both1) << 1)) % 128;
                continue;
            }
            Object[] callArgs = new Object[3];
            callArgs[0] = builder;
            Map.Entry entry = (Map.Entry) iterator.next();
            callArgs[1] = (String) entry.getKey();
            callArgs[2] = (Long) entry.getValue();
            int seed1 = DispatchKeys.source.next();
            int seed2 = DispatchKeys.source.next();
            int seed3 = DispatchKeys.source.next();
            JsonObjectBuilder added = (JsonObjectBuilder) dispatch(DispatchKeys.source.next(),
                    seed3, seed1, -1894227821, seed2, 1894227824, callArgs);
            throw null;
        }
        int counter2 = JsonObjectBuilder.branchCounter;
        int both = counter2 & 0x67;
        // (c & m) + (c | m) equals c + m, so this is branchCounter + 103.
        int sum = both + (counter2 ^ 0x67 | both);
        JsonObjectBuilder.branchState = sum % 128;
        if (sum % 2 == 0) {
            int trap = 67 / 0;
        }
        // Returns the receiver; an empty iterable leaves entries unchanged.
        return builder;
    }

    // Routes a call to its implementation through the keyed selector.
    public static Object dispatch(int seedA, int seedB, int seedC, int code, int seedD, int codeMask, Object[] args) {
        // codeOnly is code & ~codeMask. mixA, mixB and mixC are bitwise blends of code, codeMask
        // and seedC that, with the seeds, make up the weighted sums whose a_2.c result is the
        // switch value.
        int notCode = ~code;
        int codeOnly = ~(notCode | codeMask);
        int mixA = ~(notCode | seedC) | codeOnly | ~(codeMask | seedC);
        int mixB = ~(~codeMask | code) | ~(code | seedC);
        int mixC = ~(~seedC | notCode) | codeOnly;
        int hashed = a_2.a(seedA, -349070011, 1821889583 * seedB + (code + codeMask + seedD));
        switch (a_2.c(hashed, 94371840,
                seedA * 1925323067 + (seedB * 347275089 + (seedD * 921699455
                + (mixC * 62 + (mixB * -62 + (mixA * 62 + (codeMask * 921699517 + (code * 921699331 + 387174459))))))), -174063616,
                -1436549120 * hashed + (1723858944 * seedA + (473956352 * seedB + (1472200704 * seedD + (448227522 * mixC
                + (-448227522 * mixB + (mixA * 448227522 + (1920428227 * codeMask + (575745661 * code + 325058560)))))))))) {
            // Most cases hand the same args array to a do* routine. Cases 3 and 6 add an entry
            // inline, and the default case ignores args.
            case 1:
                return doPutArray(args);
            case 2:
                return doPutString(args);
            case 3:
                {
                    JsonObjectBuilder builder = (JsonObjectBuilder) args[0];
                    // Case 3 expects {builder, String, Long}; other argument types fail the casts
                    // with ClassCastException.
                    Object[] entryArgs = {(String) args[1], (Long) args[2]};
                    // -2 - ~x equals x - 1, so branchCounter becomes branchState + 107 mod 128.
                    JsonObjectBuilder.branchCounter = (-2 - ~(JsonObjectBuilder.branchState + 108)) % 128;
                    List<Map.Entry<String, Object>> list = builder.entries;
                    int token = EntryKeys.next();
                    // The entry is built with the same draw pattern and fixed pair as every other
                    // add path, and the result is cast to Map.Entry before it is appended.
                    list.add((Map.Entry) EntryFactory.invoke(EntryKeys.next(), entryArgs,
                            token, EntryKeys.next(), -321502356,
                            EntryKeys.next(), 321502358));
                    // branchState becomes branchCounter + 75 mod 128 before the receiver is
                    // returned.
                    JsonObjectBuilder.branchState = (JsonObjectBuilder.branchCounter + 75) % 128;
                    return builder;
                }
            case 4:
                return doPutBoolean(args);
            case 5:
                return doBuild(args);
            case 6:
                {
                    JsonObjectBuilder builder = (JsonObjectBuilder) args[0];
                    // Case 6 is the Integer counterpart of case 3.
                    Object[] entryArgs = {(String) args[1], (Integer) args[2]};
                    JsonObjectBuilder.branchState = (JsonObjectBuilder.branchCounter + 115) % 128;
                    List<Map.Entry<String, Object>> list = builder.entries;
                    int token = EntryKeys.next();
                    list.add((Map.Entry) EntryFactory.invoke(EntryKeys.next(), entryArgs,
                            token, EntryKeys.next(), -321502356,
                            EntryKeys.next(), 321502358));
                    int state = JsonObjectBuilder.branchState;
                    int both = state & 9;
                    // (state | 9) & ~both is state ^ 9, and adding both << 1 gives state + 9.
                    JsonObjectBuilder.branchCounter = (((state | 9) & ~both) + (both << 1)) % 128;
                    return builder;
                }
            case 7:
                return doPutAllLongs(args);
            case 8:
                return doPutFloat(args);
            case 9:
                return doPutAllStrings(args);
            default:
                {
                    // The only place in the class that creates an instance; args, empty when
                    // called from create(), is not read.
                    JsonObjectBuilder builder = new JsonObjectBuilder();
                    int counter = JsonObjectBuilder.branchCounter;
                    int both = counter & 0x19;
                    JsonObjectBuilder.branchState = a_2.D(both, ~-(-(counter ^ 0x19 | both)), 1, 128);
                    return builder;
                }
        }
    }

    /**
     * Expects args as {builder, String key, Boolean value}.
     */
    private static Object doPutBoolean(Object[] args) {
        JsonObjectBuilder builder = (JsonObjectBuilder) args[0];
        String key = (String) args[1];
        Boolean value = (Boolean) args[2];
        int state = JsonObjectBuilder.branchState;
        int diff = state ^ 0x1b;
        int carry = -(-((state & 0x1b) << 1));
        // diff plus carry is state + 27 mod 128; state 1 gives 26 ^ 2 = 24 plus (2 & 26) << 1 = 4,
        // so 28, which is even and takes the appending branch.
        int sum = (diff ^ carry) + ((carry & diff) << 1);
        branchCounter = sum % 128;
        if (sum % 2 == 0) {
            List<Map.Entry<String, Object>> list = builder.entries;
            Object[] entryArgs = {key, value};
            int token = EntryKeys.next();
            list.add((Map.Entry) EntryFactory.invoke(EntryKeys.next(), entryArgs, token,
                    EntryKeys.next(), -321502356,
                    EntryKeys.next(), 321502358));
            int state1 = JsonObjectBuilder.branchState;
            int both = state1 & 0x31;
            int either = -(-(state1 ^ 0x31 | both));
            // The same pattern as above with 0x31 gives state + 49.
            int sum1 = (both ^ either) + ((either & both) << 1);
            branchCounter = sum1 % 128;
            if (sum1 % 2 != 0) {
                throw null;
            }
            return builder;
        }
        List<Map.Entry<String, Object>> list = builder.entries;
        Object[] entryArgs = {key, value};
        int token = EntryKeys.next();
        list.add((Map.Entry) EntryFactory.invoke(EntryKeys.next(), entryArgs, token,
                EntryKeys.next(), -321502356,
                EntryKeys.next(), 321502358));
        throw null;
    }

    /**
     * Each call fills a new JSONObject, so build can be repeated and later puts do not add keys to
     * an object already returned.
     */
    private static Object doBuild(Object[] args) {
        JsonObjectBuilder builder = (JsonObjectBuilder) args[0];
        JSONObject json = new JSONObject();
        try {
            Iterator<Map.Entry<String, Object>> iterator = builder.entries.iterator();
            int counter = JsonObjectBuilder.branchCounter;
            // branchState becomes branchCounter + 35 mod 128 before the walk begins.
            JsonObjectBuilder.branchState = ((counter ^ 0x23) + ((counter & 0x23) << 1)) % 128;
            while (true) {
                if (!iterator.hasNext()) {
                    int state = JsonObjectBuilder.branchState;
                    // doubled is 2 * (state | 0x65) and negDiff is -(state ^ 0x65), so their sum
                    // is state + 101. That becomes branchCounter, and 49 more gives next.
                    int doubled = (state ^ 0x65 | state & 0x65) << 1;
                    int negDiff = -(~state & 0x65 | state & ~0x65);
                    int next = (JsonObjectBuilder.branchCounter = ((doubled ^ negDiff) + ((negDiff & doubled) << 1)) % 128) + 49;
                    JsonObjectBuilder.branchState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    return json;
                }
                int state = JsonObjectBuilder.branchState;
                int both = state & 0x69;
                // (state & 0x69) + (state | 0x69) equals state + 105.
                int sum = both + (state ^ 0x69 | both);
                JsonObjectBuilder.branchCounter = sum % 128;
                if (sum % 2 != 0) {
                    Map.Entry<String, Object> entry = iterator.next();
                    json.put(entry.getKey(), entry.getValue());
                    int trap = 52 / 0;
                } else {
                    Map.Entry<String, Object> entry = iterator.next();
                    // JSONObject.put replaces any earlier value for the same key, so the last
                    // added entry for a key decides the output.
                    json.put(entry.getKey(), entry.getValue());
                }
            }
        } catch (JSONException e) {
            // JSONException is checked; wrapping it lets build() declare no exceptions.
            throw new RuntimeException(e);
        }
    }

    /**
     * Expects args as {builder, String key, String value}.
     */
    private static Object doPutString(Object[] args) {
        JsonObjectBuilder builder = (JsonObjectBuilder) args[0];
        String key = (String) args[1];
        String value = (String) args[2];
        int state = JsonObjectBuilder.branchState;
        int both = state & 0x55;
        int doubled = (state ^ 0x55 | both) << 1;
        int negDiff = -((state | 0x55) & ~both);
        // (a & b) + (a | b) equals a + b, giving 2 * (state | 0x55) - (state ^ 0x55) = state + 85;
        // state 1 gives 170 - 84 = 86, which is even, so the entry is appended and the builder
        // returned.
        int sum = (doubled & negDiff) + (doubled | negDiff);
        branchCounter = sum % 128;
        if (sum % 2 == 0) {
            List<Map.Entry<String, Object>> list = builder.entries;
            Object[] entryArgs = {key, value};
            int token = EntryKeys.next();
            list.add((Map.Entry) EntryFactory.invoke(EntryKeys.next(), entryArgs, token,
                    EntryKeys.next(), -321502356,
                    EntryKeys.next(), 321502358));
            return builder;
        }
        List<Map.Entry<String, Object>> list = builder.entries;
        Object[] entryArgs = {key, value};
        int token = EntryKeys.next();
        list.add((Map.Entry) EntryFactory.invoke(EntryKeys.next(), entryArgs, token,
                EntryKeys.next(), -321502356,
                EntryKeys.next(), 321502358));
        throw null;
    }

    // Returns the cached process start time, re-read once every 5578744 calls.
    public static int nextSessionId() {
        // The count is read before it is incremented, so refreshes happen at call counts 0,
        // 5578744, 11157488 and so on.
        int calls = JsonObjectBuilder.callCount;
        int phase = calls % 5578744;
        JsonObjectBuilder.callCount = calls + 1;
        if (phase != 0) {
            return sessionId;
        }
        // getStartElapsedRealtime returns a long; the int cast keeps only its low 32 bits.
        return sessionId = (int) android.os.Process.getStartElapsedRealtime();
    }

    /**
     * Non-finite values are refused in doPutFloat rather than here.
     */
    public final JsonObjectBuilder put(String key, Float value) {
        Object[] args = {this, key, value};
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JsonObjectBuilder) dispatch(DispatchKeys.source.next(), seed3,
                seed1, 937504734, seed2, -937504726, args);
    }

    /**
     * Passes an empty argument array; the builder comes back with no entries.
     */
    public static JsonObjectBuilder create() {
        Object[] args = new Object[0];
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JsonObjectBuilder) dispatch(DispatchKeys.source.next(), seed3,
                seed1, 240665107, seed2, -240665107, args);
    }

    /**
     * Private; the same code pair is reused by the routine behind putAllLongs for each of its
     * entries.
     */
    private JsonObjectBuilder put(String key, Long value) {
        Object[] args = {this, key, value};
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JsonObjectBuilder) dispatch(DispatchKeys.source.next(), seed3,
                seed1, -1894227821, seed2, 1894227824, args);
    }

    /**
     * doPutAllStrings dispatches each of its entries with this same code pair.
     */
    public final JsonObjectBuilder put(String key, String value) {
        Object[] args = {this, key, value};
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JsonObjectBuilder) dispatch(DispatchKeys.source.next(), seed3,
                seed1, 96300753, seed2, -96300751, args);
    }

    private static Object doPutArray(Object[] args) {
        JsonObjectBuilder builder = (JsonObjectBuilder) args[0];
        String key = (String) args[1];
        JSONArray array = (JSONArray) args[2];
        int state = JsonObjectBuilder.branchState;
        // (state & 0x12) + (state | 0x12) is state + 18, and -2 - ~x is x - 1, so sum is state +
        // 17; state 1 gives 18, which is even, so the array entry is appended.
        int sum = -2 - ~((state & 0x12) + (state | 0x12));
        branchCounter = sum % 128;
        if (sum % 2 == 0) {
            List<Map.Entry<String, Object>> list = builder.entries;
            Object[] entryArgs = {key, array};
            int token = EntryKeys.next();
            list.add((Map.Entry) EntryFactory.invoke(EntryKeys.next(), entryArgs, token,
                    EntryKeys.next(), -321502356,
                    EntryKeys.next(), 321502358));
            return builder;
        }
        List<Map.Entry<String, Object>> list = builder.entries;
        Object[] entryArgs = {key, array};
        int token = EntryKeys.next();
        list.add((Map.Entry) EntryFactory.invoke(EntryKeys.next(), entryArgs, token,
                EntryKeys.next(), -321502356,
                EntryKeys.next(), 321502358));
        throw null;
    }

    /**
     * Adds each String-valued entry by dispatching it exactly as put(String, String) would.
     */
    public final JsonObjectBuilder putAll(Iterable<Map.Entry<String, String>> iterable) {
        Object[] args = {this, iterable};
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JsonObjectBuilder) dispatch(DispatchKeys.source.next(), seed3,
                seed1, 1222297308, seed2, -1222297299, args);
    }

    public final JsonObjectBuilder putAllLongs(Iterable<Map.Entry<String, Long>> iterable) {
        Object[] args = {this, iterable};
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JsonObjectBuilder) dispatch(DispatchKeys.source.next(), seed3,
                seed1, 929948681, seed2, -929948674, args);
    }

    public final JsonObjectBuilder put(String key, Boolean value) {
        Object[] args = {this, key, value};
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JsonObjectBuilder) dispatch(DispatchKeys.source.next(), seed3,
                seed1, 970333042, seed2, -970333038, args);
    }

    /**
     * The result is a new JSONObject each time; see doBuild for duplicate-key handling.
     */
    public final JSONObject build() {
        Object[] args = {this};
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JSONObject) dispatch(DispatchKeys.source.next(), seed3, seed1,
                826208733, seed2, -826208728, args);
    }

    public final JsonObjectBuilder put(String key, Integer value) {
        Object[] args = {this, key, value};
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JsonObjectBuilder) dispatch(DispatchKeys.source.next(), seed3,
                seed1, 1399367503, seed2, -1399367497, args);
    }

    public final JsonObjectBuilder put(String key, JSONArray jSONArray) {
        Object[] args = {this, key, jSONArray};
        int seed1 = DispatchKeys.source.next();
        int seed2 = DispatchKeys.source.next();
        int seed3 = DispatchKeys.source.next();
        return (JsonObjectBuilder) dispatch(DispatchKeys.source.next(), seed3,
                seed1, -1343822285, seed2, 1343822286, args);
    }

    /**
     * Private, so instances come only through create() and the dispatcher.
     */
    private JsonObjectBuilder() {
    }

    private static Object doPutFloat(Object[] args) {
        // The whole body sits in one try, so a NullPointerException from a null value, a
        // ClassCastException, or the non-finite error all leave through sneakyThrow unwrapped.
        try {
            JsonObjectBuilder builder = (JsonObjectBuilder) args[0];
            String key = (String) args[1];
            Float value = (Float) args[2];
            int counter = JsonObjectBuilder.branchCounter;
            // (counter ^ 0x57) + ((counter & 0x57) << 1) is counter + 87.
            int sum = (counter ^ 0x57) + ((counter & 0x57) << 1);
            branchState = sum % 128;
            if (sum % 2 == 0) {
                value.isNaN();
                throw null;
            }
            // NaN is checked first and infinity second; only finite floats reach the entries list.
            if (!value.isNaN()) {
                int counter1 = JsonObjectBuilder.branchCounter;
                // ((c | 0x34) << 1) - (c ^ 0x34) is c + 52, and -2 - ~x takes one off, giving c +
                // 51.
                int next = -2 - ~(((counter1 | 0x34) << 1) - (counter1 ^ 0x34));
                branchState = next % 128;
                if (next % 2 == 0) {
                    value.isInfinite();
                    throw null;
                }
                if (!value.isInfinite()) {
                    List<Map.Entry<String, Object>> list = builder.entries;
                    Object[] entryArgs = {key, value};
                    int token = EntryKeys.next();
                    list.add((Map.Entry) EntryFactory.invoke(EntryKeys.next(), entryArgs,
                            token, EntryKeys.next(), -321502356,
                            EntryKeys.next(), 321502358));
                    // branchCounter becomes branchState + 47 mod 128 after the append.
                    JsonObjectBuilder.branchCounter = (branchState + 47) % 128;
                    return builder;
                }
            }
            // NaN and infinite values are rejected.
            throw NonFiniteErrors.create();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Expects args as {builder, Iterable of entries with String keys and String values}.
     */
    private static Object doPutAllStrings(Object[] args) {
        JsonObjectBuilder builder = (JsonObjectBuilder) args[0];
        Iterable iterable = (Iterable) args[1];
        int state = JsonObjectBuilder.branchState;
        // branchCounter becomes branchState + 51 mod 128, and the next update gives branchState =
        // branchCounter + 21 mod 128.
        JsonObjectBuilder.branchCounter = ((state ^ 0x33) + ((state & 0x33) << 1)) % 128;
        Iterator iterator = iterable.iterator();
        int counter = JsonObjectBuilder.branchCounter;
        JsonObjectBuilder.branchState = (((counter | 0x15) << 1) - (counter ^ 0x15)) % 128;
        while (iterator.hasNext()) {
            int counter1 = JsonObjectBuilder.branchCounter;
            int both = counter1 & 0x3b;
            int either = counter1 ^ 0x3b | both;
            // either is counter | 0x3b, and 2 * (c | m) - (c ^ m) equals c + m, so this is
            // branchCounter + 59.
            int sum = ((both | either) << 1) - (either ^ both);
            JsonObjectBuilder.branchState = sum % 128;
            if (sum % 2 == 0) {
                Object[] callArgs = new Object[3];
                callArgs[0] = builder;
                Map.Entry entry = (Map.Entry) iterator.next();
                callArgs[1] = (String) entry.getKey();
                callArgs[2] = (String) entry.getValue();
                int seed1 = DispatchKeys.source.next();
                int seed2 = DispatchKeys.source.next();
                int seed3 = DispatchKeys.source.next();
                // Uses the code pair from put(String, String), so each entry is added as a single
                // string put.
                JsonObjectBuilder added = (JsonObjectBuilder) dispatch(DispatchKeys.source.next(),
                        seed3, seed1, 96300753, seed2, -96300751, callArgs);
                int trap = 97 / 0;
            } else {
                Object[] callArgs = new Object[3];
                callArgs[0] = builder;
                Map.Entry entry = (Map.Entry) iterator.next();
                callArgs[1] = (String) entry.getKey();
                callArgs[2] = (String) entry.getValue();
                int seed1 = DispatchKeys.source.next();
                int seed2 = DispatchKeys.source.next();
                int seed3 = DispatchKeys.source.next();
                JsonObjectBuilder added = (JsonObjectBuilder) dispatch(DispatchKeys.source.next(),
                        seed3, seed1, 96300753, seed2, -96300751, callArgs);
            }
            int state1 = JsonObjectBuilder.branchState;
            int both1 = state1 & 9;
            JsonObjectBuilder.branchCounter = a_2.D(both1, ~(state1 ^ 9 | both1), 1, 128);
        }
        int counter2 = JsonObjectBuilder.branchCounter;
        int both = counter2 & 0x4b;
        JsonObjectBuilder.branchState = a_2.D((counter2 ^ 0x4b | both) << 1, ~-((counter2 | 0x4b) & ~both), 1, 128);
        // Returns the receiver; an empty iterable adds nothing.
        return builder;
    }

    /**
     * T is inferred as RuntimeException at the call site, so any Throwable, checked ones included,
     * propagates without a throws clause. The cast is erased and never fails, and the
     * RuntimeException return type lets callers write throw sneakyThrow(t) to end a path.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
