/*
 * Turns one State into a callback for one of five uses: three GraphicsLayerScope helpers for the
 * extended floating action button, navigation bar and navigation rail indicators, a Density helper
 * from TabRowDefaults for the tab indicator offset, and a DrawScope helper for
 * DefaultSingleRowTopAppBarOverride.
 */
package androidx.compose.material3;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class l1 implements Function1 {
    // Selects which state-driven callback this instance forwards to.
    public final int a;
    public final State b;

    public l1(State state, int kind) {
        a = kind;
        b = state;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (a) {
            case 0:
                return FloatingActionButtonKt$ExtendedFloatingActionButton$5.b(b, (GraphicsLayerScope) arg);
            case 1:
                return NavigationBarKt$NavigationBarItem$2$indicator$1.a(b, (GraphicsLayerScope) arg);
            case 2:
                return NavigationRailKt$NavigationRailItem$1$indicator$1.a(b, (GraphicsLayerScope) arg);
            case 3:
                return TabRowDefaults$tabIndicatorOffset$2.a(b, (Density) arg);
            // Any kind above 3, or negative, lands here, so the argument must be a DrawScope.
            default:
                return DefaultSingleRowTopAppBarOverride.e(b, (DrawScope) arg);
        }
    }
}
