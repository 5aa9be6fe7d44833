/*
 * Immutable holder of one int speed value, set once at construction.
 */
package com.lanlazo.misnap.barcode.events;

public class SetBarcodeSpeedEvent {
    public final int speed;

    public SetBarcodeSpeedEvent(int speed) {
        this.speed = speed;
    }
}
