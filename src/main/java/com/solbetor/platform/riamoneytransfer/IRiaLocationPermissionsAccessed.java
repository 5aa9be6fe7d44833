/*
 * Callbacks for a granted location permission or for a never-ask-again choice.
 */
package com.solbetor.platform.riamoneytransfer;

public interface IRiaLocationPermissionsAccessed
{
    void onLocationPermissionGranted();
    
    void onNeverAskAgainRequested();
}
