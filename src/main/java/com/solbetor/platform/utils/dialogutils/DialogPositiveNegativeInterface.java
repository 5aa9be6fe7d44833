package com.solbetor.platform.utils.dialogutils;

import java.io.Serializable;

/**
 * This is the generic interface to be implemented when DialogFragment cares about whether Positive
 * button or Negative button was pressed.
 *
 */
public interface DialogPositiveNegativeInterface {
    /**
     * networkCallPayload may be null. callerId identifies which dialog's button was pressed.
     */
    void positiveButton(Serializable networkCallPayload, int callerId);

    void negativeButton(Serializable networkCallPayload, int callerId);
}
