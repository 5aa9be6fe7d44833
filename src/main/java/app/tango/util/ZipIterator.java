/*
 * Walks two iterators in lockstep, giving one ElementPair per step built from the next element of
 * each, and reports more elements only while both still have one. The public hasNext, next and
 * remove, plus zip and pairNext, each pack their arguments into an Object array, draw four
 * DispatchNoise values and call dispatch with a fixed pair of opcode constants. dispatch mixes
 * those inputs through a_2 into a selector that picks one private static handler. Each handler
 * reads one of the static flowState and flowSeed counters and writes the other modulo 128, so that
 * state is shared by every instance.
 */
package app.tango.util;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Iterator;

public final class ZipIterator<E1, E2> implements Iterator {

    // Opaque control-flow counters.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Holds the last value fetched by nextValue; between refreshes it is returned unchanged.
     */
    public static int cachedValue;
    /**
     * Counts nextValue calls and decides when cachedValue is refreshed.
     */
    public static int counter;
    /**
     * Left source; each step advances, queries or removes from it before the right source.
     */
    private final Iterator<E1> first;
    private final Iterator<E2> second;

    /**
     * Private, so instances are only built by createIterator, which zip reaches through dispatch.
     */
    private ZipIterator(Iterator<E1> iterator1, Iterator<E2> iterator2) {
        this.first = iterator1;
        this.second = iterator2;
    }

    /**
     * The fourth DispatchNoise value is evaluated inside the call, after noiseLow, noiseHigh and
     * salt, and becomes the key argument; reordering these calls changes which value lands in
     * which parameter.
     */
    public static <E1, E2> Iterator<ElementPair<E1, E2>> zip(Iterator<E1> iterator1, Iterator<E2> iterator2) {
        Object[] args = {iterator1, iterator2};
        int noiseLow = DispatchNoise.next();
        int noiseHigh = DispatchNoise.next();
        int salt = DispatchNoise.next();
        return (Iterator<ElementPair<E1, E2>>) dispatch(
                DispatchNoise.next(),
                salt,
                -1340967869,
                args,
                noiseLow,
                noiseHigh,
                1340967873
        );
    }

    /**
     * The selector is computed by a_2.c from `mixed` and two weighted sums of every input. Results
     * 1 to 4 pick getNext, removeFromBoth, hasNextBoth and createIterator, and any other value
     * falls through to nextPair. So a changed constant at any call site can silently route to a
     * different handler.
     */
    public static Object dispatch(
            int key,
            int salt,
            int opcodeBase,
            Object[] args,
            int noiseLow,
            int noiseHigh,
            int opcodeOffset
    ) {
        /*
         Decodes the obfuscated opcode and routes to the matching handler.
         */
        int notBase = ~opcodeBase;
        // These bitwise terms of noiseLow, opcodeBase and opcodeOffset enter the selector sum with
        // weights 937, -937 and 937, and with matching opposite weights in its last argument.
        int notLowOrNotBase = ~noiseLow | notBase;
        int highTerm = ~opcodeOffset | ~notLowOrNotBase;
        int lowOrNotBase = noiseLow | notBase;
        int lowTerm = ~(notLowOrNotBase | opcodeOffset);
        int mixed = a_2.a(key, -1519595880, 1075552530 * salt + (opcodeBase + opcodeOffset + noiseHigh));
        int selector =
                a_2.c(mixed, -1244921856,
                        key * -1855850104 + (salt * 1710852742 + (noiseHigh * 251837547
                        + (lowTerm * 937 + (lowOrNotBase * -937 + (highTerm * 937 + (opcodeOffset * 251838484 + (opcodeBase * 251836610 + 257048825))))))),
                        -1300496384,
                        1415839744 * mixed + (1111490560 * key + (-189792256 * salt + (-1583874048 * noiseHigh + (-533101253 * lowTerm
                        + (533101253 * lowOrNotBase + (highTerm * -533101253 + (-2116975300 * opcodeOffset + (-1050772794 * opcodeBase - 1639710720)))))))));
        // args is forwarded unchanged, so each handler must get the array layout it casts: two
        // Iterators for createIterator, a single ZipIterator for the rest.
        switch (selector) {
            case 1:
                return getNext(args);
            case 2:
                return removeFromBoth(args);
            case 3:
                return hasNextBoth(args);
            case 4:
                return createIterator(args);
            default:
                return nextPair(args);
        }
    }


