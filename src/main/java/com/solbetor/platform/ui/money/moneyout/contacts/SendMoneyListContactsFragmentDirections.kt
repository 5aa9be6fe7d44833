/*
 * Builds the navigation requests that leave the send-money contact list. Each companion function
 * wraps its arguments in a NavDirections value, which pairs a fixed action id with an argument
 * Bundle. The Bundle is built from the stored properties each time arguments is read. Object
 * arguments are stored as Parcelable or Serializable, depending on which interface their declared
 * class implements, checked by reflection; booleans and strings use typed puts. Two actions carry
 * no arguments and use ActionOnlyNavDirections.
 */
package com.solbetor.platform.ui.money.moneyout.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.WebViewEventType.GOTO_ACCOUNT
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.ui.money.moneyin.contacts.ContactType
import com.solbetor.platform.ui.money.moneyin.contacts.ContactType.NEW_CONTACT
import java.io.Serializable

@StabilityInferred(parameters = 1)
class SendMoneyListContactsFragmentDirections private constructor() {
  public companion object {
    @CheckResult
    public fun actionSendMoneyListContactsFragmentToSendMoneyAddContactFragment(
      contact: Contact? = null,
      contactType: ContactType = NEW_CONTACT,
    ): NavDirections =
        ActionSendMoneyListContactsFragmentToSendMoneyAddContactFragment(contact, contactType)

    @CheckResult
    public fun actionSendMoneyListContactsFragmentToSendMoneyEditContactFragment(contact: Contact?
        = null): NavDirections =
        ActionSendMoneyListContactsFragmentToSendMoneyEditContactFragment(contact)

    @CheckResult
    public fun actionSendMoneyListContactsFragmentToMoneyTransferFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendMoneyListContactsFragment_to_MoneyTransferFragment)

    @CheckResult
    public fun actionSendMoneyListContactsFragmentToWebViewFragment(WebNavigation: WebViewEventType
        = GOTO_ACCOUNT, account: Account? = null): NavDirections =
        ActionSendMoneyListContactsFragmentToWebViewFragment(WebNavigation, account)

    @CheckResult
    public fun actionSendMoneyListContactsFragmentToAddEditRecipientFragment(isEditMode: Boolean =
        false, contact: Contact? = null): NavDirections =
        ActionSendMoneyListContactsFragmentToAddEditRecipientFragment(isEditMode, contact)

    /**
     * Only contact is required here; leaving out occupations passes null, and selectedState is
     * forwarded exactly as given.
     */
    @CheckResult
    public fun actionSendMoneyListContactsFragmentToMoneyTransferAddAmountFragment(
      contact: Contact,
      occupations: Array<CashPartnerOccupationsResponse>? = null,
      selectedState: String = "",
    ): NavDirections =
        ActionSendMoneyListContactsFragmentToMoneyTransferAddAmountFragment(
        contact,
        occupations,
        selectedState)

    @CheckResult
    public fun actionSendMoneyListContactsFragmentToMoneyTransferPickupStateFragment(contact: Contact):
        NavDirections =
            ActionSendMoneyListContactsFragmentToMoneyTransferPickupStateFragment(contact)

