/*
 * Declares the callback contract that the host of a CIMPPlaceFragment must implement. It covers
 * screen launches plus suggestions about action bar display, balance display and scrolling.
 */
package com.solbetor.platform;

public abstract class CIMPPlaceFragment<E extends CIMPPlaceFragment.CIMPPlaceFragmentListener> extends CIMPBaseFragment<E> {

    public interface CIMPPlaceFragmentListener extends CIMPBaseFragmentListener {
        void launchActivateCardActivity();

        void launchContactUs();

        void launchLegalActivity();

        void launchLoginActivityClearTop();

        void launchSettingsActivity();

        void onSuggestShowAvailableBalance(boolean suggestAvailableBalance);

        void onSuggestActionBar(boolean suggestActionBar);

        void allowViewToScroll(boolean allowViewToScroll);
    }
}
