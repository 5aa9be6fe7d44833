package com.solbetor.platform.utils;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.TouchDelegate;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.Animator;

/**
 * A set of easy to use methods to help with {@link View} related tasks.
 */
public class ViewUtils {

    /**
     * Returns the coordinates and bounds of this view in terms of the entire
     * screen.
     *
     * @param view The view to lookup
     * @return The pixel coordinate locations stored in a rect
     */
    public static RectF getViewRect(View view) {
        return getViewRect(view, null);
    }

    /**
     * Returns the coordinates and bounds of this view in terms of the entire
     * screen, stored in the given rectangle.
     *
     * @param view The view to lookup
     * @param rectangle The rectangle to store the bounds in. If null, it will create one
     * @return The pixel coordinate locations stored in a rect
     */
    public static RectF getViewRect(View view, RectF rectangle) {
        // Passing an existing rectangle lets callers reuse one object instead of allocating a new
        // one on each call.
        if (rectangle == null) {
            rectangle = new RectF();
        }
        int[] coordinates = new int[2];
        // Grab the location of the view on the screen
        view.getLocationOnScreen(coordinates);
        rectangle.left = coordinates[0];
        rectangle.top = coordinates[1];
        // Right and bottom are the origin plus the size. A view at screen (10, 20) that is 100x50
        // gives left 10, top 20, right 110, bottom 70.
        rectangle.right = coordinates[0] + view.getWidth();
        rectangle.bottom = coordinates[1] + view.getHeight();
        return rectangle;
    }

    /**
     * Convenience method for animating a view fading in
     * @param view the view to be animated
     */
    public static void showView(View view) {
        // Visibility is set first, so the view is shown for the whole of the alpha 0 to 1 change.
        view.setVisibility(View.VISIBLE);
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0F, 1F);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500);
        animator.start();
    }

    /**
     * Convenience method for animating view fading out, then setting visibility to GONE
     * @param view the view to be animated
     */
    public static void hideView(final View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 1F, 0F);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(500);
        // The view is set to GONE only in onAnimationEnd, so it keeps its layout space until then.
        // The other callbacks do nothing.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {                    }

            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {                    }

            @Override
            public void onAnimationRepeat(Animator animation) {                    }
        });
        animator.start();
    }

    /**
     * Method for increasing view's touchable area by the amount specified
     *
     * @param view      the view to perform the increase on
     * @param context   the context (usually activity) whose display metrics
     *                  will be used when converting dp to px
     */
    public static void increaseTouchableArea(final View view, Context context) {
        // The cast requires the view's parent to be a View. A view with no parent fails here.
        final View parent = (View) view.getParent();

        // Time to add some space to our hit rectangle
        final int expandPixels = PixelUtils.dipToPixels(context, 10);
        // The hit rect is read inside a posted runnable, after the parent has laid out its
        // children. Read earlier, the rect may be empty.
        parent.post(new Runnable() {
            @Override
            public void run() {
                // Post in the parent's message queue to make sure the parent
                // lays out its children before we call getHitRect().
                // Initialize the hit rect
                Rect rect = new Rect();
                view.getHitRect(rect);

                // The rect grows by expandPixels on every side. If expandPixels is 20, a 40x40 hit
                // rect becomes 80x80.
                rect.bottom += expandPixels;
                rect.right += expandPixels;
                rect.left -= expandPixels;
                rect.top -= expandPixels;

                // Set the touch delegate
                parent.setTouchDelegate(new TouchDelegate(rect, view));
            }
        });
    }
}
