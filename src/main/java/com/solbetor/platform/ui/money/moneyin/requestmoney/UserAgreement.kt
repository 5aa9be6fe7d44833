package com.solbetor.platform.ui.money.moneyin.requestmoney

import android.content.Context
import com.solbetor.platform.R
import com.solbetor.platform.models.User

/** The member agreement of the user's card program. */
fun User.getAgreementLink(context: Context): String = context.getString(
    when (cardType?.lowercase()) {
        "gpr" -> R.string.link_bluebird_gpr_agreement
        "dda" -> R.string.link_bluebird_dda_agreement
        "scarlet" -> R.string.link_scarlet_transfer_member_agreement
        "target" -> R.string.link_target_agreement
        else -> R.string.link_consumer_user_agreement
    }
)
