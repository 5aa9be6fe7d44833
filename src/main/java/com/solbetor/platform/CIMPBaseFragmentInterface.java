package com.solbetor.platform;

/**
 * Implemented by screen fragments. CIMPBaseFragment.onStart checks the title resource against -1.
 */
public interface CIMPBaseFragmentInterface {

    /**
     * The tag that should be used for this fragment if displayed.  Tag must be unique.
     */
    String getFragmentTag();


    /**
     * The user has clicked on the back button.
     */
    void onBackClicked();

    /**
     * Get the resource id used for this fragment's title. Return -1 to not display a title.
     */
    int getFragmentTitleResource();


    /**
     * The user has clicked on the Home logo.
     */
    void onHomeLogoClick();
}
