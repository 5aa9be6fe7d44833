/*
 * Takes a snapshot of the signed-in user's flags and card details from SessionManager once, when
 * the view model is created. The getters return only that snapshot, so later session changes are
 * not seen until a new instance is built. If the user or its features object is missing, the
 * matching values stay null. hasFeeSummary is the only derived check: it matches the stored card
 * type against a fixed list of names.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings

import androidx.lifecycle.ViewModel
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AccountSettingsViewModel
@Inject constructor(sessionManager: SessionManager) : ViewModel() {

  // The fields are nullable and hold null when the user, or for flag fields the features object,
  // is absent.
  private val mShowAutoAccept: Boolean?
  private val mShowFeeSummary: Boolean?
  private val mShowReplaceCard: Boolean?
  private val mShowCloseAccount: Boolean?
  private val mShowCardFreeze: Boolean?
  private val mEnablecardActivate: Boolean?
  private val mEnableVirtualCard: Boolean?
  val mFamilyAccount: Boolean?

  private val mCardNetwork: String?
  private val mCardType: String?

  init {
    // All reads happen here in init, so each getter keeps returning the value seen at
    // construction.
    mFamilyAccount = sessionManager.user?.familyAccount
    mShowAutoAccept = sessionManager.user?.features?.showAutoAccept
    mShowFeeSummary = sessionManager.user?.features?.showFeeSummary
    mShowReplaceCard = sessionManager.user?.features?.showReplaceCard
    mShowCloseAccount = sessionManager.user?.features?.showCloseAccount
    mShowCardFreeze = sessionManager.user?.features?.showCardFreeze
    mEnableVirtualCard = sessionManager.user?.isVirtualCard
    mEnablecardActivate = sessionManager.user?.features?.enableCardActivate
    mCardNetwork = sessionManager.user?.cardNetwork
    mCardType = sessionManager.user?.cardType
  }

  fun isFamilyCard() = mFamilyAccount

  fun isShowAutoAccept(): Boolean? {
    return mShowAutoAccept
  }

  fun isShowFeeSummary(): Boolean? {
    return mShowFeeSummary
  }

  // Card types that come with a fee summary page
  fun hasFeeSummary(): Boolean {
    // The match is exact and case-sensitive: "GPR" returns true, while "gpr" or a null card type
    // falls through to false.
    when (mCardType) {
      "Verifone",
        "TaxAct",
        "ServeCashBack",
        "ServeDirectDeposit",
        "ServeFreeReload",
        "GPR",
        "ServePayGo",
        "Esquire",
        "JacksonHewitt",
        "AtlanticAviation" -> return true
    }
    return false
  }

  fun isShowReplaceCard(): Boolean? {
    return mShowReplaceCard
  }

  fun isShowCloseAccount(): Boolean? {
    return mShowCloseAccount
  }

  fun isShowCardFreeze(): Boolean? {
    return mShowCardFreeze
  }

  fun isEnableVirtualCard(): Boolean? {
    return mEnableVirtualCard
  }

  fun isEnableActiavteCard(): Boolean? {
    return mEnablecardActivate
  }

  fun cardNetwork(): String? {
    return mCardNetwork
  }

  fun cardType(): String? {
    return mCardType
  }
}