    /**
     * Uses the same opcode pair as getNext's inner dispatch and returns the resulting pair cast to
     * ElementPair.
     */
    private ElementPair<E1, E2> pairNext() {
        Object[] args = {this};
        int noiseLow = DispatchNoise.next();
        int noiseHigh = DispatchNoise.next();
        int salt = DispatchNoise.next();
        return (ElementPair<E1, E2>) dispatch(
                DispatchNoise.next(),
                salt,
                616493328,
                args,
                noiseLow,
                noiseHigh,
                -616493328
        );
    }

    /**
     * The first call (counter 0) and every 5,069,510th call after it re-read the process start
     * time. The long is narrowed to int, which keeps its low 32 bits.
     */
    public static int nextValue() {
        int v = counter;
        boolean isCacheExpired = (v % 5_069_510) == 0;
        counter = v + 1;

        if (!isCacheExpired) {
            return cachedValue;
        }

        return cachedValue = (int) android.os.Process.getStartElapsedRealtime();
    }

    /**
     * Throws ClassCastException if either array slot is not an Iterator; the iterators are stored
     * as given, so the zip shares them with the caller.
     */
    private static Object createIterator(Object[] objectList) {
        Iterator iterator1 = (Iterator) objectList[0];
        Iterator iterator2 = (Iterator) objectList[1];
        ZipIterator params = new ZipIterator<>(iterator1, iterator2);
        int seed = flowSeed;
        int xored = seed & ~0x33 | ~seed & 0x33;
        int carry = (seed & 0x33) << 1;
        // The xor-plus-carry form equals seed + 0x33; with flowSeed 1 the sum is 52, which is
        // even, so the new iterator is returned and flowState becomes 52.
        int sum = ((xored | carry) << 1) - (carry ^ xored);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return params;
    }

    private static Object removeFromBoth(Object[] objectList) {
        ZipIterator params = (ZipIterator) objectList[0];
        int state = flowState;
        // (state & 0x11) + (state | 0x11) equals state + 17; from flowState 52 this gives 69,
        // which is odd and takes the lower path.
        int sum = (state & 0x11) + (state | 0x11);
        flowSeed = sum % 128;
        if (sum % 2 == 0) {
            params.first.remove();
            params.second.remove();
            throw null;
        }
        // First is removed before second; if first.remove() throws, second keeps its element and
        // the two sources fall out of step.
        params.first.remove();
        params.second.remove();
        return null;
    }

    /*
     Builds a pair from the next element of each iterator.
     */
    private static Object nextPair(Object[] objectList) {
        ZipIterator instList = (ZipIterator) objectList[0];
        int state = flowState;
        // Equals state + 0x47, so flowState 52 yields 123 and flowSeed 123.
        int sum = (state & 0x47) + (state | 0x47);
        flowSeed = sum % 128;
        if (sum % 2 != 0) {
            // Java evaluates the array elements left to right, so if first.next() throws, second
            // is not advanced.
            Object[] newParams = new Object[]{
                    instList.first.next(),
                    instList.second.next()};
            // The values are fetched as leading, middle, trailing but passed as leading, trailing,
            // middle, with the fourth fetch evaluated inside the call; keep both orders when
            // editing.
            int leading = PairNoise.next();
            int middle = PairNoise.next();
            int trailing = PairNoise.next();
            return
                    (ElementPair) ElementPair.dispatch(
                            PairNoise.next(),
                            newParams,
                            leading,
                            trailing,
                            middle,
                            -148684418,
                            148684420
                    );
        }
        Object[] newParams = new Object[]{
                instList.first.next(),
                instList.second.next()};
        int leading = PairNoise.next();
        int middle = PairNoise.next();
        int trailing = PairNoise.next();
        ElementPair result =
                (ElementPair) ElementPair.dispatch(
                        PairNoise.next(),
                        newParams,
                        leading,
                        trailing,
                        middle,
                        -148684418,
                        148684420
                );
        throw null;
    }

