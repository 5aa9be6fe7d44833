/*
 * Protobuf enum of four image content types, each carrying the fixed integer wire value that
 * getValue returns.
 */
package com.solbetor.sdk.wire.subclasses;

import com.squareup.wire.ProtoEnum;

public enum ContentTypeEnum implements ProtoEnum {

    GIF(0),

    JPG(1),

    JPEG(2),

    PNG(3);

    public final int value;

    private ContentTypeEnum(int value) {
        this.value = value;
    }

    /**
     * Return the constant's integer value.
     */
    public int getValue() {
        return value;
    }}
