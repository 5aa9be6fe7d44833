/*
 * Routes a click on an AppAlertDialog button to a static AppAlertDialog handler chosen by an
 * action code, passing along the stored dialog listener, the dialog and the clicked view.
 */
package com.solbetor.platform.ui.component;

import android.content.DialogInterface;
import android.view.View;

public final class AlertButtonClickListener implements View.OnClickListener {

	public final int action;
	public final DialogInterface.OnClickListener listener;
	public final AppAlertDialog dialog;

	public AlertButtonClickListener(DialogInterface.OnClickListener listener, AppAlertDialog dialog, int action) {
		this.action = action;
		this.listener = listener;
		this.dialog = dialog;
	}

	@Override
	public final void onClick(View view) {
		// Action 0 calls the positive-button handler, and every other value, including negative
		// numbers, falls through to the negative-button handler.
		switch (action) {
			case 0:
				AppAlertDialog.onPositiveButtonClick(listener, dialog, view);
				break;
			default:
				AppAlertDialog.onNegativeButtonClick(listener, dialog, view);
				break;
		}
	}


}
