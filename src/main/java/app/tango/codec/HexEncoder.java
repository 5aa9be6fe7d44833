/*
 * Turns bytes into lowercase hexadecimal text through hexDigits. It also builds decodeTable, a
 * 128-slot map from the ASCII codes of hex digits in either case to their values 0 to 15, with -1
 * in every other slot. Four static counters are advanced from one another as a side effect of each
 * method and tested for parity. transformText rebuilds a string by running each character through
 * methods fetched from MethodCache, and initReflection uses such a rebuilt name to call a Boolean
 * method and store a StateFactory result in SharedState. Checked failures leave through rethrow
 * without being declared.
 */
package app.tango.codec;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.OutputStream;
import java.lang.reflect.Method;

public final class HexEncoder implements Encoder {
    private static int counterA;
    private static int counterB;
    private static int stateA;
    private static int stateB;
    private static long seed;
    /**
     * Indexed by ASCII code and filled once per instance by buildDecodeTable.
     */
    private byte[] decodeTable;
    private byte[] hexDigits = new byte[]{
            (byte) '0', (byte) '1', (byte) '2', (byte) '3',
            (byte) '4', (byte) '5', (byte) '6', (byte) '7',
            (byte) '8', (byte) '9', (byte) 'a', (byte) 'b',
            (byte) 'c', (byte) 'd', (byte) 'e', (byte) 'f'
    };

    public HexEncoder() {
        this.decodeTable = new byte[128];
        buildDecodeTable();
    }

