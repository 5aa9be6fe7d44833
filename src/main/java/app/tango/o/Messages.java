/*
 * Stores one string under a fixed key in a SharedPreferences file and reads it back as a
 * checkConnection token. The public methods (get, accept, create) and the private wrappers pack
 * their arguments into an Object[] and pass it to dispatch together with constant pairs and values
 * from InternalFailureException.isInProtectionProcess(). dispatch turns these ints into a case
 * number and runs the matching handler. The handlers also update the shared static counters state
 * and stateConfig, whose parity picks which branch a handler takes.
 */
package app.tango.o;

import android.content.SharedPreferences;
import android.os.Process;

import androidx.compose.ui.input.pointer.a_2;

public final class Messages implements disconnected, safeUnbindService {
    public static int callCount = 0;
    public static int startTime;
    /**
     * Static and shared by every instance; the handlers reduce each new value with % 128 and test
     * its parity to choose a branch.
     */
    private static int state = 1;
    private static int stateConfig = 0;
    /**
     * The preference name that both the write handler and readToken use; it is fixed at
     * construction.
     */
    private final String key;
    private final SharedPreferences preferences;

    private Messages(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    /**
     * The Object[] holds only this; the handler that runs is decided inside dispatch, not here.
     */
    private checkConnection<String> asConnection() {
        Object[] objArr = {this};
        return (checkConnection) dispatch(InternalFailureException.isInProtectionProcess(), objArr, -2101480086, InternalFailureException.isInProtectionProcess(), InternalFailureException.isInProtectionProcess(), 2101480090, InternalFailureException.isInProtectionProcess());
    }

    @Override
    public final Object get() {
        Object[] objArr = {this};
        return dispatch(InternalFailureException.isInProtectionProcess(), objArr, -1921411366, InternalFailureException.isInProtectionProcess(), InternalFailureException.isInProtectionProcess(), 1921411367, InternalFailureException.isInProtectionProcess());
    }

    private static Object resolveConnection(Object[] objArr) {
        // Unpacks the same single-element array that asConnection and get build.
        Messages messages = (Messages) objArr[0];
        int i = stateConfig;
        // (i | 13) << 1 minus (i ^ 13) equals i + 13; for example, stateConfig 0 gives 26 - 13 =
        // 13, so state becomes 13 and the odd test below is true.
        int i2 = ((i | 13) << 1) - (i ^ 13);
        state = i2 % 128;
        if (i2 % 2 != 0) {
            return (checkConnection) dispatch(InternalFailureException.isInProtectionProcess(), new Object[]{messages}, -2101480086, InternalFailureException.isInProtectionProcess(), InternalFailureException.isInProtectionProcess(), 2101480090, InternalFailureException.isInProtectionProcess());
        }
        Object[] objArr2 = {messages};
        dispatch(InternalFailureException.isInProtectionProcess(), objArr2, -2101480086, InternalFailureException.isInProtectionProcess(), InternalFailureException.isInProtectionProcess(), 2101480090, InternalFailureException.isInProtectionProcess());
        throw null;
    }

    @Override
    public final void accept(Object obj) {
        // Index 0 is the receiver and index 1 is the value to store, which forward casts to
        // String.
        Object[] objArr = {this, obj};
        dispatch(InternalFailureException.isInProtectionProcess(), objArr, 1456087754, InternalFailureException.isInProtectionProcess(), InternalFailureException.isInProtectionProcess(), -1456087752, InternalFailureException.isInProtectionProcess());
    }

    private static Object forward(Object[] objArr) {
        Messages messages = (Messages) objArr[0];
        Object obj = objArr[1];
        int i = stateConfig;
        int i2 = (i & 41) + (i | 41);
        state = i2 % 128;
        String str = (String) obj;
        if (i2 % 2 == 0) {
            Object[] objArr2 = {messages, str};
            dispatch(InternalFailureException.isInProtectionProcess(), objArr2, 1987612669, InternalFailureException.isInProtectionProcess(), InternalFailureException.isInProtectionProcess(), -1987612666, InternalFailureException.isInProtectionProcess());
            throw null;
        }
        dispatch(InternalFailureException.isInProtectionProcess(), new Object[]{messages, str}, 1987612669, InternalFailureException.isInProtectionProcess(), InternalFailureException.isInProtectionProcess(), -1987612666, InternalFailureException.isInProtectionProcess());
        return null;
    }

    /**
     * str becomes the key of the new instance, and sharedPreferences is the file it reads and
     * writes.
     */
    public static <T> createDisplayContext<T, String, String> create(SharedPreferences sharedPreferences, onBind<T, String> onBind, onBind<String, checkConnection<T>> onBind2, String str) {
        Object[] objArr = {sharedPreferences, onBind, onBind2, str};
        return (createDisplayContext) dispatch(InternalFailureException.isInProtectionProcess(), objArr, -893077274, InternalFailureException.isInProtectionProcess(), InternalFailureException.isInProtectionProcess(), 893077274, InternalFailureException.isInProtectionProcess());
    }

    // Picks the handler from a selector computed out of the arguments.
    public static Object dispatch(int i, Object[] objArr, int i2, int i3, int i4, int i5, int i6) {
        Object obj;
        // These bit masks are combined with the raw arguments into the selector expressions below,
        // so a change to any argument changes which case runs.
        int i7 = ~i5;
        int i8 = ~i;
        int i9 = ~(i7 | i8) | i2;
        int i10 = i | i7;
        int i11 = ~(i | i2) | (~(i7 | ~i2 | i8) | ~(i2 | i5));
        int a = a_2.a(i6, 189947931, 764943627 * i4 + (i2 + i5 + i3));
        // Cases 1 to 4 reach resolveConnection, forward, the inline write and readToken; any other
        // value falls to default, which builds a new instance.
        switch (a_2.c(a, 995229696,
                i6 * -831392377 + (i4 * -1861700041 + (i3 * 1860538117
                + (i11 * 517 + (i10 * -517 + (i9 * 1034 + (i5 * 1860537600 + (i2 * 1860537600 + 224780607))))))),
                1053163520,
                -626393088 * a + (-1479278592 * i6 + (-1475084288 * i4 + (2092695552 * i3 + (-1228335359 * i11
                + (1228335359 * i10 + (1838296578 * i9 + (-973936384 * i5 + (i2 * -973936384 - 801505280)))))))))) {
            case 1:
                return resolveConnection(objArr);
            case 2:
                return forward(objArr);
            case 3:
                Messages messages = (Messages) objArr[0];
                String str = (String) objArr[1];
                stateConfig = (state + 115) % 128;
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background; under the Android contract, a null str removes the key.
                messages.preferences.edit().putString(messages.key, str).apply();
                int i18 = state;
                stateConfig = (((i18 | 23) << 1) - (i18 ^ 23)) % 128;
                return null;
            case 4:
                return readToken(objArr);
            default:
                // Unpacks the four arguments in the order that create stores them.
                SharedPreferences sharedPreferences = (SharedPreferences) objArr[0];
                onBind onBind = (onBind) objArr[1];
                onBind onBind2 = (onBind) objArr[2];
                String str2 = (String) objArr[3];
                Messages messages2 = new Messages(sharedPreferences, str2);
                // One Messages instance is passed as both of the first two arguments, since it
                // implements disconnected and safeUnbindService.
                obj = new createDisplayContext(messages2, messages2, onBind, onBind2);
                state = (stateConfig + 53) % 128;
                break;
        }
        return obj;
    }

    private static Object readToken(Object[] objArr) {
        checkConnection token;
        Messages messages = (Messages) objArr[0];
        int i = stateConfig + 119;
        state = i % 128;
        if (i % 2 == 0) {
            // A missing key yields the null default, so getToken receives null.
            token = checkConnection.getToken(messages.preferences.getString(messages.key, null));
            int i2 = 49 / 0;
        } else {
            token = checkConnection.getToken(messages.preferences.getString(messages.key, null));
        }
        return token;
    }

    /**
     * Uses the same selector pair as forward, so a write can be reached both through accept and
     * directly from here.
     */
    private void saveToken(String str) {
        Object[] objArr = {this, str};
        dispatch(InternalFailureException.isInProtectionProcess(), objArr, 1987612669, InternalFailureException.isInProtectionProcess(), InternalFailureException.isInProtectionProcess(), -1987612666, InternalFailureException.isInProtectionProcess());
    }

    // Refreshes the cached value once every 6455005 calls.
    public static int nextCallId() {
        int i = callCount;
        // Because 0 % 6455005 is 0, the first call fills startTime; after that, calls 6455005,
        // 12910010 and so on refresh it.
        int i2 = i % 6455005;
        callCount = i + 1;
        if (i2 == 0) {
            // Narrows the long elapsed-realtime start value to int.
            startTime = (int) Process.getStartElapsedRealtime();
        }
        return startTime;
    }
}
