package com.solbetor.platform;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;

/**
 * All activities that will provide interactive fragment interaction should implement this
 * interface.
 * <p/>
 * This is to be used in conjunction with a CIMPActionFragment.  This can be placed
 * inside your BaseActivity.java so that all activities use it.
 */
public interface CIMPInterfaceActionActivity {


    /**
     * Get the supported fragment manager.
     *
     * @return the supported fragment manager.
     */
    FragmentManager getSupportFragmentManager();

    /**
     * Return the static context that should be used in getApplicationContext() scenarios.
     *
     * @return Context to use (from your activity).
     */
    Context getContext();

    /**
     * Get a string from resources
     *
     * @param resId to select a string
     * @return the string
     */
    String getString(int resId);

    /**
     * Save the current fragment being viewed.
     */
    void saveFragmentFinishTo();

    /**
     * Swap the fragment with the given newFragment.  This will create the appropriate
     * back stack entry and must be run on the UI thread.
     *
     * @param newFragment the new fragment to swap in
     */
    void swapFragment(Fragment newFragment);

    /**
     * Sometimes you will have settings you would like to read from the style attribute file.  Call
     * this method to have your activity determine the attribute id from the attrs.xml.
     *
     * @param attrResourceId attr resource id you would like to get a resource id for
     * @return resource id
     */
    int getAttributeResourceID(int attrResourceId);

    /**
     * Hide the loading display.
     */
    void hideLoadingDisplay();

    void logoutUser();

    /**
     * Same signature as CIMPInterfaceActivityServeData.getServeData, so an activity implementing
     * both interfaces satisfies both with one method, as CIMPEventBusActivity does.
     */
    ServeStateData getServeData();
}
