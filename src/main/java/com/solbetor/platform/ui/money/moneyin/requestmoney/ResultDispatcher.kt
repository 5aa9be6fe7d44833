/*
 * Routes one-argument callbacks by an integer id. Each ResultDispatcher pairs a receiver object
 * with an id, and invoke passes the receiver and the incoming value to the static handler matching
 * that id. Ids 0 to 14 reach handlers on the app's money, OTP and profile fragments. Ids 15 to 28,
 * and every other id, reach members of Compose, Ktor, coroutines, Play services tasks,
 * kotlinx.serialization and Kotlin reflection types. Because the class implements Function1, an
 * instance can be used wherever a one-argument function is expected, and the id fixed at
 * construction decides its handler for its whole life.
 */
package com.solbetor.platform.ui.money.moneyin.requestmoney

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.ui.draganddrop.DragAndDropEvent
import com.google.android.gms.tasks.CancellationTokenSource
import com.solbetor.platform.models.ERROR_TYPE
import com.solbetor.platform.models.network.response.HelpPage
import com.solbetor.platform.models.network.response.PayeeDetail
import com.solbetor.platform.remote.Report
import com.solbetor.platform.remote.Trackable
import com.solbetor.platform.ui.money.moneyout.addamount.AddAmountFragment
import com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeeFragment
import com.solbetor.platform.ui.money.moneyout.billpay.EditBusinessPayeePastPaymentsFragment
import com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickUpInProgressFragment
import com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupPastHistoryFragment
import com.solbetor.platform.ui.money.moneyout.cashpickup.CashPickupSuccessFragment
import com.solbetor.platform.ui.money.moneyout.cashpickup.MoneyTransferInProgressActivityFragment
import com.solbetor.platform.ui.money.moneyout.cashpickup.MoneyTransferPastPickUpFragment
import com.solbetor.platform.ui.money.moneyout.moneytransfer.AddEditRecipientFragment
import com.solbetor.platform.ui.money.moneyout.overdraftprotection.OverDraftProtectionStatusFragment
import com.solbetor.platform.ui.otp.OtpVerificationSuccessFragment
import com.solbetor.platform.ui.profile.address.SearchAddressFragment
import com.solbetor.platform.ui.profile.changepassword.ChangePasswordFragment
import com.solbetor.platform.ui.profile.notificationsettings.NotificationSettingsFragment
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.HttpClientKt
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.sse.DefaultClientSSESession
import io.ktor.http.CodecsKt
import io.ktor.http.ContentType
import io.ktor.http.MimesKt
import io.ktor.http.cio.CIOHeaders
import io.ktor.http.cio.MultipartEvent
import io.ktor.websocket.PingPongKt
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.tasks.TasksKt
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

// Forwards a single-argument callback to the handler selected by [id], passing [target] along.
class ResultDispatcher(@JvmField val target: Any?, @JvmField val id: Int) : Function1<Any?, Any?> {
   /**
    * Both target and value are cast to the types the chosen handler expects, so a mismatched pair
    * throws ClassCastException here. For example, ResultDispatcher(fragment, 0) invoked with a
    * Trackable calls RequestMoneyFragment.onTrackableReceived(fragment, trackable).
    */
   override fun invoke(value: Any?): Any? {
      // The when is an expression, so the selected handler's return value becomes invoke's result
      // unchanged.
      return when (id) {
         // Ids 0 and 1 both deliver a Trackable; a null value fails the non-null cast before any
         // handler runs.
         0 -> RequestMoneyFragment.onTrackableReceived(target as RequestMoneyFragment, value as Trackable)
         1 -> AddAmountFragment.onTrackableReceived(target as AddAmountFragment, value as Trackable)
         2 -> EditBusinessPayeeFragment.onErrorTypeReceived(target as EditBusinessPayeeFragment, value as ERROR_TYPE)
         3 -> EditBusinessPayeePastPaymentsFragment.onPayeeDetailReceived(
            target as EditBusinessPayeePastPaymentsFragment,
            value as PayeeDetail
         )
         // Ids 4, 5, 7, 8 and 12 accept any List. The cast to List<*> checks only that the value
         // is a list, not its element type.
         4 -> CashPickUpInProgressFragment.onListReceived(target as CashPickUpInProgressFragment, value as List<*>)
         5 -> CashPickupPastHistoryFragment.onListReceived(target as CashPickupPastHistoryFragment, value as List<*>)
         6 -> CashPickupSuccessFragment.onHelpPageReceived(target as CashPickupSuccessFragment, value as HelpPage)
         7 -> MoneyTransferInProgressActivityFragment.onListReceived(
            target as MoneyTransferInProgressActivityFragment,
            value as List<*>
         )
         8 -> MoneyTransferPastPickUpFragment.onListReceived(target as MoneyTransferPastPickUpFragment, value as List<*>)
         9 -> AddEditRecipientFragment.onErrorTypeReceived(target as AddEditRecipientFragment, value as ERROR_TYPE)
         // Ids 10 and 11 require a non-null Boolean, whereas id 14 casts to Boolean? and so lets
         // null through.
         10 -> OverDraftProtectionStatusFragment.onFlagReceived(target as OverDraftProtectionStatusFragment, value as Boolean)
         11 -> OtpVerificationSuccessFragment.onFlagReceived(target as OtpVerificationSuccessFragment, value as Boolean)
         12 -> SearchAddressFragment.onListReceived(target as SearchAddressFragment, value as List<*>)
         13 -> ChangePasswordFragment.onReportReceived(target as ChangePasswordFragment, value as Report)
         14 -> NotificationSettingsFragment.onFlagReceived(target as NotificationSettingsFragment, value as Boolean?)
         // From id 15 on, the handlers belong to library types. Ids 16, 18, 19, 23, 24, 26 and 27
         // cast the value to Throwable?, so they also accept null.
         15 -> ReceiveContentNode.a(target as ReceiveContentNode, value as DragAndDropEvent)
         16 -> HttpClient.a(target as HttpClient, value as Throwable?)
         17 -> HttpClientConfig.b(target as HttpClientPlugin<*, *>, value as HttpClient)
         18 -> HttpClientKt.a(target as HttpClientEngine, value as Throwable?)
         19 -> DefaultClientSSESession.a(target as DefaultClientSSESession, value as Throwable?)
         // Id 20 needs a StringBuilder target and a Byte value, and id 22 takes an Int value.
         20 -> CodecsKt.d(target as StringBuilder, value as Byte)
         21 -> MimesKt.b(target as ContentType, value as String)
         22 -> CIOHeaders.a(target as CIOHeaders, value as Int)
         23 -> MultipartEvent.MultipartPart.a(target as MultipartEvent.MultipartPart, value as Throwable?)
         24 -> PingPongKt.a(target as CompletableJob, value as Throwable?)
         25 -> TypeReference.a(target as TypeReference, value as KTypeProjection)
         26 -> FutureKt.a(target as CompletableFuture<*>, value as Throwable?)
         27 -> TasksKt.c(target as CancellationTokenSource, value as Throwable?)
         // Any id outside 0 to 28, negative ones included, falls to the else branch, which casts
         // the target to SerialDescriptor and the value to Int.
         28 -> ObjectSerializer.a(target as ObjectSerializer<*>, value as ClassSerialDescriptorBuilder)
         else -> PluginGeneratedSerialDescriptorKt.a(target as SerialDescriptor, value as Int)
      }
   }
}
