/*
 * Callback for an external alert's positive action, given the selected option number.
 */
package com.solbetor.platform.utils.dialogutils;

public interface SelectedExternalAlertInterface {
    void onPositiveSelectedExternalAlert(int option);

}
