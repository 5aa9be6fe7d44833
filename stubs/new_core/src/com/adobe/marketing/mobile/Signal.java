/* Stand-in (not the vendor SDK): analytics SDK (Adobe Experience Platform Mobile): the Signal extension. */
package com.adobe.marketing.mobile;

public final class Signal extends Extension {
  public static final Class<? extends Extension> EXTENSION = Signal.class;
}
