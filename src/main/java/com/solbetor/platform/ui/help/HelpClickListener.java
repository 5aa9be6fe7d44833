package com.solbetor.platform.ui.help;

import android.view.View;

/**
 * One listener class serves four buttons, chosen by classId. Values 0, 1 and 2 map to the close,
 * action and barcode handlers, and any other value goes to onWebButtonClick.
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
                HelpFragment.onCloseButtonClick(this.fragment, view);
                return;
            case 1:
                HelpFragment.onActionButtonClick(this.fragment, view);
                return;
            case 2:
                HelpFragment.onBarcodeButtonClick(this.fragment, view);
                return;
            default:
                HelpFragment.onWebButtonClick(this.fragment, view);
                return;
        }
    }
}
