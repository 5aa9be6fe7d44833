/*
 * Holds the two navigation arguments of the transfer-in screen, accountId and destId, and converts
 * them to and from a Bundle or a SavedStateHandle. Reading and writing use the same string keys,
 * so an object written by toBundle and read back by fromBundle is equal to the original. A missing
 * key falls back to the constructor default: null for accountId and -1 for destId.
 */
package com.solbetor.platform.ui.money.moneyin.transferin

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 1)
data class TransferInFragmentArgs(
  val accountId: String? = null,
  val destId: Int = -1
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TransferInFragmentArgs {
            // Sets the class loader the Bundle uses when it unmarshals its stored values, before
            // any key is read.
            bundle.setClassLoader(TransferInFragmentArgs::class.java.classLoader)
            val __accountId : String?
            if (bundle.containsKey("accountId")) {
                __accountId = bundle.getString("accountId")
            } else {
                __accountId = null
            }
            val __destId : Int
            // The containsKey check keeps an absent destId at -1, since getInt alone would return
            // 0 for a missing key.
            if (bundle.containsKey("destId")) {
                __destId = bundle.getInt("destId")
            } else {
                __destId = -1
            }
            return TransferInFragmentArgs(
                accountId = __accountId,
                destId = __destId
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransferInFragmentArgs {
            val __accountId : String?
            if (savedStateHandle.contains("accountId")) {
                __accountId = savedStateHandle["accountId"]
            } else {
                __accountId = null
            }
            // Declared nullable because the handle can hold an explicit null under the key. Only
            // destId rejects that null; a null accountId is accepted.
            val __destId : Int?
            if (savedStateHandle.contains("destId")) {
                __destId = savedStateHandle["destId"]
                // A key that is present but null throws, while an absent key becomes -1, so the
                // two cases are not treated alike.
                if (__destId == null) {
                    throw IllegalArgumentException("Argument \"destId\" of type integer does not support null values")
                }
            } else {
                __destId = -1
            }
            return TransferInFragmentArgs(
                accountId = __accountId,
                destId = __destId
            )
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        // A null accountId is still written under its key, and fromBundle then reads it back as
        // null, which gives the same result as an absent key.
        __result.putString("accountId", this.accountId)
        __result.putInt("destId", this.destId)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["accountId"] = this.accountId
        __result["destId"] = this.destId
        return __result
    }
}
