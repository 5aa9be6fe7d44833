/* Stand-in (not the vendor SDK): analytics SDK (Adobe Experience Platform Mobile): the UserProfile extension. */
package com.adobe.marketing.mobile;

public final class UserProfile extends Extension {
  public static final Class<? extends Extension> EXTENSION = UserProfile.class;
}
