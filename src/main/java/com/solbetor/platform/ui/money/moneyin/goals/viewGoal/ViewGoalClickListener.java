/*
 * Forwards a click to one of ViewGoalFragment's static handlers, passing along both the stored
 * fragment and the clicked view. Each instance is bound to a single handler for its whole life by
 * the index given at construction.
 */
package com.solbetor.platform.ui.money.moneyin.goals.viewGoal;

import android.view.View;

// One listener class shared by several views; the index selects the fragment handler to run.
public final class ViewGoalClickListener implements View.OnClickListener {
    public final int handlerIndex;
    /**
     * Kept as a strong reference, so the fragment stays reachable for as long as the view holding
     * this listener does.
     */
    public final ViewGoalFragment fragment;

    public ViewGoalClickListener(ViewGoalFragment fragment, int handlerIndex) {
        this.handlerIndex = handlerIndex;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Indices 0 to 7 map to back, edit, transfer in, transfer out, view all, reclaim money,
        // create new goal and retry. Any other value, such as 8, -1 or 42, falls to the default
        // and runs onTransactionClicked. Every case returns, so exactly one handler runs per
        // click.
        switch (this.handlerIndex) {
            case 0:
                ViewGoalFragment.onBackClicked(this.fragment, view);
                return;
            case 1:
                ViewGoalFragment.onEditClicked(this.fragment, view);
                return;
            case 2:
                ViewGoalFragment.onTransferInClicked(this.fragment, view);
                return;
            case 3:
                ViewGoalFragment.onTransferOutClicked(this.fragment, view);
                return;
            case 4:
                ViewGoalFragment.onViewAllClicked(this.fragment, view);
                return;
            case 5:
                ViewGoalFragment.onReclaimMoneyClicked(this.fragment, view);
                return;
            case 6:
                ViewGoalFragment.onCreateNewGoalClicked(this.fragment, view);
                return;
            case 7:
                ViewGoalFragment.onRetryClicked(this.fragment, view);
                return;
            default:
                ViewGoalFragment.onTransactionClicked(this.fragment, view);
                return;
        }
    }
}
