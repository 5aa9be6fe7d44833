/*
 * Supplies a value picked by kind: kind 0 draws a fresh int from the SecureRandom source, and any
 * other kind hands the source, cast to UsageTracker, to TrackerValues.of.
 */
package app.tango.o;

import java.security.SecureRandom;

public final class KeyedSupplier implements ValueSupplier {
    public final int kind;
    public final Object source;

    public KeyedSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        if (i == 0) {
            return Integer.valueOf(((SecureRandom) this.source).nextInt());
        }
        return TrackerValues.of((UsageTracker) this.source);
    }
}
