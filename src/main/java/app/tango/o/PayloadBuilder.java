/*
 * Turns a PayloadSource into a JSONArray, and also exposes key lookup for KeyedItem values and a
 * mapping over iterables. The public entry points build, keyOf and wrapItems each pack their
 * argument into an array and call dispatch with PayloadSeed values and a fixed constant pair;
 * dispatch mixes them and runs one of three routes. The build route threads one JsonArrayBuilder
 * through a chain of dispatch calls, each taking the builder returned by the previous step, and
 * ends by turning it into a JSONArray. The static stateFlag and stateToken are rewritten along the
 * way with fixed offsets modulo 128.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;

public final class PayloadBuilder {
    /**
     * stateFlag is written by every route; stateToken is read by every route but only rewritten by
     * the mapping route.
     */
    private static int stateFlag = 1;
    private static int stateToken = 0;

    private static String computeKey(KeyedItem item) {
        Object[] args = {item};
        // The result is cast to String, so 1325446456 and -1325446454 must lead dispatch to
        // readKey.
        int seed = PayloadSeed.nextSeed();
        return (String) dispatch(PayloadSeed.nextSeed(), seed, 1325446456, args,
                PayloadSeed.nextSeed(), PayloadSeed.nextSeed(), -1325446454);
    }

    // Routes to the payload assembly, the key lookup or the item mapping, depending on the mixed arguments.
    public static Object dispatch(int i, int i1, int i2, Object[] args, int i3, int i4, int i5) {
        int i6 = ~i1;
        int i7 = ~(~i2 | i5) | ~(i6 | i5);
        int i8 = ~i5;
        int i9 = ~(i8 | i2);
        int i10 = ~(i6 | i2) | (~(i8 | i6) | i9);
        int i11 = ~(i1 | i8) | i9;
        int a = a_2.a(i4, -2046201414, 1039959776 * i3 + (i2 + i5 + i));
        int c = a_2.c(a, 645267456,
                406493490 * i4 + (817356128 * i3 + (868239597 * i
                + (i11 * 659 + (i10 * 659 + (i7 * -659 + (i5 * 868238279 + (i2 * 868240256 - 1765242424))))))),
                681705472,
                529399808 * a + (-406847488 * i4 + (-201326592 * i3 + (-1788870656 * i + (2146011519 * i11
                + (i10 * 2146011519 + (-2146011519 * i7 + (-1785926397 * i5 + (357140864 * i2 - 8388608)))))))));
        // c equal to 1 runs the payload assembly, 2 runs readKey, and any other value maps the
        // iterable in args[0].
        if (c != 1) {
            if (c != 2) {
                Iterable iterable = (Iterable) args[0];
                int token = stateToken;
                // i12 + i13 works out to stateToken + 39, stored modulo 128 as stateFlag; from the
                // initial stateToken 0 that is 39.
                int i12 = (token ^ 0x27 | token & 0x27) << 1;
                int i13 = -(~token & 0x27 | token & ~0x27);
                stateFlag = ((i12 ^ i13) + ((i13 & i12) << 1)) % 128;
                // The iterable is handed to IterableMapper.map with IndexedFunction(25) and
                // whatever comes back is returned; no element is read here.
                Iterable mapped = IterableMapper.map(new IndexedFunction(25), iterable);
                int i14 = stateFlag;
                stateToken = a_2.D(i14 & ~0x1b | ~i14 & 0x1b, ~((i14 & 0x1b) << 1), 1, 128);
                return mapped;
            }
            return readKey(args);
        }
        // Each array carries one step's arguments and is named for the value that step adds; where
        // a builder is passed it sits in slot 0 and is the result of the previous step, so the
        // arrays fill in the order the steps run.
        Object[] buildArgs = new Object[1];
        Object[] attributesArgs = new Object[2];
        Object[] descriptorArgs = new Object[2];
        Object[] fourthTextArgs = new Object[2];
        Object[] secondLongArgs = new Object[2];
        Object[] firstLongArgs = new Object[2];
        Object[] thirdTextArgs = new Object[2];
        Object[] secondNumberArgs = new Object[2];
        Object[] itemsArgs = new Object[2];
        Object[] itemsListArgs = new Object[1];
        Object[] secondTextArgs = new Object[2];
        Object[] firstNumberArgs = new Object[2];
        Object[] firstTextArgs = new Object[2];
        Object[] entriesArrayArgs = new Object[2];
        Object[] entriesBuildArgs = new Object[1];
        Object[] entriesArgs = new Object[2];
        Object[] flagsArgs = new Object[2];
        Object[] flagsValueArgs = new Object[1];
        Object[] bit6Args = new Object[3];
        Object[] bit4Args = new Object[3];
        Object[] bit3Args = new Object[3];
        Object[] bit2Args = new Object[3];
        Object[] bit0Args = new Object[3];
        PayloadSource source = (PayloadSource) args[0];
        int token = stateToken;
        int i12 = (token ^ 0x32) + ((token & 0x32) << 1);
        // ~i12 + (i12 << 1) is i12 - 1, so stateFlag becomes (stateToken + 49) % 128; from
        // stateToken 0 that is 49.
        stateFlag = (~i12 + (i12 << 1)) % 128;
        // attributes is mapped up front but only unwrapped near the end, where an absent value
        // becomes null.
        OptionalValue attributes = source.attributes.map(new IndexedFunction(26));
        Object[] emptyArgs = new Object[0];
        int seed1 = ArraySeed.nextSeed();
        int seed2 = ArraySeed.nextSeed();
        // With no arguments and the pair -873688545/873688549, JsonArrayBuilder.dispatch returns a
        // fresh builder; the same pair starts the separate entries builder further down.
        JsonArrayBuilder builder = (JsonArrayBuilder) JsonArrayBuilder.dispatch(emptyArgs, -873688545, 873688549, seed1,
                ArraySeed.nextSeed(), seed2, ArraySeed.nextSeed());
        Object[] flagsNoArgs = new Object[0];
        int seed3 = JsonArrayBuilder.nextSeed();
        int seed4 = JsonArrayBuilder.nextSeed();
        int seed5 = JsonArrayBuilder.nextSeed();
        // A BitFlags.Builder is started and passed through five Builder.dispatch calls, each given
        // a mask and one source flag: 1 with flagBit0, 4 with flagBit2, 8 with flagBit3, 16 with
        // flagBit4 and 64 with flagBit6; masks 2 and 32 are not passed here.
        bit0Args[0] = (BitFlags.Builder) BitFlags.dispatch(JsonArrayBuilder.nextSeed(), seed5,
                seed3, seed4, 666244842, -666244841, flagsNoArgs);
        boolean bit0 = source.flagBit0;
        bit0Args[1] = 1;
        bit0Args[2] = bit0;
        int flagSeed = FlagSeed.nextSeed();
        int flagSeed1 = FlagSeed.nextSeed();
        bit2Args[0] = (BitFlags.Builder) BitFlags.Builder.dispatch(FlagSeed.nextSeed(),
                FlagSeed.nextSeed(), flagSeed1, flagSeed, bit0Args, 1251800887, -1251800887);
        boolean bit2 = source.flagBit2;
        bit2Args[1] = 4;
        bit2Args[2] = bit2;
        int flagSeed2 = FlagSeed.nextSeed();
        int flagSeed3 = FlagSeed.nextSeed();
        bit3Args[0] = (BitFlags.Builder) BitFlags.Builder.dispatch(FlagSeed.nextSeed(),
                FlagSeed.nextSeed(), flagSeed3, flagSeed2, bit2Args, 1251800887, -1251800887);
        boolean bit3 = source.flagBit3;
        bit3Args[1] = 8;
        bit3Args[2] = bit3;
        int flagSeed4 = FlagSeed.nextSeed();
        int flagSeed5 = FlagSeed.nextSeed();
        bit4Args[0] = (BitFlags.Builder) BitFlags.Builder.dispatch(FlagSeed.nextSeed(),
                FlagSeed.nextSeed(), flagSeed5, flagSeed4, bit3Args, 1251800887, -1251800887);
        boolean bit4 = source.flagBit4;
        bit4Args[1] = 16;
        bit4Args[2] = bit4;
        int flagSeed6 = FlagSeed.nextSeed();
        int flagSeed7 = FlagSeed.nextSeed();
        bit6Args[0] = (BitFlags.Builder) BitFlags.Builder.dispatch(FlagSeed.nextSeed(),
                FlagSeed.nextSeed(), flagSeed7, flagSeed6, bit4Args, 1251800887, -1251800887);
        boolean bit6 = source.flagBit6;
        bit6Args[1] = 64;
        bit6Args[2] = bit6;
        int flagSeed8 = FlagSeed.nextSeed();
        int flagSeed9 = FlagSeed.nextSeed();
        flagsValueArgs[0] = (BitFlags.Builder) BitFlags.Builder.dispatch(FlagSeed.nextSeed(),
                FlagSeed.nextSeed(), flagSeed9, flagSeed8, bit6Args, 1251800887, -1251800887);
        flagsArgs[0] = builder;
        int flagSeed10 = FlagSeed.nextSeed();
        int flagSeed11 = FlagSeed.nextSeed();
        // The closing Builder.dispatch uses a different constant pair and yields a BitFlags whose
        // value field goes to the main builder.
        flagsArgs[1] = ((BitFlags) BitFlags.Builder.dispatch(FlagSeed.nextSeed(),
                FlagSeed.nextSeed(), flagSeed11, flagSeed10, flagsValueArgs, -1559363196, 1559363197)).value;
        int seed6 = ArraySeed.nextSeed();
        int seed7 = ArraySeed.nextSeed();
        // The pair 1703622605/-1703622598 also carries firstNumber and secondNumber, so this step
        // takes the builder plus a number.
        JsonArrayBuilder flagBuilder = (JsonArrayBuilder) JsonArrayBuilder.dispatch(flagsArgs, 1703622605, -1703622598, seed6,
                ArraySeed.nextSeed(), seed7, ArraySeed.nextSeed());
        Object[] entriesNoArgs = new Object[0];
        int seed8 = ArraySeed.nextSeed();
        int seed9 = ArraySeed.nextSeed();
        // Entries are collected in their own builder: absent entries become an empty set, so this
        // step never receives null, and the result becomes a JSONArray before being nested in the
        // main builder.
        entriesArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(entriesNoArgs, -873688545, 873688549, seed8,
                ArraySeed.nextSeed(), seed9, ArraySeed.nextSeed());
        entriesArgs[1] = (Iterable) source.entries.map(new IndexedFunction(27))
                .orElse(Collections.EMPTY_SET);
        int seed10 = ArraySeed.nextSeed();
        int seed11 = ArraySeed.nextSeed();
        entriesBuildArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(entriesArgs, 1638392314, -1638392305, seed10,
                ArraySeed.nextSeed(), seed11, ArraySeed.nextSeed());
        entriesArrayArgs[0] = flagBuilder;
        int seed12 = ArraySeed.nextSeed();
        int seed13 = ArraySeed.nextSeed();
        // 902074790/-902074789 with a single builder returns a JSONArray; the same pair finishes
        // the whole payload at the end.
        entriesArrayArgs[1] = (JSONArray) JsonArrayBuilder.dispatch(entriesBuildArgs, 902074790, -902074789, seed12,
                ArraySeed.nextSeed(), seed13, ArraySeed.nextSeed());
        int seed14 = ArraySeed.nextSeed();
        int seed15 = ArraySeed.nextSeed();
        // From here the main builder receives, in order, the entries array, firstText,
        // firstNumber, secondText, the items array, secondNumber, thirdText, firstLong,
        // secondLong, fourthText, the descriptor string and attributes; each step's output is the
        // next step's input, so moving a step changes the order the builder sees values.
        firstTextArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(entriesArrayArgs, -1622344772, 1622344775, seed14,
                ArraySeed.nextSeed(), seed15, ArraySeed.nextSeed());
        // Absent optional fields are passed as null through orNull rather than skipped; every
        // string step uses the pair 1896927483/-1896927481.
        firstTextArgs[1] = (String) source.firstText.orNull();
        int seed16 = ArraySeed.nextSeed();
        int seed17 = ArraySeed.nextSeed();
        firstNumberArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(firstTextArgs, 1896927483, -1896927481, seed16,
                ArraySeed.nextSeed(), seed17, ArraySeed.nextSeed());
        firstNumberArgs[1] = source.firstNumber;
        int seed18 = ArraySeed.nextSeed();
        int seed19 = ArraySeed.nextSeed();
        secondTextArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(firstNumberArgs, 1703622605, -1703622598, seed18,
                ArraySeed.nextSeed(), seed19, ArraySeed.nextSeed());
        secondTextArgs[1] = (String) source.secondText.orNull();
        int seed20 = ArraySeed.nextSeed();
        int seed21 = ArraySeed.nextSeed();
        JsonArrayBuilder textBuilder = (JsonArrayBuilder) JsonArrayBuilder.dispatch(secondTextArgs, 1896927483, -1896927481, seed20,
                ArraySeed.nextSeed(), seed21, ArraySeed.nextSeed());
        itemsListArgs[0] = source.items;
        itemsArgs[0] = textBuilder;
        int listSeed1 = ListSeed.nextSeed();
        int listSeed2 = ListSeed.nextSeed();
        int listSeed3 = ListSeed.nextSeed();
        // JsonLists.dispatch turns source.items into a JSONArray, which is added with the same
        // constant pair as the entries array.
        itemsArgs[1] = (JSONArray) JsonLists.dispatch(ListSeed.nextSeed(), listSeed2, -41543914, itemsListArgs, listSeed3,
                listSeed1, 41543915);
        int seed22 = ArraySeed.nextSeed();
        int seed23 = ArraySeed.nextSeed();
        secondNumberArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(itemsArgs, -1622344772, 1622344775, seed22,
                ArraySeed.nextSeed(), seed23, ArraySeed.nextSeed());
        secondNumberArgs[1] = (Integer) source.secondNumber.orNull();
        int seed24 = ArraySeed.nextSeed();
        int seed25 = ArraySeed.nextSeed();
        thirdTextArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(secondNumberArgs, 1703622605, -1703622598, seed24,
                ArraySeed.nextSeed(), seed25, ArraySeed.nextSeed());
        thirdTextArgs[1] = (String) source.thirdText.orNull();
        int seed26 = ArraySeed.nextSeed();
        int seed27 = ArraySeed.nextSeed();
        firstLongArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(thirdTextArgs, 1896927483, -1896927481, seed26,
                ArraySeed.nextSeed(), seed27, ArraySeed.nextSeed());
        firstLongArgs[1] = (Long) source.firstLong.orNull();
        int seed28 = ArraySeed.nextSeed();
        int seed29 = ArraySeed.nextSeed();
        // -683716920/683716925 is the pair used for both Long fields.
        secondLongArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(firstLongArgs, -683716920, 683716925, seed28,
                ArraySeed.nextSeed(), seed29, ArraySeed.nextSeed());
        secondLongArgs[1] = (Long) source.secondLong.orNull();
        int seed30 = ArraySeed.nextSeed();
        int seed31 = ArraySeed.nextSeed();
        fourthTextArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(secondLongArgs, -683716920, 683716925, seed30,
                ArraySeed.nextSeed(), seed31, ArraySeed.nextSeed());
        fourthTextArgs[1] = (String) source.fourthText.orNull();
        int seed32 = ArraySeed.nextSeed();
        int seed33 = ArraySeed.nextSeed();
        descriptorArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(fourthTextArgs, 1896927483, -1896927481, seed32,
                ArraySeed.nextSeed(), seed33, ArraySeed.nextSeed());
        // descriptor goes through toString, so unlike the optional fields it must be non-null.
        descriptorArgs[1] = source.descriptor.toString();
        int seed34 = ArraySeed.nextSeed();
        int seed35 = ArraySeed.nextSeed();
        attributesArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(descriptorArgs, 1896927483, -1896927481, seed34,
                ArraySeed.nextSeed(), seed35, ArraySeed.nextSeed());
        attributesArgs[1] = (JSONObject) attributes.orNull();
        int seed36 = ArraySeed.nextSeed();
        int seed37 = ArraySeed.nextSeed();
        // 193150323/-193150315 adds the attributes JSONObject, or null when it is absent.
        buildArgs[0] = (JsonArrayBuilder) JsonArrayBuilder.dispatch(attributesArgs, 193150323, -193150315, seed36,
                ArraySeed.nextSeed(), seed37, ArraySeed.nextSeed());
        int seed38 = ArraySeed.nextSeed();
        int seed39 = ArraySeed.nextSeed();
        JSONArray array = (JSONArray) JsonArrayBuilder.dispatch(buildArgs, 902074790, -902074789, seed38,
                ArraySeed.nextSeed(), seed39, ArraySeed.nextSeed());
        int token2 = stateToken;
        int i16 = token2 & 0x67;
        // The shifted OR minus the XOR of token and 0x67 is their sum, so stateFlag becomes
        // (stateToken + 103) % 128.
        stateFlag = (((token2 ^ 0x67 | i16) << 1) - ((token2 | 0x67) & ~i16)) % 128;
        return array;
    }

    // Assembles the fields of the source into a JSON array.
    public static JSONArray build(PayloadSource source) {
        Object[] args = {source};
        int seed = PayloadSeed.nextSeed();
        // The result is cast to JSONArray, so 2074228051 and -2074228050 must select the assembly
        // route.
        return (JSONArray) dispatch(PayloadSeed.nextSeed(), seed, 2074228051, args,
                PayloadSeed.nextSeed(), PayloadSeed.nextSeed(), -2074228050);
    }

    private static Object readKey(Object[] args) {
        // The KeyedItem is held as a KeyedValue, so the returned key is the same field KeyedValue
        // uses for equals and hashCode.
        KeyedValue keyedValue = (KeyedItem) args[0];
        int token = stateToken;
        int i = token & 0x2d;
        // i1 is stateToken + 45 in bitwise form, stored modulo 128 as stateFlag; from stateToken 0
        // it is 45, odd, so the key is returned.
        int i1 = ((token | 0x2d) & ~i) + (i << 1);
        stateFlag = i1 % 128;
        int i2 = i1 % 2;
        String key = keyedValue.key;
        if (i2 == 0) {
            throw null;
        }
        return key;
    }

    private static Iterable wrap(Iterable iterable) {
        Object[] args = {iterable};
        int seed = PayloadSeed.nextSeed();
        // The result is cast to Iterable, so 896918480 and -896918480 must reach the mapping
        // route.
        return (Iterable) dispatch(PayloadSeed.nextSeed(), seed, 896918480, args,
                PayloadSeed.nextSeed(), PayloadSeed.nextSeed(), -896918480);
    }

    /**
     * Public form of computeKey; it only forwards the item.
     */
    public static String keyOf(KeyedItem item) {
        return computeKey(item);
    }

    /**
     * Public form of wrap; it only forwards the iterable.
     */
    public static Iterable wrapItems(Iterable iterable) {
        return wrap(iterable);
    }
}
