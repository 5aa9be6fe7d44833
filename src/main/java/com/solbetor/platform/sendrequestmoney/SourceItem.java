/*
 * A titled source entry that starts active and can only be switched off with setInactive.
 */
package com.solbetor.platform.sendrequestmoney;

public class SourceItem {

	public String mTitle;
	public boolean isActive = true;

	public SourceItem(String title) {
		this.mTitle = title;
	}

	public String getTitle() {
		return mTitle;
	}

	public boolean isActive() {
		return isActive;
	}

	public void setInactive() {
		this.isActive = false;
	}

}
