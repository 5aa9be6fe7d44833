/*
 * Captures a Placeable with two float y positions and, given a PlacementScope, hands them to the
 * placement helper of DraggableAnchorsNode or DraggableAnchorsNodeV2 according to kind.
 */
package androidx.compose.material3.internal;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    // 0 places through DraggableAnchorsNode, anything else through DraggableAnchorsNodeV2.
    public final int a;
    public final Placeable b;
    public final float c;
    public final float d;

    /**
     * Start goes to c and end to d, passed in that order, so swapping them here swaps them at
     * placement.
     */
    public p(Placeable placeable, float anchorPlaceableStartY, float anchorPlaceableEndY, int kind) {
        a = kind;
        b = placeable;
        c = anchorPlaceableStartY;
        d = anchorPlaceableEndY;
    }

    @Override
    public final Object invoke(Object arg) {
        int a = this.a;
        Placeable.PlacementScope scope = (Placeable.PlacementScope) arg;
        switch (a) {
            case 0:
                return DraggableAnchorsNode.a(b, c, d, scope);
            default:
                return DraggableAnchorsNodeV2.a(b, c, d, scope);
        }
    }
}
