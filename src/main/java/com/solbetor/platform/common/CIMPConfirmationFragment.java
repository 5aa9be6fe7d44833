/*
 * Builds a confirmation screen from optional argument keys: each key that is present fills and
 * shows its view, and absent keys leave the layout untouched. The back action, the home logo, the
 * Done menu item and a tap on the confirm image each set RESULT_OK on the host activity and then
 * call onFragmentActionFinish, so every exit ends the flow rather than stepping back. mActivity is
 * assigned in onAttach and is used by those exits, the menu and the header tooltip. With the RCC
 * key, the standard image is swapped for a layout whose mail image is tilted and then drops in
 * with a bounce after a 250 ms delay.
 */
package com.solbetor.platform.common;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.CIMPBaseActivity;
import com.solbetor.platform.R;
import com.solbetor.platform.utils.DateTimeUtils;
import com.solbetor.platform.utils.dialogutils.DialogHelper;
import com.solbetor.platform.widget.StickerSpan;
import com.solbetor.platform.widget.TypefaceTextView;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;

/**
 * This Fragment shows the confirmation screen to the user.  The back, home and done actions
 * set a successful result and finish the current action flow.
 */
public class CIMPConfirmationFragment extends CIMPActionFragment<CIMPConfirmationFragment.CIMPConfirmationFragmentListener> {

    /**
     * Duration in milliseconds of the mail image's bounce drop in runAnimations.
     */
    public static final int ANIMATION_DURATION = 1500;
    /**
     * Rotation in degrees applied to the mail image; the negative value tilts it 5 degrees
     * counterclockwise.
     */
    public static final int IMAGE_ANGLE = -5;
    public static final String EXTRA_ACTION_BAR_TITLE_RESOURCE = "extra_title_resource";
    public static final String EXTRA_COMFIRM_IMAGE_SUCCESS = "extra_confirm_image";
    public static final String EXTRA_HEADER_MESSAGE = "extra_header_message";
    public static final String EXTRA_HEADER_TOOLTIP = "extra_header_tooltip";
    public static final String EXTRA_DESCRIPTION_ONE = "extra_description_one";
    public static final String EXTRA_DESCRIPTION_TWO = "extra_description_two";
    /**
     * Read as a long and formatted as "MMM dd, yyyy"; EXTRA_SERVER_DATE_SECONDS holds the same
     * date in seconds and is formatted the same way.
     */
    public static final String EXTRA_TRANSACTION_DATE_MILISECONDS = "extra_transaction_date";
    public static final String EXTRA_SERVER_DATE_SECONDS = "extra_server_transaction_date";
    public static final String EXTRA_TRANSACTION_ID = "extra_transaction_id";
    public static final String EXTRA_RCC_CONFIRM_IMAGE = "extra_rcc_confirm_image";

    public static String FRAGMENT_TAG = "CIMPConfirmationFragment";

    public ImageView mConfirmImage;
    public RelativeLayout mRccSuccessImg;
    public ImageView mRccMailImage;
    public TypefaceTextView mHeader;
    public TypefaceTextView mDescriptionOne;
    public TypefaceTextView mDescriptionTwo;
    public TypefaceTextView mTransactionDate;
    public TypefaceTextView mTransactionID;
    /**
     * Set to true the first time the delayed runnable runs and never reset in this class, so the
     * drop animation runs at most once per fragment instance.
     */
    public boolean mAnimating = false;

    /**
     * Assigned by casting in onAttach, so the host activity must be a CIMPBaseActivity or
     * attaching fails with a ClassCastException.
     */
    public CIMPBaseActivity mActivity;

