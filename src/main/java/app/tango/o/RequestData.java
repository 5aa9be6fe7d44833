/*
 * Holds one request description (URL, header map, a RequestKind and an optional string) and sends
 * both factories, equals and hashCode through the single static dispatch method. Each public entry
 * packs its arguments into an Object array, draws four values from JsonArrayBuilder.nextSeed, adds
 * two fixed constants of its own and lets dispatch derive the selector that picks the branch. The
 * static ints counter and stateCode are shared by all instances and rewritten on almost every
 * path. They hold no request data.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.net.URL;
import java.util.Map;

public final class RequestData {
    /**
     * Shared across every instance and thread with no locking; each update keeps it in the range 0
     * to 127 when it starts non-negative.
     */
    private static int counter = 1;
    private static int stateCode;

    /**
     * Empty for requests made by the two-argument factory; holds the extra string for the
     * three-argument one.
     */
    final OptionalValue<String> connectionCheck;
    final Map<String, String> headers;
    public final RequestKind message;
    final URL url;

    /**
     * Expects argArray as {this, other}; the result is boxed as Boolean so dispatch can return it
     * as Object.
     */
    private static Object equalsImpl(Object[] argArray) {
        boolean result = false;
        RequestData request = (RequestData) argArray[0];
        Object obj = argArray[1];
        int current = counter;
        int doubled = (current | 0x2b) << 1;
        int negated = -(current & ~0x2b | ~current & 0x2b);
        // The add-and-shift steps reduce to (counter + 43) % 128.
        int state = (((doubled | negated) << 1) - (doubled ^ negated)) % 128;
        stateCode = state;
        // Same reference is equal at once, without touching the fields.
        if (request == obj) {
            current += 33;
            stateCode = current % 128;
            return Boolean.TRUE;
        }
        if (obj != null) {
            counter = ((state ^ 0x14) + ((state & 0x14) << 1) - 1) % 128;
            // Exact class match, so a null or any other type falls through to false at the bottom.
            if (request.getClass() == obj.getClass()) {
                RequestData other = (RequestData) obj;
                if (request.url.equals(other.url)) {
                    // The header maps are compared by Map.equals, so entry order does not matter
                    // for the usual map types.
                    if (!request.headers.equals(other.headers)) {
                        counter = (stateCode + 53) % 128;
                        return false;
                    }
                    // The kind is compared by reference, which is enough for enum constants.
                    if (request.message != other.message) {
                        int value = counter;
                        int sum = (value & 0x53) + (value | 0x53);
                        stateCode = sum % 128;
                        return result;
                    }
                    // connectionCheck is the last field tested; its own equals decides the result
                    // once URL, headers and kind all match.
                    boolean equals = request.connectionCheck.equals(other.connectionCheck);
                    int value = stateCode;
                    int xor = value ^ 0x35;
                    int shifted = (value & 0x35 | xor) << 1;
                    int negXor = -xor;
                    counter = ((shifted ^ negXor) + ((shifted & negXor) << 1)) % 128;
                    return equals;
                }
                int sum = stateCode + 9;
                counter = sum % 128;
                if (sum % 2 == 0) {
                    int quotient = 43 / 0;
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
        }
        counter = (stateCode + 99) % 128;
        return Boolean.FALSE;
    }

    /**
     * Every branch casts args by position, so the derived selector has to land on the branch that
     * fits the caller's array layout; each caller supplies its own pair of keyLow and keyHigh
     * constants for this.
     */
    public static Object dispatch(int seed, int mask, Object[] args, int offset, int keyLow, int keyHigh, int jitter) {
        int notBoth = ~keyHigh | ~offset;
        int combined = ~(~keyLow | keyHigh) | ~(keyHigh | offset) | ~(notBoth | keyLow);
        int mixed = ~notBoth | keyLow;
        int neither = ~(offset | keyLow);
        int partial = a_2.a(jitter, 1247522396, -417414852 * seed + (keyLow + keyHigh + mask));
        // The selector picks the operation: 1 default factory, 2 factory with a value, 3 equals, otherwise hashCode.
        int selector = a_2.c(partial, -839712768,
                jitter * -288057996 + (seed * -953474796 + (mask * 184509739
                + (neither * 996 + (mixed * 1992 + (combined * -996 + (keyHigh * 184508743 + (keyLow * 184508743 - 476012450))))))),
                1709113344,
                -430374912 * partial + (-953155584 * jitter + (-2135949312 * seed + (-2045509632 * mask + (-825712212 * neither
                + (-1651424424 * mixed + (825712212 * combined + (-1219797419 * keyHigh + (keyLow * -1219797419 + 1526988800)))))))));
        // Nested tests give branch order 1, 2, 3 and then hashCode for any other value.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    RequestData request = (RequestData) args[0];
                    int current = counter;
                    int sum = (current & 0x60) + (current | 0x60);
                    stateCode = (~sum + (sum << 1)) % 128;
                    // The hash arithmetic below reduces to ((url * 31 + headers) * 31 + kind) * 31
                    // + connectionCheck, all in int with wrap-around. For example, hashes 1, 2, 3
                    // and 4 give ((31 + 2) * 31 + 3) * 31 + 4 = 31810.
                    int urlTerm = request.url.hashCode() * 31;
                    int headersHash = request.headers.hashCode();
                    int doubledOr = (urlTerm ^ headersHash | urlTerm & headersHash) << 1;
                    int negatedXor = -(~urlTerm & headersHash | ~headersHash & urlTerm);
                    int headersTerm = ((doubledOr ^ negatedXor) + ((negatedXor & doubledOr) << 1)) * 31;
                    int messageHash = request.message.hashCode();
                    int xorPart = headersTerm ^ messageHash;
                    int carry = (messageHash & headersTerm) << 1;
                    int messageSum = (xorPart & carry) + (carry | xorPart);
                    int messageTerm = messageSum * 31;
                    int connectionHash = request.connectionCheck.hashCode();
                    // The noise value cancels out in the terms below: (~noise | h) plus (~h &
                    // noise) always equals h + ~h, which is -1. So the hash does not depend on it.
                    int noise = JsonArrayBuilder.nextSeed();
                    int scaledHash = connectionHash * -494;
                    int scaledSum = -(-(messageSum * -15314));
                    int scaledXor = scaledHash ^ scaledSum;
                    int scaledCarry = (scaledSum & scaledHash | scaledXor) << 1;
                    int negScaledXor = -scaledXor;
                    int scaledTotal = (scaledCarry ^ negScaledXor) + ((scaledCarry & negScaledXor) << 1);
                    int unionBits = connectionHash | messageTerm;
                    int invertedUnion = ((unionBits | ~unionBits) & ~unionBits) * -495;
                    int lowBits = scaledTotal & invertedUnion;
                    int highBits = invertedUnion | scaledTotal;
                    int firstTotal = ((lowBits | highBits) << 1) - (highBits ^ lowBits);
                    int invertedNoise = ~noise;
                    int fullMask = noise | ~noise;
                    int maskedNoise = invertedNoise & fullMask;
                    int noiseTerm = -(-((maskedNoise & connectionHash | connectionHash ^ maskedNoise) * 495));
                    int commonBits = firstTotal & noiseTerm;
                    int shiftedBits = (firstTotal ^ noiseTerm | commonBits) << 1;
                    int negatedDiff = -((noiseTerm | firstTotal) & ~commonBits);
                    int secondTotal = (shiftedBits & negatedDiff) + (negatedDiff | shiftedBits);
                    int invertedHash = ~connectionHash & (~connectionHash | connectionHash);
                    int invertedTerm = ~messageTerm;
                    int bothInverted = invertedHash & invertedTerm;
                    int eitherInverted = (invertedTerm | invertedHash) & ~bothInverted;
                    int neitherInverted = ~(eitherInverted & bothInverted | eitherInverted ^ bothInverted);
                    int noiseMask = invertedNoise & fullMask;
                    int hashNoise = noiseMask & connectionHash;
                    int outsideBits = ~((connectionHash | noiseMask) & ~hashNoise | hashNoise);
                    int outsideXor = neitherInverted ^ outsideBits;
                    int outsideAnd = outsideBits & neitherInverted;
                    int finalTerm = -(-((outsideAnd & outsideXor | outsideXor ^ outsideAnd) * 495));
                    int finalCarry = (secondTotal | finalTerm) << 1;
                    int finalDiff = -(finalTerm & ~secondTotal | ~finalTerm & secondTotal);
                    // These two draws only advance the seed source; their values are discarded.
                    JsonArrayBuilder.nextSeed();
                    JsonArrayBuilder.nextSeed();
                    // Autoboxed to Integer, which hashCode unboxes.
                    return (finalCarry & finalDiff) + (finalDiff | finalCarry);
                }
                return equalsImpl(args);
            }
            // Expects {URL, Map, String}; the string is wrapped with OptionalValue.of and the kind
            // is WITH_PAYLOAD.
            URL url = (URL) args[0];
            Map map = (Map) args[1];
            String str = (String) args[2];
            RequestData request = new RequestData(url, map, RequestKind.WITH_PAYLOAD, OptionalValue.of(str));
            int current = stateCode;
            int sum = (current & 0x72) + (current | 0x72);
            counter = (~sum + (sum << 1)) % 128;
            return request;
        }
        return createDefault(args);
    }

    /**
     * Builds a request whose kind is WITHOUT_PAYLOAD and whose connectionCheck is empty.
     */
    public static RequestData create(URL url, Map<String, String> map) {
        Object[] objArr = {url, map};
        int offset = JsonArrayBuilder.nextSeed();
        int mask = JsonArrayBuilder.nextSeed();
        return (RequestData) dispatch(JsonArrayBuilder.nextSeed(), mask, objArr, offset, -380364405, 380364406, JsonArrayBuilder.nextSeed());
    }

    /**
     * Expects {URL, Map}; the counterpart of the three-argument branch in dispatch.
     */
    private static Object createDefault(Object[] args) {
        URL url = (URL) args[0];
        Map map = (Map) args[1];
        RequestData request = new RequestData(url, map, RequestKind.WITHOUT_PAYLOAD, OptionalValue.empty());
        int current = counter;
        int sum = ((current | 0xf) << 1) - (current ^ 0xf);
        stateCode = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return request;
    }

    /**
     * Stores the caller's map reference unchanged, so later changes to that map also change equals
     * and hashCode.
     */
    private RequestData(URL url, Map<String, String> map, RequestKind kind, OptionalValue<String> connectionCheck) {
        this.url = url;
        this.headers = map;
        this.message = kind;
        this.connectionCheck = connectionCheck;
    }

    /**
     * Builds a WITH_PAYLOAD request carrying str as its connectionCheck value.
     */
    public static RequestData create(URL url, Map<String, String> map, String str) {
        Object[] objArr = {url, map, str};
        int offset = JsonArrayBuilder.nextSeed();
        int mask = JsonArrayBuilder.nextSeed();
        return (RequestData) dispatch(JsonArrayBuilder.nextSeed(), mask, objArr, offset, 102469629, -102469627, JsonArrayBuilder.nextSeed());
    }

    @Override
    public final boolean equals(Object obj) {
        Object[] objArr = {this, obj};
        int offset = JsonArrayBuilder.nextSeed();
        int mask = JsonArrayBuilder.nextSeed();
        // The dispatch result must be a Boolean here, or the cast throws ClassCastException.
        return ((Boolean) dispatch(JsonArrayBuilder.nextSeed(), mask, objArr, offset, 1780919613, -1780919610, JsonArrayBuilder.nextSeed())).booleanValue();
    }

    @Override
    public final int hashCode() {
        Object[] objArr = {this};
        int offset = JsonArrayBuilder.nextSeed();
        int mask = JsonArrayBuilder.nextSeed();
        // Passes a one-element array; dispatch reads only args[0] on this path.
        return ((Integer) dispatch(JsonArrayBuilder.nextSeed(), mask, objArr, offset, -1731924395, 1731924395, JsonArrayBuilder.nextSeed())).intValue();
    }
}
