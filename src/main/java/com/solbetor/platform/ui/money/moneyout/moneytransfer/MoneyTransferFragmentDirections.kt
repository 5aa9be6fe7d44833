/*
 * Builds typed navigation requests that leave the money transfer screen for help, ID verification,
 * a Ria view or a contacts list. Each nested data class pairs a fixed action id with its fields
 * and packs them into a Bundle under string keys whenever arguments is read. The companion
 * functions are the entry points that create these requests. The receiving screen must read the
 * same key names and types, so renaming a key or changing a field type here breaks its argument
 * lookup.
 */
package com.solbetor.platform.ui.money.moneyout.moneytransfer

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.models.network.response.CashPartnerOccupationsResponse
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.models.network.response.IdType
import com.solbetor.platform.ui.money.moneyout.ria.RiaType
import java.io.Serializable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "DEPRECATION", "DEPRECATION",
		"DEPRECATION")
/**
 * The constructor is private, so the class is never instantiated and only its nested types and
 * companion are used.
 */
class MoneyTransferFragmentDirections private constructor() {
  public data class ActionMoneyTransferFragmentToHelpFragment(
    public val helpPageId: HelpPageId,
    public val account: Account? = null,
    public val destId: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moneyTransferFragment_to_helpFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        // A fresh Bundle is built on every read, so changes to one returned Bundle never show up
        // in later reads.
        val result = Bundle()
        // The check tests the declared class, not the runtime value, so every instance takes the
        // same branch, and Parcelable wins when a type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putParcelable("helpPageId", this.helpPageId as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(HelpPageId::class.java)) {
          result.putSerializable("helpPageId", this.helpPageId as Serializable)
        } else {
          // This throws when arguments is read, not when the object is built, so a bad HelpPageId
          // type only fails at navigation time.
          throw UnsupportedOperationException(HelpPageId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // Unlike helpPageId, an Account type that implements neither interface is silently left
        // out rather than rejected, and a null account is stored as a null value under its key.
        if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
          result.putParcelable("account", this.account as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
          result.putSerializable("account", this.account as Serializable?)
        }
        // The default of -1 is written like any other value, so the key is present even when the
        // caller passed no destId.
        result.putInt("destId", this.destId)
        return result
      }
  }

  /**
   * Because this is a data class with array fields, equals and hashCode compare the arrays by
   * reference, so two requests built from separate but equal arrays are unequal.
   */
  public data class ActionMoneyTransferFragmentToMoneyTransferIdVerificationFragment(
    public val idTypes: Array<IdType>,
    public val isIdExpired: Boolean,
    public val occupations: Array<CashPartnerOccupationsResponse>? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_moneyTransferFragment_to_moneyTransferIdVerificationFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putParcelableArray("idTypes", this.idTypes as Array<Parcelable>)
        result.putBoolean("isIdExpired", this.isIdExpired)
        // A null occupations array still writes the key, with a null value.
        result.putParcelableArray("occupations", this.occupations as Array<Parcelable>?)
        return result
      }
  }

  public data class ActionMoneyTransferFragmentToRiaViewActivityFragment(
    public val riaType: RiaType,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_moneyTransferFragment_to_riaViewActivityFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(RiaType::class.java)) {
          result.putParcelable("riaType", this.riaType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(RiaType::class.java)) {
          result.putSerializable("riaType", this.riaType as Serializable)
        } else {
          throw UnsupportedOperationException(RiaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class ActionMoneyTransferFragmentToSendMoneyListContactsFragment(
    public val isBluebirdToWalmart: Boolean = false,
    public val occupations: Array<CashPartnerOccupationsResponse>? = null,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_moneyTransferFragment_to_sendMoneyListContactsFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        // The flag is always written, false by default, so the receiver never finds the key
        // missing.
        result.putBoolean("isBluebirdToWalmart", this.isBluebirdToWalmart)
        result.putParcelableArray("occupations", this.occupations as Array<Parcelable>?)
        return result
      }
  }

  public companion object {
    @CheckResult
    public fun actionMoneyTransferFragmentToHelpFragment(
      helpPageId: HelpPageId,
      account: Account? = null,
      destId: Int = -1,
    ): NavDirections = ActionMoneyTransferFragmentToHelpFragment(
        helpPageId,
        account,
        destId
    )

    @CheckResult
    public fun actionMoneyTransferFragmentToMoneyTransferIdVerificationFragment(
      idTypes: Array<IdType>,
      isIdExpired: Boolean,
      occupations: Array<CashPartnerOccupationsResponse>? = null,
    ): NavDirections = ActionMoneyTransferFragmentToMoneyTransferIdVerificationFragment(
        idTypes,
        isIdExpired,
        occupations
    )

    @CheckResult
    public fun actionMoneyTransferFragmentToRiaViewActivityFragment(riaType: RiaType): NavDirections
        = ActionMoneyTransferFragmentToRiaViewActivityFragment(riaType)

    @CheckResult
    public fun actionMoneyTransferFragmentToSendMoneyListContactsFragment(
      isBluebirdToWalmart: Boolean = false,
      occupations: Array<CashPartnerOccupationsResponse>? = null,
    ): NavDirections = ActionMoneyTransferFragmentToSendMoneyListContactsFragment(
        isBluebirdToWalmart,
        occupations
    )
  }
}
