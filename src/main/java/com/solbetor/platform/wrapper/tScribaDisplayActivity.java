/*
 * Brand subclass of ScribaDisplayActivity that inherits everything and changes nothing.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.scriba.ScribaDisplayActivity;

public class tScribaDisplayActivity extends ScribaDisplayActivity {
}
