/*
 * Builds the list of bank-account, debit-card and credit-card rows shown on the settings funding
 * screen and hands it to a SourceListAdapter. getData reads the account's program limits, funding
 * sources and security functions from the shared serve data. It sorts the sources into bank, debit
 * and credit groups with the static type checks. Each group the account is allowed to link gets a
 * linked row per source and, while under its limit, a row offering to link another. onResume calls
 * getData again and installs a new adapter, so the rows follow the latest serve data each time the
 * screen returns.
 */
package com.solbetor.platform.settings;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Filter;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPActionRecyclerViewFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.sdk.wire.subclasses.FundingSourceV2;
import com.solbetor.sdk.wire.subclasses.ProgramDetails;

import java.util.ArrayList;
import java.util.List;

public class SettingsBankCardHeadFragment extends CIMPActionRecyclerViewFragment<SourceItems, SettingsBankCardHeadFragment.SettingsBankCardHeadFragmentListener> {

  /**
   * Type strings are matched against FundingSourceV2.FundingSourceType; the two suffix constants
   * are compared by endsWith rather than equality.
   */
  public static final String AMEX_CREDIT = "AMEX_CREDIT";
  public static final String BANK_ACCOUNT = "BANK_ACCOUNT";
  public static final String DEBIT_CARD = "_DEBIT";
  public static final String CREDIT_CARD = "_CREDIT";
  public static String FRAGMENT_TAG = SettingsBankCardHeadFragment.class.getSimpleName();
  /**
   * Set in onAttach and passed to the permission checks for the title and the empty-list header.
   */
  public SettingsActivity mActivity;
  /**
   * Defaults of 1 apply until getData overwrites these limits from the program details.
   */
  public static int MAX_CREDIT_CARDS = 1;
  public static int MAX_DEBIT_CARDS = 1;
  public static int MAX_BANK_ACC = 1;

  /**
   * Exact match ignoring case, so "bank_account" also counts as a bank.
   */
  public static boolean isBank(String fundingSourceType) {
    return fundingSourceType.equalsIgnoreCase(BANK_ACCOUNT);
  }

  /**
   * Case-sensitive suffix test: "VISA_DEBIT" matches, "visa_debit" does not.
   */
  public static boolean isDebit(String fundingSourceType) {
    return fundingSourceType.endsWith(DEBIT_CARD);
  }

  /**
   * "AMEX_CREDIT" ends with "_CREDIT", so it falls in the credit group here as well as being moved
   * to the front by getCreditCards.
   */
  public static boolean isCredit(String fundingSourceType) {
    return fundingSourceType.endsWith(CREDIT_CARD);
  }

  @Override
  public String getFragmentTag() {
    return FRAGMENT_TAG;
  }

  @Override
  public int getFragmentTitleResource() {

    // With the bank-link permission the title comes from a theme attribute; without it a fixed
    // cards-only title is used.
    if (ServeDataUtils.hasLinkBankAccountPermission(this.mActivity)) {
      return AttrUtils.getAttributeResourceID(getActivity(), R.attr.StringFragmentBankCardTitle);
    } else {
      return R.string.fragment_cards_title;
    }
  }

  @Override
  public Filter getFilter() {
    // No filter is offered for this list.
    return null;
  }

  @Override
  public RecyclerView.Adapter<? extends RecyclerView.ViewHolder> getAdapter(ArrayList<SourceItems> dataSet) {
    return new SourceListAdapter(getCallback(), dataSet);
  }

