/*
 * Shows a title-less list dialog with Take Photo, Choose Photo, Terms and Conditions and, when
 * requested, Remove Photo. A click passes the item label and its position to the host activity's
 * ChooserDialogInterface, then dismisses the dialog. The list order fixes the positions, which
 * match the *_INDEX constants.
 */
package com.solbetor.platform.utils.dialogutils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.R;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.DialogFragment;

/**
 * A custom dialog fragment that will display an image chooser i.e. Take Pic, Choose Pic, and Terms and Conditions
 *
 */
public class CustomImageChooserDialogFragment extends DialogFragment
    implements AdapterView.OnItemClickListener {

    public static final String TAG = "CustomPhotoChooser";

    /**
     * Receives the label and the list position; the position can be compared with the *_INDEX
     * constants.
     */
    public interface ChooserDialogInterface {
        void onDialogItemClick(String itemValue, int chosenItem);
    }

    /**
     * Argument flag that appends Remove Photo as the fourth list entry.
     */
    public static final String BUNDLE_KEY_SHOWREMOVEOPTION = "BUNDLE_KEY_SHOWREMOVEOPTION";
    public static final String TAKE_PHOTO = "Take Photo";
    public static final String CHOOSE_PHOTO = "Choose Photo";
    public static final String REMOVE_PHOTO = "Remove Photo";
    public static final String TERMS_AND_CONDITIONS = "Terms and Conditions";

    /**
     * These follow the order of addChoosers, which is why Remove Photo is 3 even though it is
     * listed before Terms and Conditions above.
     */
    public static final int TAKE_PHOTO_INDEX = 0;
    public static final int CHOOSE_PHOTO_INDEX = 1;
    public static final int TERMS_AND_CONDITIONS_INDEX = 2;
    public static final int REMOVE_PHOTO_INDEX = 3;

    public Activity mActivity;
    public ListView mChooserListView;
    public ChooserListAdapter mChooserAdapter;

    public ChooserDialogInterface mChooserInterface;

    /**
     * Creates a new instance of the {@link CustomImageChooserDialogFragment}.
     *
     * @return the created {@code CustomImageChooserDialogFragment} instance
     */
    public static CustomImageChooserDialogFragment newInstance(boolean showRemoveOption) {
        CustomImageChooserDialogFragment fragment = new CustomImageChooserDialogFragment();

        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_KEY_SHOWREMOVEOPTION, showRemoveOption);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        // Kept so onCreateView can build the adapter with the activity context.
        this.mActivity = activity;
        // If the host does not implement ChooserDialogInterface, the exception is printed and
        // mChooserInterface stays null.
        try {
            mChooserInterface = (ChooserDialogInterface) activity;
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.setRetainInstance(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The title feature must be turned off on the dialog before its content is set, so it is
        // done here rather than in onCreateView.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_image_chooser_dialog_fragment, container, false);
        mChooserListView = (ListView) view.findViewById(R.id.custom_image_chooser_list);
        // The showRemoveOption flag from newInstance decides whether the list has three or four
        // rows.
        mChooserAdapter = new ChooserListAdapter(mActivity, R.layout.chooser_list_item,getArguments().getBoolean(BUNDLE_KEY_SHOWREMOVEOPTION));

        mChooserListView.setAdapter(mChooserAdapter);
        mChooserListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onDetach() {
        mChooserInterface = null;
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        // Position 0 gives "Take Photo", and position 3 appears only when Remove Photo was added.
        String chosenItem = (String) adapter.getItemAtPosition(position);
        mChooserInterface.onDialogItemClick(chosenItem, position);
        // The host is notified before the dialog is dismissed.
        this.dismiss();
    }

    /**
     * The items live in mChooserItems rather than in ArrayAdapter's own list, which is why
     * getCount, getItem and getView are overridden to read them.
     */
    public class ChooserListAdapter extends ArrayAdapter<String> {
        public List<String> mChooserItems;
        public Context mContext;
        public LayoutInflater mInflater;

        public ChooserListAdapter(Context context, int resource, boolean showRemoveOption) {
            super(context, resource);
            // Runs before mContext is set, which works because addChoosers only touches
            // mChooserItems.
            addChoosers(showRemoveOption);
            this.mContext = context;
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        private void addChoosers(boolean showRemoveOption) {
            mChooserItems = new ArrayList<>();
            mChooserItems.add(TAKE_PHOTO);
            mChooserItems.add(CHOOSE_PHOTO);
            mChooserItems.add(TERMS_AND_CONDITIONS);
            if(showRemoveOption){
                mChooserItems.add(REMOVE_PHOTO);
            }

        }

        @Override
        public int getCount() {
            return mChooserItems.size();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            String item = mChooserItems.get(position);
            ChooserItemHolder holder;

            // A new row is inflated only when there is no recycled view; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.chooser_list_item, parent, false);

                holder = new ChooserItemHolder();
                holder.mChooserItem = (TextView) convertView.findViewById(R.id.chooser_item);

                convertView.setTag(holder);
            } else {
                holder = (ChooserItemHolder) convertView.getTag();
            }
            holder.mChooserItem.setText(item);

            return convertView;
        }

        @Override
        public String getItem(int position) {
            return mChooserItems.get(position);
        }
    }

    public static final class ChooserItemHolder {
        public TextView mChooserItem;

        /**
         * Private, but the adapter can still create it because both are nested in the same outer
         * class.
         */
        private ChooserItemHolder() {
        }
    }
}
