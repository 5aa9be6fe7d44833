/*
 * Adds front and back image string getters to IResponse's error accessor.
 */
package com.solbetor.sdk.wire.subclasses.interfaces;

public interface IBackAndFrontImagesResponse extends IResponse {
    String getFrontImage();
    String getBackImage();
}
