/*
 * Passcode entry screen built on CIMPPinInputFragment. initViews assigns mTextChangeWatcher, which
 * fills one indicator per entered character and, when autoSubmit is set, reports the entry to the
 * callback once four characters are present. The arguments bundle given to newInstance supplies
 * the result id under "extra_id". It may also supply a string resource under
 * "extra_pin_info_visible", which shows an info line and hides the forgot-pin control.
 */
package com.solbetor.platform.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.solbetor.platform.R;
import com.solbetor.platform.common.CIMPPinInputFragment;

/**
 * Screen for capturing the passcode.
 * 
 * 
 */
public class PasscodeEntryScreenFragment extends CIMPPinInputFragment
{

  /**
   * instance for the passcode screen
   * 
   * @param info
   * @return the new fragment
   */
  public static PasscodeEntryScreenFragment newInstance(Bundle info)
  {
    PasscodeEntryScreenFragment fragment = new PasscodeEntryScreenFragment();
    // The bundle becomes the fragment's arguments, which initViews and the watcher read without a
    // null check; creating the fragment through this method meets that precondition.
    fragment.setArguments(info);
    return fragment;
  }

  /** {@inheritDoc} */
  @Override
  public void initViews()
  {
    mPinOne.setOnClickListener(this);
    mPinTwo.setOnClickListener(this);
    mPinThree.setOnClickListener(this);
    mPinFour.setOnClickListener(this);

    mTextChangeWatcher = new TextWatcher()
    {
      public void onTextChanged(CharSequence s, int start, int before, int count)
      {

      }

      public void beforeTextChanged(CharSequence s, int start, int count, int after)
      {

      }

      // For length n, the first n indicators get the circle background and the rest get the
      // rectangle. For example, two characters fill one and two and leave three and four as
      // rectangles.
      public void afterTextChanged(Editable s)
      {
        // fill in one circle per entered digit
        mPinOne.setBackgroundResource((s.length() > 0 ? getAttributeResourceID(R.attr.DrawablePasscodeLoginCircleBackground) : getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground)));
        mPinTwo.setBackgroundResource((s.length() > 1 ? getAttributeResourceID(R.attr.DrawablePasscodeLoginCircleBackground) : getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground)));
        mPinThree.setBackgroundResource((s.length() > 2 ? getAttributeResourceID(R.attr.DrawablePasscodeLoginCircleBackground) : getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground)));
        mPinFour.setBackgroundResource((s.length() > 3 ? getAttributeResourceID(R.attr.DrawablePasscodeLoginCircleBackground) : getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground)));

        // Every edit that leaves four or more characters submits again. The result id falls back
        // to -1 when "extra_id" is missing, and the payload overload is used only when mPayload is
        // non-null.
        if (autoSubmit && s.length() > 3)
        {
          if (mPayload != null)
          {
            getCallback().pinInputResult(getArguments().getInt("extra_id", -1), mPinInputET.getText().toString(), mPayload);
            dismissKeyboard(getView());
          }
          else
          {
            getCallback().pinInputResult(getArguments().getInt("extra_id", -1), mPinInputET.getText().toString());
            dismissKeyboard(getView());
          }

        }
      }
    };
    // Show the requested pin info text
    if (getArguments().containsKey("extra_pin_info_visible"))
    {
      mPinInfo.setVisibility(View.VISIBLE);
      mPinInfo.setTextColor(getResources().getColor(getAttributeResourceID(R.attr.MediumText)));
      // The argument is an int passed to setText, so it is used as a string resource id.
      mPinInfo.setText(getArguments().getInt("extra_pin_info_visible"));
//Hide forgot pin button for this flow
      mForgotPin.setVisibility(View.GONE);
    }
  }

  /** {@inheritDoc} */
  @Override
  public View onInitFragment(View view, Bundle savedInstanceState)
  {
    super.onInitFragment(view, savedInstanceState);
    // All four indicators start as rectangles, the same look afterTextChanged gives an empty
    // entry.
    mPinOne.setBackgroundResource(getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground));
    mPinTwo.setBackgroundResource(getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground));
    mPinThree.setBackgroundResource(getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground));
    mPinFour.setBackgroundResource(getAttributeResourceID(R.attr.DrawablePasscodeLoginRectangleBackground));
    view.findViewById(R.id.parentLinear)
        .setBackgroundResource(getAttributeResourceID(R.attr.DrawableLoginBackground));
    return view;
  }

  /**
   * gets the tag of the fragment
   * 
   * @return the fragment tag
   */
  public String getFragmentTag()
  {
    // The tag is the base class's name, not this subclass's.
    return "CIMPPinInputFragment";
  }

}