    // Resolves a Boolean method by its decoded name and stores the factory result in SharedState.
    private static void initReflection() {
        try {
            stateB = (stateA + 19) % 128;
            Object value;
            try {
                Object[] factoryArgs = new Object[1];
                Object[] flagArgs = {true};
                int key = (ViewConfiguration.getEdgeSlop() >> 16) + 9277;
                Object[] decoded = new Object[1];
                transformText("", key, decoded);
                String name = (String) decoded[0];
                Class[] flagTypes = {boolean.class};
                Method method = Boolean.class.getMethod(name, flagTypes);
                method.setAccessible(true);
                // Both methods are static, so null is passed as the receiver; the Boolean result
                // becomes the single argument handed to isInProtectionProcess.
                factoryArgs[0] = method.invoke(null, flagArgs);
                Class[] factoryTypes = {Object.class};
                Method factory = StateFactory.class.getMethod("isInProtectionProcess", factoryTypes);
                factory.setAccessible(true);
                value = factory.invoke(null, factoryArgs);
            } catch (Throwable e) {
                // Reflection wraps the target's own exception in InvocationTargetException;
                // rethrowing the cause surfaces the original exception.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The null receiver means getToken is set as a static field of SharedState.
            SharedState.class.getDeclaredField("getToken").set(null, value);
            stateB = (stateA + 31) % 128;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private void buildDecodeTable() {
        stateB = (stateA + 91) % 128;
        int i = 0;
        int j = 0;
        // stateA does not change inside this loop, so the step size is fixed for the whole pass.
        // After class init stateA is 0, flow is 107, which is odd, and each of the 128 slots is
        // set to -1 one at a time.
        while (j < this.decodeTable.length) {
            int flow = stateA + 107;
            stateB = flow % 128;
            if (flow % 2 == 0) {
                this.decodeTable[j] = (byte) -1;
                j += 71;
                continue;
            }
            this.decodeTable[j] = (byte) -1;
            j++;
        }
        while (i < this.hexDigits.length) {
            int flow = stateB;
            int next = flow + 7;
            stateA = next % 128;
            // Here too the parity is fixed for the pass, because stateB is not written inside the
            // loop. With stateB at 107 from the first loop, next is 114, which is even, so all 16
            // digits get their index, for example decodeTable['c'] = 12.
            if (next % 2 != 0) {
                this.decodeTable[this.hexDigits[i]] = (byte) i;
                i += 127;
            } else {
                this.decodeTable[this.hexDigits[i]] = (byte) i;
                i++;
            }
            flow += 35;
            stateA = flow % 128;
        }
        // Copies the values of 'a' to 'f' (97 to 102) into 'A' to 'F' (65 to 70), so both cases
        // map to 10 to 15. This must run after the digit loop has filled the lowercase slots.
        this.decodeTable[65] = this.decodeTable[97];
        this.decodeTable[66] = this.decodeTable[98];
        this.decodeTable[67] = this.decodeTable[99];
        this.decodeTable[68] = this.decodeTable[100];
        this.decodeTable[69] = this.decodeTable[101];
        this.decodeTable[70] = this.decodeTable[102];
    }

    /**
     * Writes two characters per byte, high nibble first, for the bytes from index from up to from
     * + to, so to is a count, not an end index. It returns the number of characters written, which
     * is to doubled.
     */
    @Override
    public final int encode(byte[] data, int from, int to, OutputStream out) {
        try {
            int flow = stateA + 69;
            stateB = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
            int i = from;
            while (i < from + to) {
                stateA = (stateB + 23) % 128;
                byte b = data[i];
                // The & 255 removes sign extension before the shift. For byte 0xAF (-81) the high
                // index is 10 and the low index is 15, giving "af", whereas -81 >>> 4 alone would
                // fall far outside the table.
                out.write(this.hexDigits[(b & 255) >>> 4]);
                out.write(this.hexDigits[b & 15]);
                i++;
            }
            return to << 1;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds size = rot1 * 3 + 1 bytes. The first byte is the starting shift 121 - length * 3, and
     * each later byte adds the next keyBytes entry from index onward, so the values accumulate.
     */
    private static String unscrambleString(short rot1, short rot2, int length) {
        int index = 4 - rot2 * 4;
        int size = rot1 * 3 + 1;
        byte[] sourceX = keyBytes;
        int shift = 121 - length * 3;
        byte[] arr = new byte[size];
        int counter;
        if (sourceX == null) {
            shift += size;
            index++;
            counter = 0;
        } else {
            counter = 0;
        }

        while (true) {
            int next = counter + 1;
            arr[counter] = (byte) shift;
            if (next == size) {
                // The String(byte[], int hibyte) constructor with hibyte 0 turns each byte into a
                // char from 0 to 255.
                return new String(arr, 0);
            }
            shift += sourceX[index];
            index++;
            counter = next;
        }
    }

    private static byte[] keyBytes = null;
    private static int keyOffset;

    public static void initStatics() {
        // Runs from the static initializer before the counters are set, so keyBytes is no longer
        // null when unscrambleString first reads it.
        keyBytes = new byte[]{};
        keyOffset = 125;
    }

    /**
     * Fills objArr[0] with the rebuilt string. A first pass turns each character into a long
     * through one cached method and xors it with seed and a fixed mask, and a second pass keeps
     * one char per long as the output.
     */
    private static void transformText(String text, int i, Object[] objArr) {
        try {
            int flow = counterA + 117;
            counterB = flow % 128;
            if (flow % 2 == 0) {
                throw null;
            }
            char[] charsX = null;
            if (text != null) {
                charsX = text.toCharArray();
            }
            char[] chars = charsX;
            DecodeState decIter = new DecodeState();
            decIter.key = i;
            int length = chars.length;
            long[] longs = new long[length];
            decIter.index = 0;

            try {
                // Nothing in this loop body itself changes decIter.index, so the call through the
                // second cached method is the only step that can end the loop; it must stay after
                // the element is stored.
                while (decIter.index < chars.length) {
                    int idx = decIter.index;
                    char currentChar = chars[idx];
                    Object[] args = new Object[]{(int) currentChar, decIter, decIter};
                    Object mObj = MethodCache.get(725656139);
                    // The method is resolved only on a cache miss; otherwise the value
                    // MethodCache.get returns for the key is used.
                    if (mObj == null) {
                        long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                        mObj = MethodCache.resolve(88 - (packed < 0L ? -1 : packed == 0L ? 0 : 1),
                                TextUtils.getOffsetBefore("", 0) + 33,
                                (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55822),
                                -860959949, false, "", new Class[]{int.class, Object.class, Object.class});
                    }

                    long mVal = (Long) ((Method) mObj).invoke(null, args);
                    longs[idx] = mVal ^ (seed ^ 0xe77f8fd77255af05L);
                    Object[] args2 = new Object[]{decIter, decIter};
                    Object mObj2 = MethodCache.get(-1985462199);
                    if (mObj2 == null) {
                        mObj2 = MethodCache.resolve(2627 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                33 - TextUtils.indexOf("", "", 0, 0),
                                (char) (42264 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                1850091825, false, unscrambleString((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }

                    ((Method) mObj2).invoke(null, args2);
                    counterA = (counterB + 105) % 128;
                }

                char[] resultChars = new char[length];
                // The index is reset so that the second pass walks the same positions from the
                // start.
                decIter.index = 0;

                while (decIter.index < chars.length) {
                    int idx = decIter.index;
                    // The cast keeps only the low 16 bits of each long.
                    resultChars[idx] = (char) longs[idx];
                    Object[] args2 = new Object[]{decIter, decIter};
                    Object mObj2 = MethodCache.get(-1985462199);
                    if (mObj2 == null) {
                        mObj2 = MethodCache.resolve(2627 - View.MeasureSpec.getMode(0),
                                33 - KeyEvent.normalizeMetaState(0),
                                (char) (42264 - Color.argb(0, 0, 0, 0)),
                                1850091825, false, unscrambleString((byte) 0, (byte) 0, (byte) 0),
                                new Class[]{Object.class, Object.class});
                    }

                    ((Method) mObj2).invoke(null, args2);
                }

                objArr[0] = new String(resultChars);
            } catch (Throwable e) {
                // Unwraps InvocationTargetException in the same way as initReflection does.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, and T is inferred as RuntimeException at the
        // call sites, so checked throwables pass through undeclared. The RuntimeException return
        // type lets callers write throw rethrow(...), so the compiler sees that the branch ends.
        throw (T) thrown;
    }

    static {
        // initStatics comes first, so keyBytes is set before any later static code can reach
        // unscrambleString.
        initStatics();
        counterA = 0;
        counterB = 1;
        stateA = 0;
        stateB = 1;
        seed = -2639374205610286718L;
    }
}
