/*
 * Event carrying the location name chosen in LocationChooserDialogFragment.
 */
package com.solbetor.platform.utils.dialogutils;

public class LocationData {
    public String location;

    public LocationData(String location) {
        this.location = location;
    }
}
