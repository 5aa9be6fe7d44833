/*
 * Selects among thirty static calls by the kind code alone. invoke casts its argument to the type
 * the chosen branch expects, calls that branch's target and returns its result unchanged. The kind
 * code is the whole state, so two instances built with the same code behave the same. Argument
 * types range from animation vectors and placement scopes to lists, semantics receivers and draw
 * scopes.
 */
package androidx.compose.animation.core;

import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.lazy.LazyListMeasureKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.selection.SelectableGroupKt;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Shared non-capturing one-argument lambda; {@code a} selects the body. */
public final class q implements Function1 {
    /**
     * Kind code. Values 0 to 28 select their own branch, and every other value reaches the
     * default, which casts its argument to Float.
     */
    public final int a;

    public q(int kind) {
        this.a = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // A value of the wrong type for the chosen branch throws ClassCastException before the
        // target is called, while a null passes the cast and reaches the target.
        switch (this.a) {
            case 0:
                // Branches 0 to 3 all call VectorConvertersKt, taking a vector of one, two or four
                // values, or a Rect, as the argument.
                return VectorConvertersKt.h((AnimationVector2D) arg);
            case 1:
                return VectorConvertersKt.r((Rect) arg);
            case 2:
                return VectorConvertersKt.q((AnimationVector4D) arg);
            case 3:
                return VectorConvertersKt.j((AnimationVector1D) arg);
            case 4:
                return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent) arg);
            case 5:
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) arg);
            case 6:
                // Branches 6, 10, 14 and 25 all take a Placeable.PlacementScope.
                return LazyListMeasureKt.a((Placeable.PlacementScope) arg);
            case 7:
                // Here and in branches 12, 13, 19 and the default, the argument is cast to a boxed
                // type and never unboxed, so a null reaches the target.
                return LazyListScope.a((Integer) arg);
            case 8:
                // Branches 8, 11, 15, 26 and 27 take a List, and this cast does not check its
                // element type.
                return LazyListState.a((List) arg);
            case 9:
                return LazyGridIntervalContent.g((LazyGridItemSpanScope) arg);
            case 10:
                return LazyGridMeasureKt.c((Placeable.PlacementScope) arg);
            case 11:
                return LazyGridState.d((List) arg);
            case 12:
                return LazyGridStateKt.d((Integer) arg);
            case 13:
                return LazyGridStateKt.b((Integer) arg);
            case 14:
                return LazyStaggeredGridMeasureKt.b((Placeable.PlacementScope) arg);
            case 15:
                return LazyStaggeredGridState.b((List) arg);
            case 16:
                // Branches 16, 21, 23 and 24 take a SemanticsPropertyReceiver.
                return SelectableGroupKt.a((SemanticsPropertyReceiver) arg);
            case 17:
                return SelectionMagnifierKt.b((Offset) arg);
            case 18:
                return SelectionMagnifierKt.d((AnimationVector2D) arg);
            case 19:
                return SelectionRegistrarImpl.c((Long) arg);
            case 20:
                return TextFieldSelectionManager.a((TextFieldValue) arg);
            case 21:
                return PullRefreshIndicatorKt.f((SemanticsPropertyReceiver) arg);
            case 22:
                // Branches 5, 22 and 28 take a ContentDrawScope.
                return PullRefreshIndicatorTransformKt.a((ContentDrawScope) arg);
            case 23:
                return CarouselKt.h((SemanticsPropertyReceiver) arg);
            case 24:
                return CarouselKt.k((SemanticsPropertyReceiver) arg);
            case 25:
                return CarouselKt.f((Placeable.PlacementScope) arg);
            case 26:
                return CarouselPagerState.h((List) arg);
            case 27:
                return CarouselState.a((List) arg);
            case 28:
                return PullToRefreshDefaults.c((ContentDrawScope) arg);
            default:
                return PullToRefreshStateImpl.b((Float) arg);
        }
    }
}
