/*
 * Checks how ExtractZipFileUtil.extract expands a zip, built in memory, into a fresh temporary
 * folder for the country "US". Each test builds its archive with the zip helper, passes it as a
 * stream along with the target root, then reads the written files back. The first test pins the
 * returned directory, the entry path with "US/" removed and the "US.ok" marker, then shows that a
 * second call returns the same directory without writing. The second test shows that an entry
 * outside "US/" is not written while a later "US/" entry still is.
 */
package com.tordaria.ingosdk.android.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ExtractZipFileUtilTest {
    /**
     * JUnit creates a new folder before each test and deletes it afterwards, so files from one
     * test never reach the other.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A zip of the folder "US/", then each entry's name followed by its text. */
    private static byte[] zip(String... namesAndTexts) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            out.putNextEntry(new ZipEntry("US/"));
            // Arguments must come in name and text pairs; an odd count reads past the end at i + 1
            // and throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < namesAndTexts.length; i += 2) {
                out.putNextEntry(new ZipEntry(namesAndTexts[i]));
                out.write(namesAndTexts[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        // This runs after the try block has closed the ZipOutputStream, because closing writes the
        // archive's central directory; bytes taken earlier would not form a complete zip.
        return bytes.toByteArray();
    }

    @Test
    public void expandsUnderParmsOnceAndMarksIt() throws IOException {
        String to = folder.getRoot().getPath();
        // The entry "US/config/fees.json" is expected at "<root>/parms/config/fees.json", so the
        // "US/" prefix is replaced by "parms".
        String dir = ExtractZipFileUtil.extract(new ByteArrayInputStream(zip("US/config/fees.json", "{\"fee\":1}")), to, "US", false);

        assertEquals(to + File.separator + "parms" + File.separator, dir);
        assertEquals("{\"fee\":1}", new String(Files.readAllBytes(new File(dir, "config/fees.json").toPath()), StandardCharsets.UTF_8));
        assertEquals("initialized", new String(Files.readAllBytes(new File(dir, "US.ok").toPath()), StandardCharsets.UTF_8));

        // The marker makes a second extraction a no-op, even with clean set.
        assertEquals(dir, ExtractZipFileUtil.extract(new ByteArrayInputStream(zip("US/other.json", "{}")), to, "US", true));
        // The missing file shows that nothing from the second archive was written.
        assertFalse(new File(dir, "other.json").exists());
    }

    @Test
    public void aFileBesideTheCountryFolderIsLeftOutAndTheRestExpands() throws IOException {
        String to = folder.getRoot().getPath();
        // The entries come in the order "US/", "version.txt", "US/config/fees.json", so the entry
        // outside the country folder sits between two entries that match it.
        String dir = ExtractZipFileUtil.extract(new ByteArrayInputStream(zip("version.txt", "2", "US/config/fees.json", "{}")), to, "US", false);

        assertEquals("{}", new String(Files.readAllBytes(new File(dir, "config/fees.json").toPath()), StandardCharsets.UTF_8));
        assertFalse(new File(dir, "version.txt").exists());
    }
}
