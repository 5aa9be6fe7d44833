/*
 * Builds the navigation directions for leaving the add-payee screen, each pairing a fixed action
 * id with a Bundle of arguments for the destination. The two data classes hold typed arguments and
 * pack them into a fresh Bundle each time their arguments property is read. The companion object's
 * factory functions are the entry points, and the payee-by-person action needs no data, so it uses
 * an ActionOnlyNavDirections. The Bundle storage method is picked at runtime by checking whether
 * the argument's class is Parcelable or Serializable.
 */
package com.solbetor.platform.ui.money.moneyout.billpay

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.ExistingPayeeResponse
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

class AddPayeeFragmentDirections private constructor() {
  data class ActionAddPayeeFragmentToAddBusinessPayeeFragment(
    val businessPayee: ExistingPayeeResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_addPayeeFragment_to_addBusinessPayeeFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, and Parcelable is tried first, so a type
        // implementing both is stored as Parcelable under "businessPayee".
        if (Parcelable::class.java.isAssignableFrom(ExistingPayeeResponse::class.java)) {
          result.putParcelable("businessPayee", this.businessPayee as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExistingPayeeResponse::class.java)) {
          result.putSerializable("businessPayee", this.businessPayee as Serializable)
        } else {
          // This fails only when the arguments property is read, not when the directions object is
          // built.
          throw UnsupportedOperationException(ExistingPayeeResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  data class ActionAddpayeeFragmentToHelpFragment(
    val helpPageId: HelpPageId,
    val account: Account? = null,
    val destId: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_addpayeeFragment_to_helpFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike helpPageId, account has no throwing fallback: if Account were neither Parcelable
        // nor Serializable, the "account" key would be left out, and a null account is stored as a
        // null value.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destId is always written, so a caller that passes nothing gives the destination -1.
        result.putInt("destId", this.destId)
        return result
      }
  }

  companion object {
    /**
     * CheckResult lets lint flag calls whose returned directions are ignored instead of passed on
     * for navigation.
     */
    @CheckResult
    public fun actionAddPayeeFragmentToAddBusinessPayeeFragment(businessPayee: ExistingPayeeResponse):
        NavDirections = ActionAddPayeeFragmentToAddBusinessPayeeFragment(businessPayee)

    @CheckResult
    public fun actionAddPayeeFragmentToPayByPersonFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_addPayeeFragment_to_payByPersonFragment)

    @CheckResult
    public fun actionAddpayeeFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1
    ): NavDirections = ActionAddpayeeFragmentToHelpFragment(helpPageId, account, destId)
  }
}
