/*
 * Wraps the outcome of an operation as either a value or an exception, and offers chaining,
 * fallback and conversion methods. Most of these methods check the value field first and treat a
 * null value as an error. Value results are built through dispatch, which mixes its integer
 * arguments into a route and then either wraps a value, converts a result to an Option or reads
 * its value; failure builds error results directly. toString builds its text from pieces unpacked
 * by decrypt, a sixteen-round block routine whose key conversions and round function are reached
 * through methods fetched from MethodCache. The static branchSeed and branchState counters are
 * shared by every instance, and most methods rewrite them modulo 128 without locking.
 */
package app.tango.util;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.compose.ui.input.pointer.a_2;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

// Holds either a value or an exception.
public final class Result<T, E extends Exception> implements Iterable<T> {
    /**
     * Byte table that decodeString reads as a series of increments; initStringData replaces it.
     */
    private static byte[] stringBytes;
    private static int stringSeed;
    /**
     * Counter pair that decrypt rewrites modulo 128; like the branch counters it is static, so
     * concurrent decrypt calls all write the same fields.
     */
    private static int cipherSeed;
    private static int cipherState;
    /**
     * Shared by every Result; most methods read one counter, add a constant and store the
     * remainder modulo 128 in the other, so the stored values stay in 0..127.
     */
    private static int branchSeed;
    private static int branchState;
    /**
     * Source for the round keys in decrypt, which passes it through a reflected conversion twice,
     * once only to take its length.
     */
    private static int[] keyTable;
    /**
     * A non-null value marks a success; most accessors check this field first and fall back to
     * error only when it is null.
     */
    private final T value;
    /**
     * Set only by failure in the code shown; value results built in dispatch keep it null.
     */
    private final E error;

    static {
        // initStringData runs first, so stringBytes is in place before decrypt can reach
        // decodeString.
        initStringData();
        cipherSeed = 0;
        cipherState = 1;
        branchSeed = 0;
        branchState = 1;
        keyTable = new int[]{};
    }

    // The mixed arguments select between creating a value result, converting to an Option and reading the value.
    public static Object dispatch(int selector, int first, int second, Object[] args, int third, int complement,
            int fourth) {
        // either, notThird, selectorOnly and the two masks are plain bitwise combinations of
        // selector, third and complement; they only feed the weighted sum that decides the route,
        // so changing any caller's constants changes which branch runs.
        int either = selector | complement;
        int notThird = ~third;
        int notSelector = ~selector;
        int selectorOnly = ~(notThird | selector);
        int maskHigh = ~(~complement | notThird) | ~(notSelector | third) | selectorOnly;
        int maskLow = ~(third | (notSelector | complement)) | selectorOnly;
        // mixed combines second, first and the sum of selector, complement and fourth, and it
        // enters the route computation twice: once directly and once multiplied inside the last
        // argument.
        int mixed = a_2.a(second, -1035018111, 1881146393 * first + (selector + complement + fourth));
        int route = a_2.c(mixed, 1550319616,
                second * 1329932787 + (first * -1331189957 + (fourth * -928100237
                + (maskLow * 189 + (maskHigh * -189 + (either * -189 + (complement * -928100048
                + (selector * -928100048 + 945860906))))))),
                1690828800,
                -1611137024 * mixed + (-182452224 * second + (1612709888 * first + (1696595968 * fourth
                + (674303503 * maskLow + (-674303503 * maskHigh + (either * -674303503
                + (-1924067824 * complement + (selector * -1924067824 - 304087040)))))))));
        // Callers depend on the route. map, success and of cast the return to Result, toOption
        // casts it to Option and get treats it as T, so each caller's selector and complement pair
        // must land on the matching branch.
        if (route != 1) {
            if (route != 2) {
                return valueOrThrow(args);
            }
            return optionOf(args);
        }
        // Here args[0] is the raw value, whereas the other two branches expect args[0] to be a
        // Result.
        Object o = args[0];
        // The error field is null, so the new result counts as a success in hasError, get, orElse
        // and the other accessors.
        Result result = new Result<>(Checks.requireNonNull(o), null);
        branchState = (branchSeed + 23) % 128;
        return result;
    }

