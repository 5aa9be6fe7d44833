package com.tordaria.ingosdk.android;

import android.app.Activity;
import android.content.Context;

import com.tordaria.ingosdk.android.ingo_image_processor_video.IngoVideoImageCaptureExperience;
import com.tordaria.ingosdk.android.manager.GoogleAnalyticsHelper;
import com.tordaria.ingosdk.android.manager.IovationHelper;
import com.tordaria.ingosdk.android.manager.JsonDeserializer;
import com.tordaria.ingosdk.android.manager.JsonSerializer;

/**
 * Stand-in for the check-deposit SDK's entry point (outside SDK, not served). The vendor's deposit flow behind begin is not rebuilt, so a session shows nothing;
 * it keeps the customer and the single sign-on token it was begun with.
 */
public final class IngoSdkManager {
    private static final IngoSdkManager instance = new IngoSdkManager();

    private IngoSdkManager() {
    }

    public static IngoSdkManager getInstance() {
        return instance;
    }

    /** True when the app hands in its hooks and a capture experience. */
    public static boolean initIngoSdk(Context context, JsonSerializer serializer, JsonDeserializer deserializer,
                                      GoogleAnalyticsHelper analyticsHelper, IovationHelper iovationHelper,
                                      IngoVideoImageCaptureExperience captureExperience) {
        return context != null && serializer != null && deserializer != null && captureExperience != null;
    }

    /** The customer and token of the session begun last. */
    public String customerId, ssoToken;

    public void begin(Activity activity, String customerId, String ssoToken) {
        this.customerId = customerId;
        this.ssoToken = ssoToken;
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }
}
