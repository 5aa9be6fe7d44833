/* Stand-in (not the vendor SDK): captcha SDK (hCaptcha). */
package com.hcaptcha.sdk;

public class HCaptchaException extends Exception {
  private final HCaptchaError hCaptchaError;

  public HCaptchaException(HCaptchaError error) {
    super(error.getMessage());
    this.hCaptchaError = error;
  }

  public HCaptchaError getHCaptchaError() {
    return hCaptchaError;
  }
}
