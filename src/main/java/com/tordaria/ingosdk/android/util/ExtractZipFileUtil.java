package com.tordaria.ingosdk.android.util;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Static helpers that expand a zip under "<to>/parms/" and write a marker file once extraction has
 * finished.
 */
public final class ExtractZipFileUtil {
    /**
     * The output buffer size to use
     */
    public static final int OUT_BUFFER_SIZE = 1024 * 2;

    /**
     * The class-specific logger
     */
    public static final Logger logger = new Logger(ExtractZipFileUtil.class);

    /**
     * Extracts the resources zip file
     * 
     * @param from An InputStream to read the Zip file from
     * @param to A java.io.File path to unzip to
     * @param country The country parameter value
     * @param clean if true, existing extracted files are replaced
     * @return the directory that the new parms files have been expanded into
     */
    public static String extract(InputStream from, String to, String country, boolean clean) {
        // Example: to "/data/files" gives "/data/files/parms/". The trailing separator is part of
        // the returned path.
        final StringBuilder destinationDirSB = new StringBuilder(to);
        destinationDirSB.append(File.separator).append("parms");
        destinationDirSB.append(File.separator);
        String destinationDir = destinationDirSB.toString();
        // zipExtractionOkMarker is a file the app creates indicating that the Zip file has been completely extracted.
        // If it is already present, extraction was successful, so the method will bypass the actual extraction.
        File file = new File(destinationDir + country + ".ok");
        // The marker check ignores clean. Once the marker exists, extraction is skipped even when
        // clean is true.
        if (file.exists()) {
            return destinationDir;
        }

        ZipInputStream zipIn = null;
        try {
            zipIn = new ZipInputStream(from);

            ZipEntry entry;
            while ((entry = zipIn.getNextEntry()) != null) {
                // Each entry gets the base directory `to`, not destinationDir. extractZipEntry
                // re-roots the entry name under "parms" itself.
                extractZipEntry(zipIn, entry, to, clean);
            }
        } catch (IOException e) {
            logger.error("Received an IOException while trying to extract the zip file at " + from, e);
            // Null reports failure to the caller. It also stops the marker from being written, so
            // the next call extracts again.
            destinationDir = null;
        } finally {
            IOUtils.safeClose(zipIn);
        }

        // The marker is written only after every entry was read without an IOException.
        if (destinationDir != null) {
            ExtractZipFileUtil.createZipExtractionOkMarker(destinationDir, country);
        }
        return destinationDir;
    }

    /**
     * Creates a simple text file in the same directory where the Zip file has been extracted.
     * 
     * @param destinationDir the directory where Zip file is extracted
     * @param country the country dir name to fetch the marker
     */
    public static void createZipExtractionOkMarker(String destinationDir, String country) {
        final String fileName = destinationDir + country + ".ok";
        FileWriter fw = null;
        try {
            File file = new File(fileName);
            // The boolean result is ignored. If the file already exists, it is reused.
            file.createNewFile();
            // Append mode: writing again over an existing marker adds another "initialized"
            // instead of replacing the content.
            fw = new FileWriter(file, true);
            fw.write("initialized");
            IOUtils.safeFlush(fw);
        } catch (IOException e) {
            // A marker failure is only logged. The directory is still returned, and the next call
            // will extract again.
            logger.warn("Received an IOException while trying to the zipExtractionOkMarker file to " + fileName, e);
        } finally {
            IOUtils.safeClose(fw);
        }
    }

    /**
     * Extracts the provided ZipEntry to the provided java.io.File destination.
     * 
     * @param zipIn The zip file input stream
     * @param entry The zip entry to extract
     * @param destination A java.io.File object to extract into
     * @param clean if true, existing files are replaced
     * @throws IOException if reading the entry or writing the file fails
     */
    public static void extractZipEntry(ZipInputStream zipIn, ZipEntry entry, String destination, boolean clean) throws IOException {
        try {
            // The first part of the ZipEntry entry's name will be a top-level directory. That first part needs to be
            // replaced with "parms" before extraction. To do that, the first directory is removed, which leaves
            // whatever the directory structure was after that. The directory "parms" is then added as the root of
            // the entry's name.
            String entryName = entry.getName();
            final StringBuilder sb = new StringBuilder("parms");
            // Example: "US/config/a.json" gives "/config/a.json" and then "parms/config/a.json". A
            // name without "/" has no top-level directory and is skipped.
            int slashIndex = entryName.indexOf("/");
            if (slashIndex < 0) {
                return;
            }
            String substring = entryName.substring(slashIndex);
            sb.append(substring);
            entryName = sb.toString();

            final StringBuilder destinationSB = new StringBuilder(destination);
            destinationSB.append(File.separator).append(entryName);
            String destinationFileStr = destinationSB.toString();
            File destinationFile = new File(destinationFileStr);
            String parmsRoot = new File(destination, "parms").getCanonicalPath();
            String destinationCanonical = destinationFile.getCanonicalPath();
            if (!destinationCanonical.equals(parmsRoot) && !destinationCanonical.startsWith(parmsRoot + File.separator)) {
                throw new IOException("Zip entry is outside of the target directory: " + entry.getName());
            }

            if (entry.isDirectory()) {
                // With clean false, an existing directory is left as it is. File.delete removes
                // only an empty directory, so a non-empty one stays and is reused.
                if (destinationFile.exists()) {
                    if (!clean) {
                        return;
                    }
                    //noinspection ResultOfMethodCallIgnored
                    destinationFile.delete();
                }
                if (!destinationFile.exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    destinationFile.mkdirs();
                }
            } else {
                // A file entry can arrive before or without its directory entry, so parent
                // directories are created here.
                if (!destinationFile.getParentFile().exists()) {
                    //noinspection ResultOfMethodCallIgnored
                    destinationFile.getParentFile().mkdirs();
                }
                // An existing file is kept unless clean is true. Returning early still closes the
                // entry in the outer finally.
                if (destinationFile.exists()) {
                    if (!clean) {
                        return;
                    }
                    //noinspection ResultOfMethodCallIgnored
                    destinationFile.delete();
                }

                BufferedOutputStream bufferedOutputStream = null;
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(destinationFileStr);
                    bufferedOutputStream = new BufferedOutputStream(fileOutputStream, OUT_BUFFER_SIZE);

                    int read = 0;
                    byte[] bytesIn = new byte[OUT_BUFFER_SIZE];
                    // read returns -1 at the end of the current entry, not the end of the archive.
                    while ((read = zipIn.read(bytesIn, 0, OUT_BUFFER_SIZE)) != -1) {
                        bufferedOutputStream.write(bytesIn, 0, read);
                    }
                    // Buffered bytes are pushed to the file before the stream is closed in
                    // finally.
                    bufferedOutputStream.flush();
                } finally {
                    IOUtils.safeClose(bufferedOutputStream);
                }
            }
        } finally {
            // Runs on every path, including the early returns, so the next getNextEntry call
            // starts at the following entry.
            IOUtils.safeCloseEntry(zipIn);
        }
    }
}
