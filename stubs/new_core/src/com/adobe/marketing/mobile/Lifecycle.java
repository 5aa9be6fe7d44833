/* Stand-in (not the vendor SDK): analytics SDK (Adobe Experience Platform Mobile): the Lifecycle extension. */
package com.adobe.marketing.mobile;

public final class Lifecycle extends Extension {
  public static final Class<? extends Extension> EXTENSION = Lifecycle.class;
}
