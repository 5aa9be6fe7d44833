/* Stand-in (not the vendor SDK): analytics SDK (Adobe Experience Platform Mobile). */
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {
  void call(T value);
}
