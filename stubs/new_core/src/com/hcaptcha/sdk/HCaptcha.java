/* Stand-in (not the vendor SDK): captcha SDK (hCaptcha). It shows no challenge: a configured site key passes at once with a
 * token made of the site key and the request data, which the stand-in backend checks; no site key fails. */
package com.hcaptcha.sdk;

import android.app.Activity;

public final class HCaptcha {
  public interface OnSuccessListener<T> {
    void onSuccess(T result);
  }

  public interface OnFailureListener {
    void onFailure(HCaptchaException exception);
  }

  private OnSuccessListener<HCaptchaTokenResponse> success;
  private OnFailureListener failure;

  private HCaptcha() {
  }

  public static HCaptcha getClient(Activity activity) {
    return new HCaptcha();
  }

  public HCaptcha addOnSuccessListener(OnSuccessListener<HCaptchaTokenResponse> listener) {
    this.success = listener;
    return this;
  }

  public HCaptcha addOnFailureListener(OnFailureListener listener) {
    this.failure = listener;
    return this;
  }

  public HCaptcha verifyWithHCaptcha(HCaptchaConfig config) {
    if (config.siteKey == null || config.siteKey.isEmpty()) {
      if (failure != null) failure.onFailure(new HCaptchaException(HCaptchaError.ERROR));
    } else if (success != null) {
      success.onSuccess(new HCaptchaTokenResponse("P1_" + config.siteKey + "_" + (config.rqdata == null ? "" : config.rqdata)));
    }
    return this;
  }
}
