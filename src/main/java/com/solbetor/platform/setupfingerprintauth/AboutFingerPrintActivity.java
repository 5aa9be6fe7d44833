/*
 * Shows a static informational screen: on creation the activity only sets its fixed layout and has
 * no other behavior.
 */
package com.solbetor.platform.setupfingerprintauth;

import android.os.Bundle;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.R;

public class AboutFingerPrintActivity extends CIMPActionActivity
{
 @Override
 public void onCreate(final Bundle savedInstanceState)
 {
  super.onCreate(savedInstanceState);
  setContentView(R.layout.activity_about_finger_print);
 }
}
