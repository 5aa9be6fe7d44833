/*
 * Shows the account, routing and address details a customer needs to send money into the account,
 * in one of three modes picked from boolean arguments. Tax refund mode is checked first, then add
 * from bank, and the plain direct deposit mode is the fallback. onInitFragment fills a table with
 * one labelled row per detail, sets the headers for the chosen mode, and renders a disclaimer
 * whose links open an exit dialog. The disclaimer's text, exit title and link behaviour all depend
 * on the same mode check, and the bank address is set last in every mode.
 */
package com.solbetor.platform.settings;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPInterfaceActionActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.MultiSKUHelper;
import com.solbetor.platform.utils.MultiSkuCopy;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.ArrayList;
import java.util.List;

public class SettingsDirectDepositProcessedFragment extends CIMPActionFragment<SettingsDirectDepositProcessedFragment.SettingsDirectDepositProcessedFragmentListener> {

  /**
   * Keys for the Bundle passed to newInstance; a missing string key shows as an empty value.
   */
  public static String EXTRA_BANK_ENROLL_INFO = "bank_enroll_info";
  public static String EXTRA_COMPLETE_BANK_ADDRESS = "complete_bank_addres";
  public static String EXTRA_ACCOUNT_NUMBER = "account_number";
  public static String EXTRA_ROUTING_NUMBER = "routing_number";
  public static String EXTRA_ACCOUNT_TYPE = "account_type";
  public static String IS_TAX_REFUND = "tax_refund";
  public static String IS_ADD_FROM_BANK = "add_from_bank";
  /**
   * The tag is a fixed string, not taken from the class name as in the sibling fragments.
   */
  public static String FRAGMENT_TAG = "SettingsDirectDepositProcessedFragment";

  public TableLayout mDirectDepositsItems;

  public TypefaceTextView mDirectDepositDisclaimer;
  public TypefaceTextView mDirectDepositHeaderLabelValue;

  public List<String> mListValues;
  /**
   * Row labels matched by index to mListValues: account number, routing number, account type.
   */
  public String[] items = {"Account number", "Routing number", "Account type"};

