package com.tordaria.ingosdk.android.manager;

/** Stand-in for the check-deposit SDK's device-fingerprint hook (outside SDK, not served); the tree names none of its members. */
public interface IovationHelper {
}
