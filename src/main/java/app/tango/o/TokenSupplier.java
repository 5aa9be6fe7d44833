/*
 * Calls TokenHolder.getToken() again on each get and returns the result without storing it.
 */
package app.tango.o;

public final class TokenSupplier implements ValueProvider {
    @Override
    public final Object get() {
        return TokenHolder.getToken();
    }
}
