package com.solbetor.platform.settings;

/**
 * Rows for listing out login security settings
 *
 */
public class LoginSecurityItems
{
  public String mTitle;
  public String mDescription;
  public String mBtnText;
  public String mBtnSecondaryText;

  public LoginSecurityType mloginSecurityType;
  public boolean mIsToggleButton;
  public boolean mIsToggleEnabled;

  /**
   * Types of the items in settings
   */
  public static enum LoginSecurityType
  {
    PASSCODE, ACCOUNT, ATM, SECURITY, FINGERPRINT
  }

  /**
   * instance for login security items
   *
   * @param title
   * @param description
   * @param btnText
   * @param type
   */
  public LoginSecurityItems(String title, String description, String btnText, LoginSecurityType type)
  {
    this.mTitle = title;
    this.mDescription = description;
    this.mBtnText = btnText;
    this.mloginSecurityType = type;

    // A plain row has no toggle, and mBtnSecondaryText stays null.
    mIsToggleEnabled = false;
    mIsToggleButton = false;
  }

  /**
   * instance for toggle button for security items
   *
   * @param title
   * @param description
   * @param btnText
   * @param btnSecondaryText
   * @param isToggleEnabled
   * @param type
   */
  public LoginSecurityItems(String title, String description, String btnText, String btnSecondaryText, boolean isToggleEnabled, LoginSecurityType type)
  {
    this.mTitle = title;
    this.mDescription = description;
    this.mBtnText = btnText;
    this.mloginSecurityType = type;

    mBtnSecondaryText = btnSecondaryText;
    // mIsToggleButton is set only here, so whether a row toggles is fixed when it is built. Only
    // the enabled state changes later.
    mIsToggleButton = true;
    mIsToggleEnabled = isToggleEnabled;
  }

  public String getTitle()
  {
    return mTitle;
  }

  public String getDescription()
  {
    return mDescription;
  }

  public String getButtonText()
  {
    return mBtnText;
  }

  public String getButtonSecondaryText()
  {
    return mBtnSecondaryText;
  }

  public LoginSecurityType getLoginSecurityType()
  {
    return mloginSecurityType;
  }

  public boolean isToggleButton()
  {
    return mIsToggleButton;
  }

  /**
   * Flips the enabled state. The adapter rebinds the row afterwards so the button label follows.
   */
  public void toggle()
  {
    mIsToggleEnabled = !mIsToggleEnabled;
  }

  public boolean isToggleEnabled()
  {
    return mIsToggleEnabled;
  }

  public void setIsToggleEnabled(boolean isEnabled)
  {
    mIsToggleEnabled = isEnabled;
  }
}
