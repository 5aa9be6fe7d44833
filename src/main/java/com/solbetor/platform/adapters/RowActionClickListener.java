/*
 * Dispatches row clicks from an expandable help list, the earned-cash-rewards account list and the
 * manage-emails list to static handlers, chosen by an integer fixed at construction. The two
 * constructors differ only in parameter order and in typing owner as a Fragment in the first; both
 * fill the same four fields. onClick casts owner and payload per branch, so their roles swap
 * between branches: in the last branch owner is the email and payload the fragment.
 */
package com.solbetor.platform.adapters;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.solbetor.platform.databinding.ItemEmailBinding;
import com.solbetor.platform.databinding.ItemHelpExpandableViewBinding;
import com.solbetor.platform.models.User;
import com.solbetor.platform.models.network.response.Account;
import com.solbetor.platform.ui.dashboard.earnedcashrewards.EarnedCashRewardsFragment;
import com.solbetor.platform.ui.profile.email.ManageEmailsFragment;

public final class RowActionClickListener implements View.OnClickListener {

    public final int position;
    public final Object payload;
    public final Object owner;
    public final int selector;

    public RowActionClickListener(Fragment fragment, int position, Object payload, int selector) {
        this.selector = selector;
        this.owner = fragment;
        this.position = position;
        this.payload = payload;
    }

    public RowActionClickListener(Object owner, Object payload, int position, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (selector) {
            case 0:
                ExpandableListAdapter.ViewHolder.onItemExpandClick((ItemHelpExpandableViewBinding) owner, (ExpandableListAdapter) payload, position, view);
                break;
            case 1:
                EarnedCashRewardsFragment.onAccountClick((EarnedCashRewardsFragment) owner, position, (Account) payload, view);
                break;
            case 2:
                ManageEmailsFragment.onEmailItemClick((ManageEmailsFragment) owner, position, (ItemEmailBinding) payload, view);
                break;
            // Selector 3, and any other value besides 0 to 2, reaches this branch, so owner must
            // be a User.Email here rather than a fragment.
            default:
                ManageEmailsFragment.onEmailActionClick((User.Email) owner, (ManageEmailsFragment) payload, position, view);
                break;
        }
    }
}
