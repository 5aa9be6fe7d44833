/*
 * Activity that starts a video image capture every time it starts, passing itself, 0 and a
 * one-entry map setting doctype to front.
 */
package com.tordaria.ingosdk.android.ingo_image_processor_video;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class TestActivity extends AppCompatActivity {
    @Override
    public void onStart() {
        super.onStart();
        new IngoVideoImageCaptureExperience().startImageCapture(this, 0, MapsKt.mapOf(TuplesKt.to("doctype", "front")));
    }
}
