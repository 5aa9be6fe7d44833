/*
 * Brand entry activity; it inherits all behaviour from Launcher unchanged.
 */
package com.solbetor.platform.wrapper;

import com.solbetor.platform.Launcher;

public class tLauncher extends Launcher {
}
