/*
 * Static helpers that each set one view property: clearing a BottomAppBar's ambient or spot
 * outline shadow colour to 0, or marking a MaterialTextView as an accessibility heading.
 */
package androidx.work.impl.utils;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textview.MaterialTextView;

public abstract class d {
    public static final void d(final BottomAppBar obj) {
        obj.setOutlineAmbientShadowColor(0);
    }

    public static final void e(final MaterialTextView obj) {
        obj.setAccessibilityHeading(true);
    }

    public static final void j(final BottomAppBar obj) {
        obj.setOutlineSpotShadowColor(0);
    }
}
