package com.solbetor.sdk.wire.subclasses;

/**
 * This is not a ProtoEnum, so these reasons carry no wire number and are never encoded by value.
 */
public enum LocalFailureReason {
  /**
   * Some error outside of the categories below occured.
   */
  FAILURE,

  /**
   * An internal error occured within this library.
   */
  INTERNAL_ERROR,

  CANCELLED,

  /**
   * An attempt was made to access an API that was not supported.
   */
  NOT_SUPPORTED,

  DUPLICATE_CALL,

  INVALID_ARGUMENT,

  /**
   * A network error occured.
   */
  NETWORK_ERROR,

  INVALID_SESSION,

  INTERRUPTED,

  /**
   * The server is offline.
   */
  SERVER_OFFLINE
}
