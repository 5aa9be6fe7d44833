/* Stand-in (not the vendor SDK): analytics SDK (Adobe Experience Platform Mobile), not served by Maven Central. */
package com.adobe.marketing.mobile;

public abstract class Extension {
}
