/*
 * Builds a JSONObject report from a ReportData through chained PayloadNode.dispatch calls: a field
 * call takes a node, a string key and a value and returns the node used by the next call.
 * buildPayload starts from a node made with no arguments, adds the header and then the info field,
 * hands each result, timeout and error to a PendingCallback bound to the root, and ends with a
 * dispatch that turns the root into JSON. The keys come from decodeString, which assembles text
 * from charTable through methods found by reflection and held in MethodCache, whose names
 * decodeChars builds from stringTable. The static counters stateA to stateD are advanced mod 128
 * as calls run, and some branches test their parity.
 */
package app.tango.core;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import org.json.JSONObject;

public final class PayloadBuilder {
    /**
     * Read by decodeChars; initStrings sets it from the static initializer.
     */
    private static byte[] stringTable = null;
    private static int stringBase = 0;
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    /**
     * Source characters for decodeString; params[0] and params[1] select the start and length of
     * one entry.
     */
    private static char[] charTable;

    static {
        // Runs before the counters are set, so stringTable is in place before any static method
        // can reach decodeChars.
        initStrings();
        stateA = 0;
        stateB = 1;
        stateC = 0;
        stateD = 1;
        charTable = new char[]{};
    }

    public static void handleOptionsItem(PayloadNode node, TokenResult token) {
        handleOptions(node, token);
    }

    /**
     * Adds one field to the given node, a decoded key and timeout.value, through the same dispatch
     * code buildPayload uses for its fields; the node returned is dropped, so the call must act on
     * the node passed in.
     */
    private static void sendTimeoutMessage(PayloadNode node, TimeoutEvent timeout) {
        stateC = (stateD + 27) % 128;
        int[] keys = {};
        Object[] args = new Object[3];
        args[0] = node;
        Object[] decoded = new Object[1];
        decodeString("", false, keys, decoded);
        args[1] = ((String) decoded[0]).intern();
        args[2] = timeout.value;
        int first = KeySource.current.next();
        int second = KeySource.current.next();
        int third = KeySource.current.next();
        PayloadNode child = (PayloadNode) PayloadNode.dispatch(KeySource.current.next(),
                third, first, 96300753, second, -96300751, args);
        stateD = (stateC + 7) % 128;
    }

    /**
     * Same pattern as sendTimeoutMessage, but the key is decoded with reverse set and the value
     * comes from TokenResultMapper.map(token).value.
     */
    private static void handleOptions(PayloadNode node, TokenResult token) {
        stateC = (stateD + 89) % 128;
        int[] keys = {};
        Object[] args = new Object[3];
        args[0] = node;
        Object[] decoded = new Object[1];
        decodeString("", true, keys, decoded);
        args[1] = ((String) decoded[0]).intern();
        args[2] = TokenResultMapper.map(token).value;
        int first = KeySource.current.next();
        int second = KeySource.current.next();
        int third = KeySource.current.next();
        PayloadNode child = (PayloadNode) PayloadNode.dispatch(KeySource.current.next(),
                third, first, 96300753, second, -96300751, args);
        int next = stateC + 57;
        stateD = next % 128;
        if (next % 2 == 0) {
            int trap = 36 / 0;
        }
    }