  @Override
  public ArrayList<SourceItems> getData() {
    ArrayList<SourceItems> sourceItems = new ArrayList<>();

    ProgramDetails programDetails = getServeData().getAccountDetails().getProgramDetails();

    if (programDetails != null) {
      // A missing limit becomes 0 rather than keeping the previous value.
      MAX_BANK_ACC = programDetails.getNumberOfBankAccountsAllowed() == null ?  0 : programDetails.getNumberOfBankAccountsAllowed().intValue();
      MAX_CREDIT_CARDS = programDetails.getNumberOfCreditCardsAllowed() == null ?  0 : programDetails.getNumberOfCreditCardsAllowed().intValue();
      MAX_DEBIT_CARDS = programDetails.getNumberOfDebitCardsAllowed() == null ?  0 : programDetails.getNumberOfDebitCardsAllowed().intValue();
    }

    // Works on its own copy of the funding sources so the grouping below never changes the list
    // held by the serve data.
    ArrayList<FundingSourceV2> fundingSource = new ArrayList<>(getServeData().getFundingSources());
    // The intro header appears only when nothing is linked yet; its wording names bank and card or
    // card alone, by the same permission as the title.
    if (fundingSource.size() == 0) {
      if(ServeDataUtils.hasLinkBankAccountPermission(this.mActivity)) {
        sourceItems.add(new CommonHeaderItem(String.format(getString(R.string.fragment_settings_bank_card_header), getString(R.string.fragment_bank_card_text))));

      } else {
        sourceItems.add(new CommonHeaderItem(String.format(getString(R.string.fragment_settings_bank_card_header), getString(R.string.fragment_card_text))));

      }
    }
    List<FundingSourceV2> bankAccount = new ArrayList<>();
    List<FundingSourceV2> debitCards = new ArrayList<>();
    List<FundingSourceV2> creditCards = new ArrayList<>();



    // getBank returns only the first bank source, so bankAccount holds zero or one entry.
    if (getBank(fundingSource) != null) {
      bankAccount.add(getBank(fundingSource));
    }
    debitCards.addAll(getDebitCards(fundingSource));
    creditCards.addAll(getCreditCards(fundingSource));

    // Each section is shown only when the account's security functions include the matching link
    // function string.
    if (getServeData().getAccountDetails().getSecurityFunctions().contains(getString(R.string.security_function_link_bank))) {
      if (bankAccount.size() > 0) {
        for (FundingSourceV2 tempBankAccount : bankAccount) {
          sourceItems.add(new LinkedSourceItem(this, tempBankAccount));
        }
      }
      // The size==0 test adds the link row even when the limit is 0; e.g. MAX_BANK_ACC 0 and no
      // bank still shows it, while one bank with MAX_BANK_ACC 1 hides it.
      if (bankAccount.size() == 0 || bankAccount.size() < MAX_BANK_ACC) {
        sourceItems.add(new UnlinkedSourceItem(getString(R.string.fragment_settings_bankcard_us_bank_title),
            getString(getAttributeResourceID(R.attr.StringSettingsBankcardUSBankDescription)),
            getString(R.string.fragment_settings_bankcard_us_bank_btn), UnlinkedSourceItem.Type.BANK));
      }

    }

    if (getServeData().getAccountDetails().getSecurityFunctions().contains(getString(R.string.security_function_link_debit))) {
      if (debitCards.size() > 0) {
        for (FundingSourceV2 tempDebitCard : debitCards) {
          sourceItems.add(new LinkedSourceItem(this, tempDebitCard));
        }
      }
      // Same rule for debit cards: with MAX_DEBIT_CARDS 2 and one linked card, the link row still
      // appears.
      if (debitCards.size() == 0 || debitCards.size() < MAX_DEBIT_CARDS) {
        sourceItems.add(new UnlinkedSourceItem(getString(R.string.fragment_settings_bankcard_debit_card_title),
                getString(getAttributeResourceID(R.attr.StringSettingsBankcardDebitCardDescription)),
            getString(getAttributeResourceID(R.attr.StringSettingsBankcardDebitCard)),
            UnlinkedSourceItem.Type.DEBIT));
      }
    }

    if (getServeData().getAccountDetails().getSecurityFunctions().contains(getString(R.string.security_function_link_credit))) {
      if (creditCards.size() > 0) {
        for (FundingSourceV2 tempCreditCard : creditCards) {
          sourceItems.add(new LinkedSourceItem(this, tempCreditCard));
        }
      }
      // Same rule for credit cards, against MAX_CREDIT_CARDS.
      if (creditCards.size() == 0 || creditCards.size() < MAX_CREDIT_CARDS) {
        String creditCardTitle = getString(R.string.fragment_settings_bankcard_credit_card_title);

        // Customers the helper reports as non-ISIS get the AMEX-specific title on the credit link
        // row.
        if (ServeDataUtils.nonIsisCustomer((CIMPActionActivity) getActivity())) { //Alter Title for Non-ISIS customer
          creditCardTitle = getString(R.string.fragment_settings_bankcard_amex_credit_card_title);
        }

        sourceItems.add(new UnlinkedSourceItem(creditCardTitle,
            getString(R.string.fragment_settings_bankcard_credit_card_description),
            getString(getAttributeResourceID(R.attr.StringSettingsBankcardCreditCard)),
            UnlinkedSourceItem.Type.CREDIT));
      }

    }

    //Manage Funding
    if (!(fundingSource.size() == 0)) {
      // The manage row is added last and only when at least one funding source exists, the reverse
      // of the empty-list header.
      sourceItems.add(new UnlinkedSourceItem(getString(getAttributeResourceID(R.attr.StringSettingsBankcardManaageFundingTitle)),
          getString(R.string.fragment_settings_bankcard_manaage_funding_description),
          getString(R.string.fragment_settings_bankcard_manaage_funding_btn), UnlinkedSourceItem.Type.MANAGE));
    }

    return sourceItems;
  }

