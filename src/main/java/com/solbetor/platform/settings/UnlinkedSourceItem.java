/*
 * Row model for a source that is not yet linked: a title, a description, button text, and a Type
 * of BANK, CREDIT, DEBIT or MANAGE. Both base flags are false, so SourceListAdapter shows it as an
 * UNLINKED row.
 */
package com.solbetor.platform.settings;

public class UnlinkedSourceItem extends SourceItems {
	
	public enum Type {
		BANK,
		CREDIT,
		DEBIT,
        MANAGE
	};
	
	
	public String mTitle;
	public String mDescription;
	public String mBtnText;
	public Type mType; 
	
	public UnlinkedSourceItem(String title, String description, String buttonTxt, Type type) {
		super(false,false);
		mTitle = title;
		mDescription = description;
		mBtnText = buttonTxt;
		mType = type;
	}
	
	public String getButtonText() {
		return mBtnText;
	}
	
	public Type getButtonType() {
		return mType;
	}
	
	public String getDescription() {
		return mDescription;
	}
	
	public String getTitle() {
		return mTitle;
	}


}
