package com.solbetor.platform.ui.money.help;

import android.view.View;

// One listener serves several fragment click handlers; "which" selects the target.
public final class MoneyHelpClickListener implements View.OnClickListener {
    public final int which;
    public final MoneyHelpFragment fragment;

    public MoneyHelpClickListener(MoneyHelpFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches the OK handler. Every other value, including negatives, goes to the
        // close one.
        switch (which) {
            case 0:
                MoneyHelpFragment.onOkClick(fragment, view);
                return;
            default:
                MoneyHelpFragment.onCloseClick(fragment, view);
                return;
        }
    }
}
