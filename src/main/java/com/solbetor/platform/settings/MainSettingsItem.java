package com.solbetor.platform.settings;

/**
 * Rows for listing out settings
 * 
 * 
 */
public class MainSettingsItem
{
  public String mTitle;
  public String mDescription;
  /**
   * Rows start active and enabled. isActive can only change to false, through setInactive.
   */
  public boolean isActive = true;
  /**
   * Set by callers. On bind, the adapter greys out disabled rows and marks them inactive.
   */
  public boolean mDisabled = false;

  /**
   * Type of the items in settings
   */
  public static enum Type
  {
    /**
     * Each value needs a matching case in MainSettingsAdapter.Holder.onClick, or its row opens
     * nothing.
     */
    SETTING_LOGIN_SECURITY, SETTING_BANK_CARD, DIRECT_DEPOSIT, SUB_ACCOUNT_OPTIONS, QUICK_BALANCE_SETTING, BETA_FEATURES, ADD_MONEY_FROM_BANK, FEE_SUMMARY
  }

  /**
   * Type of the item of the row
   */
  public Type mType;

  /**
   * constructor of the instance
   * 
   * @param title
   * @param description
   * @param type
   */
  public MainSettingsItem(String title, String description, Type type)
  {
    this.mTitle = title;
    this.mDescription = description;
    this.mType = type;

  }

  /**
   * getter of the title of the item
   * 
   * @return the title
   */
  public String getTitle()
  {
    return mTitle;
  }

  /**
   * getter of the description of the item
   * 
   * @return the description
   */
  public String getDescription()
  {
    return mDescription;
  }

  /**
   * getter of the type of the item
   * 
   * @return the type
   */
  public Type getType()
  {
    return mType;
  }

  public boolean isActive()
  {
    return isActive;
  }

  public void setInactive()
  {
    this.isActive = false;
  }

  public void setDisabled(boolean disabled)
  {
    this.mDisabled = disabled;
  }

  public boolean isDisabled()
  {
    return this.mDisabled;
  }
}
