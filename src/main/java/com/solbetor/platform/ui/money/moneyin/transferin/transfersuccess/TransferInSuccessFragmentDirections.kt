/*
 * Builds the two navigation requests that leave the transfer-in success screen. One goes back to
 * the transfer-in screen with an optional account id and destination id. The other opens a goal
 * view that carries an Account and a goals count. Each request is a data class implementing
 * NavDirections, with a fixed actionId and an arguments Bundle built from its fields. The outer
 * class has a private constructor, so callers use the companion factories or the nested classes
 * directly.
 */
package com.solbetor.platform.ui.money.moneyin.transferin.transfersuccess

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.CheckResult
import androidx.navigation.NavDirections
import com.solbetor.platform.R
import com.solbetor.platform.models.network.response.Account
import java.io.Serializable

class TransferInSuccessFragmentDirections private constructor() {
    /**
     * The defaults are written to the bundle like any other value. With no arguments, the target
     * still receives the key "accountId" holding null and the key "destId" holding -1.
     */
    data class ActionTransferInSuccessFragmentToTransferInFragment(
        val accountId: String? = null,
        val destId: Int = -1
    ) : NavDirections {
        override val actionId: Int = R.id.action_transferInSuccessFragment_to_transferInFragment

        /**
         * This is a getter, so each read builds a new Bundle. Changing one returned bundle does
         * not change what the next read returns.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("accountId", this@ActionTransferInSuccessFragmentToTransferInFragment.accountId)
            putInt("destId", this@ActionTransferInSuccessFragmentToTransferInFragment.destId)
        }
    }

    data class ActionTransferInSuccessFragmentToViewGoalFragment(
        val goal: Account,
        val goalsCount: Int = 0
    ) : NavDirections {
        override val actionId: Int = R.id.action_transferInSuccessFragment_to_viewGoalFragment

        override val arguments: Bundle get() = Bundle().apply {
            // Parcelable is tested first, so an Account that implements both Parcelable and
            // Serializable is stored as Parcelable. If it implements neither, the exception is
            // thrown when arguments is read, not when the object is constructed.
            if (Parcelable::class.java.isAssignableFrom(Account::class.java)) {
                putParcelable("goal", this@ActionTransferInSuccessFragmentToViewGoalFragment.goal as
                        Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Account::class.java)) {
                putSerializable("goal", this@ActionTransferInSuccessFragmentToViewGoalFragment.goal as
                        Serializable)
            } else {
                throw UnsupportedOperationException(Account::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            putInt("goalsCount", this@ActionTransferInSuccessFragmentToViewGoalFragment.goalsCount)
        }
    }

    companion object {
        @CheckResult
        public fun actionTransferInSuccessFragmentToTransferInFragment(
            accountId: String? = null,
            destId: Int = -1
        ): NavDirections = ActionTransferInSuccessFragmentToTransferInFragment(accountId, destId)

        @CheckResult
        public fun actionTransferInSuccessFragmentToViewGoalFragment(
            goal: Account,
            goalsCount: Int = 0
        ): NavDirections = ActionTransferInSuccessFragmentToViewGoalFragment(goal, goalsCount)
    }
}
