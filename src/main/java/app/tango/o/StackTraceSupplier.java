/*
 * Supplies the current call stack as StackFrame records through ValueProvider. Every entry point
 * calls dispatch with a fixed selector pair and TokenSource noise. The selector computed by a_2.c
 * picks getFrames (1), a stack capture (2), or otherwise a new supplier. get passes this, and
 * getFrames calls dispatch again with the capture pair. The shared static flowState and flowMirror
 * advance on each path, and their parity in getFrames decides whether frames are returned or it
 * ends in throw null.
 */
package app.tango.o;

import androidx.compose.ui.input.pointer.a_2;

import java.util.ArrayList;

public final class StackTraceSupplier implements ValueProvider<StackFrame[]> {

    // Obfuscation state updated by the operations below.
    private static int flowMirror;
    private static int flowState = 1;

    /**
     * Private, so instances come only from the default branch of dispatch.
     */
    private StackTraceSupplier() {
    }

    // Obfuscated dispatch: the arguments are mixed into a selector that picks the operation.
    public static Object dispatch(int noise1, int selectorA, int noise2, int noise3, Object[] args, int selectorB,
            int noise4) {
        int notSelectorB = ~selectorB;
        int notNoise2 = ~noise2;
        int termA = ~(notSelectorB | selectorA);
        int termB = ~(notSelectorB | notNoise2) | termA | ~(notNoise2 | selectorA);
        int termC = noise2 | termA;
        int notSelectorA = ~selectorA;
        int termD = ~(noise2 | (notSelectorA | selectorB)) | ~(notSelectorB | notSelectorA | notNoise2)
                | ~(notNoise2 | selectorB | selectorA);
        int mixed = a_2.a(noise3, -1277752516, -1329026341 * noise1 + (selectorB + selectorA + noise4));
        int selector = a_2.c(mixed, 1869086720,
                noise3 * 731850196 + (noise1 * -1341978823 + (noise4 * 595972219
                + (termD * 252 + (termC * 252 + (termB * -504 + (selectorA * 595971967
                + (selectorB * 595972471 + 129777640))))))),
                -846725120,
                -1783103488 * mixed + (1577058304 * noise3 + (494927872 * noise1 + (276824064 * noise4
                + (935884852 * termD + (termC * 935884852 + (-1871769704 * termB + (-659060787 * selectorA
                + (1212708917 * selectorB - 1912602624)))))))));
        if (selector != 1) {
            if (selector != 2) {
                StackTraceSupplier supplier = new StackTraceSupplier();
                int state = StackTraceSupplier.flowState;
                int left = (state ^ 0x59 | state & 0x59) << 1;
                int right = -(~state & 0x59 | state & ~0x59);
                // left + right reduces to flowState + 89, which is stored mod 128.
                StackTraceSupplier.flowMirror = ((left ^ right) + ((right & left) << 1)) % 128;
                return supplier;
            }
            ArrayList list = new ArrayList<>();
            // The Exception is created inside dispatch, so the first frames are dispatch itself
            // and its callers, such as getFrames and get.
            StackTraceElement[] elements = Defaults.orDefault(new Exception().getStackTrace(),
                    new StackTraceElement[0]);
            int length = elements.length;
            int state = StackTraceSupplier.flowState;
            int low = state ^ 0x45;
            int carry = -(-((state & 0x45) << 1));
            // flowMirror starts as flowState + 69, for example 70 from flowState 1.
            StackTraceSupplier.flowMirror = ((low ^ carry) + ((carry & low) << 1)) % 128;
            int index = 0;
            while (index < length) {
                StackTraceElement element = elements[index];
                // Null class, file or method names become empty strings. The line number is copied
                // as is and is negative when the runtime does not know it.
                list.add(new StackFrame(Defaults.orDefault(element.getClassName(), ""),
                        Defaults.orDefault(element.getFileName(), ""),
                        Defaults.orDefault(element.getMethodName(), ""), element.getLineNumber()));
                // Obfuscated form of index + 1.
                int odd = index & 1;
                int sum = (index ^ 1 | odd) << 1;
                int diff = -((index | 1) & ~odd);
                index = ((sum | diff) << 1) - (diff ^ sum);
                int current = StackTraceSupplier.flowState;
                int both = current & 0x13;
                int either = current | 0x13;
                // Each frame sets flowMirror to flowState + 19 mod 128. flowState does not change
                // in the loop, so from 1 this is 20 for every frame.
                StackTraceSupplier.flowMirror = (((both | either) << 1) - (either ^ both)) % 128;
            }
            StackFrame[] frames = (StackFrame[]) list.toArray(new StackFrame[0]);
            int mirror = StackTraceSupplier.flowMirror;
            int endBoth = mirror & 0x69;
            int rest = (mirror | 0x69) & ~endBoth;
            int endCarry = -(-(endBoth << 1));
            // flowState becomes flowMirror + 105 mod 128, which is 125 after a non-empty capture
            // starting from flowState 1.
            StackTraceSupplier.flowState = ((rest ^ endCarry) + ((rest & endCarry) << 1)) % 128;
            return frames;
        }
        return getFrames(args);
    }

