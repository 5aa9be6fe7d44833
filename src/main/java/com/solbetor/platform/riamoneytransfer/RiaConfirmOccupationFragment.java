/*
 * Shows an occupation spinner filled from a string array resource and enables Continue only while
 * a row other than position 0 is selected. Pressing Continue passes the selected row's text to the
 * host listener, and the same footer type as the identity screen is set up.
 */
package com.solbetor.platform.riamoneytransfer;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.widget.FooterView;

public class RiaConfirmOccupationFragment extends CIMPActionFragment<RiaConfirmOccupationFragment.RiaConfirmOccupationListener> {

    public static final String FRAGMENT_TAG = RiaConfirmOccupationFragment.class.getSimpleName();


    public static RiaConfirmOccupationFragment newInstance(Bundle argBundle) {
        RiaConfirmOccupationFragment RiaConfirmOccupationFragment = new RiaConfirmOccupationFragment();
        RiaConfirmOccupationFragment.setArguments(argBundle);
        return RiaConfirmOccupationFragment;
    }

    @Override
    public String getFragmentTag() {

        return FRAGMENT_TAG;
    }

    @Override
    public int getLayout() {

        return R.layout.ria_confirm_occupation_fragment;
    }

    @Override
    public int getFragmentTitleResource() {

        return R.string.ria_confirm_occupation_fragment_header;
    }

    @Override
    public View onInitFragment(View fragmentContentView, Bundle savedInstanceState) {

        // Views are looked up directly rather than bound, and kept in final locals so the
        // anonymous listeners can capture them.
        final Spinner mOccupationPicker = (Spinner) fragmentContentView.findViewById(R.id.ria_confirm_occupation_picker);
        final Button mContinueButton = (Button) fragmentContentView.findViewById(R.id.ria_confirm_occupation_continue_btn);

        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(getActivity(),
                        R.array.ria_occupation_list, R.layout.row_state_spinner);

        mOccupationPicker.setAdapter(adapter);

        mOccupationPicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> parent, final View view, final int position, final long id) {
                // Position 0 counts as no occupation chosen; any other row enables Continue.
                if (position == 0) {
                    mContinueButton.setEnabled(false);
                } else {
                    mContinueButton.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(final AdapterView<?> parent) {
            }
        });

        mContinueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // The label text itself is submitted, so the listener receives whatever string the
                // array resource holds at that row.
                getCallback().onOccupationSubmit(mOccupationPicker.getSelectedItem().toString());
            }
        });

        FooterView lFooterView = (FooterView) fragmentContentView.findViewById(R.id.ria_footer_view);
        setupFragmentFooter(FooterUtils.FragmentTypeEnum.RiaSendToOthersFragment, lFooterView);

        return fragmentContentView;
    }

    /**
     * Host-side callback that receives the selected occupation label.
     */
    public interface RiaConfirmOccupationListener extends CIMPBaseActionFragmentListener {

        void onOccupationSubmit(String occupation);
    }
}
