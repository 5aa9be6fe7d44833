/*
 * Brand email-verification screen whose return to login restarts the launcher in a fresh task.
 */
package com.solbetor.platform.wrapper;

import android.content.Intent;

import com.solbetor.platform.ClassReferenceInterface;
import com.solbetor.platform.verifyemail.VerifyEmailActivity;

public class tVerifyEmailActivity extends VerifyEmailActivity {

    @Override
    public void launchLoginActivityClearTop() {
        Intent intent = new Intent(this, ClassReferenceInterface.getLauncherClass());
        // setFlags replaces any earlier flags; NEW_TASK with CLEAR_TASK finishes every activity in
        // the task first, so the launcher is left alone on the back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivityOsDefault(intent);
    }
}
