/*
 * Lists settings destinations, each paired with a fixed lowercase string value.
 */
package com.solbetor.platform.ui.dashboard.accounts.settings

enum class SETPAGETO(val stringValue: String) {
  FREEZECARD ("freezecard"),
  REPLACECARD ("replacecard"),
  FEESUMMARY ("feesummary"),
  AUTOACCEPT ("autoaccept"),
  CLOSEACCOUNT ("closeaccount")
}
