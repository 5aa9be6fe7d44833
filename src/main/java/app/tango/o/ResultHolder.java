/*
 * Holds a list of items, a Settings and an ErrorInfo set at construction. Each is handed out by a
 * getter that calls dispatch with a fixed selector pair and four RandomSource values. dispatch
 * folds these through a_2.a and a_2.c into a selector: 1 reads the error inline, 2 goes to
 * settingsOf, and any other value goes to itemsOf. Each path advances the shared static flowState
 * and flowMirror, and the parity of a derived value decides whether itemsOf or settingsOf returns
 * or ends in throw null. currentUid is a separate cached lookup of the process uid.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.List;

public final class ResultHolder {

    // Obfuscation state updated by the operations below.
    private static int flowState = 1;
    public static int cachedUid;
    public static int uidCallCount;
    private static int flowMirror;
    private final List<Item> items;
    private final Settings settings;
    private final ErrorInfo error;

    private static Object itemsOf(Object[] args) {
        ResultHolder resultHolder = (ResultHolder) args[0];
        int state = ResultHolder.flowState;
        // ~-x is x - 1, so next reduces to state + 123. With flowState 1 it is 124, which is even,
        // so the list is returned.
        int next = ((state | 0x7b) << 1) - ~-(~state & 0x7b | state & ~0x7b) - 1;
        flowMirror = next % 128;
        int parity = next % 2;
        List<Item> list = resultHolder.items;
        if (parity != 0) {
            throw null;
        }
        return list;
    }

    // Obfuscated dispatch: the arguments are mixed into a selector that picks the operation.
    public static Object dispatch(int selectorA, int noise1, int noise2, int noise3, Object[] args, int noise4,
            int selectorB) {
        int notSelectorB = ~selectorB;
        int notNoise4 = ~noise4;
        int termA = ~(notSelectorB | notNoise4) | selectorA;
        int termB = notNoise4 | selectorA;
        int termC = ~(~selectorA | selectorB) | ~termB;
        int termD = ~(noise4 | (notSelectorB | selectorA)) | ~(termB | selectorB);
        int mixed = a_2.a(noise1, -532493036, 528639218 * noise2 + (selectorA + selectorB + noise3));
        int selector = a_2.c(mixed, 1845559296,
                noise1 * -1548035028 + (noise2 * 123045422 + (noise3 * -1573143025
                + (termD * 936 + (termC * -936 + (termA * 1872 + (selectorB * -1573143961
                + (selectorA * -1573143961 + 2078511484))))))),
                1848705024,
                586088448 * mixed + (-1621098496 * noise1 + (1819279360 * noise2 + (435683328 * noise3
                + (-437982760 * termD + (437982760 * termC + (-875965520 * termA + (873666089 * selectorB
                + (selectorA * 873666089 - 1460666368)))))))));
        if (selector != 1) {
            if (selector != 2) {
                return itemsOf(args);
            }
            return settingsOf(args);
        }
        ResultHolder resultHolder = (ResultHolder) args[0];
        int state = ResultHolder.flowState;
        // The value from a_2.D becomes flowMirror, and flowState is then set to that value + 75
        // mod 128.
        int mirror = a_2.D((state | 0x56) << 1, state ^ 0x56, 1, 128);
        flowMirror = mirror;
        ErrorInfo errorInfo = resultHolder.error;
        ResultHolder.flowState = (((mirror | 0x4b) << 1) - (mirror ^ 0x4b)) % 128;
        return errorInfo;
    }

    private static Object settingsOf(Object[] args) {
        ResultHolder resultHolder = (ResultHolder) args[0];
        int mirror = ResultHolder.flowMirror;
        int left = (mirror ^ 0x35 | mirror & 0x35) << 1;
        int right = -(mirror & ~0x35 | ~mirror & 0x35);
        // left + right reduces to flowMirror + 53. From the initial flowMirror of 0, next is 53,
        // which is odd, so settings is returned. An even value ends in throw null.
        int next = (left & right) + (left | right);
        flowState = next % 128;
        int parity = next % 2;
        Settings settings = resultHolder.settings;
        if (parity == 0) {
            throw null;
        }
        int secondLeft = (mirror ^ 0x3f | mirror & 0x3f) << 1;
        int secondRight = -(~mirror & 0x3f | mirror & ~0x3f);
        // flowState becomes flowMirror + 63 mod 128, which is 63 in the same example.
        flowState = ((secondLeft & secondRight) + (secondRight | secondLeft)) % 128;
        return settings;
    }

    // Refreshes the cached uid only once every 6979619 calls.
    public static int currentUid() {
        // The first call, with count at 0, reads the uid from android.os.Process. The next 6979618
        // calls return the cached value.
        int count = ResultHolder.uidCallCount;
        int remainder = count % 6979619;
        ResultHolder.uidCallCount = count + 1;
        if (remainder != 0) {
            return cachedUid;
        }
        return cachedUid = android.os.Process.myUid();
    }

    /**
     * Stores the three references as given, with no null check or copy.
     */
    public ResultHolder(List<Item> list, Settings settings, ErrorInfo errorInfo) {
        this.items = list;
        this.settings = settings;
        this.error = errorInfo;
    }

    public final List<Item> getItems() {
        Object[] args = {this};
        int next = RandomSource.nextInt();
        int next2 = RandomSource.nextInt();
        int next3 = RandomSource.nextInt();
        // The getters differ only in their fixed selector pair and the cast. The four random
        // values are drawn first and passed in shuffled positions as noise.
        Object result = dispatch(870845934, RandomSource.nextInt(), next3, next2, args, next, -870845934);
        return (List) result;
    }

    public final ErrorInfo getError() {
        Object[] args = {this};
        int next = RandomSource.nextInt();
        int next2 = RandomSource.nextInt();
        int next3 = RandomSource.nextInt();
        Object result = dispatch(-396824165, RandomSource.nextInt(), next3, next2, args, next, 396824166);
        return (ErrorInfo) result;
    }

    public final Settings getSettings() {
        Object[] args = {this};
        int next = RandomSource.nextInt();
        int next2 = RandomSource.nextInt();
        int next3 = RandomSource.nextInt();
        Object result = dispatch(-494735167, RandomSource.nextInt(), next3, next2, args, next, 494735169);
        return (Settings) result;
    }
}
