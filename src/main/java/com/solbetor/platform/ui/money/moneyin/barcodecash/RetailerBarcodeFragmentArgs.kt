/*
 * Carries the one required navigation argument, a BarcodeRetailer, and converts it to and from a
 * Bundle or a SavedStateHandle under the key "retailerBarcode". When writing, each converter
 * checks the BarcodeRetailer class at runtime and stores it as a Parcelable if it is one,
 * otherwise as a Serializable, and otherwise throws UnsupportedOperationException. The readers
 * throw IllegalArgumentException when the key is absent or maps to null, so a constructed instance
 * always holds a non-null retailer. The writers and readers must agree on the key string.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.BarcodeRetailer
import java.io.Serializable

data class RetailerBarcodeFragmentArgs(
  public val retailerBarcode: BarcodeRetailer,
) : NavArgs {
  /**
   * Each cast below runs only in the branch whose isAssignableFrom check has already confirmed the
   * type.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // The check is made on the declared class, not on the instance, so the branch taken is the
    // same on every call.
    if (Parcelable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
      result.putParcelable("retailerBarcode", this.retailerBarcode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
      result.putSerializable("retailerBarcode", this.retailerBarcode as Serializable)
    } else {
      throw UnsupportedOperationException(BarcodeRetailer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
      result.set("retailerBarcode", this.retailerBarcode as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
      result.set("retailerBarcode", this.retailerBarcode as Serializable)
    } else {
      throw UnsupportedOperationException(BarcodeRetailer::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): RetailerBarcodeFragmentArgs {
      // The Bundle needs the app's class loader to rebuild app-defined Parcelable classes such as
      // BarcodeRetailer when it is unparceled.
      bundle.setClassLoader(RetailerBarcodeFragmentArgs::class.java.classLoader)
      val __retailerBarcode : BarcodeRetailer?
      if (bundle.containsKey("retailerBarcode")) {
        if (Parcelable::class.java.isAssignableFrom(BarcodeRetailer::class.java) ||
            Serializable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
          // The cast is to the nullable type so that a stored null reaches the explicit check
          // below and is not rejected by the cast.
          __retailerBarcode = bundle.get("retailerBarcode") as BarcodeRetailer?
        } else {
          throw UnsupportedOperationException(BarcodeRetailer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__retailerBarcode == null) {
          throw IllegalArgumentException("Argument \"retailerBarcode\" is marked as non-null but was passed a null value.")
        }
      } else {
        // The argument has no default value, so a missing key cannot be filled in and is treated
        // as an error.
        throw IllegalArgumentException("Required argument \"retailerBarcode\" is missing and does not have an android:defaultValue")
      }
      return RetailerBarcodeFragmentArgs(__retailerBarcode)
    }

    @JvmStatic
    @JvmName("fromSavedStateHandle")
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): RetailerBarcodeFragmentArgs {
      val __retailerBarcode : BarcodeRetailer?
      if (savedStateHandle.contains("retailerBarcode")) {
        if (Parcelable::class.java.isAssignableFrom(BarcodeRetailer::class.java) ||
            Serializable::class.java.isAssignableFrom(BarcodeRetailer::class.java)) {
          // Unlike the Bundle path, no class loader is set here, because the handle returns the
          // object it was given.
          __retailerBarcode = savedStateHandle.get<BarcodeRetailer?>("retailerBarcode")
        } else {
          throw UnsupportedOperationException(BarcodeRetailer::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__retailerBarcode == null) {
          throw IllegalArgumentException("Argument \"retailerBarcode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"retailerBarcode\" is missing and does not have an android:defaultValue")
      }
      return RetailerBarcodeFragmentArgs(__retailerBarcode)
    }
  }
}
