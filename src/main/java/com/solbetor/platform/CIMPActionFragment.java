/*
 * Base fragment for action flows. On each start it tells its host what it wants for the action
 * bar, the balance header and scrolling, through hooks that subclasses override. It also joins
 * error messages into one string.
 */
package com.solbetor.platform;

import android.content.res.Configuration;
import android.view.WindowManager;

import java.util.List;

public abstract class CIMPActionFragment<E extends CIMPActionFragment.CIMPBaseActionFragmentListener> extends CIMPBaseFragment<E> {

  public interface CIMPBaseActionFragmentListener extends CIMPBaseFragment.CIMPBaseFragmentListener {
    void allowViewToScroll(boolean allowScrolling);

    void onSuggestActionBar(boolean showActionBar);

    void onSuggestShowAvailableBalance(boolean show);
  }

  @Override
  public String getErrorString(List<String> errors) {
    StringBuilder errorString = new StringBuilder();

    // With two or more errors, each one is followed by a newline; a single error has none. So
    // ["a","b"] gives "a\nb\n", ["a"] gives "a", and an empty list gives "".
    int errorCount = errors.size();
    for (String error : errors) {
      if (errorCount == 1) {
        errorString.append(error);
      } else {
        errorString.append(error + "\n");
      }
    }
    return errorString.toString();
  }

  public boolean isTablet() {
    Configuration configuration = getResources().getConfiguration();
    CIMPBaseFragment.Log.d(CIMPBaseFragment.class.getSimpleName(), "Smallest Width DP: " + configuration.smallestScreenWidthDp);
    // A smallest width of 600dp or more counts as a tablet.
    return configuration.smallestScreenWidthDp >= 600;
  }

  @Override
  public void onStart() {
    // The callback is cast to CIMPBaseActionFragmentListener, so a host that does not implement it
    // makes onStart throw ClassCastException.
    super.onStart();
    ((CIMPBaseActionFragmentListener) getCallback()).onSuggestActionBar(suggestShowActionBar());
    ((CIMPBaseActionFragmentListener) getCallback()).onSuggestShowAvailableBalance(showAvailableBalance());
    ((CIMPBaseActionFragmentListener) getCallback()).allowViewToScroll(allowViewToScroll());

  }

  public void toggleFullscreen(CIMPBaseActivity activity) {
    final WindowManager.LayoutParams attrs = activity.getWindow().getAttributes();
    // XOR flips the fullscreen flag, so each call inverts the window's current state.
    attrs.flags ^= WindowManager.LayoutParams.FLAG_FULLSCREEN;
    activity.getWindow().setAttributes(attrs);
  }

  /**
   * Defaults: scrolling allowed, balance hidden, action bar shown. Subclasses override these to
   * change what onStart asks for.
   */
  public boolean allowViewToScroll() {
    return true;
  }

  public boolean showAvailableBalance() {
    return false;
  }

  public boolean suggestShowActionBar() {
    return true;
  }


}