    private static Object hasNextBoth(Object[] objectList) {
        ZipIterator params = (ZipIterator) objectList[0];
        int state = flowState;
        int xored = state ^ 0x75;
        int carry = (state & 0x75) << 1;
        // Another add-by-carry form: the sum is state + 0x75, so flowState 0 gives 117, which is
        // odd and takes the else branch.
        int sum = (xored ^ carry) + ((carry & xored) << 1);
        flowSeed = sum % 128;
        checkBoth:
        {
            if (sum % 2 == 0) {
                boolean hasNextOfFirst = params.first.hasNext();
                int returnValue = 70 / 0;
                if (!hasNextOfFirst) {
                    break checkBoth;
                }
            } else if (!params.first.hasNext()) {
                break checkBoth;
            }
            // Only reached once first has an element, so TRUE means both sources can still supply
            // a pair.
            if (params.second.hasNext()) {
                // flowSeed + 9, mirroring the update in getNext.
                int nextSum = flowSeed + 9;
                flowState = nextSum % 128;
                if (nextSum % 2 != 0) {
                    throw null;
                }
                return Boolean.TRUE;
            }
        }
        // Opaque predicate over two dispatch noise values.
        int noise = DispatchNoise.next();
        int firstAnd = 0xe7b3ecd3 & noise;
        int firstXor = ~firstAnd & (0xe7b3ecd3 | noise);
        int firstNor = ~(firstXor & firstAnd | firstXor ^ firstAnd);
        int secondAnd = 0x2fb7912a & firstNor;
        int secondXor = (firstNor | 0x2fb7912a) & ~secondAnd;
        int secondScaled = -(-((secondXor & secondAnd | secondXor ^ secondAnd) * -465));
        int secondOffset = (0xa8c8b43d ^ secondScaled) + ((secondScaled & 0xa8c8b43d) << 1);
        int thirdAnd = 0x2fb7912a & noise;
        int thirdXor = ~thirdAnd & (0x2fb7912a | noise);
        int thirdOr = thirdAnd & thirdXor | thirdXor ^ thirdAnd;
        int thirdScaled = ((thirdOr | ~thirdOr) & ~thirdOr | 0xe7b3ecd3) * 930;
        int leftPartial = (secondOffset & thirdScaled) + (thirdScaled | secondOffset);
        int fourthOr = noise ^ 0xe7b3ecd3 | firstAnd;
        int fourthScaled = -~-(-((fourthOr & 0x2fb7912a | fourthOr ^ 0x2fb7912a) * 465));
        int leftSide = ((leftPartial | fourthScaled) << 1) - (fourthScaled ^ leftPartial) - 1;
        // A second, separate noise value feeds the right-hand side of the comparison.
        int otherNoise = DispatchNoise.next();
        int invertedNoise = ~otherNoise;
        int fifthXor = ~invertedNoise & 0xd773a2c2 | 0x288c5d3d & invertedNoise;
        int fifthAnd = 0xd773a2c2 & invertedNoise;
        int fifthNor = ~(fifthXor & fifthAnd | fifthXor ^ fifthAnd);
        int sixthAnd = fifthNor & 0x28801d39;
        int sixthScaled = ((fifthNor | 0x28801d39) & ~sixthAnd | sixthAnd) * 98;
        int sixthOffset = (0xedca6cab & sixthScaled) + (sixthScaled | 0xedca6cab);
        int seventhAnd = 0xfe801ffb & invertedNoise;
        int seventhXor = (invertedNoise | 0xfe801ffb) & ~seventhAnd;
        int seventhNor = ~(seventhXor & seventhAnd | seventhXor ^ seventhAnd);
        int eighthAnd = 0xd773a2c2 & seventhNor;
        int eighthXor = (seventhNor | 0xd773a2c2) & ~eighthAnd;
        int eighthOr = eighthXor & eighthAnd | eighthXor ^ eighthAnd;
        int ninthAnd = 0x17fe004 & otherNoise;
        int ninthXor = (0x17fe004 | otherNoise) & ~ninthAnd;
        int ninthNor = ~(ninthXor & ninthAnd | ninthXor ^ ninthAnd);
        int tenthAnd = eighthOr & ninthNor;
        int tenthXor = (eighthOr | ninthNor) & ~tenthAnd;
        int tenthScaled = (tenthXor & tenthAnd | tenthXor ^ tenthAnd) * -49;
        int rightPartial = (sixthOffset & tenthScaled) + (tenthScaled | sixthOffset);
        int eleventhXor = 0xd773a2c2 ^ otherNoise;
        int eleventhAnd = otherNoise & 0xd773a2c2;
        int eleventhNor = ~(eleventhAnd & eleventhXor | eleventhXor ^ eleventhAnd);
        int twelfthAnd = eleventhNor & 0xd60002c2;
        int twelfthXor = (eleventhNor | 0xd60002c2) & ~twelfthAnd;
        int twelfthScaled = (twelfthXor & twelfthAnd | twelfthXor ^ twelfthAnd) * 49;
        int rightAnd = rightPartial & twelfthScaled;
        if (leftSide > rightAnd - ~(twelfthScaled ^ rightPartial | rightAnd) - 1) {
            throw null;
        }
        return Boolean.FALSE;
    }

