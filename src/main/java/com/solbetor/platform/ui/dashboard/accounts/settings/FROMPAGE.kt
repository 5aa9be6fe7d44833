/*
 * Pairs each origin page constant with the string value it carries.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings

enum class FROMPAGE(val stringValue: String) {
  MYPROFILE ("profile"),
  SUBACCOUNT ("sub_acount")
}
