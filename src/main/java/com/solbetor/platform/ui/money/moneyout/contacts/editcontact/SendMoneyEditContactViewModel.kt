package com.solbetor.platform.ui.money.moneyout.contacts.editcontact

import com.solbetor.platform.repository.MoneyServiceRepository
import com.solbetor.platform.ui.money.moneyin.contacts.editcontact.RequestMoneyEditContactViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** Changes or deletes a contact as the request money screen does: send and request money share the contact list. */
@HiltViewModel
class SendMoneyEditContactViewModel @Inject constructor(
    moneyServiceRepository: MoneyServiceRepository
) : RequestMoneyEditContactViewModel(moneyServiceRepository)
