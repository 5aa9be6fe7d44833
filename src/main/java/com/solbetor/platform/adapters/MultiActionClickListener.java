/*
 * Bundles seven unrelated click actions behind one View.OnClickListener. The constructor stores a
 * selector and three untyped slots. onClick casts those slots to whatever the selected static
 * handler expects and passes the clicked view last. Which slot holds which type changes from
 * branch to branch, so a caller of the general constructor must supply objects in the order the
 * chosen case casts them. A wrong pairing compiles but throws ClassCastException when the view is
 * clicked.
 */
package com.solbetor.platform.adapters;

import android.app.AlertDialog;
import android.view.View;

import com.solbetor.platform.databinding.FragmentRiaTransactionDetailBinding;
import com.solbetor.platform.models.network.response.Account;
import com.solbetor.platform.models.network.response.CashPickUpResponse;
import com.solbetor.platform.models.network.response.SearchTransactionsResponse;
import com.solbetor.platform.remote.ShippingMethod;
import com.solbetor.platform.ui.login.LoginFragment;
import com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeInfoFragment;
import com.solbetor.platform.ui.money.moneyout.ria.RiaTransactionDetailFragment;
import com.solbetor.platform.ui.money.moneyout.ria.RiaType;

import javax.crypto.Cipher;

public final class MultiActionClickListener implements View.OnClickListener {

    public final int selector;
    public final Object payload;
    public final Object owner;
    public final Object extra;

    /**
     * Typed shortcut for selector 3: the transaction goes into payload and the account into owner,
     * which is the order case 3 reads them back in.
     */
    public MultiActionClickListener(Account account, SearchTransactionsResponse.Transaction payload, String extra) {
        this.selector = 3;
        this.payload = payload;
        this.owner = account;
        this.extra = extra;
    }

    /**
     * General form with no type checks; any selector outside 0 to 5 falls through to the
     * transaction-detail handler, so payload, owner and extra must then be the fragment, binding
     * and cash pick-up response.
     */
    public MultiActionClickListener(Object payload, int selector, Object owner, Object extra) {
        this.selector = selector;
        this.payload = payload;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public void onClick(View v) {
        switch (selector) {
            case 0:
                AccountListAdapter.AccountsViewHolder.onRowClick((AccountListAdapter) payload, (Account) owner, (AccountListAdapter.AccountsViewHolder) extra, v);
                break;
            case 1:
                RiaActivityListAdapter.RiaActivityListHolder.onActivityItemClick((RiaType) payload, (CashPickUpResponse) owner, (RiaActivityListAdapter.RiaActivityListHolder) extra, v);
                break;
            case 2:
                ShippingMethodListAdapter.ViewHolder.onShippingMethodClick((ShippingMethodListAdapter) payload, (ShippingMethod) owner, (ShippingMethodListAdapter.ViewHolder) extra, v);
                break;
            case 3:
                TransactionDetailListAdapter.ViewHolder.onAccountTransactionClick((Account) owner, (SearchTransactionsResponse.Transaction) payload, (String) extra, v);
                break;
            case 4:
                // Case 4 hands the stored javax.crypto Cipher to the login fragment together with
                // the dialog it came from.
                LoginFragment.onSaveBiometricYesClick((AlertDialog) payload, (LoginFragment) owner, (Cipher) extra, v);
                break;
            case 5:
                EditBusinessPayeeInfoFragment.onAlertDialogClick((AlertDialog) payload, (EditBusinessPayeeInfoFragment) owner, (String) extra, v);
                break;
            default:
                RiaTransactionDetailFragment.onDetailActionClick((RiaTransactionDetailFragment) payload, (FragmentRiaTransactionDetailBinding) owner, (CashPickUpResponse) extra, v);
                break;
        }
    }
}
