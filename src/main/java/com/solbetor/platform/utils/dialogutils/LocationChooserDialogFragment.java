/*
 * Shows a dialog listing eight fixed location names. Tapping one dismisses the dialog and posts a
 * sticky LocationData with that name on the default EventBus, so a subscriber that registers after
 * the tap still receives the latest choice.
 */
package com.solbetor.platform.utils.dialogutils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solbetor.platform.R;

import org.greenrobot.eventbus.EventBus;

import androidx.fragment.app.DialogFragment;

public class LocationChooserDialogFragment extends DialogFragment implements AdapterView.OnItemClickListener{
    public static final String TAG = "LocationChooserDialogFragment";

    /**
     * List positions match this array's order; onItemClick indexes it by the clicked position.
     */
    public String[] mCountryListItems = new String[] {
            "Arizona", "Michigan", "Kentucky", "Minnesota", "Washington", "California", "Colorado", "Texas"};

    public ListView mCountryListView;

    public static LocationChooserDialogFragment newInstance(){
        final Bundle args = new Bundle();
        final LocationChooserDialogFragment fragment = new LocationChooserDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Attached here because mCountryListView is only set once onCreateView has inflated the
        // layout.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, mCountryListItems);
        mCountryListView.setAdapter(adapter);
        mCountryListView.setOnItemClickListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the image chooser layout; only its list view is used.
        View rootView = inflater.inflate(R.layout.custom_image_chooser_dialog_fragment, null, false);
        mCountryListView = (ListView) rootView.findViewById(R.id.custom_image_chooser_list);
        getDialog().setTitle(R.string.ria_money_location_pickup_edit_text_hint);
        return rootView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        dismiss();
        // A sticky post keeps this event as the latest LocationData on the bus until it is
        // replaced or removed.
        EventBus.getDefault().postSticky(new LocationData(mCountryListItems[position]));
    }
}
