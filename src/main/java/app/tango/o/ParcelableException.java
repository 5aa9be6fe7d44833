/*
 * Holds an immutable int and boolean pair. getValue and isFlag send the instance through dispatch,
 * which picks readValue when a_2.c returns 1 and readFlag otherwise. The result comes back boxed
 * and is then unboxed. The static counters callId and state are updated on each read and steer
 * internal branches only. nextId caches the calling thread id.
 */
package app.tango.o;

import android.os.Process;

import androidx.compose.ui.input.pointer.a_2;

public final class ParcelableException {
    public static int callCount = 0;
    private static int callId = 0;
    private static int state = 1;
    public static int tid;
    /**
     * Both fields are final and set only in the constructor.
     */
    private final boolean flag;
    private final int value;

    public ParcelableException(int i, boolean z) {
        this.value = i;
        this.flag = z;
    }

    // Picks the handler from a selector computed out of the arguments.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3, int i4, int i5, int i6) {
        // Bit masks of the arguments that feed the selector expression below.
        int i7 = ~i5;
        int i8 = ~(~i3 | i7);
        int i9 = ~i4 | ~(i7 | i3);
        int i10 = i3 | i4 | i7;
        int a = a_2.a(i6, -1141649966, 1635157569 * i2 + (i4 + i5 + i));
        if (a_2.c(a, -671350784,
                i6 * 37969358 + (i2 * -1382509809 + (i * 1521345871
                + (i10 * 227 + (i9 * -227 + (i8 * -227 + (i5 * 1521346098 + (i4 * 1521345644 + 2088555610))))))),
                -1069809664,
                1631846400 * a + (1566572544 * i6 + (1462763520 * i2 + (1798307840 * i + (-1309823443 * i10
                + (1309823443 * i9 + (i8 * 1309823443 + (488484398 * i5 + (-1186836012 * i4 - 711983104))))))))) != 1) {
            return readFlag(objArr);
        }
        return readValue(objArr);
    }

    private static Object readFlag(Object[] objArr) {
        ParcelableException parcelableException = (ParcelableException) objArr[0];
        int i = callId;
        int i2 = (i & 13) + (i | 13);
        state = i2 % 128;
        int i3 = i2 % 2;
        boolean z = parcelableException.flag;
        if (i3 == 0) {
            throw null;
        }
        int i4 = callId;
        int i5 = (i4 & 125) + (i4 | 125);
        state = i5 % 128;
        if (i5 % 2 == 0) {
            int i6 = 89 / 0;
            return z;
        }
        return z;
    }

    private static Object readValue(Object[] objArr) {
        ParcelableException parcelableException = (ParcelableException) objArr[0];
        int i = ((callId ^ 33) + ((callId & 33) << 1)) % 128;
        state = i;
        int i2 = parcelableException.value;
        int i3 = (i & 125) + (i | 125);
        callId = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 21 / 0;
            return Integer.valueOf(i2);
        }
        return Integer.valueOf(i2);
    }

    // Refreshes the cached thread id once every 7990824 calls.
    public static int nextId() {
        int i = callCount;
        // The first call (callCount 0) sets tid, and later calls refresh it only when callCount is
        // a multiple of 7990824.
        int i2 = i % 7990824;
        callCount = i + 1;
        if (i2 == 0) {
            tid = Process.myTid();
        }
        return tid;
    }

    public final int getValue() {
        Object[] objArr = {this};
        int seed = checkPermission.isInProtectionProcess();
        // dispatch returns an Integer from readValue, which is unboxed here.
        return ((Integer) dispatch(objArr, checkPermission.isInProtectionProcess(), checkPermission.isInProtectionProcess(), seed, 1814738009, -1814738008, checkPermission.isInProtectionProcess())).intValue();
    }

    public final boolean isFlag() {
        Object[] objArr = {this};
        int seed = checkPermission.isInProtectionProcess();
        // The Boolean returned by dispatch is auto-unboxed to the primitive result.
        return (Boolean) dispatch(objArr, checkPermission.isInProtectionProcess(), checkPermission.isInProtectionProcess(), seed, 667337826, -667337826, checkPermission.isInProtectionProcess());
    }
}