    private static Object getNext(Object[] objectList) {
        // Repacks only the ZipIterator so the inner dispatch sees the one-element layout nextPair
        // expects.
        Object[] forwarded = {(ZipIterator) objectList[0]};
        int seed = flowSeed;
        // Equals flowSeed + 9, written before the inner dispatch, whose handler reads flowState.
        flowState = ((seed & 9) + (seed | 9)) % 128;
        int noiseLow = DispatchNoise.next();
        int noiseHigh = DispatchNoise.next();
        int salt = DispatchNoise.next();
        ElementPair result = (ElementPair) dispatch(
                DispatchNoise.next(),
                salt,
                616493328,
                forwarded,
                noiseLow,
                noiseHigh,
                -616493328
        );
        int nextSeed = flowSeed;
        // Equals flowSeed + 0x27; flowSeed is the value the inner handler just wrote.
        int sum = (nextSeed & 0x27) + (nextSeed | 0x27);
        flowState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * The dispatch result is unboxed to boolean, so a null result would raise NullPointerException
     * here.
     */
    @Override
    public final boolean hasNext() {
        Object[] args = {this};
        int noiseLow = DispatchNoise.next();
        int noiseHigh = DispatchNoise.next();
        int salt = DispatchNoise.next();
        return
                (boolean) dispatch(
                        DispatchNoise.next(),
                        salt,
                        30954819,
                        args,
                        noiseLow,
                        noiseHigh,
                        -30954816
                );
    }

    /**
     * Returns a raw Object because the class implements the raw Iterator type; callers must cast
     * to ElementPair themselves.
     */
    @Override
    public final Object next() {
        Object[] args = {this};
        int noiseLow = DispatchNoise.next();
        int noiseHigh = DispatchNoise.next();
        int salt = DispatchNoise.next();
        return
                dispatch(
                        DispatchNoise.next(),
                        salt,
                        -279242289,
                        args,
                        noiseLow,
                        noiseHigh,
                        279242290
                );
    }

    /**
     * Removes from both sources through dispatch; any UnsupportedOperationException or
     * IllegalStateException from the underlying iterators propagates to the caller.
     */
    @Override
    public final void remove() {
        Object[] args = {this};
        int noiseLow = DispatchNoise.next();
        int noiseHigh = DispatchNoise.next();
        int salt = DispatchNoise.next();
        dispatch(
                DispatchNoise.next(),
                salt,
                -1851962139,
                args,
                noiseLow,
                noiseHigh,
                1851962141
        );
    }
}
