package com.solbetor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;
import android.widget.RemoteViews;

/**
 * A view that shows items in a vertically scrolling list. The items come from a {@link android.widget.ListAdapter}
 * associated with this view.
 */
@RemoteViews.RemoteView
public class ServeListView extends ListView {

	/**
	 * Only the XML constructor exists, so this list is created from layouts.
	 */
	public ServeListView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}
}
