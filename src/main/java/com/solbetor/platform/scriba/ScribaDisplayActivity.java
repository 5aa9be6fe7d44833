/*
 * Hosts a menu of Scriba screens, and tapping an entry hides the menu and swaps in that entry's
 * prebuilt fragment. Camera entries also force landscape and set mCameraMode, which is saved in
 * the instance state so the menu stays hidden after the activity is recreated. Back, the home logo
 * and popStack undo this: they pop the fragment back stack, release the orientation lock and clear
 * camera mode. The camera callbacks move from capture to the check preview screen.
 */
package com.solbetor.platform.scriba;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solbetor.platform.CIMPActionActivity;
import com.solbetor.platform.CIMPActionFragment;
import com.solbetor.platform.Constants;
import com.solbetor.platform.R;
import com.solbetor.platform.addmoney.CameraFragment;
import com.solbetor.platform.addmoney.CheckImagePreviewFragment;
import com.solbetor.platform.addmoney.RCCDetails;

public abstract class ScribaDisplayActivity extends CIMPActionActivity implements
    CameraFragment.CameraFragmentListener {

    /**
     * This is true while a CameraFragment is on screen, and it is kept across recreation under the
     * "camera_mode" key.
     */
    public boolean mCameraMode = false;
    public ListView mNavList;

    // === LIFECYCLE === //
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scriba_activity_scrollable);

        // Make a dummy List so there are always sources listed.
        Constants.createTempLists();

        mNavList = (ListView) findViewById(R.id.nav_list);
        mNavList.setAdapter(new NavigationAdapter(ScribaNav.getNavList(),
                getLayoutInflater()));
        mNavList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                navigationLinkSelected(position);

            }
        });
        // On a fresh start there is no saved state, so the menu stays visible; after recreation in
        // camera mode the menu is hidden again.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("camera_mode")) {
                mCameraMode = true;
                mNavList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag is written before super so it is part of the state that onCreate later reads
        // back.
        outState.putBoolean("camera_mode", mCameraMode);
        super.onSaveInstanceState(outState);
    }

    public int getLayoutResource() {
        return R.layout.scriba_activity_scrollable;
    }

    @Override
    public void onHomeLogoPressed() {
        // Back and home do the same thing: pop one fragment, show the menu, release the
        // orientation lock and leave camera mode.
        getSupportFragmentManager().popBackStack();
        mNavList.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        mCameraMode = false;
    }

    @Override
    public void onBackPressed() {
        getSupportFragmentManager().popBackStack();
        mNavList.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        mCameraMode = false;
    }

    // === LOGIC === //
    private void navigationLinkSelected(int position) {
        NavigationAdapter adapter = (NavigationAdapter) mNavList.getAdapter();
        ScribaNav item = adapter.getItem(position);
        // Each ScribaNav constant holds a single fragment created when the enum loads, so tapping
        // the same entry again passes that same instance to swapFragment.
        CIMPActionFragment<?> nextFragment = item.getLaunchFragment();
        mNavList.setVisibility(View.GONE);
        // Only camera screens force landscape, and every other screen keeps the current
        // orientation.
        if (nextFragment instanceof CameraFragment) {
            mCameraMode = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        swapFragment(nextFragment);
    }

    // === IMPLEMENTATIONS === //
    @Override
    public void onPictureTaken(RCCDetails details) {
        // The captured check details go to a new preview fragment, which replaces the camera
        // screen.
        swapFragment(CheckImagePreviewFragment.newInstance(details));
    }

    @Override
    public void onCancelAction(RCCDetails details) {
        // Cancel only releases the orientation lock; mCameraMode and the menu's visibility stay as
        // they are until the next pop.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
    }

    @Override
    public void onCameraError(int errorMessageID) {

    }

    @Override
    public void popStack(boolean forcePop) {
        // State is reset before super.popStack, so every pop through this path also releases the
        // orientation and clears camera mode.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        mCameraMode = false;
        super.popStack(forcePop);
    }

    // === LIST ADAPTER === //
    public class NavigationAdapter extends BaseAdapter {
        public final ScribaNav[] mNavList;
        public final LayoutInflater mLayoutInflator;

        public NavigationAdapter(ScribaNav[] navList, LayoutInflater layoutInflator) {
            mNavList = navList;
            mLayoutInflator = layoutInflator;
        }

        @Override
        public ScribaNav getItem(int position) {
            // A list position is used directly as an array index, so rows follow ScribaNav's
            // declaration order.
            return mNavList[position];
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public int getCount() {
            return mNavList.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Holder holder;
            View row;
            // A new row gets a Holder stored as its tag, and a recycled row reuses its Holder; in
            // both cases the title view is looked up again.
            if (convertView == null) {
                holder = new Holder();
                row = mLayoutInflator
                        .inflate(R.layout.scriba_home_list_item, parent, false);
                row.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
                row = convertView;
            }
            holder.title = (TextView) row.findViewById(R.id.title);
            ScribaNav item = getItem(position);
            holder.title.setText(item.getName());
            return row;
        }

        public class Holder {
            public TextView title;
        }

    }
}
