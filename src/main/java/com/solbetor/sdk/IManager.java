package com.solbetor.sdk;

import android.content.Context;

/**
 * An Interface for managers
 */
public interface IManager extends IManagerType {
	
	/**
	 * Manager can initialize using this.
	 */
	public void initialize(Context context);
}
