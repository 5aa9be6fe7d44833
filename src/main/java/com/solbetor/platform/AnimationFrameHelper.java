/*
 * Maps frame positions within an animation of a fixed frame count to Keyframe fractions between 0
 * and 1. The keyframe value can be converted from density-independent pixels to pixels using the
 * display metrics given at construction.
 */
package com.solbetor.platform;

import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.nineoldandroids.animation.Keyframe;

/**
 * Turns frame numbers into Keyframe fractions of the whole animation.
 */
public class AnimationFrameHelper {
    public final DisplayMetrics mMetrics;
    public final float ANIMATION_FRAME_TOTAL_COUNT;
    public final float ANIMATION_FRAME_INC;

    public AnimationFrameHelper(DisplayMetrics metrics, int totalFrameCount) {
        mMetrics = metrics;
        ANIMATION_FRAME_TOTAL_COUNT = totalFrameCount;
        // Fraction of the whole animation per frame. For 30 frames it is 1/30, so frame 15 maps to
        // 0.5. A count of 0 gives infinity, because this is float division.
        ANIMATION_FRAME_INC = 1f / ANIMATION_FRAME_TOTAL_COUNT;
    }

    private float getFrameInterval(float intervalFrameCount) {
        return intervalFrameCount * ANIMATION_FRAME_INC;
    }

    public float dipToPixels(float dipValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, mMetrics);
    }

    public Keyframe getKeyFrame(float intervalFrameCount, float value) {
        return getKeyFrame(intervalFrameCount, value, true);
    }

    public Keyframe getKeyFrameDIP(float intervalFrameCount, float value) {
        // Same call as the two-argument getKeyFrame: both pass true, so both convert the value
        // from dip to pixels.
        return getKeyFrame(intervalFrameCount, value, true);
    }

    public Keyframe getKeyFrame(float intervalFrameCount, float value, boolean dip) {
        // A frame past the total only prints a stack trace. The keyframe is still built, with a
        // fraction above 1.
        if (intervalFrameCount > ANIMATION_FRAME_TOTAL_COUNT) {
            try {
                throw new Exception("AnimationFrameHelper frame excedes total frame count");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return Keyframe.ofFloat(getFrameInterval(intervalFrameCount), dip ? dipToPixels(value) : value);
    }
}
