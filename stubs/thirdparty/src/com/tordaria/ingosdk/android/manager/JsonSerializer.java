package com.tordaria.ingosdk.android.manager;

/** Stand-in for the check-deposit SDK's JSON hook (outside SDK, not served): the app hands in its JSON writer. */
public interface JsonSerializer {
    String serializeJsonObject(Object object);
}
