/*
 * Declares the entry point, installed in the fragment component, that
 * Hilt_TransactionRecordDetailFragment.inject casts its component to before injecting the
 * transaction record detail fragment.
 */
package com.solbetor.platform.ui.dashboard.transactions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransactionRecordDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionRecordDetailFragment_GeneratedInjector {
  void injectTransactionRecordDetailFragment(TransactionRecordDetailFragment transactionRecordDetailFragment);
}
