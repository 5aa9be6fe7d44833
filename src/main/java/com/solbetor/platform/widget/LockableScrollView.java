/*
 * A ScrollView that can be switched between scrollable and locked through mScrollable, and that
 * reports its scroll position to an optional ScrollListener on every scroll change.
 */
package com.solbetor.platform.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.solbetor.platform.ScrollListener;

public class LockableScrollView extends ScrollView {
    public boolean mScrollable = true;

    public LockableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isScrollable() {
        return mScrollable;
    }

    public ScrollListener scrollListener;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When locked, the view never intercepts touches, so its children still receive them.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollListener != null) {
            // Requires a child at index 0; getBottom of that child is taken as the content height.
            int contentHeight = LockableScrollView.this.getChildAt(0).getBottom();
            int visibleHeight = LockableScrollView.this.getBottom();
            // The second value is the bottom edge of the visible area in content coordinates: with
            // content 2000, scrollY 800 and bottom 1200, the listener receives 2000, 2000 and
            // 1200, so the first two match at the end of the content.
            scrollListener.onScrollChanged(contentHeight, LockableScrollView.this.getScrollY() + visibleHeight, LockableScrollView.this.getBottom());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // When locked, ACTION_DOWN is not consumed, so the gesture does not start a
                // scroll; all other actions still reach super.
                return mScrollable && super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Tells the scroll view whether to allow scrolling.
     *
     * @param isScrollable the boolean
     */
    public void setScrollingEnabled(boolean isScrollable) {
        this.mScrollable = isScrollable;
    }
}
