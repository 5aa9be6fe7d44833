package com.renvilio.sdk.android.ux.activity;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for the check-deposit SDK's host screen (outside SDK, not served): the app only asks
 * whether its current activity is this one; the vendor's capture flow inside it is not rebuilt.
 */
public class IngoSdkActivity extends ComponentActivity {
}
