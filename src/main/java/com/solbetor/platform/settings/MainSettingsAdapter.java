/*
 * Shows MainSettingsItem rows in a RecyclerView and turns a click on an active row into the
 * SettingsHeadListener launch call that matches the row's Type. The constructor resolves the
 * disabled text color, the disabled caret drawable and the disabled message from the theme.
 * onBindViewHolder applies these to rows whose item is disabled and restores each holder's
 * inflated styles otherwise. A click on a row that is not active shows the disabled message
 * through the listener's showToast instead of launching anything.
 */
package com.solbetor.platform.settings;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;

import java.util.ArrayList;

/**
 * Adapter for handling list of required items for setting.
 */
public class MainSettingsAdapter extends RecyclerView.Adapter<MainSettingsAdapter.Holder>
{
    public ArrayList<MainSettingsItem> mItems;

    public SettingsHeadFragment.SettingsHeadListener mListener;

    /**
     * The -1 and empty defaults are replaced in the constructor before any row is bound.
     */
    public int mDisabledTextColor = -1;

    public int mDisabledResourceId = -1;

    public String mDisabledErrorMessage = "";

    public class Holder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        public TextView title;

        public TextView description;

        public ImageView iconArrow;

        /**
         * Styles the row had when inflated, restored when an enabled item is bound.
         */
        public ColorStateList defaultTitleColors;

        public ColorStateList defaultDescriptionColors;

        public Drawable defaultArrow;

        /**
         * Whether the row accepts clicks; only checked when the holder is created.
         */
        public boolean clickable = true;

        /**
         * When inactive, it will not call any click listeners but instead call the toast listener.
         */
        public boolean isActive = false;

        /**
         * Type of the item
         */
        public MainSettingsItem.Type type;

        public Holder(View itemView)
        {
            super(itemView);

            title = itemView.findViewById(R.id.settings_list_item_head_title);
            description = itemView.findViewById(R.id.settings_list_item_head_description);
            iconArrow = itemView.findViewById(R.id.settings_list_item_head_arrow);
            defaultTitleColors = title.getTextColors();
            defaultDescriptionColors = description.getTextColors();
            defaultArrow = iconArrow.getDrawable();

            // Field initializers run before this body, so clickable is true here and the click
            // listener is set; setting clickable later in onBindViewHolder does not change the
            // listener.
            if (clickable)
            {
                itemView.setOnClickListener(this);
            }
            else
            {
                itemView.setOnClickListener(null);
            }
        }

        @Override
        public void onClick(View v)
        {
            // isActive and type come from the last bind, so a reused holder acts for the row it
            // now shows.
            if (isActive)
            {
                // Each of the eight Type values has a case here, so an active row always reaches
                // one listener call.
                switch (type)
                {
                    case SETTING_BANK_CARD:
                        mListener.launchSettingBankCard();
                        break;
                    case SETTING_LOGIN_SECURITY:
                        mListener.launchSettingLoginSecurity();
                        break;
                    case DIRECT_DEPOSIT:
                        mListener.launchDirectDepo();
                        break;
                    case SUB_ACCOUNT_OPTIONS:
                        mListener.launchSubAccountOptions();
                        break;
                    case QUICK_BALANCE_SETTING:
                        mListener.launchQuickBalanceSetting();
                        break;
                    case BETA_FEATURES:
                        mListener.launchSettingBetaFeatures();
                        break;
                    case ADD_MONEY_FROM_BANK:
                        mListener.launchDirectDepoAddFromBank();
                        break;
                    case FEE_SUMMARY:
                        mListener.launchFeeSummary();
                        break;
                }
            }
            else
            {
                // Inactive rows, including every disabled one, get the toast with the message
                // resolved in the constructor.
                mListener.showToast(mDisabledErrorMessage);
            }
        }
    }

    public MainSettingsAdapter(Context context, ArrayList<MainSettingsItem> items, SettingsHeadFragment.SettingsHeadListener listener)
    {
        mListener = listener;
        mItems = items;

        // Resolve the disabled-state resources once.
        mDisabledTextColor = context.getResources().getColor(AttrUtils.getAttributeResourceID(context, R.attr.MediumText));
        mDisabledResourceId = AttrUtils.getAttributeResourceID(context, R.attr.DrawableCommonCaretDisabled);
        mDisabledErrorMessage = context.getString(R.string.functionality_disabled);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext())
                                  .inflate(R.layout.settings_head_list_item, null);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position)
    {
        MainSettingsItem item = mItems.get(position);

        holder.title.setText(item.getTitle());
        holder.description.setText(item.getDescription());
        holder.type = item.getType();

        holder.clickable = true;
        // The holder follows the item's active flag, which the disabled branch below overrides.
        holder.isActive = item.isActive();

        if (item.isDisabled())
        {
            holder.clickable = false;
            holder.isActive = false;
            holder.title.setTextColor(mDisabledTextColor);
            holder.description.setTextColor(mDisabledTextColor);
            holder.iconArrow.setImageResource(mDisabledResourceId);
            // setInactive changes the item itself, and MainSettingsItem offers no way to set
            // isActive back to true. The row therefore stays inactive on later binds even if
            // setDisabled(false) is called.
            item.setInactive();
        }
        else
        {
            // Enabled rows get back the colors and arrow captured when the holder was inflated,
            // undoing disabled styling left over from a previous row.
            holder.title.setTextColor(holder.defaultTitleColors);
            holder.description.setTextColor(holder.defaultDescriptionColors);
            holder.iconArrow.setImageDrawable(holder.defaultArrow);
        }
    }

    @Override
    public int getItemCount()
    {
        // A null list shows no rows.
        return mItems != null ? mItems.size() : 0;
    }

}