    /**
     * Reports whether value is non-null; iterator and toString use it to choose their branch, and
     * each call also rewrites the shared counters.
     */
    private boolean hasValue() {
        int next = branchSeed + 75;
        int step = next % 128;
        branchState = step;
        if (next % 2 == 0) {
            throw null;
        }
        if (value != null) {
            step += 119;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                int unused = 69 / 0;
            }
            return true;
        }
        return false;
    }

    /**
     * The consumer runs only on a value result, and the same instance is returned either way, so
     * peek can sit in a chain without changing it; an error result skips the consumer.
     */
    public final Result<T, E> peek(ValueConsumer<? super T> consumer) {
        T value = this.value;
        if (value != null) {
            int next = branchSeed + 35;
            branchState = next % 128;
            if (next % 2 == 0) {
                consumer.accept(value);
                int unused = 37 / 0;
            } else {
                consumer.accept(value);
            }
            branchSeed = (branchState + 45) % 128;
        }
        return this;
    }

    /**
     * On a value result, the mapper's output is wrapped as a new value result through the same
     * dispatch selector pair used by success and of. An error result is returned as itself, since
     * it holds no T and its error already has type E.
     */
    public final <U> Result<U, E> map(Mapper<? super T, U> mapper) {
        int next = branchState + 81;
        int step = next % 128;
        branchSeed = step;
        if (next % 2 != 0) {
            throw null;
        }
        T value = this.value;
        if (value != null) {
            step += 95;
            branchState = step % 128;
            Object[] args = {mapper.apply(value)};
            int third = Noise.next();
            int fourth = Noise.next();
            return (Result) dispatch(-574036241, Noise.next(), Noise.next(), args, third, 574036242, fourth);
        }
        return (Result<U, E>) this;
    }

    /**
     * True when an error is stored; this method does not look at value.
     */
    public final boolean hasError() {
        int step = (branchSeed + 9) % 128;
        branchState = step;
        if (error != null) {
            step += 39;
            branchSeed = step % 128;
            return true;
        }
        return false;
    }

    /**
     * The mapper returns a whole Result, which is handed back as is, so the mapper alone decides
     * whether the chain continues with a value or switches to an error; an error result skips the
     * mapper.
     */
    public final <U> Result<U, E> flatMap(Mapper<? super T, Result<U, E>> mapper) {
        T value = this.value;
        if (value != null) {
            int next = branchSeed + 73;
            branchState = next % 128;
            int parity = next % 2;
            Result result = mapper.apply(value);
            if (parity == 0) {
                throw null;
            }
            return result;
        }
        int next = branchSeed + 113;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return (Result<U, E>) this;
    }

    /**
     * Goes through dispatch to optionOf, which gives Option.of(value) for a success and
     * Option.empty() for an error, so the exception is dropped.
     */
    public final Option<T> toOption() {
        Object[] args = {this};
        int third = Noise.next();
        int fourth = Noise.next();
        return (Option) dispatch(-846533822, Noise.next(), Noise.next(), args, third, 846533824, fourth);
    }

    /**
     * Returns the stored value, or other when value is null; other is returned as given, even if
     * it is itself null.
     */
    public final T orElse(T other) {
        int next = branchState + 73;
        int step = next % 128;
        branchSeed = step;
        if (next % 2 != 0) {
            throw null;
        }
        T value = this.value;
        if (value != null) {
            step += 25;
            branchState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return value;
        }
        return other;
    }

    /**
     * Uses the same dispatch call as of; success also advances the shared counters before and
     * after.
     */
    public static <T, E extends Exception> Result<T, E> success(T value) {
        branchSeed = (branchState + 63) % 128;
        Object[] args = {value};
        int third = Noise.next();
        int fourth = Noise.next();
        Result result = (Result) dispatch(-574036241, Noise.next(), Noise.next(), args, third, 574036242, fourth);
        branchState = (branchSeed + 73) % 128;
        return result;
    }

    /**
     * Builds the same value result as success, without the counter updates.
     */
    public static <T, E extends Exception> Result<T, E> of(T value) {
        Object[] args = {value};
        int third = Noise.next();
        int fourth = Noise.next();
        return (Result) dispatch(-574036241, Noise.next(), Noise.next(), args, third, 574036242, fourth);
    }

    /**
     * Unlike map, recover leaves the Result type behind: a value is returned directly, and an
     * error is turned into a plain T by the mapper, whose exceptions propagate to the caller.
     */
    public final T recover(Mapper<? super E, ? extends T> mapper) {
        int next = branchState + 57;
        int step = next % 128;
        branchSeed = step;
        if (next % 2 != 0) {
            throw null;
        }
        T value = this.value;
        if (value != null) {
            step += 113;
            int state = step % 128;
            branchState = state;
            if (step % 2 == 0) {
                throw null;
            }
            state += 35;
            branchSeed = state % 128;
            return value;
        }
        return mapper.apply(error);
    }

    /**
     * Built directly with a null value, so this stored exception is what get rethrows and what
     * recover hands to its mapper.
     */
    public static <T, E extends Exception> Result<T, E> failure(E e) {
        Result result = new Result<>(null, Checks.requireNonNull(e));
        int next = branchState + 85;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * args[0] must be a Result; only its value field is read, so the error is not carried into the
     * Option.
     */
    private static Object optionOf(Object[] args) {
        Result result = (Result) args[0];
        int step = (branchSeed + 119) % 128;
        branchState = step;
        Object value = result.value;
        if (value != null) {
            step += 47;
            branchSeed = step % 128;
            if (step % 2 != 0) {
                Option.of(value);
                throw null;
            }
            Option option = Option.of(value);
            int next = branchSeed + 33;
            branchState = next % 128;
            if (next % 2 == 0) {
                int unused = 32 / 0;
            }
            return option;
        }
        return Option.empty();
    }

    /**
     * Returns the value or throws the stored exception through valueOrThrow, even though get
     * declares no throws clause for E.
     */
    public final T get() {
        Object[] args = {this};
        int third = Noise.next();
        int fourth = Noise.next();
        return (T) dispatch(-465535578, Noise.next(), Noise.next(), args, third, 465535578, fourth);
    }

    private static Object valueOrThrow(Object[] args) {
        try {
            Result result = (Result) args[0];
            int state = branchState;
            int next = state + 35;
            branchSeed = next % 128;
            if (next % 2 != 0) {
                Object value = result.value;
                throw null;
            }
            Object value = result.value;
            // A null value means an error result, so the stored exception is thrown. The catch
            // below rethrows it through sneakyThrow, which lets a checked E leave without being
            // declared or wrapped.
            if (value == null) {
                throw result.error;
            }
            state += 115;
            int after = (branchSeed = state % 128) + 35;
            branchState = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return value;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds length*4+1 bytes as a running sum: the first byte comes from base, and each later
     * byte adds the next entry of stringBytes, starting at start*4+4. For example, start 2 and
     * length 3 give offset 12 and a 13-byte output built from entries 12 to 23. String(byte[],
     * int) turns each byte into a char whose high byte is the second argument, here 0.
     */
    private static String decodeString(byte base, int start, int length) {
        byte[] data = stringBytes;
        int last = length * 4;
        int current = 111 - base * 2;
        int offset = start * 4 + 4;
        byte[] out = new byte[last + 1];
        int index;
        if (data == null) {
            current = last + offset;
            offset++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) current;
            if (index == last) {
                return new String(out, 0);
            }
            index++;
            current += data[offset];
            offset++;
        }
    }

    /**
     * Private, so results come only from dispatch and failure, which each fill one field and leave
     * the other null.
     */
    private Result(T value, E error) {
        this.value = value;
        this.error = error;
    }

    // Decodes a string packed as pairs of ints, four chars per pair.
    private static void decrypt(int[] packed, int charCount, Object[] out) {
        try {
            // state carries the two 32-bit halves and the block index between this method and the
            // reflected helpers, which receive it as an argument.
            BlockState state = new BlockState();
            char[] block = new char[4];
            // Each packed int yields two chars, so chars has room for the whole input; charCount
            // trims it at the end.
            char[] chars = new char[packed.length * 2];
            int[] keys = Result.keyTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            prepare: {
                // Each key is passed through the reflected method cached under id 218485680, which
                // is loaded on a miss with arguments computed from platform calls.
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] mapped = new int[keyCount];
                    int k = 0;
                    while (k < keyCount) {
                        int next = cipherSeed + 57;
                        cipherState = next % 128;
                        if (next % 2 == 0) {
                            int key = keys[k];
                            int converted;
                            try {
                                Object[] callArgs = {key};
                                Object method = MethodCache.get(218485680);
                                if (method == null) {
                                    method = MethodCache.load(61 - (byte) KeyEvent.getModifierMetaStateMask(),
                                            KeyEvent.keyCodeFromString("") + 27, (char) Color.blue(0), -353649976,
                                            false, "", new Class[]{intType});
                                }
                                converted = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                // Any failure during key conversion leaves the prepare block and
                                // jumps straight to the rethrow at the end.
                                failure = e;
                                break prepare;
                            }
                            mapped[k] = converted;
                            continue;
                        }
                        int key = keys[k];
                        int converted;
                        try {
                            Object[] callArgs = {key};
                            Object method = MethodCache.get(218485680);
                            if (method == null) {
                                method = MethodCache.load(Color.green(0) + 62, 27 - Color.green(0),
                                        (char) Color.green(0), -353649976, false, "", new Class[]{intType});
                            }
                            converted = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break prepare;
                        }
                        mapped[k] = converted;
                        k++;
                    }
                    // From here on only keys.length is read; the round keys themselves come from
                    // the second conversion of keyTable below.
                    keys = mapped;
                }
                int keyLength = keys.length;
                int[] roundKeys = new int[keyLength];
                int[] source = Result.keyTable;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] mappedSource = new int[sourceCount];
                    cipherState = (cipherSeed + 121) % 128;
                    int k = 0;
                    while (k < sourceCount) {
                        int next = cipherSeed + 99;
                        cipherState = next % 128;
                        if (next % 2 == 0) {
                            int key = source[k];
                            int converted;
                            try {
                                Object[] callArgs = {key};
                                Object method = MethodCache.get(218485680);
                                if (method == null) {
                                    int first = 62 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int second = AndroidCharacter.getMirror('0') - 21;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    method = MethodCache.load(first, second,
                                            (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                            -353649976, false, "", new Class[]{intType});
                                }
                                converted = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break prepare;
                            }
                            mappedSource[k] = converted;
                            continue;
                        }
                        int key = source[k];
                        int converted;
                        try {
                            Object[] callArgs = {key};
                            Object method = MethodCache.get(218485680);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = MethodCache.load(61
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        28 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) TextUtils.getOffsetAfter("", 0), -353649976, false, "",
                                        new Class[]{intType});
                            }
                            converted = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break prepare;
                        }
                        mappedSource[k] = converted;
                        k++;
                    }
                    source = mappedSource;
                }
                // roundKeys receives keyLength entries of the second conversion. The rounds read
                // indices 0 to 17, so fewer than 18 keys fails with an index error.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                state.index = 0;
                cipherSeed = (cipherState + 125) % 128;
                // The loop stops only when state.index reaches packed.length. The only code shown
                // here that changes state.index is its reset to 0, so moving to the next block
                // depends on the reflected call made after each block is written.
                blocks: while (true) {
                    int index = state.index;
                    if (index < packed.length) {
                        cipherSeed = (cipherState + 123) % 128;
                        int word = packed[index];
                        // Two ints are split into four 16-bit chars and rejoined into the halves.
                        // Because char is unsigned, (high << 16) + low rebuilds each int exactly;
                        // for example, 0x00010002 gives high 1 and low 2, and a left half of
                        // 65538.
                        char firstHigh = block[0] = (char) (word >> 16);
                        char firstLow = block[1] = (char) word;
                        // index+1 is read for every block, so packed needs an even length.
                        char secondHigh = block[2] = (char) (packed[index + 1] >> 16);
                        index++;
                        char secondLow = block[3] = (char) packed[index];
                        state.left = (firstHigh << 16) + firstLow;
                        state.right = (secondHigh << 16) + secondLow;
                        BlockState.reverse(roundKeys);
                        // Each of the 16 rounds XORs the left half with that round's key and mixes
                        // it. The mixed value and state go to the reflected round function; right
                        // then moves into left, and the function's result becomes the new right.
                        for (int round = 0; round < 16; round++) {
                            int mixedValue = BlockState.mix(state.left ^= roundKeys[round]);
                            int result;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixedValue;
                                callArgs[0] = state;
                                // The round function is looked up by id and loaded only on a miss;
                                // its name argument comes from decodeString.
                                Object method = MethodCache.get(-1141893763);
                                if (method == null) {
                                    int first = 329 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int second = MotionEvent.axisFromString("") + 34;
                                    char third = (char) View.resolveSize(0, 0);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.load(first, second, third, 1545501701, false,
                                            decodeString(zero, zeroCopy, (byte) zeroCopy),
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                result = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                // A failing round abandons all remaining blocks, not just the
                                // current one, and goes to the rethrow.
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = result;
                        }
                        // The last swap is undone, the halves are XORed with keys 16 and 17, and
                        // the result is split back into four chars.
                        int left = state.left;
                        int right = state.left = state.right;
                        state.right = left;
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockState.reverse(roundKeys);
                        // position is the block's first int index, so the four chars land at
                        // position*2 through position*2+3, matching the two ints they came from.
                        int position = state.index;
                        chars[position * 2] = block[0];
                        chars[position * 2 + 1] = block[1];
                        chars[position * 2 + 2] = block[2];
                        chars[position * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = MethodCache.get(-161353668);
                            if (method == null) {
                                int first = -16777154 - Color.rgb(0, 0, 0);
                                int second = Color.green(0) + 27;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = MethodCache.load(first, second,
                                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1), 294623556, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                            // After a successful call the loop restarts and rereads state.index.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first charCount chars are kept, which drops padding in the last
                    // block; for example, one pair of ints decodes to four chars, and a charCount
                    // of 3 keeps the first three.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            // Method.invoke reports an exception thrown inside the called method as an
            // InvocationTargetException. When a cause is present it is rethrown instead, so
            // callers see the underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Resets the byte table and its seed; the static initializer calls this before it sets the
     * counters and keyTable.
     */
    public static void initStringData() {
        stringBytes = new byte[]{};
        stringSeed = 46;
    }

    /**
     * Two results are equal when both their values and their errors match under Objects.equals.
     * Two error results holding distinct exception objects therefore differ, unless the exception
     * type defines its own equality.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            Class type = o.getClass();
            if (Result.class == type) {
                Result other = (Result) o;
                if (!Objects.equals(value, other.value)) {
                    branchSeed = (branchState + 27) % 128;
                    return false;
                }
                return Objects.equals(error, other.error);
            }
        }
        branchSeed = (branchState + 13) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        T value = this.value;
        int errorHash = 0;
        int valueHash;
        if (value != null) {
            valueHash = value.hashCode();
            branchState = (branchSeed + 49) % 128;
        } else {
            valueHash = 0;
        }
        // Computes 31 * valueHash + errorHash, with null counting as 0, which is consistent with
        // equals; for example, a value whose hash is 2 and no error gives 62.
        int scaled = valueHash * 31;
        E error = this.error;
        if (error != null) {
            errorHash = error.hashCode();
            branchState = (branchSeed + 73) % 128;
        }
        return scaled + errorHash;
    }

    @Override
    public final Iterator<T> iterator() {
        // Yields one element for a value result and none for an error, so a for-each loop over a
        // Result runs its body at most once.
        int next = branchSeed + 71;
        branchState = next % 128;
        if (next % 2 == 0) {
            hasValue();
            throw null;
        }
        if (hasValue()) {
            return Collections.singletonList(value).iterator();
        }
        Iterator<T> iterator = Collections.emptyIterator();
        int after = branchSeed + 37;
        branchState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return iterator;
    }

    @Override
    public final String toString() {
        branchState = (branchSeed + 77) % 128;
        // The text is a prefix, then the value or the error, then a suffix. Each piece is unpacked
        // by decrypt from two packed ints and interned, so repeated calls share one String per
        // distinct piece.
        if (hasValue()) {
            StringBuilder builder = new StringBuilder();
            int[] prefix = {219386479, -1687528340};
            int prefixLength = 3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] decodedPrefix = new Object[1];
            // decrypt writes its string into slot 0, which is why a one-element Object array is
            // passed and read back.
            decrypt(prefix, prefixLength, decodedPrefix);
            StringBuilder withValue = builder.append(((String) decodedPrefix[0]).intern()).append(value);
            int[] suffix = {-321066531, -1822711886};
            int suffixLength = 1 - TextUtils.getOffsetAfter("", 0);
            Object[] decodedSuffix = new Object[1];
            decrypt(suffix, suffixLength, decodedSuffix);
            String text = withValue.append(((String) decodedSuffix[0]).intern()).toString();
            branchState = (branchSeed + 77) % 128;
            return text;
        }
        StringBuilder builder = new StringBuilder();
        int[] prefix = {914318214, 472872725};
        int prefixLength = KeyEvent.getDeadChar(0, 0) + 4;
        Object[] decodedPrefix = new Object[1];
        decrypt(prefix, prefixLength, decodedPrefix);
        StringBuilder withError = builder.append(((String) decodedPrefix[0]).intern()).append(error);
        // The error branch uses the same packed suffix as the value branch.
        int[] suffix = {-321066531, -1822711886};
        int suffixLength = 1 - Drawable.resolveOpacity(0, 0);
        Object[] decodedSuffix = new Object[1];
        decrypt(suffix, suffixLength, decodedSuffix);
        return withError.append(((String) decodedSuffix[0]).intern()).toString();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Declared to return RuntimeException so that call sites can write throw sneakyThrow(e),
        // yet it never returns. The unchecked cast to T, inferred as RuntimeException at each
        // call, lets checked exceptions pass the compiler.
        throw (T) thrown;
    }
}
