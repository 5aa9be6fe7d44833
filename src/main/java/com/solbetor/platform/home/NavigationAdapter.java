/*
 * Turns each entry of the activity's mDrawerNavigationItems into one of four row types, chosen by
 * the entry's navigation kind and whether it has an icon. The list and the selected index are read
 * from the activity on each call, so changes there show after the list redraws. Header and line
 * rows are disabled. getView reuses recycled rows through a Holder stored in the view's tag.
 */
package com.solbetor.platform.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solbetor.platform.R;
import com.solbetor.sdk.wire.subclasses.Contact;

import java.util.Locale;

/**
 * Adapter for the navigation drawer list: the header, separator lines and the items,
 * populated from the activity's drawer navigation items.
 */

public class NavigationAdapter extends BaseAdapter {

    /**
     * These constants are also the values of getItemViewType, so they must stay within 0 to 3 to
     * match getViewTypeCount.
     */
    public static final int HEADER = 0;
    public static final int LINE = 1;
    public static final int ICON = 2;
    public static final int ITEM = 3;


    public final LayoutInflater mLayoutInflator;
    public BaseHomeActivity mActivity;
    /**
     * Shared across calls and overwritten by every getView, so it is only meaningful within one
     * call.
     */
    public Holder mHolder;

    public NavigationAdapter(final LayoutInflater layoutInflater, BaseHomeActivity activity) {
        this.mLayoutInflator = layoutInflater;
        this.mActivity = activity;
    }

    @Override
    public int getViewTypeCount() {
        return 4;
    }

    @Override
    public int getCount() {
        return mActivity.mDrawerNavigationItems.size();
    }

    @Override
    public DrawerNavigationItem getItem(int location) {
        return mActivity.mDrawerNavigationItems.get(location);
    }

    @Override
    public long getItemId(int id) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public boolean isEnabled(int position) {
        int type = getItemViewType(position);
        // Types 0 (header) and 1 (line) cannot be tapped or selected.
        return  (type != 0 && type != 1);
    }

    @Override
    public int getItemViewType(int position) {
        DrawerNavigationItem item = getItem(position);
        // LINE and HEADER kinds map to types 1 and 0. Any other kind becomes ICON when hasIcon()
        // is false and ITEM otherwise.
        switch (item.getNagivation()) {
            case LINE:
                return 1;
            case HEADER:
                return 0;
            default:
                if(!item.hasIcon()) {
                    return ICON;
                }
                return ITEM;

        }
    }
    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DrawerNavigationItem item = getItem(position);
        int itemType = getItemViewType(position);

        // New rows are inflated per type. A LINE row gets no Holder and no tag, so a recycled line
        // leaves mHolder null, which the switch below never uses for lines.
        if(convertView == null) {
            switch(itemType){
                case ITEM:
                    convertView = mLayoutInflator.inflate(R.layout.list_item_nav_drawer, parent, false);
                    mHolder = new Holder();
                    mHolder.title = (TextView) convertView.findViewById(R.id.mainmenu_mainmenucell_label_title);
                    mHolder.icon = (ImageView) convertView.findViewById(R.id.mainmenu_image_menuicon);
                    convertView.setTag(mHolder);
                    break;
                case ICON:
                    convertView = mLayoutInflator.inflate(R.layout.list_item_without_icon_nav_drawer, parent, false);
                    mHolder = new Holder();
                    mHolder.title = (TextView) convertView.findViewById(R.id.title);
                    convertView.setTag(mHolder);
                    break;
                case HEADER:
                    convertView = mLayoutInflator.inflate(R.layout.home__nav_drawer_header, parent, false);
                    mHolder = new Holder();
                    mHolder.title = (TextView) convertView.findViewById(R.id.nav_drawer_header_title);
                    convertView.setTag(mHolder);
                    break;
                case LINE:
                    convertView = mLayoutInflator.inflate(R.layout.line, parent, false);
            }
        } else {
            mHolder = (Holder) convertView.getTag();
        }

        switch(itemType) {
            case ITEM:
                mHolder.title.setText(item.getName());
                // The row at mCurrentSelectedNavigationItem gets the selected color and the active
                // icon, and other rows get DarkText and the inactive icon. For example, with the
                // selected index at 3, only position 3 is highlighted. The attributes are resolved
                // through getAttributeResourceID before getColor.
                int textColor = position != mActivity.mCurrentSelectedNavigationItem ? R.attr.DarkText : R.attr.ColorLeftLeftNavSelected ;
                int icon = position == mActivity.mCurrentSelectedNavigationItem ?
                        item.getActiveIconId() : item.getInactiveId();
                mHolder.title.setTextColor(mActivity.getResources().getColor(mActivity.getAttributeResourceID(textColor)));
                mHolder.icon.setImageResource(icon);
                break;
            case ICON:
                mHolder.title.setText(item.getName());
                // Rows without an icon use MediumText instead of DarkText when not selected.
                textColor = position != mActivity.mCurrentSelectedNavigationItem ? R.attr.MediumText : R.attr.ColorLeftLeftNavSelected ;
                mHolder.title.setTextColor(mActivity.getResources().getColor(mActivity.getAttributeResourceID(textColor)));
                break;
            case HEADER:
                Contact owner = mActivity.getServeData().getAccountDetails().getAccountOwner();
                // Builds the greeting, a comma, a line break, the owner's first name in capitals
                // and "!". Locale.ENGLISH keeps the upper-casing independent of the device
                // language.
                mHolder.title.setText(mActivity.getGreetingMsg() + ",\n" + owner.getFirstName().toUpperCase(Locale.ENGLISH) + "!");
        }
        return convertView;
    }

    /**
     * title is set for every row type that has a holder, but icon only for ITEM rows.
     */
    public class Holder {
        public TextView title;
        public ImageView icon;

        private Holder() {}
    }

}
