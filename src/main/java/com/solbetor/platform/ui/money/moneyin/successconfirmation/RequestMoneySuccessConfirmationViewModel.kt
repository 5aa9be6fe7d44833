/*
 * Holds no state and picks the confirmation sentence from two string resources.
 */
package com.solbetor.platform.ui.money.moneyin.successconfirmation

import android.content.Context
import androidx.lifecycle.ViewModel
import com.solbetor.platform.R
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * For example, a contact name and the amount "$20.00" with no account fill the two-argument
 * string; with account "Savings" the longer string also gets the account name as a third argument.
 */
@HiltViewModel
class RequestMoneySuccessConfirmationViewModel @Inject constructor() : ViewModel() {

    /** What was asked of whom, and where the money arrives once paid. */
    fun description(context: Context, contactName: String, amount: String, accountName: String?): String =
        if (accountName == null) context.getString(R.string.request_money_success_description, contactName, amount)
        else context.getString(R.string.request_money_success_description_account, contactName, amount, accountName)
}
