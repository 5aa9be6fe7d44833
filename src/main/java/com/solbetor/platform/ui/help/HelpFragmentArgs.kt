/*
 * Holds the help screen's arguments and moves them to and from a Bundle or a SavedStateHandle: a
 * required HelpPageId, an optional Account and an integer destId that defaults to -1. Each
 * conversion checks by reflection whether HelpPageId and Account implement Parcelable or
 * Serializable and uses the matching store call. On reading, helpPageId must be present and
 * non-null or IllegalArgumentException is thrown. A missing account becomes null, and a missing
 * destId becomes -1.
 */
package com.solbetor.platform.ui.help

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class HelpFragmentArgs(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that implements both is stored as Parcelable; if
        // it implements neither, the write throws before anything else is put in the bundle.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
            result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
            result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
            throw UnsupportedOperationException(HelpPageId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Account has no else branch, so if it is neither Parcelable nor Serializable the key is
        // simply not written, and fromBundle then reads the account as null.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            // putParcelable accepts null, so a null account is still written as a present key
            // holding null.
            result.putParcelable("account", this.account)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result.putSerializable("account", this.account as Serializable?)
        }
        // destId is always written, even at its -1 default, so the key is always present after
        // toBundle.
        result.putInt("destId", this.destId)
        return result
    }

    /**
     * Uses the same type checks in the same order as toBundle but stores into a new
     * SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
            result["helpPageId"] = this.helpPageId as Parcelable
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
            result["helpPageId"] = this.helpPageId as Serializable
        } else {
            throw UnsupportedOperationException(HelpPageId::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
            // Assigning null still creates the "account" key, which fromSavedStateHandle treats as
            // present with a null value.
            result["account"] = this.account
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
            result["account"] = this.account as Serializable?
        }
        result["destId"] = this.destId
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): HelpFragmentArgs {
            // The class loader is set first so the bundle can unparcel HelpPageId and Account.
            bundle.classLoader = HelpFragmentArgs::class.java.classLoader
            val __helpPageId : HelpPageId?
            if (bundle.containsKey("helpPageId")) {
                // The read uses bundle.get with a cast, so it works the same whether the value was
                // stored as Parcelable or as Serializable; the type check only rejects a type that
                // is neither.
                if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java) ||
                        Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    __helpPageId = bundle.get("helpPageId") as HelpPageId?
                } else {
                    throw UnsupportedOperationException(HelpPageId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, because
                // helpPageId has no default.
                if (__helpPageId == null) {
                    throw IllegalArgumentException("Argument \"helpPageId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"helpPageId\" is missing and does not have an android:defaultValue")
            }
            val __account : Account?
            if (bundle.containsKey("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    // Unlike helpPageId, a present key holding null is accepted and gives a null
                    // account.
                    __account = bundle.get("account") as Account?
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __account = null
            }
            val __destId : Int
            // getInt would return 0 for a missing key, so the containsKey check is what keeps the
            // -1 default.
            if (bundle.containsKey("destId")) {
                __destId = bundle.getInt("destId")
            } else {
                __destId = -1
            }
            return HelpFragmentArgs(__helpPageId, __account, __destId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HelpFragmentArgs {
            // Follows the same steps and errors as fromBundle, except for how a null destId is
            // handled.
            val __helpPageId : HelpPageId?
            if (savedStateHandle.contains("helpPageId")) {
                if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java) ||
                        Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
                    __helpPageId = savedStateHandle["helpPageId"]
                } else {
                    throw UnsupportedOperationException(HelpPageId::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__helpPageId == null) {
                    throw IllegalArgumentException("Argument \"helpPageId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"helpPageId\" is missing and does not have an android:defaultValue")
            }
            val __account : Account?
            if (savedStateHandle.contains("account")) {
                if (Parcelable::class.java.isAssignableFrom(Account::class.java) ||
                        Serializable::class.java.isAssignableFrom(Account::class.java)) {
                    __account = savedStateHandle["account"]
                } else {
                    throw UnsupportedOperationException(Account::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __account = null
            }
            val __destId : Int?
            if (savedStateHandle.contains("destId")) {
                // Unlike fromBundle, a destId key that is present but null is an error here rather
                // than a fall back to -1.
                __destId = savedStateHandle["destId"]
                if (__destId == null) {
                    throw IllegalArgumentException("Argument \"destId\" of type integer does not support null values")
                }
            } else {
                // For example, a handle that holds only helpPageId yields account = null and
                // destId = -1.
                __destId = -1
            }
            return HelpFragmentArgs(__helpPageId, __account, __destId)
        }
    }
}
