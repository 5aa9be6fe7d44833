/*
 * Rebuilds the three required navigation arguments of the sub-account features screen from a
 * Bundle, and fails fast with IllegalArgumentException when any of them is absent or null.
 */
package com.solbetor.platform.ui.dashboard.subaccount

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.solbetor.platform.models.network.response.FamilyAccount

data class SubFeaturesFragmentArgs(
    val accountId: String,
    val familyAccount: FamilyAccount,
    val feature: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubFeaturesFragmentArgs {
            // Set before any read so the Parcelable account can be unmarshalled with this app's
            // classes.
            bundle.setClassLoader(SubFeaturesFragmentArgs::class.java.classLoader)
            val __accountId: String = bundle.getString("accountId")
                ?: throw IllegalArgumentException("Required argument \"accountId\" is missing or null.")
            // A stored Parcelable of another type makes this cast throw ClassCastException instead
            // of the missing-argument error.
            val __familyAccount: FamilyAccount = bundle.getParcelable<Parcelable>("familyAccount") as FamilyAccount?
                ?: throw IllegalArgumentException("Required argument \"familyAccount\" is missing or null.")
            val __feature: String = bundle.getString("feature")
                ?: throw IllegalArgumentException("Required argument \"feature\" is missing or null.")
            return SubFeaturesFragmentArgs(__accountId, __familyAccount, __feature)
        }
    }
}
