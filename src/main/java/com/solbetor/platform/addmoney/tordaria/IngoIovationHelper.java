package com.solbetor.platform.addmoney.tordaria;

import com.tordaria.ingosdk.android.manager.IovationHelper;

/**
 * Device-fingerprint hook handed to the Ingo SDK at its start.
 */
public final class IngoIovationHelper implements IovationHelper {
}
