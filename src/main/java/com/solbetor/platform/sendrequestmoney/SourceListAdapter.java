/*
 * Binds the list of source rows on the send/request money screen, each showing a title and a
 * caret, and greys out the send or request row when the account lacks the matching security
 * permission. getView reuses row views through a tagged ViewHolder. It matches each item to an
 * action by comparing the item's title with localized strings. Items without permission are also
 * marked inactive, so code that reads the item later can tell they are disabled.
 */
package com.solbetor.platform.sendrequestmoney;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.platform.utils.AttrUtils;
import com.solbetor.platform.utils.ServeDataUtils;
import com.solbetor.sdk.wire.subclasses.AccountDetailsV2;

import java.util.ArrayList;

public class SourceListAdapter extends BaseAdapter {
    /**
     * Inflates each new row with attachToRoot false, because the list view attaches the returned
     * row itself.
     */
    public final LayoutInflater mLayoutInflator;
    public ArrayList<SourceItem> mData;
    public Context mContext;
    /**
     * Holds the holder of the row bound most recently in getView and is overwritten on every call.
     */
    public ViewHolder mViewHolder;
    /**
     * Supplies the permissions that decide which rows are shown disabled.
     */
    public AccountDetailsV2 mAccountDetailsV2;

    public SourceListAdapter(ArrayList<SourceItem> data, LayoutInflater layoutInflator, Context context, AccountDetailsV2 accountDetailsV2) {
        this.mContext = context;
        this.mData = data;
        this.mLayoutInflator = layoutInflator;
        mAccountDetailsV2 = accountDetailsV2;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A null view means no recycled row is available, so a new row is inflated and its child
        // views are looked up once and cached in the tag. A recycled row reuses that cached
        // holder.
        if (view == null) {
            mViewHolder = new ViewHolder();
            view = mLayoutInflator.inflate(R.layout.add_money__head_source_list_item, parent, false);
            mViewHolder.title = (TextView) view.findViewById(R.id.addmoney_head_list_item_label);
            mViewHolder.iconArrow = (ImageView) view.findViewById(R.id.common_detailed_selection_list_image_arrow);
            mViewHolder.icon = (ImageView) view.findViewById(R.id.addmoney_head_list_item_icon);
            mViewHolder.icon.setVisibility(View.GONE);
            view.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) view.getTag();
        }
        SourceItem item = getItem(position);
        mViewHolder.title.setText(item.getTitle());

        // The row is recognised only by its visible text, so this branch runs when the title
        // exactly equals the localized send-money string and the send permission is missing. The
        // title then takes the theme's medium text colour, the caret takes the disabled drawable,
        // and the item is flagged inactive.
        if (item.getTitle().equals(mContext.getString(R.string.send_request_money_send_money_text)) && !ServeDataUtils.hasPermission(mAccountDetailsV2, R.string.security_function_send_money, mContext)) {
            mViewHolder.title.setTextColor(mContext.getResources().getColor(AttrUtils.getAttributeResourceID(mContext, R.attr.MediumText)));
            mViewHolder.iconArrow.setImageResource(AttrUtils.getAttributeResourceID(mContext, R.attr.DrawableCommonCaretDisabled));
            item.setInactive();
        } else if (item.getTitle().equals(mContext.getString(R.string.send_request_money_request_money_text)) && !ServeDataUtils.hasPermission(mAccountDetailsV2, R.string.security_function_request_money, mContext)) {
            mViewHolder.title.setTextColor(mContext.getResources().getColor(AttrUtils.getAttributeResourceID(mContext, R.attr.MediumText)));
            mViewHolder.iconArrow.setImageResource(AttrUtils.getAttributeResourceID(mContext, R.attr.DrawableCommonCaretDisabled));
            item.setInactive();
        } else {
            // Rows that have permission, and rows with any other title, get the normal caret; the
            // title colour is not set on this path.
            mViewHolder.iconArrow.setImageResource(AttrUtils.getAttributeResourceID(mContext, R.attr.DrawableCommonSelectionListCellImageCaret));
        }

        return view;
    }

    @Override
    public SourceItem getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView title;
        public ImageView iconArrow;

        private ViewHolder() {}
    }
}
