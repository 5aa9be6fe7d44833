package com.solbetor.platform.ui.help

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solbetor.platform.R
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.HelpPageEntity
import com.solbetor.platform.models.network.Merchants
import com.solbetor.platform.models.network.response.HelpPageId
import com.solbetor.platform.remote.Report
import com.solbetor.platform.repository.HelpRepository
import com.solbetor.platform.repository.MoneyInServiceRepository
import com.solbetor.platform.util.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.io.IOException
import javax.inject.Inject

/** Loads one help page from the backend; the cash-with-barcode page also loads the retailers. */
@HiltViewModel
class HelpViewModel @Inject constructor(
    private val repository: HelpRepository,
    private val sessionManager: SessionManager,
    private val preferences: SharedPreferences,
    private val moneyInServiceRepository: MoneyInServiceRepository,
) : ViewModel() {
    val helpPageId = MutableLiveData<HelpPageId>()
    val helpPageEntity = MutableLiveData<HelpPageEntity>()
    val loading = MutableLiveData<Boolean>()
    /** The page has an action of its own (the second button). */
    val hasAction = MutableLiveData<Boolean>()
    val merchants = MutableLiveData<Merchants>()
    val errorType = MutableLiveData<ERROR_TYPE>()
    val report = MutableLiveData<Report>()

    fun load(pageId: HelpPageId) {
        if (helpPageId.value == pageId) return
        helpPageId.value = pageId
        hasAction.value = pageId in ACTIONS
        loading.value = true
        viewModelScope.launch {
            try {
                helpPageEntity.value = HelpPageEntity(R.string.help_header, R.string.help_title,
                    R.string.help_description, R.drawable.help_image, repository.getHelpPage(pageId))
                if (pageId == HelpPageId.MONEY_IN_BARCODE_RELOAD) merchants.value = moneyInServiceRepository.getCashWithBarcodeMerchants()
            } catch (e: HttpException) {
                report.value = Report(errorCode = e.code().toString(), description = e.response()?.errorBody()?.string()
                    ?.let { Regex("\"message\":\"([^\"]*)\"").find(it)?.groupValues?.get(1) })
            } catch (e: IOException) {
                errorType.value = ERROR_TYPE.NETWORK_ERROR
            }
            loading.value = false
        }
    }

    /** The page led on to its feature: a transfer's page is not shown first again (ViewGoalViewModel reads the key). */
    fun setHelpWasShown(pageId: HelpPageId) {
        FIRST_ACCESS[pageId]?.let { preferences.edit().putBoolean(it, false).apply() }
    }

    companion object {
        /** The pages shown before their feature the first time, by the preference that says it is still the first. */
        val FIRST_ACCESS = mapOf(HelpPageId.MONEY_OUT_TRANSFER_TO_MAIN_ACCOUNT to "is_transfer_from_main_account_first_access",
            HelpPageId.MONEY_IN_TRANSFER_TO_MAIN_ACCOUNT to "is_transfer_to_main_account_first_access")

        /** The pages whose second button leads on to their feature. */
        val ACTIONS = setOf(HelpPageId.MONEY_OUT_ATM_FINDER, HelpPageId.MONEY_OUT_BILL_PAY, HelpPageId.MONEY_IN_CASH_RELOAD,
            HelpPageId.MONEY_IN_ADD_FUNDS_LOCATIONS, HelpPageId.MONEY_IN_TRANSFER_FROM_BANK,
            HelpPageId.MONEY_OUT_TRANSFER_TO_MAIN_ACCOUNT, HelpPageId.MONEY_OUT_OVERDRAFT_PROTECTION,
            HelpPageId.MONEY_OUT_MONEY_TRANSFER, HelpPageId.MONEY_IN_MOBILE_CHECK_DEPOSIT, HelpPageId.MONEY_IN_TRANSFER_TO_MAIN_ACCOUNT)
    }
}
