package app.tango.util;

import androidx.compose.ui.input.pointer.a_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

public final class FileDigest {

    // Opaque control-flow counters.
    private static int flowState;
    private static int flowSeed = 1;
    public static int callCount;
    public static int threadId;

    /**
     * Reads the whole file through the algorithm's digest and returns the hash.
     *
     * @param algorithm supplies the message digest
     * @param file      file to hash
     * @return the digest of the file contents
     */
    public static byte[] digestFile(HashAlgorithm algorithm, File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            MessageDigest md =
                    algorithm.newDigest();


            InputStream dis = new DigestInputStream(fis, md);

            byte[] buffer = new byte[4096];
            int seed = flowSeed;
            flowState = a_2.D(seed & ~0x65 | ~seed & 0x65, ~((seed & 0x65) << 1), 1, 128);
            // An empty body is enough because DigestInputStream feeds every byte read into md. An
            // empty file skips the loop and hashes zero bytes.
            while (dis.read(buffer) != -1) {
                ;
            }
            flowSeed = (flowState + 11) % 128;

            // Closing the digest stream also closes fis.
            dis.close();

            byte[] hash = md.digest();
            int nextSeed = flowSeed;
            int masked = nextSeed & 0x6f;
            int merged = nextSeed ^ 0x6f | masked;
            // This equals nextSeed + 0x6f mod 128. For example, 5 gives 116.
            flowState = ((masked & merged) + (merged | masked)) % 128;
            return hash;
        } catch (Throwable thrown) {
            // Checked exceptions such as FileNotFoundException propagate unwrapped. The throw
            // keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static int nextValue() {
        int v = callCount;
        boolean isCacheExpired = (v % 5_668_170) == 0;
        callCount = v + 1;

        if (!isCacheExpired) {
            return threadId;
        }

        // threadId belongs to whichever thread refreshed it last, not always the caller. A refresh
        // happens on the first call and then every 5,668,170 calls.
        return threadId = android.os.Process.myTid();
    }
}
