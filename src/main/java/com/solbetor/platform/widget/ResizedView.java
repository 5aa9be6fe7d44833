package com.solbetor.platform.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.solbetor.platform.R;

/**
 * RelativeLayout that measures to exactly the size it is given.
 * 
 */
public class ResizedView extends RelativeLayout {
	
	public ResizedView(Context context) {
		super(context);
	}
	
	/**
	 * @param context
	 * @param attrs Layout attributes
	 */
	public ResizedView(Context context, AttributeSet attrs) {
      super(context, attrs);
      // obtainStyledAttributes must be paired with recycle.
      TypedArray a=context.obtainStyledAttributes(attrs, R.styleable.ResizedView);
      if(a!=null){
    	  a.recycle();
      }
    }
    
    /**
     * Converts a dip value to pixels.
     * 
     * @param dipValue value in dip
     * @return float value of results
     */
	public float dipToPixels(float dipValue)
	{
	    // For example, 10 dip at density 2.0 gives 20.0 px; the result is not rounded.
	    DisplayMetrics metrics = getResources().getDisplayMetrics();
	    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, metrics);
	}
	
	/**
	 * Measures the view at exactly the given width and height.
	 * 
	 * @param widthMeasureSpec value returned from the layout being passed in
	 * @param heightMeasureSpec value returned from the layout being passed in
	 */
	@Override
    public void onMeasure(int widthMeasureSpec, final int heightMeasureSpec) {
		// Width is forced to EXACTLY the offered size, whatever mode the parent used, so
		// wrap_content still fills the offered space.
		final float selectedWidth = MeasureSpec.getSize(widthMeasureSpec);
		//Force the measureSpec width to match the parent
		super.onMeasure(MeasureSpec.makeMeasureSpec((int)selectedWidth,MeasureSpec.EXACTLY),
		MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec),MeasureSpec.EXACTLY));
    }
}
