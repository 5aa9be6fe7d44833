/*
 * Groups callback interfaces; WebViewInterface supplies a document path and layout id.
 */
package com.solbetor.platform.utils;

public abstract class InterfaceHolder {
	public interface WebViewInterface {
		public String getDocPath();

		public int getLayout();
	}
}
