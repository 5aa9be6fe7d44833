package com.solbetor.platform.home;

/**
 * Tells the home screen's dialog callbacks which dialog a button press came from.
 */
public class HomeActivityDialogPayload {

    public enum Type {ACTIVATE_CARD, LOGOUT, BACK_LOGOUT}
}
