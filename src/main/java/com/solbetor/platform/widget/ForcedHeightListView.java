package com.solbetor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that measures to the full height of its content.
 *
 */
public class ForcedHeightListView extends ListView {

    /**
     * Only the XML constructor exists, so this list is created from layouts.
     */
    public ForcedHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lets the list take as much height as its rows need.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge bound lets the list measure every row instead of clipping to its
        // parent.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST));
    }
}
