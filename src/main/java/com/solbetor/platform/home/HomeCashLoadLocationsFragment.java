/*
 * Shows a list of places where cash can be loaded, with rows supplied by a subclass through
 * getHomeCashLoadLocationsList. onAttach keeps the host HomeActivity and onCreate reads the
 * navigation position from the arguments. onInitFragment then adds each row to a table, fills the
 * header and description from brand-specific copy, and renders the disclosure HTML so that its
 * links open an external-link confirmation dialog. onResume restyles the host's action bar and
 * highlights the matching navigation item, so onAttach must have run first.
 */
package com.solbetor.platform.home;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import com.solbetor.platform.CIMPPlaceFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.MultiSKUHelper;
import com.solbetor.platform.utils.MultiSkuCopy;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.TypefaceTextView;

/**
 * Show cash load locations list
 *
 */
abstract public class HomeCashLoadLocationsFragment extends CIMPPlaceFragment<HomeCashLoadLocationsFragment.HomeCashLoadLocationsFragmentListener>{

    /**
     * Argument key read in onCreate. Callers must set arguments containing it: Bundle.getInt
     * returns 0 when the key is absent, and a null arguments Bundle would throw in onCreate.
     */
    public final static String NAVIGATION_ITEM_POSITION = "NAVIGATION_ITEM_POSITION";

    public HomeActivity mHomeActivity;
    public int mNavigationItemPosition;

    public TableLayout mCashLoadLocationItems;

    public TypefaceTextView mCashloadFindlocationsLabelTextheader;
    public TypefaceTextView mCashloadFindlocationsLabelTextdescription;
    public TextView mLegalTv;

    // Cash Load Locations Interface
    public interface HomeCashLoadLocationsFragmentListener extends CIMPPlaceFragmentListener {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host is not a HomeActivity. onInitFragment and
        // onResume both depend on this field.
        mHomeActivity = (HomeActivity) activity;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mNavigationItemPosition = getArguments().getInt(NAVIGATION_ITEM_POSITION);
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {
        super.removeFixedOrientationFromFragment();

        // Row order follows the array order. An empty array leaves the table without rows, but the
        // header and disclosure are still filled.
        HomeCashLoadLocationsListItem[] mockData = getHomeCashLoadLocationsList();

        mCashLoadLocationItems = (TableLayout)rootView.findViewById(R.id.cash_load_locations_header_table_layout);
        mCashloadFindlocationsLabelTextheader = (TypefaceTextView)rootView.findViewById(R.id.cashload_findlocations_label_textheader);
        mCashloadFindlocationsLabelTextdescription = (TypefaceTextView)rootView.findViewById(R.id.cashload_findlocations_label_textdescription);
        mLegalTv = (TextView)rootView.findViewById(R.id.cashload_findlocations_addcash_label_text);

        // The copy is chosen by the brand ID from getServeData and supplies the title, the
        // description and the HTML disclosure used below.
        MultiSkuCopy multiSkuCopy = MultiSKUHelper.sInstance.getCashReloadLocationsCopy(getServeData().getBrandID(), mHomeActivity);
        mCashloadFindlocationsLabelTextheader.setText(multiSkuCopy.getmTitle());
        mCashloadFindlocationsLabelTextdescription.setText(multiSkuCopy.getDescription());

        String disclosure = multiSkuCopy.getDisclosure();

        // Each row is followed by a spacer, so N items add 2N children. For example, 3 items give
        // 6 children, and the last one is a spacer.
        for (int i = 0; i < mockData.length; ++i) {
            mCashLoadLocationItems.addView(mockData[i].getView(getActivity()));
            mCashLoadLocationItems.addView(getActivity().getLayoutInflater().inflate(R.layout.common__spacer, null));
        }

        // Add legal
        SpannableTextUtils.SpanDressing spanDressing = new SpannableTextUtils.SpanDressing() {

            // Receives one URLSpan of the disclosure text and replaces it with a clickable link
            // that asks for confirmation before leaving.
            @Override
            public void dressSpan(final Context context, final SpannableStringBuilder spannable, final URLSpan span) {

                // Make link clickable
                SpannableTextUtils.makeLinkClickable(context, spannable, span, new SpannableTextUtils.ClickableLinkCallback() {

                    // The title comes from a plain string resource, the message from a theme
                    // attribute, and the target URL from the span itself.
                    @Override
                    public void onClick() {

                        // Construct dialog and launch
                        String resourceTitle = context.getString(R.string.cash_load_locations_exit_popup_title);

                        // The message is resolved from the theme attribute through the fragment.
                        // The request code here is -1, while showFindLocationsDialog passes
                        // OMNITURE_CASH_LOAD_LOCATION_CALLBACK.
                        DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), resourceTitle,
                                HomeCashLoadLocationsFragment.this.getString(
                                        HomeCashLoadLocationsFragment.this.getAttributeResourceID(R.attr.StringCashLoadLocationsDialogMsg)),
                                span.getURL(), -1);
                    }
                });
            }
        };

        // This is the root view's context; it is passed to the HTML helper and to dressSpan.
        Context applicationContext = rootView.getContext();

        SpannableTextUtils.setTextViewHTML(applicationContext, mLegalTv, disclosure, spanDressing);
        // Without LinkMovementMethod, taps on the clickable spans would not reach their click
        // handlers.
        mLegalTv.setMovementMethod(LinkMovementMethod.getInstance());

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the tint, sets the action bar title from a theme attribute, then highlights the
        // navigation item read in onCreate.
        mHomeActivity.setTintDefault();
        mHomeActivity.enableActionBarStandardMode(
                getAttributeResourceID(R.attr.StringFragmentCashLoadLocationsHeadTitle));
        mHomeActivity.updateHighlightedNavigationItem(mNavigationItemPosition);
    }

    /**
     * Uses the same title and message as the disclosure link dialog, but with request code
     * OMNITURE_CASH_LOAD_LOCATION_CALLBACK.
     */
    public void showFindLocationsDialog(Activity activity, String externalLinkUrl) {
        // Strings are resolved through the activity argument, but the message resource ID comes
        // from this fragment's theme attribute, and the dialog uses this fragment's
        // FragmentManager.
        String resourceTitle = activity.getString(R.string.cash_load_locations_exit_popup_title);
        String resourceMessage = activity.getString(
                getAttributeResourceID(R.attr.StringCashLoadLocationsDialogMsg));
        DialogHelper.showExternalLinkModalAlertDialogFragemnt(getFragmentManager(), resourceTitle,
                resourceMessage, externalLinkUrl, BaseHomeActivity.OMNITURE_CASH_LOAD_LOCATION_CALLBACK);
    }

    /**
     * Called once per onInitFragment. The result must not be null, because its length is read
     * directly.
     */
    public abstract HomeCashLoadLocationsListItem[] getHomeCashLoadLocationsList();
}
