/*
 * Casts an untyped value to android.text.SegmentFinder, throwing ClassCastException on mismatch.
 */
package androidx.compose.foundation.text.input.internal;

import android.text.SegmentFinder;

public abstract class i_2 {
    public static SegmentFinder l(Object value) {
        return (SegmentFinder) value;
    }
}
