/*
 * Carries four string arguments for a transactions detail screen and converts them to and from
 * navigation's Bundle and SavedStateHandle forms. The two writers store every field under the same
 * keys that the companion's readers look up, so a round trip gives back an equal object. accountId
 * and cameFor are required: a missing key or a null value throws IllegalArgumentException.
 * cameFrom and accountType fall back to "" when their key is absent, but an explicit null still
 * throws.
 */
package com.solbetor.platform.ui.dashboard.transactions

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class TransactionsDetailFragmentArgs(
  val accountId: String,
  val cameFor: String,
  val cameFrom: String = "",
  val accountType: String = ""
) : NavArgs {
  /**
   * Writes every field, including empty defaults, so a later fromBundle finds all four keys
   * present and never takes the default branch; a cameFrom of "" is stored and read back as "".
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("accountId", this.accountId)
    result.putString("cameFor", this.cameFor)
    result.putString("cameFrom", this.cameFrom)
    result.putString("accountType", this.accountType)
    return result
  }

  /**
   * Uses the same key names as toBundle so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("accountId", this.accountId)
    result.set("cameFor", this.cameFor)
    result.set("cameFrom", this.cameFrom)
    result.set("accountType", this.accountType)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): TransactionsDetailFragmentArgs {
      // Sets this class's loader before any value is read, so the Bundle unpacks its contents with
      // the app's class loader rather than a default one.
      bundle.setClassLoader(TransactionsDetailFragmentArgs::class.java.classLoader)
      // An absent key and a key holding null fail with different messages: a bundle with no
      // accountId gives the "missing" error, while one mapping accountId to null gives the
      // "non-null" error.
      val __accountId : String?
      if (bundle.containsKey("accountId")) {
        __accountId = bundle.getString("accountId")
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      val __cameFor : String?
      if (bundle.containsKey("cameFor")) {
        __cameFor = bundle.getString("cameFor")
        if (__cameFor == null) {
          throw IllegalArgumentException("Argument \"cameFor\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cameFor\" is missing and does not have an android:defaultValue")
      }
      // An absent key falls back to "", but a key present with null throws, so callers cannot pass
      // null to mean "use the default".
      val __cameFrom : String
      if (bundle.containsKey("cameFrom")) {
        __cameFrom = bundle.getString("cameFrom") ?: throw
            IllegalArgumentException("Argument \"cameFrom\" is marked as non-null but was passed a null value.")
      } else {
        __cameFrom = ""
      }
      val __accountType : String
      if (bundle.containsKey("accountType")) {
        __accountType = bundle.getString("accountType") ?: throw
            IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.")
      } else {
        __accountType = ""
      }
      return TransactionsDetailFragmentArgs(__accountId, __cameFor, __cameFrom, __accountType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): TransactionsDetailFragmentArgs {
      // Applies the same required and optional rules as fromBundle, reading each value through the
      // handle's generic get operator instead of getString.
      val __accountId : String?
      if (savedStateHandle.contains("accountId")) {
        __accountId = savedStateHandle["accountId"]
        if (__accountId == null) {
          throw IllegalArgumentException("Argument \"accountId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"accountId\" is missing and does not have an android:defaultValue")
      }
      val __cameFor : String?
      if (savedStateHandle.contains("cameFor")) {
        __cameFor = savedStateHandle["cameFor"]
        if (__cameFor == null) {
          throw IllegalArgumentException("Argument \"cameFor\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"cameFor\" is missing and does not have an android:defaultValue")
      }
      val __cameFrom : String?
      if (savedStateHandle.contains("cameFrom")) {
        __cameFrom = savedStateHandle["cameFrom"]
        if (__cameFrom == null) {
          throw IllegalArgumentException("Argument \"cameFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        // Same fallback as in fromBundle, so both sources give "" for a missing cameFrom.
        __cameFrom = ""
      }
      val __accountType : String?
      if (savedStateHandle.contains("accountType")) {
        __accountType = savedStateHandle["accountType"]
        if (__accountType == null) {
          throw IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value")
        }
      } else {
        __accountType = ""
      }
      return TransactionsDetailFragmentArgs(__accountId, __cameFor, __cameFrom, __accountType)
    }
  }
}