  /**
   * Returns the first source whose type passes isBank, or null when none does.
   */
  private FundingSourceV2 getBank(ArrayList<FundingSourceV2> fundingSources){
    for (FundingSourceV2 fundingSource : fundingSources) {
      if( isBank(fundingSource.FundingSourceType)){
        return fundingSource;
      }
    }
    return null;
  }

  public List<FundingSourceV2> getCreditCards(ArrayList<FundingSourceV2> fundingSources){

    List<FundingSourceV2> dataItems = new ArrayList<>();

    for (FundingSourceV2 fundingSource : fundingSources) {
      if( isCredit(fundingSource.FundingSourceType)){

        // Each AMEX_CREDIT goes to index 0, so [VISA_CREDIT, AMEX_CREDIT] becomes [AMEX_CREDIT,
        // VISA_CREDIT]; several AMEX entries end up in reverse of their input order.
        if(fundingSource.FundingSourceType.equalsIgnoreCase(AMEX_CREDIT)){
          // Adds AMEX_CREDIT card to the top of the list
          dataItems.add(0,fundingSource);
        }else{
          dataItems.add(fundingSource);
        }

      }
    }
    return dataItems;
  }

  /**
   * Keeps debit cards in the order the serve data lists them.
   */
  public List<FundingSourceV2> getDebitCards(ArrayList<FundingSourceV2> fundingSources){

    List<FundingSourceV2> dataItems = new ArrayList<>();

    for (FundingSourceV2 fundingSource : fundingSources) {
      if( isDebit(fundingSource.FundingSourceType)){

        dataItems.add(fundingSource);

      }
    }
    return dataItems;

  }

  @Override
  public void onPreAdapter(final View view, RecyclerView recyclerView) {
    super.onPreAdapter(view, recyclerView);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    this.mActivity = (SettingsActivity) activity;
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Rebuilds the rows on every resume so links made on other screens show up.
    mRecyclerView.setAdapter(getAdapter(getData()));
  }

  /**
   * Implemented by the host activity; the adapter receives it through getCallback to report verify
   * and link actions.
   */
  public interface SettingsBankCardHeadFragmentListener extends CIMPActionRecyclerViewFragment.CIMPActionRecyclerViewFragmentListener {
    void onVerifyDebitCard(FundingSourceV2 fundingSource);

    void OnBankCardLinkButton(UnlinkedSourceItem unlinkedSourceItem);

    void onVerifyBankDeposits(FundingSourceV2 fundingSource);
  }

  /**
   * Arguments are stored on the fragment so they survive recreation.
   */
  public static SettingsBankCardHeadFragment newInstance(Bundle args) {
    SettingsBankCardHeadFragment fragment = new SettingsBankCardHeadFragment();
    fragment.setArguments(args);
    return fragment;
  }
}
