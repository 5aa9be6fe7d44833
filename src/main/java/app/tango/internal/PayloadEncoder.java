/*
 * Turns either a Request or a Collection into an org.json JSONArray by chaining calls to
 * JsonArrayBuilder.dispatch, JsonObjectBuilder.dispatch, Wrapper and ArrayMapper, each taking an
 * Object[] of arguments plus key integers. The public entry points encode and toJsonArray put
 * their input in a one-element array and hand it to dispatch. Dispatch evaluates a_2.a and a_2.c
 * over the keys to choose encodeCollectionArgs or encodeRequestArgs. Both encoders cast args[0] to
 * their own input type, so the branch dispatch picks must match what the caller packed. Each
 * encoder reads state and writes savedState, which all of them share.
 */
package app.tango.internal;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PayloadEncoder {
    // Counters updated by the opaque arithmetic in each method.
    private static int savedState = 1;
    /**
     * None of the methods here assigns state; at its default 0 the parity checks below come out
     * odd, as traced in each method.
     */
    private static int state;

    private static Object encodeCollectionArgs(Object[] args) {
        Collection collection = (Collection) args[0];
        int current = state;
        // With state 0, mixed = (0 ^ 96) + ((0 & 96) << 1) - 1 = 95, so savedState becomes 95 and
        // 95 % 2 is 1, sending control to the else branch.
        int mixed = (current ^ 0x60) + ((current & 0x60) << 1) - 1;
        savedState = mixed % 128;
        JSONArray array;
        if (mixed % 2 == 0) {
            Object[] buildArgs = new Object[1];
            Object[] addAllArgs = new Object[2];
            Object[] newBuilderArgs = new Object[0];
            // Java evaluates arguments left to right, so builderKey0 and builderKey1 are drawn
            // before the two inline BuilderKeys.next() calls; reordering these statements changes
            // which value lands in which parameter.
            int builderKey0 = BuilderKeys.next();
            int builderKey1 = BuilderKeys.next();
            // Dispatch with an empty argument array yields a fresh JsonArrayBuilder, which becomes
            // the first argument of the next call.
            addAllArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(newBuilderArgs, -873688545, 873688549, builderKey0,
                    BuilderKeys.next(), builderKey1, BuilderKeys.next());
            // The collection is wrapped by CollectionMapper with a DelayPolicy of 1 before it is
            // passed beside the builder.
            addAllArgs[1] = CollectionMapper.create(new DelayPolicy(1), collection);
            int builderKey2 = BuilderKeys.next();
            int builderKey3 = BuilderKeys.next();
            // The builder returned by the two-argument call is fed alone into the final call,
            // which returns the JSONArray.
            buildArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(addAllArgs, -2050631270, 2050631270, builderKey2,
                    BuilderKeys.next(), builderKey3, BuilderKeys.next());
            int builderKey4 = BuilderKeys.next();
            int builderKey5 = BuilderKeys.next();
            array = (JSONArray) JsonArrayBuilder.dispatch(buildArgs, 902074790, -902074789, builderKey4,
                    BuilderKeys.next(), builderKey5, BuilderKeys.next());
            int trap = 62 / 0;
        } else {
            // This branch makes the same three builder calls, in the same order, as the even
            // branch.
            Object[] buildArgs = new Object[1];
            Object[] addAllArgs = new Object[2];
            Object[] newBuilderArgs = new Object[0];
            int builderKey0 = BuilderKeys.next();
            int builderKey1 = BuilderKeys.next();
            addAllArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(newBuilderArgs, -873688545, 873688549, builderKey0,
                    BuilderKeys.next(), builderKey1, BuilderKeys.next());
            addAllArgs[1] = CollectionMapper.create(new DelayPolicy(1), collection);
            int builderKey2 = BuilderKeys.next();
            int builderKey3 = BuilderKeys.next();
            buildArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(addAllArgs, -2050631270, 2050631270, builderKey2,
                    BuilderKeys.next(), builderKey3, BuilderKeys.next());
            int builderKey4 = BuilderKeys.next();
            int builderKey5 = BuilderKeys.next();
            array = (JSONArray) JsonArrayBuilder.dispatch(buildArgs, 902074790, -902074789, builderKey4,
                    BuilderKeys.next(), builderKey5, BuilderKeys.next());
        }
        int latest = state;
        // With latest 0, xorPart is 93 and carryPart is 0, so sum = (93 & 0) + (0 | 93) = 93;
        // savedState becomes 93 and the odd sum skips the if body.
        int xorPart = latest ^ 0x5d;
        int carryPart = (latest & 0x5d) << 1;
        int sum = (xorPart & carryPart) + (carryPart | xorPart);
        savedState = sum % 128;
        if (sum % 2 == 0) {
            int trap = 5 / 0;
        }
        // Returned as Object so dispatch can pass it back unchanged; the public callers cast it to
        // JSONArray.
        return array;
    }

    // Routes to the request or the collection encoder depending on the mixed key arguments.
    public static Object dispatch(int key0, int key1, Object[] args, int key2, int key3, int key4, int key5) {
        // The three masks are bitwise combinations of key0, key2 and key4 that enter the weighted
        // sum given to a_2.c, alongside the hash from a_2.a.
        int firstMask = ~(~key2 | key4 | key0);
        int inverted = ~key0;
        int secondMask = ~(~key4 | key2) | ~(inverted | key2);
        int thirdMask = ~(inverted | key4);
        int hash = a_2.a(key3, 1617068012, -1568348280 * key1 + (key2 + key4 + key5));
        if (a_2.c(hash, 1078394880,
                key3 * 537576796 + (key1 * 424585256 + (key5 * -973780651
                + (thirdMask * 945 + (secondMask * -945 + (firstMask * 945 + (key4 * -973779706 + (key2 * -973781596 + 539565670))))))),
                192741376,
                858456064 * hash + (1743781888 * key3 + (-1885339648 * key1 + (557056000 * key5 + (987930861 * thirdMask
                + (-987930861 * secondMask + (firstMask * 987930861 + (1544986862 * key4 + (-430874860 * key2 - 739508224))))))))) != 1) {
            // Any a_2.c result other than 1 selects the collection encoder; only a result of 1
            // selects the request encoder.
            return encodeCollectionArgs(args);
        }
        return encodeRequestArgs(args);
    }

    /**
     * Packs the request as args[0] and draws four EncoderKeys values, two stored first and two
     * inline, while passing fixed constants in the key2 and key4 positions.
     */
    public static JSONArray encode(Request request) {
        Object[] args = {request};
        int encoderKey0 = EncoderKeys.next();
        int encoderKey1 = EncoderKeys.next();
        return (JSONArray) dispatch(encoderKey0, EncoderKeys.next(), args, -305610082,
                EncoderKeys.next(), 305610083, encoderKey1);
    }

    /**
     * Works like encode but with its own constant pair; toJsonArray only forwards to it.
     */
    private static JSONArray encodeCollection(Collection collection) {
        Object[] args = {collection};
        int encoderKey0 = EncoderKeys.next();
        int encoderKey1 = EncoderKeys.next();
        return (JSONArray) dispatch(encoderKey0, EncoderKeys.next(), args, 1751166281,
                EncoderKeys.next(), -1751166281, encoderKey1);
    }

    public static JSONArray toJsonArray(Collection collection) {
        return encodeCollection(collection);
    }

    /**
     * Threads one JsonArrayBuilder through successive dispatch calls, each taking [builder, value]
     * and returning the builder used next. The values are therefore added in the order appId,
     * token, wrapper token, flags, extras object, mapped resolver result, configKey.next(),
     * config.
     */
    private static Object encodeRequestArgs(Object[] args) {
        Object[] buildArgs = new Object[1];
        Object[] configArgs = new Object[2];
        Object[] configKeyArgs = new Object[2];
        Object[] nestedArrayArgs = new Object[2];
        Object[] resolvedArgs = new Object[2];
        Object[] extrasObjectArgs = new Object[2];
        Object[] objectBuildArgs = new Object[1];
        Object[] extrasArgs = new Object[2];
        Object[] flagsArgs = new Object[2];
        Object[] wrapperTokenArgs = new Object[2];
        Object[] entryBuildArgs = new Object[1];
        Object[] secureArgs = new Object[3];
        Object[] enabledArgs = new Object[3];
        Object[] debugArgs = new Object[3];
        Object[] tokenArgs = new Object[2];
        Object[] appIdArgs = new Object[2];
        Request request = (Request) args[0];
        int current = state;
        // With state 0 this gives ((0 | 102) << 1) - (0 ^ 102) - 1 = 204 - 102 - 1 = 101, so
        // savedState becomes 101.
        savedState = (((current | 0x66) << 1) - (current ^ 0x66) - 1) % 128;
        Object[] newBuilderArgs = new Object[0];
        int builderKey0 = BuilderKeys.next();
        int builderKey1 = BuilderKeys.next();
        appIdArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(newBuilderArgs, -873688545, 873688549, builderKey0,
                BuilderKeys.next(), builderKey1, BuilderKeys.next());
        appIdArgs[1] = request.appId;
        int builderKey2 = BuilderKeys.next();
        int builderKey3 = BuilderKeys.next();
        tokenArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(appIdArgs, 1703622605, -1703622598, builderKey2,
                BuilderKeys.next(), builderKey3, BuilderKeys.next());
        tokenArgs[1] = request.token;
        int builderKey4 = BuilderKeys.next();
        int builderKey5 = BuilderKeys.next();
        JsonArrayBuilder builder = (JsonArrayBuilder) JsonArrayBuilder.dispatch(tokenArgs, 1703622605, -1703622598, builderKey4,
                BuilderKeys.next(), builderKey5, BuilderKeys.next());
        Object[] newEntryArgs = new Object[0];
        int wrapperKey0 = JsonArrayBuilder.next();
        int wrapperKey1 = JsonArrayBuilder.next();
        int wrapperKey2 = JsonArrayBuilder.next();
        // Wrapper.dispatch with an empty array yields the Wrapper.Entry that starts the entry
        // chain.
        debugArgs[0] = (Wrapper.Entry) Wrapper.dispatch(JsonArrayBuilder.next(), wrapperKey2,
                wrapperKey0, wrapperKey1, 666244842, -666244841, newEntryArgs);
        boolean debug = request.debug;
        // Each boolean goes into slot 2 with its number in slot 1: 1 for debug, 2 for enabled, 4
        // for secure. The entry returned by build becomes slot 0 of the next argument array.
        debugArgs[1] = 1;
        debugArgs[2] = debug;
        int entryKey0 = EntryKeys.next();
        int entryKey1 = EntryKeys.next();
        enabledArgs[0] = (Wrapper.Entry) Wrapper.Entry.build(EntryKeys.next(),
                EntryKeys.next(), entryKey1, entryKey0, debugArgs, 1251800887, -1251800887);
        boolean enabled = request.enabled;
        enabledArgs[1] = 2;
        enabledArgs[2] = enabled;
        int entryKey2 = EntryKeys.next();
        int entryKey3 = EntryKeys.next();
        secureArgs[0] = (Wrapper.Entry) Wrapper.Entry.build(EntryKeys.next(),
                EntryKeys.next(), entryKey3, entryKey2, enabledArgs, 1251800887, -1251800887);
        boolean secure = request.secure;
        secureArgs[1] = 4;
        secureArgs[2] = secure;
        int entryKey4 = EntryKeys.next();
        int entryKey5 = EntryKeys.next();
        entryBuildArgs[0] = (Wrapper.Entry) Wrapper.Entry.build(EntryKeys.next(),
                EntryKeys.next(), entryKey5, entryKey4, secureArgs, 1251800887, -1251800887);
        wrapperTokenArgs[0] = builder;
        int entryKey6 = EntryKeys.next();
        int entryKey7 = EntryKeys.next();
        // The last build uses different constants and returns a Wrapper, whose token field is
        // appended to the builder.
        wrapperTokenArgs[1] = ((Wrapper) Wrapper.Entry.build(EntryKeys.next(),
                EntryKeys.next(), entryKey7, entryKey6, entryBuildArgs, -1559363196, 1559363197)).token;
        int builderKey6 = BuilderKeys.next();
        int builderKey7 = BuilderKeys.next();
        flagsArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(wrapperTokenArgs, 1703622605, -1703622598, builderKey6,
                BuilderKeys.next(), builderKey7, BuilderKeys.next());
        flagsArgs[1] = request.flags;
        int builderKey8 = BuilderKeys.next();
        int builderKey9 = BuilderKeys.next();
        JsonArrayBuilder flagsBuilder = (JsonArrayBuilder) JsonArrayBuilder.dispatch(flagsArgs, 1896927483, -1896927481, builderKey8,
                BuilderKeys.next(), builderKey9, BuilderKeys.next());
        Object[] newObjectArgs = new Object[0];
        int objectKey0 = ObjectKeys.source.next();
        int objectKey1 = ObjectKeys.source.next();
        int objectKey2 = ObjectKeys.source.next();
        // Empty args make a JsonObjectBuilder, a second call takes it with the extras entry set,
        // and a third returns a JSONObject; request.extras must be non-null because entrySet is
        // called on it.
        extrasArgs[0] = (JsonObjectBuilder) JsonObjectBuilder.dispatch(ObjectKeys.source.next(),
                objectKey2, objectKey0, 240665107, objectKey1, -240665107, newObjectArgs);
        extrasArgs[1] = request.extras.entrySet();
        int objectKey3 = ObjectKeys.source.next();
        int objectKey4 = ObjectKeys.source.next();
        int objectKey5 = ObjectKeys.source.next();
        objectBuildArgs[0] = (JsonObjectBuilder) JsonObjectBuilder.dispatch(ObjectKeys.source.next(),
                objectKey5, objectKey3, 1222297308, objectKey4, -1222297299, extrasArgs);
        extrasObjectArgs[0] = flagsBuilder;
        int objectKey6 = ObjectKeys.source.next();
        int objectKey7 = ObjectKeys.source.next();
        int objectKey8 = ObjectKeys.source.next();
        extrasObjectArgs[1] = (JSONObject) JsonObjectBuilder.dispatch(ObjectKeys.source.next(),
                objectKey8, objectKey6, 826208733, objectKey7, -826208728, objectBuildArgs);
        int builderKey10 = BuilderKeys.next();
        int builderKey11 = BuilderKeys.next();
        JsonArrayBuilder extrasBuilder = (JsonArrayBuilder) JsonArrayBuilder.dispatch(extrasObjectArgs, 193150323, -193150315, builderKey10,
                BuilderKeys.next(), builderKey11, BuilderKeys.next());
        // The resolver is called with DelayPolicy 2, and ArrayMapper turns its result, together
        // with Bounds(1), into a JSONArray; request.resolver must be non-null.
        resolvedArgs[0] = request.resolver.resolve(new DelayPolicy(2));
        resolvedArgs[1] = new Bounds(1);
        nestedArrayArgs[0] = extrasBuilder;
        int mapperKey = ArrayKeys.next();
        nestedArrayArgs[1] = (JSONArray) ArrayMapper.create(-196611704, ArrayKeys.next(),
                196611705, ArrayKeys.next(),
                ArrayKeys.next(), resolvedArgs, mapperKey);
        int builderKey12 = BuilderKeys.next();
        int builderKey13 = BuilderKeys.next();
        configKeyArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(nestedArrayArgs, -1622344772, 1622344775, builderKey12,
                BuilderKeys.next(), builderKey13, BuilderKeys.next());
        // The cast throws ClassCastException if configKey.next() returns something other than a
        // String, and each call to this method advances configKey.
        configKeyArgs[1] = (String) request.configKey.next();
        int builderKey14 = BuilderKeys.next();
        int builderKey15 = BuilderKeys.next();
        configArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(configKeyArgs, 1896927483, -1896927481, builderKey14,
                BuilderKeys.next(), builderKey15, BuilderKeys.next());
        configArgs[1] = request.config;
        int builderKey16 = BuilderKeys.next();
        int builderKey17 = BuilderKeys.next();
        buildArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(configArgs, 1896927483, -1896927481, builderKey16,
                BuilderKeys.next(), builderKey17, BuilderKeys.next());
        int builderKey18 = BuilderKeys.next();
        int builderKey19 = BuilderKeys.next();
        // A single-element buildArgs, with the same constants as the last call in
        // encodeCollectionArgs, turns the builder into the JSONArray.
        JSONArray array = (JSONArray) JsonArrayBuilder.dispatch(buildArgs, 902074790, -902074789, builderKey18,
                BuilderKeys.next(), builderKey19, BuilderKeys.next());
        // With state 0, counter is 55, so savedState becomes 55 and the odd value skips the throw.
        int counter = state + 55;
        savedState = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return array;
    }
}
