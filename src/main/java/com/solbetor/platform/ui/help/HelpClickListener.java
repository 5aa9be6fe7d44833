package com.solbetor.platform.ui.help;

import android.view.View;

/**
 * One listener class serves four buttons, chosen by classId. Values 0, 1 and 2 map to the first
 * three handlers, and any other value goes to onFourthButtonClick.
 */
public final class HelpClickListener implements View.OnClickListener {
    public final int classId;
    public final HelpFragment fragment;

    public HelpClickListener(HelpFragment helpFragment, int classId) {
        this.classId = classId;
        this.fragment = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                HelpFragment.onFirstButtonClick(this.fragment, view);
                return;
            case 1:
                HelpFragment.onSecondButtonClick(this.fragment, view);
                return;
            case 2:
                HelpFragment.onThirdButtonClick(this.fragment, view);
                return;
            default:
                HelpFragment.onFourthButtonClick(this.fragment, view);
                return;
        }
    }
}
