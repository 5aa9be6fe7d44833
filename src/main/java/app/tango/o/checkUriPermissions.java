/*
 * Turns a certificate into an Iterable and turns an onDestroy source into a JSONObject by chaining
 * static factory calls on other classes in this package. Each of those calls takes its payload in
 * an Object[] plus integer selector arguments. The string arguments come from decode, which
 * rebuilds characters from a key and table through methods it looks up by reflection, and
 * decodeName, which builds those methods' names from encodedBytes as prepared by initTables. The
 * result-building methods share the counters branchCounter and BuildConfig: each sets one from the
 * other plus a constant modulo 128, and the parity of that sum picks a branch.
 */
package app.tango.o;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class checkUriPermissions {
    /**
     * Byte deltas that decodeName adds when it builds a name longer than one byte; initTables
     * replaces the null start value with an empty array before any other use.
     */
    private static byte[] encodedBytes = null;
    private static int encodedOffset = 0;
    /**
     * decode rewrites nextSlotB from nextSlotA plus a constant modulo 128 on each call, while
     * nextSlotA keeps its initial value in the code here.
     */
    private static int nextSlotB;
    private static int nextSlotA;
    /**
     * BuildConfig and branchCounter are the shared parity counters: each method that builds a
     * result writes one from the other modulo 128, so calls made in a different order take
     * different branches.
     */
    private static int BuildConfig;
    private static int branchCounter;
    /**
     * These three values are each XORed with the same 64-bit constant in decode and folded into
     * every output character, so changing any of them changes every decoded string.
     */
    private static long protection;
    private static int Protection;
    private static char isInProtectionProcess;

    static {
        // Runs before the counters are set so that encodedBytes is non-null by the time decodeName
        // can read it.
        initTables();
        nextSlotB = 0;
        nextSlotA = 1;
        BuildConfig = 0;
        branchCounter = 1;
        protection = -4891251280222694782L;
        Protection = -1730324163;
        isInProtectionProcess = '\u593d';
    }

    /**
     * Delegates to BuildConfig, which rejects a null certificate with Objects.requireNonNull
     * before it does any other work.
     */
    public static Iterable fromCertificate(Certificate certificate) {
        return BuildConfig(certificate);
    }

    // Decodes an obfuscated string; the result is stored in out[0].
    private static void decode(int offset, String data, char seed, String table, String key, Object[] out) {
        try {
            nextSlotB = (nextSlotA + 19) % 128;
            char[] cs = (char[]) (key != null ? key.toCharArray() : key);
            Object o1;
            if (table != null) {
                int i1 = nextSlotA + 97;
                nextSlotB = i1 % 128;
                if (i1 % 2 != 0) {
                    o1 = table.toCharArray();
                    int i2 = 65 / 0;
                } else {
                    o1 = table.toCharArray();
                }
            } else {
                o1 = table;
            }
            char[] cs1 = (char[]) o1;
            Object o2;
            if (data != null) {
                int i1 = nextSlotA + 89;
                nextSlotB = i1 % 128;
                if (i1 % 2 != 0) {
                    o2 = data.toCharArray();
                    int i2 = 42 / 0;
                } else {
                    o2 = data.toCharArray();
                }
            } else {
                o2 = data;
            }
            char[] cs2 = (char[]) o2;
            getClassLoader loader = new getClassLoader();
            int length = cs.length;
            char[] cs3 = new char[length];
            int length1 = cs1.length;
            char[] cs4 = new char[length1];
            // The seed and offset adjustments, and the in-loop writes, go into fresh arrays, so
            // the strings passed in keep their characters.
            System.arraycopy(cs, 0, cs3, 0, length);
            System.arraycopy(cs1, 0, cs4, 0, length1);
            cs3[0] ^= seed;
            cs4[2] += (char) offset;
            int length2 = cs2.length;
            char[] cs5 = new char[length2];
            // loader.protection is the loop index, and the loader object is the first argument to
            // each reflectively invoked method.
            loader.protection = 0;
            while (loader.protection < length2) {
                Throwable e;
                l2: {
                    int intValue;
                    int intValue1;
                    try {
                        Object[] os1 = {loader};
                        // Each method is fetched from getCodeCacheDir.Protection by an int id
                        // first. Only when that returns null is it resolved through
                        // getCodeCacheDir.protection, using a name from decodeName and the listed
                        // parameter types. intValue and intValue1 are later used as indexes into
                        // the table and key copies, so they must fall inside those arrays.
                        Object o3 = getCodeCacheDir.Protection(-1055340773);
                        if (o3 == null) {
                            int i1 = 1681 - (ViewConfiguration.getEdgeSlop() >> 16);
                            int i2 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 29;
                            char c1 = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                            byte b = (byte) 0;
                            byte b1 = (byte) (b + 2);
                            o3 = getCodeCacheDir.protection(i1, i2, c1, 653700707, false, decodeName(b, b1, (byte) (b1 - 3)),
                                    new Class[]{Object.class});
                        }
                        intValue = (Integer) ((Method) o3).invoke(null, os1);
                        Object[] os2 = {loader};
                        Object o4 = getCodeCacheDir.Protection(-1350053073);
                        if (o4 == null) {
                            int i1 = 2740 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int i2 = 35 - TextUtils.getCapsMode("", 0, 0);
                            char c1 = (char) (52282 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            o4 = getCodeCacheDir.protection(i1, i2, c1, 1214888535, false, decodeName(b, b1, (byte) (b1 - 1)),
                                    new Class[]{Object.class});
                        }
                        intValue1 = (Integer) ((Method) o4).invoke(null, os2);
                    } catch (Throwable e2) {
                        e = e2;
                        break l2;
                    }
                    // Only the first four key characters feed this product because the index is
                    // taken modulo 4; for example, index 5 reads cs3[1], and a key shorter than
                    // four characters throws ArrayIndexOutOfBoundsException at some index.
                    int i1 = cs3[loader.protection % 4] * 32718;
                    char c1 = cs4[intValue];
                    Object[] os1;
                    Object o3;
                    try {
                        os1 = new Object[3];
                        os1[2] = (int) c1;
                        os1[1] = i1;
                        os1[0] = loader;
                        o3 = getCodeCacheDir.Protection(-1245940162);
                    } catch (Throwable e2) {
                        e = e2;
                        break l2;
                    }
                    // The third method takes the loader and two ints and returns nothing that is
                    // used, so any effect it has shows up only through the loader.
                    Class<Integer> c2 = int.class;
                    try {
                        if (o3 == null) {
                            int i2 = (KeyEvent.getMaxKeyCode() >> 16) + 2089;
                            int i3 = 63 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                            char c3 = (char) TextUtils.getCapsMode("", 0, 0);
                            byte b = (byte) 0;
                            o3 = getCodeCacheDir.protection(i2, i3, c3, 1381113670, false,
                                    decodeName(b, (byte) (b | 9), (byte) -1), new Class[]{Object.class, c2, c2});
                        }
                        ((Method) o3).invoke(null, os1);
                    } catch (Throwable e2) {
                        e = e2;
                        break l2;
                    }
                    int i2 = cs3[intValue1] * 32718;
                    char c3 = cs4[intValue];
                    char charValue;
                    try {
                        Object[] os2 = new Object[2];
                        os2[1] = (int) c3;
                        os2[0] = i2;
                        // The fourth method maps two ints to a char, and that char is written back
                        // into the table copy at intValue1, so the table changes as the loop moves
                        // forward.
                        Object o4 = getCodeCacheDir.Protection(1547462894);
                        if (o4 == null) {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int i3 = 600 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                            int i4 = 28 - Color.alpha(0);
                            char c4 = (char) (ExpandableListView.getPackedPositionChild(0L) + 16774);
                            byte b = (byte) 0;
                            o4 = getCodeCacheDir.protection(i3, i4, c4, -1143864938, false,
                                    decodeName(b, (byte) (b | 7), (byte) -1), new Class[]{c2, c2});
                        }
                        charValue = (Character) ((Method) o4).invoke(null, os2);
                    } catch (Throwable e2) {
                        e = e2;
                        break l2;
                    }
                    cs4[intValue1] = charValue;
                    // The key slot at intValue1 takes the loader's isInProtectionProcess value,
                    // and that same value masks this output character, so key, table and output
                    // all depend on earlier iterations.
                    char c4 = cs3[intValue1] = loader.isInProtectionProcess;
                    int protection = loader.protection;
                    // The long XOR is narrowed to char, so only its low 16 bits reach the output.
                    cs5[protection] = (char) (int) (c4 ^ cs2[protection]
                            ^ (checkUriPermissions.protection ^ 0x388c030998dd593dL)
                            ^ (int) (Protection ^ 0x388c030998dd593dL)
                            ^ (char) (int) (isInProtectionProcess ^ 0x388c030998dd593dL));
                    // Advancing the index by hand and then continuing skips the exception handling
                    // below, which runs only when a labeled break leaves the block.
                    loader.protection = protection + 1;
                    continue;
                }
                // Method.invoke wraps a failure thrown inside the invoked method in
                // InvocationTargetException; rethrowing the cause surfaces that method's own
                // exception, and other failures are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Callers pass a one-element array and read the string back from index 0.
            out[0] = new String(cs5);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The result has 1 - 2*i bytes, so i must not be positive; i = 1 gives -1 and a
     * NegativeArraySizeException. With i = 0 the loop writes the single byte b + 97 (plus 1 when
     * encodedBytes is null) and returns without reading encodedBytes. With i = -1 it writes three
     * bytes, adding encodedBytes[s1 + 5] and then encodedBytes[s1 + 6] to the running value.
     */
    private static String decodeName(int i, byte b, short s1) {
        byte[] bs = encodedBytes;
        int i1 = 1 - i * 2;
        int i2 = b + 97;
        int i3 = s1 + 4;
        byte[] bs1 = new byte[i1];
        int i4;
        if (bs == null) {
            i4 = 0;
            i2 += i1;
        } else {
            i4 = 0;
        }
        while (true) {
            i3++;
            bs1[i4] = (byte) i2;
            if (++i4 == i1) {
                // This String constructor uses high byte 0, so each char is the byte's value
                // masked to 0..255, with no sign extension.
                return new String(bs1, 0);
            }
            i2 += bs[i3];
        }
    }

    private static Iterable BuildConfig(Certificate certificate) {
        // On the first call branchCounter is 1, so i is 14 and the even path starting below the if
        // runs.
        int i = branchCounter + 13;
        BuildConfig = i % 128;
        if (i % 2 != 0) {
            Objects.requireNonNull(certificate);
            Object[] os = new Object[1];
            Object[] os1 = {new CertificateCall(certificate, 5), CertificateEncodingException.class};
            int inProtectionProcess = ValueNode.isInProtectionProcess();
            int inProtectionProcess1 = ValueNode.isInProtectionProcess();
            int inProtectionProcess2 = ValueNode.isInProtectionProcess();
            os[0] = (ProtectionContext) ((safeUnbindService) ProtectionService.protection(ValueNode.isInProtectionProcess(),
                    inProtectionProcess, -350095453, inProtectionProcess2, inProtectionProcess1, 350095457, os1)).get();
            int protection = fromThrowable.protection();
            int protection1 = fromThrowable.protection();
            checkConnection inProtectionProcess3 = ((checkConnection) ProtectionContext.Protection(-846533822,
                    fromThrowable.protection(), fromThrowable.protection(), os, protection, 846533824, protection1))
                    .isInProtectionProcess(isValidToken.protection).isInProtectionProcess(new MapFunction(28));
            int i1 = 31 / 0;
            return inProtectionProcess3;
        }
        // The certificate is wrapped in CertificateCall with 5 and paired with
        // CertificateEncodingException.class. ProtectionService.protection turns that pair into a
        // safeUnbindService, whose get() yields the ProtectionContext that becomes the sole
        // argument to ProtectionContext.Protection.
        Objects.requireNonNull(certificate);
        Object[] os = new Object[1];
        Object[] os1 = {new CertificateCall(certificate, 5), CertificateEncodingException.class};
        // The three locals are evaluated before the inline call, so the four results reach
        // ProtectionService.protection in a different order from the order of the calls.
        int inProtectionProcess = ValueNode.isInProtectionProcess();
        int inProtectionProcess1 = ValueNode.isInProtectionProcess();
        int inProtectionProcess2 = ValueNode.isInProtectionProcess();
        os[0] = (ProtectionContext) ((safeUnbindService) ProtectionService.protection(ValueNode.isInProtectionProcess(),
                inProtectionProcess, -350095453, inProtectionProcess2, inProtectionProcess1, 350095457, os1)).get();
        int protection = fromThrowable.protection();
        int protection1 = fromThrowable.protection();
        // The checkConnection result is passed through two isInProtectionProcess calls, first with
        // isValidToken.protection and then with a new MapFunction(28), and the final object is
        // returned as the Iterable.
        return ((checkConnection) ProtectionContext.Protection(-846533822, fromThrowable.protection(),
                fromThrowable.protection(), os, protection, 846533824, protection1))
                .isInProtectionProcess(isValidToken.protection).isInProtectionProcess(new MapFunction(28));
    }

    private static void Protection(onOptionsItemSelected selected, String s1) {
        // With branchCounter at 1 this gives 78, which is even, so the else branch runs; the
        // branches differ only in the inputs used to form decode's offset and seed.
        int i = branchCounter + 77;
        BuildConfig = i % 128;
        Object o1;
        if (i % 2 != 0) {
            int resolveOpacity = Drawable.resolveOpacity(0, 1);
            float length = PointF.length(1.0F, 1.0F);
            char c = (char) (length > 2.0F ? 1 : length == 2.0F ? 0 : -1);
            Object[] os = new Object[3];
            os[0] = selected;
            Object[] os1 = new Object[1];
            decode(resolveOpacity, "", c,
                    "", "", os1);
            // The decoded text is interned and becomes the middle of three arguments (selected,
            // decoded string, s1) to onOptionsItemSelected.Protection.
            os[1] = ((String) os1[0]).intern();
            os[2] = s1;
            int protection = enforceCallingPermission.getToken.protection();
            int protection1 = enforceCallingPermission.getToken.protection();
            int protection2 = enforceCallingPermission.getToken.protection();
            o1 = onOptionsItemSelected.Protection(enforceCallingPermission.getToken.protection(), protection2,
                    protection, 96300753, protection1, -96300751, os);
        } else {
            int resolveOpacity = Drawable.resolveOpacity(0, 0);
            float length = PointF.length(0.0F, 0.0F);
            char c = (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
            Object[] os = new Object[3];
            os[0] = selected;
            Object[] os1 = new Object[1];
            decode(resolveOpacity, "", c,
                    "", "", os1);
            os[1] = ((String) os1[0]).intern();
            os[2] = s1;
            int protection = enforceCallingPermission.getToken.protection();
            int protection1 = enforceCallingPermission.getToken.protection();
            int protection2 = enforceCallingPermission.getToken.protection();
            o1 = onOptionsItemSelected.Protection(enforceCallingPermission.getToken.protection(), protection2,
                    protection, 96300753, protection1, -96300751, os);
        }
        // The cast fails with ClassCastException if the returned object is not an
        // onOptionsItemSelected.
        onOptionsItemSelected selected1 = (onOptionsItemSelected) o1;
        // branchCounter is set from BuildConfig plus 29; for example, BuildConfig 78 gives 107,
        // which is odd, so the method returns normally.
        int i1 = BuildConfig + 29;
        branchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    /**
     * s1 ends up as the third argument that Protection passes to onOptionsItemSelected.Protection.
     */
    public static void putString(onOptionsItemSelected selected, String s1) {
        Protection(selected, s1);
    }

    /**
     * Called from the static initializer; calling it again swaps encodedBytes for a new empty
     * array.
     */
    public static void initTables() {
        encodedBytes = new byte[]{};
        encodedOffset = 64;
    }

    public static JSONObject isInProtectionProcess(onDestroy destroy) {
        branchCounter = (BuildConfig + 83) % 128;
        Object[] os = new Object[1];
        Object[] os1 = new Object[3];
        Object[] os2 = new Object[1];
        Object[] os3 = new Object[2];
        // destroy.protection is combined with a MapFunction(29) by
        // onServiceDisconnected.protection, and the result is wrapped through connectToService's
        // dispatcher with the same constant pair that connectToService.protection(Iterable) uses.
        Object[] os4 = {onServiceDisconnected.protection(new MapFunction(29), destroy.protection)};
        int token = bindToService.getToken();
        int token1 = bindToService.getToken();
        int token2 = bindToService.getToken();
        Iterable inProtectionProcess = (Iterable) connectToService.isInProtectionProcess(-49496224, token,
                bindToService.getToken(), token2, 49496225, os4, token1);
        Object[] os5 = new Object[0];
        int protection = enforceCallingPermission.getToken.protection();
        int protection1 = enforceCallingPermission.getToken.protection();
        int protection2 = enforceCallingPermission.getToken.protection();
        // An empty argument array yields a fresh onOptionsItemSelected that the rest of the method
        // never passes anywhere.
        onOptionsItemSelected selected = (onOptionsItemSelected) onOptionsItemSelected.Protection(enforceCallingPermission.getToken.protection(),
                protection2, protection, 240665107, protection1, -240665107, os5);
        // getPackedPositionGroup(0L) is 0, so the offset is -527256570; the seed is 29851 when
        // elapsed CPU time is positive and 29852 when it is zero.
        int i = ExpandableListView.getPackedPositionGroup(0L) - 527256570;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c = (char) (29852 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        Object[] os6 = new Object[1];
        decode(i, "",
                c, "", "", os6);
        String s1 = ((String) os6[0]).intern();
        Object[] os7 = new Object[0];
        int inProtectionProcess1 = createContext.isInProtectionProcess();
        int inProtectionProcess2 = createContext.isInProtectionProcess();
        // Three nested ValueNode.Protection calls build the array: a ValueNode made from no
        // arguments is paired with the iterable, that pair becomes a second ValueNode, and that
        // node alone is converted into the JSONArray.
        os3[0] = (ValueNode) ValueNode.Protection(os7, -873688545, 873688549, inProtectionProcess1,
                createContext.isInProtectionProcess(), inProtectionProcess2, createContext.isInProtectionProcess());
        os3[1] = inProtectionProcess;
        int inProtectionProcess3 = createContext.isInProtectionProcess();
        int inProtectionProcess4 = createContext.isInProtectionProcess();
        os2[0] = (ValueNode) ValueNode.Protection(os3, 1638392314, -1638392305, inProtectionProcess3,
                createContext.isInProtectionProcess(), inProtectionProcess4, createContext.isInProtectionProcess());
        // The arguments are in the order selected object, decoded key string, then the JSONArray.
        os1[0] = selected;
        os1[1] = s1;
        int inProtectionProcess5 = createContext.isInProtectionProcess();
        int inProtectionProcess6 = createContext.isInProtectionProcess();
        os1[2] = (JSONArray) ValueNode.Protection(os2, 902074790, -902074789, inProtectionProcess5,
                createContext.isInProtectionProcess(), inProtectionProcess6, createContext.isInProtectionProcess());
        int protection3 = enforceCallingPermission.getToken.protection();
        int protection4 = enforceCallingPermission.getToken.protection();
        int protection5 = enforceCallingPermission.getToken.protection();
        onOptionsItemSelected selected1 = (onOptionsItemSelected) onOptionsItemSelected.Protection(enforceCallingPermission.getToken.protection(),
                protection5, protection3, -1343822285, protection4, 1343822286, os1);
        os[0] = selected1;
        // The SelectionConsumer is registered on destroy.Protection around the same selected1
        // object that the next call turns into the returned JSONObject.
        destroy.Protection.isInProtectionProcess(new SelectionConsumer(selected1, 0));
        int protection6 = enforceCallingPermission.getToken.protection();
        int protection7 = enforceCallingPermission.getToken.protection();
        int protection8 = enforceCallingPermission.getToken.protection();
        JSONObject object = (JSONObject) onOptionsItemSelected.Protection(enforceCallingPermission.getToken.protection(),
                protection8, protection6, 826208733, protection7, -826208728, os);
        // branchCounter is advanced from BuildConfig plus 83 after the result is built, so the
        // next entry call reads the updated value.
        int i1 = BuildConfig + 83;
        branchCounter = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * The cast to T is erased at run time, so any Throwable, including a checked one, leaves
     * without a throws clause. The RuntimeException return type lets callers write throw
     * sneakyThrow(...) so the compiler sees that the branch ends.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
