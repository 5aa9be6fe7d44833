package com.solbetor.platform.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

/**
 * Utility can be called to get an attribute resource
 * specified in the current theme.
 *
 */
public class AttrUtils {
	
    /**
     * Get attribute identifier specified in the current theme.
     * 
     * 
     * @return		Attribute resource identifier
     * 
     */
	public static int getAttributeResourceID(Context context, int attributeID) {

		// If the attribute is not in the theme, resourceId keeps the TypedValue default of 0.
		TypedValue tv = new TypedValue();

		// Passing true follows theme references down to the final resource id.
		context.getTheme().resolveAttribute(attributeID, tv, true);
		
		//Get the identifier
		return tv.resourceId;
	}

    /**
     * Get attribute drawable specified in the current theme.
     * 
     * 
     * @return		Drawable
     * 
     */	
	public static Drawable getAttributeResourceDrawable(Context context, int attributeID) {
		// A 0 id from an unresolved attribute makes this lookup throw Resources.NotFoundException.
		return context.getResources().getDrawable(getAttributeResourceID(context, attributeID));
	}

    /**
     * Get attribute string resource specified in the current theme.
     * 
     * 
     * @return		Attribute string
     * 
     */	
	public static String getAttributeResourceString(Context context, int attributeID) {
		return context.getString(getAttributeResourceID(context, attributeID));

	}

}
