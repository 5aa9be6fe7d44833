/* Stand-in (not the vendor SDK): host activity of the check-deposit SDK, named only in MainActivity's time-out check
 * (an "is" test). */
package com.renvilio.sdk.android.ux.activity;

import android.app.Activity;

public class IngoSdkActivity extends Activity {
}
