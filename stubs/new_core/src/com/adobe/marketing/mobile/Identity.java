/* Stand-in (not the vendor SDK): analytics SDK (Adobe Experience Platform Mobile): the Identity extension. */
package com.adobe.marketing.mobile;

public final class Identity extends Extension {
  public static final Class<? extends Extension> EXTENSION = Identity.class;
}
