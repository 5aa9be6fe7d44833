/*
 * Shows a name-sorted list of the user's maintained contacts, headed by an "add a contact" row,
 * and passes the chosen contact to the host's listener. newInstance puts a serialized
 * RequestDetails into the arguments, onCreate reads it back, and onAttach keeps the host as a
 * SendRequestMoneyActivity. Once the activity exists, the fragment shows the loading display if
 * contacts are still being fetched. It also registers a completion listener that rebuilds and
 * sorts mContactsList and hides the display. The adapter reads mContactsList directly, so every
 * change to that list must be followed by notifyDataSetChanged.
 */
package com.solbetor.platform.sendrequestmoney;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.service.support.maintained.MaintainCallState;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.PixelUtils;
import com.solbetor.sdk.wire.subclasses.ProfileContact;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Implements OnTouchListener so the list can stop its parent from intercepting its scroll
 * gestures; see onTouch.
 */
public class SendRequestMoneyContactListFragment extends CIMPActionFragment<SendRequestMoneyContactListFragment.SendRequestMoneyFormListener>
        implements AdapterView.OnItemClickListener, View.OnTouchListener {
    public static final String EXTRA_SOURCE_LIST = "extra_source_list";
    public static String FRAGMENT_TAG = "SendRequestMoneyFormFragment";
    /**
     * Bundle key for the RequestDetails; newInstance and onCreate use the same literal string
     * rather than this constant, so the two must stay equal.
     */
    public static final String SENDREQUEST_DETAILS = "sendrequest_details";
    public ListView mContactsListView;
    /**
     * Backing data for mContactsListAdapter, rebuilt and sorted by name, ignoring case, in
     * populateContacts.
     */
    public ArrayList<ContactsListitem> mContactsList = new ArrayList<>();
    /**
     * Created with the fragment, so it already exists when onInitFragment attaches it to the list
     * view.
     */
    public ContactsListAdapter mContactsListAdapter = new ContactsListAdapter();
    /**
     * Request state read from the arguments in onCreate, filled in here and then handed to the
     * listener callbacks.
     */
    public RequestDetails mRequestDetails;
    /**
     * Set in onAttach; every later lifecycle step and the adapter rely on it.
     */
    public SendRequestMoneyActivity mActivity;

    /**
     * Returns an empty string when the contact has no e-mail; onItemClick relies on that empty
     * string to fall back to the contact's name.
     */
    public static String getEmail(ProfileContact contact) {
        String email = contact.getEmail();
        if (email == null) {
            return "";
        }
        return email;
    }

    /**
     * Null-safe name, so compareTo in ContactsListitem never compares against a null name.
     */
    public static String getFullName(ProfileContact contact) {
        String fullName = contact.getFullName();
        if (fullName == null) {
            return "";
        }
        return fullName;
    }

    /**
     * The arguments carry only the send or request type; onCreate reads them back, so the fragment
     * must be built here or given an equal bundle.
     */
    public static SendRequestMoneyContactListFragment newInstance(RequestDetails.Type type) {
        SendRequestMoneyContactListFragment contactListFragment = new SendRequestMoneyContactListFragment();
        RequestDetails RequestDetails = new RequestDetails();
        RequestDetails.mType = type;
        Bundle bundle = new Bundle();
        bundle.putSerializable("sendrequest_details", RequestDetails);
        contactListFragment.setArguments(bundle);
        return contactListFragment;
    }

    /**
     * Replaces the whole list rather than merging, so a repeated completion callback leaves one
     * copy of each contact. Example: contacts named "bob" and "Alice", plus one with no name, end
     * up ordered as "" then "Alice" then "bob".
     */
    private void populateContacts(List<ProfileContact> contacts) {
        this.mContactsList.clear();
        Iterator iterator = contacts.iterator();
        while (iterator.hasNext()) {
            ProfileContact contact = (ProfileContact) iterator.next();
            String fullName = getFullName(contact);
            String email = getEmail(contact);
            this.mContactsList.add(new ContactsListitem(fullName, email));
        }
        // Sorting uses ContactsListitem.compareTo; the adapter is notified afterwards so the list
        // view redraws with the new order.
        Collections.sort(this.mContactsList);
        this.mContactsListAdapter.notifyDataSetChanged();
    }

    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    /**
     * Every case yields the same title string, as does any other type; mRequestDetails must
     * already be set by onCreate.
     */
    public int getFragmentTitleResource() {
        switch (this.mRequestDetails.mType) {
            case SEND:
                return R.string.send_request_money_form_select_contact_title;
            case REQUEST:
                return R.string.send_request_money_form_select_contact_title;
        }
        return R.string.send_request_money_form_select_contact_title;
    }

    /**
     * Runs after onAttach, so mActivity is set. The loading display is shown only while a fetch is
     * in progress, and the completion listener hides it again after filling the list.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getServeData().getContactsMaintained().isProcesing()) {
            this.mActivity.showLoadingDisplay();
        }
        getServeData().getContactsMaintained().addListener(new MaintainCallState.CompletedListener() {
            public void completed(MaintainCallState state) {
                SendRequestMoneyContactListFragment.this.populateContacts(SendRequestMoneyContactListFragment.this.getServeData().getContactsMaintained().getContacts());
                SendRequestMoneyContactListFragment.this.mActivity.hideLoadingDisplay();
            }
        });
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This cast means only a SendRequestMoneyActivity can host the fragment; any other host
        // throws ClassCastException here.
        this.mActivity = ((SendRequestMoneyActivity) activity);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
        // Requires the arguments bundle set by newInstance; without it getArguments returns null
        // and this line throws.
        this.mRequestDetails = ((RequestDetails) getArguments().getSerializable("sendrequest_details"));
    }

    /**
     * Builds the header row in code, adds it before setting the adapter (the order older ListView
     * versions require), then installs the click and touch listeners. The header shifts every list
     * position up by one, which onItemClick undoes.
     */
    @SuppressLint({"InflateParams"})
    public View onInitFragment(View view, Bundle bundle) {
        this.mContactsListView = ((ListView) view.findViewById(R.id.sendmoney_contacts_list_view));
        View headerView = this.mActivity.getLayoutInflater().inflate(R.layout.add_money__head_source_list_item, null);
        // Gives the header a new copy of the list's selector drawable, so its pressed state does
        // not share the list's own drawable instance.
        headerView.setBackgroundDrawable(this.mContactsListView.getSelector().getConstantState().newDrawable());
        // Full width (-1 is MATCH_PARENT) and 56dp high, converted to pixels for the screen
        // density.
        headerView.setLayoutParams(new AbsListView.LayoutParams(-1, PixelUtils.dipToPixels(this.mActivity, 56.0F)));
        headerView.setPadding(PixelUtils.dipToPixels(this.mActivity, 20.0F), 0, PixelUtils.dipToPixels(this.mActivity, 20.0F), 0);
        headerView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SendRequestMoneyContactListFragment.this.getCallback().onAddNewContact(SendRequestMoneyContactListFragment.this.mRequestDetails);
            }
        });
        TextView text = (TextView) headerView.findViewById(R.id.addmoney_head_list_item_label);
        text.setText(getActivity().getString(R.string.sendto_add_a_contact));
        ImageView iconImage = (ImageView) headerView.findViewById(R.id.addmoney_head_list_item_icon);
        iconImage.setImageResource(AttrUtils.getAttributeResourceID(this.mActivity, R.attr.DrawableCommonDetailedButtonAddPayee));
        this.mContactsListView.addHeaderView(headerView);
        this.mContactsListView.setAdapter(this.mContactsListAdapter);
        this.mContactsListView.setOnItemClickListener(this);
        this.mContactsListView.setOnTouchListener(this);
        return view;
    }

    /**
     * When a contact's e-mail is the empty string from getEmail, its name goes into mEmail
     * instead. Example: tapping position 3 selects mContactsList index 2.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // position 0 is the "add a contact" header
        int i = position - 1;
        if ((this.mContactsList.get(i)).getEmail().equals("")) {
            this.mRequestDetails.mEmail = ((ContactsListitem) this.mContactsList.get(i)).getName();
            // Both branches pass -1 as the layout argument.
            getCallback().onNewContactEntered(this.mRequestDetails, -1);
            return;
        }
        this.mRequestDetails.mEmail = ((ContactsListitem) this.mContactsList.get(i)).getEmail();
        getCallback().onNewContactEntered(this.mRequestDetails, -1);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
        // The null check covers a resume that happens before onInitFragment has set the list view.
        if (this.mContactsListView != null) {
            this.mContactsListView.requestFocus();
        }
    }

    /**
     * Stops the parent from intercepting touches so the list keeps its own scrolling inside a
     * scrolling parent; returning false leaves the event for the list to handle.
     */
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        view.getParent().requestDisallowInterceptTouchEvent(true);
        return false;
    }

    public int getLayout() {
        return R.layout.send_request_money_contact_list_fragment;
    }

    public boolean showAvailableBalance() {
        return true;
    }

    /**
     * Positions here exclude the header, because ListView wraps this adapter to add header rows.
     */
    public class ContactsListAdapter extends BaseAdapter {
        private ContactsListAdapter() {
        }

        public int getCount() {
            return SendRequestMoneyContactListFragment.this.mContactsList.size();
        }

        public SendRequestMoneyContactListFragment.ContactsListitem getItem(int position) {
            return (SendRequestMoneyContactListFragment.ContactsListitem) SendRequestMoneyContactListFragment.this.mContactsList.get(position);
        }

        /**
         * The position doubles as the id, so ids change when the list is re-sorted.
         */
        public long getItemId(int position) {
            return position;
        }

        /**
         * A new row is inflated and its two labels are cached in a Holder tag; recycled rows reuse
         * that tag instead of calling findViewById again.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            SendRequestMoneyContactListFragment.ContactsListAdapter.Holder holder;
            if (convertView == null) {
                holder = new Holder();
                convertView = SendRequestMoneyContactListFragment.this.mActivity.getLayoutInflater().inflate(R.layout.send_request_money__contacts_list_item, parent, false);
                holder.name = ((TextView) convertView.findViewById(R.id.common_detailed_selection_list_title_label));
                holder.email = ((TextView) convertView.findViewById(R.id.common_detailed_selection_list_title_description_label));

                convertView.setTag(holder);
            } else {
                holder = (ContactsListAdapter.Holder) convertView.getTag();
            }
            SendRequestMoneyContactListFragment.ContactsListitem listitem = getItem(position);
            holder.name.setText(listitem.getName());
            holder.email.setText(listitem.getEmail());
            return convertView;
        }

        public class Holder {
            public TextView email;
            public TextView name;

            private Holder() {
            }
        }
    }

    /**
     * compareTo orders by name, ignoring case, and needs mName to be non-null, which
     * populateContacts ensures through getFullName.
     */
    public class ContactsListitem implements Comparable<ContactsListitem> {
        public String mEmail;
        public String mName;

        public ContactsListitem(String name, String email) {
            this.mName = name;
            this.mEmail = email;
        }

        public String getEmail() {
            return this.mEmail;
        }

        public String getName() {
            return this.mName;
        }

        public int compareTo(ContactsListitem listitem) {
            return this.mName.compareToIgnoreCase(listitem.mName);
        }
    }

    /**
     * Both callbacks receive the shared RequestDetails: one for the header tap and one for a
     * picked contact.
     */
    public interface SendRequestMoneyFormListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
        void onAddNewContact(RequestDetails details);

        void onNewContactEntered(RequestDetails details, int layout);
    }

}
