/*
 * Packs and unpacks the two required navigation arguments of the Ria transaction detail screen, a
 * RiaType and a CashPickUpResponse, to and from either a Bundle or a SavedStateHandle. Writing
 * goes through toBundle or toSavedStateHandle. Reading goes through the static fromBundle or
 * fromSavedStateHandle, which must look up the same keys, "riaType" and "transactionDetails", that
 * the writers use. Each value is stored as Parcelable when its class implements Parcelable,
 * otherwise as Serializable, and an UnsupportedOperationException is thrown when it is neither.
 * The readers reject a missing key or a stored null with IllegalArgumentException, so every
 * instance they return holds two non-null values.
 */
package com.solbetor.platform.ui.money.moneyout.ria

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.CashPickUpResponse
import java.io.Serializable

/**
 * Both properties are non-null, so an instance built directly or by either reader always carries a
 * type and a response.
 */
data class RiaTransactionDetailFragmentArgs(
  val riaType: RiaType,
  val transactionDetails: CashPickUpResponse
) : NavArgs {
  /**
   * Parcelable is checked first, so a class implementing both interfaces is written with
   * putParcelable. The key strings here must match the ones fromBundle reads.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(RiaType::class.java)) {
      result.putParcelable("riaType", this.riaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RiaType::class.java)) {
      result.putSerializable("riaType", this.riaType as Serializable)
    } else {
      throw UnsupportedOperationException(RiaType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CashPickUpResponse::class.java)) {
      result.putParcelable("transactionDetails", this.transactionDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashPickUpResponse::class.java)) {
      result.putSerializable("transactionDetails", this.transactionDetails as Serializable)
    } else {
      throw UnsupportedOperationException(CashPickUpResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  /**
   * Mirrors toBundle for a SavedStateHandle, using set with the same keys and the same
   * Parcelable-then-Serializable order, so fromSavedStateHandle can read the result back.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(RiaType::class.java)) {
      result.set("riaType", this.riaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(RiaType::class.java)) {
      result.set("riaType", this.riaType as Serializable)
    } else {
      throw UnsupportedOperationException(RiaType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(CashPickUpResponse::class.java)) {
      result.set("transactionDetails", this.transactionDetails as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CashPickUpResponse::class.java)) {
      result.set("transactionDetails", this.transactionDetails as Serializable)
    } else {
      throw UnsupportedOperationException(CashPickUpResponse::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): RiaTransactionDetailFragmentArgs {
      // Pointing the Bundle at this app's class loader before any read lets it unmarshal
      // Parcelable values whose classes belong to the app rather than the framework.
      bundle.classLoader = RiaTransactionDetailFragmentArgs::class.java.classLoader
      val __riaType : RiaType?
      if (bundle.containsKey("riaType")) {
        // The type check only decides whether reading is allowed. The value itself is fetched with
        // get and cast, so a value of another type stored under this key fails the cast with
        // ClassCastException.
        if (Parcelable::class.java.isAssignableFrom(RiaType::class.java) ||
            Serializable::class.java.isAssignableFrom(RiaType::class.java)) {
          __riaType = bundle.get("riaType") as RiaType?
        } else {
          throw UnsupportedOperationException(RiaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is refused just like a missing key, only with a
        // different message, so the non-null constructor parameter is always satisfied.
        if (__riaType == null) {
          throw IllegalArgumentException("Argument \"riaType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"riaType\" is missing and does not have an android:defaultValue")
      }
      // The second argument has the same three outcomes: it is read and cast, an
      // IllegalArgumentException is thrown on null or absence, or an UnsupportedOperationException
      // is thrown for an unsupported type.
      val __transactionDetails : CashPickUpResponse?
      if (bundle.containsKey("transactionDetails")) {
        if (Parcelable::class.java.isAssignableFrom(CashPickUpResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CashPickUpResponse::class.java)) {
          __transactionDetails = bundle.get("transactionDetails") as CashPickUpResponse?
        } else {
          throw UnsupportedOperationException(CashPickUpResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionDetails == null) {
          throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
      }
      // This line is reached only after both null checks have passed, so both locals are
      // smart-cast to their non-null types here.
      return RiaTransactionDetailFragmentArgs(__riaType, __transactionDetails)
    }

    /**
     * Applies the same checks as fromBundle, but it tests keys with contains and reads with
     * get<T>, so no class loader has to be set first.
     */
    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        RiaTransactionDetailFragmentArgs {
      val __riaType : RiaType?
      if (savedStateHandle.contains("riaType")) {
        if (Parcelable::class.java.isAssignableFrom(RiaType::class.java) ||
            Serializable::class.java.isAssignableFrom(RiaType::class.java)) {
          __riaType = savedStateHandle.get<RiaType?>("riaType")
        } else {
          throw UnsupportedOperationException(RiaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__riaType == null) {
          throw IllegalArgumentException("Argument \"riaType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"riaType\" is missing and does not have an android:defaultValue")
      }
      val __transactionDetails : CashPickUpResponse?
      if (savedStateHandle.contains("transactionDetails")) {
        if (Parcelable::class.java.isAssignableFrom(CashPickUpResponse::class.java) ||
            Serializable::class.java.isAssignableFrom(CashPickUpResponse::class.java)) {
          __transactionDetails = savedStateHandle.get<CashPickUpResponse?>("transactionDetails")
        } else {
          throw UnsupportedOperationException(CashPickUpResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__transactionDetails == null) {
          throw IllegalArgumentException("Argument \"transactionDetails\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"transactionDetails\" is missing and does not have an android:defaultValue")
      }
      return RiaTransactionDetailFragmentArgs(__riaType, __transactionDetails)
    }
  }
}
