/*
 * Shows the add-from-check landing page and forwards two taps to the host. A tap anywhere on the
 * parent layout calls onIngoAddFromCheckClicked, and a tap on the terms text calls
 * onIngoFeesTextClicked. The fragment keeps no page data of its own, and newInstance attaches an
 * empty arguments bundle.
 */
package com.solbetor.platform.addmoney.tordaria;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.widget.TypefaceTextView;

public class IngoLandingPageFragment extends CIMPActionFragment<IngoLandingPageFragment.IngoLandingPageFragmentListener> {

    public static String FRAGMENT_TAG = "IngoLandingPageFragment";

    public static IngoLandingPageFragment newInstance() {
        IngoLandingPageFragment ingoLandingPageFragment = new IngoLandingPageFragment();
        Bundle arg = new Bundle();
        ingoLandingPageFragment.setArguments(arg);
        return ingoLandingPageFragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.fragment_add_money_head_add_from_check;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_ingo_landing_page;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onInitFragment(View fragmentLayout, Bundle savedInstanceState) {
        // The casts assume the layout declares these ids with these view types; another type
        // throws ClassCastException, and a missing id returns null, which fails on
        // setOnClickListener.
        RelativeLayout ingoParentRelativeLayout = (RelativeLayout) fragmentLayout.findViewById(R.id.ingo_parent_relative_layout);
        ingoParentRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCallback returns the host listener, so the host must implement
                // IngoLandingPageFragmentListener.
                getCallback().onIngoAddFromCheckClicked();
            }
        });

        TypefaceTextView termsAndConditionLink = (TypefaceTextView) fragmentLayout.findViewById(R.id.ingo_terms_condition_text);
        termsAndConditionLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Although the view's id names terms and conditions, its tap is reported as a
                // fees-text click.
                getCallback().onIngoFeesTextClicked();
            }
        });
        return fragmentLayout;
    }

    public interface IngoLandingPageFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onIngoAddFromCheckClicked();

        void onIngoFeesTextClicked();
    }
}
