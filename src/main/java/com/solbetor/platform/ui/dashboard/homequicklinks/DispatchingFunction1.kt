/*
 * Adapts one-argument callbacks from several fragments and libraries to one Function1 class. Two
 * values are captured at construction and the third arrives as the argument of invoke. invoke
 * casts all three to the types the selected target expects and returns whatever that target
 * returns. The three fields are read-only, so one instance routes every call to the same target.
 */
package com.solbetor.platform.ui.dashboard.homequicklinks

import android.os.Bundle
import app.dispatch.LifecycleRunnable
import androidx.compose.runtime.saveable.serialization.a
import androidx.compose.ui.tooling.animation.AnimationSearch
import androidx.compose.ui.tooling.animation.PreviewAnimationClock
import androidx.savedstate.serialization.SavedStateConfiguration
import com.solbetor.platform.models.network.response.Account
import com.solbetor.platform.remote.Report
import com.solbetor.platform.ui.dashboard.subaccount.LowBalanceAlertFragment
import com.solbetor.platform.ui.dashboard.transactions.TransactionsFragment
import com.solbetor.platform.ui.profile.notificationsettings.NotificationSettingsFragment
import io.ktor.client.plugins.websocket.m
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HeaderValueParam
import io.ktor.http.auth.HeaderValueEncoding
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.network.sockets.a
import java.nio.ByteBuffer
import java.nio.channels.ReadableByteChannel
import java.util.concurrent.CompletableFuture
import kotlin.jvm.internal.Ref
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.future.b
import kotlinx.serialization.KSerializer

// Shared function object: `id` selects which callback body runs with the two captured values.
class DispatchingFunction1(
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val id: Int
) : Function1<Any?, Any?> {
    /**
     * The argument order differs by branch. In branches 1 and 3 the list comes first and the
     * fragment second, while in branches 0 and 2 the fragment leads, so the constructor must be
     * given values in the order its id expects.
     */
    override fun invoke(item: Any?): Any? {
        // Only ids 0 through 12 have their own branch. Any other value, such as 13 or -1, runs the
        // AnimateXAsStateSearchInfo call in the else branch.
        return when(id) {
            0 -> {
                // A null or non-Boolean secondArg or item makes the cast throw before the fragment
                // callback runs.
                HomeQuickLinksFragment.onToggleResult(firstArg as HomeQuickLinksFragment, secondArg as Boolean, item as Boolean)
            }
            1 -> {
                // The star-projected List cast checks only that the value is a List, never its
                // element types.
                LowBalanceAlertFragment.onReportResult(firstArg as List<*>, secondArg as LowBalanceAlertFragment, item as Report)
            }
            2 -> {
                TransactionsFragment.onAccountResult(firstArg as TransactionsFragment, secondArg as String, item as Account)
            }
            3 -> {
                NotificationSettingsFragment.onReportResult(firstArg as List<*>, secondArg as NotificationSettingsFragment, item as Report)
            }
            4 -> {
                HttpAuthHeader.Parameterized.a(firstArg as HttpAuthHeader.Parameterized, secondArg as HeaderValueEncoding, item as HeaderValueParam)
            }
            5 -> {
                // firstArg must be a boxed Int. The Function1 cast verifies only the interface,
                // not its type arguments.
                m(firstArg as Int, secondArg as Function1<HttpRequestBuilder, Unit>, item as HttpRequestBuilder)
            }
            6 -> {
                // Two imported functions share the name a, and the compiler picks one from the
                // argument types, so this branch and branch 10 reach different targets.
                a(firstArg as Ref.IntRef, secondArg as ReadableByteChannel, item as ByteBuffer)
            }
            7 -> {
                // secondArg and item pass through uncast, so any types are accepted here.
                `SequencesKt___SequencesKt$minus$1`.a(firstArg as Ref.BooleanRef, secondArg, item)
            }
            8 -> {
                // item is cast to a nullable Throwable, so a null argument is allowed.
                HandlerContext.c(firstArg as HandlerContext, secondArg as LifecycleRunnable, item as Throwable?)
            }
            9 -> {
                b(firstArg as CompletableFuture<*>, secondArg as Deferred<*>, item as Throwable?)
            }
            10 -> {
                a(firstArg as KSerializer<*>, secondArg as SavedStateConfiguration, item as Bundle)
            }
            11 -> {
                // item is passed uncast to this target.
                PreviewAnimationClock.g(
                    firstArg as AnimationSearch.InfiniteTransitionSearchInfo,
                    secondArg as PreviewAnimationClock,
                    item
                )

            }
            12 -> {
                PreviewAnimationClock.b(
                    firstArg as PreviewAnimationClock,
                    secondArg as String,
                    item
                )
            }
            else -> {
                PreviewAnimationClock.e(
                    firstArg as AnimationSearch.AnimateXAsStateSearchInfo,
                    secondArg as PreviewAnimationClock,
                    item
                )
            }
        }
    }
}
