/* Stand-in (not the vendor SDK): analytics SDK (Adobe Experience Platform Mobile). */
package com.adobe.marketing.mobile;

public enum LoggingMode { ERROR, WARNING, DEBUG, VERBOSE }
