/*
 * Adobe Mobile SDK callback that passes whatever result it receives, unchanged, to
 * MainActivity$onCreate$3.logSdkInitialized.
 */
package com.solbetor.platform.ui;

import com.adobe.marketing.mobile.AdobeCallback;

public final class MainActivityAdobeCallback implements AdobeCallback {
    @Override // com.adobe.marketing.mobile.AdobeCallback
    public final void call(Object result) {
        MainActivity$onCreate$3.logSdkInitialized(result);
    }
}
