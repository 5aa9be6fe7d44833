/*
 * Base list fragment that reports three display preferences to its host every time it starts. By
 * default it shows the action bar, hides the available balance and allows scrolling, and
 * subclasses override these methods to change that.
 */
package com.solbetor.platform;

public abstract class CIMPServeListViewFragment<D, E extends CIMPServeListViewFragment.CIMPServeActionListViewFragmentListener>
        extends CIMPBaseListViewFragment<D, E> {

    @Override
    public void onStart() {
        super.onStart();
        // These run after super.onStart, on every start, so the host re-applies the preferences
        // whenever this fragment becomes visible again.
        getCallback().onSuggestActionBar(suggestShowActionBar());
        getCallback().onSuggestShowAvailableBalance(showAvailableBalance());
        getCallback().allowViewToScroll(allowViewToScroll());
    }

    @Override
    public boolean suggestShowActionBar() {
        return true;
    }

    @Override
    public boolean showAvailableBalance() {
        return false;
    }

    @Override
    public boolean allowViewToScroll() {
        return true;
    }

    public interface CIMPServeActionListViewFragmentListener extends
            CIMPBaseListViewFragment.CIMPBaseListViewFragmentListener {
    }
}
