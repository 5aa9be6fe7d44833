package com.tordaria.ingosdk.android.manager;

/** Stand-in for the check-deposit SDK's JSON hook (outside SDK, not served): the app hands in its JSON reader. */
public interface JsonDeserializer {
    <T> T deserializeJsonIntoType(String jsonString, Class<T> classType);
}