    private static StackFrame[] captureFrames() {
        Object[] args = new Object[0];
        int token = TokenSource.next();
        int token1 = TokenSource.next();
        // Uses the same selector pair and empty args that getFrames uses for its capture.
        return (StackFrame[]) dispatch(TokenSource.next(), 2001039005, token, TokenSource.next(), args,
                -2001039003, token1);
    }

    private static Object getFrames(Object[] args) {
        // The cast requires args[0] to be a StackTraceSupplier. The class has no fields, so
        // nothing else is read from it.
        StackTraceSupplier stackTraceSupplier = (StackTraceSupplier) args[0];
        int state = StackTraceSupplier.flowState;
        int both = state & 0x31;
        int rest = (state | 0x31) & ~both;
        int carry = -(-(both << 1));
        // next reduces to flowState + 49. From flowState 1 it is 50, which is even, so frames are
        // captured.
        int next = ((rest | carry) << 1) - (rest ^ carry);
        flowMirror = next % 128;
        if (next % 2 == 0) {
            Object[] noArgs = new Object[0];
            int token = TokenSource.next();
            int token1 = TokenSource.next();
            StackFrame[] frames = (StackFrame[]) dispatch(TokenSource.next(), 2001039005, token,
                    TokenSource.next(), noArgs, -2001039003, token1);
            // The capture has just rewritten flowState, so after uses the new value: 125 + 51 =
            // 176, which is even, so the frames are returned.
            int after = StackTraceSupplier.flowState + 51;
            flowMirror = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return frames;
        }
        Object[] noArgs = new Object[0];
        int token = TokenSource.next();
        int token1 = TokenSource.next();
        StackFrame[] frames = (StackFrame[]) dispatch(TokenSource.next(), 2001039005, token,
                TokenSource.next(), noArgs, -2001039003, token1);
        throw null;
    }

    public static StackTraceSupplier instance() {
        Object[] args = new Object[0];
        int token = TokenSource.next();
        int token1 = TokenSource.next();
        // The cast succeeds only if dispatch took its default branch, the only one that returns a
        // supplier.
        Object result = dispatch(TokenSource.next(), 842708264, token, TokenSource.next(), args, -842708264,
                token1);
        return (StackTraceSupplier) result;
    }

    @Override
    public final StackFrame[] get() {
        // Passes this as args[0], which getFrames casts back.
        Object[] args = {this};
        int token = TokenSource.next();
        int token1 = TokenSource.next();
        Object result = dispatch(TokenSource.next(), 311831191, token, TokenSource.next(), args, -311831190,
                token1);
        return (StackFrame[]) result;
    }
}
