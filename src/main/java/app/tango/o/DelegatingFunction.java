/*
 * Adapts two delegate types to MappingFunction, with kind fixed at construction choosing the call.
 * Kinds 0 and 1 pass the input string to one of two PackageLookup methods, and any other kind
 * passes an OptionalValue to RetryingFetcher.fetchWithRetryPublic.
 */
package app.tango.o;

public final class DelegatingFunction implements MappingFunction {
    public final UnaryFunction delegate;
    public final int kind;

    public DelegatingFunction(UnaryFunction delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1 delegate must be a PackageLookup and input a String; for any
                // other kind they must be a RetryingFetcher and an OptionalValue, or the cast
                // throws ClassCastException.
                return PackageLookup.getApplicationInfoFor((PackageLookup) this.delegate, (String) input);
            case 1:
                return PackageLookup.getPackageInfoFor((PackageLookup) this.delegate, (String) input);
            default:
                return RetryingFetcher.fetchWithRetryPublic((RetryingFetcher) this.delegate, (OptionalValue) input);
        }
    }
}
