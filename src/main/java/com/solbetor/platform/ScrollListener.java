package com.solbetor.platform;

/**
 * No previous x-coordinate is passed, so implementers cannot compute a horizontal delta.
 */
public interface ScrollListener {
	
	/**
	 * Callback interface to notify when scroll properties have changed.
	 * 
	 * @param l
	 *            Int indicating the current x-coordinate in pixels
	 * @param t
	 *            Int indicating the current y-coordinate in pixels
	 * @param oldt
	 *            Int indicating the previous y-coordinate in pixels
	 */
	@SuppressWarnings("SameReturnValue")
    void onScrollChanged(int l, int t, int oldt);

}
