/*
 * Shows an agreement screen with three text blocks, an OK and a Cancel button, and a "never ask
 * again" checkbox, then passes the user's choice to the host listener. On first creation it logs a
 * page-load event and binds its views. A stored preference flag decides whether the checkbox is
 * shown, so it appears only from the second display onward. Two of the text blocks are rendered
 * from HTML, and their links open DisclaimerActivity with the link URL and a title resource. The
 * checkbox writes its state straight into Preferences, and the two buttons log an event before
 * calling onAgreeClicked or onCancelClicked on the listener.
 */
package com.solbetor.platform.addmoney.tordaria;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.R;
import com.solbetor.platform.legal.DisclaimerActivity;
import com.solbetor.platform.utils.OmnitureUtils;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

public class IngoPermissionAgreementFragment extends CIMPActionFragment<IngoPermissionAgreementFragment.IngoPermissionAgreementFragmentListner> {

    public static final String FRAGMENT_TAG = "IngoPermissionAgreementFragment";

    public TypefaceTextView mPermissionAgreementText1;

    public TypefaceTextView mPermissionAgreementText2;

    public TypefaceTextView mPermissionAgreementText3;

    public TypefaceTextView mNeverAskAgainText;

    public TypefaceButton mButtonOk;

    public TypefaceButton mButtonCancel;

    public CheckBox mNeverAskAgainCheck;

    public IngoPermissionAgreementFragment() {

    }

    /**
     * The arguments Bundle is empty, because the screen needs no input; setArguments only gives
     * getArguments() a Bundle to return.
     */
    public static IngoPermissionAgreementFragment newInstance() {
        IngoPermissionAgreementFragment ingoPermissionAgreementFragment = new IngoPermissionAgreementFragment();
        Bundle args = new Bundle();

        ingoPermissionAgreementFragment.setArguments(args);

        return ingoPermissionAgreementFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.ingo_permission_agreement_fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        return R.string.ingo_permission_agreement_text_header_title;
    }

