/*
 * Requires each response to expose its errors as a list of Error objects.
 */
package com.solbetor.sdk.wire.subclasses.interfaces;

import java.util.List;

public interface IResponse {
    List<com.solbetor.sdk.wire.subclasses.Error> getErrors();
}
