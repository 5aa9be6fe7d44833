/*
 * Entry point in the fragment component whose one method lets Hilt fill the @Inject members of a
 * TransactionsDetailFragment.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionsDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionsDetailFragment_GeneratedInjector {
  void injectTransactionsDetailFragment(TransactionsDetailFragment transactionsDetailFragment);
}
