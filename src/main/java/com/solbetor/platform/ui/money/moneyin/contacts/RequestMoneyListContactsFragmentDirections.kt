/*
 * Builds the navigation actions that leave the request-money contact list. Each nested data class
 * pairs a fixed action id with its argument values, and its arguments getter packs those values
 * into a new Bundle under string keys every time it is read. The companion functions construct
 * these objects with the same defaults, and add one action that carries no arguments. A caller
 * hands the returned NavDirections to a navigation controller, which reads actionId and arguments.
 * Each value's type is checked at runtime, first for Parcelable and then for Serializable, to
 * choose the Bundle put method.
 */
package com.solbetor.platform.ui.money.moneyin.contacts

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.Contact
import com.solbetor.platform.models.WebViewEventType
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

/**
 * The private constructor allows no instances, so only the nested types and the companion
 * functions are used.
 */
class RequestMoneyListContactsFragmentDirections private constructor() {
  /**
   * Both fields have defaults, so this action can be built with no arguments. As a data class, two
   * instances with the same contact and contactType are equal.
   */
  data class ActionRequestMoneyListContactsFragmentToRequestMoneyAddContactFragment(
    val contact: Contact? = null,
    val contactType: ContactType = ContactType.NEW_CONTACT
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_requestMoneyListContactsFragment_to_requestMoneyAddContactFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is tried first, so a type that implements both interfaces is stored as
        // Parcelable. A null contact is still written under "contact" as a null value. If Contact
        // implements neither interface, the key is left out without any error.
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable?)
        }
        // contactType is non-null, so this cast drops the nullable marker that the optional fields
        // keep.
        if (Parcelable::class.java.isAssignableFrom(ContactType::class.java)) {
          result.putParcelable("contactType", this.contactType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ContactType::class.java)) {
          result.putSerializable("contactType", this.contactType as Serializable)
        }
        return result
      }
  }

  /**
   * contact has no default here, so it is the only required argument among these actions.
   */
  data class ActionRequestMoneyListContactsFragmentToRequestMoneyFragment(
    val contact: Contact,
    val account: Account? = null,
    val destination: String = "MoneyInFragment"
  ) : NavDirections {
    override val actionId: Int = R.id.action_requestMoneyListContactsFragment_to_requestMoneyFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // In the other actions an unsupported optional contact type is skipped. Here a contact
        // type that is neither Parcelable nor Serializable throws when arguments is read.
        if (Parcelable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putParcelable("contact", this.contact as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Contact::class.java)) {
          result.putSerializable("contact", this.contact as Serializable)
        } else {
          throw UnsupportedOperationException(Contact::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // destination is a plain String, so it needs no type check, and by default it holds
        // "MoneyInFragment".
        result.putString("destination", this.destination)
        return result
      }
  }

  /**
   * Carries only the optional contact, packed the same way as in the add-contact action.
   */
  data class ActionRequestMoneyListContactsFragmentToRequestMoneyEditContactFragment(
    val contact: Contact? = null
  ) : NavDirections {
    override val actionId: Int =
        R.id.action_requestMoneyListContactsFragment_to_requestMoneyEditContactFragment

    override val arguments: Bundle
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

  /**
   * WebNavigation defaults to GOTO_ACCOUNT, and its Bundle key is spelled exactly "WebNavigation",
   * with the same capital letter.
   */
  data class ActionRequestMoneyListContactsFragmentToWebViewFragment(
    val WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
    val account: Account? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_requestMoneyListContactsFragment_to_webViewFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putParcelable("WebNavigation", this.WebNavigation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WebViewEventType::class.java)) {
          result.putSerializable("WebNavigation", this.WebNavigation as Serializable)
        }
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        return result
      }
  }

  companion object {
    /**
     * Returns an ActionOnlyNavDirections whose arguments Bundle is empty, since this action takes
     * no values.
     */
    @CheckResult
    fun actionRequestMoneyListContactsFragmentToMoneyInFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_requestMoneyListContactsFragment_to_MoneyInFragment)

    @CheckResult
    fun actionRequestMoneyListContactsFragmentToRequestMoneyAddContactFragment(
      contact: Contact? = null,
      contactType: ContactType = ContactType.NEW_CONTACT
    ): NavDirections =
        ActionRequestMoneyListContactsFragmentToRequestMoneyAddContactFragment(contact, contactType)

    @CheckResult
    fun actionRequestMoneyListContactsFragmentToRequestMoneyFragment(
      contact: Contact,
      account: Account? = null,
      destination: String = "MoneyInFragment"
    ): NavDirections = ActionRequestMoneyListContactsFragmentToRequestMoneyFragment(contact,
        account, destination)

    @CheckResult
    fun actionRequestMoneyListContactsFragmentToRequestMoneyEditContactFragment(contact: Contact? =
        null): NavDirections = ActionRequestMoneyListContactsFragmentToRequestMoneyEditContactFragment(contact)

    @CheckResult
    fun actionRequestMoneyListContactsFragmentToWebViewFragment(
      WebNavigation: WebViewEventType = WebViewEventType.GOTO_ACCOUNT,
      account: Account? = null
    ): NavDirections = ActionRequestMoneyListContactsFragmentToWebViewFragment(WebNavigation, account)
  }
}
