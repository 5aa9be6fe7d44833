/*
 * Sends a click on IngoPermissionsFragment to its allow or deny handler, chosen by the index given
 * at construction.
 */
package com.solbetor.platform.ui.ingo;

import android.view.View;

public final class IngoPermissionsClickListener implements View.OnClickListener {
    public final int index;
    public final IngoPermissionsFragment fragment;

    public IngoPermissionsClickListener(IngoPermissionsFragment ingoPermissionsFragment, int index) {
        this.index = index;
        this.fragment = ingoPermissionsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 maps to allow; every other index, negative ones included, is treated as deny.
        switch (this.index) {
            case 0:
                IngoPermissionsFragment.onAllowClick(this.fragment, view);
                return;
            default:
                IngoPermissionsFragment.onDenyClick(this.fragment, view);
                return;
        }
    }
}
