/*
 * Navigation arguments for the close screen: the account id and the Account itself, read back from
 * a Bundle.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.Account

data class SubAccountCloseFragmentArgs(
    val accountId: String,
    val subAccount: Account
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubAccountCloseFragmentArgs {
            // Set first so that the parcelled Account can be rebuilt with the app's classes.
            bundle.setClassLoader(SubAccountCloseFragmentArgs::class.java.classLoader)
            val __accountId: String = bundle.getString("accountId")
                ?: throw IllegalArgumentException("Required argument \"accountId\" is missing or null.")
            // A missing or null entry throws IllegalArgumentException, and a Parcelable of another
            // type fails the cast with ClassCastException.
            val __subAccount: Account = bundle.getParcelable<Parcelable>("subAccount") as Account?
                ?: throw IllegalArgumentException("Required argument \"subAccount\" is missing or null.")
            return SubAccountCloseFragmentArgs(__accountId, __subAccount)
        }
    }
}
