/*
 * Builds a semantics block for one of two components: kind 0 sends a SheetState, three strings, a
 * Function0 and a CoroutineScope to the modal bottom sheet content helper; kind 1 sends four
 * strings, a Function0 and a SoftwareKeyboardController to ExposedDropdownMenuKt. Fields g and h
 * are typed Object so one class holds either set, and each branch casts them back.
 */
package androidx.compose.material3;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class I1 implements Function1 {
    // 0 for the bottom sheet semantics, 1 for the dropdown menu semantics.
    public final int a;
    public final String b;
    public final boolean c;
    public final String d;
    public final String e;
    /**
     * A SheetState under kind 0, a String under kind 1.
     */
    public final Object g;
    public final Function0 f;
    /**
     * A CoroutineScope under kind 0, a SoftwareKeyboardController under kind 1.
     */
    public final Object h;

    public I1(String b, boolean c, String d, String e, String g, Function0 f, SoftwareKeyboardController h) {
        a = 1;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.g = g;
        this.f = f;
        this.h = h;
    }

    /**
     * Starts with the boolean, unlike the dropdown constructor, which starts with a String.
     */
    public I1(boolean c, SheetState g, String b, String d, String e, Function0 f, CoroutineScope h) {
        a = 0;
        this.c = c;
        this.g = g;
        this.b = b;
        this.d = d;
        this.e = e;
        this.f = f;
        this.h = h;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (a) {
            case 0:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    String e = this.e;
                    Function0 f = this.f;
                    return ModalBottomSheetKt$ModalBottomSheetContent$7$2$1.d(c, (SheetState) this.g, b, d, e, f,
                            (CoroutineScope) h, receiver);
                }
            default:
                {
                    SemanticsPropertyReceiver receiver = (SemanticsPropertyReceiver) arg;
                    // This cast holds because kind 1 is set only by the constructor that stores a
                    // String in g.
                    String g = (String) this.g;
                    Function0 f = this.f;
                    return ExposedDropdownMenuKt.e(b, c, d, this.e, g, f, (SoftwareKeyboardController) h, receiver);
                }
        }
    }
}
