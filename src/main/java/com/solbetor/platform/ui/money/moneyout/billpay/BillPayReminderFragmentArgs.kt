/*
 * Carries the arguments for a bill pay reminder screen: a nullable reminder request, a required
 * payee and a business-payee flag. It converts them to and from either a Bundle or a
 * SavedStateHandle, using the same keys both ways. The writers pick Parcelable or Serializable
 * storage for each object type with reflection checks and throw if neither applies. The readers
 * require the billReminder and payee keys, reject a null payee, and use false when isBusinessPayee
 * is absent.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.request.BillPayReminderRequest
import com.solbetor.platform.models.network.response.Payees
import java.io.Serializable
import kotlin.jvm.JvmStatic

@StabilityInferred(parameters = 0)
data class BillPayReminderFragmentArgs(
  val billReminder: BillPayReminderRequest?,
  val payee: Payees,
  val isBusinessPayee: Boolean = false,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
      result.putParcelable("billReminder", this.billReminder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
      result.putSerializable("billReminder", this.billReminder as Serializable?)
    } else {
      throw UnsupportedOperationException(BillPayReminderRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // isBusinessPayee is always written, so a bundle made here never relies on the false fallback
    // in fromBundle.
    result.putBoolean("isBusinessPayee", this.isBusinessPayee)
    if (Parcelable::class.java.isAssignableFrom(Payees::class.java)) {
      result.putParcelable("payee", this.payee as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Payees::class.java)) {
      result.putSerializable("payee", this.payee as Serializable)
    } else {
      throw UnsupportedOperationException(Payees::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
      result.set("billReminder", this.billReminder as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
      result.set("billReminder", this.billReminder as Serializable?)
    } else {
      throw UnsupportedOperationException(BillPayReminderRequest::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("isBusinessPayee", this.isBusinessPayee)
    if (Parcelable::class.java.isAssignableFrom(Payees::class.java)) {
      result.set("payee", this.payee as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(Payees::class.java)) {
      result.set("payee", this.payee as Serializable)
    } else {
      throw UnsupportedOperationException(Payees::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BillPayReminderFragmentArgs {
      // The class loader is set before any value is read, so that the app's own Parcelable or
      // Serializable classes can be resolved when the bundle is unpacked.
      bundle.setClassLoader(BillPayReminderFragmentArgs::class.java.classLoader)
      val __billReminder : BillPayReminderRequest?
      if (bundle.containsKey("billReminder")) {
        if (Parcelable::class.java.isAssignableFrom(BillPayReminderRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
          __billReminder = bundle.get("billReminder") as BillPayReminderRequest?
        } else {
          throw UnsupportedOperationException(BillPayReminderRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billReminder\" is missing and does not have an android:defaultValue")
      }
      val __isBusinessPayee : Boolean
      // Only this argument is optional. A missing key gives false, which matches the constructor
      // default.
      if (bundle.containsKey("isBusinessPayee")) {
        __isBusinessPayee = bundle.getBoolean("isBusinessPayee")
      } else {
        __isBusinessPayee = false
      }
      val __payee : Payees?
      if (bundle.containsKey("payee")) {
        if (Parcelable::class.java.isAssignableFrom(Payees::class.java) ||
            Serializable::class.java.isAssignableFrom(Payees::class.java)) {
          __payee = bundle.get("payee") as Payees?
        } else {
          throw UnsupportedOperationException(Payees::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Having the key is not enough for payee: a stored null is rejected too, because the
        // property is non-null.
        if (__payee == null) {
          throw IllegalArgumentException("Argument \"payee\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payee\" is missing and does not have an android:defaultValue")
      }
      // The values are read in bundle order, but they are passed in constructor order: reminder,
      // payee, flag.
      return BillPayReminderFragmentArgs(__billReminder, __payee, __isBusinessPayee)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): BillPayReminderFragmentArgs {
      // No class loader step is needed here, because the handle holds the objects directly.
      val __billReminder : BillPayReminderRequest?
      if (savedStateHandle.contains("billReminder")) {
        if (Parcelable::class.java.isAssignableFrom(BillPayReminderRequest::class.java) ||
            Serializable::class.java.isAssignableFrom(BillPayReminderRequest::class.java)) {
          __billReminder = savedStateHandle.get<BillPayReminderRequest?>("billReminder")
        } else {
          throw UnsupportedOperationException(BillPayReminderRequest::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"billReminder\" is missing and does not have an android:defaultValue")
      }
      val __isBusinessPayee : Boolean?
      if (savedStateHandle.contains("isBusinessPayee")) {
        // Bundle.getBoolean above turns a stored null into false, but this lookup can return null,
        // so a null flag must be rejected explicitly.
        __isBusinessPayee = savedStateHandle["isBusinessPayee"]
        if (__isBusinessPayee == null) {
          throw IllegalArgumentException("Argument \"isBusinessPayee\" of type boolean does not support null values")
        }
      } else {
        // Same fallback as fromBundle, so both read paths agree when the flag is absent.
        __isBusinessPayee = false
      }
      val __payee : Payees?
      if (savedStateHandle.contains("payee")) {
        if (Parcelable::class.java.isAssignableFrom(Payees::class.java) ||
            Serializable::class.java.isAssignableFrom(Payees::class.java)) {
          __payee = savedStateHandle.get<Payees?>("payee")
        } else {
          throw UnsupportedOperationException(Payees::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // As in fromBundle, a present but null payee is rejected.
        if (__payee == null) {
          throw IllegalArgumentException("Argument \"payee\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"payee\" is missing and does not have an android:defaultValue")
      }
      // The same argument order as fromBundle, so the two read paths build equal objects from the
      // same values.
      return BillPayReminderFragmentArgs(__billReminder, __payee, __isBusinessPayee)
    }
  }
}
