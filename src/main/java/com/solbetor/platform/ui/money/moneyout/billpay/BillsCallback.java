/*
 * Adapts one Kotlin Function1 into three result handlers of UpComingBillsFragment: the route fixed
 * at construction picks the handler, and the untyped argument is cast to the type that handler
 * takes, a List, a Report or an ERROR_TYPE.
 */
package com.solbetor.platform.ui.money.moneyout.billpay;

import com.solbetor.platform.models.ERROR_TYPE;
import com.solbetor.platform.remote.Report;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BillsCallback implements Function1 {
  public final int route;
  public final UpComingBillsFragment fragment;

  public BillsCallback(final UpComingBillsFragment fragment, final int route) {
    this.route = route;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(final Object value) {
    switch (this.route) {
      case  0:
        return UpComingBillsFragment.handleBills(this.fragment, (List)value);
      case 1:
        return UpComingBillsFragment.handleReport(this.fragment, (Report)value);
      // Every route besides 0 and 1 falls here, so the value then has to be an ERROR_TYPE or the
      // cast throws.
      default:
        return UpComingBillsFragment.handleError(this.fragment, (ERROR_TYPE)value);
    }
  }
}
