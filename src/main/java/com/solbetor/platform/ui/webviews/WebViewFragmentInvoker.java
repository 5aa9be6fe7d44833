/*
 * Lets one Kotlin Function1 type stand in for many WebViewFragment static handlers. The selector,
 * fixed at construction, picks which handler invoke calls, and that handler receives the stored
 * fragment and the argument. Selectors 9 to 12 expect a Boolean argument and all others expect a
 * String. Whatever the handler returns is passed back unchanged.
 */
package com.solbetor.platform.ui.webviews;

import kotlin.jvm.functions.Function1;

/**
 * Forwards its argument to the WebViewFragment callback picked by the selector.
 */
public final class WebViewFragmentInvoker implements Function1 {
  public WebViewFragmentInvoker(WebViewFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object value) {
    // Selectors 0–8 and 13–22 cast the argument to String, and a null argument passes that cast
    // and reaches the handler as null. Any selector not listed, including negatives or values
    // above 22, falls to the default and runs onTextUpdate23.
    switch(selector) {
      case 0:
      return WebViewFragment.onTitleChanged(this.fragment, (String) value);
      case 1:
      return WebViewFragment.onContentChanged(this.fragment, (String) value);
      case 2:
      return WebViewFragment.onSsoTokenChanged(this.fragment, (String) value);
      case 3:
      return WebViewFragment.onRefusalChanged(this.fragment, (String) value);
      case 4:
      return WebViewFragment.onHelpPageChanged(this.fragment, (String) value);
      case 5:
      return WebViewFragment.onTextUpdate5(this.fragment, (String) value);
      case 6:
      return WebViewFragment.onTextUpdate6(this.fragment, (String) value);
      case 7:
      return WebViewFragment.onTextUpdate7(this.fragment, (String) value);
      case 8:
      return WebViewFragment.onTextUpdate8(this.fragment, (String) value);
      case 9:
      {
        // Unboxing happens before the handler runs, so a null argument throws NullPointerException
        // and a non-Boolean throws ClassCastException; e.g. selector 9 with Boolean.TRUE calls
        // onLoadingChanged(fragment, true).
        boolean booleanValue = (Boolean) value;
        return WebViewFragment.onLoadingChanged(this.fragment, booleanValue);
      }
      case 10:
      {
        boolean booleanValue = (Boolean) value;
        return WebViewFragment.onFlagUpdate10(this.fragment, booleanValue);
      }
      case 11:
      {
        boolean booleanValue = (Boolean) value;
        return WebViewFragment.onFlagUpdate11(this.fragment, booleanValue);
      }
      case 12:
      {
        boolean booleanValue = (Boolean) value;
        return WebViewFragment.onFlagUpdate12(this.fragment, booleanValue);
      }
      case 13:
      return WebViewFragment.onTextUpdate13(this.fragment, (String) value);
      case 14:
      return WebViewFragment.onTextUpdate14(this.fragment, (String) value);
      case 15:
      return WebViewFragment.onTextUpdate15(this.fragment, (String) value);
      case 16:
      return WebViewFragment.onTextUpdate16(this.fragment, (String) value);
      case 17:
      return WebViewFragment.onTextUpdate17(this.fragment, (String) value);
      case 18:
      return WebViewFragment.onTextUpdate18(this.fragment, (String) value);
      case 19:
      return WebViewFragment.onTextUpdate19(this.fragment, (String) value);
      case 20:
      return WebViewFragment.onTextUpdate20(this.fragment, (String) value);
      case 21:
      return WebViewFragment.onTextUpdate21(this.fragment, (String) value);
      case 22:
      return WebViewFragment.onTextUpdate22(this.fragment, (String) value);
      default:
      return WebViewFragment.onTextUpdate23(this.fragment, (String) value);
    }
  }

  /**
   * Final and set once, so a given instance always routes to the same handler.
   */
  public final int selector;

  /**
   * Passed as the first argument to every handler, whichever the selector picks.
   */
  public final WebViewFragment fragment;
}
