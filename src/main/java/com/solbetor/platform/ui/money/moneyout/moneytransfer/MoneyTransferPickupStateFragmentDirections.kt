/*
 * Builds the navigation actions that leave the pickup-state screen, going either to the add-amount
 * screen or to the help screen. Each nested data class implements NavDirections by pairing a fixed
 * action id from R with a Bundle of arguments that is rebuilt on every read of arguments. The
 * companion functions are the entry points: they take the arguments, fill in defaults and return
 * the action as NavDirections, ready to hand to a NavController. The outer class has a private
 * constructor, so callers reach only its nested types and companion.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.HelpPageId
import java.io.Serializable

class MoneyTransferPickupStateFragmentDirections private constructor() {
  /**
   * Carries the chosen contact, an optional occupation list and the selected state to the
   * add-amount screen; when left out, occupations defaults to null and selectedState to an empty
   * string.
   */
  public data class ActionMoneyTransferPickupStateFragmentToMoneyTransferAddAmountFragment(
    public val contact: Contact,
    public val occupations: Array<CashPartnerOccupationsResponse>? = null,
    public val selectedState: String = "",
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_moneyTransferPickupStateFragment_to_moneyTransferAddAmountFragment

    /**
     * Each read builds a new Bundle whose keys match the property names, so the receiving screen
     * must read "contact", "occupations" and "selectedState".
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the class, not the instance, so the same branch is taken on every
        // call; if Contact implemented neither interface, every read of arguments would throw.
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable)
        } else {
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A null array is stored as a null entry under the key rather than being left out.
        result.putParcelableArray("occupations", this.occupations)
        result.putString("selectedState", this.selectedState)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMoneyTransferPickupStateFragmentToMoneyTransferAddAmountFragment)
          return false
      if (contact != other.contact) return false
      // Arrays are compared by reference here, while hashCode uses their contents.
      if (occupations != other.occupations) return false
      if (selectedState != other.selectedState) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = contact.hashCode()
      // contentHashCode hashes the elements and gives 0 for a null array, so two instances holding
      // distinct arrays with the same elements get the same hash.
      result = 31 * result + occupations.contentHashCode()
      result = 31 * result + selectedState.hashCode()
      return result
    }

    /**
     * contentToString lists the array elements, or prints "null" when there is no array.
     */
    public override fun toString(): String =
        "ActionMoneyTransferPickupStateFragmentToMoneyTransferAddAmountFragment(contact=" +
        "${contact}, occupations=${occupations.contentToString()}, selectedState=" +
        "${selectedState})"
  }

  /**
   * Opens the help screen for a page id; account is optional and destId defaults to -1.
   */
  public data class ActionMoneyTransferPickupStateFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moneyTransferPickupStateFragment_to_helpFragment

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
        // Unlike helpPageId, if Account implements neither interface the "account" key is simply
        // left out with no exception; a null account is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        result.putInt("destId", this.destId)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionMoneyTransferPickupStateFragmentToHelpFragment) return false
      if (helpPageId != other.helpPageId) return false
      if (account != other.account) return false
      if (destId != other.destId) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = helpPageId.hashCode()
      // A null account adds 0, which keeps the hash in line with the null-safe comparison in
      // equals.
      result = 31 * result + (account?.hashCode() ?: 0)
      result = 31 * result + destId.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionMoneyTransferPickupStateFragmentToHelpFragment(helpPageId=$helpPageId, account=" +
        "${account}, destId=${destId})"
  }

  public companion object {
    /**
     * CheckResult flags callers that build the action but drop it instead of passing it on to
     * navigate.
     */
    @CheckResult
    public fun actionMoneyTransferPickupStateFragmentToMoneyTransferAddAmountFragment(
      contact: Contact,
      occupations: Array<CashPartnerOccupationsResponse>? = null,
      selectedState: String = "",
    ): NavDirections =
        ActionMoneyTransferPickupStateFragmentToMoneyTransferAddAmountFragment(contact,
        occupations,
        selectedState)

    /**
     * Returns the help action typed as NavDirections; when omitted, account is null and destId is
     * -1.
     */
    @CheckResult
    public fun actionMoneyTransferPickupStateFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1,
    ): NavDirections = ActionMoneyTransferPickupStateFragmentToHelpFragment(helpPageId, account,
        destId)
  }
}
