package com.solbetor.platform.transfermoney;

/**
 * A cubic Bezier curve in one dimension that passes through four given values,
 * taken at t = 0, 1/3, 2/3 and 1.
 *
 * <p>{@link #getBezier(float)} evaluates the curve for a t value clamped to the range 0 to 1.</p>
 */
public class ServeCubicBezier {
  public final float _a;
  public final float _b;
  public final float _c;
  public final float _d;

  public ServeCubicBezier(float p0, float p1, float p2, float p3) {
    // Control points of the Bezier curve interpolating the given values, then the polynomial
    // coefficients of that curve.
    float control1 = (p3 * 2.0f + (p1 * 18.0f + -5.0f * p0 - p2 * 9.0f)) / 6.0f;
    // Example: p0..p3 = 0, 1, 2, 3 gives control points 1 and 2, so _a = _b = _d = 0 and _c = 3.
    // The curve is then getBezier(x) = 3x.
    float control2Times3 = (p2 * 18.0f + (2.0f * p0 - p1 * 9.0f) - 5.0f * p3) / 6.0f * 3.0f;
    float control1Times3 = control1 * 3.0f;
    _a = p3 - control2Times3 + control1Times3 - p0;
    float p0Times3 = 3.0f * p0;
    _b = control2Times3 - control1 * 6.0f + p0Times3;
    _c = control1Times3 - p0Times3;
    _d = p0;
  }

  public float getBezier(float x) {
    // Inputs outside 0..1 are clamped to the end values p0 and p3 instead of being extrapolated.
    if (x > 1) {
      x = 1;
    } else if (x < 0) {
      x = 0;
    }
    return (float) (_a * Math.pow(x, 3) + _b * Math.pow(x, 2) + _c * x + _d);
  }
}
