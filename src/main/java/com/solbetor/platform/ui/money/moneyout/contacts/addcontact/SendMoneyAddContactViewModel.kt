package com.solbetor.platform.ui.money.moneyout.contacts.addcontact

import com.solbetor.platform.repository.MoneyServiceRepository
import com.solbetor.platform.ui.money.moneyin.contacts.addcontact.RequestMoneyAddContactViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Saves a contact as the request money screen does: send and request money share the contact list. */
@HiltViewModel
class SendMoneyAddContactViewModel @Inject constructor(
    moneyServiceRepository: MoneyServiceRepository
) : RequestMoneyAddContactViewModel(moneyServiceRepository)
