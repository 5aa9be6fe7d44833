/*
 * Shows the list of transfer frequencies as the second step of the setup flow. It takes the setup
 * details parcel from its arguments, lists the labels from a string array resource, and on a tap
 * hands that same parcel and the tapped row position back to the hosting activity. The activity
 * turns the position into a frequency by offsetting it by one.
 */
package com.solbetor.platform.pda;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PDASetFrequencyFragment extends CIMPActionFragment<PDASetFrequencyFragment.PDASetFrequencyFragmentListener> {

    public static final String SCREEN_ID = "screen_id";
    public static String FRAGMENT_TAG = "PDASetFrequencyFragment";

    /**
     * A {@link android.widget.ListView} to display the available transfer frequencies
     */
    public ListView mSetFrequencyListView;
    /**
     * Replaced in onInitFragment by a fixed-size list built from the resource array.
     */
    public List<String> mSetFrequencyList = new ArrayList<>();

    public SetFrequencyListAdapter mSetFrequencyListAdapter;

    public static final String EXTRA_SOURCE_LIST = "extra_source_list";

    public PDAActivity.PDASetUpDetails mPdaSetUpDetails;

    public static final String EXTRA_SHOW_BALANCE_HEADER = "extra_show_balance_header";
    public static final String EXTRA_PDA_SETUP_DETAILS = "extra_pda_setup_details";

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Creates the fragment with the given arguments.
     *
     * @return The configured fragment.
     * @see android.support.v4.app.Fragment#setArguments
     */
    public static PDASetFrequencyFragment newInstance(Bundle bundle) {
        PDASetFrequencyFragment setFrequency = new PDASetFrequencyFragment();
        setFrequency.setArguments(bundle);

        return setFrequency;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects the arguments to hold the setup parcel under EXTRA_PDA_SETUP_DETAILS, as
        // PDAActivity.onAmountEntered puts it; nothing here checks for its absence.
        mPdaSetUpDetails = getArguments().getParcelable(EXTRA_PDA_SETUP_DETAILS);
    }

    @Override
    public View onInitFragment(View v, Bundle savedInstanceState) {
        setHasOptionsMenu(false);

        mSetFrequencyListView = (ListView) v.findViewById(R.id.pda_set_frequency_listview);

        // Same array that PDAActivity.getvalueofPDAFrequencyArray reads, so row positions and
        // review labels line up.
        mSetFrequencyList = Arrays.asList(getActivity().getResources().getStringArray(R.array.pda_set_frequency_list_items));

        mSetFrequencyListAdapter = new SetFrequencyListAdapter(mSetFrequencyList, getLayoutInflater(savedInstanceState));

        mSetFrequencyListView.setAdapter(mSetFrequencyListAdapter);
        mSetFrequencyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Passes the raw row position, not a frequency, and the activity maps it with
                // getPDAFrequencyOnUIposition.
                getCallback().onFrequenceyEnterend(mPdaSetUpDetails, position);
            }
        });

        return v;
    }

    @Override
    public boolean showAvailableBalance() {
        // Header visibility comes from the caller's argument and defaults to hidden.
        return getArguments().getBoolean(EXTRA_SHOW_BALANCE_HEADER, false);
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.pda_fragment_set_frequency_title;
    }

    @Override
    public int getLayout() {
        return R.layout.pda_set_frequency_fragment;
    }

    public interface PDASetFrequencyFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {

        public void onFrequenceyEnterend(PDAActivity.PDASetUpDetails pdaSetupDetails, int frequencyPosition);

    }

}
