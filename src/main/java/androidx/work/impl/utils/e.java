/*
 * Static wrappers around platform calls, grouped for resource loading and window insets: a new
 * ResourcesLoader, a ResourcesProvider read from a resource table, an anonymous in-memory file,
 * and clearing fit-insets settings on layout params.
 */
package androidx.work.impl.utils;

import android.content.res.loader.ResourcesLoader;
import android.content.res.loader.ResourcesProvider;
import android.os.ParcelFileDescriptor;
import android.system.ErrnoException;
import android.system.Os;
import android.view.WindowManager;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class e {
    public static final ResourcesLoader c() {
        return new ResourcesLoader();
    }

    /**
     * Does nothing and returns at once.
     */
    public static final void m() {
    }

    public static final ResourcesProvider d(final ParcelFileDescriptor parcelFileDescriptor) throws IOException {
        // Null means no assets provider is given, so only the table is loaded.
        return ResourcesProvider.loadFromTable(parcelFileDescriptor, null);
    }

    // Creates an anonymous in-memory file to hold a resource table.
    public static final FileDescriptor i() throws ErrnoException {
        return Os.memfd_create("temp.arsc", 0);
    }

    public static final void q(final WindowManager.LayoutParams layoutParams) {
        // A zero mask selects no inset types, so the window fits no insets.
        layoutParams.setFitInsetsTypes(0);
    }

    public static final void w(final WindowManager.LayoutParams layoutParams) {
        layoutParams.setFitInsetsSides(0);
    }
}
