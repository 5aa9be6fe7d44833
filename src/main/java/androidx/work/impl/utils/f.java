/*
 * Returns a window's top-left (position 0) and top-right (position 1) rounded corners, or null
 * where the display has none.
 */
package androidx.work.impl.utils;

import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class f {
    public static RoundedCorner b(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner g(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }
}
