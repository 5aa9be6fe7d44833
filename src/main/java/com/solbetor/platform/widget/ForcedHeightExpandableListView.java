package com.solbetor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * Force full height in ExpandableListView.
 *
 */
public class ForcedHeightExpandableListView extends ExpandableListView {

    public ForcedHeightExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * MeasureSpec keeps its mode in the top two bits, so the size must fit in 30 bits.
     * Integer.MAX_VALUE >> 2 is 536870911, the largest usable bound.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // let the list take as much height as its content needs
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        // do not change width
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
