/* Stand-in (not the vendor SDK): captcha SDK (hCaptcha), not served by Maven Central. */
package com.hcaptcha.sdk;

public enum HCaptchaError {
  NETWORK_ERROR("No internet connection"),
  CHALLENGE_CLOSED("Challenge closed"),
  ERROR("Unknown error");

  private final String message;

  HCaptchaError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
