/*
 * Shows the user's money-transfer recipients in a list, with a clickable "add new" row on top and
 * two footer rows below. The list starts empty or holds the recipients passed in the arguments.
 * Each resume registers with EventBus and sends a new recipient request. The sticky reply,
 * delivered on the main thread, clears the backing list, refills it with a sorted copy and
 * refreshes the adapter. Taps on a recipient or on the add row go to the listener from
 * getCallback(), and the how-to row opens the onboarding screen.
 */
package com.solbetor.platform.riamoneytransfer;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.CIMPServeListViewFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.service.BaseService;
import com.solbetor.platform.utils.FooterUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.widget.FooterView;
import com.solbetor.sdk.ServeSdk;
import com.solbetor.sdk.wire.GetRecipientsRequest;
import com.solbetor.sdk.wire.subclasses.GetRecipientsResponse;
import com.solbetor.sdk.wire.subclasses.Recipient;

import java.util.ArrayList;
import java.util.Collections;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RiaRecipientListFragment extends CIMPServeListViewFragment<Recipient, RiaRecipientListFragment.RiaRecipientListFragmentListener> {
    /**
     * The simple class name, returned by getFragmentTag.
     */
    public static final String FRAGMENT_TAG = RiaRecipientListFragment.class.getSimpleName();
    /**
     * Set only in getAdapter; onEvent and onItemClick use it without a null check, so they rely on
     * the adapter having been built first.
     */
    public RecipientAdapter mRecipientAdapter;
    /**
     * Arguments key for a parcelable ArrayList of recipients to show before the first response
     * arrives.
     */
    public static final String EXTRA_RECIPIENT_LIST = "extra_recipient_list";
    /**
     * onEvent clears and refills this same object instead of replacing it, so anyone holding the
     * reference sees the new contents.
     */
    public ArrayList<Recipient> mRecipientList = new ArrayList<>();

    public interface RiaRecipientListFragmentListener extends CIMPServeListViewFragment.CIMPServeActionListViewFragmentListener {
        void onRecipientSelected(Recipient _recipient);

        void onAddEditRecipient();
    }

    public static RiaRecipientListFragment newInstance(Bundle _args) {
        RiaRecipientListFragment lRecipientListFragment = new RiaRecipientListFragment();
        // A null Bundle becomes an empty one, so getArguments() is non-null later.
        if (_args == null) {
            _args = new Bundle();
        }
        lRecipientListFragment.setArguments(_args);
        return lRecipientListFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.ria_recipient_list;
    }

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringRiaRecipientListFragmentTitle);
    }

    @Override
    public ArrayList<Recipient> getData(Recipient[] _result) {
        return mRecipientList;
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public ListAdapter getAdapter(ArrayList<Recipient> _data) {
        // Kept in a field so onEvent can call notifyDataSetChanged and onItemClick can look up
        // items.
        mRecipientAdapter = new RecipientAdapter(getActivity().getLayoutInflater(), _data);
        return mRecipientAdapter;
    }

    @Override
    public View onInitFragment(View _view, Bundle _savedInstanceState) {
        Bundle lArguments = getArguments();
        // The argument list replaces the default empty list only when the key is present; this is
        // done before super.onInitFragment runs.
        if (null != lArguments && lArguments.containsKey(EXTRA_RECIPIENT_LIST)) {
            mRecipientList = getArguments().getParcelableArrayList(EXTRA_RECIPIENT_LIST);
        }
        return super.onInitFragment(_view, _savedInstanceState);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onPreAdapter(View _view, ListView _listview) {

        // The header reuses the recipient row layout, with its name text replaced by the "add new"
        // label.
        View headerContainerView = getActivity().getLayoutInflater().inflate(R.layout.ria_recipient_list_item, null, false);

        TextView tv = ((TextView) headerContainerView.findViewById(R.id.ria_recipient_list_item_name));
        tv.setText(R.string.ria_recipient_list_add_new);
        // As a header, this row shifts every recipient's list position up by one, which
        // onItemClick undoes.
        _listview.addHeaderView(headerContainerView);

        // Records the add-recipient event through OmnitureUtils, then hands control to the
        // listener.
        headerContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OmnitureUtils.sInstance.initTrackRIAAddRecipient(getActivity());
                getCallback().onAddEditRecipient();
            }
        });

        // Both footers are added with isSelectable false, so the ListView does not send item
        // clicks for them.
        _listview.addFooterView(getStaticHeader(), null, false);
        _listview.addFooterView(getRiaFooter(), null, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with register in onResume, so no events are delivered while paused and the next
        // resume does not register twice.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);

        // Sends a new request on every resume, built from the SDK client profile; the reply comes
        // back as a GetRecipientsResponse event.
        GetRecipientsRequest lRequest = new GetRecipientsRequest.Builder().ClientProfile(ServeSdk.sInstance.mClientProfile).build();
        BaseService.simpleAPI(getActivity(), lRequest);
    }

    /**
     * Because the subscription is sticky, a response posted while the fragment was paused is
     * delivered when it registers again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(GetRecipientsResponse _response) {
        // On an error the current list is left as it is, but the event is still removed below.
        if (!_response.hasErrors()) {
            mRecipientList.clear();
            // Sorts a copy by Recipient's natural ordering, so the response's own list is left
            // unchanged.
            ArrayList<Recipient> lSortedList = new ArrayList<Recipient>(_response.Recipients);
            Collections.sort(lSortedList);
            mRecipientList.addAll(lSortedList);
            mRecipientAdapter.notifyDataSetChanged();
        }
        // Removing the sticky event means a later registration does not replay this same response.
        EventBus.getDefault().removeStickyEvent(_response);
    }

    private View getStaticHeader() {
        // With a null root, the attachToRoot flag has no effect and the view is returned
        // unattached.
        final View lHeaderItem = getActivity().getLayoutInflater().inflate(R.layout.home_ria_money_transfer_place_list_item_header, null, true);
        TextView lHeaderItemTextView = (TextView) lHeaderItem.findViewById(R.id.home_ria_list_label_header);
        lHeaderItemTextView.setText(R.string.ria_recipient_list_how_to_header);
        lHeaderItemTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent lIntent = new Intent(getActivity(), RiaOnboardingActivity.class);
                // Sets the same "to others" flag key that the review and security code fragments
                // read from their arguments.
                lIntent.putExtra("RIA_MONEY_TRANSFER_TO_OTHERS", true);
                startActivity(lIntent);
            }
        });
        return lHeaderItem;
    }

    private View getRiaFooter() {
        final FooterView lFooterItem = (FooterView) getActivity().getLayoutInflater().inflate(R.layout.footer_view, null, true);
        // Configures the footer for the send-to-others context.
        setupFragmentFooter(FooterUtils.FragmentTypeEnum.RiaSendToOthersFragment, lFooterItem);

        return lFooterItem;
    }


    @Override
    public void onItemClick(AdapterView<?> _parent, View _view, int position, long id) {
        // For example, a tap on the first recipient arrives as position 1 and maps to getItem(0).
        getCallback().onRecipientSelected(mRecipientAdapter.getItem(position - 1)); // subtracting the position
        // by 1 because of the "Add
        // new" item in the listview
    }

    // ==============================================================================================
    // class: Adapter
    // ==============================================================================================
    public class RecipientAdapter extends BaseAdapter {
        /**
         * Stored as the row's tag, so a recycled row gets its holder back.
         */
        public class Holder {
            public TextView recipient;
        }

        public LayoutInflater mLi;
        public ArrayList<Recipient> mData;

        public RecipientAdapter(LayoutInflater _li, ArrayList<Recipient> _data) {
            this.mData = _data;
            this.mLi = _li;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Recipient getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; only the position is used to pick a recipient.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder lHolder = null;
            View lRow = convertView;

            // New rows are inflated against the parent without being attached; recycled rows take
            // their holder from the tag.
            if (lRow == null) {
                lHolder = new Holder();
                lRow = mLi.inflate(R.layout.ria_recipient_list_item, parent, false);
                lRow.setTag(lHolder);
            } else {
                lHolder = (Holder) lRow.getTag();
            }

            lHolder.recipient = ((TextView) lRow.findViewById(R.id.ria_recipient_list_item_name));
            // The name is set on every call because a recycled row still shows the previous
            // recipient.
            lHolder.recipient.setText(getItem(position).getName());

            return lRow;
        }
    }
}
