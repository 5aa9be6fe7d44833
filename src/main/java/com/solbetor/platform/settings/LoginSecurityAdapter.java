/*
 * Binds LoginSecurityItems rows into a RecyclerView, each row showing a title, a description and
 * either a link button or, for the PASSCODE type, a switch. Button clicks and switch changes are
 * both passed to the SettingLoginSecurityHeadFragmentListener given to the constructor, which each
 * holder keeps. The switch always mirrors the mobile passcode flag in Preferences.sInstance, not
 * any field of the item. Turning the switch on stores nothing here; instead it asks the listener
 * to start passcode creation.
 */
package com.solbetor.platform.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.Preferences;
import com.solbetor.platform.utils.SwitchCompat;
import com.solbetor.platform.widget.TypefaceButton;
import com.solbetor.platform.widget.TypefaceTextView;

import java.util.ArrayList;

/**
 * Adapter for handling list of required items for settings
 */
public class LoginSecurityAdapter extends RecyclerView.Adapter<LoginSecurityAdapter.ItemsHolder>
{
  /**
   * Backing list, used as given; a null list shows no rows.
   */
  public ArrayList<LoginSecurityItems> mItems;
  public SettingsLoginSecurityHeadFragment.SettingLoginSecurityHeadFragmentListener mListener;

  /**
   * Holds one row's views; mItem is set by onBindViewHolder and read by onClick, so a click relies
   * on a bind having happened first.
   */
  public class ItemsHolder extends RecyclerView.ViewHolder implements View.OnClickListener, CompoundButton.OnCheckedChangeListener
  {
    public TypefaceTextView title;
    public TypefaceTextView description;
    public TypefaceButton linkBtn;
    public SwitchCompat switchCompat;
    public SettingsLoginSecurityHeadFragment.SettingLoginSecurityHeadFragmentListener pListener;
    public LoginSecurityItems mItem;

    public ItemsHolder(View itemView, SettingsLoginSecurityHeadFragment.SettingLoginSecurityHeadFragmentListener listener)
    {
      super(itemView);

      pListener = listener;

      title = itemView.findViewById(R.id.settings_with_button_list_item_label_title);
      description = itemView.findViewById(R.id.settings_with_button_list_item_label_sub_title);
      linkBtn = itemView.findViewById(R.id.settings_with_button_list_item_button_text);
      linkBtn.setOnClickListener(this);

      switchCompat = new SwitchCompat(itemView);
      // The switch takes the stored passcode setting here, when the holder is created.
      // onBindViewHolder sets it again on every bind.
      switchCompat.setChecked(Preferences.sInstance
                                         .isMobilePasscodeEnabled());
      switchCompat.setCompoundListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
      // Acts on the stored preference, and only when isChecked differs from it. When the passcode
      // is enabled it is turned off here. When it is disabled, nothing is stored here and the
      // listener starts passcode creation.
      boolean isPasscodeEnabled = Preferences.sInstance
                                             .isMobilePasscodeEnabled();

      if (isChecked == isPasscodeEnabled)
      {
        return;
      }

      if (isPasscodeEnabled)
      {
        Preferences.sInstance
                   .setMobilePasscodeEnabled(false);
      }
      else
      {
        pListener.OnLaunchCreateMobilePassCode();
      }
    }

    @Override
    public void onClick(View v)
    {
      // Only a toggle row whose toggle is on flips here. After the flip it reads off, so later
      // clicks on the same row skip this branch. notifyItemChanged rebinds the row, which swaps
      // the button from the secondary text to getButtonText.
      if (mItem.isToggleButton() && mItem.isToggleEnabled())
      {
        mItem.toggle();
        notifyItemChanged(getAdapterPosition());
      }
      // The listener hears every click with the row's type, whether or not the toggle flipped.
      pListener.OnLoginSecrityButton(mItem.getLoginSecurityType());
    }

  }

  public LoginSecurityAdapter(ArrayList<LoginSecurityItems> items, SettingsLoginSecurityHeadFragment.SettingLoginSecurityHeadFragmentListener listener)
  {
    mItems = items;
    mListener = listener;
  }

  @Override
  public ItemsHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    View view = LayoutInflater.from(parent.getContext())
                              .inflate(R.layout.settings_with_button_list_item, null);
    return new ItemsHolder(view, mListener);
  }

  @Override
  public void onBindViewHolder(ItemsHolder holder, int position)
  {
    LoginSecurityItems item = mItems.get(position);

    // PASSCODE rows show only the switch; every other type shows only the link button.
    holder.linkBtn.setVisibility(item.getLoginSecurityType() != LoginSecurityItems.LoginSecurityType.PASSCODE ? View.VISIBLE : View.GONE);
    holder.switchCompat.setVisibility(item.getLoginSecurityType() != LoginSecurityItems.LoginSecurityType.PASSCODE
        ? View.GONE
        : View.VISIBLE);
    // Set on every bind because holders are reused across rows; if this fires onCheckedChanged,
    // the guard there returns because the value already matches the stored flag.
    holder.switchCompat.setChecked(Preferences.sInstance
                                              .isMobilePasscodeEnabled());
    holder.title.setText(item.getTitle());
    holder.description.setText(item.getDescription());
    // A toggle row that is on shows the secondary text. For example, a row built with
    // isToggleEnabled true shows btnSecondaryText until it is clicked.
    holder.linkBtn.setText(item.isToggleButton() && item.isToggleEnabled() ? item.getButtonSecondaryText() : item.getButtonText());
    holder.mItem = item;
  }

  @Override
  public int getItemCount()
  {
    return mItems != null ? mItems.size() : 0;
  }



}
