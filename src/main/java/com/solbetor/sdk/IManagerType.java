package com.solbetor.sdk;

/**
 * Marker for the SDK's managers and its logger.
 */
public interface IManagerType {
}
