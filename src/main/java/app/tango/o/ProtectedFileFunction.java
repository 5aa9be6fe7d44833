/*
 * Adapts TokenFileFactory.create to BinaryFunction by casting the first argument to ValidToken and
 * the second to File.
 */
package app.tango.o;

import java.io.File;

public final class ProtectedFileFunction implements BinaryFunction {
    @Override
    public final Object apply(Object input, Object secondary) {
        return TokenFileFactory.create((ValidToken) input, (File) secondary);
    }
}
