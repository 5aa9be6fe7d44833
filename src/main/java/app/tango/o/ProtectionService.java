/*
 * Runs checked suppliers, functions and two-argument functions, or builds wrappers around them,
 * and reports each outcome as a ProtectionContext: a returned value goes through
 * ProtectionContext.invoke, while rethrowRuntime and rethrowThrowable turn an exception whose
 * class fits the given type into ProtectionContext.failure. Every public entry point other than
 * dispatch packs its arguments into an Object array and calls dispatch with six keys, four from
 * ServiceKeys and two constants fixed per call site. dispatch feeds the keys through a_2, and the
 * resulting case number selects one of ten private bodies. Catch blocks call dispatch again with
 * error-specific constants. The bodies share primaryState and secondaryState: each body reads one
 * field and writes the other.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

public final class ProtectionService {
    // Opaque state, updated on every call.
    private static int primaryState = 1;
    /**
     * Every body reads one of the two state fields and writes the other, and the plain arithmetic
     * results are stored modulo 128.
     */
    private static int secondaryState;

    /**
     * Wraps the function and the exception type in a FunctionTask of kind 0 without calling the
     * function; args must hold the function, then the Class.
     */
    private static Object buildFunctionTask(Object[] args) {
        CheckedFunction function = (CheckedFunction) args[0];
        Class type = (Class) args[1];
        int state = primaryState;
        int low = state & 0x3f;
        int high = state | 0x3f;
        // This equals state + 63, because ((a | b) << 1) - (a ^ b) is a + b; with the initial
        // primaryState of 1 it gives 64, which is stored as secondaryState, and the even result
        // lets the method return.
        int next = ((low | high) << 1) - (high ^ low);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return new FunctionTask(0, type, function);
    }

    /**
     * Same shape as buildFunctionTask but for a supplier, building a ServiceSupplier of kind 0
     * from args {supplier, Class}.
     */
    private static Object buildServiceSupplier(Object[] args) {
        CheckedSupplier supplier = (CheckedSupplier) args[0];
        Class type = (Class) args[1];
        int state = primaryState;
        int low = state ^ 9;
        int high = -(-((state & 9) << 1));
        // next works out to state + 9; for a state of 1, low is 8 and high is 2, so next is 20 -
        // 10 = 10, which is even.
        int next = ((low | high) << 1) - (high ^ low);
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return new ServiceSupplier(supplier, type, 0);
    }

    /**
     * Calls function.apply(input) at once and turns the outcome into a ProtectionContext: a value
     * goes through ProtectionContext.invoke, a RuntimeException is sent with errorContext's keys,
     * and any other Exception with throwableContext's keys. args holds the function, the Class and
     * the input.
     */
    private static Object applyAndWrap(Object[] args) {
        CheckedFunction function = (CheckedFunction) args[0];
        Class type = (Class) args[1];
        Object input = args[2];
        int state = secondaryState;
        int doubled = (state | 0x49) << 1;
        int negated = -(~state & 0x49 | state & ~0x49);
        // next equals state + 73; for a secondaryState of 64 it is 137, which is stored as 9, and
        // the odd result makes parity 1.
        int next = (doubled & negated) + (doubled | negated);
        primaryState = next % 128;
        int parity = next % 2;
        RuntimeException runtimeError;
        // The labeled blocks act as jump targets. Breaking out of runtimeFailure lands on the
        // runtime-error wrapping at the end, and breaking out of checkedFailure lands on the
        // checked-error wrapping just after it.
        runtimeFailure: {
            Exception error;
            checkedFailure: {
                ProtectionContext context;
                try {
                    // Both branches make the same apply and invoke calls, but only this one
                    // returns the context directly.
                    if (parity != 0) {
                        Object[] values = {function.apply(input)};
                        int key = ResultKeys.key();
                        int key1 = ResultKeys.key();
                        // The two ResultKeys locals are read before the call, so the two inline
                        // key() calls come third and fourth.
                        return (ProtectionContext) ProtectionContext.invoke(-574036241, ResultKeys.key(),
                                ResultKeys.key(), values, key, 574036242, key1);
                    }
                    Object[] values = {function.apply(input)};
                    int key = ResultKeys.key();
                    int key1 = ResultKeys.key();
                    context = (ProtectionContext) ProtectionContext.invoke(-574036241, ResultKeys.key(),
                            ResultKeys.key(), values, key, 574036242, key1);
                } catch (RuntimeException e) {
                    runtimeError = e;
                    break runtimeFailure;
                } catch (Exception e) {
                    error = e;
                    break checkedFailure;
                }
                try {
                    try {
                        int trap = 83 / 0;
                        return context;
                    } catch (RuntimeException e) {
                        runtimeError = e;
                        break runtimeFailure;
                    } catch (Exception e) {
                        error = e;
                    }
                } catch (Throwable e) {
                    throw e;
                }
            }
            // Reached for an Exception that is not a RuntimeException; it is wrapped with the same
            // key constants that throwableContext uses.
            Object[] values = {type, error};
            int key = ServiceKeys.key();
            int key1 = ServiceKeys.key();
            int key2 = ServiceKeys.key();
            return (ProtectionContext) dispatch(ServiceKeys.key(), key, 1110077121,
                    key2, key1, -1110077114, values);
        }
        // Reached for a RuntimeException; it uses the same key constants as errorContext.
        Object[] values = {type, runtimeError};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ProtectionContext) dispatch(ServiceKeys.key(), key, -745660553,
                key2, key1, 745660561, values);
    }

    /**
     * Builds a ServiceSupplier of kind 1 from args {supplier, Class} without calling the supplier.
     */
    private static Object buildServiceSupplierKind1(Object[] args) {
        CheckedSupplier supplier = (CheckedSupplier) args[0];
        Class type = (Class) args[1];
        int state = primaryState;
        int low = state & 0x1d;
        // next equals state + 29, and after (below) equals state + 33. Both come from the same
        // local state, so they always share parity and the second check agrees with the first.
        int next = low - ~(state ^ 0x1d | low) - 1;
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        ServiceSupplier serviceSupplier = new ServiceSupplier(supplier, type, 1);
        int after = ((state | 0x21) << 1) - (state ^ 0x21);
        secondaryState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return serviceSupplier;
    }

    // Routes a call to one of the bodies below, selected by the key arguments.
    public static Object dispatch(int key0, int key1, int key2, int key3, int key4, int key5, Object[] args) {
        // maskA is (key2 & ~key1) | ~key5, maskB is key2 & key1 & ~key5, and maskC is (~key1 &
        // key5) | (key1 & ~key5) | ~key2; these masks and the raw keys feed the linear sums below.
        int notKey5 = ~key5;
        int notKey2 = ~key2;
        int maskA = ~(notKey2 | key1) | notKey5;
        int notKey1 = ~key1;
        int maskB = ~(notKey2 | notKey1 | key5);
        int maskC = ~(key1 | notKey5) | notKey2 | ~(notKey1 | key5);
        // mixed is computed first because it is both a direct argument to a_2.c and a term of the
        // last sum passed to it.
        int mixed = a_2.a(key0, -1284996642, 325770565 * key3 + (key5 + key2 + key4));
        // The case number is whatever a_2.c returns for these sums: results 1 to 9 pick the bodies
        // below, and any other result runs handleServiceResult.
        switch (a_2.c(mixed, -1931083776,
                key0 * -291900814 + (key3 * -1223611789 + (key4 * -1991010217
                + (maskC * 906 + (maskB * -906 + (maskA * -906 + (key2 * -1991009311 + (key5 * -1991011123 + 595473426))))))),
                -1558839296,
                1116340224 * mixed + (-145752064 * key0 + (-667418624 * key3 + (-287834112 * key4 + (-1076876666 * maskC
                + (1076876666 * maskB + (maskA * 1076876666 + (-1364710777 * key2 + (789042555 * key5 - 1205338112)))))))))) {
            case 1:
                return applyAndWrap(args);
            case 2:
                return buildFunctionTask(args);
            case 3:
                return buildServiceSupplierKind1(args);
            case 4:
                return buildServiceSupplier(args);
            case 5:
                return buildConnection(args);
            case 6:
                return supplyAndCatch(args);
            case 7:
                return rethrowThrowable(args);
            case 8:
                return rethrowRuntime(args);
            case 9:
                return supplyAccess(args);
            default:
                return handleServiceResult(args);
        }
    }

    /**
     * The three key locals are read before the call, so the inline ServiceKeys.key() in the first
     * slot is the fourth call, while key, key2 and key1 fill the second, fifth and fourth slots;
     * every dispatch call site here follows this order.
     */
    private static ProtectionContext dispatchAccess(CheckedSupplier supplier, Class type) {
        Object[] args = {supplier, type};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ProtectionContext) dispatch(ServiceKeys.key(), key, 2013838854,
                key2, key1, -2013838848, args);
    }

    /**
     * Used by the lambdas from buildConnection; it packs the four values in the same order that
     * handleServiceResult reads its args.
     */
    private static ProtectionContext applyService(CheckedBiFunction biFunction, Class type, Object first, Object second) {
        Object[] args = {biFunction, type, first, second};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ProtectionContext) dispatch(ServiceKeys.key(), key, -885264811,
                key2, key1, 885264811, args);
    }

    /**
     * Packs the supplier and type, then casts the dispatch result to ResultSupplier.
     */
    public static <T, E extends Exception> ResultSupplier<ProtectionContext<T, E>> accessSafely(CheckedSupplier<T, E> supplier,
            Class<E> type) {
        Object[] args = {supplier, type};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ResultSupplier) dispatch(ServiceKeys.key(), key, -1570612911,
                key2, key1, 1570612914, args);
    }

    /**
     * Applies biFunction to first and second and wraps the outcome the way applyAndWrap does for
     * one input; args holds biFunction, Class, first and second.
     */
    private static Object handleServiceResult(Object[] args) {
        CheckedBiFunction biFunction = (CheckedBiFunction) args[0];
        Class type = (Class) args[1];
        Object first = args[2];
        Object second = args[3];
        int state = primaryState;
        int low = state & 0x6f;
        // next is state + 111, since (state ^ 0x6f | low) equals state | 0x6f and (a & b) + (a |
        // b) is a + b; a state of 1 gives 112, which is even, so the first branch runs.
        int next = low + (state ^ 0x6f | low);
        secondaryState = next % 128;
        int parity = next % 2;
        ProtectionContext context;
        // The success label lets the value path skip both error wrappers and reach the state
        // update at the end.
        success: {
            RuntimeException runtimeError;
            runtimeFailure: {
                Exception error;
                checkedFailure: {
                    try {
                        if (parity == 0) {
                            Object[] values = {biFunction.apply(first, second)};
                            int key = ResultKeys.key();
                            int key1 = ResultKeys.key();
                            context = (ProtectionContext) ProtectionContext.invoke(-574036241,
                                    ResultKeys.key(), ResultKeys.key(), values, key, 574036242,
                                    key1);
                            break success;
                        }
                        Object[] values = {biFunction.apply(first, second)};
                        int key = ResultKeys.key();
                        int key1 = ResultKeys.key();
                        ProtectionContext discarded = (ProtectionContext) ProtectionContext.invoke(-574036241,
                                ResultKeys.key(), ResultKeys.key(), values, key, 574036242,
                                key1);
                    } catch (RuntimeException e) {
                        runtimeError = e;
                        break runtimeFailure;
                    } catch (Exception e) {
                        error = e;
                        break checkedFailure;
                    }
                    try {
                        try {
                            throw null;
                        } catch (RuntimeException e) {
                            runtimeError = e;
                            break runtimeFailure;
                        } catch (Exception e) {
                            error = e;
                        }
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // Checked exceptions from biFunction end here, using throwableContext's key
                // constants.
                Object[] values = {type, error};
                int key = ServiceKeys.key();
                int key1 = ServiceKeys.key();
                int key2 = ServiceKeys.key();
                return (ProtectionContext) dispatch(ServiceKeys.key(), key, 1110077121,
                        key2, key1, -1110077114, values);
            }
            // Runtime exceptions end here, using errorContext's key constants.
            Object[] values = {type, runtimeError};
            int key = ServiceKeys.key();
            int key1 = ServiceKeys.key();
            int key2 = ServiceKeys.key();
            return (ProtectionContext) dispatch(ServiceKeys.key(), key, -745660553,
                    key2, key1, 745660561, values);
        }
        // after equals primaryState + 65, read fresh from the field rather than from the state
        // read at entry.
        int stateAfter = primaryState;
        int high = stateAfter | 0x41;
        int doubled = high << 1;
        int negated = -(~(stateAfter & 0x41) & high);
        int after = (doubled & negated) + (negated | doubled);
        secondaryState = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return context;
    }

    /**
     * Public entry for two-argument functions; it packs biFunction and type in the layout that
     * buildConnection reads.
     */
    public static <A, B, T, E extends Exception> ProtectionConnection<A, B, ProtectionContext<T, E>> connectService(CheckedBiFunction<A, B, T, E> biFunction,
            Class<E> type) {
        Object[] args = {biFunction, type};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ProtectionConnection) dispatch(ServiceKeys.key(), key, -1498230421,
                key2, key1, 1498230426, args);
    }

    /**
     * Same packing as accessSafely but with a different constant pair, so dispatch may compute a
     * different case.
     */
    public static <T, E extends Exception> ResultSupplier<ProtectionContext<T, E>> accessResult(CheckedSupplier<T, E> supplier,
            Class<E> type) {
        Object[] args = {supplier, type};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ResultSupplier) dispatch(ServiceKeys.key(), key, -350095453,
                key2, key1, 350095457, args);
    }

    /**
     * Packs function and type in the layout that buildFunctionTask reads, and casts the dispatch
     * result to ResultFunction.
     */
    public static <F, T, E extends Exception> ResultFunction<F, ProtectionContext<T, E>> createBinding(CheckedFunction<F, T, E> function,
            Class<E> type) {
        Object[] args = {function, type};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ResultFunction) dispatch(ServiceKeys.key(), key, -1919062576, key2,
                key1, 1919062578, args);
    }

    /**
     * Packs function, type and input in the order that applyAndWrap reads them.
     */
    private static ProtectionContext applyFunction(CheckedFunction function, Class type, Object input) {
        Object[] args = {function, type, input};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ProtectionContext) dispatch(ServiceKeys.key(), key, 2091721647,
                key2, key1, -2091721646, args);
    }

    /**
     * Packs type and the RuntimeException in the order that rethrowRuntime reads them; the catch
     * blocks in this class reuse these constants for runtime failures.
     */
    private static <T, E extends Exception> ProtectionContext<T, E> errorContext(Class<E> type, RuntimeException error) {
        Object[] args = {type, error};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ProtectionContext) dispatch(ServiceKeys.key(), key, -745660553,
                key2, key1, 745660561, args);
    }

    /**
     * Packs supplier and type for dispatch; runSupplierSafely reaches dispatch through this
     * method.
     */
    private static ProtectionContext supplierContext(CheckedSupplier supplier, Class type) {
        Object[] args = {supplier, type};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ProtectionContext) dispatch(ServiceKeys.key(), key, -2116906467,
                key2, key1, 2116906476, args);
    }

    /**
     * Packs type and a Throwable in the order that rethrowThrowable reads them; the
     * checked-failure paths reuse these constants.
     */
    private static <T, E extends Exception> ProtectionContext<T, E> throwableContext(Class<E> type, Throwable error) {
        Object[] args = {type, error};
        int key = ServiceKeys.key();
        int key1 = ServiceKeys.key();
        int key2 = ServiceKeys.key();
        return (ProtectionContext) dispatch(ServiceKeys.key(), key, 1110077121,
                key2, key1, -1110077114, args);
    }

    /**
     * Turns a RuntimeException into a failure context when it is an instance of type, and rethrows
     * it unchanged otherwise; args holds the Class, then the exception.
     */
    private static Object rethrowRuntime(Object[] args) {
        Class type = (Class) args[0];
        RuntimeException error = (RuntimeException) args[1];
        int state = secondaryState;
        // This first update goes through a_2.D; the two later updates are plain sums modulo 128 of
        // secondaryState, which this method does not change.
        primaryState = a_2.D((state ^ 9 | state & 9) << 1, ~-(~state & 9 | state & ~9), 1, 128);
        // isAssignableFrom tests the runtime class, so a subclass of type counts as a match; a
        // null error throws NullPointerException at getClass.
        if (!type.isAssignableFrom(error.getClass())) {
            throw error;
        }
        primaryState = (secondaryState + 65) % 128;
        ProtectionContext context = ProtectionContext.failure(error);
        // next is secondaryState + 37; for 64 it gives 101, which is odd, so the context is
        // returned.
        int next = secondaryState + 37;
        primaryState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return context;
    }

    public static ProtectionContext runWithAccess(CheckedSupplier supplier, Class type) {
        return dispatchAccess(supplier, type);
    }

    /**
     * Returns a lambda that captures biFunction and type; each call on it passes its two arguments
     * to applyService, so biFunction runs only when the connection is used.
     */
    private static Object buildConnection(Object[] args) {
        CheckedBiFunction biFunction = (CheckedBiFunction) args[0];
        Class type = (Class) args[1];
        int state = primaryState;
        ProtectionConnection connection = (first, second) -> applyService(biFunction, type, first, second);
        // next is state + 33; a state of 1 gives 34, which is even, so the connection is returned.
        int next = (state & 0x22) + (state | 0x22) - 1;
        secondaryState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return connection;
    }

    public static ProtectionContext runSupplierSafely(CheckedSupplier supplier, Class type) {
        return supplierContext(supplier, type);
    }

    public static ProtectionContext runFunctionSafely(CheckedFunction function, Class type, Object input) {
        return applyFunction(function, type, input);
    }

    /**
     * Calls the supplier at once and wraps its value with ProtectionContext.invoke; a thrown
     * exception is sent with errorContext's or throwableContext's constants, depending on whether
     * it is a RuntimeException.
     */
    private static Object supplyAccess(Object[] args) {
        Object[] values = new Object[1];
        CheckedSupplier supplier = (CheckedSupplier) args[0];
        Class type = (Class) args[1];
        int state = secondaryState;
        primaryState = a_2.D(state ^ 0x23, ~((state & 0x23) << 1), 1, 128);
        ProtectionContext context;
        try {
            values[0] = supplier.get();
            int key = ResultKeys.key();
            int key1 = ResultKeys.key();
            context = (ProtectionContext) ProtectionContext.invoke(-574036241, ResultKeys.key(),
                    ResultKeys.key(), values, key, 574036242, key1);
        } catch (RuntimeException e) {
            Object[] failure = {type, e};
            int key = ServiceKeys.key();
            int key1 = ServiceKeys.key();
            int key2 = ServiceKeys.key();
            return (ProtectionContext) dispatch(ServiceKeys.key(), key, -745660553,
                    key2, key1, 745660561, failure);
        } catch (Exception e) {
            Object[] failure = {type, e};
            int key = ServiceKeys.key();
            int key1 = ServiceKeys.key();
            int key2 = ServiceKeys.key();
            return (ProtectionContext) dispatch(ServiceKeys.key(), key, 1110077121,
                    key2, key1, -1110077114, failure);
        }
        int shifted = secondaryState + 50;
        // ~shifted + (shifted << 1) equals shifted - 1, so next is secondaryState + 49, and only
        // an odd result lets the context be returned.
        int next = ~shifted + (shifted << 1);
        primaryState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return context;
    }

    /**
     * Works like supplyAccess, and also catches an ExceptionInInitializerError thrown while the
     * supplier runs.
     */
    private static Object supplyAndCatch(Object[] args) {
        CheckedSupplier supplier = (CheckedSupplier) args[0];
        Class type = (Class) args[1];
        int state = secondaryState;
        // primaryState becomes (state + 19) mod 128, by the identity (a & b) + (a | b) = a + b.
        primaryState = ((state & 0x13) + (state | 0x13)) % 128;
        ProtectionContext context;
        try {
            Object[] values = {supplier.get()};
            int key = ResultKeys.key();
            int key1 = ResultKeys.key();
            context = (ProtectionContext) ProtectionContext.invoke(-574036241, ResultKeys.key(),
                    ResultKeys.key(), values, key, 574036242, key1);
        } catch (RuntimeException e) {
            Object[] values = {type, e};
            int key = ServiceKeys.key();
            int key1 = ServiceKeys.key();
            int key2 = ServiceKeys.key();
            return (ProtectionContext) dispatch(ServiceKeys.key(), key, -745660553,
                    key2, key1, 745660561, values);
        } catch (Exception e) {
            Object[] values = {type, e};
            int key = ServiceKeys.key();
            int key1 = ServiceKeys.key();
            int key2 = ServiceKeys.key();
            return (ProtectionContext) dispatch(ServiceKeys.key(), key, 1110077121,
                    key2, key1, -1110077114, values);
        } catch (ExceptionInInitializerError e) {
            Throwable cause = e.getCause();
            // An error with no cause is rethrown as is; otherwise the cause, not the wrapping
            // error, is sent with the checked-failure constants.
            if (cause == null) {
                throw e;
            }
            Object[] values = {type, cause};
            int key = ServiceKeys.key();
            int key1 = ServiceKeys.key();
            int key2 = ServiceKeys.key();
            ProtectionContext failure = (ProtectionContext) dispatch(ServiceKeys.key(), key,
                    1110077121, key2, key1, -1110077114, values);
            int current = primaryState;
            int low = current & 0x45;
            int doubled = (current ^ 0x45 | low) << 1;
            int negated = -((current | 0x45) & ~low);
            // Stores primaryState + 69 modulo 128 before the failure is returned.
            secondaryState = ((doubled & negated) + (negated | doubled)) % 128;
            return failure;
        }
        int stateAfter = secondaryState;
        int low = stateAfter & 0x4b;
        int rest = (stateAfter | 0x4b) & ~low;
        int doubled = -(-(low << 1));
        // next is secondaryState + 75, since rest is state ^ 0x4b and doubled is twice (state &
        // 0x4b).
        int next = (rest & doubled) + (rest | doubled);
        primaryState = next % 128;
        if (next % 2 == 0) {
            int trap = 6 / 0;
        }
        return context;
    }

    /**
     * Turns a Throwable into a failure context when its class is assignable to type; otherwise it
     * wraps the Throwable in a new RuntimeException and throws that.
     */
    private static Object rethrowThrowable(Object[] args) {
        Class type = (Class) args[0];
        Throwable error = (Throwable) args[1];
        int state = secondaryState;
        int low = state & 0x6b;
        int high = state ^ 0x6b | low;
        // next is state + 107, since high equals state | 0x6b.
        int next = (low & high) + (high | low);
        primaryState = next % 128;
        if (next % 2 == 0) {
            type.isAssignableFrom(error.getClass());
            throw null;
        }
        if (!type.isAssignableFrom(error.getClass())) {
            throw new RuntimeException(error);
        }
        // The cast to Exception holds when type is an Exception subclass, which the public methods
        // require through E extends Exception.
        ProtectionContext context = ProtectionContext.failure((Exception) error);
        int stateAfter = secondaryState;
        int lowAfter = stateAfter & 0x39;
        // nextAfter simplifies to secondaryState + 57, since ~-(-x) is -x - 1.
        int nextAfter = lowAfter - ~-(-(stateAfter ^ 0x39 | lowAfter)) - 1;
        primaryState = nextAfter % 128;
        if (nextAfter % 2 == 0) {
            throw null;
        }
        return context;
    }
}
