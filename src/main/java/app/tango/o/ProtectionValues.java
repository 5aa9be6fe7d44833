/*
 * Builds one JSON array string from a byte array, the two value fields of a PayloadSection and a
 * permission state, and wraps it in EncodedPayload. apply and buildResult pack the receiver and
 * both inputs into an Object array and call dispatch with different mode constants. dispatch's
 * a_2.c predicate either builds the JSON or casts the arguments and calls dispatch again with
 * buildResult's constants. The building path nests calls to JsonArrayBuilder, PrimaryValuesJson,
 * SecondaryValuesJson, PermissionJson and Base64Codec, each through its own dispatch with values
 * from its own seed class. Both paths rewrite the shared statics opaqueCounter and opaqueState.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ProtectionValues implements BinaryOperation {
    private static int opaqueCounter = 1;
    private static int opaqueState;
    /**
     * Fixed at construction; because dispatch is static, the building path reads it through the
     * parser passed in args[0].
     */
    private final PermissionState permission;

    public ProtectionValues(PermissionState permission) {
        this.permission = permission;
    }

    /**
     * Packs the same three values as apply but uses the mode pair that dispatch itself passes when
     * it re-enters.
     */
    private EncodedPayload buildResult(PayloadSection foreground, byte[] payloadBytes) {
        Object[] args = {this, foreground, payloadBytes};
        int seed1 = PayloadSeeds.nextSeed();
        int seed2 = PayloadSeeds.nextSeed();
        return (EncodedPayload) dispatch(seed1, PayloadSeeds.nextSeed(), -58837370, args, seed2, 58837370,
                PayloadSeeds.nextSeed());
    }

    // The opaque predicate over the mode and seed arguments picks either the JSON building or the re-dispatch step.
    public static Object dispatch(int seedA, int seedB, int modeLow, Object[] args, int seedC, int modeHigh, int seedD) {
        // The masks and mixed are used only as inputs to a_2.c; any result other than 1 builds the
        // JSON here.
        int mask1 = ~modeHigh;
        int mask2 = ~(mask1 | seedA);
        int mask3 = ~modeLow;
        int mask4 = ~seedA;
        int mask5 = mask4 | modeHigh;
        int mask6 = ~(mask3 | modeHigh) | mask2 | ~mask5;
        int mask7 = mask1 | modeLow;
        int mask8 = mask2 | ~mask7;
        int mask9 = ~(seedA | mask7) | ~(mask1 | mask3 | mask4) | ~(mask5 | modeLow);
        int mixed = a_2.a(seedD, -1667789834, -1254723898 * seedB + (modeHigh + modeLow + seedC));
        if (a_2.c(mixed, -825819136,
                -610841306 * seedD + (-1219896714 * seedB + (-402393527 * seedC
                + (mask9 * 936 + (mask8 * 1872 + (mask6 * -936 + (modeLow * -402392591 + (modeHigh * -402395399 - 1316031342))))))),
                -1063190528,
                1552875520 * mixed + (-106430464 * seedD + (-1033371648 * seedB + (-499384320 * seedC + (17581672 * mask9
                + (35163344 * mask8 + (-17581672 * mask6 + (-481802647 * modeLow + (-534547663 * modeHigh + 1379663872))))))))) != 1) {
            // args must hold this parser, a PayloadSection and a byte array in that order, or
            // these casts throw ClassCastException.
            ProtectionValues parser = (ProtectionValues) args[0];
            PayloadSection foreground = (PayloadSection) args[1];
            byte[] bs = (byte[]) args[2];
            // Each nested dispatch takes its own Object array, so the arrays are allocated here
            // and filled as the steps below produce their inputs.
            Object[] rootArgs = new Object[1];
            Object[] rootPairArgs = new Object[2];
            Object[] permissionArgs = new Object[1];
            Object[] entriesPairArgs = new Object[2];
            Object[] entriesArgs = new Object[1];
            Object[] secondaryPairArgs = new Object[2];
            Object[] secondaryArgs = new Object[1];
            Object[] primaryPairArgs = new Object[2];
            Object[] primaryArgs = new Object[1];
            Object[] encodedPairArgs = new Object[2];
            Object[] bytesArgs = {bs};
            Object[] emptyArgs = new Object[0];
            // Judging by its casts, JsonArrayBuilder.dispatch is called here in three shapes: no
            // arguments giving a builder, a builder plus a value giving a builder, and one builder
            // giving a JSONArray.
            int seed1 = JsonArraySeeds.nextSeed();
            int seed2 = JsonArraySeeds.nextSeed();
            encodedPairArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(emptyArgs, -873688545, 873688549, seed1,
                    JsonArraySeeds.nextSeed(), seed2, JsonArraySeeds.nextSeed());
            // The bytes become URL-safe Base64 text through the same call and seed order that
            // Base64Codec.encode uses.
            int codecSeed = CodecSeeds.nextSeed();
            encodedPairArgs[1] = (String) Base64Codec.dispatch(-2010531426, 2010531427, bytesArgs,
                    CodecSeeds.nextSeed(), CodecSeeds.nextSeed(),
                    codecSeed, CodecSeeds.nextSeed());
            int seed3 = JsonArraySeeds.nextSeed();
            int seed4 = JsonArraySeeds.nextSeed();
            // The encoded string goes into the first builder, which becomes the outermost entry
            // and later also takes the nested value arrays.
            JsonArrayBuilder encodedEntry = (JsonArrayBuilder) JsonArrayBuilder.dispatch(encodedPairArgs, 1896927483, -1896927481, seed3,
                    JsonArraySeeds.nextSeed(), seed4, JsonArraySeeds.nextSeed());
            Object[] secondEmptyArgs = new Object[0];
            int seed5 = JsonArraySeeds.nextSeed();
            int seed6 = JsonArraySeeds.nextSeed();
            JsonArrayBuilder primaryBuilder = (JsonArrayBuilder) JsonArrayBuilder.dispatch(secondEmptyArgs, -873688545, 873688549, seed5,
                    JsonArraySeeds.nextSeed(), seed6, JsonArraySeeds.nextSeed());
            // primaryValues is turned into a JSONArray by PrimaryValuesJson and paired with a
            // second fresh builder.
            primaryArgs[0] = foreground.primaryValues;
            primaryPairArgs[0] = primaryBuilder;
            int listSeed = ListSeeds.nextSeed();
            primaryPairArgs[1] = (JSONArray) PrimaryValuesJson.dispatch(ListSeeds.nextSeed(), listSeed,
                    2074228051, primaryArgs, ListSeeds.nextSeed(), ListSeeds.nextSeed(), -2074228050);
            int seed7 = JsonArraySeeds.nextSeed();
            int seed8 = JsonArraySeeds.nextSeed();
            JsonArrayBuilder secondaryBuilder = (JsonArrayBuilder) JsonArrayBuilder.dispatch(primaryPairArgs, -1622344772, 1622344775, seed7,
                    JsonArraySeeds.nextSeed(), seed8, JsonArraySeeds.nextSeed());
            // secondaryValues, through SecondaryValuesJson, joins the builder that already holds
            // the primary array.
            secondaryArgs[0] = foreground.secondaryValues;
            secondaryPairArgs[0] = secondaryBuilder;
            int nameSeed1 = NameSeeds.nextSeed();
            int nameSeed2 = NameSeeds.nextSeed();
            secondaryPairArgs[1] = (JSONArray) SecondaryValuesJson.dispatch(nameSeed1,
                    NameSeeds.nextSeed(), secondaryArgs, -305610082, NameSeeds.nextSeed(),
                    305610083, nameSeed2);
            int seed9 = JsonArraySeeds.nextSeed();
            int seed10 = JsonArraySeeds.nextSeed();
            entriesArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(secondaryPairArgs, -1622344772, 1622344775, seed9,
                    JsonArraySeeds.nextSeed(), seed10, JsonArraySeeds.nextSeed());
            entriesPairArgs[0] = encodedEntry;
            int seed11 = JsonArraySeeds.nextSeed();
            int seed12 = JsonArraySeeds.nextSeed();
            // The builder holding both value arrays is closed into a JSONArray and paired with the
            // encoded-string builder, which nests the arrays after the string.
            entriesPairArgs[1] = (JSONArray) JsonArrayBuilder.dispatch(entriesArgs, 902074790, -902074789, seed11,
                    JsonArraySeeds.nextSeed(), seed12, JsonArraySeeds.nextSeed());
            int seed13 = JsonArraySeeds.nextSeed();
            int seed14 = JsonArraySeeds.nextSeed();
            JsonArrayBuilder entriesBuilder = (JsonArrayBuilder) JsonArrayBuilder.dispatch(entriesPairArgs, -1622344772, 1622344775, seed13,
                    JsonArraySeeds.nextSeed(), seed14, JsonArraySeeds.nextSeed());
            // The permission state becomes a JSONObject through PermissionJson and joins the outer
            // builder under a mode pair used only for this step.
            permissionArgs[0] = parser.permission;
            rootPairArgs[0] = entriesBuilder;
            int objectSeed1 = ObjectSeeds.nextSeed();
            int objectSeed2 = ObjectSeeds.nextSeed();
            int objectSeed3 = ObjectSeeds.nextSeed();
            rootPairArgs[1] = (JSONObject) PermissionJson.dispatch(ObjectSeeds.nextSeed(), objectSeed3, objectSeed1, objectSeed2,
                    1512947746, -1512947746, permissionArgs);
            int seed15 = JsonArraySeeds.nextSeed();
            int seed16 = JsonArraySeeds.nextSeed();
            rootArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(rootPairArgs, 193150323, -193150315, seed15,
                    JsonArraySeeds.nextSeed(), seed16, JsonArraySeeds.nextSeed());
            int seed17 = JsonArraySeeds.nextSeed();
            int seed18 = JsonArraySeeds.nextSeed();
            // Closing the outer builder and calling JSONArray.toString gives compact JSON text
            // with no added whitespace.
            String s = ((JSONArray) JsonArrayBuilder.dispatch(rootArgs, 902074790, -902074789, seed17,
                    JsonArraySeeds.nextSeed(), seed18, JsonArraySeeds.nextSeed()))
                    .toString();
            EncodedPayload payload = new EncodedPayload(s);
            int state = opaqueState;
            // (state ^ 9) + ((state & 9) << 1) equals state + 9, so an opaqueState of 0 sets
            // opaqueCounter to 9.
            opaqueCounter = ((state ^ 9) + ((state & 9) << 1)) % 128;
            return payload;
        }
        // On the re-dispatch path the three arguments are cast in the same order and passed back
        // to dispatch with buildResult's mode pair.
        Object[] innerArgs = new Object[3];
        innerArgs[0] = (ProtectionValues) args[0];
        Object section = args[1];
        Object bytes = args[2];
        int counter = opaqueCounter;
        opaqueState = a_2.D((counter | 0x78) << 1, counter ^ 0x78, 1, 128);
        innerArgs[1] = (PayloadSection) section;
        innerArgs[2] = (byte[]) bytes;
        int seed1 = PayloadSeeds.nextSeed();
        int seed2 = PayloadSeeds.nextSeed();
        EncodedPayload result = (EncodedPayload) dispatch(seed1, PayloadSeeds.nextSeed(),
                -58837370, innerArgs, seed2, 58837370, PayloadSeeds.nextSeed());
        int state = opaqueState;
        // (state & 0xf) + (state | 0xf) equals state + 15, so an opaqueState of 9 gives 24.
        opaqueCounter = ((state & 0xf) + (state | 0xf)) % 128;
        return result;
    }

    @Override
    public final Object apply(Object first, Object second) {
        // Once the JSON path runs, first must be a PayloadSection and second a byte array; apply's
        // mode pair differs from buildResult's.
        Object[] args = {this, first, second};
        int seed1 = PayloadSeeds.nextSeed();
        int seed2 = PayloadSeeds.nextSeed();
        return dispatch(seed1, PayloadSeeds.nextSeed(), -987287230, args, seed2, 987287231,
                PayloadSeeds.nextSeed());
    }
}
