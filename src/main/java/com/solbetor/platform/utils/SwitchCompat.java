/*
 * Wraps one remember switch looked up in a given view, and forwards checked state, the change
 * listener and visibility to it.
 */
package com.solbetor.platform.utils;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.solbetor.platform.R;

public class SwitchCompat {
    public Switch mSwitch;

    public SwitchCompat(View view) {
        // If the view lacks this id, mSwitch is null and every later call throws
        // NullPointerException.
        mSwitch = (Switch) view.findViewById(R.id.login_entersecurityanswer_switch_remember);
    }

    public void setChecked(boolean checked) {
        mSwitch.setChecked(checked);
    }

    public void setCompoundListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        mSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    public void setVisibility(int visibility) {
        mSwitch.setVisibility(visibility);
    }
}
