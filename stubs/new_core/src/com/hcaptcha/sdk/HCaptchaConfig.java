/* Stand-in (not the vendor SDK): captcha SDK (hCaptcha): site key, host and rqdata of one challenge. */
package com.hcaptcha.sdk;

public final class HCaptchaConfig {
  final String siteKey;
  final String host;
  final String rqdata;

  private HCaptchaConfig(Builder builder) {
    this.siteKey = builder.siteKey;
    this.host = builder.host;
    this.rqdata = builder.rqdata;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only site key, host and rqdata here; hCaptcha's builder also sets locale, size, theme.
   */
  public static final class Builder {
    private String siteKey;
    private String host;
    private String rqdata;

    public Builder siteKey(String siteKey) {
      this.siteKey = siteKey;
      return this;
    }

    public Builder host(String host) {
      this.host = host;
      return this;
    }

    public Builder rqdata(String rqdata) {
      this.rqdata = rqdata;
      return this;
    }

    public HCaptchaConfig build() {
      return new HCaptchaConfig(this);
    }
  }
}
