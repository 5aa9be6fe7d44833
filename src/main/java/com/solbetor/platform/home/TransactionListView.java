/*
 * A ListView that drops move events both when handling and when intercepting touches, so a drag
 * does not scroll it. Down, up and other events pass to ListView as usual. The constructors and
 * the remaining overrides defer to ListView.
 */
package com.solbetor.platform.home;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

public class TransactionListView extends ListView {

    public static final String TAG = TransactionListView.class.getSimpleName();

    public TransactionListView(Context context) {
        super(context);
        resetAnimations(context);
    }

    public TransactionListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        resetAnimations(context);
    }

    public TransactionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        resetAnimations(context);
    }

    public void resetAnimations(final Context context) {
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Move events are ignored so the list does not scroll by itself
        switch (ev.getActionMasked()) {
            // ListView tracks scrolling in its onTouchEvent, so skipping it for moves stops drag
            // scrolling while down and up still reach it and taps on rows keep working.
            case MotionEvent.ACTION_MOVE:
                return false;
            default:
                return super.onTouchEvent(ev);
        }
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Move events are never intercepted
        switch (ev.getActionMasked()) {
            // Not intercepting moves leaves a drag with whichever child view received the down
            // event.
            case MotionEvent.ACTION_MOVE:
                return false;
            default:
                return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }


}