  public static SettingsDirectDepositProcessedFragment newInstance(Bundle args) {
    SettingsDirectDepositProcessedFragment fragment = new SettingsDirectDepositProcessedFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public String getFragmentTag() {
    return FRAGMENT_TAG;
  }

  @Override
  public int getFragmentTitleResource() {
    // Tax refund wins when both flags are set, the same precedence used in onInitFragment; both
    // flags default to false when absent.
    int title = R.string.fragment_settings_direct_deposit_title;

    if (getArguments().getBoolean(IS_TAX_REFUND)) {
      title = R.string.add_money_tax_refund;
    }else if(getArguments().getBoolean(IS_ADD_FROM_BANK)){
      title = R.string.add_money_from_bank;
    }
    return title;
  }

  @Override
  public int getLayout() {
    return R.layout.settings__direct_deposit_processed_fragment;
  }

  @Override
  public View onInitFragment(View view, Bundle savedInstanceState) {

    // The FAQ link, exit title and exit message are passed to SpannableTextUtils to build the
    // disclaimer links.
    String faqLink = getString(getAttributeResourceID(R.attr.StringDirectDepositFAQLink));
    String exitDialogTitle;
    String exitDialogMsg = getString(getAttributeResourceID(R.attr.StringDirectDepositDialogMsg));

    // Filled in the same order as items so index i pairs label and value.
    mListValues = new ArrayList<>();
    mListValues.add(getBundleString(EXTRA_ACCOUNT_NUMBER, ""));
    mListValues.add(getBundleString(EXTRA_ROUTING_NUMBER, ""));
    mListValues.add(getBundleString(EXTRA_ACCOUNT_TYPE, ""));

    mDirectDepositsItems = (TableLayout) view.findViewById(R.id.direct_deposit_header_table_layout);
    // A spacer is added before the first row and after each row, so the table gets seven children:
    // spacer, row, spacer, row, spacer, row, spacer.
    mDirectDepositsItems.addView(getActivity().getLayoutInflater().inflate(R.layout.common__spacer, null));

    for (int i = 0; i < items.length; i++) {
      mDirectDepositsItems.addView(getView(items[i], mListValues.get(i)));
      mDirectDepositsItems.addView(getActivity().getLayoutInflater().inflate(R.layout.common__spacer, null));
    }

    // The values are only needed while building the rows, so the list is cleared once they are in
    // the table.
    mListValues.clear();



    mDirectDepositHeaderLabelValue = (TypefaceTextView) view.findViewById(R.id.direct_deposit_header_label_value);
    mDirectDepositDisclaimer = (TypefaceTextView) view.findViewById(R.id.fragment_settings_direct_deposit_processed_disclaimer);
    // Placeholder text; setTextViewHTML below replaces it with the chosen disclaimer.
    mDirectDepositDisclaimer.setText(R.string.direct_deposit_disclaimer_early_access);


    String disclaimer;
    //Set the Tax Refund Screen
    if (getArguments().getBoolean(IS_TAX_REFUND)) {
      // Shows the tax refund title and hides the header value, address and second divider.
      setViewVisibility(view);
      ((TextView) view.findViewById(R.id.direct_deposit_subheader_label)).setText(getResources().getString(R.string.tax_refund_subtitle));
      ((TextView) view.findViewById(R.id.ddirect_deposit_subheader_label_value)).setText(getResources().getString(R.string.tax_refund_description));
      // Only tax refund mode centres the disclaimer and shows the extra tax refund disclaimer
      // view.
      mDirectDepositDisclaimer.setGravity(Gravity.CENTER);
      view.findViewById(R.id.fragment_tax_refund_processed_disclaimer).setVisibility(View.VISIBLE);
      disclaimer = getResources().getString(getAttributeResourceID(R.attr.StringDirectDepositTaxRefundDisclaimer));
      exitDialogTitle = getString(R.string.common_exit_popup_title);

    } //Set the Add from Bank screen
    else if (getArguments().getBoolean(IS_ADD_FROM_BANK)) {
      // Hides the subheader label and second divider and reuses the header and subheader values
      // for the add-from-bank copy.
      setViewVisibilityForBank(view);
      ((TextView) view.findViewById(R.id.direct_deposit_header_label_value)).setText(getResources().getString(R.string.add_from_bank_title));
      ((TextView) view.findViewById(R.id.ddirect_deposit_subheader_label_value)).setText(getResources().getString(R.string.add_from_bank_subtitle));
      // The disclaimer view is hidden in this mode, though its text is still set below.
      mDirectDepositDisclaimer.setVisibility(View.GONE);
      disclaimer = getResources().getString(getAttributeResourceID(R.attr.StringDirectDepositTaxRefundDisclaimer));
      exitDialogTitle = getString(R.string.common_exit_popup_title);
    } else {
      // This default disclaimer is overwritten a few lines later by the brand copy's disclosure.
      disclaimer = getResources().getString(R.string.direct_deposit_disclaimer_early_access);
      exitDialogTitle = getString(R.string.direct_deposit_exit_dialog_title);

      // The brand copy supplies both the header description and the disclosure for the plain
      // direct deposit mode.
      MultiSkuCopy multiSkuCopy = MultiSKUHelper.sInstance.getDirectDepositCopy(getServeData().getBrandID(), (CIMPInterfaceActionActivity) getActivity());

      mDirectDepositHeaderLabelValue.setText(multiSkuCopy.getDescription());
      disclaimer = multiSkuCopy.getDisclosure();


      // The enroll info fills the placeholder in the subheader format string.
      String bankEnrollInfo = getBundleString(EXTRA_BANK_ENROLL_INFO, "");
      String subText = String.format(getString(R.string.direct_deposit_subheader), bankEnrollInfo);
      ((TextView) view.findViewById(R.id.ddirect_deposit_subheader_label_value)).setText(subText);
    }

    // Renders the disclaimer as HTML and dresses each link with a click handler that opens an exit
    // dialog instead of leaving the app directly.
    SpannableTextUtils.setTextViewHTML(view.getContext(),
        mDirectDepositDisclaimer,
        disclaimer,
        exitDialogTitle,
        exitDialogMsg,
        faqLink,
        new SpannableTextUtils.ExitSpanDressing(){
          @Override
          public void dressSpan(Context context, SpannableStringBuilder strBuilder, String exitDialogTitle, String exitDialogMsg, String exitDialogUrl, URLSpan span) {
            SpannableTextUtils.makeLinkClickable(context, strBuilder, span,new SpannableTextUtils.ClickableLinkCallback() {
              @Override
              public void onClick() {
                // In tax refund mode every link opens the tax link with the direct deposit exit
                // title, whatever URL the span held; otherwise the span's own values are used.
                if( getArguments().getBoolean(IS_TAX_REFUND)){
                  DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(),
                      getString(R.string.direct_deposit_exit_dialog_title),
                      getString(getAttributeResourceID(R.attr.StringDirectDepositDialogMsg)),
                      getString(getAttributeResourceID(R.attr.StringDirectDepositTaxLink)), -1 );
                } else {
                  DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(),
                      exitDialogTitle,
                      exitDialogMsg,
                      exitDialogUrl,
                      -1);
                }
              }
            });
          }
        });

    //Show the bank address.
    String completeAddress = getBundleString(EXTRA_COMPLETE_BANK_ADDRESS, "");
    ((TypefaceTextView) view.findViewById(R.id.direct_deposit_address_value)).setText(completeAddress);


    return view;
  }

  //Set the UI of the listed items for the Tax Refund screen
  private void setViewVisibility(View view) {
    // Tax refund layout: show its title and first divider, hide the header value, address rows and
    // second divider.
    view.findViewById(R.id.tax_refund_title).setVisibility(View.VISIBLE);
    view.findViewById(R.id.line1).setVisibility(View.VISIBLE);
    view.findViewById(R.id.direct_deposit_header_label_value).setVisibility(View.GONE);
    view.findViewById(R.id.direct_deposit_address_label).setVisibility(View.GONE);
    view.findViewById(R.id.direct_deposit_address_value).setVisibility(View.GONE);
    view.findViewById(R.id.line2).setVisibility(View.GONE);

  }

  /**
   * Add-from-bank layout hides only the subheader label and second divider.
   */
  private void setViewVisibilityForBank(View view) {
    view.findViewById(R.id.direct_deposit_subheader_label).setVisibility(View.GONE);
    view.findViewById(R.id.line2).setVisibility(View.GONE);
  }

  @Override
  public void onResume() {
    super.onResume();

  }

  /**
   * Inflates one label/value row for the details table.
   */
  private View getView(String labelStr, String valueStr) {

    LayoutInflater layoutInflater = getActivity().getLayoutInflater();
    View mView = layoutInflater.inflate(R.layout.settings__direct_deposit_list_item, null);

    TypefaceTextView tvLabel = (TypefaceTextView) mView.findViewById(R.id.direct_deposit_label);
    TypefaceTextView tvValue = (TypefaceTextView) mView.findViewById(R.id.direct_deposit_value);
    tvLabel.setText(labelStr);
    tvValue.setText(valueStr);
    return mView;
  }

  public interface SettingsDirectDepositProcessedFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {

  }
}
