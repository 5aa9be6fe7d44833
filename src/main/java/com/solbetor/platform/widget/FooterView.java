/*
 * Builds a vertical footer in code, made of a header, two subject-terms lines, a disclaimer and a
 * tappable expander label, configured either from constructor arguments or from styled XML
 * attributes. Both constructors fill the string, visibility and style fields first and then call
 * setupFooter, which creates the child views and reads those fields, so the fields must be set
 * before it runs. Tapping the expander flips mTermsExpanded, and updateTerms then rebuilds the
 * disclaimer as the short text alone or as the short text followed by the full text. The HTML
 * setters turn links into clickable spans that open an external-link dialog through DialogHelper.
 * In the expanded disclaimer, two configured phone strings open the dialer instead.
 */
package com.solbetor.platform.widget;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.PixelUtils;
import com.solbetor.platform.utils.SpannableTextUtils;
import com.solbetor.platform.utils.SpannableTextUtils.ClickableLinkCallback;
import com.solbetor.platform.utils.SpannableTextUtils.SpanDressing;
import com.solbetor.platform.utils.dialogutils.DialogHelper;

/**
 * Class creating a custom footer view control to describe an expandable footer template.
 *
 */
public class FooterView extends LinearLayout {

    /**
     * Text view used for each footer line; it applies mTextStyle from the enclosing footer, so
     * instances must be created only after a constructor has set that field.
     */
    public class FooterTextView extends TypefaceTextView {
        public FooterTextView(final Context context) {
            super(context);

            // API 23 added setTextAppearance(int); older releases need the deprecated overload
            // that also takes a Context.
            if (Build.VERSION.SDK_INT >= 23) {
                setTextAppearance(mTextStyle);
            } else {
                setTextAppearance(mContext, mTextStyle);
            }
        }
    }

    /* Texts shown in the footer header, subject terms, disclaimer and expander label */
    public String mFooterHeader;
    public String mFooterSubjectTerms1;
    public String mFooterSubjectTerms2;
    public String mFooterDisclaimerTextShort;
    public String mFooterDisclaimerTextFull;
    public String mLabelShowMore;
    public String mLabelClose;

    /**
     * Header visibility code read by setupFooterHeader: 0 hides the header but keeps its space, 1
     * shows it with text, and any other value leaves the view untouched.
     */
    public int isFooterHeaderVisible;
    /**
     * 0 keeps the first terms line GONE and 1 shows it; the constructor that takes strings copies
     * isTermsVisible here, while the XML constructor leaves it at 0.
     */
    public int isSubjectTerms1Visible = 0;
    /**
     * Only setSubjectTerms2Visibility stores this; setupFooter does not apply it, so the second
     * terms line stays GONE until that setter is called with 1.
     */
    public int isSubjectTerms2Visible = 0;

    /**
     * Style resource applied to every FooterTextView, with R.style.TextT5 as the default.
     */
    public int mTextStyle;

    /**
     * Context the footer was created with.
     */
    public Context mContext;

    /**
     * Views for the header, subject terms, description and expander label.
     */
    public FooterTextView mFooterHeaderTV;
    /**
     * Declared as TypefaceTextView, but setupFooter assigns FooterTextView instances to these
     * fields.
     */
    public TypefaceTextView mFooterSubjectTermsTV1;
    public TypefaceTextView mFooterSubjectTermsTV2;
    public TypefaceTextView mFooterDescriptionTV;
    public TypefaceTextView mLabelFooterExpanderTV;

    /**
     * Boolean flag indicating whether the terms expander is expanded or not.
     */
    public boolean mTermsExpanded = false;

    public String TAG = FooterView.class.getName();

