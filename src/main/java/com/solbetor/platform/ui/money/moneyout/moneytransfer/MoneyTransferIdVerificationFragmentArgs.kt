/*
 * Holds the three navigation arguments for the ID verification screen and converts them to and
 * from a Bundle or a SavedStateHandle. toBundle and toSavedStateHandle write each field under its
 * own string key, and fromBundle and fromSavedStateHandle read the same keys back, rebuilding
 * typed arrays element by element. idTypes and isIdExpired are required, so a missing key or a
 * null idTypes value raises IllegalArgumentException. occupations falls back to null when its key
 * is absent or holds null. A round trip only works while the keys match across all four methods.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.IdType

data class MoneyTransferIdVerificationFragmentArgs(
  val idTypes: Array<IdType>,
  val isIdExpired: Boolean,
  val occupations: Array<CashPartnerOccupationsResponse>?
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // idTypes is stored as a Parcelable array so that fromBundle can read it back with
    // getParcelableArray.
    result.putParcelableArray("idTypes", this.idTypes as Array<out Parcelable>)
    result.putBoolean("isIdExpired", this.isIdExpired)
    // A null occupations array is stored as a null entry under the key, and fromBundle turns it
    // back into null.
    result.putParcelableArray("occupations", this.occupations as Array<out Parcelable>?)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    // SavedStateHandle keeps the array as given. fromSavedStateHandle reads it as
    // Array<Parcelable?> and casts each element.
    result.set("idTypes", this.idTypes)
    result.set("isIdExpired", this.isIdExpired)
    result.set("occupations", this.occupations)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MoneyTransferIdVerificationFragmentArgs {
      // The class loader is set before reading so that the IdType and
      // CashPartnerOccupationsResponse elements can be unparceled.
      bundle.setClassLoader(MoneyTransferIdVerificationFragmentArgs::class.java.classLoader)
      val __idTypes : Array<IdType>?
      if (bundle.containsKey("idTypes")) {
        val __array = bundle.getParcelableArray("idTypes")
        __idTypes = if (__array != null) {
          // getParcelableArray returns Array<Parcelable>, not Array<IdType>, so each element is
          // cast into a new typed array of the same size. For example, two stored items give an
          // Array<IdType> of size 2. An element of any other type throws ClassCastException.
          Array<IdType>(__array.size) { __array[it] as IdType }
        } else {
          throw IllegalArgumentException("Argument \"idTypes\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idTypes\" is missing and does not have an android:defaultValue")
      }
      val __isIdExpired : Boolean
      if (bundle.containsKey("isIdExpired")) {
        __isIdExpired = bundle.getBoolean("isIdExpired")
      } else {
        throw IllegalArgumentException("Required argument \"isIdExpired\" is missing and does not have an android:defaultValue")
      }
      val __occupations : Array<CashPartnerOccupationsResponse>?
      if (bundle.containsKey("occupations")) {
        val __array = bundle.getParcelableArray("occupations")
        // Unlike idTypes, a null occupations value is accepted and kept as null.
        __occupations = if (__array != null) {
          Array<CashPartnerOccupationsResponse>(__array.size) { __array[it] as
              CashPartnerOccupationsResponse }
        } else {
          null
        }
      } else {
        // An absent key also gives null, so a caller may leave occupations out entirely.
        __occupations = null
      }
      return MoneyTransferIdVerificationFragmentArgs(__idTypes , __isIdExpired, __occupations)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MoneyTransferIdVerificationFragmentArgs {
      val __idTypes : Array<IdType>?
      if (savedStateHandle.contains("idTypes")) {
        val __array = savedStateHandle.get<Array<Parcelable?>?>("idTypes")
        __idTypes = if (__array != null) {
          Array<IdType>(__array.size) { __array[it] as IdType }
        } else {
          throw IllegalArgumentException("Argument \"idTypes\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"idTypes\" is missing and does not have an android:defaultValue")
      }
      val __isIdExpired : Boolean?
      if (savedStateHandle.contains("isIdExpired")) {
        // get returns Boolean?, so a stored null has to be rejected here because the field is a
        // non-null Boolean.
        __isIdExpired = savedStateHandle.get<Boolean?>("isIdExpired")
        if (__isIdExpired == null) {
          throw IllegalArgumentException("Argument \"isIdExpired\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"isIdExpired\" is missing and does not have an android:defaultValue")
      }
      val __occupations : Array<CashPartnerOccupationsResponse>?
      if (savedStateHandle.contains("occupations")) {
        val __array = savedStateHandle.get<Array<Parcelable?>?>("occupations")
        __occupations = if (__array != null) {
          Array<CashPartnerOccupationsResponse>(__array.size) { __array[it] as
              CashPartnerOccupationsResponse }
        } else {
          null
        }
      } else {
        __occupations = null
      }
      // After the null check above, __isIdExpired is smart-cast to Boolean.
      return MoneyTransferIdVerificationFragmentArgs(__idTypes , __isIdExpired, __occupations)
    }
  }
}
