/*
 * Navigation arguments of the change-password screen, rebuilt from a Bundle by fromBundle:
 * familyAccount as a Parcelable and accountId as a String, each stored under its own name as key.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.FamilyAccount

data class SubAccountChangePasswordFragmentArgs(
    val familyAccount: FamilyAccount,
    val accountId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubAccountChangePasswordFragmentArgs {
            bundle.setClassLoader(SubAccountChangePasswordFragmentArgs::class.java.classLoader)
            // A missing or null value throws IllegalArgumentException; a Parcelable of another
            // class fails the cast instead.
            val __familyAccount: FamilyAccount = bundle.getParcelable<Parcelable>("familyAccount") as FamilyAccount?
                ?: throw IllegalArgumentException("Required argument \"familyAccount\" is missing or null.")
            val __accountId: String = bundle.getString("accountId")
                ?: throw IllegalArgumentException("Required argument \"accountId\" is missing or null.")
            return SubAccountChangePasswordFragmentArgs(__familyAccount, __accountId)
        }
    }
}
