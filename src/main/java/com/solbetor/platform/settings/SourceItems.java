/*
 * Base row model whose two flags SourceListAdapter reads to pick a view type, with the header flag
 * taking priority.
 */
package com.solbetor.platform.settings;

public class SourceItems {
	public boolean isLinkedSourceItem;
	public boolean isHeaderItem;
	
	public  SourceItems(boolean isLinkedSourceItem,boolean isHeaderItem) {
		this.isLinkedSourceItem = isLinkedSourceItem;
		this.isHeaderItem = isHeaderItem;
	}

	public boolean isHeader() {
		return isHeaderItem;
	}

	public boolean isLinkedSourceItem() {
		return isLinkedSourceItem;
	}
}
