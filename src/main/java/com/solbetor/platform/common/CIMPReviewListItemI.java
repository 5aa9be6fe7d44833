/*
 * A parcelable review row that the review fragment unpacks and turns into a view.
 */
package com.solbetor.platform.common;

import android.os.Parcelable;
import android.view.View;

import com.solbetor.platform.CIMPBaseActivity;

public interface CIMPReviewListItemI extends Parcelable {

    public View getView(CIMPBaseActivity activity);
}
