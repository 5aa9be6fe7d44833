/*
 * Shows the user's bill payees in a list and reports the tapped payee, or the add-payee row, to
 * the host callback. Each resume registers with EventBus and sends an AccessBillPayRequest through
 * BaseService. The sticky AccessBillPayResponse handler clears and refills mPayeeList, then
 * notifies PayeeAdapter. onPause unregisters. The list may be seeded from the EXTRA_PAYEE_LIST
 * argument before any response arrives. Because onPreAdapter adds a header row, list positions run
 * one ahead of adapter positions.
 */
package com.solbetor.platform.payabill;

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
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.sdk.EnvironmentManager;
import com.solbetor.sdk.wire.AccessBillPayRequest;
import com.solbetor.sdk.wire.subclasses.AccessBillPayResponse;
import com.solbetor.sdk.wire.subclasses.AuthenticationTicket;
import com.solbetor.sdk.wire.subclasses.Payee;
import com.solbetor.sdk.wire.subclasses.PaymentStatusEnum;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host activity supplies the callback and must implement PayABillHeadFragmentListener.
 */
public class PayABillHeadFragment extends CIMPServeListViewFragment<Payee, PayABillHeadFragment.PayABillHeadFragmentListener> {

    /**
     * Set only in getAdapter, and used by onItemClick and onEvent, so both depend on the adapter
     * having been built first.
     */
    public PayeeAdapter mPayeeListAdapter;
    public AuthenticationTicket mAuthTicket;

    public static final String EXTRA_PAYEE_LIST = "extra_payee_list";
    public static final String EXTRA_ACCOUNT_BALANCE = "extra_account_balance";
    public static String FRAGMENT_TAG = "PayABillHeadFragment";
    public static String EXTRA_BALANCE = "Balance";

    /**
     * Shared payee list: onInitFragment may swap the reference for the argument list, while
     * onEvent changes its contents in place.
     */
    public ArrayList<Payee> mPayeeList = new ArrayList<>();

