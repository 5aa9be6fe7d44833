/*
 * Adapts a fixed set of two-argument static helpers to Kotlin's Function2 so each one can be
 * passed wherever a function object is expected. An instance is built with an index, and invoke
 * uses that index to pick one target, casts both arguments to the types that target declares, and
 * returns its result unchanged. The index is final, so one instance always forwards to the same
 * target. Most targets take a SaverScope first and a value second; index 0 and index 4 take other
 * pairs.
 */
package androidx.camera.camera2.internal.compat.workaround;

import androidx.camera.core.impl.Quirks;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.BaselineShift;
import androidx.compose.ui.text.style.Hyphens;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;
import androidx.compose.ui.text.style.TextDirection;
import androidx.compose.ui.text.style.TextGeometricTransform;
import androidx.compose.ui.text.style.TextIndent;
import androidx.compose.ui.unit.TextUnit;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The only state is the index, so instances built with equal indexes behave the same; equals is
 * not overridden, so two such instances still compare unequal.
 */
public final class a_2 implements Function2 {
    // Selects which target the call is forwarded to.
    public final int a;

    /**
     * Stores the index without checking it, so any int is accepted and every value outside 0 to 28
     * ends up in the default branch of invoke.
     */
    public a_2(int i) {
        this.a = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts before it calls, so an argument of the wrong runtime type fails with
        // ClassCastException here rather than inside the target. A null argument passes the cast
        // and reaches the target as null.
        switch (this.a) {
            case 0:
                // Index 0 is the only branch whose first argument is a String rather than a
                // SaverScope or span scope; its second argument is a Quirks.
                return EncoderProfilesProviderFallback.a((String) obj, (Quirks) obj2);
            case 1:
                return LazyListState.b((SaverScope) obj, (LazyListState) obj2);
            case 2:
                return ((LazyListState.Companion) null).c((SaverScope) obj, (LazyListState) obj2);
            case 3:
                return ((LazyListState.Companion) null).a((SaverScope) obj, (LazyListState) obj2);
            case 4:
                // The second argument is passed on as a boxed Integer, so no unboxing happens here
                // and a null is not caught at this point.
                return LazyGridIntervalContent.j((LazyGridItemSpanScope) obj, (Integer) obj2);
            case 5:
                return LazyGridState.a((SaverScope) obj, (LazyGridState) obj2);
            case 6:
                return ((LazyGridState.Companion) null).b((SaverScope) obj, (LazyGridState) obj2);
            case 7:
                return ((LazyGridState.Companion) null).a((SaverScope) obj, (LazyGridState) obj2);
            case 8:
                return LazyStaggeredGridState.a((SaverScope) obj, (LazyStaggeredGridState) obj2);
            case 9:
                return SelectionRegistrarImpl.d((SaverScope) obj, (SelectionRegistrarImpl) obj2);
            case 10:
                return CarouselPagerState.g((SaverScope) obj, (CarouselPagerState) obj2);
            case 11:
                return CarouselState.c((SaverScope) obj, (CarouselState) obj2);
            case 12:
                return PullToRefreshStateImpl.a((SaverScope) obj, (PullToRefreshStateImpl) obj2);
            case 13:
                return SaversKt.n((SaverScope) obj, (AnnotatedString) obj2);
            case 14:
                return SaversKt.p((SaverScope) obj, (TextDecoration) obj2);
            case 15:
                return SaversKt.g((SaverScope) obj, (TextGeometricTransform) obj2);
            case 16:
                return SaversKt.e((SaverScope) obj, (TextIndent) obj2);
            case 17:
                return SaversKt.W((SaverScope) obj, (FontWeight) obj2);
            case 18:
                return SaversKt.Y((SaverScope) obj, (LinkAnnotation.Url) obj2);
            case 19:
                return SaversKt.Z((SaverScope) obj, (BaselineShift) obj2);
            case 20:
                return SaversKt.g0((SaverScope) obj, (List) obj2);
            case 21:
                return SaversKt.X((SaverScope) obj, (TextRange) obj2);
            case 22:
                return SaversKt.v((SaverScope) obj, (Shadow) obj2);
            case 23:
                return SaversKt.C((SaverScope) obj, (TextAlign) obj2);
            case 24:
                return SaversKt.h0((SaverScope) obj, (TextDirection) obj2);
            case 25:
                return SaversKt.c((SaverScope) obj, (Hyphens) obj2);
            case 26:
                return SaversKt.m((SaverScope) obj, (FontStyle) obj2);
            case 27:
                return SaversKt.i((SaverScope) obj, (FontSynthesis) obj2);
            case 28:
                return SaversKt.N((SaverScope) obj, (TextUnit) obj2);
            // Catches every index not matched above, so a_2(29), a_2(-1) and a_2(1000) all forward
            // to this Clickable target. A new target therefore needs its own explicit case, or
            // calls meant for it silently land here.
            default:
                return SaversKt.t((SaverScope) obj, (LinkAnnotation.Clickable) obj2);
        }
    }
}
