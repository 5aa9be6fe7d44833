package com.solbetor.sdk.wire.subclasses;

import java.util.List;

/**
 * Exposes the errors of a response.
 */
public interface IResponseWire {
    /**
     * Implemented by responses that expose their Error list under this name.
     */
    List<Error> getErrors();
}
