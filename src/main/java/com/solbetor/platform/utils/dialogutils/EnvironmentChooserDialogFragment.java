/*
 * Lets the user pick a backend environment from a list and reports the pick to the host activity.
 * The list adapter ignores its own item storage: getCount fixes 18 rows, and each row's label is
 * read from column 0 of Constants.Environments. A tap at row pos sends columns 0 and 1 of that
 * row, together with tConstants.SSO_BASE_URL[pos], through ChooserDialogInterface and dismisses
 * the dialog, so the same index has to line up across both arrays. The host reference is captured
 * in onAttach and cleared in onDetach.
 */
package com.solbetor.platform.utils.dialogutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.Constants;
import com.solbetor.platform.R;
import com.solbetor.platform.wrapper.tConstants;

import androidx.fragment.app.DialogFragment;

public class EnvironmentChooserDialogFragment extends DialogFragment
        implements AdapterView.OnItemClickListener {

    public static final String TAG = "EnvironmentChooserDialogFragment";

    /**
     * Null when the host does not implement ChooserDialogInterface, and after onDetach.
     */
    public ChooserDialogInterface mChooserInterface;
    public ListView mChooserListView;
    public ChooserListAdapter mChooserAdapter;

    public static EnvironmentChooserDialogFragment newInstance() {
        Bundle args = new Bundle();
        EnvironmentChooserDialogFragment fragment = new EnvironmentChooserDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        try {
            // A host without the interface only gets a printed stack trace here; mChooserInterface
            // stays null, and a later row tap throws NullPointerException in onItemClick.
            mChooserInterface = (ChooserDialogInterface) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //not retained across configuration changes
        super.setRetainInstance(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the window title before the content from onCreateView is attached, which the
        // framework requires for this call.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View chooserDlgFragView = inflater.inflate(R.layout.custom_image_chooser_dialog_fragment,
                container, false);

        initViews(chooserDlgFragView);

        return chooserDlgFragView;
    }

    @Override
    public void onDetach() {
        mChooserInterface = null;
        super.onDetach();
    }

    private void initViews(View view) {
        mChooserListView = (ListView) view.findViewById(R.id.custom_image_chooser_list);

        // The adapter's own list stays empty; row count, items and views all come from the
        // overrides in ChooserListAdapter.
        mChooserAdapter = new ChooserListAdapter(getContext(), R.layout.chooser_list_item);

        mChooserListView.setAdapter(mChooserAdapter);
        mChooserListView.setOnItemClickListener(this);
    }

    /**
     * pos indexes the same row in Constants.Environments and tConstants.SSO_BASE_URL; for example
     * pos 2 sends Environments[2][0], Environments[2][1] and SSO_BASE_URL[2].
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        //Notify the listener of the chosen environment
        mChooserInterface.onEnvironmentChooserSelection(
                Constants.Environments[pos][0],
                Constants.Environments[pos][1],
                tConstants.SSO_BASE_URL[pos]);
        // Dismissed after the listener returns.
        dismiss();
    }

    public interface ChooserDialogInterface {
        void onEnvironmentChooserSelection(String seamlessBackendEnvironment, String apiEnvironment,
                                           String ssoEnvironment);
    }

    /**
     * View holder stored in each row's tag so that getView skips findViewById on recycled rows;
     * only the enclosing class can construct it.
     */
    public static final class ChooserItemHolder {
        public TextView mChooserItem;

        private ChooserItemHolder() {
        }
    }

    public class ChooserListAdapter extends ArrayAdapter<String> {
        public ChooserListAdapter(Context context, int itemId) {
            super(context, itemId);
        }

        /**
         * Positions above 18 throw ArrayIndexOutOfBoundsException with the message built here;
         * other positions index Constants.Environments directly, with column 0 as the shown label.
         */
        public String getDisplayItem(int pos) {
            if (pos > 18) {
                throw new ArrayIndexOutOfBoundsException(new StringBuilder("Environment List is not greater than:")
                        .append(String.valueOf(18))
                                .toString()
                );
            }
            return Constants.Environments[pos][0];
        }

        /**
         * Same guard, returning column 1 of the row.
         */
        public String getValueItem(int pos) {
            if (pos > 18) {
                throw new ArrayIndexOutOfBoundsException(new StringBuilder("Environment List is not greater than:")
                                .append(String.valueOf(18))
                                .toString()
                );
            }
            return Constants.Environments[pos][1];
        }

        @Override
        public int getCount() {
            // Fixed row count: the list asks for positions 0 to 17 whatever Constants.Environments
            // holds.
            return 18;
        }

        @Override
        public String getItem(int pos) {
            return getDisplayItem(pos);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChooserItemHolder chooserItemHolder;
            // A null convertView means a new row: it is inflated, its text view is found once and
            // cached in the tag; a recycled row reuses the cached holder.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                convertView = layoutInflater.inflate(R.layout.chooser_list_item, parent, false);

                chooserItemHolder = new ChooserItemHolder();
                chooserItemHolder.mChooserItem =
                        (TextView) convertView.findViewById(R.id.chooser_item);

                convertView.setTag(chooserItemHolder);
            } else {
                chooserItemHolder = (ChooserItemHolder) convertView.getTag();
            }
            //assign the display text to the item
            chooserItemHolder.mChooserItem.setText(getDisplayItem(position));
            return convertView;
        }
    }
}
