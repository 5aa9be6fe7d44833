package androidx.compose.material3.internal;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class r implements Function2 {
    // 0 for the text field content, 1 for the pull-to-refresh content.
    public final int a;
    public final long b;
    public final Object d;
    public final int c;

    public r(long b, Function2 d, int c) {
        a = 0;
        this.b = b;
        this.d = d;
        this.c = c;
    }

    public r(FloatProducer d, long b, int c) {
        a = 1;
        this.d = d;
        this.b = b;
        this.c = c;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (a) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    Function2 d = (Function2) this.d;
                    int c = this.c;
                    return TextFieldImplKt.d(this.b, d, c, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int intValue = (Integer) second;
                    long b = this.b;
                    int c = this.c;
                    return PullToRefreshKt.d((FloatProducer) this.d, b, c, composer, intValue);
                }
        }
    }
}