    // Decodes an entry of the character table into out[0].
    private static void decodeString(String data, boolean reverse, int[] params, Object[] out) {
        try {
            // The bytes of data act as per-position flags: a 1 picks one two-argument char method
            // and any other value the other; null data skips that stage.
            byte[] flags = (byte[]) (data != null ? data.getBytes("") : data);
            IndexHolder cursor = new IndexHolder();
            // params needs at least four entries: start and length cut a slice of the table, shift
            // is subtracted from every char, and rotation rotates the slice left.
            int start = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                // When charTable is set, each of its chars is first passed through a one-int
                // method cached under 1930171256, and the mapped array then replaces the table for
                // slicing.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int index = 0;
                    while (index < tableLength) {
                        int state = stateB + 119;
                        stateA = state % 128;
                        if (state % 2 != 0) {
                            char source = table[index];
                            char result;
                            try {
                                Object[] callArgs = {(int) source};
                                // On a cache miss (null), MethodCache.resolve finds the method
                                // from a name built by decodeChars and the listed parameter types.
                                Object method = MethodCache.get(1930171256);
                                if (method == null) {
                                    int id = (ViewConfiguration.getTouchSlop() >> 8) + 1515;
                                    int size = 35 - TextUtils.lastIndexOf("", '0', 0, 0);
                                    char key = (char) (64868 - KeyEvent.keyCodeFromString(""));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(id, size, key, -1797096960, false,
                                            decodeChars(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{intType});
                                }
                                result = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            mapped[index] = result;
                            continue;
                        }
                        char source = table[index];
                        char result;
                        try {
                            Object[] callArgs = {(int) source};
                            Object method = MethodCache.get(1930171256);
                            if (method == null) {
                                int id = KeyEvent.normalizeMetaState(0) + 1515;
                                int size = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 36;
                                char key = (char) (64868 - ExpandableListView.getPackedPositionGroup(0L));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(id, size, key, -1797096960, false,
                                        decodeChars(zero, zeroCopy, (byte) (zeroCopy + 3)), new Class[]{intType});
                            }
                            result = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[index] = result;
                        index++;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // start + length must lie within the table, or arraycopy throws and the outer
                // catch rethrows it.
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    char[] decoded = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            chars = decoded;
                            break;
                        }
                        // Each output char depends on the current input char and the char decoded
                        // just before it (previous starts at '\0'), so positions must be decoded
                        // in order.
                        if (flags[position] == 1) {
                            char current = chars[position];
                            char result;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MethodCache.get(1692339159);
                                if (method == null) {
                                    int id = 2425 - Color.argb(0, 0, 0, 0);
                                    int size = (KeyEvent.getMaxKeyCode() >> 16) + 54;
                                    char key = (char) (Color.argb(0, 0, 0, 0) + 444);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(id, size, key, -2093915473, false,
                                            decodeChars(zero, zeroCopy, (byte) zeroCopy), new Class[]{intType, intType});
                                }
                                result = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = result;
                        } else {
                            char current = chars[position];
                            char result;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MethodCache.get(-23538009);
                                if (method == null) {
                                    int id = TextUtils.indexOf("", '0', 0, 0) + 857;
                                    int size = 27 - Color.green(0);
                                    char key = (char) (27231 - (ViewConfiguration.getTapTimeout() >> 16));
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    method = MethodCache.resolve(id, size, key, 427212767, false,
                                            decodeChars(zero, zeroCopy, (byte) (zeroCopy + 2)), new Class[]{intType, intType});
                                }
                                result = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[position] = result;
                        }
                        // previous is taken before the cursor moves, so the next position sees
                        // this result.
                        previous = decoded[cursor.index];
                        // The loop has no increment of its own: it ends only when this reflective
                        // call, given the cursor twice, moves cursor.index to length or beyond.
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = MethodCache.get(1491511187);
                            if (method == null) {
                                int id = 826 - View.MeasureSpec.getMode(0);
                                int size = (ViewConfiguration.getTouchSlop() >> 8) + 30;
                                char key = (char) (-1 - android.os.Process.getGidForName(""));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                method = MethodCache.resolve(id, size, key, -1089941781, false,
                                        decodeChars(zero, zeroCopy, (byte) (zeroCopy | 6)), new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Left rotation: with length 5 and rotation 2, "abcde" has its first two chars
                // copied to positions 3 and 4 and the rest to 0 to 2, giving "cdeab"; rotation
                // must not exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int tail = length - rotation;
                    System.arraycopy(copy, 0, chars, tail, rotation);
                    System.arraycopy(copy, rotation, chars, 0, tail);
                }
                // Reversal runs after rotation and before the shift, and this order fixes the
                // final text.
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = chars[length - position - 1];
                        position++;
                        cursor.index = position;
                    }
                    chars = reversed;
                }
                // Subtracts params[2] from each char; with shift 3, 'd' becomes 'a'.
                if (shift > 0) {
                    cursor.index = 0;
                    stateB = (stateA + 71) % 128;
                    while (true) {
                        int position = cursor.index;
                        if (position >= length) {
                            break;
                        }
                        chars[position] -= params[2];
                        position++;
                        cursor.index = position;
                        stateA = (stateB + 107) % 128;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflective calls wrap failures, so the underlying cause is thrown when there is one,
            // else the failure itself; rethrow lets either escape unchecked.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Same as sendTimeoutMessage, but the key is decoded with reverse set and the value comes from
     * ErrorEventMapper.map(error).value.
     */
    private static void sendErrorMessage(PayloadNode node, ErrorEvent error) {
        stateD = (stateC + 101) % 128;
        int[] keys = {};
        Object[] args = new Object[3];
        args[0] = node;
        Object[] decoded = new Object[1];
        decodeString("", true, keys, decoded);
        args[1] = ((String) decoded[0]).intern();
        args[2] = ErrorEventMapper.map(error).value;
        int first = KeySource.current.next();
        int second = KeySource.current.next();
        int third = KeySource.current.next();
        PayloadNode child = (PayloadNode) PayloadNode.dispatch(KeySource.current.next(),
                third, first, 96300753, second, -96300751, args);
        stateC = (stateD + 121) % 128;
    }

    public static JSONObject buildPayload(ReportData report) {
        stateD = (stateC + 83) % 128;
        Object[] rootArgs = new Object[1];
        Object[] infoArgs = new Object[3];
        Object[] headerArgs = new Object[3];
        Object[] emptyArgs = new Object[0];
        int first = KeySource.current.next();
        int second = KeySource.current.next();
        int third = KeySource.current.next();
        // The chain starts from a node made by a dispatch with no arguments; each later field call
        // takes [node, key, value] and its returned node becomes args[0] of the next, so the
        // header is added before info.
        headerArgs[0] = (PayloadNode) PayloadNode.dispatch(KeySource.current.next(),
                third, first, 240665107, second, -240665107, emptyArgs);
        int[] headerKeys = {};
        Object[] headerKey = new Object[1];
        decodeString("", false, headerKeys, headerKey);
        headerArgs[1] = ((String) headerKey[0]).intern();
        headerArgs[2] = report.header.value;
        int fourth = KeySource.current.next();
        int fifth = KeySource.current.next();
        int sixth = KeySource.current.next();
        infoArgs[0] = (PayloadNode) PayloadNode.dispatch(KeySource.current.next(),
                sixth, fourth, 96300753, fifth, -96300751, headerArgs);
        int[] infoKeys = {};
        Object[] infoKey = new Object[1];
        decodeString("", false, infoKeys, infoKey);
        infoArgs[1] = ((String) infoKey[0]).intern();
        infoArgs[2] = InfoMapper.map(report.info).value;
        int seventh = KeySource.current.next();
        int eighth = KeySource.current.next();
        int ninth = KeySource.current.next();
        PayloadNode root = (PayloadNode) PayloadNode.dispatch(KeySource.current.next(),
                ninth, seventh, 96300753, eighth, -96300751, infoArgs);
        rootArgs[0] = root;
        // The root goes to one PendingCallback per collection, tagged 3, 4 and 5 for results,
        // timeouts and errors; all three forEach calls must finish before the final dispatch turns
        // root, passed in rootArgs, into the returned JSONObject.
        report.results.forEach(new PendingCallback(root, 3));
        report.timeouts.forEach(new PendingCallback(root, 4));
        report.errors.forEach(new PendingCallback(root, 5));
        int tenth = KeySource.current.next();
        int eleventh = KeySource.current.next();
        int twelfth = KeySource.current.next();
        JSONObject json = (JSONObject) PayloadNode.dispatch(KeySource.current.next(),
                twelfth, tenth, 826208733, eleventh, -826208728, rootArgs);
        int next = stateC + 97;
        stateD = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return json;
    }

    // Builds a method name from the byte table, one byte per step.
    private static String decodeChars(short count, short offsetSeed, int base) {
        byte[] table = stringTable;
        // The output holds count * 2 + 1 bytes: the first is the start value, and each later byte
        // subtracts the next table byte, read from 3 - offsetSeed * 3 + 1 onward, from the running
        // value. With count 0 only the start value is written and no table byte is read.
        int last = count * 2;
        int value = base + 65;
        int index = 3 - offsetSeed * 3;
        byte[] bytes = new byte[last + 1];
        int position;
        if (table == null) {
            position = 0;
            // With no table the start value becomes index - value; any count above 0 would then
            // fail on the first table read.
            value = index + -value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == last) {
                // The String constructor with high byte 0 maps each byte b to the char b & 0xff.
                return new String(bytes, 0);
            }
            position++;
            value += -table[index];
        }
    }

    public static void sendTimeout(PayloadNode node, TimeoutEvent timeout) {
        sendTimeoutMessage(node, timeout);
    }

    public static void sendError(PayloadNode node, ErrorEvent error) {
        sendErrorMessage(node, error);
    }

    public static void initStrings() {
        stringTable = new byte[]{};
        stringBase = 18;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
