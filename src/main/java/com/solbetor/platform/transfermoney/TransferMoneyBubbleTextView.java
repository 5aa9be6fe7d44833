package com.solbetor.platform.transfermoney;

import android.content.Context;
import android.util.AttributeSet;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.widget.AutoResizeTextView;

/**
 * This is a class for the head view of bubbles in transferring.
 * The head view of bubbles is a kind of drawable views which contains a bubble as background and
 * a value of amount text. The bubble itself should presents different appearance when be filled or
 * empty.
 */
public class TransferMoneyBubbleTextView extends AutoResizeTextView {
  public final String DEFAULT_VALUE = "$0.00";
  public Context mContext;
  public boolean mDragEnabled = false;
  public boolean mIsDragDisplayUpdated = false;

  public boolean mIsAmountFilled = false;

  public TransferMoneyBubbleTextView(Context context) {
    // Passes null attributes and no default style, unlike the two-argument constructor, which uses
    // editTextStyle.
    super(context, null);
    this.mContext = context;
    // At construction every flag is false, so this always takes the reset branch. For a non-bottom
    // bubble, setting "$0.00" fires onTextChanged, which marks the amount as filled.
    checkDisplay();
  }

  public TransferMoneyBubbleTextView(Context context, AttributeSet attrs) {
    this(context, attrs, android.R.attr.editTextStyle);
  }

  public TransferMoneyBubbleTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.mContext = context;
    checkDisplay();
  }

  /**
   * A sub function of IF branches to change the view depends on the End-user action,
   * they are Dragged to Bubble, Filled with Amount, ETC.
   */
  private void checkDisplay() {
    boolean isBottomBubble = getId() == R.id.transfer_head_bottom_bubble;

    // The first time dragging is enabled while an amount is present, the view is only marked as
    // updated. It gets no visual change here.
    if (mDragEnabled && !mIsDragDisplayUpdated && mIsAmountFilled) {
      //The view is marked as updated for dragging
      mIsDragDisplayUpdated = true;
    } else if (!mDragEnabled || !mIsAmountFilled){
      //The view should be reset
      if (isBottomBubble) {
        setBackgroundResource(AttrUtils.getAttributeResourceID(mContext, R.attr.DrawableTransferCircle));
      } else {
        setBackgroundDrawable(null);
        setTextColor(getResources().getColor(AttrUtils.getAttributeResourceID(mContext, R.attr.PrimaryText)));
        setText(DEFAULT_VALUE);
      }
      // Clearing the flag lets the next enable-with-amount pass mark the view as updated again.
      mIsDragDisplayUpdated = false;
    }
  }

  public boolean isBubbleEnabled() {
    return mDragEnabled;
  }

  @Override
  public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter);
    // checkDisplay runs only when the text switches between empty and non-empty. Editing a
    // non-empty amount leaves the display alone, and the default "$0.00" counts as filled.
    if (!mIsAmountFilled && text.length() > 0) {
      mIsAmountFilled = true;
      checkDisplay();
    } else if (mIsAmountFilled && text.length() == 0) {
      mIsAmountFilled = false;
      checkDisplay();
    }
  }

  public void setBubbleDisabled() {
    mDragEnabled = false;
    checkDisplay();
  }

  public void setBubbleEnabled() {
    mDragEnabled = true;
    checkDisplay();
  }
}