    @CheckResult
    public fun actionSendMoneyListContactsFragmentToMoneyOutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_sendMoneyListContactsFragment_to_MoneyOutFragment)

    /**
     * When destination is left out, the literal "MoneyOutFragment" is stored under the
     * "destination" key.
     */
    @CheckResult
    public fun actionSendMoneyListContactsFragmentToAddAmountFragment(
      contact: Contact,
      account: Account? = null,
      destination: String = "MoneyOutFragment",
    ): NavDirections =
        ActionSendMoneyListContactsFragmentToAddAmountFragment(contact, account, destination)
  }

  public data class ActionSendMoneyListContactsFragmentToSendMoneyAddContactFragment(
    public val contact: Contact? = null,
    public val contactType: ContactType = NEW_CONTACT,
  ) : NavDirections {
    /**
     * Each action class fixes its own action id, so the destination is chosen by which factory was
     * called, not by any argument.
     */
    public override val actionId: Int = R.id.action_sendMoneyListContactsFragment_to_sendMoneyAddContactFragment

    public override val arguments: Bundle
      get() {
        // A new Bundle is made on every read, so changing a returned Bundle does not affect this
        // object or later reads.
        val result = Bundle()
        // The test is on the declared class Contact, not on the runtime value, so the same branch
        // runs on every read. A null contact still reaches putParcelable and is stored as a null
        // value under "contact".
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable?)
        }
        // If ContactType implemented neither interface, this nullable-free argument would be left
        // out of the Bundle without any error, unlike the required contact in the later classes.
        if (Parcelable::class.java.isAssignableFrom(ContactType::class.java)) {
          // contactType is non-null, so the cast drops the nullable marker used for contact.
          result.putParcelable("contactType", this.contactType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactType::class.java)) {
          result.putSerializable("contactType", this.contactType)
        }
        return result
      }
  }

  public data class ActionSendMoneyListContactsFragmentToSendMoneyEditContactFragment(
    public val contact: Contact? = null,
  ) : NavDirections {
    /**
     * This action carries only the optional contact, stored under the same "contact" key and by
     * the same rules as the add-contact action.
     */
    public override val actionId: Int = R.id.action_sendMoneyListContactsFragment_to_sendMoneyEditContactFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable?)
        }
        return result
      }
  }

  public data class ActionSendMoneyListContactsFragmentToWebViewFragment(
    public val WebNavigation: WebViewEventType = GOTO_ACCOUNT,
    public val account: Account? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sendMoneyListContactsFragment_to_webViewFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          // The Bundle key is spelled "WebNavigation", with a capital W, exactly like the
          // property.
          result.putParcelable("WebNavigation", this.WebNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putSerializable("WebNavigation", this.WebNavigation)
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          // A null account is stored as a null value under "account" rather than being omitted.
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        return result
      }
  }

  public data class ActionSendMoneyListContactsFragmentToAddEditRecipientFragment(
    public val isEditMode: Boolean = false,
    public val contact: Contact? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sendMoneyListContactsFragment_to_addEditRecipientFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // isEditMode is always written, so the Bundle holds false when the caller did not set it.
        result.putBoolean("isEditMode", this.isEditMode)
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable?)
        }
        return result
      }
  }

  public data class ActionSendMoneyListContactsFragmentToMoneyTransferAddAmountFragment(
    public val contact: Contact,
    public val occupations: Array<CashPartnerOccupationsResponse>? = null,
    public val selectedState: String = "",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sendMoneyListContactsFragment_to_moneyTransferAddAmountFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // For a required contact the class must implement one of the two interfaces; otherwise the
        // else branch throws when arguments is read, not when the object is built.
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable)
        } else {
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The array is stored as-is; a null occupations stores a null value under "occupations".
        result.putParcelableArray("occupations", this.occupations)
        result.putString("selectedState", this.selectedState)
        return result
      }

    /**
     * equals, hashCode and toString are written out because the class holds an array. hashCode and
     * toString go through java.util.Arrays rather than the array's own identity-based methods.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSendMoneyListContactsFragmentToMoneyTransferAddAmountFragment) return false
      if (this.contact != other.contact) return false
      if (this.occupations != other.occupations) return false
      if (this.selectedState != other.selectedState) return false
      return true
    }

    /**
     * The fields are folded with multiplier 31. For a contact hash h, a null occupations (which
     * hashes to 0) and a selectedState hash s, the result is 31*(31*h + 0) + s = 961h + s,
     * wrapping on Int overflow.
     */
    public override fun hashCode(): Int {
      var result = contact.hashCode()
      result = 31 * result + java.util.Arrays.hashCode(occupations)
      result = 31 * result + selectedState.hashCode()
      return result
    }

    /**
     * Arrays.toString lists the elements, or prints "null" when occupations is null.
     */
    public override fun toString(): String =
        "ActionSendMoneyListContactsFragmentToMoneyTransferAddAmountFragment(contact=$contact, occupations=${java.util.Arrays.toString(occupations)}, selectedState=$selectedState)"
  }

  /**
   * Carries only the required contact, and uses the same Parcelable, Serializable or throw rule as
   * the other required-contact actions.
   */
  public data class
      ActionSendMoneyListContactsFragmentToMoneyTransferPickupStateFragment(public val contact:
      Contact) : NavDirections {
    public override val actionId: Int = R.id.action_sendMoneyListContactsFragment_to_moneyTransferPickupStateFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable)
        } else {
          // The exception names the class that failed the check, so the message shows which
          // argument type cannot be stored.
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * This action always sends a required contact, an optional account and a destination string
   * under three separate keys.
   */
  public data class ActionSendMoneyListContactsFragmentToAddAmountFragment(
    public val contact: Contact,
    public val account: Account? = null,
    public val destination: String = "MoneyOutFragment",
  ) : NavDirections {
    public override val actionId: Int = R.id.action_sendMoneyListContactsFragment_to_addAmountFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable)
        } else {
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // account follows the nullable rule: if Account implemented neither interface, the key
        // would be silently absent rather than causing a throw.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destination is written as a plain string whether it was given or left at its default.
        result.putString("destination", this.destination)
        return result
      }

    /**
     * Equality compares all three properties in order and returns false at the first mismatch;
     * identity short-circuits first.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionSendMoneyListContactsFragmentToAddAmountFragment) return false
      if (this.contact != other.contact) return false
      if (this.account != other.account) return false
      if (this.destination != other.destination) return false
      return true
    }

    /**
     * A null account adds 0. With contact hash h, a null account and destination hash d, the
     * result is 31*(31*h + 0) + d = 961h + d.
     */
    public override fun hashCode(): Int {
      var result = contact.hashCode()
      result = 31 * result + (account?.hashCode() ?: 0)
      result = 31 * result + destination.hashCode()
      return result
    }

    /**
     * The text lists the three properties in declaration order, matching the form a data class
     * prints.
     */
    public override fun toString(): String =
        "ActionSendMoneyListContactsFragmentToAddAmountFragment(contact=$contact, account=$account, destination=$destination)"
  }
}
