package app.tango.o;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;

import androidx.compose.ui.input.pointer.a_2;

import java.util.Arrays;

/**
 * Supplies one string built from the accounts visible to the held AccountManager. Every public
 * entry packs its arguments into an Object[] and goes through dispatch.
 */
final class AccountListSupplier implements ValueSupplier {

    // Opaque counters updated on every call.
    private static int state = 1;
    /**
     * state and previousState are kept as values % 128, so they stay in -127..127. Several
     * branches pick their path from the parity of the latest value.
     */
    private static int previousState;
    private final AccountManager accountManager;

    // Selects the operation from the mixed key arguments.
    public static Object dispatch(int code, int saltHigh, int saltMid, int saltLow, int codeComplement, int saltExtra,
            Object[] args) {
        int invComplement = ~codeComplement;
        int invCode = ~code;
        int common = ~(invComplement | invCode);
        int upperTerm = ~(~saltExtra | invComplement) | common;
        int lowerTerm = ~(saltExtra | invComplement) | common;
        int crossTerm = ~(invCode | codeComplement);
        int folded = a_2.a(saltMid, -1414784667, 104229478 * saltLow + (codeComplement + code + saltHigh));
        int selector = a_2.c(folded, 964034560,
                saltMid * -87465523 + (saltLow * -1692676330 + (saltHigh * 256726089
                + (crossTerm * 872 + (lowerTerm * 872 + (upperTerm * 872 + (code * 256725217 + (codeComplement * 256725217 - 1927268364))))))),
                -1055260672,
                -1043988480 * folded + (-1146093568 * saltMid + (-1784676352 * saltLow + (-370147328 * saltHigh + (23337000 * crossTerm
                + (lowerTerm * 23337000 + (upperTerm * 23337000 + (-393484327 * code + (codeComplement * -393484327 - 513802240)))))))));
        // Selector 1 builds the joined account string, 2 splits one Account into fields, 3
        // forwards to the same route as describe(), and any other value constructs a new supplier.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    return create(args);
                }
                // Repacks only the supplier, so the nested dispatch call sees the same argument
                // shape that describe() builds.
                Object[] forwarded = {(AccountListSupplier) args[0]};
                int current = state;
                int overlap = current & 0x6b;
                int exclusive = (current | 0x6b) & ~overlap;
                int carry = -(-(overlap << 1));
                previousState = ((exclusive & carry) + (exclusive | carry)) % 128;
                int saltFirst = DispatchSalt.next();
                int saltSecond = DispatchSalt.next();
                int saltThird = DispatchSalt.next();
                String description = (String) dispatch(163022850, saltSecond,
                        DispatchSalt.next(), saltThird, -163022849, saltFirst,
                        forwarded);
                int updated = state;
                previousState = (-2 - ~(((updated | 0x76) << 1) - (updated ^ 0x76))) % 128;
                return description;
            }
            // With odd parity the result is always a two-element list [name, type], each passed
            // through orDefault with an empty-string fallback.
            Account account = (Account) args[0];
            int next = previousState + 73;
            state = next % 128;
            if (next % 2 == 0) {
                String[] fields = new String[3];
                fields[1] = ValueUtils.orDefault(account.name, "");
                fields[1] = ValueUtils.orDefault(account.type, "");
                return Arrays.asList(fields);
            }
            return Arrays.asList(new String[]{ValueUtils.orDefault(account.name, ""),
                    ValueUtils.orDefault(account.type, "")});
        }
        return fetchTokens(args);
    }

    /**
     * Produces the final string. Each account is mapped by AccountMapper(1), the results go
     * through IterableOps, they are joined with Delimiters.DEFAULT, and TextOps formats the joined
     * value.
     */
    private static Object fetchTokens(Object[] args) {
        Object[] joinArgs = new Object[1];
        Object[] mapArgs = new Object[1];
        AccountListSupplier supplier = (AccountListSupplier) args[0];
        int current = state;
        int sum = (current ^ 0x36) + ((current & 0x36) << 1);
        previousState = (~sum + (sum << 1)) % 128;
        // A null array from getAccounts() falls back to an empty one, so having no accounts still
        // runs the join rather than failing on null.
        mapArgs[0] = Transforms.map(new AccountMapper(1),
                ValueUtils.orDefault(supplier.accountManager.getAccounts(), new Account[0]));
        int saltFirst = MapSalt.next();
        int saltSecond = MapSalt.next();
        int saltThird = MapSalt.next();
        Iterable fields = (Iterable) IterableOps.dispatch(-49496224, saltFirst,
                MapSalt.next(), saltThird, 49496225, mapArgs, saltSecond);
        joinArgs[0] = Joining.join(Delimiters.DEFAULT,
                IterableViews.of(fields));
        int formatSalt = FormatSalt.next();
        String result = (String) TextOps.dispatch(-2010531426, 2010531427, joinArgs,
                FormatSalt.next(), FormatSalt.next(),
                formatSalt, FormatSalt.next());
        int updated = state;
        int overlap = updated & 7;
        int exclusive = (updated | 7) & ~overlap;
        int carry = overlap << 1;
        int next = (exclusive ^ carry) + ((exclusive & carry) << 1);
        previousState = next % 128;
        if (next % 2 != 0) {
            int trap = 62 / 0;
        }
        return result;
    }

    /**
     * Turns one Account into its field list through the dispatcher.
     */
    private static Iterable accountFields(Account account) {
        Object[] args = {account};
        int saltFirst = DispatchSalt.next();
        int saltSecond = DispatchSalt.next();
        int saltThird = DispatchSalt.next();
        return (Iterable) dispatch(-1203396939, saltSecond, DispatchSalt.next(),
                saltThird, 1203396941, saltFirst, args);
    }

    @SuppressLint("MissingPermission")
    private String describe() {
        Object[] args = {this};
        int saltFirst = DispatchSalt.next();
        int saltSecond = DispatchSalt.next();
        int saltThird = DispatchSalt.next();
        return (String) dispatch(163022850, saltSecond, DispatchSalt.next(),
                saltThird, -163022849, saltFirst, args);
    }

    private AccountListSupplier(AccountManager accountManager) {
        this.accountManager = accountManager;
    }

    /**
     * Factory for callers. The constructor is private, so instances come from here or from the
     * create branch of dispatch.
     */
    public static ValueSupplier<String> of(AccountManager manager) {
        Object[] args = {manager};
        int saltFirst = DispatchSalt.next();
        int saltSecond = DispatchSalt.next();
        int saltThird = DispatchSalt.next();
        return (ValueSupplier) dispatch(-2046191588, saltSecond,
                DispatchSalt.next(), saltThird, 2046191588, saltFirst, args);
    }

    /**
     * Public access to the per-account field list used when mapping accounts.
     */
    public static Iterable accountTokens(Account account) {
        return accountFields(account);
    }

    /**
     * args[0] must be an AccountManager. It is stored as given, with no null check.
     */
    private static Object create(Object[] args) {
        AccountManager manager = (AccountManager) args[0];
        AccountListSupplier supplier = new AccountListSupplier(manager);
        int next = previousState + 107;
        state = next % 128;
        if (next % 2 == 0) {
            int trap = 24 / 0;
        }
        return supplier;
    }

    @Override
    @SuppressLint("MissingPermission")
    public final Object get() {
        Object[] args = {this};
        int saltFirst = DispatchSalt.next();
        int saltSecond = DispatchSalt.next();
        int saltThird = DispatchSalt.next();
        return dispatch(1469353657, saltSecond, DispatchSalt.next(),
                saltThird, -1469353654, saltFirst, args);
    }
}
