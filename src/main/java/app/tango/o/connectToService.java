/*
 * An Iterable whose one field holds an Iterable of Iterables. Construction, building an iterator
 * and wrapping an array of iterables all go through a single static dispatcher that derives a
 * selector from its integer arguments. The varargs getToken turns its array into a list and
 * re-enters the dispatcher with the same constants as protection, so both reach the private
 * constructor. The counters protection and isInProtectionProcess are updated modulo 128 along each
 * path.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Arrays;
import java.util.Iterator;

public final class connectToService<E> implements Iterable<E> {
    private static int isInProtectionProcess = 0;
    /**
     * Passed together with the stored iterable to onServiceDisconnected.BuildConfig each time an
     * iterator is built.
     */
    private static final onBind BuildConfig = new DelayPolicy(0);
    private static int protection = 1;
    private static int getBiometricsCollectionEnabled = 1;
    private static int Protection;
    /**
     * The source iterable of iterables, fixed when the constructor runs.
     */
    private final Iterable<Iterable<E>> getToken;

    static {
        // These steps compute 1 + 0x71 with bit operations: low is 1, rest is 0x70 and carry is 2,
        // so sum is 0xE4 - 0x72, which is 114; Protection becomes 114, and because 114 is even the
        // class loads without throwing.
        int low = 1 & 0x71;
        int rest = ~low & (1 | 0x71);
        int carry = low << 1;
        int sum = ((rest | carry) << 1) - (carry ^ rest);
        Protection = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    private static Object getToken(Object[] objArr) {
        connectToService connecttoservice = (connectToService) objArr[0];
        // The expression reduces to isInProtectionProcess + 115; when the counter is 0 this gives
        // 115, which is odd, so the return at the end runs.
        int i = (((isInProtectionProcess ^ 115) | (isInProtectionProcess & 115)) << 1)
                - ((~isInProtectionProcess & 115) | (isInProtectionProcess & ~115));
        protection = i % 128;
        int parity = i % 2;
        // The iterable built from DelayPolicy and the stored source is handed to
        // setContext.BuildConfig, and iterator() casts that result to Iterator.
        Iterable iterable = onServiceDisconnected.BuildConfig(BuildConfig, connecttoservice.getToken);
        if (parity == 0) {
            setContext.BuildConfig(iterable);
            throw null;
        }
        return setContext.BuildConfig(iterable);
    }

    /**
     * The selector comes from all six ints through a_2.a and a_2.c, so callers pass fixed constant
     * pairs around bindToService tokens. Case 1 expects an Iterable in objArr[0], case 2 an
     * Iterable array, and the default a connectToService, which are the three shapes the public
     * methods pass.
     */
    public static Object isInProtectionProcess(int i, int i2, int i3, int i4, int i5, Object[] objArr, int i6) {
        int mixA = ~(~i5 | i) | ~(i5 | i2);
        int notI = ~i;
        int mixB = ~(notI | i2) | i5;
        int mixC = ~(i2 | i) | (~(notI | ~i2) | i5);
        int mixed = a_2.a(i3, -1840598144, -737137436 * i4 + (i + i5 + i6));
        int selector = a_2.c(mixed, -447283200,
                i3 * 1320834432 + (i4 * -1820396076 + (i6 * 1252407325
                + (mixC * 994 + (mixB * 1988 + (mixA * -994 + (i5 * 1252405337 + (i * 1252406331 + 1981669868))))))),
                1511325696,
                -1593638912 * mixed + (-1946157056 * i3 + (1335885824 * i4 + (-1423441920 * i6 + (-723770934 * mixC
                + (-1447541868 * mixB + (723770934 * mixA + (24099949 * i5 + (-699670985 * i - 818937856)))))))));
        switch (selector) {
            case 1:
                connectToService connecttoservice = new connectToService((Iterable) objArr[0]);
                int i7 = isInProtectionProcess;
                int low = i7 & 1;
                // low + ((i7 ^ 1) | low) equals i7 + 1 for both parities; for example, 4 gives 0 +
                // 5 = 5 and 5 gives 1 + 5 = 6.
                protection = (low + ((i7 ^ 1) | low)) % 128;
                return connecttoservice;
            case 2:
                return isInProtectionProcess(objArr);
            default:
                return getToken(objArr);
        }
    }

    private static Object isInProtectionProcess(Object[] objArr) {
        Object[] args = new Object[1];
        Iterable[] iterables = (Iterable[]) objArr[0];
        int i = isInProtectionProcess + 53;
        protection = i % 128;
        int i2 = i % 2;
        // Arrays.asList returns a fixed-size view backed by the varargs array, so the array is not
        // copied and later writes to it show through the list.
        args[0] = Arrays.asList(iterables);
        int token = bindToService.getToken();
        int token1 = bindToService.getToken();
        int token2 = bindToService.getToken();
        int token3 = bindToService.getToken();
        if (i2 == 0) {
            Iterable iterable = (Iterable) isInProtectionProcess(-49496224, token, token3, token2, 49496225, args, token1);
            throw null;
        }
        // This re-enters the dispatcher with the same constants as protection(Iterable), so the
        // list is wrapped by the constructor path.
        Iterable iterable = (Iterable) isInProtectionProcess(-49496224, token, token3, token2, 49496225, args, token1);
        protection = (isInProtectionProcess + 79) % 128;
        return iterable;
    }

    /**
     * The constructor is private, and its only caller is case 1 of the dispatcher.
     */
    private connectToService(Iterable<Iterable<E>> iterable) {
        this.getToken = iterable;
    }

    @SafeVarargs
    public static <T> Iterable<T> getToken(Iterable<T>... iterableArr) {
        int token = bindToService.getToken();
        int token1 = bindToService.getToken();
        int token2 = bindToService.getToken();
        return (Iterable) isInProtectionProcess(1277362795, token, bindToService.getToken(), token2, -1277362793, new Object[]{iterableArr}, token1);
    }

    public static <T> Iterable<T> protection(Iterable<Iterable<T>> iterable) {
        int token = bindToService.getToken();
        int token1 = bindToService.getToken();
        int token2 = bindToService.getToken();
        return (Iterable) isInProtectionProcess(-49496224, token, bindToService.getToken(), token2, 49496225, new Object[]{iterable}, token1);
    }

    @Override // java.lang.Iterable
    public final Iterator<E> iterator() {
        // The instance itself is the dispatcher's sole argument, and the result is cast to
        // Iterator.
        int token = bindToService.getToken();
        int token1 = bindToService.getToken();
        int token2 = bindToService.getToken();
        return (Iterator) isInProtectionProcess(962469298, token, bindToService.getToken(), token2, -962469298, new Object[]{this}, token1);
    }
}