    /**
     * Main constructor for instantiating the footer control.
     */
    public FooterView(Context context, String footerHeader, String labelMore, String labelClose, String description,
                      String descriptionFull, String subjectTerms1, String subjectTerms2, int isHeaderVisible, int isTermsVisible) {
        super(context);

        mContext = context;
        // Save the input strings.
        mFooterHeader = footerHeader;
        mLabelShowMore = labelMore;
        mLabelClose = labelClose;
        mFooterDisclaimerTextShort = description;
        mFooterDisclaimerTextFull = descriptionFull;
        isFooterHeaderVisible = isHeaderVisible;
        mFooterSubjectTerms1 = subjectTerms1;
        mFooterSubjectTerms2 = subjectTerms2;
        isSubjectTerms1Visible = isTermsVisible;
        // This constructor always uses the default text style; only the XML constructor can
        // override it.
        mTextStyle = R.style.TextT5;

        // Must run last, because setupFooter reads every field assigned above.
        setupFooter();
    }

    public FooterView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        Resources.Theme theme = context.getTheme();
        // Resolves the FooterView styleable attributes with no default style attribute and no
        // default style resource.
        TypedArray attrsArray = theme.obtainStyledAttributes(attrs, R.styleable.FooterView, 0, 0);

        try {
            // Attributes are read by their position in the R.styleable.FooterView array, so these
            // indices must follow the order of that declaration; getString returns null for an
            // attribute that is absent.
            mFooterHeader = attrsArray.getString(0);
            mFooterDisclaimerTextShort = attrsArray.getString(6);
            mFooterDisclaimerTextFull = attrsArray.getString(5);
            mFooterSubjectTerms1 = attrsArray.getString(1);
            mFooterSubjectTerms2 = attrsArray.getString(2);

            mLabelShowMore = attrsArray.getString(9);
            mLabelClose = attrsArray.getString(8);
            // The header is shown (1) when the attribute is missing.
            isFooterHeaderVisible = attrsArray.getInt(7, 1);

            mTextStyle = attrsArray.getResourceId(10, R.style.TextT5);

        } finally {
            // Recycling in finally returns the typed array even if one of the reads throws.
            attrsArray.recycle();
        }

