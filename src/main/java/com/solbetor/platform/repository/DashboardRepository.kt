/*
 * Routes dashboard, account, card, user and rewards requests from callers to five injected service
 * interfaces, moving each call onto the IO dispatcher. Every method follows the same path: the
 * caller's suspend call enters withContext(Dispatchers.IO), the matching service method runs
 * there, and its result or exception comes back unchanged to the calling coroutine. The class
 * keeps no state beyond the injected services, so its methods need no particular call order.
 */
package com.solbetor.platform.repository

import com.solbetor.platform.api.AccountsService
import com.solbetor.platform.api.CardService
import com.solbetor.platform.api.DashboardService
import com.solbetor.platform.api.MoneyService
import com.solbetor.platform.api.UserService
import com.solbetor.platform.models.network.request.AddAccountRequest
import com.solbetor.platform.models.network.request.AddGoalRequest
import com.solbetor.platform.models.network.request.CloseAccountRequest
import com.solbetor.platform.models.network.request.EditGoalRequest
import com.solbetor.platform.models.network.request.RedeemCashBackRequest
import com.solbetor.platform.models.network.request.ResetFamilyAccountPasswordRequest
import com.solbetor.platform.models.network.request.SearchTransactionsRequest
import com.solbetor.platform.models.network.response.FamilyAccount
import com.solbetor.platform.remote.ActivateCardRequest
import com.solbetor.platform.remote.AutoAcceptCard
import com.solbetor.platform.remote.CreatePinRequest
import com.solbetor.platform.remote.FreezeCard
import com.solbetor.platform.remote.ReplaceCardRequest
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hilt supplies one instance per activity-retained component, so everything in that scope shares
 * the same five service references across configuration changes.
 */
