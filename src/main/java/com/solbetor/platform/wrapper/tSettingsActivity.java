/*
 * Brand settings screen, inheriting all behaviour from SettingsActivity unchanged.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.settings.SettingsActivity;

public class tSettingsActivity extends SettingsActivity {
}