        // Unlike the other constructor, this path never sets isSubjectTerms1Visible, so the first
        // terms line starts GONE.
        setupFooter();
    }

    /**
     * Start the setup process of the footer that programmatically configures the required components and
     * adds them to the control.
     */
    private void setupFooter() {

        // base setup
        setOrientation(LinearLayout.VERTICAL);

        // setup header
        mFooterHeaderTV = new FooterTextView(mContext);
        // Visibility is applied before the header is added; with code 0 the method returns early
        // and the header gets no text.
        setupFooterHeader(mFooterHeaderTV);

        // The theme attribute DarkText is resolved to a color resource id; API 23 and later use
        // the getColor overload that takes a Theme.
        if (Build.VERSION.SDK_INT >= 23) {
            mFooterHeaderTV.setTextColor(mContext.getResources().getColor(
                    AttrUtils.getAttributeResourceID(mContext, R.attr.DarkText), null));
        } else {
            mFooterHeaderTV.setTextColor(mContext.getResources().getColor(
                    AttrUtils.getAttributeResourceID(mContext, R.attr.DarkText)));
        }

        // Added first so the header sits at index 0, which setCustomFooterHeader relies on when it
        // inserts a replacement.
        addView(mFooterHeaderTV);

        mFooterSubjectTermsTV1 = new FooterTextView(mContext);
        mFooterSubjectTermsTV2 = new FooterTextView(mContext);

        // Both terms lines start GONE, and only the first gets its stored visibility applied here;
        // that call must come after TV1 exists because the setter touches that view.
        mFooterSubjectTermsTV1.setVisibility(View.GONE);
        mFooterSubjectTermsTV2.setVisibility(View.GONE);
        setSubjectTerms1Visibility(isSubjectTerms1Visible);
        setFooterPadding(mFooterSubjectTermsTV1, 0, 10, 0, 0);
        // Set as plain text here; links become clickable only after setSubjectTerms1 is called.
        mFooterSubjectTermsTV1.setText(mFooterSubjectTerms1);

        setFooterPadding(mFooterSubjectTermsTV2, 0, 10, 0, 0);
        mFooterSubjectTermsTV2.setText(mFooterSubjectTerms2);

        // setup description
        mFooterDescriptionTV = new FooterTextView(mContext);
        setFooterPadding(mFooterDescriptionTV, 0, 10, 0, 0);
        // The disclaimer starts as the short text in plain form; the full text is appended only
        // when the footer is expanded.
        mFooterDescriptionTV.setText(mFooterDisclaimerTextShort);

        // setup show more label
        mLabelFooterExpanderTV = new FooterTextView(mContext);
        // Values are in dp: no left padding and 10 on the top, right and bottom.
        setFooterPadding(mLabelFooterExpanderTV, 0, 10, 10, 10);
        mLabelFooterExpanderTV.setText(mLabelShowMore);
        // The expander label is colored from the theme attribute PrimaryText, using the
        // one-argument getColor on every API level.
        mLabelFooterExpanderTV.setTextColor(
                mContext.getResources().getColor(AttrUtils.getAttributeResourceID(mContext, R.attr.PrimaryText)));
        mLabelFooterExpanderTV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap toggles between the collapsed and expanded states.
                swapTerms();
            }
        });

        // The order of these addView calls fixes the layout below the header: terms 1, terms 2,
        // disclaimer, then expander.
        addView(mFooterSubjectTermsTV1);
        addView(mFooterSubjectTermsTV2);
        addView(mFooterDescriptionTV);
        addView(mLabelFooterExpanderTV);

    }

    private void setupFooterHeader(TextView ftv) {

        switch (isFooterHeaderVisible) {
            case 0 :
                // INVISIBLE keeps the header's space in the layout, unlike the GONE used for the
                // terms lines; the return skips setting the text.
                ftv.setVisibility(View.INVISIBLE);
                return;
            case 1 :
                ftv.setVisibility(View.VISIBLE);
                ftv.setText(mFooterHeader);
                break;
            // Any value other than 0 or 1 leaves the view's visibility as it is (a new view is
            // VISIBLE) and its text empty.
            default :
                break;
        }
    }

    /**
     * Replaces the default footer header with a custom view.
     */
    public void setCustomFooterHeader(View header) {
        // The new header takes index 0, so it stays above the terms lines; mFooterHeaderTV still
        // refers to the removed view, so later setFooterHeader calls change a view that is no
        // longer in this layout.
        removeView(mFooterHeaderTV);
        addView(header, 0);
    }

    public void setFooterHeader(String fh) {
        mFooterHeader = fh;
        // Rendered through Html.fromHtml, so markup is styled, but no link handler is attached
        // here, unlike the other text setters.
        mFooterHeaderTV.setText(Html.fromHtml(mFooterHeader));
    }

    public void setSubjectTerms1Visibility(int isSubjectTermsVisible) {
        isSubjectTerms1Visible = isSubjectTermsVisible;

        // 0 removes the line from the layout (GONE) and 1 shows it; any other value is stored but
        // leaves the view as it is.
        switch (isSubjectTerms1Visible) {
            case 0 :
                mFooterSubjectTermsTV1.setVisibility(View.GONE);
                return;
            case 1 :
                mFooterSubjectTermsTV1.setVisibility(View.VISIBLE);
                break;
            default :
                break;
        }
    }

    public void setSubjectTerms2Visibility(int isSubjectTermsVisible) {
        isSubjectTerms2Visible = isSubjectTermsVisible;

        // Same codes as the first line: 0 gives GONE and 1 gives VISIBLE, and other values are
        // stored without touching the view.
        switch (isSubjectTerms2Visible) {
            case 0 :
                mFooterSubjectTermsTV2.setVisibility(View.GONE);
                return;
            case 1 :
                mFooterSubjectTermsTV2.setVisibility(View.VISIBLE);
                break;
            default :
                break;
        }
    }

    /**
     * Sets subject terms 1
     */
    public void setSubjectTerms1(String st1) {
        // Stored before rendering, so the field holds the last text set.
        mFooterSubjectTerms1 = st1;

        // SpannableTextUtils renders the HTML into the view and hands each URLSpan it finds to the
        // SpanDressing below, which makes that span clickable.
        SpannableTextUtils.setTextViewHTML(getContext(),
                mFooterSubjectTermsTV1,
                mFooterSubjectTerms1,
                new SpanDressing() {
                    @Override
                    public void dressSpan (Context context, SpannableStringBuilder builder, final URLSpan span) {

                        SpannableTextUtils.makeLinkClickable(context,
                                builder,
                                span,
                                new ClickableLinkCallback() {
                                    @Override
                                    public void onClick() {
                                        // Tapping a link opens the external-link dialog, titled
                                        // with common_exit_popup_title, with a message that
                                        // DialogHelper builds for that URL and no icon (-1).
                                        showDialog(mContext,
                                                getContext().getString(R.string.common_exit_popup_title),
                                                DialogHelper.getCommonExitDialogText(mContext, span.getURL()),
                                                span.getURL(),
                                                -1);
                                    }
                                });
                    }
                });
    }

    /**
     * Sets subject terms 2
     */
    public void setSubjectTerms2(String st2) {
        mFooterSubjectTerms2 = st2;
        // Rendered the same way as the first terms line, so each link in it opens the same exit
        // dialog.
        SpannableTextUtils.setTextViewHTML(getContext(),
                mFooterSubjectTermsTV2,
                mFooterSubjectTerms2,
                new SpanDressing() {
                    @Override
                    public void dressSpan (Context context, SpannableStringBuilder builder, final URLSpan span) {

                        SpannableTextUtils.makeLinkClickable(context,
                                builder,
                                span,
                                new ClickableLinkCallback() {
                                    @Override
                                    public void onClick() {
                                        showDialog(mContext,
                                                getContext().getString(R.string.common_exit_popup_title),
                                                DialogHelper.getCommonExitDialogText(mContext, span.getURL()),
                                                span.getURL(),
                                                -1);
                                    }
                                });
                    }
                });
    }

    /**
     * Sets disclaimer text (short) content
     */
    public void setFooterDisclaimerTextShort(String ds) {
        mFooterDisclaimerTextShort = ds;

        // Shows only the short text whatever the value of mTermsExpanded, and leaves the expander
        // label unchanged.
        SpannableTextUtils.setTextViewHTML(getContext(),
                mFooterDescriptionTV,
                mFooterDisclaimerTextShort,
                new SpanDressing() {
                    @Override
                    public void dressSpan (Context context, SpannableStringBuilder builder, final URLSpan span) {

                        SpannableTextUtils.makeLinkClickable(context,
                                builder,
                                span,
                                new ClickableLinkCallback() {
                                    @Override
                                    public void onClick() {
                                        showDialog(mContext,
                                                getContext().getString(R.string.common_exit_popup_title),
                                                DialogHelper.getCommonExitDialogText(mContext, span.getURL()),
                                                span.getURL(),
                                                -1);
                                    }
                                });
                    }
                });
    }

    /**
     * Sets disclaimer text (full) content
     */
    public void setFooterDisclaimerTextFull(String df) {
        // Only stored here; it takes effect the next time the footer expands, because updateTerms
        // reads the field at that point.
        mFooterDisclaimerTextFull = df;
    }

    /**
     * Convenience function to pass in set padding to view with int values representing dp.
     * @param view
     * @param left
     * @param top
     * @param right
     * @param bottom
     */
    public void setFooterPadding(View view, int left, int top, int right, int bottom){
        // Each dp value is converted with PixelUtils.dipToPixels using this footer's context,
        // because View.setPadding takes pixels.
        view.setPadding(PixelUtils.dipToPixels(mContext, left),
                PixelUtils.dipToPixels(mContext, top),
                PixelUtils.dipToPixels(mContext, right),
                PixelUtils.dipToPixels(mContext, bottom));
    }

    /**
     * Toggles the expanded state of the disclaimer and refreshes it.
     */
    private void swapTerms() {
        // Flips the state first so that updateTerms rebuilds the view from the new value.
        mTermsExpanded = !mTermsExpanded;
        updateTerms(true);
    }

    /**
     * Utility method that will update the terms widget based on the current state.
     */
    private void updateTerms(boolean updateView) {

        if (mTermsExpanded) {
            this.mLabelFooterExpanderTV.setText(mLabelClose);
            // Integer.MAX_VALUE removes any line limit, so the whole combined text can show.
            mFooterDescriptionTV.setMaxLines(Integer.MAX_VALUE);

            // LinkMovementMethod lets taps reach the clickable spans in the description.
            mFooterDescriptionTV.setMovementMethod(LinkMovementMethod.getInstance());

            // The short and full texts are joined with no separator, and a null full text adds
            // nothing: "A" with null gives "A", and "A" with "B" gives "AB".
            SpannableTextUtils.setTextViewHTML(getContext(),
                    mFooterDescriptionTV,
                    mFooterDisclaimerTextShort + (mFooterDisclaimerTextFull != null ? mFooterDisclaimerTextFull : ""),
                    new SpanDressing() {
                        @Override
                        public void dressSpan(Context context, SpannableStringBuilder builder, final URLSpan span) {

                            SpannableTextUtils.makeLinkClickable(context,
                                    builder,
                                    span,
                                    new ClickableLinkCallback() {
                                        @Override
                                        public void onClick() {
                                            String spanText = span.getURL();

                                            // Link targets that equal the customer_care_number or
                                            // international_collect string, ignoring case, open
                                            // the dialer instead of the dialog; such a link gives
                                            // intent data of "tel:" followed by that string.
                                            if (spanText.equalsIgnoreCase(mContext.getString(R.string.customer_care_number))
                                                    || spanText.equalsIgnoreCase(mContext.getString(R.string.international_collect)))
                                            {
                                                // ACTION_DIAL opens the dialer with the number
                                                // filled in but does not place the call.
                                                Intent callIntent = new Intent(Intent.ACTION_DIAL);
                                                callIntent.setData(Uri.parse("tel:" + spanText));
                                                mContext.startActivity(callIntent);
                                            } else {
                                                showDialog(mContext,
                                                        getContext().getString(R.string.common_exit_popup_title),
                                                        DialogHelper.getCommonExitDialogText(mContext, spanText),
                                                        spanText,
                                                        -1);
                                            }
                                        }
                                    });
                        }
                    });

            if (!updateView) {
                return;
            }
        } else {
            // Collapsed state: the label returns to show-more and the description is rebuilt from
            // the short text only; the line limit and movement method set on expand stay as they
            // were.
            mLabelFooterExpanderTV.setText(mLabelShowMore);

            SpannableTextUtils.setTextViewHTML(getContext(),
                    mFooterDescriptionTV,
                    mFooterDisclaimerTextShort,
                    new SpanDressing() {
                        @Override
                        public void dressSpan(Context context, SpannableStringBuilder builder, final URLSpan span) {

                            SpannableTextUtils.makeLinkClickable(context,
                                    builder,
                                    span,
                                    new ClickableLinkCallback() {
                                        @Override
                                        public void onClick() {
                                            showDialog(mContext,
                                                    getContext().getString(R.string.common_exit_popup_title),
                                                    DialogHelper.getCommonExitDialogText(mContext, span.getURL()),
                                                    span.getURL(),
                                                    -1);
                                        }
                                    });
                        }
                    });
        }
    }

    /**
     * Single wrapper over DialogHelper.showExternalLinkModalAlert shared by all the link handlers;
     * each caller here passes -1 as the icon.
     */
    private void showDialog(Context context, final String title, final String message, String url, int iconResId) {
        DialogHelper.showExternalLinkModalAlert(context, title, message, url, iconResId);
    }

}