@ActivityRetainedScoped
class DashboardRepository @Inject constructor(
    private val accountsService: AccountsService,
    private val dashboardService: DashboardService,
    private val cardService: CardService,
    private val userService: UserService,
    private val moneyService: MoneyService
) {

    /**
     * Each method is expression-bodied with no declared type, so its return type is inferred from
     * the service call; changing a service method's signature silently changes this repository's
     * API as well.
     */
    suspend fun activateCard(activateCardRequest: ActivateCardRequest) = withContext(
        Dispatchers.IO) {
        cardService.activateCard(activateCardRequest = activateCardRequest)
    }

    /**
     * Arguments pass straight through with no checks here, so an empty or malformed request
     * reaches the service as given.
     */
    suspend fun addAccount(request: AddAccountRequest) = withContext(Dispatchers.IO) {
        accountsService.addAccount(request)
    }

    suspend fun addGoal(addGoalRequest: AddGoalRequest) = withContext(Dispatchers.IO) {
        accountsService.addGoal(addGoalRequest)
    }

    /**
     * Reads and writes of the auto-accept setting both go through cardService keyed by the same
     * accountId; see getAutoAcceptCard below.
     */
    suspend fun autoAcceptCard(accountId: String, card: AutoAcceptCard) = withContext(Dispatchers.IO) {
        cardService.autoAcceptCard(accountId = accountId, card = card)
    }

    /**
     * A full account close sends a request body, while closeSubAccount below sends only the
     * account id.
     */
    suspend fun closeAccount(closeAccountRequest: CloseAccountRequest) = withContext(Dispatchers.IO) {
        accountsService.closeAccount(closeAccountRequest = closeAccountRequest)
    }

    suspend fun closeSubAccount(accountId: String) = withContext(Dispatchers.IO) {
        accountsService.closeSubAccount(accountId = accountId)
    }

    suspend fun createAtmPin(createPinRequest: CreatePinRequest) = withContext(Dispatchers.IO) {
        userService.createAtmPin(createPinRequest = createPinRequest)
    }

    suspend fun dismissAlert(alertId: String) = withContext(Dispatchers.IO) {
        dashboardService.dismissAlert(alertId = alertId)
    }

    /**
     * One method serves both directions; it adds no branching and forwards the freezeCard value
     * whole.
     */
    suspend fun freezeUnfreezeCard(accountId: String, freezeCard: FreezeCard) =
        withContext(Dispatchers.IO) {
            cardService.freezeUnfreezeCard(accountId = accountId, freezeCard = freezeCard)
        }

    /**
     * withContext suspends the caller until the service returns; if the calling coroutine is
     * cancelled meanwhile, it throws CancellationException instead of returning a result.
     */
    suspend fun getAccounts() = withContext(Dispatchers.IO) {
        accountsService.getAccounts()
    }

    suspend fun getAlerts() = withContext(Dispatchers.IO) {
        dashboardService.getAlerts()
    }

    suspend fun getAutoAcceptCard(accountId: String) = withContext(Dispatchers.IO) {
        cardService.getAutoAcceptCard(accountId = accountId)
    }

    suspend fun getCheckTransactionDetail(transactionId: String) = withContext(Dispatchers.IO) {
        accountsService.getCheckTransactionDetail(transactionId = transactionId)
    }

    suspend fun getCloseAccountReasonCodes() = withContext(Dispatchers.IO) {
        accountsService.getCloseAccountReasonCodes()
    }

    /**
     * Pairs with updateFamilyAccountSettings, which sends a FamilyAccount back for the same
     * accountId.
     */
    suspend fun getFamilyAccountSettings(accountId: String) = withContext(Dispatchers.IO) {
        accountsService.getFamilyAccountSettings(accountId = accountId)
    }

    suspend fun getFees() = withContext(Dispatchers.IO) {
        accountsService.getFees()
    }

    suspend fun getPendingTransactions(accountId: String) = withContext(Dispatchers.IO) {
        accountsService.getPendingTransactions(accountId = accountId)
    }

    suspend fun getShippingMethods() = withContext(Dispatchers.IO) {
        cardService.getShippingMethods()
    }

    suspend fun getVirtualCard() = withContext(Dispatchers.IO) {
        cardService.getVirtualCard()
    }

    /**
     * The repository name differs from the service's: this forwards to lockFamilyAccount, and
     * unLockAccount forwards to unLockFamilyAccount.
     */
    suspend fun lockAccount(accountId: String) = withContext(Dispatchers.IO) {
        accountsService.lockFamilyAccount(accountId = accountId)
    }

    suspend fun postReplaceCard(accountId: String, replaceCardRequest: ReplaceCardRequest) =
        withContext(Dispatchers.IO) {
            cardService.postReplaceCard(
                accountId = accountId,
                replaceCardRequest = replaceCardRequest
            )
        }

    /**
     * Reuses SearchTransactionsRequest, the same type postSearchTransactions takes, but sends it
     * to moneyService with no account id.
     */
    suspend fun postRewardsRedemptionHistory(searchTransactionsRequest: SearchTransactionsRequest) =
        withContext(Dispatchers.IO) {
            moneyService.postRewardsRedemptionHistory(
                searchTransactionsRequest = searchTransactionsRequest
            )
        }

    /**
     * Unlike the rewards history above, this search is scoped to one account through accountId.
     */
    suspend fun postSearchTransactions(
        accountId: String,
        searchTransactionsRequest: SearchTransactionsRequest
    ) = withContext(Dispatchers.IO) {
        accountsService.postSearchTransactions(
            accountId = accountId,
            searchTransactionsRequest = searchTransactionsRequest
        )
    }

    /**
     * Forwards to the service's postRedeemRewards; the result is passed back without inspection.
     */
    suspend fun redeemRewards(redeemCashBackRequest: RedeemCashBackRequest) =
        withContext(Dispatchers.IO) {
            moneyService.postRedeemRewards(redeemCashBackRequest = redeemCashBackRequest)
        }

    suspend fun unLockAccount(accountId: String) = withContext(Dispatchers.IO) {
        accountsService.unLockFamilyAccount(accountId = accountId)
    }

    /**
     * Forwards to postUpdateFamilyAccountPassword, so the repository and service names differ.
     */
    suspend fun updateFamilyAccountPassword(
        accountId: String,
        resetFamilyAccountPasswordRequest: ResetFamilyAccountPasswordRequest
    ) = withContext(Dispatchers.IO) {
        accountsService.postUpdateFamilyAccountPassword(
            accountId = accountId,
            resetFamilyAccountPasswordRequest = resetFamilyAccountPasswordRequest
        )
    }

    suspend fun updateFamilyAccountSettings(accountId: String, familyAccount: FamilyAccount) =
        withContext(Dispatchers.IO) {
            accountsService.updateFamilyAccountSettings(
                accountId = accountId,
                familyAccount = familyAccount
            )
        }

    /**
     * Goal edits go to the service's putUpdateAccount, keyed by the account id rather than a
     * separate goal id.
     */
    suspend fun updateGoal(accountId: String, editGoalRequest: EditGoalRequest) =
        withContext(Dispatchers.IO) {
            accountsService.putUpdateAccount(
                accountId = accountId,
                editGoalRequest = editGoalRequest
            )
        }
}