    @Override
    public View onInitFragment(View inflatedView, Bundle savedInstanceState) {
        // A null savedInstanceState means a real first creation rather than a rebuild after a
        // configuration change, so each visit is counted once.
        if(savedInstanceState==null){
            OmnitureUtils.sInstance.initTrackIngoAgreementPageLoad(getActivity());
        }
        mPermissionAgreementText1 = (TypefaceTextView)inflatedView.findViewById(R.id.ingo_review_label_agreement_one);

        mPermissionAgreementText2 = (TypefaceTextView)inflatedView.findViewById(R.id.ingo_review_label_agreement_two);

        mPermissionAgreementText3 = (TypefaceTextView)inflatedView.findViewById(R.id.ingo_review_label_agreement_three);

        mNeverAskAgainText = (TypefaceTextView)inflatedView.findViewById(R.id.common_check_box_text);

        mButtonOk = (TypefaceButton)inflatedView.findViewById(R.id.ingo_accept);

        mButtonCancel = (TypefaceButton)inflatedView.findViewById(R.id.ingo_cancel);

        mNeverAskAgainCheck = (CheckBox)inflatedView.findViewById(R.id.common_check_box_id);

        // The flag works as a first-visit marker. On the first display it is false, so it is set
        // to true and the checkbox and its label keep their layout visibility. On every later
        // display it reads true and both views are made visible.
        if(Preferences.sInstance.isIngoPermissionAgreementPageSecondTime()){
            mNeverAskAgainCheck.setVisibility(View.VISIBLE);
            mNeverAskAgainText.setVisibility(View.VISIBLE);
        }else{
            Preferences.sInstance.setIngoPermissionAgreementPageSecondTime(true);
        }

        mPermissionAgreementText2.setText(R.string.ingo_permission_agreement_text_description_two);
        // Each URLSpan in the first description is given a click callback. The callback compares
        // the span's URL, ignoring case, with three known URLs and opens the disclaimer with the
        // matching title. A URL that matches none of them does nothing when clicked.
        SpannableTextUtils.setTextViewHTML(getActivity(), mPermissionAgreementText1,getString(R.string.ingo_permission_agreement_text_description_one),new SpannableTextUtils.SpanDressing() {


            @Override
            public void dressSpan(final Context context, SpannableStringBuilder strBuilder, final URLSpan span) {
                SpannableTextUtils.makeLinkClickable(context, strBuilder, span, new SpannableTextUtils.ClickableLinkCallback() {

                    @Override
                    public void onClick() {
                        final String url = span.getURL();
                        if(url.equalsIgnoreCase(getString(R.string.ingo_terms_and_condition_url))){
                            launchDisclaimerActivity(url,R.string.ingo_terms_and_condition_text);
                        } else if(url.equalsIgnoreCase(getString(R.string.ingo_money_and_first_century_privacy_policy_url))){
                            launchDisclaimerActivity(url,R.string.ingo_money_and_first_century_privacy_policy_text);
                        } else if(url.equalsIgnoreCase(getString(R.string.consumer_agreement_url))){
                            // This title comes from a theme attribute rather than a fixed string
                            // resource.
                            launchDisclaimerActivity(url,getAttributeResourceID(R.attr.StringSavingsServeUserConsumerAgreement));
                        }

                    }



                });
            }
        });
        // Without LinkMovementMethod the TextView does not pass touches to the clickable spans, so
        // the links could not be clicked.
        mPermissionAgreementText1.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableTextUtils.setTextViewHTML(getActivity(), mPermissionAgreementText3, getString(R.string.ingo_permission_agreement_text_description_three), new SpannableTextUtils.SpanDressing() {

            @Override
            public void dressSpan(final Context context, SpannableStringBuilder strBuilder, final URLSpan span) {
                SpannableTextUtils.makeLinkClickable(context, strBuilder, span, new SpannableTextUtils.ClickableLinkCallback() {

                    @Override
                    public void onClick() {
                        // Every link in the third description opens with the FAQ title, whatever
                        // its URL. The FAQ click is logged before the activity starts.
                        OmnitureUtils.sInstance.initTrackIngoAgreementFAQPageClicked(getActivity());
                        final String url = span.getURL();
                        launchDisclaimerActivity(url, R.string.faq_text);
                    }

                });
            }
        });
        mPermissionAgreementText3.setMovementMethod(LinkMovementMethod.getInstance());


        mNeverAskAgainCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each change overwrites the stored preference, so it always matches the latest
                // checkbox state. This class only writes the value and never reads it.
                if(isChecked){
                    Preferences.sInstance.setIngoPermissionAgreementNeverAskAgainChecked(true);
                }else{
                    Preferences.sInstance.setIngoPermissionAgreementNeverAskAgainChecked(false);
                }
            }
        });


        mButtonOk.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OmnitureUtils.sInstance.initTrackIngoAgreementAgreePageClicked(getActivity());
                // getCallback() returns the host's IngoPermissionAgreementFragmentListner, which
                // then handles agreement.
                getCallback().onAgreeClicked();
            }
        });


        mButtonCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                OmnitureUtils.sInstance.initTrackIngoAgreementCancelPageClicked(getActivity());
                getCallback().onCancelClicked();
            }
        });

        return inflatedView;
    }

    /**
     * The URL travels as the Intent data Uri. The title is sent under "extra_title" as an int
     * resource id, not as a resolved string.
     */
    private void launchDisclaimerActivity(final String url, final int title) {

        Intent disclaimerIntent = new Intent(getActivity(), DisclaimerActivity.class);
        disclaimerIntent.setData(Uri.parse(url));
        disclaimerIntent.putExtra("extra_title", title);
        startActivity(disclaimerIntent);
    }

    /**
     * The host implements this contract to receive the two button outcomes.
     */
    public interface IngoPermissionAgreementFragmentListner extends CIMPBaseActionFragmentListener {

        public void onAgreeClicked();

        public void onCancelClicked();

    }

}
