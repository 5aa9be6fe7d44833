package com.solbetor.platform.ui;

import com.adobe.marketing.mobile.AdobeCallback;

public final class MainActivityAdobeCallback implements AdobeCallback {
    @Override // com.adobe.marketing.mobile.AdobeCallback
    public final void call(Object obj) {
        MainActivity$onCreate$3.logSdkInitialized(obj);
    }
}
