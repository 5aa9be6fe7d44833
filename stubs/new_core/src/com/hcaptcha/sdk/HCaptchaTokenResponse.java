/* Stand-in (not the vendor SDK): captcha SDK (hCaptcha): the token of a passed challenge. */
package com.hcaptcha.sdk;

public class HCaptchaTokenResponse {
  private final String tokenResult;
  private boolean used;

  public HCaptchaTokenResponse(String tokenResult) {
    this.tokenResult = tokenResult;
  }

  public String getTokenResult() {
    return tokenResult;
  }

  public void markUsed() {
    used = true;
  }

  public boolean isUsed() {
    return used;
  }
}