    /**
     * Returns an instance of this fragment.
     * @param arguments The settable parameter that include the callback and the layout identifiers.
     * @return A confirmation fragment instance.
     */
    public static CIMPConfirmationFragment newInstance(Bundle arguments) {
        CIMPConfirmationFragment fragment = new CIMPConfirmationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public int getFragmentTitleResource() {
        // Uses the title resource passed in the arguments, falling back to a fixed string
        // resource.
        if(getArguments().containsKey(EXTRA_ACTION_BAR_TITLE_RESOURCE)){
            return getArguments().getInt(EXTRA_ACTION_BAR_TITLE_RESOURCE);
        } else return R.string.fragment_add_money_enter_amount_title;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = (CIMPBaseActivity) activity;
    }

    @Override
    public void onBackClicked() {
        // Back is treated like Done: it sets a successful result and finishes the flow.
        mActivity.setResult(Activity.RESULT_OK);
        getCallback().onFragmentActionFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With retain-instance off, the fragment is rebuilt from its arguments along with the
        // activity on a configuration change.
        super.setRetainInstance(false);
    }

    @Override
    public int getLayout() {
        return R.layout.common__confirmation_fragment;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem doneItem;
        // Item id 1 is the id that onOptionsItemSelected matches; the title and the icon are both
        // resolved from theme attributes.
        doneItem = menu.add(0, 1, 0, mActivity.getString(getAttributeResourceID(R.attr.StringStandardDone)));
        doneItem.setIcon(getAttributeResourceID((R.attr.DrawableNavDone)));
        doneItem.setEnabled(true);
        doneItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onHomeLogoClick() {
        mActivity.setResult(Activity.RESULT_OK);
        getCallback().onFragmentActionFinish();
    }

    @Override
    public View onInitFragment(View rootView, Bundle savedInstanceState) {

        mConfirmImage = (ImageView) rootView.findViewById(R.id.common_confirm_image_success);
        mHeader = (TypefaceTextView) rootView.findViewById(R.id.common_confirm_label_title);
        mDescriptionOne = (TypefaceTextView) rootView.findViewById(R.id.common_confirm_label_descriptionone);
        mDescriptionTwo = (TypefaceTextView) rootView.findViewById(R.id.common_confirm_label_descriptiontwo);
        mTransactionDate = (TypefaceTextView) rootView.findViewById(R.id.common_confirm_label_date);
        mTransactionID = (TypefaceTextView) rootView.findViewById(R.id.common_confirm_label_transaction);
        mRccMailImage = (ImageView) rootView.findViewById(R.id.rcc_mail_img);
        mRccSuccessImg = (RelativeLayout) rootView.findViewById(R.id.rcc_success_img);

        if(getArguments().containsKey(EXTRA_COMFIRM_IMAGE_SUCCESS)){
            // The integer is passed straight to setImageResource, so it must be a drawable
            // resource id.
            setCustomConfirmImage(mConfirmImage, getBundleInteger(EXTRA_COMFIRM_IMAGE_SUCCESS, -1));
        }

        // Only the presence of this key matters; its value is never read.
        if(getArguments().containsKey(EXTRA_RCC_CONFIRM_IMAGE)){
            mConfirmImage.setVisibility(View.GONE);
            mRccSuccessImg.setVisibility(View.VISIBLE);
            mRccMailImage.setRotation(IMAGE_ANGLE);
            // Delay in milliseconds before the drop animation starts.
            loopAnimations(250);
        }

        if(getArguments().containsKey(EXTRA_HEADER_MESSAGE)){
            //Append a clickable tooltip icon to the header when requested
            if(getArguments().containsKey(EXTRA_HEADER_TOOLTIP)){
                // The trailing space provides a one-character slot for the icon: "Done" becomes
                // "Done " with length 5, and both spans cover index 4 only, the range from
                // length-1 to length.
                final String headerString = getBundleString(EXTRA_HEADER_MESSAGE, "") + " ";
                Bitmap iconToolTipBitmap = BitmapFactory.decodeResource(mActivity.getResources(), getAttributeResourceID(R.attr.DrawableTooptip));
                StickerSpan stickerToolTip = new StickerSpan(mActivity, iconToolTipBitmap);
                SpannableStringBuilder ssb = new SpannableStringBuilder(headerString);
                ClickableSpan clickableTooptip = new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        DialogHelper.showAlertDialog(mActivity.getSupportFragmentManager(), mActivity.getResources()
                                        .getString(R.string.payee_confirmation__complete_header_msg),
                                CIMPConfirmationFragment.this.getAttributeResourceID(R.attr.DrawableToolTipPreauthorizedCode));
                    }
                };

                // The sticker span draws the icon over the space, and the clickable span on the
                // same range makes a tap on the icon open the alert.
                ssb.setSpan(stickerToolTip, headerString.length()-1, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ssb.removeSpan(clickableTooptip);
                ssb.setSpan(clickableTooptip, headerString.length()-1, headerString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                mHeader.setVisibility(View.VISIBLE);
                mHeader.setText(ssb);
                // ClickableSpan only receives taps when the TextView has a link movement method.
                mHeader.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // Without the tooltip key, the header is rendered as HTML through
                // setTypefaceTextView.
                setTypefaceTextView(mHeader, getBundleString(EXTRA_HEADER_MESSAGE, ""));
            }
        }

        if(getArguments().containsKey(EXTRA_DESCRIPTION_ONE)){
            setTypefaceTextView(mDescriptionOne, getBundleString(EXTRA_DESCRIPTION_ONE, ""));
        }

        if(getArguments().containsKey(EXTRA_DESCRIPTION_TWO)){
            setTypefaceTextView(mDescriptionTwo, getBundleString(EXTRA_DESCRIPTION_TWO, ""));
        }

        if(getArguments().containsKey(EXTRA_TRANSACTION_DATE_MILISECONDS)){
            setTypefaceTextView(mTransactionDate, DateTimeUtils.formatDateMiliSeconds(getArguments().
                    getLong(EXTRA_TRANSACTION_DATE_MILISECONDS), "MMM dd, yyyy"));
        }

        //Server time in seconds; when both dates are given, this one is shown.
        if(getArguments().containsKey(EXTRA_SERVER_DATE_SECONDS)){
            setTypefaceTextView(mTransactionDate, DateTimeUtils.formatDateSeconds(getArguments().
                    getLong(EXTRA_SERVER_DATE_SECONDS), "MMM dd, yyyy"));
        }

        if(getArguments().containsKey(EXTRA_TRANSACTION_ID)){
            setTypefaceTextView(mTransactionID, getBundleString(EXTRA_TRANSACTION_ID, ""));
        }

        // When the image is present, a tap on it ends the flow the same way the Done item does.
        if(mConfirmImage != null){
            mConfirmImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This path casts the callback to CIMPBaseActivity, so here the listener must
                    // be that activity.
                    mActivity.setResult(Activity.RESULT_OK);
                    ((CIMPBaseActivity)getCallback()).onFragmentActionFinish();
                }
            });
        }

