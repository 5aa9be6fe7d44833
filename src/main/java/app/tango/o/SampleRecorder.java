package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Collects float[] samples with nanosecond timestamps and reports the sample rate between the
 * first and the latest sample. step holds the first sample's time in seconds and start holds the
 * latest sample's time.
 */
public final class SampleRecorder {
    // Opaque counters updated on every call.
    private static int state = 1;
    private static int previousState;
    /**
     * Shared by all callers of nextValue() with no synchronization.
     */
    public static int callCount;
    public static int cachedValue;
    private float start;
    private float step;
    private final int capacity;
    private List<float[]> samples;

    /**
     * Replaces the list but leaves start and step unchanged. The next addSample sees an empty list
     * and sets step again.
     */
    private static Object initSamples(final Object[] args) {
        final SampleRecorder instance = (SampleRecorder) args[0];
        instance.samples = new ArrayList<>();
        int next = state + 117;
        previousState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    // Selects the operation from the mixed key arguments.
    public static Object dispatch(Object[] args, int saltHigh, int code, int codeComplement, int saltMid, int saltLow,
            int saltExtra) {
        int invComplement = ~codeComplement;
        int invCode = ~code;
        int mixedTerm = ~saltLow | invCode;
        int crossTerm = ~(saltLow | invCode);
        int folded = a_2.a(saltExtra, 1142003473, -714989572 * saltHigh + (code + codeComplement + saltMid));
        switch (a_2.c(folded, -451215360,
                saltExtra * 1202573125 + (saltHigh * 1387703340 + (saltMid * -1158906635
                + (crossTerm * 979 + (mixedTerm * -979 + (invComplement * 979 + (codeComplement * -1158905656 + (code * -1158907614 + 1427560840))))))),
                -310837248,
                -1882259456 * folded + (-1355808768 * saltExtra + (-1891631104 * saltHigh + (-1674575872 * saltMid + (-1483702105 * crossTerm
                + (1483702105 * mixedTerm + (invComplement * -1483702105 + (1136689320 * codeComplement + (-190873766 * code - 1983905792)))))))))) {
            case 1:
                return addSampleOp(args);
            case 2:
                return computeRatio(args);
            case 3:
                return capacityOf(args);
            case 4:
                return listOf(args);
            case 5:
                return stepOf(args);
            case 6:
                {
                    long longValue = ((Number) args[0]).longValue();
                    int current = previousState;
                    int overlap = current & 0x3b;
                    int doubled = (current ^ 0x3b | overlap) << 1;
                    int negated = -((current | 0x3b) & ~overlap);
                    int next = ((doubled | negated) << 1) - (negated ^ doubled);
                    state = next % 128;
                    int parity = next % 2;
                    // long to float keeps only 24 bits of mantissa. Nanosecond timestamps above
                    // 16,777,216 are rounded before dividing. Example: 2,500,000,000 ns / 1E9 =
                    // 2.5 s.
                    float nanos = longValue;
                    return parity == 0 ? nanos + 1E09F : nanos / 1E09F;
                }
            default:
                return initSamples(args);
        }
    }

    /**
     * args must hold {recorder, Number timestamp, float[] values}. The array is stored by
     * reference, so changes the caller makes later show up in getSamples().
     */
    private static Object addSampleOp(Object[] args) {
        final SampleRecorder recorder = (SampleRecorder) args[0];
        long longValue = ((Number) args[1]).longValue();
        float[] values = (float[]) args[2];
        int current = state;
        int next = (current & 0x59) + (current | 0x59);
        previousState = next % 128;
        // Only the first sample into an empty list sets step. After reset(), the next sample
        // becomes the new first.
        firstSample: {
            if (next % 2 != 0) {
                boolean empty = recorder.samples.isEmpty();
                int trap = 38 / 0;
                if (!empty) {
                    break firstSample;
                }
            } else if (!recorder.samples.isEmpty()) {
                break firstSample;
            }
            int previous = previousState;
            int overlap = previous & 0x75;
            int exclusive = (previous | 0x75) & ~overlap;
            int carry = overlap << 1;
            state = (((exclusive | carry) << 1) - (exclusive ^ carry)) % 128;
            Object[] timeArgs = {longValue};
            int saltLow = ValueUtils.opaqueInt();
            int saltMid = ValueUtils.opaqueInt();
            recorder.step = ((Float) dispatch(timeArgs, ValueUtils.opaqueInt(), 208188112, -208188106, saltMid,
                    saltLow, ValueUtils.opaqueInt())).floatValue();
            int latest = previousState;
            int shared = latest & 0x3d;
            state = (((latest | 0x3d) & ~shared) + (shared << 1)) % 128;
        }
        // Every sample, the first one included, moves start to its own timestamp. With a single
        // sample start equals step.
        recorder.samples.add(values);
        Object[] timeArgs = {longValue};
        int saltLow = ValueUtils.opaqueInt();
        int saltMid = ValueUtils.opaqueInt();
        recorder.start = ((Float) dispatch(timeArgs, ValueUtils.opaqueInt(), 208188112, -208188106, saltMid, saltLow,
                ValueUtils.opaqueInt())).floatValue();
        int previous = previousState;
        int overlap = previous & 0x25;
        int doubled = (previous ^ 0x25 | overlap) << 1;
        int negated = -((previous | 0x25) & ~overlap);
        state = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        return null;
    }

    /**
     * Rate is (count - 1) / (start - step), in samples per second. Example: 11 samples with the
     * first at 1.0 s and the latest at 3.0 s give 10 / 2.0 = 5.0.
     */
    private static Object computeRatio(final Object[] args) {
        final SampleRecorder instance = (SampleRecorder) args[0];
        int prior = previousState;
        int overlap = prior & 0x13;
        int combined = prior | 0x13;
        int next = (overlap ^ combined) + ((combined & overlap) << 1);
        state = next % 128;
        ratio: {
            float elapsed;
            if (next % 2 == 0) {
                elapsed = instance.start * instance.step;
                if (instance.samples.isEmpty()) {
                    break ratio;
                }
            } else {
                elapsed = instance.start - instance.step;
                if (instance.samples.isEmpty()) {
                    break ratio;
                }
            }
            int current = state;
            int sum = (current ^ 0x37) + ((current & 0x37) << 1);
            previousState = sum % 128;
            if (sum % 2 != 0 ? elapsed != 1.0 : elapsed != 0.0) {
                int size = instance.samples.size();
                // The numerator equals size - 1.
                float rate = (~size - ~(size << 1) - 1) / elapsed;
                int latest = state;
                int shared = latest & 0x43;
                int exclusive = (latest | 0x43) & ~shared;
                int carry = -(-(shared << 1));
                int result = (exclusive & carry) + (exclusive | carry);
                previousState = result % 128;
                if (result % 2 != 0) {
                    throw null;
                }
                return rate;
            }
        }
        // An empty list, or a zero span in the even branch, gives 0.0 instead of dividing by zero.
        // A single sample has a zero span.
        int current = state;
        int toggled = current & ~0x77 | ~current & 0x77;
        int carry = -(-((current & 0x77) << 1));
        previousState = (((toggled | carry) << 1) - (carry ^ toggled)) % 128;
        return 0.0F;
    }

    /**
     * capacity is only read here. addSample never compares against it.
     */
    private static Object capacityOf(final Object[] args) {
        final SampleRecorder instance = (SampleRecorder) args[0];
        int current = state;
        int next = ((current | 0x40) << 1) - (current ^ 0x40) - 1;
        previousState = next % 128;
        int parity = next % 2;
        int capacity = instance.capacity;
        if (parity != 0) {
            throw null;
        }
        return capacity;
    }

    public final float getStart() {
        Object[] args = {this};
        int saltLow = ValueUtils.opaqueInt();
        int saltMid = ValueUtils.opaqueInt();
        return ((Float) dispatch(args, ValueUtils.opaqueInt(), -1720775150, 1720775152, saltMid, saltLow,
                ValueUtils.opaqueInt())).floatValue();
    }

    public final int getCount() {
        Object[] args = {this};
        int saltLow = ValueUtils.opaqueInt();
        int saltMid = ValueUtils.opaqueInt();
        return ((Integer) dispatch(args, ValueUtils.opaqueInt(), 1326794896, -1326794893, saltMid, saltLow,
                ValueUtils.opaqueInt())).intValue();
    }

    /**
     * Returns the live list, not a copy. Changes made through it alter later rate results.
     */
    private static Object listOf(final Object[] args) {
        final SampleRecorder instance = (SampleRecorder) args[0];
        int current = state;
        int overlap = current & 0x13;
        int exclusive = (current | 0x13) & ~overlap;
        int carry = overlap << 1;
        int next = (exclusive ^ carry) + ((exclusive & carry) << 1);
        previousState = next % 128;
        int parity = next % 2;
        List list = instance.samples;
        if (parity != 0) {
            throw null;
        }
        return list;
    }

    public final float step() {
        Object[] args = {this};
        int saltLow = ValueUtils.opaqueInt();
        int saltMid = ValueUtils.opaqueInt();
        return ((Float) dispatch(args, ValueUtils.opaqueInt(), 1108525267, -1108525262, saltMid, saltLow,
                ValueUtils.opaqueInt())).floatValue();
    }

    private static float floatOf(long timestamp) {
        Object[] args = {timestamp};
        int saltLow = ValueUtils.opaqueInt();
        int saltMid = ValueUtils.opaqueInt();
        return ((Float) dispatch(args, ValueUtils.opaqueInt(), 208188112, -208188106, saltMid, saltLow,
                ValueUtils.opaqueInt())).floatValue();
    }

    public final void addSample(long timestamp, float[] values) {
        Object[] args = {this, timestamp, values};
        int saltLow = ValueUtils.opaqueInt();
        int saltMid = ValueUtils.opaqueInt();
        dispatch(args, ValueUtils.opaqueInt(), -794372565, 794372566, saltMid, saltLow,
                ValueUtils.opaqueInt());
    }

    public final List<float[]> getSamples() {
        Object[] args = {this};
        int saltLow = ValueUtils.opaqueInt();
        int saltMid = ValueUtils.opaqueInt();
        return (List) dispatch(args, ValueUtils.opaqueInt(), -1650276712, 1650276716, saltMid, saltLow,
                ValueUtils.opaqueInt());
    }

    public final void reset() {
        Object[] args = {this};
        int saltLow = ValueUtils.opaqueInt();
        int saltMid = ValueUtils.opaqueInt();
        dispatch(args, ValueUtils.opaqueInt(), -723489754, 723489754, saltMid, saltLow,
                ValueUtils.opaqueInt());
    }

    /**
     * Starts with an empty list, and start and step at 0, until the first addSample.
     */
    public SampleRecorder(final int n) {
        this.capacity = n;
        this.samples = new ArrayList<>();
    }

    /**
     * Draws a new value on call 0 and on every 9,139,002nd call after it; other calls repeat the
     * cached one. Values lie in [0, 360791440). A new Random is created for each draw.
     */
    public static int nextValue() {
        int count = callCount;
        int remainder = count % 9139002;
        callCount = count + 1;
        if (remainder != 0) {
            return cachedValue;
        }
        return cachedValue = new Random().nextInt(360791440);
    }

    private static Object stepOf(Object[] args) {
        SampleRecorder instance = (SampleRecorder) args[0];
        int current = previousState;
        int next = (current & ~0x21 | ~current & 0x21) + ((current & 0x21) << 1);
        state = next % 128;
        int parity = next % 2;
        float step = instance.step;
        if (parity == 0) {
            int trap = 3 / 0;
        }
        return step;
    }
}
