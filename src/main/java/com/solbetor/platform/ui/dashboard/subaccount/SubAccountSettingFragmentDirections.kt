/*
 * Packages the arguments for each navigation action that leaves the sub-account settings screen,
 * as one typed direction object per destination. A caller gets a direction from one of the
 * companion factories and hands it to the navigation controller. The controller reads `actionId`
 * to pick the route and `arguments` to fill the destination's Bundle. Each read of `arguments`
 * builds a new Bundle from the stored values. The account objects are written as Parcelable or
 * Serializable, depending on what their class implements at runtime.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.FamilyAccount
import java.io.Serializable

/**
 * The private constructor keeps this outer class from being instantiated, so it serves only as a
 * namespace for the nested direction types and the companion factories.
 */
class SubAccountSettingFragmentDirections private constructor() {
  /**
   * As a data class, two directions built from equal `accountId` and `familyAccount` values
   * compare equal. `actionId` is declared in the body rather than the primary constructor, so it
   * is left out of equals and hashCode.
   */
  public data class ActionSubAccountSettingFragmentToLowBalanceAlertFragment(
    public val accountId: String,
    public val familyAccount: FamilyAccount
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_sub_account_setting_fragment_to_low_balance_alert_fragment

    /**
     * Silences the warning for casting `FamilyAccount` to an interface it is not declared to
     * extend. The runtime check below only lets a cast run once the class is known to be
     * assignable.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        // Parcelable is tried before Serializable, so a class that implements both is written with
        // putParcelable. The receiving side must read this key with the matching getter.
        if (Parcelable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
          result.putParcelable("familyAccount", this.familyAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
          result.putSerializable("familyAccount", this.familyAccount as Serializable)
        } else {
          // The failure happens only when `arguments` is read, not when the direction is built, so
          // a bad argument type surfaces at navigation time.
          throw UnsupportedOperationException(FamilyAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This constructor takes `familyAccount` before `accountId`, unlike the other directions.
   * Positional callers must keep this order.
   */
  public data class ActionSubAccountSettingFragmentToSubAccountChangePasswordFragment(
    public val familyAccount: FamilyAccount,
    public val accountId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_subAccountSettingFragment_to_subAccountChangePasswordFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
          result.putParcelable("familyAccount", this.familyAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
          result.putSerializable("familyAccount", this.familyAccount as Serializable)
        } else {
          throw UnsupportedOperationException(FamilyAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The Bundle is keyed by name, so it does not matter that `accountId` is written after
        // `familyAccount` here and before it in the other directions.
        result.putString("accountId", this.accountId)
        return result
      }
  }

  /**
   * The `Account` value goes under the key "subAccount". This key and "accountId" must match the
   * argument names the destination reads.
   */
  public data class ActionSubAccountSettingFragmentToSubAccountCloseFragment(
    public val accountId: String,
    public val subAccount: Account
  ) : NavDirections {
    public override val actionId: Int = R.id.action_subAccountSettingFragment_to_subAccountCloseFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("subAccount", this.subAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("subAccount", this.subAccount as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This direction has the same arguments and Bundle layout as the close direction; only
   * `actionId` differs.
   */
  public data class ActionSubAccountSettingFragmentToSubAccountLockUnlockFragment(
    public val accountId: String,
    public val subAccount: Account
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_subAccountSettingFragment_to_subAccountLockUnlockFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("subAccount", this.subAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("subAccount", this.subAccount as Serializable)
        } else {
          throw UnsupportedOperationException(Account::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionSubAccountSettingFragmentToSubFeaturesFragment(
    public val accountId: String,
    public val familyAccount: FamilyAccount,
    public val feature: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_sub_account_setting_fragment_to_sub_features_fragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("accountId", this.accountId)
        if (Parcelable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
          result.putParcelable("familyAccount", this.familyAccount as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FamilyAccount::class.java)) {
          result.putSerializable("familyAccount", this.familyAccount as Serializable)
        } else {
          throw UnsupportedOperationException(FamilyAccount::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // `feature` is stored as a plain string with no check, so an empty value is passed through
        // unchanged.
        result.putString("feature", this.feature)
        return result
      }
  }

  /**
   * Each factory returns the plain `NavDirections` type, so callers depend only on `actionId` and
   * `arguments`, not on the concrete class.
   */
  public companion object {
    @CheckResult
    public fun actionSubAccountSettingFragmentToLowBalanceAlertFragment(accountId: String,
        familyAccount: FamilyAccount): NavDirections =
        ActionSubAccountSettingFragmentToLowBalanceAlertFragment(accountId, familyAccount)

    /**
     * The parameter order here mirrors the constructor: `familyAccount` first, then `accountId`.
     */
    @CheckResult
    public fun actionSubAccountSettingFragmentToSubAccountChangePasswordFragment(familyAccount:
        FamilyAccount, accountId: String): NavDirections =
        ActionSubAccountSettingFragmentToSubAccountChangePasswordFragment(familyAccount, accountId)

    @CheckResult
    public fun actionSubAccountSettingFragmentToSubAccountCloseFragment(accountId: String,
        subAccount: Account): NavDirections =
        ActionSubAccountSettingFragmentToSubAccountCloseFragment(accountId, subAccount)

    @CheckResult
    public fun actionSubAccountSettingFragmentToSubAccountLockUnlockFragment(accountId: String,
        subAccount: Account): NavDirections =
        ActionSubAccountSettingFragmentToSubAccountLockUnlockFragment(accountId, subAccount)

    /**
     * For example, the arguments ("42", account, "alerts") produce a Bundle with accountId="42",
     * familyAccount=account and feature="alerts".
     */
    @CheckResult
    public fun actionSubAccountSettingFragmentToSubFeaturesFragment(accountId: String,
        familyAccount: FamilyAccount, feature: String): NavDirections =
        ActionSubAccountSettingFragmentToSubFeaturesFragment(accountId, familyAccount, feature)
  }
}
