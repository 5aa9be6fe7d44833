/*
 * Entry activity that forwards straight to the quick-balance login screen and closes itself. Any
 * deep-link target found in the launching intent's URI is passed along under the "activity" extra.
 */
package com.solbetor.platform;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

public abstract class Launcher extends Activity {

    public static final String ACTIVITY_QUERY_STRING_KEY = "activity";

    /**
     * Prefers the "activity" query parameter. If that is absent or empty and the path has at least
     * two segments, the last segment is used. Example: a path /open/Transfers with no query gives
     * "Transfers", while a one-segment path gives nothing. The result may be null, which onCreate
     * treats like empty.
     */
    private String getDeepLinkActivityFromIntent(Intent intent) {
        if (intent == null) {
            return "";
        }
        String targetActivityClassName = "";
        Uri data = intent.getData();
        if (data != null) {
            targetActivityClassName = data.getQueryParameter(ACTIVITY_QUERY_STRING_KEY);
            if (TextUtils.isEmpty(targetActivityClassName) && data.getPathSegments().size() > 1) {
                targetActivityClassName = data.getLastPathSegment();
            }
            CIMPBaseActivity.Log.d(Launcher.class.getSimpleName(), "DeepLinkActivity: " + targetActivityClassName);
        }
        return targetActivityClassName;
    }

    private Intent getLoginActivityQuickBalanceIntent() {
        Class clazz = ClassReferenceInterface.getLoginActivityQuickBalanceClass();
        Intent intent = new Intent(this, clazz);
        // CLEAR_TASK with NEW_TASK replaces any existing task, so back does not return to this
        // activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent loginInent = getLoginActivityQuickBalanceIntent();
        String deepkink = getDeepLinkActivityFromIntent(getIntent());
        if (!TextUtils.isEmpty(deepkink)) {
            loginInent.putExtra(ACTIVITY_QUERY_STRING_KEY, deepkink);
        }
        startActivity(loginInent);
        finish();
    }
}
