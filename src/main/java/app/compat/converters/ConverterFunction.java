/*
 * Adapts a set of static and companion calls to the one-argument Function1 interface, so that one
 * class can stand for many converters and an integer picks the call. The kind given to the
 * constructor is stored once and read on every invoke. There a switch casts the untyped argument
 * to the type that branch expects and returns the callee's result unchanged. No other state is
 * kept between calls.
 */
package app.compat.converters;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.compose.animation.core.AnimationKt;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.animation.core.AnimationVector2D;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import androidx.lifecycle.viewmodel.CreationExtrasKt;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import com.renvilio.sdk.kotlin.common.IngoSdkResultDeserializer;
import com.renvilio.sdk.kotlin.common.IngoSdkResultSerializer;
import com.renvilio.sdk.kotlin.common.core.http.SdkApi;
import com.renvilio.sdk.kotlin.ux.textmachine.AmountInputTextMachine;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonBuilder;

// One-argument function whose body is chosen by kind.
public final class ConverterFunction implements Function1 {
  /**
   * Picks the switch branch and is final, so an instance always makes the same call. Values 0 to
   * 28 have explicit cases, and every other value, negative ones included, reaches the default
   * branch.
   */
  public final int kind;

  public ConverterFunction(int i) {
    this.kind = i;
  }

  /**
   * The argument must have the type cast in the chosen branch, for example a String for kind 4 or
   * an AnimationVector2D for kind 22. A mismatched type throws ClassCastException before the
   * callee runs.
   */
  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return CreationExtrasKt.a((MutableCreationExtras) obj);
      case 1:
        return IngoSdkResultDeserializer.a((JsonBuilder) obj);
      case 2:
        return IngoSdkResultSerializer.a((JsonBuilder) obj);
      case 3:
        return SdkApi.a((JsonBuilder) obj);
      case 4:
        return AmountInputTextMachine.a((String) obj);
      case 5:
        return ((SystemBarStyle.Companion) null).c((Resources) obj);
      case 6:
        return ((SystemBarStyle.Companion) null).b((Resources) obj);
      case 7:
        return ((SystemBarStyle.Companion) null).a((Resources) obj);
      case 8:
        return ((ProcessCameraProvider.Companion) null).b((Void) obj);
      case 9:
        return AnimationKt.b((AnimationVector) obj);
      case 10:
        return AnimationKt.a((AnimationVector) obj);
      case 11:
        return SuspendAnimationKt.f((AnimationScope) obj);
      case 12:
        return SuspendAnimationKt.i((AnimationScope) obj);
      case 13:
        return SuspendAnimationKt.b((AnimationScope) obj);
      case 14:
        return TransitionKt.d((SeekableTransitionState) obj);
      case 15:
        return TransitionKt.c((Function0) obj);
      // Kinds 16 onward all call VectorConvertersKt. Per each cast, the argument is either a value
      // type (Float, Integer, Dp, DpOffset, Size, Offset, IntOffset, IntSize) or an
      // AnimationVector1D or AnimationVector2D.
      case 16:
        return VectorConvertersKt.e((Float) obj);
      case 17:
        return VectorConvertersKt.l((Integer) obj);
      case 18:
        return VectorConvertersKt.f((AnimationVector1D) obj);
      case 19:
        return VectorConvertersKt.b((Dp) obj);
      case 20:
        return VectorConvertersKt.d((AnimationVector1D) obj);
      case 21:
        return VectorConvertersKt.g((DpOffset) obj);
      case 22:
        return VectorConvertersKt.i((AnimationVector2D) obj);
      case 23:
        return VectorConvertersKt.c((Size) obj);
      case 24:
        return VectorConvertersKt.o((AnimationVector2D) obj);
      case 25:
        return VectorConvertersKt.p((Offset) obj);
      case 26:
        return VectorConvertersKt.n((AnimationVector2D) obj);
      case 27:
        return VectorConvertersKt.k((IntOffset) obj);
      case 28:
        return VectorConvertersKt.m((AnimationVector2D) obj);
      // Reached by kind 29 and by any value outside 0 to 28, so a wrong kind shows up here as a
      // ClassCastException unless the argument is an IntSize or null.
      default:
        return VectorConvertersKt.a((IntSize) obj);
    }
  }
}