        setHasOptionsMenu(true);
        return rootView;
    }

    /**
     * Makes the view visible and renders the text as HTML, so argument strings may carry simple
     * markup; plain text is shown as is.
     */
    private void setTypefaceTextView(TypefaceTextView textView, String text){
        textView.setVisibility(View.VISIBLE);
        textView.setText(Html.fromHtml(text));
    }

    @Override
    public boolean requestDisplayShowHomeEnabled() {
        return false;
    }

    @Override
    public boolean requestDisplayHomeAsUpEnabled() {
        return false;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Id 1 is the Done item added in onCreateOptionsMenu; any other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case 1:

                mActivity.setResult(Activity.RESULT_OK);
                ((CIMPBaseActivity)getCallback()).onFragmentActionFinish();
                return true;
            default:
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * Use this method if you want to manually assign a predefined confirm image.
     * @param imageView The ImageView that we will be replacing the image src from
     * @param drawableResource The resoure identifier which will be loaded into the ImageView
     */
    public void setCustomConfirmImage(ImageView imageView, int drawableResource){
        imageView.setImageResource(drawableResource);
    }

    @Override
    public boolean allowViewToScroll() {
        return true;
    }

    /**
     * new Handler() binds to the calling thread's looper, here the one running onInitFragment, and
     * the runnable fires after startDelay milliseconds; if an animation has already started it
     * returns without doing anything.
     */
    private void loopAnimations(int startDelay) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAnimating) {
                    return;
                }
                mAnimating = true;
                runAnimations();
            }
        }, startDelay);
    }

    private void runAnimations() {
        // Animates translationY from -200 px to the image's current translation, so the image
        // starts 200 px above its resting place and bounces down into it over ANIMATION_DURATION.
        PropertyValuesHolder translateMailAnim = PropertyValuesHolder.ofFloat("translationY", -200f, mRccMailImage.getTranslationY());
        final ObjectAnimator animatorSet = ObjectAnimator.ofPropertyValuesHolder(mRccMailImage, translateMailAnim);
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.setDuration(ANIMATION_DURATION);
        animatorSet.start();
    }

    /**
     * This callback should be implemented to perform any actions regarding the current action flow.
     * You don't necessarily need to use all the methods available on the listener.
     */
    public interface CIMPConfirmationFragmentListener extends CIMPActionFragment.CIMPBaseActionFragmentListener {
    }

}
