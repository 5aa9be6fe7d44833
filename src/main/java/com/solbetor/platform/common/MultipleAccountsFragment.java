/*
 * Shows a simple screen whose title and single description are both string resource ids read from
 * the arguments.
 */
package com.solbetor.platform.common;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

public class MultipleAccountsFragment extends CIMPActionFragment<MultipleAccountsFragment.MultipleAccountsFragmentListener> {
    public static String FRAGMENT_TAG = "MultipleAccountsFragment";

    public static final String EXTRA_ACTION_BAR_TITLE_RESOURCE = "extra_title_resource";
    public static final String EXTRA_DESCRIPTION_ONE = "extra_description_one";

    /**
     * Filled by MultipleAccountsFragment_ViewBinding from the layout view with this id.
     */
    @BindView(R.id.common_multiple_account_label_descriptionone)
    public TypefaceTextView mDescriptionText;

    public static MultipleAccountsFragment newInstance(Bundle args) {
        MultipleAccountsFragment f = new MultipleAccountsFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getLayout() {
        return R.layout.multiple_accounts_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        // Falls back to 0 when the caller gives no title resource.
        return getArguments().getInt(EXTRA_ACTION_BAR_TITLE_RESOURCE, 0);
    }

    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {

        // The description id must be supplied, because the fallback 0 names no string resource.
        mDescriptionText.setText(getArguments().getInt(EXTRA_DESCRIPTION_ONE, 0));

        return view;
    }

    public interface MultipleAccountsFragmentListener extends CIMPBaseActionFragmentListener {
    }
}
