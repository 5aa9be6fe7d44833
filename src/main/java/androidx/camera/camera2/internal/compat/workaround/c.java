/*
 * Bundles many single-method callback interfaces into one class, so one small object can serve as
 * any of them, and each call forwards to a static helper. Four methods switch on the stored index:
 * getInterpolation, apply(Object), invoke(double) and isIncluded. Each of these uses its own band
 * of values (16 to 21, 0 to 3, 4 to 9, and 12 and 13 respectively), with a default for everything
 * else. The other eight methods ignore the index and always call the same target. Which method
 * runs depends on the interface type the caller holds, not on the index.
 */
package androidx.camera.camera2.internal.compat.workaround;

import android.content.Context;
import android.text.Editable;

import androidx.activity.result.ActivityResultCallback;
import androidx.arch.core.util.Function;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.utils.RedirectableLiveData;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.work.ListenableWorker;
import androidx.work.impl.model.WorkSpec;

import apptentive.com.android.feedback.messagecenter.view.MessageCenterActivity;

import com.adobe.marketing.mobile.identity.IdentityExtension;
import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.List;

/**
 * Every instance carries all twelve interface methods, so an index chosen for one interface still
 * gives a result through the others. For example, c(5) used as a DoubleFunction calls
 * ColorSpaces.e, but the same object used as an Interpolator matches no case and falls to
 * Transition.b.
 */
public final class c implements Function, DoubleFunction, ShouldPauseCallback, TextInclusionStrategy, VisualTransformation, Interpolator, CallbackToFutureAdapter.Resolver, ActivityResultCallback, NetworkCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor {
    // Selects which target the call is forwarded to.
    public final int a;

    /**
     * Shares the name apply with the Function method below. Java picks this overload only for
     * calls made through CornerSizeUnaryOperator; a call through androidx Function reaches
     * apply(Object) even when its argument is a CornerSize.
     */
    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        return MaskableFrameLayout.a(cornerSize);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return ListenableWorker.a(completer);
    }

    @Override // com.adobe.marketing.mobile.services.NetworkCallback
    public void call(HttpConnecting httpConnecting) {
        IdentityExtension.a(httpConnecting);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        return TextInputLayout.c(editable);
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public String extract(Object obj) {
        // Casts the argument to Context before forwarding, so a non-Context value passed through
        // VersionExtractor throws ClassCastException here.
        return FirebaseCommonRegistrar.c((Context) obj);
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        return VisualTransformation.Companion.a(annotatedString);
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public float getInterpolation(float f) {
        // Indexes 16 to 21 each pick one Transition curve. Every other value, including 22 and the
        // indexes used by the other interfaces, gets Transition.b, so c(3) used as an Interpolator
        // yields Transition.b's curve.
        switch (this.a) {
            case 16:
                return Transition.a(f);
            case 17:
                return Transition.h(f);
            case 18:
                return Transition.f(f);
            case 19:
                return Transition.e(f);
            case 20:
                return Transition.c(f);
            case 21:
                return Transition.g(f);
            default:
                return Transition.b(f);
        }
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        // Index 0, index 1 and the default cast the input to List, so a non-List input throws
        // ClassCastException. Index 2 passes the input on uncast. Index 3 builds a new
        // DefaultSurfaceProcessor from a DynamicRange on every call, so repeated calls return
        // distinct objects.
        switch (this.a) {
            case 0:
                return RequestMonitor.b((List) obj);
            case 1:
                return ImageCapture.e((List) obj);
            case 2:
                return RedirectableLiveData.d(obj);
            case 3:
                return new DefaultSurfaceProcessor((DynamicRange) obj);
            default:
                return WorkSpec.a((List) obj);
        }
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        // Indexes 4 to 9 map to six ColorSpaces functions and any other value maps to Rgb.f. The
        // double passes straight through with no range check here, so handling of out-of-range
        // inputs is left to the targets.
        switch (this.a) {
            case 4:
                return ColorSpaces.a(d);
            case 5:
                return ColorSpaces.e(d);
            case 6:
                return ColorSpaces.f(d);
            case 7:
                return ColorSpaces.c(d);
            case 8:
                return ColorSpaces.b(d);
            case 9:
                return ColorSpaces.d(d);
            default:
                return Rgb.f(d);
        }
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        // Only 12 and 13 have their own strategies; every other index, such as 0 or 14, uses
        // Companion.b.
        switch (this.a) {
            case 12:
                return TextInclusionStrategy.Companion.c(rect, rect2);
            case 13:
                return TextInclusionStrategy.Companion.a(rect, rect2);
            default:
                return TextInclusionStrategy.Companion.b(rect, rect2);
        }
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        // Casts the result to Boolean, so this callback fits only a launcher whose result type is
        // Boolean. A null result passes the cast and reaches the target as null.
        MessageCenterActivity.y((Boolean) obj);
    }

    @Override // androidx.compose.runtime.ShouldPauseCallback
    public boolean shouldPause() {
        // Takes no input and ignores the index, so its answer depends only on what the static
        // target reads.
        return LayoutNodeSubcompositionsState.a();
    }

    /**
     * Any int is stored without a check; no value is rejected because every switching method has a
     * default branch.
     */
    public c(int i) {
        this.a = i;
    }
}
