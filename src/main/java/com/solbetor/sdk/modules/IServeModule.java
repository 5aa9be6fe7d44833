package com.solbetor.sdk.modules;

/**
 * Serve-Modules wraps individual feature modules that can
 * be used via Serve SDK. It provides means of extending
 * the functionality of the Serve SDK and can have complete
 * access to features and utilities the Serve SDK.
 * It can also maintain its own state and interact with
 * other feature modules
 */
public interface IServeModule {
}
