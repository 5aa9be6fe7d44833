/*
 * Describes the navigation action from the retailer barcode screen to the help screen, together
 * with its arguments. The companion factory builds an ActionRetailerBarcodeFragmentToHelpFragment.
 * Its arguments getter writes helpPageId (required), account (nullable, default null) and destId
 * (default -1) into a new Bundle on each access.
 */
package com.solbetor.platform.ui.money.moneyin.barcodecash

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

public class RetailerBarcodeFragmentDirections private constructor() {
  public data class ActionRetailerBarcodeFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    /**
     * This id selects the action in the navigation graph.
     */
    public override val actionId: Int = R.id.action_retailerBarcodeFragment_to_helpFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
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
        // Unlike helpPageId, this chain has no else branch, so if Account were neither Parcelable
        // nor Serializable, the account would be left out without an error.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          // The cast is to the nullable type, so a null account is written as a null entry under
          // "account".
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // Without a caller value, destId is written as -1, for example.
        result.putInt("destId", this.destId)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionRetailerBarcodeFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1,
    ): NavDirections = ActionRetailerBarcodeFragmentToHelpFragment(helpPageId, account, destId)
  }
}
