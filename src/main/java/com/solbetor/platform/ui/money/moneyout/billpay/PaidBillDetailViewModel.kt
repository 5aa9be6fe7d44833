package com.solbetor.platform.ui.money.moneyout.billpay

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.solbetor.platform.models.Bill
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The paid bill the screen was opened with (its navigation argument). */
@HiltViewModel
class PaidBillDetailViewModel @Inject constructor(val savedStateHandle: SavedStateHandle) : ViewModel() {
    val paidBill: Bill
        get() = PaidBillDetailFragmentArgs.fromSavedStateHandle(savedStateHandle).paidBill
}
