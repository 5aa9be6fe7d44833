/*
 * Gives typed access to the views of the item_otp_selection layout so callers need no id lookups
 * of their own. Both inflate overloads end in bind, which finds thirteen child views by id in a
 * fixed order. It then casts the root to LinearLayout and hands everything to the private
 * constructor. A binding is built only when every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first id it could not find. An instance holds nothing but these
 * final references, so it stays tied to the single view tree it was bound to.
 */
package com.solbetor.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solbetor.platform.R;
import com.solbetor.platform.ui.component.DescriptionPreviewView;

/**
 * Final with a private constructor, so the only way to get an instance is bind, called directly or
 * through either inflate.
 */
public final class ItemOtpSelectionBinding implements ViewBinding {
  /**
   * The inflated LinearLayout that getRoot returns; every public field below is a view found under
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView haveCodeLink;

  @NonNull
  public final TextView havingProblemCopy;

  @NonNull
  public final TextView havingProblemLink;

  /**
   * The three dividers are typed only as View, so anything beyond View methods needs a cast by the
   * caller.
   */
  @NonNull
  public final View otpDivider;

  @NonNull
  public final View otpDividerMain;

  @NonNull
  public final View otpEmailSmsDivider;

  /**
   * Declared as DescriptionPreviewView. bind assigns the generic lookup result to that type, so a
   * view of another class under this id fails with ClassCastException inside bind.
   */
  @NonNull
  public final DescriptionPreviewView otpSendEmail;

  @NonNull
  public final DescriptionPreviewView otpSendSms;

  /**
   * The first bottom layout is a ConstraintLayout, while otpVerifyBottomLayout2 below is only a
   * View, even though the names are parallel.
   */
  @NonNull
  public final ConstraintLayout otpVerifyBottomLayout1;

  @NonNull
  public final View otpVerifyBottomLayout2;

  @NonNull
  public final TextView otpVerifyDescription1;

  @NonNull
  public final TextView otpVerifyDescription2;

  @NonNull
  public final TextView otpVerifyTitle;

  /**
   * Only stores the arguments. The null checks and the root cast all happen in bind before this
   * runs.
   */
  private ItemOtpSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView haveCodeLink,
      @NonNull TextView havingProblemCopy, @NonNull TextView havingProblemLink,
      @NonNull View otpDivider, @NonNull View otpDividerMain, @NonNull View otpEmailSmsDivider,
      @NonNull DescriptionPreviewView otpSendEmail, @NonNull DescriptionPreviewView otpSendSms,
      @NonNull ConstraintLayout otpVerifyBottomLayout1, @NonNull View otpVerifyBottomLayout2,
      @NonNull TextView otpVerifyDescription1, @NonNull TextView otpVerifyDescription2,
      @NonNull TextView otpVerifyTitle) {
    this.rootView = rootView;
    this.haveCodeLink = haveCodeLink;
    this.havingProblemCopy = havingProblemCopy;
    this.havingProblemLink = havingProblemLink;
    this.otpDivider = otpDivider;
    this.otpDividerMain = otpDividerMain;
    this.otpEmailSmsDivider = otpEmailSmsDivider;
    this.otpSendEmail = otpSendEmail;
    this.otpSendSms = otpSendSms;
    this.otpVerifyBottomLayout1 = otpVerifyBottomLayout1;
    this.otpVerifyBottomLayout2 = otpVerifyBottomLayout2;
    this.otpVerifyDescription1 = otpVerifyDescription1;
    this.otpVerifyDescription2 = otpVerifyDescription2;
    this.otpVerifyTitle = otpVerifyTitle;
  }

  /**
   * Returns the same root each time and never inflates again.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtpSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_* attributes, and the caller
    // must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtpSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from the parent without attaching it. Attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_otp_selection, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a child id is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemOtpSelectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Example: have_code_link and having_problem_copy are found but having_problem_link is not.
    // Then id holds R.id.having_problem_link at the break, and the later ten ids are never looked
    // up.
    missingId: {
      id = R.id.have_code_link;
      TextView haveCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (haveCodeLink == null) {
        break missingId;
      }

      id = R.id.having_problem_copy;
      TextView havingProblemCopy = ViewBindings.findChildViewById(rootView, id);
      if (havingProblemCopy == null) {
        break missingId;
      }

      id = R.id.having_problem_link;
      TextView havingProblemLink = ViewBindings.findChildViewById(rootView, id);
      if (havingProblemLink == null) {
        break missingId;
      }

      id = R.id.otp_divider;
      View otpDivider = ViewBindings.findChildViewById(rootView, id);
      if (otpDivider == null) {
        break missingId;
      }

      id = R.id.otp_divider_main;
      View otpDividerMain = ViewBindings.findChildViewById(rootView, id);
      if (otpDividerMain == null) {
        break missingId;
      }

      id = R.id.otp_email_sms_divider;
      View otpEmailSmsDivider = ViewBindings.findChildViewById(rootView, id);
      if (otpEmailSmsDivider == null) {
        break missingId;
      }

      id = R.id.otp_send_email;
      DescriptionPreviewView otpSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (otpSendEmail == null) {
        break missingId;
      }

      id = R.id.otp_send_sms;
      DescriptionPreviewView otpSendSms = ViewBindings.findChildViewById(rootView, id);
      if (otpSendSms == null) {
        break missingId;
      }

      id = R.id.otp_verify_bottom_layout1;
      ConstraintLayout otpVerifyBottomLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyBottomLayout1 == null) {
        break missingId;
      }

      id = R.id.otp_verify_bottom_layout2;
      View otpVerifyBottomLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyBottomLayout2 == null) {
        break missingId;
      }

      id = R.id.otp_verify_description1;
      TextView otpVerifyDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyDescription1 == null) {
        break missingId;
      }

      id = R.id.otp_verify_description2;
      TextView otpVerifyDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyDescription2 == null) {
        break missingId;
      }

      id = R.id.otp_verify_title;
      TextView otpVerifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (otpVerifyTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all thirteen lookups pass. A root of another
      // type is reported as ClassCastException only when every child was found.
      return new ItemOtpSelectionBinding((LinearLayout) rootView, haveCodeLink, havingProblemCopy,
          havingProblemLink, otpDivider, otpDividerMain, otpEmailSmsDivider, otpSendEmail,
          otpSendSms, otpVerifyBottomLayout1, otpVerifyBottomLayout2, otpVerifyDescription1,
          otpVerifyDescription2, otpVerifyTitle);
    }
    // getResourceName turns the int id into its full package:id/entry name for the message. It
    // throws Resources.NotFoundException if the id does not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