    /**
     * A null argument becomes an empty Bundle, so getArguments() in onInitFragment is never null
     * for instances made here.
     */
    public static PayABillHeadFragment newInstance(Bundle args) {
        PayABillHeadFragment fragment = new PayABillHeadFragment();
        if (args == null) {
            args = new Bundle();
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.pay_a_bill__head_fragment;
    }

    @Override
    public int getFragmentTitleResource() {
        return getAttributeResourceID(R.attr.StringPayeeTitle);
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public boolean showAvailableBalance() {
        return true;
    }

    @Override
    public ArrayList<Payee> getData(Payee[] data) {
        return mPayeeList;
    }

    @Override
    public ListAdapter getAdapter(ArrayList<Payee> data) {
        mPayeeListAdapter = new PayeeAdapter(getActivity().getLayoutInflater(), data);
        return mPayeeListAdapter;
    }

    @Override
    public View onInitFragment(View view, Bundle savedInstanceState) {
        // This runs before super.onInitFragment, so the argument list is already in place when the
        // base class continues.
        if (getArguments().containsKey(EXTRA_PAYEE_LIST)) {
            mPayeeList = getArguments().getParcelableArrayList(EXTRA_PAYEE_LIST);
        }
        return super.onInitFragment(view, savedInstanceState);
    }

    @Override
    public boolean allowViewToScroll() {
        return false;
    }

    /**
     * Because of the offset, tapping the first payee (list position 1) selects adapter item 0. The
     * header row has its own click listener in onPreAdapter.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "add new payee" header row.
        getCallback().onPayeeSelected(mPayeeListAdapter.getItem(position - 1));
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the register call in onResume, so events arrive only while the fragment is
        // resumed.
        EventBus.getDefault().unregister(this);
    }

    public class PayeeAdapter extends BaseAdapter {

        public ArrayList<Payee> mData;
        public LayoutInflater mLayoutInflater;

        public PayeeAdapter(LayoutInflater layoutInflater, ArrayList<Payee> data) {
            mData = data;
            mLayoutInflater = layoutInflater;
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Payee getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Every row reports the same id of 0.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            // A row layout is inflated only when no recycled view is offered, and its Holder is
            // stored as the tag. The findViewById lookups below still run on every call, including
            // for recycled rows.
            if (convertView == null) {
                holder = new Holder();
                convertView = mLayoutInflater.inflate(R.layout.pay_a_bill__head_payee_list_item, parent, false);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            holder.title = (TextView) convertView.findViewById(R.id.pay_a_bill_list_item_payee_title);
            holder.message = (TextView) convertView.findViewById(R.id.pay_a_bill_list_item_payee_message);
            holder.account = (TextView) convertView.findViewById(R.id.pay_a_bill_list_item_payee_account_value);
            holder.lastPaid = (TextView) convertView.findViewById(R.id.pay_a_bill_list_item_payee_last_paid_value);
            holder.statusTitle = (TextView) convertView.findViewById(R.id.pay_a_bill_list_item_payee_last_paid);

            holder.title.setText(getItem(position).getFullName());

            if (getItem(position).getNickName() != null) {
                holder.message.setVisibility(View.VISIBLE);
                holder.message.setText(getItem(position).getNickName());
            } else {
                holder.message.setVisibility(View.GONE);
            }

            // An account number of "0" is treated like a missing one and shows "N/A". For
            // "123456789" (length 9), the offset is 9 - 4 = 5, and substring(5) gives "****6789".
            // For "12", the result is "****12".
            if (getItem(position).getSubscriptionAccountNumber() != null && !getItem(position).getSubscriptionAccountNumber().equals("0")) {
                int accountDisplayLength = 4;
                int accountLength = getItem(position).getSubscriptionAccountNumber().length();
                if (accountLength <= accountDisplayLength) {
                    // Add the padding.
                    holder.account.setText(new StringBuilder().append("****").append(getItem(position).getSubscriptionAccountNumber()).toString());
                } else {
                    // Get the sublength and use it to show the last 4 digits.
                    String accountNumber = getItem(position).getSubscriptionAccountNumber();
                    int firstDigitsSubLength = accountLength - accountDisplayLength;
                    holder.account.setText(new StringBuilder().append("****")
                            .append((firstDigitsSubLength >= 0) ? accountNumber.substring(firstDigitsSubLength) : "").toString());
                }
            } else {
                holder.account.setText("N/A");
            }


            // Only Sent, Completed, Submitted and Cancelled get a status label; any other status
            // hides the label but still shows the date.
            if (getItem(position).getLastPaymentDetails() != null) {
                if (getItem(position).getLastPaymentDetails().getStatus() == PaymentStatusEnum.Sent) {
                    holder.statusTitle.setVisibility(View.VISIBLE);
                    holder.statusTitle.setText(R.string.pay_a_bill_status_last_paid);
                } else if (getItem(position).getLastPaymentDetails().getStatus() == PaymentStatusEnum.Completed) {
                    holder.statusTitle.setVisibility(View.VISIBLE);
                    holder.statusTitle.setText(R.string.pay_a_bill_status_last_completed);
                } else if (getItem(position).getLastPaymentDetails().getStatus() == PaymentStatusEnum.Submitted) {
                    holder.statusTitle.setVisibility(View.VISIBLE);
                    holder.statusTitle.setText(R.string.pay_a_bill_status_last_submitted);
                } else if (getItem(position).getLastPaymentDetails().getStatus() == PaymentStatusEnum.Cancelled) {
                    holder.statusTitle.setVisibility(View.VISIBLE);
                    holder.statusTitle.setText(R.string.pay_a_bill_status_last_cancel);
                } else {
                    holder.statusTitle.setVisibility(View.GONE);
                }
                holder.lastPaid.setVisibility(View.VISIBLE);
                // The payment date is read as epoch seconds and formatted as full month name,
                // two-digit day and four-digit year.
                holder.lastPaid.setText(DateTimeUtils.formatDateSeconds(getItem(position).getLastPaymentDetails().getPaymentDate().longValue(), "MMMM dd yyyy"));

            } else {
                holder.lastPaid.setVisibility(View.GONE);
                holder.statusTitle.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class Holder {
            public TextView title;
            public TextView message;
            public TextView account;
            public TextView lastPaid;
            public TextView statusTitle;
        }
    }

    @Override
    public void onPreAdapter(View view, final ListView listView) {
        // Although it uses the footer layout, the view is added as a header, so it sits above
        // every payee at list position 0.
        View footerView = getActivity().getLayoutInflater().inflate(R.layout.list_item_payee_footer, null, false);
        TextView footerTitle = (TextView) footerView.findViewById(R.id.list_item_payee_footer_title);
        footerTitle.setText(R.string.pay_a_bill_add_new_payee_title);
        listView.addHeaderView(footerView);

        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCallback().onAddPayeeSelected();
            }
        });
    }

    /**
     * EventBus for Pay A Bill
     **/

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(AccessBillPayResponse response) {

        // Sticky delivery on the main thread means a response posted before register() in onResume
        // is still handled once registered. On errors, the current list is kept, but tracking and
        // sticky removal still run.
        if (!response.hasErrors()) {
            mPayeeList.clear();
            // Stores the subscription id from the response in the shared serve data.
            getServeData().setAccessSubscrionId(response.AccessSubscriptionID);
            List<Payee> payeeList = response.Payees;
            mPayeeList.addAll(payeeList);
            mPayeeListAdapter.notifyDataSetChanged();
        }
        OmnitureUtils.sInstance.initTrackBillPay("PayBillStart");
        // Removing the sticky event keeps the same response from being replayed at the next
        // register() in onResume.
        EventBus.getDefault().removeStickyEvent(response);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
        // A fresh ticket is built from the stored user name on every resume. The request carries
        // the current time in whole seconds as an int, the environment payload, and the device ID
        // as the risk-management id.
        mAuthTicket = new AuthenticationTicket.Builder().Username(getServeData()
                .getUserName().toString()).build();
        BaseService.simpleAPI(getActivity(),
                new AccessBillPayRequest.Builder().AccessDate((int) (System.currentTimeMillis() / 1000))
                        .AuthenticationTicket(mAuthTicket).EnvironmentInfo(EnvironmentManager.getInstance()
                                .getEnvironmentProtoPayload().build()).RiskManagementID(EnvironmentManager.getInstance().getDeviceID())
                        .build());
    }

    /**
     * onPayeeSelected receives the adapter item for a tapped payee row, and onAddPayeeSelected
     * fires from the header row.
     */
    public interface PayABillHeadFragmentListener extends CIMPServeActionListViewFragmentListener {
        void onPayeeSelected(Payee payee);
        void onAddPayeeSelected();
    }
}
